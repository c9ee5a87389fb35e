/*
 * Handles click actions on the whatsappPv_gen screen, chosen by a code fixed at construction. Code
 * 0 opens an image chooser with request code 785, and any code above 2 opens one with request code
 * 321. Codes 1 and 2 post emojiInput's text as a new message in listAdapter, clear the input and
 * scroll messageList.
 */
package app.chat.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import app.chat.message.MessageItem;
import app.chat.model.MessageAdapter;
import app.util.AppUtils;
import app.chat.callbacks.ChatCallbacks;
import app.view.ViewInflater;
import pellemex.future.ir.zoodg.R;
import pellemex.future.ir.zoodg.old_version.messengers.activities.whatsappPv_gen;

public final class WhatsappSendClickListener implements View.OnClickListener {
    public final int action;
    public final whatsappPv_gen activity;

    public WhatsappSendClickListener(whatsappPv_gen activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        whatsappPv_gen activity = this.activity;
        switch (action) {
            case 0:
                Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction("android.intent.action.GET_CONTENT");
                // MenuItemClickListener gives action 0 to the background dialog's gallery button.
                // Request code 785 matches ChatActionClickListener's default chooser.
                activity.startActivityForResult(Intent.createChooser(intent, activity.getResources().getString(R.string.choosefromgallery)), 785);
                break;
            case 1:
                EditText editText = activity.emojiInput;
                // Action 1 skips empty input. Action 2 posts even empty text and passes false
                // instead of true as the first MessageItem argument.
                if (editText.getText().length() > 0) {
                    MessageAdapter adapter = activity.listAdapter;
                    // When phoneTimeKey is "phoneTime", the activity's current time goes through
                    // AppUtils.formatTimeText; otherwise the key's own value is the time text.
                    MessageItem item = new MessageItem(true, activity.emojiInput.getText(), MessageItem.version, MessageItem.phoneTimeKey.equals("phoneTime") ? AppUtils.formatTimeText(activity.formatCurrentTime(), true) : MessageItem.phoneTimeKey);
                    activity.itemList.size();
                    adapter.items.add(item);
                    // notifyDataSetChanged rebinds every row, unlike the per-position
                    // notifications in ChatActionClickListener.
                    adapter.notifyDataSetChanged();
                    activity.emojiInput.setText("");
                    ViewInflater.scrollList(activity.itemList, 1, activity.messageList);
                    break;
                }
                break;
            case 2:
                MessageAdapter adapter2 = activity.listAdapter;
                MessageItem messageItem = new MessageItem(false, activity.emojiInput.getText(), MessageItem.version, MessageItem.phoneTimeKey.equals("phoneTime") ? AppUtils.formatTimeText(activity.formatCurrentTime(), true) : MessageItem.phoneTimeKey);
                activity.itemList.size();
                adapter2.items.add(messageItem);
                adapter2.notifyDataSetChanged();
                activity.emojiInput.setText("");
                ViewInflater.scrollList(activity.itemList, 1, activity.messageList);
                break;
            default:
                // This listener is stored in a ChatCallbacks with code 18 on the activity before
                // the chooser with request code 321 starts.
                activity.dialogState = new ChatCallbacks(18, this);
                Intent intent2 = new Intent();
                intent2.setType("image/*");
                intent2.setAction("android.intent.action.GET_CONTENT");
                activity.startActivityForResult(Intent.createChooser(intent2, activity.getResources().getString(R.string.choosefromgallery)), 321);
                break;
        }
    }
}
