/*
 * Runs a chat screen built like the group screen: same binding, view models, message list, sounds
 * and persistence path. It differs in a call button, its own listener class and codes, a default
 * contact avatar, and a layout that stacks items from the bottom. onCreate creates the binding,
 * view models, messages list and adapter that insertMessage and loadImage use, so it must run
 * before them. insertMessage persists sender messages only while acceptMessages is true, and it
 * adds every message to the adapter.
 */
package pellemex.future.ir.zoodg.new_version.rubika.activities;

import view.ItemLoadRunnable;
import app.view.ViewInflater;

import android.Manifest;
import android.content.Context;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.emoji2.text.n_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.ActionClickListener;
import app.chat.adapter.ChatAdapter;
import app.chat.adapter.SwipeCallback;
import app.chat.listeners2.PvDialogCallbacks;
import app.chat.listeners2.RubikaPvClickListener;
import app.chat2.MessageContents;
import app.chat2.MessageModel;
import app.chat2.ReplyState;
import app.chat2.ChatsIndexModel;
import app.chat2.TickState;
import app.chat3.ChatViewModel;
import app.chat3.MessageViewModel;
import strings.WidthStep;
import app.dispatch.AlertDialogBuilder;
import app.dispatch.SerialExecutor;
import app.dispatch.ThemeDefaults;
import androidx.lifecycle.ViewModelProvider;
import com.vanniktech.emoji.EmojiManager;
import app.listeners.AutoChatCallback;
import app.list.tasks.ChatPresenter;
import app.ui.ConfigDefaults;
import app.ui.ViewTextWatcher;
import app.util.AppUtils;

import databinding.ActivityBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.yalantis.ucrop.UCrop;

import app.language.LanguageManager;

import app.navigation.AppLauncherNavigator;

import androidx.recyclerview.widget.ItemTouchHelper;

import com.vanniktech.emoji.ios.IosEmojiProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import app.chat.message.ChatMessage;

import locale.LocaleWrapper;

import app.transform.CropMode;
import app.transform.ImageCropTransform;

import app.ads.AdState;

import androidx.core.app.ActivityCompat;

import pellemex.future.ir.zoodg.R;

public class RubikaPv extends AppCompatActivity {
    /**
     * Static, so it is shared by all instances and readable without one. Each onCreate overwrites
     * it with the default_name string.
     */
    public static String appName;
    public ActivityBinding binding;
    /**
     * While false, insertMessage still lists sender messages but skips the photo save, the chat
     * update and the MessageModel.
     */
    public boolean acceptMessages = true;
    public AdState imagePicker;
    /**
     * Copied into the ReplyState of each MessageModel this screen builds.
     */
    public long groupId;
    public String draftText = "";
    public ChatPresenter cache;
    public ChatViewModel viewModel;
    public MessageViewModel fileViewModel;
    public ArrayList<ChatMessage> messages;
    public ChatAdapter adapter;
    public boolean isSending = false;
    public boolean isRecording = false;

    /**
     * Locale.ENGLISH forces ASCII digits. At 14:07 the fields give "14" and "07", producing
     * "14:07".
     */
    public final String currentTime() {
        String hours = String.format(Locale.ENGLISH, "%02d", ViewInflater.getCalendarField(Calendar.HOUR_OF_DAY));
        String minutes = String.format(Locale.ENGLISH, "%02d", ViewInflater.getCalendarField(Calendar.MINUTE));

        return hours + ":" + minutes;
    }

    /**
     * play selects only the sound, isSender with acceptMessages selects persistence, and the list
     * update happens on every call.
     */
    public final void insertMessage(ChatMessage message, boolean isSender, boolean play) {
        if (play) {
            MediaPlayer player;
            if (message.isSent()) {
                player = MediaPlayer.create(getApplicationContext(), R.raw.wh_send_message);
            } else {
                player = MediaPlayer.create(getApplicationContext(), R.raw.wh_incoming_message);
            }
            // MediaPlayer.create returns null when the clip cannot be prepared, and then playback
            // is skipped. Otherwise the player releases itself when the clip ends.
            if (player != null) {
                player.setOnCompletionListener(MediaPlayer::release);
                player.start();
            }
        }
        if (acceptMessages && isSender) {
            String fileName = "";
            // An imageless message keeps an empty fileName. Otherwise "image" plus the timestamp,
            // the chat id and ".png" make the name the photo is saved under.
            if (message.hasImage) {
                fileName = WidthStep.buildPath(new StringBuilder("image").append(message.timestamp),
                        viewModel.currentChat.id, ".png");
                fileViewModel.saveChatPhoto(viewModel.currentChat.id, message.imagePath, fileName);
            }

            // Mutates the current chat in place, taking this message's timestamp as its last
            // activity and marking it online, before passing it to updateChat.
            ChatsIndexModel group = viewModel.currentChat;
            group.chatStatus.lastActivityTimeStamp = message.timestamp;
            group.chatStatus.isOnline = true;
            viewModel.updateChat(group);
            long toMessageId;
            // Type 5 stores -2. Every other type needs message.sender to be set.
            if (message.type == 5) {
                toMessageId = -2;
            } else {
                toMessageId = message.sender.contact.id;
            }
            // Assembled on the calling thread from the message fields, groupId and the current
            // chat id.
            MessageModel data = new MessageModel(
                    0,
                    message.timestamp,
                    message.type,
                    toMessageId,
                    new MessageContents(message.text.toString(), message.time, fileName),
                    new ReplyState(groupId),
                    new TickState(message.status),
                    viewModel.currentChat.id);

            // Only this task runs in the background. model is set after the thread has started.
            new Thread(new n_2(this, data, message, 15)).start();
            message.model = data;
        }

        messages.size();
        // Runs for every message, then scrollTo is given the messages list and the list view.
        adapter.addMessage(message);
        RecyclerView listMessages = binding.messageList;
        ViewInflater.scrollTo(messages, 1, listMessages);
    }

