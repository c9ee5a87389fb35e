// Stand-in for appcompat's DropDownListView.Api33Impl: the list's selected-child-enabled flag.
package app.ui;

import android.widget.AbsListView;

public final class ListViewFlagsCompat {
    private ListViewFlagsCompat() {
    }

    public static boolean isSelectedChildEnabled(AbsListView list) {
        return list.isSelectedChildViewEnabled();
    }

    public static void setSelectedChildEnabled(AbsListView list, boolean enabled) {
        list.setSelectedChildViewEnabled(enabled);
    }
}
