/*
 * Click handler for the twitter_post screen: mode 0 hides the soft keyboard, mode 1 opens the edit
 * dialog for twitterPost.inputText with its flag true, and any other mode opens the system chooser
 * for an image.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import app.capture.ViewUtils;

import pellemex.future.ir.zoodg.twitter_post;

public final class TwitterPostClickListener implements View.OnClickListener {

    public final twitter_post twitterPost;
    public final int mode;

    public TwitterPostClickListener(twitter_post twitterPost, int mode) {
        this.mode = mode;
        this.twitterPost = twitterPost;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0: {
                // The window's root view is passed rather than the clicked view.
                ViewUtils.hideKeyboard(twitterPost.getWindow().getDecorView().getRootView());
                break;
            }
            case 1: {
                twitterPost.showEditDialog("متن را وارد کنید", twitterPost.inputText, true);
                break;
            }
            default: {
                final Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_GET_CONTENT);
                // Request code 69 comes back to twitterPost with the picked image's result.
                twitterPost.startActivityForResult(Intent.createChooser(intent, "عکس را انتخاب کنید"), 69);
                break;
            }
        }
    }
}
