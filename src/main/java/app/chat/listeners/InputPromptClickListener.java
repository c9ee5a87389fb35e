/*
 * Click listener for the iphone_msg1 screen that opens the activity's input dialog for one
 * TextView. Mode 0 passes one title and hint pair, and every other mode passes a second pair.
 */
package app.chat.listeners;

import android.view.View;
import android.widget.TextView;

import pellemex.future.ir.zoodg.old_version.messengers.activities.iphone_msg1;

public final class InputPromptClickListener implements View.OnClickListener{
    public final TextView textView;
    public final iphone_msg1 activity;
    public final int mode;

    public InputPromptClickListener(iphone_msg1 activity, TextView textView,int mode){
        this.mode = mode;
        this.activity = activity;
        this.textView = textView;
    }

    @Override
    public final void onClick(View v) {
        switch (mode){
            case 0:int none0 = iphone_msg1.NO_REQUEST;
                String title0 = "نام شبکه" , hint0 = "مثلا IR-TCI";
                // Both branches pass the same textView; only the prompt strings differ.
                activity.showInputDialog(title0 , hint0 , textView);
                break;

            default:int none1 = iphone_msg1.NO_REQUEST;
                String title1 = "ساعت را وارد کنید" , hint1 = "ساعت";
                activity.showInputDialog(title1 , hint1 , textView);
                break;
        }
    }
}
