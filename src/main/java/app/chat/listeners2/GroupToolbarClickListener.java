/*
 * Dispatches clicks on the group chat screen's controls by mode. The modes cover the overflow
 * menu, the name and subtitle dialogs, cancelling a reply, sending a text, picking an image to
 * post and picking a cropped background. Several modes pass work to GroupActivityCallbacks with a
 * matching mode, so its picker or dialog result comes back there. The message modes read and reset
 * the activity's shared reply state (isSending and groupId) and its input field.
 */
package app.chat.listeners2;

import android.graphics.Color;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.vanniktech.emoji.EmojiEditText;
import com.yalantis.ucrop.UCrop;

import java.util.Collections;

import app.chat2.Contact;
import app.chat2.ContactModel;
import app.chat2.ContactStatus;
import app.dialog.ContactGroupFragment;
import app.dialog.ItemCallback;
import app.dispatch.AlertDialogBuilder;
import app.list.tasks.ChatPresenter;
import app.listeners.ImagePicker;
import app.navigation.AppLauncherNavigator;
import app.chat.message.ChatMessage;
import pellemex.future.ir.zoodg.new_version.rubika.activities.RubikaGroupActivity;
import app.view.ViewInflater;
import app.util.AppUtils;

public final class GroupToolbarClickListener implements View.OnClickListener {
    public final int mode;
    public final RubikaGroupActivity activity;

    public GroupToolbarClickListener(RubikaGroupActivity rubikaGroupActivity, int mode) {
        this.mode = mode;
        this.activity = rubikaGroupActivity;
    }

