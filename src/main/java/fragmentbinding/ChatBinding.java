package fragmentbinding;

import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;

/**
 * The views of the launcher's menu (fragment_app_launcher_menu) that its fragment uses; the
 * constructor takes every view of the layout, in the layout's order.
 */
public final class ChatBinding {
    public final View appIntroSubtitle;
    public final View chatBtn;
    public final View chatList;
    public final View logoImage;
    public final View luna;
    public final View title;

    public ChatBinding(MotionLayout root, View animation, View appIntroSubtitle, View card1, View cardText, View chatBtn,
            View chatList, View darkLayer, View logoImage, View luna, View subTitle, View title, View writingIndicator) {
        this.appIntroSubtitle = appIntroSubtitle;
        this.chatBtn = chatBtn;
        this.chatList = chatList;
        this.logoImage = logoImage;
        this.luna = luna;
        this.title = title;
    }
}
