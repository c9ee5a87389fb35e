/*
 * An Activity for a mock private-chat screen. Messages show in a bottom-anchored RecyclerView
 * whose ChatAdapter shares the items list, and text is typed into an EmojiEditText. The buttons
 * each get a ChatActionClickListener told apart by an int code. Images move through
 * onActivityResult in two-step chains: a returned image starts a UCrop into a fixed cache file,
 * and the crop's own result loads that file into the avatar or the window background. formatTime
 * and showInputDialog are public helpers for the current time as HH:mm and for a one-field text
 * prompt.
 */
package pellemex.future.ir.zoodg.old_version.messengers.activities;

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

import app.chat.listeners.ChatActionClickListener;
import app.chat.listeners.ChatBackgroundPicker;
import app.chat.listeners2.RenameDialogClickListener;
import app.chat.model.ChatAdapter;
import app.dispatch.AlertDialogBuilder;
import app.dispatch.SerialExecutor;
import app.dispatch.ThemeDefaults;
import com.vanniktech.emoji.EmojiManager;
import app.listeners.AutoChatCallback;
import app.ui.ConfigDefaults;
import app.ui.ViewTextWatcher;
import app.util.AppUtils;

import app.view.ViewInflater;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.vanniktech.emoji.EmojiEditText;
import com.yalantis.ucrop.UCrop;

import com.vanniktech.emoji.ios.IosEmojiProvider;

import app.transform.CropMode;
import app.transform.ImageCropTransform;

import app.ads.AdState;

import androidx.core.app.ActivityCompat;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import pellemex.future.ir.zoodg.R;

import autochat.AutoChatState;

