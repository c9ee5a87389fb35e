/*
 * An Activity for a mock group-chat screen. It keeps an items list inside a MessageAdapter in a
 * bottom-anchored RecyclerView, uses an EmojiEditText with its own text-selection menu, and has
 * buttons wired to MenuClickListener instances told apart by an int code. Images move through
 * onActivityResult in three two-step chains: a returned image starts a UCrop into a fixed cache
 * file, and that crop's result loads the file into avatarView, proAvatarView or the window
 * background. The pairs are 69 then 2020 into result.png, requestCodePro then 2030 into
 * resultpro.png, and 785 then 2050 into result2.png. formatTime and showInputDialog are public
 * helpers for an HH:mm time string and a one-field text prompt.
 */
package pellemex.future.ir.zoodg.old_version.messengers.activities;

import app.view.ViewInflater;

import app.chat.listeners.ActionModeCallback;
import app.chat.listeners.BackgroundLoader;
import app.chat.listeners.DialogTextConfirmListener;
import app.chat.listeners.MenuClickListener;
import app.chat.model.MessageAdapter;
import app.dispatch.AlertDialogBuilder;
import app.dispatch.SerialExecutor;
import app.dispatch.ThemeDefaults;
import com.vanniktech.emoji.EmojiManager;
import app.ui.ConfigDefaults;
import app.ui.ViewTextWatcher;
import app.util.AppUtils;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.vanniktech.emoji.EmojiEditText;
import com.yalantis.ucrop.UCrop;

import com.vanniktech.emoji.ios.IosEmojiProvider;

import app.transform.CropMode;
import app.transform.ImageCropTransform;

import androidx.core.app.ActivityCompat;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import pellemex.future.ir.zoodg.R;

