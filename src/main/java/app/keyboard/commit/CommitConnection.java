/*
 * Wraps an InputConnection so that committed rich content is offered to a listener first. If the
 * listener returns true, the content counts as handled and the wrapped connection is not called.
 * Otherwise the call is forwarded unchanged.
 */
package app.keyboard.commit;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import input.CommitContentListener;
import payload.ContentPayload;

public final class CommitConnection extends InputConnectionWrapper {

    public final CommitContentListener listener;

    public CommitConnection(InputConnection target, CommitContentListener listener) {
        super(target, false);
        this.listener = listener;
    }

    @Override
    public boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle opts) {
        // payload stays null when no content info is given or when the API level is below 25, so
        // the listener must accept a null payload.
        ContentPayload payload = null;

        // InputContentInfo is only wrapped from API 25 on.
        if (inputContentInfo != null && Build.VERSION.SDK_INT >= 25) {
            ContentInfoSource content = new InputContentWrapper(inputContentInfo);
            payload = new ContentPayload(17, content);
        }

        if (listener.onCommitContent(payload, flags, opts)) {
            return true;
        }
        // The original InputContentInfo is forwarded, not the wrapper.
        return super.commitContent(inputContentInfo, flags, opts);
    }
}
