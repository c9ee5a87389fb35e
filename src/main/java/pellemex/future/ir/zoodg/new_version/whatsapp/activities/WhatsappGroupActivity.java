/*
 * Runs a group chat screen. onCreate inflates the layout, gets a chat and a message view model,
 * hands each button to a handler object built with this activity and an action code, and builds a
 * RecyclerView over the activity's messages list. insertMessage is the shared path for a new
 * message: it may play a sound, and when saving applies it updates the current chat's status and
 * gives a new MessageModel to a background thread, then adds the message to the adapter and
 * scrolls. insertMessage, showAddToGroupDialog and the save step read
 * chatViewModel.currentChat.id, so that chat must be set before they run.
 */
package pellemex.future.ir.zoodg.new_version.whatsapp.activities;

import android.Manifest;
import android.content.Context;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.emoji2.text.n_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import binding.ActivityBinding;

import app.list.tasks.ChatPresenter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.yalantis.ucrop.UCrop;

import app.dispatch.AlertDialogBuilder;
import app.dispatch.SerialExecutor;
import app.dispatch.ThemeDefaults;
import androidx.lifecycle.ViewModelProvider;

import com.vanniktech.emoji.EmojiManager;

import app.chat2.ChatStatus;
import app.chat2.ChatsIndexModel;
import app.chat2.ContactModel;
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

import app.whatsapp.actions.GroupChatActions;
import app.whatsapp.actions.GroupClickHandler;
import app.whatsapp.actions.GroupDeleteClickHandler;
import app.whatsapp.actions.GroupLayoutTask;
import app.whatsapp.actions.TextSender;

import app.dialog.AddContactDialogFragment;

import com.vanniktech.emoji.ios.IosEmojiProvider;

import app.util.AppUtils;

import app.listeners.AutoChatCallback;
import app.listeners.DialogActionListener;

import app.chat.ActionClickListener;

import app.navigation.AppLauncherNavigator;

import androidx.recyclerview.widget.ItemTouchHelper;

import view.ItemLoadRunnable;
import app.view.ViewInflater;

import app.language.LanguageManager;

import locale.LocaleWrapper;

import app.transform.CropMode;
import app.transform.ImageCropTransform;

import pellemex.future.ir.zoodg.R;

public class WhatsappGroupActivity extends AppCompatActivity {
    public ActivityBinding binding;

    public MessageViewModel mediaViewModel;
    public ChatViewModel chatViewModel;

    public ChatPresenter groupData;
    public ChatAdapter adapter;
    public ArrayList pendingItems;
    /**
     * The same list instance is given to ChatAdapter and to the scroll call in insertMessage.
     */
    public ArrayList<ChatMessage> messages;
    /**
     * Activity-level value put into every ReplyState that insertMessage builds; it is not the
     * message's own timestamp.
     */
    public long timestamp;
    public AdState progressDialog;

    public boolean isLoading = false;
    public boolean isSending = false;
    /**
     * insertMessage saves only while this is true and the caller asks to save.
     */
    public boolean sendEnabled = true;
    public static final int NO_ITEM = 0;
    public String text = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The emoji provider is installed before inflation, since the emoji library needs a
        // provider before its views are used.
        EmojiManager.install(new IosEmojiProvider());

        ActivityBinding binding = ActivityBinding.inflate(getLayoutInflater());
        this.binding = binding;
        setContentView(binding.root);
        // Both view models come from a provider scoped to this activity, so they outlive
        // configuration changes.
        chatViewModel = new ViewModelProvider(this).get(ChatViewModel.class);
        mediaViewModel = new ViewModelProvider(this).get(MessageViewModel.class);
        SerialExecutor executor = ThemeDefaults.executor;
        int defaultMode = ConfigDefaults.defaultMode;
        com.bumptech.glide.b_2.m(this);
        // The static RTL flag is set before View.post queues GroupLayoutTask, which runs on the UI
        // thread after onCreate returns.
        AppLauncherNavigator.isRtl = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;
        binding.container.post(new GroupLayoutTask(this, 0));

        getString(R.string.default_name);
        progressDialog = new AdState(this);
        // The listener is assigned before load() and showAd(), so it is already in place when
        // those calls run.
        progressDialog.listener = new AutoChatCallback(this, 3);
        progressDialog.load();
        progressDialog.showAd();

        // Each button gets its own GroupClickHandler code, 0 to 5 across camera, video, document,
        // mic, send and back, so one handler class serves them all.
        binding.cameraButton.setOnClickListener(new GroupClickHandler(this, 0));
        binding.videoButton.setOnClickListener(new GroupClickHandler(this, 1));

