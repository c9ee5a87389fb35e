// Stands in for the library popup that a close button dismisses.
package app.view;

public interface PopupDismisser {
    void dismiss();
}
