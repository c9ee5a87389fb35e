package tasks;

import android.view.View;

import app.navigation.AppLauncherNavigator;

import pellemex.future.ir.zoodg.new_version.whatsapp.activities.WhatsappPvVer2;

/**
 * Posted from WhatsappPvVer2.onCreate (kind 9): once the views are attached, records whether the
 * screen is laid out right to left, as GroupLayoutTask mode 0 does for the group screen.
 */
public final class PostLayoutTask implements Runnable {
    public final int kind;
    public final WhatsappPvVer2 activity;

    public PostLayoutTask(int kind, WhatsappPvVer2 activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void run() {
        View root = activity.binding.root;
        if (root.isLayoutDirectionResolved()) {
            AppLauncherNavigator.isRtl = root.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        }
    }
}
