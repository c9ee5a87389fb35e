/*
 * Loads a stored chat into an open chat screen from a worker thread and replays its messages
 * there. Each kind gets the chat through load, which also makes it the view model's currentChat.
 * It then reads the chat's stored messages off the UI thread and posts the toolbar update and the
 * messages to the UI thread. Private chats insert every message in one posted block. Group chats
 * post one ChatSendCallback per message after a blocking lookup of the sender. A missing chat
 * stops the task before anything is shown.
 */
package view;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import app.chat.listeners2.ChatSendCallback;
import app.chat.listeners2.ChatUpdateObserver;
import app.chat.message.ChatMessage;
import app.chat2.ChatStatus;
import app.chat2.ChatsIndexModel;
import app.chat2.Contact;
import app.chat2.ContactDetail;
import app.chat2.ContactModel;
import app.chat2.ContactStatus;
import app.chat2.MessageModel;
import app.chat3.ChatViewModel;
import app.chat3.MessageViewModel;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import pellemex.future.ir.zoodg.new_version.rubika.activities.RubikaGroupActivity;
import pellemex.future.ir.zoodg.new_version.rubika.activities.RubikaPv;
import pellemex.future.ir.zoodg.new_version.whatsapp.activities.WhatsappGroupActivity;
import pellemex.future.ir.zoodg.new_version.whatsapp.activities.WhatsappPvVer2;

/**
 * Opens the chat with id itemId in a chat screen, off the UI thread: kind 6 a WhatsappPvVer2, 5 a
 * WhatsappGroupActivity, 4 a RubikaPv, 3 a RubikaGroupActivity. The chat becomes the screen's
 * currentChat, its name and photo go to the toolbar and its stored messages are shown again,
 * oldest first.
 */
public final class ItemLoadRunnable implements Runnable {
    public final int itemId;
    public final int kind;
    public final AppCompatActivity activity;

