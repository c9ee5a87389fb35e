// Stands in for androidx.core's InputConnectionCompat.OnCommitContentListener.
package input;

import android.os.Bundle;

import payload.ContentPayload;

public interface CommitContentListener {
    boolean onCommitContent(ContentPayload payload, int flags, Bundle opts);
}
