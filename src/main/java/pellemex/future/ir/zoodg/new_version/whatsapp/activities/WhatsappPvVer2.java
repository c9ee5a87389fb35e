/*
 * Runs a one-to-one chat screen on the same ActivityBinding layout as the group screen. onCreate
 * builds two activity-scoped view models, gives every button a PvMenuClickListener with its own
 * code, and sets up a RecyclerView over the activity's messages list. insertMessage is where each
 * new message goes: an optional sound, an optional save that updates the current chat and persists
 * a MessageModel on a background thread, and then display plus scroll. The save step reads
 * chatViewModel.currentChat.id, so a current chat must be set before saving.
 */
package pellemex.future.ir.zoodg.new_version.whatsapp.activities;

import app.view.ViewInflater;

import android.Manifest;
import android.content.Context;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.emoji2.text.n_2;
import androidx.recyclerview.widget.LinearLayoutManager;

import binding.ActivityBinding;

import app.list.tasks.ChatPresenter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.yalantis.ucrop.UCrop;

import app.dispatch.SerialExecutor;
import app.dispatch.ThemeDefaults;
import app.dispatch.AlertDialogBuilder;
import androidx.lifecycle.ViewModelProvider;

import com.vanniktech.emoji.EmojiManager;

import app.chat2.MessageContents;
import app.chat2.MessageModel;
import app.chat2.ReplyState;
import app.chat2.TickState;

import app.chat3.ChatViewModel;
import app.chat3.MessageViewModel;

import app.ui.ConfigDefaults;
import app.ui.ViewTextWatcher;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import app.chat.message.ChatMessage;

import app.chat.adapter.ChatAdapter;
import app.chat.adapter.SwipeCallback;

import strings.WidthStep;

import app.ads.AdState;

import compat.PermissionCompat;

import app.whatsapp.actions.PvChatActions;
import app.whatsapp.actions.PvMenuClickListener;

import app.listeners.AutoChatCallback;

import app.chat.ActionClickListener;

import app.navigation.AppLauncherNavigator;

import androidx.recyclerview.widget.ItemTouchHelper;

import view.ItemLoadRunnable;

import app.util.AppUtils;

import app.language.LanguageManager;

import locale.LocaleWrapper;

import com.vanniktech.emoji.ios.IosEmojiProvider;

import tasks.PostLayoutTask;

import app.transform.CropMode;
import app.transform.ImageCropTransform;

import pellemex.future.ir.zoodg.R;

public class WhatsappPvVer2 extends AppCompatActivity {
    public ActivityBinding binding;
    public ChatPresenter groupData;
    public ChatAdapter adapter;
    /**
     * This is the list instance that both ChatAdapter and the scroll call in insertMessage
     * receive.
     */
    public ArrayList<ChatMessage> messages;
    public MessageViewModel mediaViewModel;
    public ChatViewModel chatViewModel;
    public AdState progressDialog;
    public String text = "";
    public boolean isLoading = false;
    public boolean isRecording = false;
    /**
     * insertMessage persists only when this and its saveMessage argument are both true.
     */
    public boolean sendEnabled = true; // Flag to check if sending is enabled
    /**
     * Copied into each ReplyState created by insertMessage, separate from the message's own
     * timestamp.
     */
    public long timestamp;
    /**
     * Static, so all instances share it and it holds the default_name string set by the most
     * recent onCreate.
     */
    public static String title;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Installed before inflation because the emoji library needs a provider before its views
        // are used.
        EmojiManager.install(new IosEmojiProvider());
        ActivityBinding binding = ActivityBinding.inflate(getLayoutInflater());
        this.binding = binding;

        setContentView(binding.root);

        // Initialize ViewModels
        chatViewModel = new ViewModelProvider(this).get(ChatViewModel.class);
        mediaViewModel = new ViewModelProvider(this).get(MessageViewModel.class);

        SerialExecutor executor = ThemeDefaults.executor;
        int defaultMode = ConfigDefaults.defaultMode;
        com.bumptech.glide.b_2.m(this);

