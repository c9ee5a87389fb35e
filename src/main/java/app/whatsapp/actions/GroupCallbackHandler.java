/*
 * Callback object for the group screen that implements three result interfaces. onResult sets a
 * bundled asset image as the window background. sendText renames the current chat's contact, saves
 * the chat, and shows the same text in messageText. onFileSelected acts on a picked file path by
 * mode: mode 0 posts the image as the user's message or opens the contact picker, mode 2 stores
 * and shows a chat image, and any other mode uses the file as the background. The mode is read
 * only in onFileSelected.
 */
package app.whatsapp.actions;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.EditText;

import com.vanniktech.emoji.EmojiEditText;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;

import app.chat.model.StringCallback;
import app.chat2.ChatsIndexModel;
import app.chat2.Contact;
import app.chat2.ContactModel;
import app.chat2.ContactStatus;
import app.chat3.ChatViewModel;
import app.dialog.ContactEditCallback;
import app.dialog.ContactGroupFragment;
import app.list.tasks.ChatPresenter;
import app.listeners.FileCallback;
import app.util.AppUtils;
import app.view.ViewInflater;
import app.navigation.AppLauncherNavigator;
import group.GroupNameUpdater;
import app.chat.message.ChatMessage;
import app.checks.ChecksKt;

import pellemex.future.ir.zoodg.new_version.whatsapp.activities.WhatsappGroupActivity;

public final class GroupCallbackHandler implements FileCallback, TextSender, StringCallback {
    public final WhatsappGroupActivity activity;
    public final int mode;

    public GroupCallbackHandler(WhatsappGroupActivity whatsappGroupActivity, int i) {
        this.mode = i;
        this.activity = whatsappGroupActivity;
    }

    @Override
    public final void onResult(String str) {
        View view = this.activity.binding.rootView;
        // The name is resolved under the assets folder background/, so str "a.jpg" opens
        // background/a.jpg. try-with-resources closes the stream. A missing asset only prints a
        // stack trace and leaves the background unchanged.
        try (InputStream in = this.activity.getAssets().open("background/" + str)) {
            // The second argument to createFromStream is only a source name. The drawable goes on
            // the topmost view of the hierarchy, not on rootView itself.
            view.getRootView().setBackground(Drawable.createFromStream(in, "tt.jpg"));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void sendText(EditText editText) {
        this.activity.chatViewModel.currentChat.contact.setName(editText.getText().toString());
        ChatViewModel chatViewModel = this.activity.chatViewModel;
        ChatsIndexModel chatsIndexModel = chatViewModel.currentChat;
        ChecksKt.checkNotNull(chatsIndexModel);
        // updateChat saves the renamed chat. The same edited text is then shown in the header's
        // messageText view.
        chatViewModel.updateChat(chatsIndexModel);
        String obj = editText.getText().toString();
        this.activity.binding.messageText.setText(obj);
    }

    @Override
    public final void onFileSelected(String str) {
        ChatPresenter chatPresenter;
        switch (this.mode) {
            case 0:
                if (str != null) {
                    ChatPresenter chatPresenter2 = this.activity.groupData;
                    // If there is no presenter, or the presenter is not loading, the picked image
                    // is not posted. Instead the contact picker opens over pendingItems, and
                    // GroupNameUpdater mode 7 keeps the path str.
                    if (chatPresenter2 == null || !chatPresenter2.loading) {
                        new ContactGroupFragment(this.activity.pendingItems, (ContactEditCallback) new GroupNameUpdater(this.activity, str, 7)).show(this.activity.getSupportFragmentManager(), null);
                        return;
                    }
                    EmojiEditText emojiEditText = new EmojiEditText(this.activity);
                    emojiEditText.setText(this.activity.binding.messageInput.getText().toString());
                    // The sender is the local contact "me" with id -1. Because the name is always
                    // "me", the type below is always 1.
                    Contact contact = new Contact(-1L, "me", Collections.emptyList());
                    ContactModel contactModel = new ContactModel(contact, new ContactStatus());
                    ChatMessage chatMessage = new ChatMessage(contact.name.equals("me") ? 1 : 2, emojiEditText.getText(), AppLauncherNavigator.messageStatus, AppLauncherNavigator.timeText.equals("phoneTime") ? AppUtils.toPersianDigits(this.activity.getCurrentTime(), AppLauncherNavigator.isRtl) : AppLauncherNavigator.timeText);
                    long now = ViewInflater.now();
                    // The reply fields copy the activity's current reply state: timestamp becomes
                    // replyId and isLoading becomes hasReply.
                    chatMessage.replyId = this.activity.timestamp;
                    chatMessage.hasReply = this.activity.isLoading;
                    chatMessage.hasImage = true;
                    chatMessage.imagePath = str;
                    chatMessage.sender = contactModel;
                    chatMessage.senderName = contact.name;
                    chatMessage.timestamp = now;
                    // The message is inserted and the input cleared before the presenter gets it.
                    // loadNext receives the same object that was inserted.
                    this.activity.insertMessage(chatMessage, true, true);
                    this.activity.binding.messageInput.setText("");
                    chatPresenter = this.activity.groupData;
                    if (chatPresenter != null) {
                        chatPresenter.loadNext(chatMessage);
                        return;
                    }
                    return;
                }
                // A null path posts nothing, so a cancelled pick is dropped.
                int i = WhatsappGroupActivity.NO_ITEM;
                this.activity.getClass();
                return;
            default:
                // Here str is a file path. createFromPath returns null for a file it cannot
                // decode, and setting a null background clears it.
                this.activity.binding.rootView.getRootView().setBackground(Drawable.createFromPath(str));
                return;
            case 2:
                if (str != null) {
                    // The path is saved on the chat first and then displayed. A null path is
                    // ignored.
                    this.activity.chatViewModel.saveChatImage(str);
                    this.activity.loadImage(str);
                    return;
                }
                int i2 = WhatsappGroupActivity.NO_ITEM;
                this.activity.getClass();
                return;
        }
    }
}
