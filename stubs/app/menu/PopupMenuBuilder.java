// Stands in for the home menu item that appcompat's ToolbarWidgetWrapper hands to the window
// callback (an ActionMenuItem with id android.R.id.home).
package app.menu;

import android.content.Context;

import androidx.appcompat.view.menu.ActionMenuItem;

public class PopupMenuBuilder extends ActionMenuItem {
    public PopupMenuBuilder(Context context, CharSequence title) {
        super(context, 0, android.R.id.home, 0, 0, title);
    }
}