        // Remember whether the locale is right-to-left
        AppLauncherNavigator.isRtl = TextUtils.getLayoutDirectionFromLocale(
                Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;
        // PostLayoutTask is queued to run on the UI thread after onCreate returns, by which point
        // the RTL flag above is set.
        binding.container.post(new PostLayoutTask(9, this));

        // Setup AdState
        title = getString(R.string.default_name);
        progressDialog = new AdState(this);
        // The listener is set first so it exists before load() and showAd() run.
        progressDialog.listener = new AutoChatCallback(this, 4);
        progressDialog.load();
        progressDialog.showAd();

        // Setup button click listeners
        binding.cameraButton.setOnClickListener(new PvMenuClickListener(this, 0));
        // Codes 0 to 6 give each button its own PvMenuClickListener. This screen also wires an
        // emoji button with code 5, so back uses 6.
        binding.videoButton.setOnClickListener(new PvMenuClickListener(this, 1));

        // Request storage permissions
        String[] permissions = {
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };
        PermissionCompat.requestPermissions(this, permissions, 1);

        binding.documentButton.setOnClickListener(new PvMenuClickListener(this, 2));

        // Configure uCrop options
        UCrop.Options cropOptions = new UCrop.Options();
        cropOptions.withAspectRatio(1, 1);
        cropOptions.setActiveWidgetColor(getResources().getColor(R.color.activeControlsWidgetColor));
        cropOptions.setToolbarColor(getResources().getColor(R.color.uToolbarColor));
        // The crop options go to the imageView listener with code 11, where the group screen uses
        // 10.
        binding.imageView.setOnClickListener(new ActionClickListener(this, 11, cropOptions));

        // Text input listener
        binding.messageInput.addTextChangedListener(new ViewTextWatcher(this, 6));

        // Initialize chat UI components
        messages = new ArrayList<>();
        binding.titleView.setTextSize(14);
        binding.subtitleView.setTextSize(14);
        binding.titleView.setTextColor(Color.parseColor("#5d44e0"));
        binding.subtitleView.setTextColor(Color.parseColor("#667781"));
        binding.titleView.setText(getString(R.string.You));

        // Initialize RecyclerView adapter
        adapter = new ChatAdapter(messages, binding.messageList, 1);
        // A single PvChatActions serves as both the adapter's cache and the swipe callback's
        // target.
        PvChatActions cache = new PvChatActions(this);
        adapter.cache = cache;
        AppUtils.logDebug("onTgAdapter set");
        new ItemTouchHelper(new SwipeCallback(1, cache)).attachToRecyclerView(adapter.list);

        // Setup other click listeners
        binding.micButton.setOnClickListener(new PvMenuClickListener(this, 3));
        binding.sendButton.setOnClickListener(new PvMenuClickListener(this, 4));
        binding.emojiButton.setOnClickListener(new PvMenuClickListener(this, 5));
        binding.backButton.setOnClickListener(new PvMenuClickListener(this, 6));

        binding.messageList.setAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // With stackFromEnd false, the list fills from the top.
        layoutManager.setStackFromEnd(false);
        binding.messageList.setLayoutManager(layoutManager);

        // Load the item passed in the intent, if any
        int itemId = getIntent().getExtras().getInt("ItemId");
        // The intent must carry extras, since getExtras() is used without a check. A negative
        // ItemId skips loading; any other value is loaded off the UI thread.
        if (itemId > -1) {
            new Thread(new ItemLoadRunnable(itemId, 6, this)).start();
        }

        // Show warning dialog
        AlertDialogBuilder builder = new AlertDialogBuilder(this);
        // Shown on every creation, after all listeners are attached.
        builder.setTitle(getResources().getString(R.string.guid));
        builder.params.message = getResources().getString(R.string.forsendfromothersemoji);
        builder.show();
    }