public class ChatPVGenerator extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;
    public String title;
    public RecyclerView messageList;
    public ChatAdapter adapter;
    /**
     * onCreate sets this same list as adapter.items, so changes to it are what the adapter shows
     * once it is notified.
     */
    public ArrayList items;
    public EmojiEditText messageInput;
    public TextView sendButton;
    public ImageView avatarView;
    public ImageView cameraButton;
    public ImageView galleryButton;
    public ImageView emojiButton;
    public TextView attachButton;
    public AutoChatState settings;
    public ImageView menuButton;

    public AdState mediaPicker;

    /**
     * Builds a dialog with a single EditText. The positive button hands the target textView and
     * the input field to RenameDialogClickListener with code 4.
     */
    public final void showInputDialog(String hint, String title, TextView textView) {
        AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(this);
        EditText et_input = new EditText(this);
        alertDialogBuilder.setView(et_input);
        et_input.setHintTextColor(Color.parseColor("#97FFFFFF"));

        et_input.setHint(hint);

        alertDialogBuilder
                .setTitle(title);
        alertDialogBuilder.setPositiveButton("\u062a\u0627\u06cc\u06cc\u062f", new RenameDialogClickListener(textView, et_input, 4));
        alertDialogBuilder.show();
    }

    public final String formatTime() {
        // Example: at 9:05 this gives "09:05". Locale.ENGLISH keeps the digits ASCII whatever the
        // device locale is.
        return (String.format(Locale.ENGLISH, "%02d", ViewInflater.calendarField(Calendar.HOUR_OF_DAY)) + ":" + String.format(Locale.ENGLISH, "%02d", ViewInflater.calendarField(Calendar.MINUTE)));

    }


    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Second step of the avatar chain, reached when the crop started with code 2020 has
        // written result.png. Disk and memory caching are both off, so a new crop saved under the
        // same file name is not replaced by a stale cached image.
        if (resultCode == RESULT_OK && requestCode == 2020) {

            Glide.with(this).load(new File(this.getCacheDir(), "result.png")).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).apply(RequestOptions.bitmapTransform(new ImageCropTransform(CropMode.ALL))).into(avatarView);
        }
        // First step of the avatar chain. The image in data is cropped square, at most 400 by 400,
        // into result.png, and the crop reports back with code 2020. Any old result.png is deleted
        // first.
        if (resultCode == RESULT_OK && requestCode == 69) {

            UCrop.Options options = new UCrop.Options();
            options.setToolbarTitle("\u0628\u0631\u0634 \u0639\u06a9\u0633");
            options.setCircleDimmedLayer(true);

            if (new File(this.getCacheDir(), "result.png").exists()) {
                new File(this.getCacheDir(), "result.png").delete();
            }

            UCrop.of(AppUtils.getImageUri(this, data), Uri.fromFile(new File(this.getCacheDir(), "result.png"))).withOptions(options).withAspectRatio(1, 1).withMaxResultSize(400, 400).start(this, 2020);
            Log.e("Test", "test");
        } else if (resultCode == UCrop.RESULT_ERROR) {
            // UCrop.getError reads the Throwable that UCrop placed in the result Intent.
            final Throwable cropError = UCrop.getError(data);
            Log.e("ChatPVGenerator", "Image crop failed", cropError);
        }


        // Second step of the background chain. result2.png, written by the crop started with 2050,
        // becomes the root view's background. Drawable.createFromPath returns null if the file
        // cannot be decoded.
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
            // The aspect ratio and the maximum size both come from the decor view's current pixel
            // size. For example, a 1080 by 2200 window gives a crop of that ratio, no larger than
            // 1080 by 2200.
            UCrop.of(AppUtils.getImageUri(this, data), Uri.fromFile(new File(this.getCacheDir(), "result2.png"))).withOptions(options).withAspectRatio(getWindow().getDecorView().getRootView().getWidth(), getWindow().getDecorView().getRootView().getHeight()).withMaxResultSize(getWindow().getDecorView().getRootView().getWidth(), getWindow().getDecorView().getRootView().getHeight()).start(this, 2050);
            Log.e("Test", "test");
        } else if (resultCode == UCrop.RESULT_ERROR) {
            final Throwable cropError = UCrop.getError(data);
            Log.e("ChatPVGenerator", "Image crop failed", cropError);
        }
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The emoji provider has to be installed before setContentView inflates the EmojiEditText.
        EmojiManager.install(new IosEmojiProvider());
        setContentView(R.layout.activity_chat_pvgenerator);


        mediaPicker = new AdState(this);
        mediaPicker.listener = new AutoChatCallback(this, 5);
        mediaPicker.start();


        messageList = findViewById(R.id.textRecycler);
        messageInput = findViewById(R.id.text_place_eet);
        cameraButton = findViewById(R.id.cam);
        sendButton = findViewById(R.id.whatsapp_pv_profile_name);
        galleryButton = findViewById(R.id.attach);
        emojiButton = findViewById(R.id.videoico);
        avatarView = findViewById(R.id.pro_pic);
        attachButton = findViewById(R.id.status);
        menuButton = findViewById(R.id.emojiselector);

        // Reads static defaults so their classes get initialised
        SerialExecutor executor = ThemeDefaults.executor;
        int defaultValue = ConfigDefaults.defaultValue;


        // Each ChatActionClickListener takes this activity and a code that picks its action:
        // threedot 0, the sendButton field 1, attach 2, avatar 3, R.id.sendButton 4, menu 5. The
        // sendButton field is bound to R.id.whatsapp_pv_profile_name, a different view from
        // R.id.sendButton.
        findViewById(R.id.threedot).setOnClickListener(new ChatActionClickListener(this, 0));

        ChatActionClickListener chatActionClickListener = new ChatActionClickListener(this, 1);
        sendButton.setOnClickListener(chatActionClickListener);

        // The permission request is asynchronous, so onCreate goes on without waiting for the
        // user's answer.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);

        ChatActionClickListener chatActionClickListener2 = new ChatActionClickListener(this, 2);

        attachButton.setOnClickListener(chatActionClickListener2);
        avatarView.setOnClickListener(new ChatActionClickListener(this, 3));


        messageInput.addTextChangedListener(new ViewTextWatcher(this, 7));

        items = new ArrayList<>();
        adapter = new ChatAdapter();
        adapter.items = items;

        // ChatBackgroundPicker gets this activity and becomes the adapter's callback.
        adapter.callback = new ChatBackgroundPicker(this);

        ChatActionClickListener chatActionClickListener3 = new ChatActionClickListener(this, 4);
        findViewById(R.id.sendButton).setOnClickListener(chatActionClickListener3);
        menuButton.setOnClickListener(new ChatActionClickListener(this, 5));


        messageList.setAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        // With stack-from-end, the list fills from the bottom and a short list sits against the
        // input, as a chat does.
        layoutManager.setStackFromEnd(true);
        messageList.setLayoutManager(layoutManager);


    }


}
