package app.pooling;

import app.view.ViewInflater;

import android.view.View;

import androidx.customview.poolingcontainer.PoolingContainerListener;

import pellemex.future.ir.zoodg.R;

import app.sequences.ViewSequenceIterator;

import app.view.DescendantViewsBlock;

import java.util.ArrayList;

import app.checks.ChecksKt;

/**
 * Visits a view and every descendant so listeners registered on each one can be notified when the
 * views are released.
 */
public abstract class PoolingContainer {
    public static final int listenerHolderTagId = R.id.pooling_container_listener_holder_tag;

    public static final int containerTagId = R.id.is_pooling_container_tag;
    public static final void releaseViews(View view) {

        ChecksKt.checkNotNullParameter("<this>", view);

        DescendantViewsBlock block = new DescendantViewsBlock(view, null);

        ViewSequenceIterator iterator = new ViewSequenceIterator();

        // Walks the view and all of its descendants.
        iterator.nextStep = ChecksKt.createContinuation(block, iterator, iterator);
        while (iterator.hasNext()) {
            View decendantView = (View) iterator.next();
            // Each view keeps its listener holder under listenerHolderTagId; a view without one
            // gets an empty holder stored there, so later lookups find it.
            MessageListAdapter listenerHolder = (MessageListAdapter) decendantView.getTag(listenerHolderTagId);
            if (listenerHolder == null) {
                listenerHolder = new MessageListAdapter();
                decendantView.setTag(listenerHolderTagId, listenerHolder);
            }

            ArrayList arrayList = listenerHolder.listeners;
            int lastIndex = ChecksKt.lastIndex(arrayList);
            // The listeners are told in reverse order of registration.
            for (; -1 < lastIndex; lastIndex--) {
                ((PoolingContainerListener) ViewInflater.cast(arrayList.get(lastIndex))).onRelease();
            }
        }
    }

}
