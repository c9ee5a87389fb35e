package app.listeners;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.yalantis.ucrop.UCrop;

/**
 * Both constructors register and start the picker, so creating an instance opens it at once.
 */
public final class ImagePicker {

    /**
     * Set by launch, which every constructor calls.
     */
    public ActivityResultLauncher<String> launcher = null;
    public ActivityResultCallback resultCallback = null;

    // Function to launch the image picker with cropping
    public final void launch(AppCompatActivity context, FileCallback fileCallback, UCrop.Options options) {
        // Register the picker under the "ImagePicker" key
        launcher = context.getActivityResultRegistry().register("ImagePicker",
                new ActivityResultContracts.GetContent(),
                new androidx.fragment.app.e_2(this, context, options, fileCallback, 5)
        );

        // Launch the image picker with the desired data type (e.g., "image/*")
        launcher.launch("image/*");
    }

    /**
     * Opens the picker right away and passes null as the crop options.
     */
    public ImagePicker(AppCompatActivity context, FileCallback fileCallback) {
        // Call the launch function with the given context, fileCallback, and default options
        launch(context, fileCallback, null);
    }

    /**
     * Same as the two-argument form, but forwards the given crop options.
     */
    public ImagePicker(AppCompatActivity context, FileCallback fileCallback, UCrop.Options options) {
        // Call the launch function with the given context, fileCallback, and options
        launch(context, fileCallback, options);
    }
}
