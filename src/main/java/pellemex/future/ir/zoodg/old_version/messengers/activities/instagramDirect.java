/*
 * Runs a mock chat screen. onCreate wires the layout's views to InstagramClickListener instances,
 * each told apart by an integer code. It also builds an ItemListAdapter over the shared messages
 * list and shows a help dialog. Image editing runs through onActivityResult in two chains, and in
 * each the second step reads the file the first step's crop wrote. A result under code 69 opens a
 * square uCrop into result.png, and its result under 2020 is loaded by Glide into an ImageTarget.
 * A result under 785 opens a screen-shaped crop into result2.png, and its result under 2050
 * becomes the root view's background.
 */
package pellemex.future.ir.zoodg.old_version.messengers.activities;

import app.listeners.EditTextDialogListener;

import app.chat.listeners.ImageTarget;
import app.chat.listeners.InstagramClickListener;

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

import app.chat.model.ItemListAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.yalantis.ucrop.UCrop;

import app.dispatch.SerialExecutor;
import app.dispatch.ThemeDefaults;

import handlers.MessageListener;

import app.util.AppUtils;

import app.ui.ViewTextWatcher;
import app.ui.ConfigDefaults;

import java.io.File;
import java.util.ArrayList;

import app.transform.CropMode;
import app.transform.ImageCropTransform;

import androidx.core.app.ActivityCompat;
import app.dispatch.AlertDialogBuilder;

public class instagramDirect extends AppCompatActivity {

    /**
     * Passed as the integer code 0 to ImageTarget once the square crop finishes.
     */
    public static final int NO_REQUEST = 0;
    public RecyclerView messageList;
    public TextView sendButton;
    public TextView titleText;
    public ItemListAdapter messageAdapter;
    /**
     * Raw list created in onCreate and handed to messageAdapter as its items, so the activity and
     * the adapter always see the same entries.
     */
    public ArrayList messages;
    public ImageView attachButton;
    public TextView cameraButton;
    public ImageView avatarImage;
    public TextView backButton;

    /**
     * The EditText's hint is title and the dialog header is text. The confirm button gives
     * textView and the input to EditTextDialogListener with code 1, so the listener can act on
     * both when pressed.
     */
    public final void showInputDialog(String title, String text, TextView textView) {
        AlertDialogBuilder builder = new AlertDialogBuilder(instagramDirect.this);
        EditText input = new EditText(instagramDirect.this);
        builder.setView(input);
        input.setHintTextColor(Color.parseColor("#97FFFFFF"));
        input.setHint(title);
        builder.setTitle(text);
        builder.setPositiveButton("تایید", new EditTextDialogListener(this, textView, input, 1));
        builder.show();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Second step of the square chain, run after uCrop has written result.png. Disk and memory
        // caches are both skipped because every crop reuses the same path, and a cached copy would
        // show the previous picture.
        if (resultCode == RESULT_OK && requestCode == 2020) {
            RequestBuilder<Drawable> requestBuilder = Glide.with(instagramDirect.this)
                    .load(new File(getCacheDir(), "result.png")).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true);
            RequestOptions requestOptions = RequestOptions.bitmapTransform(new ImageCropTransform(CropMode.ALL));
            requestBuilder = requestBuilder.apply(requestOptions);
            requestBuilder.into(new ImageTarget(instagramDirect.this, NO_REQUEST));
        }
        // First step of the square chain. The picked image, resolved to a Uri by
        // AppUtils.getImageUri, is cropped 1:1 and capped at 400x400 under a circular overlay. The
        // crop reports back under 2020.
        if (resultCode == RESULT_OK && requestCode == 69) {
            final UCrop.Options options = new UCrop.Options();
            options.setToolbarTitle("برش عکس");
            options.setCircleDimmedLayer(true);
            // Clears the previous output so the crop writes a fresh result.png at the same path
            // the 2020 step reads.
            if (new File(getCacheDir(), "result.png").exists()) {
                new File(getCacheDir(), "result.png").delete();
            }
            UCrop.of(AppUtils.getImageUri(getApplicationContext(), data), Uri.fromFile(new File(getCacheDir(), "result.png")))
                    .withOptions(options)
                    .withAspectRatio(1f, 1f)
                    .withMaxResultSize(400, 400)
                    .start(instagramDirect.this, 2020);
        } else if (resultCode == UCrop.RESULT_ERROR) {
            // Runs whenever the result code is UCrop.RESULT_ERROR, whatever the request code;
            // getError pulls the cause out of the returned intent.
            Log.e("instagramDirect", "Image crop failed", UCrop.getError(data));
        }
        // Second step of the screen-shaped chain: result2.png is decoded straight from the cache
        // dir and becomes the background of the root view that contains the layout.
        if (resultCode == RESULT_OK && requestCode == 2050) {
            RelativeLayout relativeLayout = findViewById(2131362315);
            View view = relativeLayout.getRootView();
            Drawable d = Drawable.createFromPath(getCacheDir().getAbsolutePath() + "/result2.png");
            view.setBackground(d);
        }
        // First step of the screen-shaped chain. Aspect ratio and maximum size both come from the
        // decor view's current pixel size. On a 1080x2340 window the crop ratio is 1080:2340 and
        // the output is at most 1080x2340. The result returns under 2050.
        if (resultCode == RESULT_OK && requestCode == 785) {
            final UCrop.Options options = new UCrop.Options();
            options.setToolbarTitle("برش عکس");
            if (new File(getCacheDir(), "result2.png").exists()) {
                new File(getCacheDir(), "result2.png").delete();
            }
            UCrop.of(AppUtils.getImageUri(getApplicationContext(), data), Uri.fromFile(new File(getCacheDir(), "result2.png")))
                    .withOptions(options)
                    .withAspectRatio((getWindow().getDecorView().getRootView().getWidth()), (getWindow().getDecorView().getRootView().getHeight()))
                    .withMaxResultSize((getWindow().getDecorView().getRootView().getWidth()), (getWindow().getDecorView().getRootView().getHeight()))
                    .start(instagramDirect.this, 2050);
            Log.e("Test", "test");
        } else if (resultCode == UCrop.RESULT_ERROR) {
            Log.e("instagramDirect", "Image crop failed", UCrop.getError(data));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558428);
        messageList = (RecyclerView) findViewById(2131362651);
        titleText = (TextView) findViewById(2131362665);
        sendButton = (TextView) findViewById(2131362751);
        attachButton = (ImageView) findViewById(2131362731);
        cameraButton = (TextView) findViewById(2131362571);
        avatarImage = (ImageView) findViewById(2131362504);
        backButton = (TextView) findViewById(2131362622);
        ImageView menuImage = findViewById(2131362094);

