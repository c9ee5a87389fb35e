// Stand-in for appcompat's ListPopupWindow as the dropdown click reads it: the popup window and
// the list inside it.
package app.ui;

import android.widget.ListView;
import android.widget.PopupWindow;

public class ListPopup {
    public final PopupWindow popupWindow;
    public final ListView listView;

    public ListPopup(PopupWindow popupWindow, ListView listView) {
        this.popupWindow = popupWindow;
        this.listView = listView;
    }

    public void dismiss() {
        popupWindow.dismiss();
    }
}