    /**
     * Null falls back to the bundled contact avatar. A file is loaded with both Glide caches
     * bypassed, so changes to that file show on the next call. Both cases use the same crop
     * transform.
     */
    public final void loadImage(String path) {
        if (path == null) {
            Glide.with(this)
                    .load(R.drawable.avatar_contact)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .apply(RequestOptions.bitmapTransform(new ImageCropTransform(CropMode.ALL)))
                    .into(binding.avatarImage);
        } else {
            Glide.with(this)
                    .load(new File(path))
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .apply(RequestOptions.bitmapTransform(new ImageCropTransform(CropMode.ALL)))
                    .into(binding.avatarImage);

        }
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Installed before inflation so the layout's emoji views have a provider.
        EmojiManager.install(new IosEmojiProvider());
        binding = ActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.root);

        // Activity-scoped view models, kept across configuration changes.
        viewModel = new ViewModelProvider(this).get(ChatViewModel.class);
        fileViewModel = new ViewModelProvider(this).get(MessageViewModel.class);
        SerialExecutor serialExecutor = ThemeDefaults.serialExecutor;
        int mode = ConfigDefaults.mode;
        com.bumptech.glide.b_2.m(this);
        // Turns off a process-wide static flag on each creation.
        AppLauncherNavigator.DISPLAY_NOTIFICATION = false;
        appName = this.getString(R.string.default_name);
        imagePicker = new AdState(this);
        // Listener set before load() so load results reach AutoChatCallback with code 2.
        imagePicker.listener = new AutoChatCallback(this, 2);
        imagePicker.load();

        // RubikaPvClickListener codes are back 0, menu 1, scroll-down 2, sound 3, send 4, call 5
        // and attach 6.
        binding.backButton.setOnClickListener(new RubikaPvClickListener(this, 0));
        binding.menuButton.setOnClickListener(new RubikaPvClickListener(this, 1));

        // Asynchronous request with code 1, so setup does not wait for the user's answer.
        ActivityCompat.requestPermissions(
                this,
                new String[]{
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                },
                1);

        binding.scrollDownButton.setOnClickListener(new RubikaPvClickListener(this, 2));
        // Square 1:1 crop with theme colours, passed to the avatar's ActionClickListener with code
        // 4.
        UCrop.Options options = new UCrop.Options();
        options.withAspectRatio(1, 1);
        options.setActiveWidgetColor(getResources().getColor(R.color.activeControlsWidgetColor));
        options.setToolbarColor(getResources().getColor(R.color.uToolbarColor));
        binding.avatarImage.setOnClickListener(new ActionClickListener(this, 4, options));

        binding.messageInput.addTextChangedListener(new ViewTextWatcher(this, 4));

        messages = new ArrayList<>();
        binding.statusText.setTextSize(14);
        binding.subtitleText.setTextSize(14);
        binding.statusText.setTextColor(Color.parseColor("#5d44e0"));
        binding.subtitleText.setTextColor(Color.parseColor("#667781"));
        binding.statusText.setText(getString(R.string.You));
        adapter = new ChatAdapter(messages, binding.messageList, 0);
        // One PvDialogCallbacks instance is the adapter's cache and the swipe handler on
        // adapter.list.
        PvDialogCallbacks pvCallbacks = new PvDialogCallbacks(this);
        adapter.cache = pvCallbacks;
        AppUtils.logDebug("onTgAdapter set");
        SwipeCallback swipeCallback = new SwipeCallback(0, pvCallbacks);

        new ItemTouchHelper(swipeCallback).attachToRecyclerView(adapter.list);
        binding.soundButton.setOnClickListener(
                new RubikaPvClickListener(this, 3));
        binding.sendButton.setOnClickListener(new RubikaPvClickListener(this, 4));
        binding.callButton.setOnClickListener(new RubikaPvClickListener(this, 5));
        binding.attachButton.setOnClickListener(new RubikaPvClickListener(this, 6));

        binding.messageList.setAdapter(adapter);
        LinearLayoutManager llm = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        // stackFromEnd true anchors a short list against the bottom of the view.
        llm.setStackFromEnd(true);
        binding.messageList.setLayoutManager(llm);
        // Needs non-null extras. A missing ItemId reads as 0 and loads item 0, and only negative
        // values skip the background load with code 4.
        int pos = getIntent().getExtras().getInt("ItemId");
        if (pos > -1) {
            ItemLoadRunnable openTask = new ItemLoadRunnable(pos, 4, this);
            new Thread(openTask).start();
        }
        // Shown on every onCreate, recreation included.
        AlertDialogBuilder noticeDialog = new AlertDialogBuilder(this);
        noticeDialog.setTitle(getResources().getString(R.string.guid));
        noticeDialog.params.message = getResources().getString(R.string.forsendfromothersemoji);
        noticeDialog.show();
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        // Any exception from the locale wrap falls back to attaching the plain context, so the
        // superclass call still happens once.
        try {
            super.attachBaseContext(LocaleWrapper.wrap(newBase, new Locale(LanguageManager.getLanguage())));
        } catch (Exception ignored) {
            super.attachBaseContext(newBase);

        }

    }

}
