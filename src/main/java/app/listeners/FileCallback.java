package app.listeners;

/**
 * Receives the path of a file that a picker produced (for ImagePicker: the cropped image).
 */
public interface FileCallback {
    void onFileSelected(String path);
}
