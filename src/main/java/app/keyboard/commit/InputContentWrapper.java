/*
 * Adapts an InputContentInfo to ContentInfoSource, with each getter and requestPermission passing
 * straight through to the wrapped object.
 */
package app.keyboard.commit;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public final class InputContentWrapper implements ContentInfoSource {

    public final InputContentInfo info;

    /**
     * This builds a new InputContentInfo, a platform class that needs API 25 or higher.
     */
    public InputContentWrapper(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.info = new InputContentInfo(contentUri, description, linkUri);
    }

    /**
     * The argument is cast, so anything other than an InputContentInfo throws ClassCastException.
     */
    public InputContentWrapper(Object inputContentInfo) {
        this.info = (InputContentInfo) inputContentInfo;
    }

    @Override
    public Object getInfo() {
        return info;
    }

    @Override
    public Uri getContentUri() {
        return info.getContentUri();
    }

    @Override
    public ClipDescription getDescription() {
        return info.getDescription();
    }

    @Override
    public Uri getLinkUri() {
        return info.getLinkUri();
    }

    @Override
    public void requestPermission() {
        info.requestPermission();
    }
}