    /**
     * Displays a message and, if sendEnabled and saveMessage both hold, saves its photo, refreshes
     * the current chat and stores a model. Unsaved messages are still added and scrolled to.
     */
    public final void insertMessage(ChatMessage messageData, boolean saveMessage, boolean playSound) {
        if (playSound) {
            // isSent() chooses the send or incoming sound; each player releases itself when
            // playback ends.
            MediaPlayer mp = MediaPlayer.create(getApplicationContext(),
                    messageData.isSent() ? R.raw.wh_send_message : R.raw.wh_incoming_message);
            mp.setOnCompletionListener(MediaPlayer::release);
            mp.start();
        }

        if (sendEnabled && saveMessage) {
            var savedImagePath = "";
            if (messageData.hasImage) {
                // The name is "image" plus the message time (unique per image), the current chat id
                // and ".png". It is used both for the saved photo and in the stored contents.
                savedImagePath = WidthStep.buildPath(new StringBuilder("image").append(messageData.timestamp), chatViewModel.currentChat.id, ".png");
                mediaViewModel.saveChatPhoto(chatViewModel.currentChat.id, messageData.imagePath, savedImagePath);
            }
            var chatData = chatViewModel.currentChat;
            // The message time becomes the chat's lastActivityTimeStamp and the chat is marked
            // online before updateChat. For example, time 1000 gives lastActivityTimeStamp 1000.
            chatData.chatStatus.lastActivityTimeStamp = messageData.timestamp;
            chatData.chatStatus.isOnline = true;
            chatViewModel.updateChat(chatData);

            // chatId holds the sender value: -2 for type 5, where sender is never read, otherwise
            // the contact id. The chat itself is the final constructor argument.
            long chatId = messageData.type == 5 ? -2 : messageData.sender.contact.id;
            var message = new MessageModel(
                    0,
                    messageData.timestamp,
                    messageData.type,
                    chatId,
                    new MessageContents(
                            messageData.text.toString(),
                            messageData.time,
                            savedImagePath),
                    new ReplyState(timestamp),
                    new TickState(messageData.status),
                    chatViewModel.currentChat.id);
            new Thread(new n_2(this, message, messageData, 19)).start();
            // The message keeps a reference to the same model object given to the thread.
            messageData.model = message;
        }

        adapter.addMessage(messageData);

        // Scroll to the bottom of the RecyclerView
        var listView = binding.messageList;

        messages.size();
        ViewInflater.scrollTo(messages, 1, listView);
    }

    /**
     * A null path falls back to the bundled contact avatar. A file path bypasses Glide's disk and
     * memory caches so a replaced file at the same path is read again.
     */
    public final void loadImage(String imagePath) {
        RequestBuilder glideRequest;

        if (imagePath == null) {
            glideRequest = Glide.with(this)
                    .load(R.drawable.avatar_contact)
                    .diskCacheStrategy(DiskCacheStrategy.NONE);

        } else {
            glideRequest = Glide.with(this)
                    .load(new File(imagePath))
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true);
        }

        // Chain the transformation
        glideRequest.apply(RequestOptions.bitmapTransform(new ImageCropTransform(CropMode.ALL)))
                .into(binding.imageView);
    }


    /**
     * Locale.ENGLISH forces Latin digits. Values 9 and 5 from getTimeUnit give "09:05".
     */
    public final String getCurrentTime() {
        var locale = Locale.ENGLISH;
        return String.format(locale, "%02d", ViewInflater.getTimeUnit(Calendar.HOUR_OF_DAY)) + ":" +
                String.format(locale, "%02d", ViewInflater.getTimeUnit(Calendar.MINUTE));
    }

    /**
     * The base context is wrapped with the chosen language's locale. Any exception falls back to
     * the unwrapped context, so super is called once in every case.
     */
    @Override
    public final void attachBaseContext(Context newBase) {
        try {
            int mode = LocaleWrapper.mode;
            var configuration = LocaleWrapper.wrap(newBase, new Locale(LanguageManager.getLanguage()));
            super.attachBaseContext(configuration);
        } catch (Exception e) {
            super.attachBaseContext(newBase);
        }
    }
}
