// Stand-in for Play services' Google sign-in button (play-services-base is not in the build); the
// store's layout holds one, which the store only finds.
package com.google.android.gms.common;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SignInButton extends FrameLayout {
    public SignInButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
