/*
 * Callback that hands one String result to its single method, onResult.
 */
package app.chat.model;

public interface StringCallback {
    void onResult(String result);
}
