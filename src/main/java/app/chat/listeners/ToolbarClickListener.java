/*
 * Click listener for the iphone_msg1 toolbar, with mode choosing the action. Mode 0 shows the
 * post-view popup menu at the three-dot view, and mode 1 opens the input dialog for the activity's
 * sendButton. Every other mode starts an image pick and crop, and BackgroundLoader2 sets the
 * result as the screen background.
 */
package app.chat.listeners;

import android.view.View;
import android.widget.PopupMenu;

import com.yalantis.ucrop.UCrop;

import app.listeners.ImagePicker;
import pellemex.future.ir.zoodg.R;
import pellemex.future.ir.zoodg.old_version.messengers.activities.iphone_msg1;

public final class ToolbarClickListener implements View.OnClickListener{
    public final int mode;
    public final iphone_msg1 activity;

    public ToolbarClickListener(iphone_msg1 activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (mode){
            case 0:
                int none0 = iphone_msg1.NO_REQUEST;
                final PopupMenu popup4 = new PopupMenu(activity, activity.findViewById(R.id.threedot));
                popup4.inflate(R.menu.menu_post_view);
                // Menu item clicks go to MenuItemClickListener, with that listener's mode set to
                // 2.
                popup4.setOnMenuItemClickListener(new MenuItemClickListener(activity ,2));
                popup4.show();
                break;

            case 1:
                String title = "نام ";
                String hint = "وارد کنید";
                activity.showInputDialog(title , hint , activity.sendButton);
                break;

            default:
                int none2 = iphone_msg1.NO_REQUEST;
                activity.getClass();
                UCrop.Options options = new UCrop.Options();
                String title3 = activity.getResources().getString(R.string.cropphoto);
                options.setToolbarTitle(title3);

                // Both sizes are read from the live root view, so they are 0 if the view has not
                // been laid out yet.
                int requestWidth = activity.getWindow().getDecorView().getRootView().getWidth();
                int requestHeight = activity.getWindow().getDecorView().getRootView().getHeight();
                // The root view's size serves as both the crop's aspect ratio and its result cap.
                // A 1080 by 2340 view gives a 1080:2340 crop no larger than 1080 by 2340 pixels.
                options.withMaxResultSize(requestWidth, requestHeight);
                options.withAspectRatio(requestWidth, requestHeight);

                // The loader is passed as the picker's callback; its file callback shows the
                // cropped file as the background.
                new ImagePicker(
                        activity, new BackgroundLoader2(activity), options
                );
                break;
        }
    }
}
