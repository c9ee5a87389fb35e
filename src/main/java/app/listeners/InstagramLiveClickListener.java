/*
 * Click handler for the instagram_live screen whose mode picks one of two actions. Modes 0, 1 and
 * 2 open the same edit-text dialog for the clicked view, which must be a TextView. Every other
 * mode opens the system chooser for an image. The image branches differ only in the request code
 * that comes back to instagramLive with the result.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.util.AppUtils;

import pellemex.future.ir.zoodg.instagram_live;

public final class InstagramLiveClickListener implements View.OnClickListener {
    public final instagram_live instagramLive;
    public final int mode;

    public InstagramLiveClickListener(instagram_live instagramLive, int mode) {
        this.instagramLive = instagramLive;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0: {
                // The clicked view itself is passed, so the dialog edits whichever TextView was
                // tapped.
                AppUtils.showEditTextDialog(instagramLive, instagramLive.getString(2132017491), ((TextView) v));
                break;
            }
            case 1: {
                AppUtils.showEditTextDialog(instagramLive, instagramLive.getString(2132017491),((TextView) v));
                break;
            }
            case 2: {
                AppUtils.showEditTextDialog(instagramLive, instagramLive.getString(2132017491),((TextView) v));
                break;
            }
            case 3: {
                final Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_GET_CONTENT);
                instagramLive.startActivityForResult(Intent.createChooser(intent, "عکس را انتخاب کنید"), 0);
                break;
            }
            case 4: {
                final Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_GET_CONTENT);
                instagramLive.startActivityForResult(Intent.createChooser(intent, "عکس را انتخاب کنید"), 2);
                break;
            }
            default:{
                final Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_GET_CONTENT);
                instagramLive.startActivityForResult(Intent.createChooser(intent, "عکس را انتخاب کنید"), 1);
                break;
            }
        }

    }
}
