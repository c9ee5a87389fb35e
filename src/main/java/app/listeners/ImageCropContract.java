package app.listeners;

import android.content.Intent;
import android.net.Uri;

import androidx.activity.ComponentActivity;

import com.yalantis.ucrop.UCrop;

import app.result.contracts.ResultContract;

import java.io.File;

import pellemex.future.ir.zoodg.R;

import app.view.ViewInflater;

public final class ImageCropContract extends ResultContract {
    public UCrop.Options cropOptions;
    public String outputPath;

    @Override
    public final Intent createIntent(ComponentActivity activity, Object input) {
        Uri data = (Uri) input;

        long currentTimeMillis = ViewInflater.currentTimeMillis();

        UCrop.Options options = new UCrop.Options();
        // Caps the cropped image at 500 by 500 pixels.
        options.withMaxResultSize(500, 500);
        options.setFreeStyleCropEnabled(true);
        options.setActiveWidgetColor(activity.getResources().getColor(R.color.colorAccent));
        options.setToolbarColor(activity.getResources().getColor(R.color.back_color));

        // Kept so parseResult can return it; the timestamp in the name gives each crop its own
        // cache file.
        outputPath =
                new File(activity.getCacheDir(), "f" + currentTimeMillis + "b.png").getAbsolutePath();

        // Create crop intent
        UCrop ucrop = UCrop.of(data, Uri.fromFile(
                new File(activity.getCacheDir(), "f" + currentTimeMillis + "b.png")));

        // Set options (use provided or default)
        UCrop.Options finalOptions = (cropOptions != null) ? cropOptions : options;
        // Options set in cropOptions replace the defaults entirely, including the 500 by 500 size
        // cap and both colours.
        ucrop.withOptions(finalOptions);

        return ucrop.getIntent(activity);
    }

    @Override
    public final Object parseResult(Intent intent, int resultCode) {
        // -1 is Activity.RESULT_OK; a cancel or any other code gives null instead of the path.
        return (resultCode == -1) ? outputPath : null;
    }
}
