/*
 * Fills two image views with cropped pictures. Each view's click listener gets this activity and
 * an index, 0 or 1. In onActivityResult, results under requests 0 and 1 carry a picked image that
 * UCrop crops into result2.png in the cache. The crop's result under 2050 or 2051 is then drawn
 * into the first or second view. Both paths share that one file, so each view reads it right after
 * its own crop.
 */
package pellemex.future.ir.zoodg;

import app.listeners.VideoCallImagePicker;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.model.AspectRatio;

import app.dispatch.AlertParams;
import app.dispatch.AlertDialogBuilder;
import app.dispatch.SerialExecutor;
import app.dispatch.ThemeDefaults;

import app.util.AppUtils;

import app.ui.ConfigDefaults;

import java.io.File;

public class video_call_whatsapp extends AppCompatActivity {
  public ImageView firstResultImage;
  public ImageView secondResultImage;

    @Override
    public final void onCreate(Bundle savedInstanceBundle) {
        super.onCreate(savedInstanceBundle);
        setContentView((int) R.layout.activity_video_call_whatsapp);

        SerialExecutor aventrail = ThemeDefaults.serialExecutor;
        int defaults = ConfigDefaults.defaultValue;

        firstResultImage = (ImageView) findViewById(2131361943);
        secondResultImage = (ImageView) findViewById(2131362433);

        AlertDialogBuilder editDialog = new AlertDialogBuilder(this);
        AlertParams editParams = editDialog.params;
        // The title text is read through the params' own context before the dialog is shown.
        editParams.title = editParams.context.getText(2132017197);
        editDialog.show();



        firstResultImage.setOnClickListener(new VideoCallImagePicker(this, 0));
        secondResultImage.setOnClickListener(new VideoCallImagePicker(this, 1));


    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Request 0 feeds the first image: the crop gets a 16:9 preset, a 1000 pixel bitmap limit,
        // and a ratio and size taken from the window's root view.
        if (i == 0 && i2 == -1) {
            UCrop.Options option = new UCrop.Options();
            option.setToolbarTitle("برش عکس");
            option.setMaxBitmapSize(1000);
            option.setAspectRatioOptions(0, new AspectRatio("main", 16.0f, 9.0f));

            // The earlier result2.png is deleted first so that the crop writes a new file.
            if (new File(getCacheDir(), "result2.png").exists()) {
                new File(getCacheDir(), "result2.png").delete();
            }
            // The aspect ratio and the maximum output size both follow the root view's size; for a
            // 1080 by 2280 window the ratio is 1080:2280 and the output is capped at 1080 by 2280.
            UCrop.of(AppUtils.getImageUri(getApplicationContext(), intent), Uri.fromFile(new File(getCacheDir(), "result2.png"))).withOptions(option).withAspectRatio((float) getWindow().getDecorView().getRootView().getWidth(), (float) getWindow().getDecorView().getRootView().getHeight()).withMaxResultSize(getWindow().getDecorView().getRootView().getWidth(), getWindow().getDecorView().getRootView().getHeight()).start(this, 2050);
        }
        if (i2 == -1 && i == 2050) {
            RelativeLayout video = (RelativeLayout) findViewById(2131362315);
            // Drawable.createFromPath decodes the file at once, so this image keeps its picture
            // when a later crop replaces result2.png.
            firstResultImage.setImageDrawable(Drawable.createFromPath(getCacheDir().getAbsolutePath() + ("/result2.png")));
        }
        // Request 1 does the same for the second image, with a 500 pixel bitmap limit and no 16:9
        // preset, and reports under 2051.
        if (i == 1 && i2 == -1) {
            UCrop.Options option2 = new UCrop.Options();
            option2.setToolbarTitle("برش عکس");
            option2.setMaxBitmapSize(500);

            if (new File(getCacheDir(), "result2.png").exists()) {
                new File(getCacheDir(), "result2.png").delete();
            }

            UCrop.of(AppUtils.getImageUri(getApplicationContext(), intent), Uri.fromFile(new File(getCacheDir(), "result2.png"))).withOptions(option2).withAspectRatio((float) getWindow().getDecorView().getRootView().getWidth(), (float) getWindow().getDecorView().getRootView().getHeight()).withMaxResultSize(getWindow().getDecorView().getRootView().getWidth(), getWindow().getDecorView().getRootView().getHeight()).start(this, 2051);
        }
        if (i2 == -1 && i == 2051) {
            RelativeLayout video = (RelativeLayout) findViewById(2131362315);
            secondResultImage.setImageDrawable(Drawable.createFromPath(getCacheDir().getAbsolutePath() + ("/result2.png")));
        }

    }
}