    public ItemLoadRunnable(int itemId, int kind, AppCompatActivity activity) {
        this.itemId = itemId;
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void run() {
        // Kind 6, and any value other than 3, 4 or 5, falls to the default branch, which casts the
        // activity to WhatsappPvVer2.
        switch (kind) {
            case 3: {
                RubikaGroupActivity group = (RubikaGroupActivity) activity;
                ChatsIndexModel chat = load(group.viewModel);
                if (chat == null) {
                    return;
                }
                // Messages are read here, on the worker thread, before anything is posted.
                ArrayList stored = group.fileViewModel.getMessagesForChat(itemId);
                // runOnUiThread from a worker thread queues this block, so the toolbar and the
                // observer are set up before the messages that showGroupMessages posts after it.
                group.runOnUiThread(() -> {
                    group.binding.nameView.setText(chat.contact.name);
                    group.loadImage(photoPath(chat));
                    group.viewModel.chatRepository.observeChat(chat).observe(group, new ChatUpdateObserver(group, 0));
                });
                showGroupMessages(stored, group.fileViewModel, 0);
                return;
            }
            case 4: {
                RubikaPv pv = (RubikaPv) activity;
                ChatsIndexModel chat = load(pv.viewModel);
                if (chat == null) {
                    return;
                }
                ArrayList stored = pv.fileViewModel.getMessagesForChat(itemId);
                pv.runOnUiThread(() -> {
                    pv.binding.nameView.setText(chat.contact.name);
                    // appName is static, so it holds the name of the most recently loaded private
                    // Rubika chat for every RubikaPv.
                    RubikaPv.appName = chat.contact.name;
                    pv.loadImage(photoPath(chat));
                    for (Object element : stored) {
                        // Both flags are false here, where GroupNameUpdater passes true, true when
                        // it inserts a newly sent message.
                        pv.insertMessage(pvMessage((MessageModel) element, chat), false, false);
                    }
                });
                return;
            }
            case 5: {
                WhatsappGroupActivity group = (WhatsappGroupActivity) activity;
                ChatsIndexModel chat = load(group.chatViewModel);
                if (chat == null) {
                    return;
                }
                ArrayList stored = group.mediaViewModel.getMessagesForChat(itemId);
                group.runOnUiThread(() -> {
                    group.binding.nameView.setText(chat.contact.name);
                    group.loadImage(photoPath(chat));
                    // The member list (and the status line naming them) follows the stored chat.
                    group.chatViewModel.chatRepository.observeChat(chat).observe(group, new ChatUpdateObserver(group, 1));
                });
                showGroupMessages(stored, group.mediaViewModel, 1);
                return;
            }
            default: {
                WhatsappPvVer2 pv = (WhatsappPvVer2) activity;
                ChatsIndexModel chat = load(pv.chatViewModel);
                if (chat == null) {
                    return;
                }
                ArrayList stored = pv.mediaViewModel.getMessagesForChat(itemId);
                pv.runOnUiThread(() -> {
                    pv.binding.nameView.setText(chat.contact.name);
                    pv.loadImage(photoPath(chat));
                    for (Object element : stored) {
                        pv.insertMessage(pvMessage((MessageModel) element, chat), false, false);
                    }
                });
                return;
            }
        }
    }

    // Members are looked up here, in order; ChatSendCallback (kind 0 Rubika, 1 WhatsApp) then shows
    // each message.
    private void showGroupMessages(ArrayList stored, MessageViewModel viewModel, int callbackKind) {
        for (Object element : stored) {
            MessageModel model = (MessageModel) element;
            ChatMessage message = toMessage(model);
            // My own messages (type 1) get the me() contact, and type 2 looks up the sender by
            // contactId; any other type gets no sender here.
            if (model.messageType == 1) {
                message.sender = me();
            }
            // findContact blocks the thread it runs on, which is why the lookup happens here on
            // the worker thread and not in the posted block.
            ContactModel sender = model.messageType == 2 ? findContact(viewModel, model.contactId) : null;
            // One block is posted per message and the UI queue keeps their order, so messages
            // appear in the order they were stored.
            activity.runOnUiThread(() -> new ChatSendCallback(activity, message, model, callbackKind).resumeWith(sender));
        }
    }

    // A private chat's message, sent by me (type 1) or by its contact (type 2).
    private ChatMessage pvMessage(MessageModel model, ChatsIndexModel chat) {
        ChatMessage message = toMessage(model);
        if (model.messageType == 1) {
            message.sender = me();
        } else if (model.messageType == 2) {
            message.sender = contactOf(chat);
        }
        return message;
    }

    private ChatsIndexModel load(ChatViewModel chatViewModel) {
        ChatsIndexModel chat = chatViewModel.getChatById(itemId);
        // currentChat is set even when getChatById finds nothing, so an unknown id leaves the view
        // model with no current chat before the caller's null check.
        chatViewModel.currentChat = chat;
        return chat;
    }

    private String photoPath(ChatsIndexModel chat) {
        String image = chat.contact.imageAddress;
        // Only names ending in ".png" give a path: "a.png" becomes <filesDir>/profile/a.png. A
        // null or any other name gives null, which is passed to loadImage as is.
        return image != null && image.endsWith(".png") ? activity.getFilesDir().getAbsolutePath() + "/profile/" + image : null;
    }

    private ChatMessage toMessage(MessageModel model) {
        ChatMessage message = new ChatMessage(model.messageType, model.message.text, model.tickState.tickState, model.message.messageTimePlace);
        message.timestamp = model.timestamp;
        message.messageId = model.messageId;
        message.replyId = model.replyState.replyMessageId;
        // A reply id of 0 means the message answers nothing.
        message.hasReply = message.replyId != 0;
        String image = model.message.messageImage;
        // A non-empty image name gives <filesDir>/chat_photo/<chatId>/<name>; for example, chat 5
        // and "p.jpg" give <filesDir>/chat_photo/5/p.jpg. A null or empty name sets no image here.
        if (image != null && !image.isEmpty()) {
            message.hasImage = true;
            message.imagePath = activity.getFilesDir().getAbsolutePath() + "/chat_photo/" + model.chatId + "/" + image;
        }
        message.model = model;
        return message;
    }

    private static ContactModel me() {
        // Each call builds a new contact with id -1 and the name "me", the name GroupNameUpdater
        // treats as my own side.
        return new ContactModel(new Contact(-1L, "me", new ArrayList()), new ContactStatus());
    }

    // The private chat's other side, built as the send buttons build it.
    private static ContactModel contactOf(ChatsIndexModel chat) {
        // The contact's image list holds only imageAddress, which may be null. Its status copies
        // the chat's last-activity time and its blocked, mute and online flags.
        ContactDetail detail = chat.contact;
        ArrayList images = new ArrayList();
        images.add(detail.imageAddress);
        ChatStatus status = chat.chatStatus;
        return new ContactModel(new Contact(detail.id, detail.name, images),
                new ContactStatus(240, status.lastActivityTimeStamp, status.isBlocked, status.isMute, status.isOnline));
    }

    private static ContactModel findContact(MessageViewModel viewModel, long contactId) {
        try {
            // runBlocking runs the suspending repository lookup to completion on this thread and
            // returns what the lookup produced.
            return (ContactModel) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> viewModel.contactRepository.getContactByContactId(contactId, continuation));
        } catch (InterruptedException e) {
            // An interrupted wait gives the message no sender instead of ending the replay.
            return null;
        }
    }
}
