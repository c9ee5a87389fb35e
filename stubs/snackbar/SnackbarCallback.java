// Stands in for Material's SnackbarManager.Callback: how the queue shows and dismisses a bar.
package snackbar;

public interface SnackbarCallback {
    void show();

    void dismiss(int event);
}
