/*
 * Runs a group chat screen. onCreate wires up a view binding, two activity-scoped view models, an
 * image helper and numbered click listeners, and builds a RecyclerView adapter from the messages
 * list held here. insertMessage is the path every new message takes. It can play a send or
 * incoming sound. When acceptMessages is true and the caller is the sender, it saves any image,
 * updates the current chat and hands a MessageModel to a background thread. It then adds the
 * message to the adapter and scrolls the list. The dialog helpers collect a confirmation or a line
 * of text and pass the result on to listener objects.
 */
package pellemex.future.ir.zoodg.new_version.rubika.activities;

import view.ItemLoadRunnable;
import app.view.ViewInflater;

import android.Manifest;
import android.content.Context;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.emoji2.text.n_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.ActionClickListener;
import app.chat.adapter.ChatAdapter;
import app.chat.adapter.SwipeCallback;
import app.chat.listeners2.GroupChatListener;
import app.chat.listeners2.GroupDialogClickListener;
import app.chat.listeners2.GroupToolbarClickListener;
import app.chat.listeners2.InputCallback;
import app.chat2.ChatsIndexModel;
import app.chat2.MessageContents;
import app.chat2.ContactModel;
import app.chat2.MessageModel;
import app.chat2.ReplyState;
import app.chat2.TickState;
import app.chat3.ChatViewModel;
import app.chat3.MessageViewModel;
import strings.WidthStep;
import app.dialog.GroupEditDialog;
import app.dispatch.AlertDialogBuilder;
import app.dispatch.SerialExecutor;
import app.dispatch.ThemeDefaults;
import androidx.lifecycle.ViewModelProvider;
import com.vanniktech.emoji.EmojiManager;
import app.listeners.AutoChatCallback;
import app.listeners.DialogActionListener;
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

public class RubikaGroupActivity extends AppCompatActivity {
    public static final int NO_ITEM = 0;
    public ActivityBinding binding;
    /**
     * Gates the persistence branch of insertMessage. While it is false, sender messages are still
     * shown, but no photo is saved, the chat status is not touched and no MessageModel is built.
     */
    public boolean acceptMessages = true;
    public AdState imagePicker;
    public String draftText = "";
    public ChatPresenter cache;
    public ChatViewModel viewModel;
    public MessageViewModel fileViewModel;
    public ArrayList<ChatMessage> messages;
    public ArrayList selectedItems;
    public ChatAdapter adapter;
    /**
     * Passed into the ReplyState of every MessageModel this screen builds.
     */
    public long groupId;
    public boolean isSending = false;
    public boolean isRecording = false;

    /**
     * Static, so a listener can open it for an explicit activity. The title and message are fixed
     * literals. Both buttons get a GroupDialogClickListener for the same message, told apart by
     * code 0 for the positive button and 1 for the negative.
     */
    public static void showDeleteDialog(RubikaGroupActivity activity, ContactModel message) {
        AlertDialogBuilder deleteDialog = new AlertDialogBuilder(activity);
        deleteDialog.params.message = "\u0622\u06cc\u0627 \u0627\u0637\u0644\u0627\u0639\u06cc\u0647 \u062d\u0630\u0641 \u0634\u062f\u0646 \u062f\u0627\u062e\u0644 \u06af\u0631\u0648\u0647 \u0627\u0631\u0633\u0627\u0644 \u0634\u0648\u062f \u061f";
        AlertDialogBuilder titledDialog = deleteDialog.setTitle("\u062a\u0648\u062c\u0647");
        titledDialog.setPositiveButton("\u0628\u0644\u0647", new GroupDialogClickListener(activity, message, 0));
        titledDialog.setNegativeButton("\u062e\u06cc\u0631", new GroupDialogClickListener(activity, message, 1));
        titledDialog.show();
    }

