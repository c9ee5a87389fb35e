package app.chat.adapter;

import android.graphics.Canvas;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.ItemCallbacks;
import app.list.tasks.ChatCallbacks;

/**
 * Swipe handling for chat rows: a swipe toward the start starts a reply to the row. Dragging is off
 * because no drag directions are set.
 */
public final class SwipeCallback extends ItemTouchHelper.SimpleCallback {

    public final int mode;
    public final Object target;

    public SwipeCallback(int mode, ChatCallbacks target) {
        super(0, 16);
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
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

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }

    // The row is drawn back in place, so it is rebound once the reply has started.
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        int position = viewHolder.getAdapterPosition();
        ((ItemCallbacks) target).onItemClick(position);
        ((RecyclerView) viewHolder.itemView.getParent()).getAdapter().notifyItemChanged(position);
    }
}
