// Stands in for Play Services' OnCanceledListener.
package tasks;

public interface TaskCancelListener {
    void onCanceled();
}
