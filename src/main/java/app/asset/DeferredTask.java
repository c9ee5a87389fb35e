/*
 * A single Runnable type that performs one of several deferred actions, chosen by kind, using two
 * untyped arguments and an int. Kinds 0 and 1 forward a result to an AssetLoadCallback, kind 2
 * writes a request payload to an output target, and kind 3 notifies subscribers. Any other kind
 * widens a TextView that wrapped onto more than one line. run casts the arguments without checks,
 * so callers must pass types that match the kind or a ClassCastException is thrown when the task
 * runs.
 */
package app.asset;

import android.graphics.Rect;
import android.widget.TextView;

import app.util.AppUtils;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

import common.Dispatcher;
import common.Subscriber;

import output.OutputTarget;
import output.WriteRequest;

public final class DeferredTask implements Runnable {
    public final Object arg1;
    public final Object arg2;
    public final int arg3;
    public final int kind;

    /**
     * Sets the same fields as the other constructor; only the parameter order differs, with the
     * int arg3 passed second here.
     */
    public DeferredTask(Object arg1, int arg3, Object arg2, int kind) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg3 = arg3;
        this.arg2 = arg2;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        int arg3 = this.arg3;
        Object arg2 = this.arg2;
        Object arg1 = this.arg1;
        switch (kind) {
            // arg1 is an AssetLoader; its listener receives arg3 as the result number and arg2 as
            // the value.
            case 0:
                AssetLoader assetLoader = (AssetLoader) arg1;
                assetLoader.listener.onResult(arg3, arg2);
                return;
            case 1:
                ((AssetLoadCallback) arg1).onResult(arg3, arg2);
                return;
            // prepare runs on the target before each write; arg3 is passed through as write's
            // third argument.
            case 2:
                WriteRequest requestBatch = (WriteRequest) arg1;
                OutputTarget outputTarget = (OutputTarget) arg2;
                int requestId = requestBatch.requestId;
                outputTarget.prepare();
                outputTarget.write(requestId, requestBatch.payload, arg3);
                return;
            // Iterating a CopyOnWriteArraySet walks a snapshot, so subscribers added or removed
            // during dispatch do not disturb this loop. Cancelled subscribers are skipped, and an
            // arg3 of -1 means no error is reported before a listener is invoked.
            case 3:
                CopyOnWriteArraySet copyOnWriteArraySet = (CopyOnWriteArraySet) arg1;
                Dispatcher dispatcher = (Dispatcher) arg2;
                Iterator it = copyOnWriteArraySet.iterator();
                while (it.hasNext()) {
                    Subscriber subscriber = (Subscriber) it.next();
                    if (!subscriber.cancelled) {
                        if (arg3 != -1) {
                            subscriber.errorHandler.handleError(arg3);
                        }
                        subscriber.notified = true;
                        dispatcher.invoke(subscriber.listener);
                    }
                }
                return;
            // arg3 is extra padding in dp. When the text wraps, the width becomes the rect width
            // plus arg3+20 dp in pixels, so an arg3 of 10 gives the rect width plus 30 dp.
            default:
                TextView textView = (TextView) arg1;
                Rect rect = (Rect) arg2;
                if (textView.getLineCount() > 1) {
                    AppUtils.logDebug(" one line third try !!!!" + rect.width() + " " + textView.getWidth());
                    textView.setWidth((int) (AppUtils.dpToPx(arg3 + 20, textView.getContext()) + rect.width()));
                    return;
                }
                return;
        }
    }

    public DeferredTask(Object arg1, Object arg2, int arg3, int kind) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }
}
