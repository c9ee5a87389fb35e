/*
 * Runnable for the group screen. Mode 0 copies the root view's resolved layout direction into the
 * shared isRtl flag, which time labels use when converting digits. Any other mode shows
 * activity.text in statusText.
 */
package app.whatsapp.actions;

import android.view.View;

import app.navigation.AppLauncherNavigator;

import pellemex.future.ir.zoodg.new_version.whatsapp.activities.WhatsappGroupActivity;

public final class GroupLayoutTask implements Runnable {
    public final WhatsappGroupActivity activity;
    public final int mode;

    public GroupLayoutTask(WhatsappGroupActivity whatsappGroupActivity, int i) {
        this.mode = i;
        this.activity = whatsappGroupActivity;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            default:
                this.activity.binding.statusText.setText(this.activity.text);
                return;
            case 0:
                // If the layout direction is not resolved yet, isRtl keeps its previous value.
                if (this.activity.binding.rootView.isLayoutDirectionResolved()) {
                    AppLauncherNavigator.isRtl = this.activity.binding.rootView.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
                    return;
                }
                return;
        }
    }
}
