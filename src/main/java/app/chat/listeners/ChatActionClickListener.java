/*
 * Turns taps on ChatPVGenerator controls into actions, with the action code fixed at construction
 * choosing the branch on every click. Code 0 opens the tools popup, whose picks go to
 * MenuItemClickListener. Codes 1 and 2 open input dialogs tied to the send and attach buttons.
 * Codes 4 and 5 append a message built from messageInput to the adapter, clear the input and
 * scroll the list. Code 3 and any other code launch an image chooser.
 */
package app.chat.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;

import app.chat.message.MessageItem;
import app.chat.model.ChatAdapter;
import autochat.AutoChatState;
import app.view.ViewInflater;
import pellemex.future.ir.zoodg.R;
import pellemex.future.ir.zoodg.old_version.messengers.activities.ChatPVGenerator;

public final class ChatActionClickListener implements View.OnClickListener {
    /**
     * Code 6, set by the background dialog's gallery button, lands in the default branch.
     */
    public final int action;
    public final ChatPVGenerator activity;

    public ChatActionClickListener(ChatPVGenerator ChatActivity, int action) {
        this.action = action;
        this.activity = ChatActivity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        ChatPVGenerator activity = this.activity;
        switch (action) {
            case 0: {
                activity.getClass();
                PopupMenu menu = new PopupMenu(activity, activity.findViewById(R.id.threedot));
                menu.inflate(R.menu.toolsmenu);
                // Code 0 selects MenuItemClickListener's ChatPVGenerator branch.
                menu.setOnMenuItemClickListener(new MenuItemClickListener(activity, 0));
                menu.show();
                break;
            }
            case 1:
                activity.showInputDialog("نام ", "وارد کنید", activity.sendButton);
                break;
            case 2:
                activity.showInputDialog("", "وارد کنید", activity.attachButton);
                break;
            case 3: {
                activity.getClass();
                Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction("android.intent.action.GET_CONTENT");
                // Request code 69 is used here and 785 in the default branch, so the two picks
                // come back under different codes.
                activity.startActivityForResult(Intent.createChooser(intent, "عکس را انتخاب کنید"), 69);
                break;
            }
            case 4:
                EditText editText = activity.messageInput;
                // Only non-empty input is posted here; branch 5 posts even empty text.
                if (editText.getText().length() > 0) {
                    ChatAdapter adapter = activity.adapter;
                    // The first argument is true here and false in branch 5. If phoneTimeKey is
                    // the literal "phoneTime", the formatted current time is used; otherwise the
                    // key's own value is shown as the time.
                    MessageItem item = new MessageItem(true, activity.messageInput.getText(), MessageItem.version, MessageItem.phoneTimeKey.equals("phoneTime") ? activity.formatTime() : MessageItem.phoneTimeKey);
                    // The count is read before the add. With 3 items the insert is reported at 3
                    // and row 2, the former last row, is refreshed; with 0 items no earlier row is
                    // refreshed.
                    int size = activity.items.size();
                    adapter.items.add(item);
                    adapter.notifyItemInserted(size);
                    if (size > 0) {
                        adapter.notifyItemChanged(size - 1);
                    }
                    activity.messageInput.setText("");
                    ViewInflater.scrollList(activity.items, 1, activity.messageList);
                    // Only this branch reports the new item count to the auto-chat state, and only
                    // when one is set.
                    AutoChatState autoChatState = activity.settings;
                    if (autoChatState != null) {
                        autoChatState.onMessageCountChanged(activity.items.size());
                        break;
                    }
                }
                break;
            case 5:
                ChatAdapter adapter2 = activity.adapter;
                MessageItem messageItem = new MessageItem(false, activity.messageInput.getText(), MessageItem.version, MessageItem.phoneTimeKey.equals("phoneTime") ? activity.formatTime() : MessageItem.phoneTimeKey);
                int size2 = activity.items.size();
                adapter2.items.add(messageItem);
                adapter2.notifyItemInserted(size2);
                if (size2 > 0) {
                    adapter2.notifyItemChanged(size2 - 1);
                }
                activity.messageInput.setText("");
                ViewInflater.scrollList(activity.items, 1, activity.messageList);
                break;
            default: {
                activity.getClass();
                Intent intent2 = new Intent();
                intent2.setType("image/*");
                intent2.setAction("android.intent.action.GET_CONTENT");
                activity.startActivityForResult(Intent.createChooser(intent2, "عکس را انتخاب کنید"), 785);
                break;
            }
        }
    }
}
