/*
 * Runnable that sets an action bar overlay's hide offset for kind 0 to 0, and for any other kind
 * to the height of the action bar container.
 */
package app.ui;

import androidx.appcompat.widget.ActionBarOverlayLayout;

public final class OverlayAnimationRunnable implements Runnable {
    public final int kind;
    public final ActionBarOverlayLayout layout;

    public OverlayAnimationRunnable(ActionBarOverlayLayout layout, int kind) {
        this.kind = kind;
        this.layout = layout;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0 -> {
                ActionBarOverlayLayout actionBarOverlayLayout = this.layout;
                actionBarOverlayLayout.setActionBarHideOffset(actionBarOverlayLayout.getActionBarHideOffset());
                actionBarOverlayLayout.setActionBarHideOffset(0);
            }
            default -> {
                ActionBarOverlayLayout actionBarOverlayLayout = this.layout;
                actionBarOverlayLayout.setActionBarHideOffset(actionBarOverlayLayout.getActionBarHideOffset());
                // Other kinds use the container's current height as the offset, e.g. 56 for a
                // 56-pixel container, where kind 0 uses 0.
                actionBarOverlayLayout.setActionBarHideOffset(actionBarOverlayLayout.findViewById(androidx.appcompat.R.id.action_bar_container).getHeight());
            }
        }
    }
}