public class TelegramGroupGn extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;
    /**
     * A result with this code starts the crop whose output, with code 2030, is loaded into
     * proAvatarView.
     */
    public final int requestCodePro = 333;
    public RecyclerView messageList;
    public MessageAdapter adapter;
    public ArrayList items;
    public ArrayList selectedItems;
    public EmojiEditText messageInput;
    public TextView sendButton;
    public ImageView avatarView;
    public ImageView proAvatarView;

    public ImageView cameraButton;
    public ImageView galleryButton;
    public ImageView emojiButton;
    public TextView attachButton;

    /**
     * The name flag is passed unchanged to DialogTextConfirmListener, together with the target
     * textView and the input field read when the positive button is pressed.
     */
    public final void showInputDialog(String hint, TextView textView, boolean name) {
        AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(this);
        EditText et_input = new EditText(this);
        alertDialogBuilder.setView(et_input);
        et_input.setHintTextColor(Color.parseColor("#97FFFFFF"));

        et_input.setHint(hint);

        alertDialogBuilder
                .setTitle("\u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f");
        alertDialogBuilder.setPositiveButton("\u062a\u0627\u06cc\u06cc\u062f", new DialogTextConfirmListener(name, textView, et_input));
        alertDialogBuilder.show();
    }

    public final String formatTime() {
        // Example: at 14:07 this gives "14:07". Both fields are zero-padded to two digits, and
        // Locale.ENGLISH keeps the digits ASCII.
        return (String.format(Locale.ENGLISH, "%02d", ViewInflater.calendarField(Calendar.HOUR_OF_DAY)) + ":" + String.format(Locale.ENGLISH, "%02d", ViewInflater.calendarField(Calendar.MINUTE)));

    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Second step of the avatar chain: loads result.png with both caches off, so a new crop
        // under the same file name is not shown stale.
        if (resultCode == RESULT_OK && requestCode == 2020) {
            Glide.with(this)
                    .load(new File(this.getCacheDir(), "result.png"))
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .apply(RequestOptions.bitmapTransform(new ImageCropTransform(CropMode.ALL)))
                    .into(avatarView);
        }

        // Second step of the pro-avatar chain. A RoundedCorners radius of 360 px is at least half
        // of the crop's largest side, 250 px, so the image comes out as a circle.
        if (resultCode == RESULT_OK && requestCode == 2030) {
            Glide.with(this)
                    .load(new File(this.getCacheDir(), "resultpro.png"))
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(360)))
                    .into(proAvatarView);
        }

        // First step of the avatar chain: a square crop, at most 400 by 400, into result.png,
        // reporting back with code 2020. Any old result.png is deleted first.
        if (resultCode == RESULT_OK && requestCode == 69) {

            UCrop.Options options = new UCrop.Options();
            options.setToolbarTitle("\u0628\u0631\u0634 \u0639\u06a9\u0633");
            options.setCircleDimmedLayer(true);

            if (new File(this.getCacheDir(), "result.png").exists()) {
                new File(this.getCacheDir(), "result.png").delete();
            }

            UCrop.of(AppUtils.getImageUri(getApplicationContext(), data), Uri.fromFile(new File(this.getCacheDir(), "result.png"))).withOptions(options).withAspectRatio(1, 1).withMaxResultSize(400, 400).start(this, 2020);

        } else if (resultCode == UCrop.RESULT_ERROR) {
            // UCrop.getError reads the Throwable that UCrop placed in the result Intent.
            final Throwable cropError = UCrop.getError(data);
            Log.e("TelegramGroupGn", "Image crop failed", cropError);
        }

        // First step of the pro-avatar chain. It follows the avatar chain but writes
        // resultpro.png, caps the crop at 250 by 250, and reports back with code 2030.
        if (resultCode == RESULT_OK && requestCode == requestCodePro) {

            UCrop.Options options = new UCrop.Options();
            options.setToolbarTitle("\u0628\u0631\u0634 \u0639\u06a9\u0633");
            options.setCircleDimmedLayer(true);

            if (new File(this.getCacheDir(), "resultpro.png").exists()) {
                new File(this.getCacheDir(), "resultpro.png").delete();
            }

            UCrop.of(AppUtils.getImageUri(getApplicationContext(), data), Uri.fromFile(new File(this.getCacheDir(), "resultpro.png"))).withOptions(options).withAspectRatio(1, 1).withMaxResultSize(250, 250).start(this, 2030);
            Log.e("Test", "test");
        } else if (resultCode == UCrop.RESULT_ERROR) {
            final Throwable cropError = UCrop.getError(data);
            Log.e("TelegramGroupGn", "Image crop failed", cropError);
        }

        // Second step of the background chain. result2.png becomes the root view's background, and
        // Drawable.createFromPath returns null if the file cannot be decoded.
        if (resultCode == RESULT_OK && requestCode == 2050) {

            RelativeLayout rlContainer = findViewById(R.id.main);
            rlContainer.getRootView().setBackground(Drawable.createFromPath(this.getCacheDir().getAbsolutePath() + "/result2.png"));
        }
        if (resultCode == RESULT_OK && requestCode == 785) {

            UCrop.Options options = new UCrop.Options();
            options.setToolbarTitle("\u0628\u0631\u0634 \u0639\u06a9\u0633");

            if (new File(this.getCacheDir(), "result2.png").exists()) {
                new File(this.getCacheDir(), "result2.png").delete();
            }
            // The crop's aspect ratio and maximum size follow the decor view's current pixel size,
            // so the picked image is fitted to the screen's shape.
            UCrop.of(AppUtils.getImageUri(getApplicationContext(), data), Uri.fromFile(new File(this.getCacheDir(), "result2.png"))).withOptions(options).withAspectRatio(getWindow().getDecorView().getRootView().getWidth(), getWindow().getDecorView().getRootView().getHeight()).withMaxResultSize(getWindow().getDecorView().getRootView().getWidth(), getWindow().getDecorView().getRootView().getHeight()).start(this, 2050);
            Log.e("Test", "test");
        } else if (resultCode == UCrop.RESULT_ERROR) {
            final Throwable cropError = UCrop.getError(data);
            Log.e("TelegramGroupGn", "Image crop failed", cropError);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The emoji provider has to be installed before setContentView inflates the EmojiEditText.
        EmojiManager.install(new IosEmojiProvider());
        setContentView(R.layout.activity_telegram_group_gn);
        items = new ArrayList<>();
        // MessageAdapter receives items directly, so the activity and the adapter share one list.
        // The second argument is a mode code whose meaning lies in MessageAdapter.
        adapter = new MessageAdapter(items, 1);

        // Reads static defaults so their classes get initialised
        SerialExecutor executor = ThemeDefaults.executor;
        int defaultValue = ConfigDefaults.defaultValue;
        selectedItems = new ArrayList();

        messageList = findViewById(R.id.textRecycler);
        messageInput = findViewById(R.id.text_place_eet);
        cameraButton = findViewById(R.id.cam);
        sendButton = findViewById(R.id.whatsapp_pv_profile_name);
        galleryButton = findViewById(R.id.attach);
        emojiButton = findViewById(R.id.videoico);
        avatarView = findViewById(R.id.pro_pic);
        attachButton = findViewById(R.id.status);
        ImageView menuButton = findViewById(R.id.emojiselector);
        AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(this);
        alertDialogBuilder.setTitle("\u0631\u0627\u0647\u0646\u0645\u0627");
        alertDialogBuilder.params.message = "\u0651\u0628\u0631\u0627\u06cc \u0627\u0631\u0633\u0627\u0644 \u067e\u06cc\u0627\u0645 \u0627\u0632 \u0637\u0631\u0641 \u0645\u0642\u0627\u0628\u0644 \u0631\u0648\u06cc \u0627\u06cc\u06a9\u0648\u0646 \u0627\u0645\u0648\u062c\u06cc \u06cc\u0627 \u0644\u0628\u062e\u0646\u062f \u06a9\u0644\u06cc\u06a9 \u06a9\u0646\u06cc\u062f \u0628\u0631\u0627\u06cc \u062d\u0630\u0641 \u067e\u06cc\u0627\u0645 \u0631\u0648\u06cc \u062e\u0648\u062f \u067e\u06cc\u0627\u0645 \u06a9\u0644\u06cc\u06a9 \u06a9\u0646\u06cc\u062f ";


        // Each MenuClickListener takes this activity and a code that picks its action: threedot 0,
        // the sendButton field 1, attach 2, avatar 3, R.id.sendButton 4. The sendButton field is
        // bound to R.id.whatsapp_pv_profile_name, not to R.id.sendButton.
        findViewById(R.id.threedot).setOnClickListener(new MenuClickListener(this, 0));

        MenuClickListener menuClickListener = new MenuClickListener(this, 1);
        sendButton.setOnClickListener(menuClickListener);

        // The permission request is asynchronous, so the rest of onCreate runs before the user
        // answers.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);

        MenuClickListener menuClickListener2 = new MenuClickListener(this, 2);

        attachButton.setOnClickListener(menuClickListener2);
        avatarView.setOnClickListener(new MenuClickListener(this, 3));


        // ActionModeCallback replaces the input's text-selection menu, and ViewTextWatcher with
        // code 8 reacts to each edit.
        messageInput.setCustomSelectionActionModeCallback(new ActionModeCallback(this));
        messageInput.addTextChangedListener(new ViewTextWatcher(this, 8));

        // BackgroundLoader wraps this activity as the adapter's host. It is set before setAdapter,
        // so it is in place when the first rows bind.
        adapter.host = new BackgroundLoader(this);

        MenuClickListener menuClickListener3 = new MenuClickListener(this, 4);
        findViewById(R.id.sendButton).setOnClickListener(menuClickListener3);

        messageList.setAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        // With stack-from-end, messages fill from the bottom up, next to the input row.
        layoutManager.setStackFromEnd(true);
        messageList.setLayoutManager(layoutManager);


    }


}
