/*
 * Routes a picked image Uri through a crop screen and hands the cropped file's path to
 * fileCallback. A null Uri ends the flow. Otherwise a crop launcher is registered on the activity
 * and started with the picked Uri.
 */
package androidx.fragment.app;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.app.AppCompatActivity;

import com.yalantis.ucrop.UCrop;

import app.listeners.FileCallback;
import app.listeners.ImageCropContract;
import app.listeners.ImagePicker;

/**
 * ImagePicker's callback (kind 5, the only kind made): the picked image goes through
 * ImageCropContract, and the cropped file's path to the FileCallback.
 */
public final class e_2 implements ActivityResultCallback<Uri> {
    public final ImagePicker picker;
    public final AppCompatActivity activity;
    public final UCrop.Options options;
    public final FileCallback fileCallback;
    public final int kind;

    public e_2(ImagePicker picker, AppCompatActivity activity, UCrop.Options options, FileCallback fileCallback, int kind) {
        this.picker = picker;
        this.activity = activity;
        this.options = options;
        this.fileCallback = fileCallback;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Uri picked) {
        // Nothing picked: nothing to crop
        if (picked == null) {
            return;
        }
        // The contract gets the UCrop options before it is registered and launched, so the crop
        // screen opens with them.
        ImageCropContract contract = new ImageCropContract();
        contract.cropOptions = options;
        activity.getActivityResultRegistry().register("ImageCrop", contract, path -> {
            // The registry hands the result over as an Object, so it is cast to String. When it is
            // null, fileCallback is not called.
            if (path != null) {
                fileCallback.onFileSelected((String) path);
            }
        }).launch(picked);
    }
}