    /**
     * Opens GroupEditDialog with the isAddToGroup flag and the id of viewModel.currentChat, so
     * currentChat must already be loaded or reading its id throws a NullPointerException.
     */
    public final void showAddMemberSheet() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isAddToGroup", true);
        bundle.putInt("chatId", viewModel.currentChat.id);
        GroupEditDialog sheet = new GroupEditDialog();
        sheet.setArguments(bundle);
        sheet.show(getSupportFragmentManager(), null);

    }

    /**
     * Locale.ENGLISH keeps the digits ASCII whatever the device locale is. At 9:05 the two fields
     * give "09" and "05", and the result is "09:05".
     */
    public final String currentTime() {
        // Get hours and minutes
        String hours = String.format(Locale.ENGLISH, "%02d", ViewInflater.getCalendarField(Calendar.HOUR_OF_DAY));
        String minutes = String.format(Locale.ENGLISH, "%02d", ViewInflater.getCalendarField(Calendar.MINUTE));

        // Format time as "hours:minutes"
        return hours + ":" + minutes;
    }

    /**
     * play only controls the sound, and isSender together with acceptMessages decides persistence.
     * Whatever these flags are, the message is added to the adapter and scrolled to.
     */
    public final void insertMessage(ChatMessage message, boolean isSender, boolean play) {
        AppUtils.logDebug("insertMessage data");
        if (play) {
            if (message.isSent()) {
                // MediaPlayer.create returns a prepared player, and the completion listener
                // releases it once the clip finishes.
                MediaPlayer player = MediaPlayer.create(getApplicationContext(),
                                R.raw.wh_send_message);
                player.setOnCompletionListener(mp -> mp.release());
                player.start();
            } else {
                MediaPlayer player = MediaPlayer.create(getApplicationContext(),
                                R.raw.wh_incoming_message);
                player.setOnCompletionListener(mp -> mp.release());
                player.start();
            }
        }
        if (acceptMessages && isSender) {
            String fileName = "";
            // Without an image, fileName stays empty and is stored that way. With one, the name is
            // built from "image" plus the timestamp, the chat id and ".png", and the photo at
            // imagePath is saved under that name.
            if (message.hasImage) {
                fileName = WidthStep.buildPath(new StringBuilder("image").append(message.timestamp),
                        viewModel.currentChat.id, ".png");
                fileViewModel.saveChatPhoto(viewModel.currentChat.id, message.imagePath, fileName);
            }

            // The current chat object is changed in place, taking this message's timestamp as its
            // last activity and being marked online, and is then passed to updateChat.
            ChatsIndexModel group = viewModel.currentChat;
            group.chatStatus.lastActivityTimeStamp = message.timestamp;
            group.chatStatus.isOnline = true;
            viewModel.updateChat(group);
            long toMessageId;
            // Type 5 stores -2. Every other type requires message.sender to be set.
            if (message.type == 5) {
                toMessageId = -2;
            } else {
                toMessageId = message.sender.contact.id;
            }
            // The record is built on the calling thread from the message fields, this screen's
            // groupId and the current chat id. Only the task given to the new thread below runs in
            // the background.
            MessageModel data = new MessageModel(
                    0,
                    message.timestamp,
                    message.type,
                    toMessageId,
                    new MessageContents(message.text.toString(), message.time, fileName),
                    new ReplyState(groupId),
                    new TickState(message.status),
                    viewModel.currentChat.id);

            new Thread(new n_2(this, data, message, 13)).start();
            // Assigned right after the thread starts, so the background task may already be
            // running when model is set.
            message.model = data;
        }

        messages.size();
        // Reached on every call, so incoming and replayed messages are listed too. scrollTo
        // receives the messages list and the list view.
        adapter.addMessage(message);
        RecyclerView listMessages = binding.messageList;
        ViewInflater.scrollTo(messages, 1, listMessages);
    }

    /**
     * A null path shows the bundled group avatar. A file path skips both Glide's disk and memory
     * caches, so the file is decoded again on each call and a replaced file at the same path shows
     * its new contents. Both branches apply the same crop transform into avatarImage.
     */
    public final void loadImage(String path) {
        if (path == null) {
            Glide.with(this)
                    .load(R.drawable.avatar_group)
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

    /**
     * hint becomes the EditText hint and text becomes the title. Only a positive button is added,
     * and its DialogActionListener receives the callback, code 1 and the EditText itself.
     */
    public final void showEditDialog(String hint, String text, InputCallback callback) {
        AlertDialogBuilder editDialog = new AlertDialogBuilder(this);
        final EditText input = new EditText(this);
        editDialog.setView(input);
        input.setHintTextColor(Color.parseColor("#97FFFFFF"));
        input.setHint(hint);
        editDialog.setTitle(text);
        editDialog.setPositiveButton(getResources().getString(R.string.accept), new DialogActionListener(callback, 1, input));
        editDialog.show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The emoji provider is installed before the layout is inflated, so emoji views in it
        // already have a provider.
        EmojiManager.install(new IosEmojiProvider());
        binding = ActivityBinding.inflate(getLayoutInflater());
        View view = binding.root;
        setContentView(view);
        // Both view models come from a provider scoped to this activity, so they survive
        // configuration changes and are the same instances for anything else asking this owner.
        viewModel = new ViewModelProvider(this).get(ChatViewModel.class);
        fileViewModel = new ViewModelProvider(this).get(MessageViewModel.class);
        SerialExecutor serialExecutor = ThemeDefaults.serialExecutor;
        int mode = ConfigDefaults.mode;
        com.bumptech.glide.b_2.m(this);
        // Sets a process-wide static flag to false every time this screen is created.
        AppLauncherNavigator.DISPLAY_NOTIFICATION = false;
        getString(R.string.default_name);
        imagePicker = new AdState(this);
        // The listener is attached before load() so anything load reports reaches AutoChatCallback
        // with code 1.
        imagePicker.listener = new AutoChatCallback(this, 1);
        imagePicker.load();

        // Each button gets its own GroupToolbarClickListener, told apart by code: back 0, menu 1,
        // scroll-down 2, sound 3, send 4 and attach 5.
        binding.backButton.setOnClickListener(new GroupToolbarClickListener(this, 0));

        binding.menuButton.setOnClickListener(new GroupToolbarClickListener(this, 1));

        // Asks for storage read and write with request code 1. The request is asynchronous, so
        // setup continues without waiting for the answer.
        ActivityCompat.requestPermissions(
                this, new String[]{
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                },
                1);

        binding.scrollDownButton.setOnClickListener(new GroupToolbarClickListener(this, 2));
        // The crop options fix a square 1:1 ratio and the theme colours, and are handed to the
        // avatar's ActionClickListener with code 3.
        UCrop.Options options = new UCrop.Options();
        options.withAspectRatio(1, 1);
        options.setActiveWidgetColor(getResources().getColor(R.color.activeControlsWidgetColor));
        options.setToolbarColor(getResources().getColor(R.color.uToolbarColor));
        binding.avatarImage.setOnClickListener(new ActionClickListener(this, 3, options));

        binding.messageInput.addTextChangedListener(new ViewTextWatcher(this, 3));

        // Must exist before the adapter is built from it, and insertMessage later passes it to
        // scrollTo.
        messages = new ArrayList<>();
        binding.statusText.setTextSize(14);
        binding.subtitleText.setTextSize(14);
        binding.statusText.setTextColor(Color.parseColor("#5d44e0"));
        binding.subtitleText.setTextColor(Color.parseColor("#667781"));
        binding.statusText.setText(getString(R.string.You));
        adapter = new ChatAdapter(messages, binding.messageList, 0);
        // One GroupChatListener serves as the adapter's cache and as the swipe handler that
        // ItemTouchHelper attaches to adapter.list.
        GroupChatListener chatListener = new GroupChatListener(this, 2);
        adapter.cache = chatListener;
        AppUtils.logDebug("onTgAdapter set");
        SwipeCallback swipeCallback = new SwipeCallback(0, chatListener);

        new ItemTouchHelper(swipeCallback).attachToRecyclerView(adapter.list);

        binding.soundButton.setOnClickListener(
                new GroupToolbarClickListener(this, 3));
        binding.sendButton.setOnClickListener(new GroupToolbarClickListener(this, 4));
        binding.attachButton.setOnClickListener(new GroupToolbarClickListener(this, 5));

        binding.messageList.setAdapter(adapter);
        // Vertical, not reversed, with stackFromEnd false, so a short list fills from the top of
        // the view.
        LinearLayoutManager llm = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        llm.setStackFromEnd(false);
        binding.messageList.setLayoutManager(llm);
        // getExtras() must not be null. A missing ItemId reads as 0, which passes the check and
        // loads item 0, while any negative value skips loading. The load runs on a new thread with
        // code 3.
        int pos = getIntent().getExtras().getInt("ItemId");
        if (pos > -1) {
            ItemLoadRunnable openTask = new ItemLoadRunnable(pos, 3, this);
            new Thread(openTask).start();
        }

        // This notice appears on every onCreate, including recreation after a configuration
        // change.
        AlertDialogBuilder noticeDialog = new AlertDialogBuilder(this);
        noticeDialog.setTitle(getResources().getString(R.string.guid));
        noticeDialog.params.message = getResources().getString(R.string.forsendfromothersemoji);
        noticeDialog.show();
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        // If wrapping with the stored language throws, the unwrapped context is attached instead,
        // so super.attachBaseContext still runs exactly once and the screen keeps the base
        // context's locale.
        try {
            super.attachBaseContext(LocaleWrapper.wrap(newBase, new Locale(LanguageManager.getLanguage())));
        } catch (Exception ignored) {
            super.attachBaseContext(newBase);

        }

    }

}