    @Override
    public final void onClick(View view) {
        int currentMode = this.mode;
        RubikaGroupActivity rubikaGroupActivity = this.activity;
        switch (currentMode) {
            // Mode 0 opens a popup menu anchored on menuButton and makes two items visible. The
            // first item is checked to match acceptMessages. That same item is passed to
            // MenuItemClickListener so the click can work on it.
            case 0: {
                int noItem = RubikaGroupActivity.NO_ITEM;
                rubikaGroupActivity.getClass();
                PopupMenu popupMenu = new PopupMenu(rubikaGroupActivity, rubikaGroupActivity.binding.menuButton);
                popupMenu.inflate(2131689476);
                MenuItem findItem = popupMenu.getMenu().findItem(2131362699);
                findItem.setVisible(true);
                popupMenu.getMenu().findItem(2131362277).setVisible(true);
                findItem.setChecked(rubikaGroupActivity.acceptMessages);
                popupMenu.setOnMenuItemClickListener(new MenuItemClickListener(rubikaGroupActivity, findItem, 0));
                popupMenu.show();
                return;
            }
            case 1: {
                int noItem = RubikaGroupActivity.NO_ITEM;
                // Mode 1 opens an edit dialog whose result goes to GroupActivityCallbacks mode 0,
                // whose onInputReady renames and stores the chat.
                rubikaGroupActivity.showEditDialog("نام ", rubikaGroupActivity.getResources().getString(2132017316), new GroupActivityCallbacks(rubikaGroupActivity, 0));
                return;
            }
            // Mode 2 asks for new subtitle text. RenameDialogClickListener mode 0 only copies the
            // typed text into subtitleText, so nothing is stored.
            case 2: {
                int noItem = RubikaGroupActivity.NO_ITEM;
                String string = rubikaGroupActivity.getResources().getString(2132017316);
                TextView textView = rubikaGroupActivity.binding.subtitleText;
                AlertDialogBuilder materialAlertDialogBuilder = new AlertDialogBuilder(rubikaGroupActivity);
                EditText editText = new EditText(rubikaGroupActivity);
                materialAlertDialogBuilder.setView(editText);
                // parseColor reads this as ARGB, which gives white with an alpha of 0x97.
                editText.setHintTextColor(Color.parseColor("#97ffffff"));
                editText.setHint("");
                materialAlertDialogBuilder.setTitle(string);
                materialAlertDialogBuilder.setButton(rubikaGroupActivity.getResources().getString(2132017181), new RenameDialogClickListener(textView, editText, 0));
                materialAlertDialogBuilder.showDialog();
                return;
            }
            case 3: {
                // Mode 3 cancels a pending reply: 8 is View.GONE, so the reply bar is hidden.
                // Clearing isSending and groupId stops the next message from carrying the reply.
                rubikaGroupActivity.binding.replyLayout.setVisibility(8);
                rubikaGroupActivity.binding.inputLayout.setBackgroundResource(2131231321);
                rubikaGroupActivity.isSending = false;
                rubikaGroupActivity.groupId = 0L;
                return;
            }
            case 4: {
                ChatPresenter chatPresenter = rubikaGroupActivity.cache;
                // Mode 4 sends the typed text as a type 1 message from the local "me" contact,
                // with the current reply state, when the presenter is loading.
                if (chatPresenter != null && chatPresenter.loading) {
                    EmojiEditText emojiEditText = new EmojiEditText(rubikaGroupActivity);
                    emojiEditText.setText(rubikaGroupActivity.binding.messageInput.getText().toString());
                    int status = AppLauncherNavigator.messageStatus;
                    String time = AppLauncherNavigator.timeText.equals("phoneTime") ? AppUtils.toPersianDigits(rubikaGroupActivity.currentTime(), AppLauncherNavigator.isRtl) : AppLauncherNavigator.timeText;
                    ChatMessage item = new ChatMessage(1, emojiEditText.getText(), status, time);
                    item.hasReply = rubikaGroupActivity.isSending;
                    item.replyId = rubikaGroupActivity.groupId;
                    long timestamp = ViewInflater.now();
                    Contact contact = new Contact(-1L, "me", Collections.emptyList());
                    ContactModel m = new ContactModel(contact, new ContactStatus());
                    item.sender = m;
                    item.timestamp = timestamp;
                    // The input was already copied into emojiEditText, so clearing it here does
                    // not empty the message. In this path the presenter gets the item before
                    // insertMessage shows it.
                    rubikaGroupActivity.binding.messageInput.setText("");
                    ChatPresenter chatPresenter2 = rubikaGroupActivity.cache;
                    if (chatPresenter2 != null) {
                        chatPresenter2.loadNext(item);
                    }
                    rubikaGroupActivity.insertMessage(item, true, true);
                    return;
                }
                // When not loading, a contact picker over selectedItems opens instead, with a
                // GroupChatListener of kind 3 as its callback.
                ContactGroupFragment contactsListFragment = new ContactGroupFragment(rubikaGroupActivity.selectedItems, (ItemCallback) new GroupChatListener(rubikaGroupActivity, 3));
                contactsListFragment.show(rubikaGroupActivity.getSupportFragmentManager(), null);
                return;
            }
            case 5: {
                int noItem = RubikaGroupActivity.NO_ITEM;
                rubikaGroupActivity.getClass();
                // Mode 5's picked image goes to GroupActivityCallbacks mode 2, which posts it as
                // an image message.
                new ImagePicker(rubikaGroupActivity, new GroupActivityCallbacks(rubikaGroupActivity, 2));
                return;
            }
            default: {
                int noItem = RubikaGroupActivity.NO_ITEM;
                rubikaGroupActivity.getClass();
                // Every other mode picks a background cropped to the window. For a 1080 by 2340
                // window, both the maximum result size and the aspect ratio become 1080 by 2340.
                UCrop.Options options = new UCrop.Options();
                options.setToolbarTitle(rubikaGroupActivity.getResources().getString(2132017223));
                int width = rubikaGroupActivity.getWindow().getDecorView().getRootView().getWidth();
                int height = rubikaGroupActivity.getWindow().getDecorView().getRootView().getHeight();
                options.withMaxResultSize(width, height);
                options.withAspectRatio(width, height);
                // GroupActivityCallbacks mode 4 has no case of its own in onFileSelected, so the
                // cropped path is used as the window background.
                new ImagePicker(rubikaGroupActivity, new GroupActivityCallbacks(rubikaGroupActivity, 4), options);
            }
        }
    }
}
