// Stand-in for an unnamed piece of the Adivery ad SDK: the dialog that shows a full-screen ad,
// which its close button dismisses.
package com.adivery.sdk;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

public class v1_2 extends Dialog {
    public v1_2(Context context) {
        super(context);
    }

    public static void a(v1_2 dialog, View view) {
        dialog.dismiss();
    }
}
