/*
 * Drives an SMS-style chat mock. onCreate binds the layout's views, attaches
 * AttachmentClickListener instances with codes 0 to 5, and builds a TextItemAdapter over the
 * shared messages list. It then shows a help dialog. onActivityResult chains picking and cropping.
 * A result under 69 starts a square crop into result.png, which returns under 2020 and is drawn
 * into an ImageTarget. A result under 785 starts a crop shaped like the window into result2.png,
 * which returns under 2050 and is set as the background. Each second step depends on the file its
 * crop step wrote into the cache dir.
 */
package pellemex.future.ir.zoodg.old_version.messengers.activities;

import app.view.ViewInflater;

import app.chat.listeners.AttachmentClickListener;
import app.chat.listeners.ImageTarget;
import app.chat.listeners.ActivityHolder;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.model.TextItemAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.yalantis.ucrop.UCrop;

import app.dispatch.SerialExecutor;
import app.dispatch.ThemeDefaults;

import app.util.AppUtils;

import app.ui.ViewTextWatcher;
import app.ui.ConfigDefaults;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

import app.chat.listeners2.RenameDialogClickListener;

import app.transform.CropMode;
import app.transform.ImageCropTransform;

import androidx.core.app.ActivityCompat;
import app.dispatch.AlertDialogBuilder;

public class smsSamsungV1 extends AppCompatActivity {

    /**
     * Also the code 0 given to the first AttachmentClickListener.
     */
    public static final int NO_REQUEST = 0;
    public RecyclerView messageList;
    public TextView sendButton;
    public TextView titleText;
    public TextItemAdapter messageAdapter;
    /**
     * Created in onCreate and given to messageAdapter as its items, so both refer to the same
     * entries.
     */
    public ArrayList messages;
    public ImageView attachButton;
    public TextView cameraButton;
    public ImageView avatarImage;
    public TextView backButton;

    /**
     * "%02d" with Locale.ENGLISH pads to two ASCII digits, so 14 and 7 become "14:07".
     */
    public final String getCurrentTime() {
        Locale locale = Locale.ENGLISH;
        // 11 = hour of day, 12 = minute
        return String.format(locale, "%02d", ViewInflater.getTimeField(11)) + ":" + String.format(locale, "%02d", ViewInflater.getTimeField(12));
    }

    /**
     * The confirm button passes textView and the input to RenameDialogClickListener with code 6;
     * title becomes the hint and text the dialog header.
     */
    public final void showInputDialog(String title, String text, TextView textView) {
        AlertDialogBuilder builder = new AlertDialogBuilder(smsSamsungV1.this);
        EditText input = new EditText(smsSamsungV1.this);
        builder.setView(input);
        input.setHintTextColor(Color.parseColor("#97FFFFFF"));
        input.setHint(title);
        builder.setTitle(text);
        builder.setPositiveButton("تایید", new RenameDialogClickListener(textView, input, 6));
        builder.show();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs once the square crop has saved result.png. Caching is turned off on both disk and
        // memory because the path never changes, so a cached copy would show an earlier image. The
        // bitmap goes through ImageCropTransform with CropMode.ALL before reaching ImageTarget
        // with code 1.
        if (resultCode == RESULT_OK && requestCode == 2020) {
            RequestBuilder<Drawable> requestBuilder = Glide.with(smsSamsungV1.this)
                    .load(new File(getCacheDir(), "result.png")).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true);
            RequestOptions requestOptions = RequestOptions.bitmapTransform(new ImageCropTransform(CropMode.ALL));
            requestBuilder = requestBuilder.apply(requestOptions);
            requestBuilder.into(new ImageTarget(smsSamsungV1.this, 1));
        }
        // The picked image's Uri comes from AppUtils.getImageUri. The crop is forced to 1:1 at no
        // more than 400x400 with a circular dim layer, and its result is requested back under
        // 2020.
        if (resultCode == RESULT_OK && requestCode == 69) {
            UCrop.Options options = new UCrop.Options();
            options.setToolbarTitle("برش عکس");
            options.setCircleDimmedLayer(true);
            // Removes the last result.png so the new crop output replaces it cleanly.
            if (new File(getCacheDir(), "result.png").exists()) {
                new File(getCacheDir(), "result.png").delete();
            }
            UCrop.of(AppUtils.getImageUri(getApplicationContext(), data), Uri.fromFile(new File(getCacheDir(), "result.png")))
                    .withOptions(options)
                    .withAspectRatio(1f, 1f)
                    .withMaxResultSize(400, 400)
                    .start(smsSamsungV1.this, 2020);
        } else if (resultCode == UCrop.RESULT_ERROR) {
            // Any result carrying UCrop.RESULT_ERROR is logged here with the error taken from the
            // intent, regardless of request code.
            Log.e("smsSamsungV1", "Image crop failed", UCrop.getError(data));
        }
        // result2.png is read back from the cache dir with Drawable.createFromPath and set on the
        // root view above the RelativeLayout.
        if (resultCode == RESULT_OK && requestCode == 2050) {
            RelativeLayout relativeLayout = findViewById(2131362315);
            View view = relativeLayout.getRootView();
            Drawable d = Drawable.createFromPath(getCacheDir().getAbsolutePath() + "/result2.png");
            view.setBackground(d);
        }
        // The crop takes the decor view's current width and height as both aspect ratio and size
        // cap. A 720x1520 window yields a 720:1520 crop at most 720x1520 pixels, returned under
        // 2050.
        if (resultCode == RESULT_OK && requestCode == 785) {
            UCrop.Options options = new UCrop.Options();
            options.setToolbarTitle("برش عکس");
            // Drops the old result2.png so the new crop starts from an empty target.
            if (new File(getCacheDir(), "result2.png").exists()) {
                new File(getCacheDir(), "result2.png").delete();
            }
            UCrop.of(AppUtils.getImageUri(getApplicationContext(), data), Uri.fromFile(new File(getCacheDir(), "result2.png")))
                    .withOptions(options)
                    .withAspectRatio((getWindow().getDecorView().getRootView().getWidth()), (getWindow().getDecorView().getRootView().getHeight()))
                    .withMaxResultSize((getWindow().getDecorView().getRootView().getWidth()), (getWindow().getDecorView().getRootView().getHeight()))
                    .start(smsSamsungV1.this, 2050);
            Log.e("Test", "test");
        } else if (resultCode == UCrop.RESULT_ERROR) {
            Log.e("smsSamsungV1", "Image crop failed", UCrop.getError(data));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558634);
        messageList = (RecyclerView) findViewById(2131362651);
        titleText = (TextView) findViewById(2131362665);
        sendButton = (TextView) findViewById(2131362751);
        attachButton = (ImageView) findViewById(2131362731);
        cameraButton = (TextView) findViewById(2131362571);
        avatarImage = (ImageView) findViewById(2131362504);
        backButton = (TextView) findViewById(2131362622);

