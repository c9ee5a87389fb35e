// Stands in for androidx.core's InputContentInfoCompat: content that a keyboard commits.
package payload;

import app.keyboard.commit.ContentInfoSource;

public final class ContentPayload {
    public final int kind;
    public final ContentInfoSource content;

    public ContentPayload(int kind, ContentInfoSource content) {
        this.kind = kind;
        this.content = content;
    }
}
