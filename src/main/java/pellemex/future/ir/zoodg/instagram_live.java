/*
 * Lets the user crop pictures into three image views. Results for request codes 0 and 1 go to
 * UCrop with a screen-width by half-screen-height frame, writing result2.png. Code 2 goes with a
 * 300 by 300 circular frame, writing result3.png. UCrop returns with 2050, 2051 or 2053, and each
 * of those shows its cropped file in its own view. onCreate wires up the views and click listeners
 * and shows a hint dialog.
 */
package pellemex.future.ir.zoodg;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.yalantis.ucrop.UCrop;

import app.transform.CropMode;
import app.transform.ImageCropTransform;
import app.dispatch.AlertDialogBuilder;
import app.dispatch.AlertParams;
import app.listeners.InstagramLiveClickListener;
import app.util.AppUtils;

import java.io.File;

public class instagram_live extends AppCompatActivity {

    /**
     * Shows result2.png after a crop that came back as 2050.
     */
    public ImageView cropResultView;
    /**
     * Shows result2.png after a crop that came back as 2051.
     */
    public ImageView pickedImageView;
    /**
     * Receives result3.png through Glide after a crop that came back as 2053.
     */
    public ImageView glideImageView;

    public static final int DEFAULT_REQUEST = 0;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // These checks are separate ifs, not else branches, but the request codes 0, 1, 2, 2050,
        // 2051 and 2053 are distinct, so one successful result matches at most one block.
        if (requestCode == 0 && resultCode == RESULT_OK) {
            UCrop.Options options = new UCrop.Options();
            options.setToolbarTitle("برش عکس");
            options.setMaxBitmapSize(500);

            File file = new File(getCacheDir(), "result2.png");

            // The old output is removed before UCrop writes a new one at the same path.
            if (file.exists()) file.delete();

            // The root height feeds the ratio: a 1080 by 2340 root gives a 1080:1170 frame, close
            // to square, and a result no larger than 1080 by 2340.
            int height = getWindow().getDecorView().getRootView().getHeight();

            UCrop
                    .of(
                            AppUtils.getImageUri(getApplicationContext(), data),
                            Uri.fromFile(new File(getCacheDir(), "result2.png")))
                    .withOptions(options)
                    .withAspectRatio(
                            getWindow().getDecorView().getRootView().getWidth(),
                            height / 2.0F)
                    .withMaxResultSize(
                            getWindow().getDecorView().getRootView().getWidth(),
                            getWindow().getDecorView().getRootView().getHeight())
                    .start(this, 2050);
        }

        if (requestCode == 2 && resultCode == RESULT_OK) {
            UCrop.Options options = new UCrop.Options();
            options.setToolbarTitle("برش عکس");
            options.setMaxBitmapSize(500);
            // The circular dim layer only masks the crop screen; the saved file is still a 300 by
            // 300 square.
            options.setCircleDimmedLayer(true);

            File file = new File(getCacheDir(), "result3.png");

            if (file.exists()) file.delete();

            UCrop
                    .of(
                            AppUtils.getImageUri(getApplicationContext(), data),
                            Uri.fromFile(new File(getCacheDir(), "result3.png")))
                    .withOptions(options)
                    .withAspectRatio(300, 300)
                    .withMaxResultSize(300, 300)
                    .start(this, 2053);
        }

        if (resultCode == RESULT_OK && requestCode == 2053) {
            // Both caches are bypassed because result3.png keeps the same path across crops, and a
            // cached copy would show the previous picture.
            Glide
                    .with(this)
                    .load(new File(getCacheDir(), "result3.png"))
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .apply(RequestOptions.bitmapTransform(new ImageCropTransform(CropMode.ALL)))
                    .into(glideImageView);
        }

        if (resultCode == RESULT_OK && requestCode == 2050) {
            // Drawable.createFromPath decodes the file again on each call, so the latest crop at
            // the fixed path appears; it returns null for an unreadable file, and the view is then
            // cleared.
            cropResultView.setImageDrawable(Drawable
                    .createFromPath(
                            getCacheDir().getAbsolutePath() + "/result2.png"));
        }

        // Same crop as request 0, but it returns as 2051 and lands in pickedImageView; both flows
        // share result2.png, so whichever crop ran last owns that file.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            UCrop.Options options = new UCrop.Options();
            options.setToolbarTitle("برش عکس");
            options.setMaxBitmapSize(500);

            File file = new File(getCacheDir(), "result2.png");

            if (file.exists()) file.delete();

            int height = getWindow().getDecorView().getRootView().getHeight();

            UCrop
                    .of(
                            AppUtils.getImageUri(getApplicationContext(), data),
                            Uri.fromFile(new File(getCacheDir(), "result2.png")))
                    .withOptions(options)
                    .withAspectRatio(
                            getWindow().getDecorView().getRootView().getWidth(),
                            height / 2.0F)
                    .withMaxResultSize(
                            getWindow().getDecorView().getRootView().getWidth(),
                            getWindow().getDecorView().getRootView().getHeight())
                    .start(this, 2051);
        }

        if (resultCode == RESULT_OK && requestCode == 2051) {
            pickedImageView.setImageDrawable(Drawable
                    .createFromPath(
                            getCacheDir().getAbsolutePath() + "/result2.png"));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.instagram_live);

        cropResultView = findViewById(R.id.crop);
        pickedImageView = findViewById(R.id.image);
        glideImageView = findViewById(R.id.gliding);

        TextView glideBtn = findViewById(R.id.glide);
        TextView cropBtn = findViewById(R.id.begir2);
        TextView pickImage = findViewById(R.id.pick);

        // Listener modes 0 to 5 tell InstagramLiveClickListener which control was tapped: three
        // text buttons here and three image views below.
        glideBtn.setOnClickListener(new InstagramLiveClickListener(this,0));
        cropBtn.setOnClickListener(new InstagramLiveClickListener(this,1));
        pickImage.setOnClickListener(new InstagramLiveClickListener(this,2));

        AlertDialogBuilder builder = new AlertDialogBuilder(this);
        AlertParams params = builder.params;
        // The title is read from a string resource through the builder's own context.
        params.title = params.context.getText(R.string.hint_click_unable);
        builder.show();

        cropResultView.setOnClickListener(new InstagramLiveClickListener(this,3));
        glideImageView.setOnClickListener(new InstagramLiveClickListener(this,4));
        pickedImageView.setOnClickListener(new InstagramLiveClickListener(this,5));

    }
}