        ImageView smsSamsungv1Attach = findViewById(2131362094);
        SerialExecutor serialExecutor = ThemeDefaults.serialExecutor;
        int widgetDefault = ConfigDefaults.defaultValue;
        AlertDialogBuilder builder = new AlertDialogBuilder(this);
        builder.setTitle("راهنما");
        // Shown every time onCreate runs, ahead of the listener setup.
        String text = "\u0651برای ارسال پیام از طرف مقابل روی ایکون  گیره کلیک کنید برای حذف پیام روی خود پیام کلیک کنید ";
        // dialog message
        builder.params.message = text;
        builder.show();

        // Each AttachmentClickListener carries a distinct code, 0 to 5 across the screen, that
        // identifies the tapped control.
        findViewById(2131362682).setOnClickListener(new AttachmentClickListener(this, NO_REQUEST));
        sendButton.setOnClickListener(new AttachmentClickListener(this, 1));
        // Requests storage access under code 1 when the screen opens, before any image work reads
        // or writes files.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission
                .READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        backButton.setOnClickListener(new AttachmentClickListener(this, 2));
        avatarImage.setOnClickListener(new AttachmentClickListener(this, 3));
        // ViewTextWatcher with code 11 follows edits to the title.
        titleText.addTextChangedListener(new ViewTextWatcher(this, 11));
        messages = new ArrayList<>();
        // Whatever drawable the avatar has from the layout right now becomes the adapter's
        // placeholder.
        Drawable drawable = avatarImage.getDrawable();
        TextItemAdapter adapter = new TextItemAdapter();
        adapter.context = this;
        adapter.items = messages;
        adapter.placeholder = drawable;
        messageAdapter = adapter;
        // Both adapter callbacks get their own ActivityHolder built around this activity.
        adapter.primaryListener = new ActivityHolder(this);
        adapter.secondaryListener = new ActivityHolder(this);
        cameraButton.setOnClickListener(new AttachmentClickListener(this, 4));
        attachButton.setOnClickListener(new AttachmentClickListener(this, 5));
        messageList.setAdapter(messageAdapter);
        LinearLayoutManager llm = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        // Items fill from the bottom edge, so a few messages sit at the lower end of the list.
        llm.setStackFromEnd(true);
        messageList.setLayoutManager(llm);
    }
}
