/*
 * Handles taps on the activity's toolbar and input bar, with actionType fixed per button when the
 * listener is built. Some cases open a popup, dialog or picker and hand the result to another
 * listener: MenuItemClickListener, DialogActionListener, RenameDialogClickListener or
 * BackgroundListener. Case 3 clears the reply state, and cases 4 and 5 build a ChatMessage from
 * the input field and insert it. Those two cases read the activity's isSending and groupId, which
 * case 3 resets, along with the shared AppLauncherNavigator status and time values.
 */
package app.chat.listeners2;

import android.graphics.Color;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.vanniktech.emoji.EmojiEditText;
import com.yalantis.ucrop.UCrop;

import java.util.ArrayList;
import java.util.List;

import app.chat.message.ChatMessage;
import app.listeners.DialogActionListener;
import app.listeners.ImagePicker;
import app.view.ViewInflater;
import app.chat2.ChatStatus;
import app.chat2.ChatsIndexModel;
import app.chat2.Contact;
import app.chat2.ContactDetail;
import app.chat2.ContactModel;
import app.chat2.ContactStatus;
import app.list.tasks.ChatPresenter;
import app.navigation.AppLauncherNavigator;
import app.util.AppUtils;

import pellemex.future.ir.zoodg.R;
import pellemex.future.ir.zoodg.new_version.rubika.activities.RubikaPv;

import x7.s1_2;
import app.dispatch.AlertDialogBuilder;

public final class RubikaPvClickListener implements View.OnClickListener {
    public final RubikaPv activity;
    public final int actionType;

