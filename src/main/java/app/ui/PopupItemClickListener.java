/*
 * Item-click listener with two roles chosen by kind: kind 0 fills a SearchView with the text of
 * the tapped suggestion and submits it, and any other kind applies a tap in a spinner's popup
 * list. The spinner path sets the selection, forwards the click to the spinner's own listener with
 * its details filled in when needed, then closes the popup.
 */
package app.ui;

import android.database.Cursor;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.SearchView;

import app.widget.PopupSpinner;

public final class PopupItemClickListener implements AdapterView.OnItemClickListener {
    public final int kind;
    public final View target;

    public PopupItemClickListener(View target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        switch (this.kind) {
            // The suggestion adapter turns the cursor row at this position into query text;
            // passing true submits the query at once.
            case 0 -> ((SearchView) this.target).setQuery(((SearchView) this.target).getSuggestionsAdapter().convertToString((Cursor) ((SearchView) this.target).getSuggestionsAdapter().getItem(position)), true);
            default -> {
                Object item;
                PopupSpinner popupSpinner = (PopupSpinner) target;
                // A negative position falls back to the popup's current selection
                if (position < 0) {
                    ListPopup listPopup = popupSpinner.popup;
                    // When the popup is not showing, no selection can be read and the spinner is
                    // set to a null item.
                    item = !listPopup.popupWindow.isShowing() ? null : listPopup.listView.getSelectedItem();
                } else {
                    item = popupSpinner.getAdapter().getItem(position);
                }
                // The selection is updated before the spinner's listener runs, so that listener
                // already sees the new item.
                PopupSpinner.setSelected(popupSpinner, item);
                AdapterView.OnItemClickListener onItemClickListener = popupSpinner.getOnItemClickListener();
                ListPopup listPopup = popupSpinner.popup;
                if (onItemClickListener != null) {
                    if (view == null || position < 0) {
                        view = !listPopup.popupWindow.isShowing() ? null : listPopup.listView.getSelectedView();
                        // With the popup closed, the substitutes are a null view, position -1 and
                        // id Long.MIN_VALUE.
                        position = !listPopup.popupWindow.isShowing() ? -1 : listPopup.listView.getSelectedItemPosition();
                        id = !listPopup.popupWindow.isShowing() ? Long.MIN_VALUE : listPopup.listView.getSelectedItemId();
                    }

                    onItemClickListener.onItemClick(listPopup.listView, view, position, id);
                }

                // The popup is dismissed on every spinner click, whether or not a listener was
                // registered.
                listPopup.dismiss();
            }
        }
    }
}
