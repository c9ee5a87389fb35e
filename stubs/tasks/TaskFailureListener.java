// Stands in for Play Services' OnFailureListener.
package tasks;

public interface TaskFailureListener {
    void onFailure(Exception exception);
}
