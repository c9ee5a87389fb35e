// Stands in for Play Services' OnSuccessListener.
package tasks;

public interface TaskSuccessListener {
    void onSuccess(Object result);
}
