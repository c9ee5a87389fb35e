package app.chat.adapter;

import android.graphics.Canvas;

import androidx.recyclerview.widget.RecyclerView;

import app.list.tasks.ChatCallbacks;
import recycler.BaseViewHolder;
import recycler.ItemSwipeCallback;

/**
 * Swipe handling for chat rows. Dragging is off because no drag directions are set.
 */
public final class SwipeCallback extends ItemSwipeCallback {

    public final int mode;
    public final Object target;

    public SwipeCallback(int mode, ChatCallbacks target) {
        this.mode = mode;
        cachedMaxScrollSpeed = -1;
        defaultSwipeDirs = 16;
        defaultDragDirs = 0;
        this.target = target;
    }

    @Override
    public void onChildDraw(Canvas canvas, RecyclerView recyclerView, BaseViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        switch (mode) {
            case 0:
                // Once the finger is lifted the row is drawn at 0, not where the swipe ended.
                // Example: a dX of 300 px draws the row 100 px across.
                float offsetX = 0.0f;

                if (isCurrentlyActive) {
                    offsetX = dX;
                }

                // Only a third of the finger movement is applied to the item.
                super.onChildDraw(canvas, recyclerView, viewHolder, (offsetX / 3.0f), dY, actionState, isCurrentlyActive);
                break;

            default:
                // Any other mode draws the same way as mode 0.
                offsetX = 0.0f;

                if (isCurrentlyActive) {
                    offsetX = dX;
                }

                super.onChildDraw(canvas, recyclerView, viewHolder, (offsetX / 3.0f), dY, actionState, isCurrentlyActive);
                break;
        }
    }
}
