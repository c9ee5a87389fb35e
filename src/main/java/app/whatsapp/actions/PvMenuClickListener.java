/*
 * Handles the private chat screen's buttons, with one behaviour per variant. Sending builds a
 * ChatMessage from the input box, timed by the phone clock or the fixed timeText and stamped with
 * the current reply target, and passes it to insertMessage. Variant 4 sends as "me" and variant 5
 * as the chat's contact. Other variants open the options menu or a name or status dialog, clear
 * the reply target, or start an image pick whose result goes to PvBackgroundListener.
 */
package app.whatsapp.actions;

import android.graphics.Color;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.vanniktech.emoji.EmojiEditText;
import com.yalantis.ucrop.UCrop;

import java.util.ArrayList;
import java.util.List;

import app.chat.listeners2.MenuItemClickListener;
import app.chat.listeners2.RenameDialogClickListener;
import app.chat.message.ChatMessage;
import app.chat2.ChatsIndexModel;
import app.chat2.ChatStatus;
import app.chat2.Contact;
import app.chat2.ContactDetail;
import app.chat2.ContactStatus;
import app.chat2.ContactModel;
import app.dispatch.AlertDialogBuilder;
import app.listeners.DialogActionListener;
import app.listeners.ImagePicker;
import app.checks.ChecksKt;
import app.navigation.AppLauncherNavigator;
import app.util.AppUtils;
import app.view.ViewInflater;

import pellemex.future.ir.zoodg.R;
import pellemex.future.ir.zoodg.new_version.whatsapp.activities.WhatsappPvVer2;

public final class PvMenuClickListener implements View.OnClickListener {
    public final int variant;
    public final WhatsappPvVer2 activity;

