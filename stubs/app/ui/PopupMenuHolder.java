// Stands in for appcompat's ToolbarWidgetWrapper, the fields its home-button click reads.
package app.ui;

import android.view.Window;

import androidx.appcompat.widget.Toolbar;

public class PopupMenuHolder {
    public Toolbar toolbar;
    public CharSequence title;
    public Window.Callback callback;
    public boolean isShown;
}
