// Stands in for Material's SnackbarManager.Callback: how the queue shows and dismisses a bar.
package snackbar;

public interface SnackbarCallback {
    void show(int duration);

    void dismiss(int event);
}
