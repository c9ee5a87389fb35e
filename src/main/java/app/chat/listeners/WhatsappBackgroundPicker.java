/*
 * Loads a background image, named by the string passed to onResult, from the assets folder
 * background/ and sets it on the whatsappPv_gen screen's root view.
 */
package app.chat.listeners;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.RelativeLayout;

import java.io.IOException;
import java.io.InputStream;

import app.chat.model.StringCallback;
import pellemex.future.ir.zoodg.R;
import pellemex.future.ir.zoodg.old_version.messengers.activities.whatsappPv_gen;

public final class WhatsappBackgroundPicker implements StringCallback {
    public final whatsappPv_gen activity;

    public WhatsappBackgroundPicker(whatsappPv_gen activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(String str) {
        whatsappPv_gen activity = this.activity;
        // The main RelativeLayout only leads to the root view. A failed asset open is printed, and
        // the background stays as it was.
        View mainView = (RelativeLayout) activity.findViewById(R.id.main);
        try (InputStream in = activity.getAssets().open("background/" + str)) {
            mainView.getRootView().setBackground(Drawable.createFromStream(in, "tt.jpg"));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