        SerialExecutor serialExecutor = ThemeDefaults.serialExecutor;
        int widgetDefault = ConfigDefaults.defaultValue;
        AlertDialogBuilder builder = new AlertDialogBuilder(this);
        builder.setTitle("راهنما");
        // Help text shown each time onCreate runs, before any listener is attached.
        String text = "\u0651برای ارسال پیام از طرف مقابل روی ایکون  دوربین آبی رنگ کلیک کنید برای حذف پیام روی خود پیام کلیک کنید ";
        // dialog message
        builder.params.message = text;
        builder.show();

        // Each InstagramClickListener gets this activity plus a distinct code from 0 to 6, which
        // tells the shared listener class which control fired.
        findViewById(2131362682).setOnClickListener(new InstagramClickListener(this, 1));
        sendButton.setOnClickListener(new InstagramClickListener(this, 2));
        // Asks for storage read and write at startup under request code 1, ahead of any image pick
        // or crop that touches files.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission
                .READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        backButton.setOnClickListener(new InstagramClickListener(this, 3));
        avatarImage.setOnClickListener(new InstagramClickListener(this, 4));
        // Edits to the title are watched by ViewTextWatcher with code 9.
        titleText.addTextChangedListener(new ViewTextWatcher(this, 9));
        messages = new ArrayList<>();
        Drawable drawable = avatarImage.getDrawable();
        ItemListAdapter adapter = new ItemListAdapter();
        adapter.context = this;
        adapter.items = messages;
        // The avatar's drawable, as the layout set it at this moment, becomes the adapter's
        // placeholder.
        adapter.placeholder = drawable;
        messageAdapter = adapter;
        // Item events from the list go to MessageListener with code 11.
        adapter.listener = new MessageListener(11, instagramDirect.this);
        menuImage.setOnClickListener(new InstagramClickListener(this, 5));
        // Same view as cameraButton, looked up again by id and given code 6.
        findViewById(2131362571).setOnClickListener(new InstagramClickListener(this, 6));
        attachButton.setOnClickListener(new InstagramClickListener(this, 0));
        messageList.setAdapter(messageAdapter);
        LinearLayoutManager llm = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        // Stacks items from the bottom, so a short conversation sits against the lower edge and
        // new messages appear there.
        llm.setStackFromEnd(true);
        messageList.setLayoutManager(llm);
    }

}