    public PvMenuClickListener(WhatsappPvVer2 activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (variant) {
            case 0:
                String string = WhatsappPvVer2.title;
                PopupMenu popup = new PopupMenu(activity, activity.binding.menuButton);
                popup.inflate(R.menu.menu_chat_activity);
                // The auto-save item is made visible and its check mirrors sendEnabled.
                // MenuItemClickListener code 3 handles the picks.
                MenuItem menu = popup.getMenu().findItem(R.id.tools_menu_message_auto_save_chk);
                menu.setVisible(true);
                menu.setChecked(activity.sendEnabled);
                popup.setOnMenuItemClickListener(new MenuItemClickListener(activity, menu, 3));
                popup.show();
                break;
            case 4:
                // Only a non-empty input is sent. The "me" sender is built fresh each time, with
                // id -1 and an empty list.
                if (activity.binding.messageInput.getText().length() > 0) {
                    EmojiEditText emojiEditText = new EmojiEditText(activity);
                    emojiEditText.setText(activity.binding.messageInput.getText().toString());
                    String sendStrTime;
                    if (AppLauncherNavigator.timeText.equals("phoneTime")) {
                        sendStrTime = AppUtils.toPersianDigits(activity.getCurrentTime(), AppLauncherNavigator.isRtl);
                    } else {
                        sendStrTime = AppLauncherNavigator.timeText;
                    }
                    ArrayList pushIds = new ArrayList();
                    Contact contact = new Contact(-1L, "me", pushIds);
                    ContactStatus contactStatus = new ContactStatus();
                    ContactModel addChatModel = new ContactModel(contact, contactStatus);
                    ChatMessage chatMessage = new ChatMessage(1, emojiEditText.getText(), AppLauncherNavigator.messageStatus, sendStrTime);
                    chatMessage.hasReply = activity.isLoading;
                    chatMessage.replyId = activity.timestamp;
                    chatMessage.sender = addChatModel;
                    chatMessage.timestamp = ViewInflater.currentTime();
                    activity.insertMessage(chatMessage, true, true);
                    activity.binding.messageInput.setText("");
                    // Only when groupData exists is the sent message also passed to its loadNext,
                    // after it has been inserted.
                    if (activity.groupData != null)
                        activity.groupData.loadNext(chatMessage);
                }
                break;
            case 1:
                String title1 = WhatsappPvVer2.title;
                String string1 = activity.getResources().getString(R.string.insert);
                // The name dialog's accept button passes backgroundListener (variant 0) and the
                // EditText to DialogActionListener code 4.
                PvBackgroundListener backgroundListener = new PvBackgroundListener(activity, 0);
                AlertDialogBuilder runnable = new AlertDialogBuilder(activity);
                final EditText mEdtName = new EditText(activity);
                runnable.setView(mEdtName);
                mEdtName.setHintTextColor(Color.parseColor("#97FFFFFF"));
                mEdtName.setHint("نام ");
                runnable.setTitle(string1);
                runnable.setPositiveButton(activity.getResources().getString(R.string.accept), new DialogActionListener(backgroundListener, 4, mEdtName));
                runnable.show();
                break;
            case 2:
                String title = WhatsappPvVer2.title;
                String string2 = activity.getResources().getString(R.string.insert);
                // The accept button hands the status TextView and the EditText to
                // RenameDialogClickListener code 3.
                TextView textView = activity.binding.statusText;
                AlertDialogBuilder runnable1 = new AlertDialogBuilder(activity);
                final EditText mEdtName1 = new EditText(activity);
                runnable1.setView(mEdtName1);
                mEdtName1.setHintTextColor(Color.parseColor("#97ffffff"));
                mEdtName1.setHint("");
                runnable1.setTitle(string2);
                runnable1.setPositiveButton(activity.getResources().getString(R.string.accept), new RenameDialogClickListener(textView, mEdtName1, 3));
                runnable1.show();
                break;
            case 3:
                // Cancels the reply: hides the preview, gives the input box another background,
                // and resets isLoading and timestamp so the next message carries no reply.
                activity.binding.replyLayout.setVisibility(View.GONE);
                activity.binding.messageBox.setBackgroundResource(2131231321);
                activity.isLoading = false;
                activity.timestamp = 0L;
                break;
            case 5:
                String title2 = WhatsappPvVer2.title;
                // Unlike variant 4, this sends even when the input is empty and never passes the
                // message to groupData.
                EmojiEditText otherEditText = new EmojiEditText(activity);
                otherEditText.setText(activity.binding.messageInput.getText().toString());
                String otherStrTime;
                if (AppLauncherNavigator.timeText.equals("phoneTime")) {
                    otherStrTime = AppUtils.toPersianDigits(activity.getCurrentTime(), AppLauncherNavigator.isRtl);
                } else {
                    otherStrTime = AppLauncherNavigator.timeText;
                }
                ChatMessage otherMessage = new ChatMessage(2, otherEditText.getText(), AppLauncherNavigator.messageStatus, otherStrTime);
                otherMessage.hasReply = activity.isLoading;
                otherMessage.replyId = activity.timestamp;
                // The sender is rebuilt from the current chat. Its detail gives the id, the name
                // and the image address as the only list element, and its chat status gives the
                // last-activity time and the block, mute and online flags.
                ChatsIndexModel chatModel = activity.chatViewModel.currentChat;
                ContactDetail contactDetail = chatModel.contact;
                String contactName = contactDetail.name;
                List otherPushIds = ChecksKt.listOf(contactDetail.imageAddress);
                long contactId = contactDetail.id;
                Contact otherContact = new Contact(contactId, contactName, otherPushIds);
                ChatStatus chatStatus = chatModel.chatStatus;
                ContactStatus otherStatus = new ContactStatus(240, chatStatus.lastActivityTimeStamp, chatStatus.isBlocked, chatStatus.isMute, chatStatus.isOnline);
                otherMessage.sender = new ContactModel(otherContact, otherStatus);
                otherMessage.timestamp = ViewInflater.currentTime();
                activity.insertMessage(otherMessage, true, true);
                activity.binding.messageInput.setText("");
                break;
            case 6:
                String title3 = WhatsappPvVer2.title;
                // The picked image goes to PvBackgroundListener variant 2, which asks who sent it.
                PvBackgroundListener listener = new PvBackgroundListener(activity, 2);
                new ImagePicker(activity, listener);
                break;
            default:
                String title4 = WhatsappPvVer2.title;
                UCrop.Options options = new UCrop.Options();
                options.setToolbarTitle(activity.getResources().getString(R.string.cropphoto));
                // The crop is capped at the window's root view size and locked to its shape. For
                // example, a 1080 by 2340 view gives a 1080:2340 ratio and a 1080 by 2340 maximum.
                int width = activity.getWindow().getDecorView().getRootView().getWidth();
                int height = activity.getWindow().getDecorView().getRootView().getHeight();
                options.withMaxResultSize(width, height);

                options.withAspectRatio(width, height);
                // Variant 4 takes the default branch of onFileSelected, so the cropped file
                // becomes the screen background.
                PvBackgroundListener listener1 = new PvBackgroundListener(activity, 4);
                new ImagePicker(activity, listener1, options);
                break;
        }
    }
}