    public RubikaPvClickListener(RubikaPv activity, int actionType) {
        this.actionType = actionType;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (actionType) {
            case 0: {
                String TAG = RubikaPv.appName;
                activity.getClass();
                // The menu is anchored on menuButton. The auto-save item is made visible and its
                // check mark set from acceptMessages before the popup is shown.
                PopupMenu popup = new PopupMenu(activity, activity.binding.menuButton);
                MenuInflater inflater = popup.getMenuInflater();
                inflater.inflate(R.menu.menu_chat_activity, popup.getMenu());
                MenuItem item = popup.getMenu().findItem(R.id.tools_menu_message_auto_save_chk);
                item.setVisible(true);
                item.setChecked(activity.acceptMessages);
                popup.setOnMenuItemClickListener(new MenuItemClickListener(activity, item, 1));
                popup.show();
                return;
            }
            case 1: {
                String TAG = RubikaPv.appName;
                String description = activity.getResources().getString(R.string.insert);
                // The new EditText and a BackgroundListener built with actionType 1 are given
                // together to DialogActionListener, which serves as the positive-button handler.
                BackgroundListener inputCallback = new BackgroundListener(activity, 1);
                AlertDialogBuilder builder = new AlertDialogBuilder(activity);
                TextView input = new EditText(activity);
                builder.setView(input);
                input.setHintTextColor(Color.parseColor("#97FFFFFF"));
                input.setHint("نام ");
                builder.setTitle(description);
                builder.setPositiveButton(activity.getResources().getString(R.string.accept), new DialogActionListener(inputCallback, 2, input));

                builder.show();
                break;
            }
            case 2: {
                String TAG = RubikaPv.appName;
                String description = activity.getResources().getString(R.string.insert);
                TextView view = activity.binding.titleText;
                AlertDialogBuilder builder = new AlertDialogBuilder(activity);
                EditText input = new EditText(activity);
                builder.setView(input);
                input.setHintTextColor(Color.parseColor("#97ffffff"));
                input.setHint("");
                builder.setTitle(description);
                // The positive button receives the title TextView and the input field together.
                builder.setPositiveButton(activity.getResources().getString(R.string.accept), new RenameDialogClickListener(view, input, 1));
                builder.show();
                break;
            }
            case 3: {
                // Leaves reply mode: hides the reply bar, restores the normal send icon, and
                // resets isSending and groupId. Cases 4 and 5 copy those two fields into hasReply
                // and replyId of the next message.
                activity.binding.replyLayout.setVisibility(View.GONE);
                activity.binding.sendButton.setBackgroundResource(R.drawable.ic_send);
                activity.isSending = false;
                activity.groupId = 0L;
                break;
            }
            case 4: {
                // An empty input sends nothing.
                if (activity.binding.messageInput.getText().length() > 0) {
                    int defaultValue = AppLauncherNavigator.messageStatus;
                    EmojiEditText editText = new EmojiEditText(activity);
                    editText.setText(activity.binding.messageInput.getText().toString());
                    // The literal "phoneTime" selects the current clock time, passed through
                    // AppUtils.toPersianDigits according to isRtl. Any other stored text, such as
                    // a value typed through ChatTextWatcher, is used as the time unchanged.
                    String s = AppLauncherNavigator.timeText.equals("phoneTime")
                            ? AppUtils.toPersianDigits(activity.currentTime(), AppLauncherNavigator.isRtl)
                            : AppLauncherNavigator.timeText;
                    // Message type 1 goes with the local placeholder sender built below (id -1,
                    // name "me", empty list, default status). Type 2 in case 5 goes with the
                    // chat's own contact.
                    ChatMessage message = new ChatMessage(1, editText.getText(), defaultValue, s);
                    message.hasReply = activity.isSending;
                    message.replyId = activity.groupId;
                    message.timestamp = ViewInflater.newId();
                    ArrayList list = new ArrayList<>();
                    Contact contact = new Contact(-1L, "me", list);
                    ContactStatus status = new ContactStatus();
                    ContactModel contactModel = new ContactModel(contact, status);
                    message.sender = contactModel;
                    activity.insertMessage(message, true, true);
                    activity.binding.messageInput.setText("");
                    ChatPresenter presenter = activity.cache;
                    // cache may be null. Only this case passes the new message to loadNext; case 5
                    // does not.
                    if (presenter != null) {
                        presenter.loadNext(message);
                    }
                }
                break;
            }
            case 5: {
                // Unlike case 4, this case inserts a message even when the input is empty. The
                // sender is built from the current chat's contact and status, not from a local
                // placeholder.
                String TAG = RubikaPv.appName;
                activity.getClass();
                EmojiEditText editText = new EmojiEditText(activity);
                editText.setText(activity.binding.messageInput.getText().toString());
                int defaultValue = AppLauncherNavigator.messageStatus;
                String s = AppLauncherNavigator.timeText.equals("phoneTime")
                        ? AppUtils.toPersianDigits(activity.currentTime(), AppLauncherNavigator.isRtl)
                        : AppLauncherNavigator.timeText;
                ChatMessage message = new ChatMessage(2, editText.getText(), defaultValue, s);
                message.hasReply = activity.isSending;
                message.replyId = activity.groupId;
                ChatsIndexModel chatsIndexModel = activity.viewModel.currentChat;
                ContactDetail detail = chatsIndexModel.contact;
                String name = detail.name;
                List listOf = s1_2.U(detail.imageAddress);
                long id = detail.id;
                Contact contact = new Contact(id, name, listOf);
                ChatStatus status = chatsIndexModel.chatStatus;
                boolean blocked = status.isBlocked;
                boolean mute = status.isMute;
                boolean online = status.isOnline;
                long lastActivity = status.lastActivityTimeStamp;
                // The status copies blocked, mute, online and last-activity values from the chat's
                // status.
                ContactStatus contactStatus = new ContactStatus(240, lastActivity, blocked, mute, online);
                message.sender = new ContactModel(contact, contactStatus);
                message.timestamp = ViewInflater.newId();
                activity.insertMessage(message, true, true);
                activity.binding.messageInput.setText("");
                break;
            }
            case 6: {
                String TAG = RubikaPv.appName;
                activity.getClass();
                // With actionType 2, a picked image opens the voice panel dialog in
                // BackgroundListener.
                BackgroundListener onResult = new BackgroundListener(activity, 2);
                new ImagePicker(activity, onResult);
                break;
            }
            default: {
                String TAG = RubikaPv.appName;
                activity.getClass();
                UCrop.Options options = new UCrop.Options();
                options.setToolbarTitle(activity.getResources().getString(R.string.cropphoto));
                // Width and height come from the window's root view, so the crop is capped at that
                // size and keeps its shape. For example, a 1080 by 2160 root allows at most 1080
                // by 2160 pixels at a 1:2 ratio.
                int width = activity.getWindow().getDecorView().getRootView().getWidth();
                int height = activity.getWindow().getDecorView().getRootView().getHeight();
                options.withMaxResultSize(width, height);
                options.withAspectRatio(width, height);
                // actionType 4 falls into BackgroundListener's default branch, which sets the
                // returned file as the root background.
                BackgroundListener onResult = new BackgroundListener(activity, 4);
                new ImagePicker(activity, onResult, options);
            }
        }
    }


}