        // Request read/write permissions at runtime
        PermissionCompat.requestPermissions(this, new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        }, 1);

        binding.documentButton.setOnClickListener(new GroupClickHandler(this, 2));

        // The crop options fix a 1:1 aspect ratio and the crop screen's colours, and go to the
        // imageView listener with code 10.
        var options = new UCrop.Options();
        options.withAspectRatio(1, 1);
        options.setActiveWidgetColor(getResources().getColor(R.color.activeControlsWidgetColor));
        options.setToolbarColor(getResources().getColor(R.color.uToolbarColor));
        binding.imageView.setOnClickListener(new ActionClickListener(this, 10, options));

        binding.messageInput.addTextChangedListener(new ViewTextWatcher(this, 5));
        messages = new ArrayList<>();

        binding.titleView.setTextSize(14);
        binding.subtitleView.setTextSize(14);
        binding.titleView.setTextColor(Color.parseColor("#5d44e0"));
        binding.subtitleView.setTextColor(Color.parseColor("#667781"));
        binding.titleView.setText(getString(R.string.You));

        adapter = new ChatAdapter(messages, binding.messageList, 1);

        // One GroupChatActions object is both the adapter's cache and the swipe callback's target,
        // so taps and swipes reach the same instance.
        GroupChatActions cache = new GroupChatActions(this, 2);
        adapter.cache = cache;

        AppUtils.logDebug("onTgAdapter set");
        new ItemTouchHelper(new SwipeCallback(1, cache)).attachToRecyclerView(adapter.list);

        binding.micButton.setOnClickListener(new GroupClickHandler(this, 3));
        binding.sendButton.setOnClickListener(new GroupClickHandler(this, 4));
        binding.backButton.setOnClickListener(new GroupClickHandler(this, 5));

        binding.messageList.setAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // With stackFromEnd false, items fill from the top of the list.
        layoutManager.setStackFromEnd(false);
        binding.messageList.setLayoutManager(layoutManager);

        // getExtras() is dereferenced directly, so the intent must carry extras. An ItemId below 0
        // skips loading; any other id is loaded on a new thread so onCreate does not block.
        int itemId = getIntent().getExtras().getInt("ItemId");
        if (itemId > -1) {
            new Thread(new ItemLoadRunnable(itemId, 5, this)).start();
        }

        // The guide dialog appears on every creation, after all wiring is done.
        var warningDialog = new AlertDialogBuilder(this);
        warningDialog.setTitle(getResources().getString(R.string.guid));
        warningDialog.params.message = getResources().getString(R.string.forsendfromothersemoji);
        warningDialog.show();
    }

    /**
     * Shows one message and, when sendEnabled and shouldSave are both true, saves its photo,
     * updates the chat and persists a model. The message is added to the adapter and scrolled to
     * either way.
     */
    public final void insertMessage(ChatMessage message, boolean shouldSave, boolean isSound) {
        AppUtils.logDebug("insertMessage data");
        if (isSound) {
            // The sent or incoming sound is picked by isSent(); each player releases itself on
            // completion, so back-to-back messages each get their own player.
            var mediaPlayer = MediaPlayer.create(getApplicationContext(), message.isSent() ? R.raw.wh_send_message : R.raw.wh_incoming_message);
            mediaPlayer.setOnCompletionListener(mp -> mp.release());
            mediaPlayer.start();
        }
        if (sendEnabled && shouldSave) {
            String imagePath = "";
            if (message.hasImage) {
                // The file name starts with "image" plus the message time (unique per image),
                // combined with the current chat id and ".png". The photo is saved under
                // that path, and the same path goes into the message contents.
                imagePath = WidthStep.buildPath(new StringBuilder("image").append(message.timestamp), chatViewModel.currentChat.id, ".png");
                mediaViewModel.saveChatPhoto(chatViewModel.currentChat.id, message.imagePath, imagePath);
            }

            // The chat status takes the message time and is marked online before updateChat. For
            // example, a message at time 1000 sets lastActivityTimeStamp to 1000.
            ChatsIndexModel chat = chatViewModel.currentChat;
            ChatStatus chatStatus = chat.chatStatus;
            chatStatus.lastActivityTimeStamp = message.timestamp;
            chatStatus.isOnline = true;
            chatViewModel.updateChat(chat);

            // For type 5 the sender is never read and -2 is stored; every other type needs
            // message.sender.contact to be non-null.
            long senderId = message.type == 5 ? -2 : message.sender.contact.id;
            // imagePath stays empty unless hasImage built one above; the last argument ties the
            // model to the current chat id.
            MessageModel messageModel = new MessageModel(
                    0,
                    message.timestamp,
                    message.type,
                    senderId,
                    new MessageContents(message.text.toString(), message.time, imagePath),
                    new ReplyState(timestamp),
                    new TickState(message.status),
                    chatViewModel.currentChat.id
            );

            new Thread(new n_2(this, messageModel, message, 17)).start();
            // The model is attached to the message so the message keeps the same object that was
            // handed to the thread.
            message.model = messageModel;
        }

        messages.size();
        adapter.addMessage(message);

        RecyclerView chatRecyclerView = binding.messageList;
        ViewInflater.scrollTo(messages, 1, chatRecyclerView);
    }

    /**
     * A null path shows the bundled group avatar. A file path skips both Glide caches, so a file
     * rewritten at the same path is read again rather than served from cache. Either result is
     * drawn through ImageCropTransform with CropMode.ALL.
     */
    public final void loadImage(String imagePath) {
        RequestBuilder requestBuilder;
        if (imagePath == null) {
            requestBuilder = Glide.with(this)
                    .load(R.drawable.avatar_group)
                    .diskCacheStrategy(DiskCacheStrategy.NONE);
        } else {
            requestBuilder = Glide.with(this)
                    .load(new File(imagePath)).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true);
        }
        requestBuilder.apply(RequestOptions.bitmapTransform(new ImageCropTransform(CropMode.ALL))).into(binding.imageView);
    }

    /**
     * The hint is white at alpha 0x97, about 59%. DialogActionListener gets the sender, code 3 and
     * the EditText for the accept button, and no cancel button is added.
     */
    public final void showInputDialog(String hint, String title, TextSender sender) {
        var dialogBuilder = new AlertDialogBuilder(this);
        TextView editText = new EditText(this);
        dialogBuilder.setView(editText);
        editText.setHintTextColor(Color.parseColor("#97FFFFFF"));
        editText.setHint(hint);
        dialogBuilder.setTitle(title);
        dialogBuilder.setPositiveButton(getResources().getString(R.string.accept), new DialogActionListener(sender, 3, editText));
        dialogBuilder.show();
    }

    /**
     * isAddToGroup and the current chat id travel in the fragment's arguments bundle, so they
     * survive fragment recreation.
     */
    public final void showAddToGroupDialog() {
        Bundle args = new Bundle();
        args.putBoolean("isAddToGroup", true);
        args.putInt("chatId", chatViewModel.currentChat.id);
        AddContactDialogFragment dialog = new AddContactDialogFragment();
        dialog.setArguments(args);
        dialog.show(getSupportFragmentManager(), null);
    }

    /**
     * Locale.ENGLISH keeps Latin digits whatever the app language is. If getTimeUnit gives 9 and
     * 5, the result is "09:05".
     */
    public final String getCurrentTime() {
        var locale = Locale.ENGLISH;
        return String.format(locale, "%02d", ViewInflater.getTimeUnit(Calendar.HOUR_OF_DAY)) + ":" + String.format(locale, "%02d", ViewInflater.getTimeUnit(Calendar.MINUTE));
    }

    /**
     * The base context is wrapped with the app's chosen language. If that throws, the plain
     * context is attached instead, so super is called exactly once either way.
     */
    @Override
    public final void attachBaseContext(Context newBase) {
        try {
            int mode = LocaleWrapper.mode;
            super.attachBaseContext(LocaleWrapper.wrap(newBase, new Locale(LanguageManager.getLanguage())));
        } catch (Exception e) {
            super.attachBaseContext(newBase);
        }
    }

    /**
     * Static, and takes the activity explicitly. The dialog asks whether a removal notice should
     * be posted in the group; yes and no both go to GroupDeleteClickHandler with codes 0 and 1.
     */
    public static void showDeleteConfirm(WhatsappGroupActivity context, ContactModel contact) {
        AlertDialogBuilder builder = new AlertDialogBuilder(context);
        builder.setTitle("توجه");
        builder.params.message = "آیا اطلاعیه حذف شدن داخل گروه ارسال شود ؟";
        builder.setPositiveButton("بله", new GroupDeleteClickHandler(context, contact, 0));
        builder.setNegativeButton("خیر", new GroupDeleteClickHandler(context, contact, 1));
        builder.show();
    }
}
