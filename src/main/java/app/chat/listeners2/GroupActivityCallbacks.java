/*
 * Handles the results that come back to the group chat screen from its pickers and dialogs.
 * onFileSelected branches on mode: it can save and show a chat image, post an image message or
 * open a contact picker, or set a file as the screen background. onInputReady renames the current
 * chat and stores the new name. onResult sets a bundled asset image as the background. Each
 * instance only reads and writes state on the one activity it was built with.
 */
package app.chat.listeners2;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.EditText;

import com.vanniktech.emoji.EmojiEditText;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;

import app.chat2.Contact;
import app.chat2.ContactModel;
import app.chat2.ContactStatus;
import app.chat3.ChatViewModel;
import app.chat2.ChatsIndexModel;
import app.dialog.ContactGroupFragment;
import app.dialog.ItemCallback;
import app.list.tasks.ChatPresenter;
import app.listeners.FileCallback;
import app.chat.model.StringCallback;
import app.checks.ChecksKt;
import app.navigation.AppLauncherNavigator;
import group.GroupNameUpdater;
import app.chat.message.ChatMessage;
import pellemex.future.ir.zoodg.new_version.rubika.activities.RubikaGroupActivity;
import app.view.ViewInflater;
import app.util.AppUtils;

public final class GroupActivityCallbacks implements InputCallback, FileCallback, StringCallback {
    /**
     * Chooses the branch that onFileSelected takes. onInputReady and onResult do not read it.
     */
    public final int mode;
    public final RubikaGroupActivity activity;

    public GroupActivityCallbacks(RubikaGroupActivity rubikaGroupActivity, int mode) {
        this.mode = mode;
        this.activity = rubikaGroupActivity;
    }

    @Override
    public final void onFileSelected(String string) {
        int currentMode = this.mode;
        RubikaGroupActivity rubikaGroupActivity = this.activity;
        switch (currentMode) {
            // Mode 1 stores the picked path as the chat image through the view model, then shows
            // it. A null path does nothing.
            case 1: {
                if (string != null) {
                    rubikaGroupActivity.viewModel.saveChatImage(string);
                    rubikaGroupActivity.loadImage(string);
                    return;
                }
                int noItem = RubikaGroupActivity.NO_ITEM;
                rubikaGroupActivity.getClass();
                return;
            }
            // Mode 2 posts the picked image. When the presenter is loading, it sends the image
            // directly. Otherwise it first asks which contact to use, and a null path does
            // nothing.
            case 2: {
                if (string != null) {
                    ChatPresenter chatPresenter = rubikaGroupActivity.cache;
                    if (chatPresenter != null && chatPresenter.loading) {
                        EmojiEditText emojiEditText = new EmojiEditText(rubikaGroupActivity);
                        emojiEditText.setText(rubikaGroupActivity.binding.messageInput.getText().toString());
                        // The sender is a local contact with id -1 named "me". The type on the
                        // next line is 1 when that name equals "me" and 2 otherwise.
                        Contact contact = new Contact(-1L, "me", Collections.emptyList());
                        ContactModel m = new ContactModel(contact, new ContactStatus());
                        int status = AppLauncherNavigator.messageStatus;
                        // If timeText is "phoneTime", the activity's current time is shown,
                        // converted by toPersianDigits with the isRtl flag. Any other value is
                        // used as the time label exactly as stored.
                        String time = AppLauncherNavigator.timeText.equals("phoneTime") ? AppUtils.toPersianDigits(rubikaGroupActivity.currentTime(), AppLauncherNavigator.isRtl) : AppLauncherNavigator.timeText;
                        ChatMessage item = new ChatMessage(!contact.name.equals("me") ? 2 : 1, emojiEditText.getText(), status, time);
                        item.timestamp = ViewInflater.now();
                        // The message copies the activity's pending reply state, groupId and
                        // isSending, so an image sent while replying carries that reply.
                        item.replyId = rubikaGroupActivity.groupId;
                        item.hasReply = rubikaGroupActivity.isSending;
                        item.hasImage = true;
                        item.imagePath = string;
                        item.sender = m;
                        item.senderName = contact.name;
                        // The message is shown before the input is cleared. Clearing is safe at
                        // this point because the text was already copied into emojiEditText on the
                        // line that builds it.
                        rubikaGroupActivity.insertMessage(item, true, true);
                        rubikaGroupActivity.binding.messageInput.setText("");
                        ChatPresenter chatPresenter2 = rubikaGroupActivity.cache;
                        if (chatPresenter2 != null) {
                            chatPresenter2.loadNext(item);
                        }
                        return;
                    }
                    // When not loading, the picker lists selectedItems, and a GroupNameUpdater of
                    // kind 6 holding the path is what the fragment calls back.
                    ContactGroupFragment contactsListFragment = new ContactGroupFragment(rubikaGroupActivity.selectedItems, (ItemCallback) new GroupNameUpdater(rubikaGroupActivity, string, 6));
                    contactsListFragment.show(rubikaGroupActivity.getSupportFragmentManager(), null);
                    return;
                }
                int noItem = RubikaGroupActivity.NO_ITEM;
                rubikaGroupActivity.getClass();
                return;
            }
        }
        // Any other mode, including 0 and 4, uses the path as the window background.
        // Drawable.createFromPath returns null when the file can't be decoded, and
        // setBackground(null) then removes the background.
        rubikaGroupActivity.binding.contentView.getRootView().setBackground(Drawable.createFromPath(string));
    }

    @Override
    public final void onInputReady(EditText editText) {
        RubikaGroupActivity rubikaGroupActivity = this.activity;
        rubikaGroupActivity.viewModel.currentChat.contact.setName(editText.getText().toString());
        ChatViewModel chatViewModel = rubikaGroupActivity.viewModel;
        ChatsIndexModel chatsIndexModel = chatViewModel.currentChat;
        ChecksKt.checkNotNull(chatsIndexModel);
        // updateChat receives the same currentChat object whose contact was just renamed, so the
        // stored name matches the new one.
        chatViewModel.updateChat(chatsIndexModel);
        String obj = editText.getText().toString();
        rubikaGroupActivity.binding.nameView.setText(obj);
    }

    @Override
    public final void onResult(String string) {
        RubikaGroupActivity rubikaGroupActivity = this.activity;
        View contentView = rubikaGroupActivity.binding.contentView;
        try (InputStream in = rubikaGroupActivity.getAssets().open("background/" + string)) {
            // "tt.jpg" is only the source name passed to createFromStream. The image itself is
            // decoded from the stream.
            contentView.getRootView().setBackground(Drawable.createFromStream(in, "tt.jpg"));
        } catch (IOException iOException) {
            iOException.printStackTrace();
        }
    }
}
