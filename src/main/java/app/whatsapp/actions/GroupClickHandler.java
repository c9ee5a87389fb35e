/*
 * Click listener for the group chat screen, with one branch per mode. Mode 0 opens the tools
 * popup. Mode 1 asks for a name. Mode 2 edits statusText. Mode 3 closes the reply preview. Mode 4
 * sends the typed text. Mode 5 picks an image to post. Any other mode picks and crops a background
 * image. Modes 5 and default hand the picked path to GroupCallbackHandler modes 0 and 4. Modes 4
 * and 5 read the reply state that mode 3 resets.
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

import java.util.Collections;

import app.chat.listeners2.MenuItemClickListener;
import app.chat.listeners2.RenameDialogClickListener;
import app.chat2.Contact;
import app.chat2.ContactModel;
import app.chat2.ContactStatus;
import app.dialog.ContactEditCallback;
import app.dialog.ContactGroupFragment;
import app.list.tasks.ChatPresenter;
import app.listeners.ImagePicker;
import app.util.AppUtils;
import app.view.ViewInflater;
import app.navigation.AppLauncherNavigator;
import app.chat.message.ChatMessage;

import pellemex.future.ir.zoodg.R;
import pellemex.future.ir.zoodg.new_version.whatsapp.activities.WhatsappGroupActivity;
import app.dispatch.AlertDialogBuilder;

public final class GroupClickHandler implements View.OnClickListener {
    public final WhatsappGroupActivity activity;
    public final int mode;

    public GroupClickHandler(WhatsappGroupActivity whatsappGroupActivity, int i) {
        this.mode = i;
        this.activity = whatsappGroupActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                int i = WhatsappGroupActivity.NO_ITEM;
                // The popup is anchored to menuAnchor. Its auto-save check item is made visible
                // and checked to match sendEnabled. MenuItemClickListener mode 2 receives the
                // activity and that item.
                PopupMenu popupMenu = new PopupMenu(this.activity, this.activity.binding.menuAnchor);
                popupMenu.inflate(R.menu.whatsapp_tools_menu);
                MenuItem findItem = popupMenu.getMenu().findItem(R.id.tools_menu_message_auto_save_chk);
                findItem.setVisible(true);
                popupMenu.getMenu().findItem(R.id.item_group_manager).setVisible(true);
                findItem.setChecked(this.activity.sendEnabled);
                popupMenu.setOnMenuItemClickListener(new MenuItemClickListener(this.activity, findItem, 2));
                popupMenu.show();
                return;
            case 1:
                int i2 = WhatsappGroupActivity.NO_ITEM;
                // The entered text goes to GroupCallbackHandler.sendText, which ignores the
                // handler's mode.
                this.activity.showInputDialog("نام ", this.activity.getResources().getString(R.string.insert), new GroupCallbackHandler(this.activity, 1));
                return;
            case 2:
                int i3 = WhatsappGroupActivity.NO_ITEM;
                WhatsappGroupActivity whatsappGroupActivity = this.activity;
                String string = whatsappGroupActivity.getResources().getString(R.string.insert);
                TextView textView = whatsappGroupActivity.binding.statusText;
                // This dialog is built inline rather than through showInputDialog. The accept
                // button's RenameDialogClickListener receives statusText and the EditText. The
                // hint is empty and uses a translucent white color string in ARGB form.
                AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(whatsappGroupActivity);
                EditText editText = new EditText(whatsappGroupActivity);
                alertDialogBuilder.setView(editText);
                editText.setHintTextColor(Color.parseColor("#97ffffff"));
                editText.setHint("");
                alertDialogBuilder.setTitle(string);
                alertDialogBuilder.setPositiveButton(whatsappGroupActivity.getResources().getString(R.string.accept), new RenameDialogClickListener(textView, editText, 2));
                alertDialogBuilder.show();
                return;
            case 3:
                // Hides progressView, restores the input background, and resets isLoading and
                // timestamp. Later messages copy those two fields into hasReply and replyId, so
                // the next message is not a reply.
                this.activity.binding.progressView.setVisibility(View.GONE);
                this.activity.binding.backgroundView.setBackgroundResource(R.drawable.whtextviewround);
                this.activity.isLoading = false;
                this.activity.timestamp = 0;
                return;
            case 4:
                ChatPresenter chatPresenter = this.activity.groupData;
                // If there is no presenter, or the presenter is not loading, the typed text is not
                // sent. The contact picker opens with GroupChatActions mode 3 instead.
                if (chatPresenter == null || !chatPresenter.loading) {
                    new ContactGroupFragment(this.activity.pendingItems, (ContactEditCallback) new GroupChatActions(this.activity, 3)).show(this.activity.getSupportFragmentManager(), null);
                    return;
                }
                // The input text is passed through an EmojiEditText, so the message holds that
                // view's Editable text.
                EmojiEditText emojiEditText = new EmojiEditText(this.activity);
                emojiEditText.setText(this.activity.binding.messageInput.getText().toString());
                // When timeText is "phoneTime", the label is the current time passed through
                // toPersianDigits with isRtl. Otherwise the timeText string itself is the label.
                // Type 1 with the id -1 "me" sender marks the message as the user's own.
                ChatMessage chatMessage = new ChatMessage(1, emojiEditText.getText(), AppLauncherNavigator.messageStatus, AppLauncherNavigator.timeText.equals("phoneTime") ? AppUtils.toPersianDigits(this.activity.getCurrentTime(), AppLauncherNavigator.isRtl) : AppLauncherNavigator.timeText);
                chatMessage.hasReply = this.activity.isLoading;
                chatMessage.replyId = this.activity.timestamp;
                long now = ViewInflater.now();
                chatMessage.sender = new ContactModel(new Contact(-1, "me", Collections.emptyList()), new ContactStatus());
                chatMessage.timestamp = now;
                this.activity.binding.messageInput.setText("");
                ChatPresenter chatPresenter2 = this.activity.groupData;
                // In this path the presenter receives the message before insertMessage. The image
                // path in GroupCallbackHandler uses the reverse order.
                if (chatPresenter2 != null) {
                    chatPresenter2.loadNext(chatMessage);
                }
                this.activity.insertMessage(chatMessage, true, true);
                return;
            case 5:
                int i4 = WhatsappGroupActivity.NO_ITEM;
                this.activity.getClass();
                // The picked image path goes to GroupCallbackHandler mode 0, which decides whether
                // to post it or open the contact picker.
                new ImagePicker(this.activity, new GroupCallbackHandler(this.activity, 0));
                return;
            default:
                int i5 = WhatsappGroupActivity.NO_ITEM;
                this.activity.getClass();
                UCrop.Options options = new UCrop.Options();
                options.setToolbarTitle(this.activity.getResources().getString(R.string.cropphoto));
                // Crop size and aspect ratio follow the window's decor root view. A 1080x2280
                // window gives a 1080:2280 ratio and results no larger than that. Before layout,
                // getWidth and getHeight return 0.
                int width = this.activity.getWindow().getDecorView().getRootView().getWidth();
                int height = this.activity.getWindow().getDecorView().getRootView().getHeight();
                options.withMaxResultSize(width, height);
                options.withAspectRatio(width, height);
                // GroupCallbackHandler mode 4 falls into its default branch, which sets the
                // cropped file as the background.
                new ImagePicker(this.activity, new GroupCallbackHandler(this.activity, 4), options);
                return;
        }
    }
}
