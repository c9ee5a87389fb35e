/*
 * Click handler that opens twitter_post's edit dialog for textView. Mode 0 passes false as the
 * last argument and every other mode passes true, so modes 1, 2 and any others behave the same.
 */
package app.listeners;

import android.view.View;
import android.widget.TextView;

import pellemex.future.ir.zoodg.twitter_post;

public final class TwitterTextClickListener implements View.OnClickListener {

    public final twitter_post twitterPost;
    public final TextView textView;
    public final int mode;

    public TwitterTextClickListener(twitter_post twitterPost, TextView textView, int mode) {
        this.mode = mode;
        this.twitterPost = twitterPost;
        this.textView = textView;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0: {
                twitterPost.showEditDialog("متن را وارد کنید", textView, false);
                break;
            }
            case 1: {
                // The title string is the same in every branch; only the flag changes between mode
                // 0 and the rest.
                twitterPost.showEditDialog("متن را وارد کنید", textView, true);
                break;
            }
            case 2: {
                twitterPost.showEditDialog("متن را وارد کنید", textView, true);
                break;
            }
            default: {
                twitterPost.showEditDialog("متن را وارد کنید", textView, true);
                break;
            }
        }

    }
}
