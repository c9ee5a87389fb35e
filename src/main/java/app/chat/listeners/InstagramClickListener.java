/*
 * Handles the clicks of the instagramDirect screen, one instance per control, with type choosing
 * the action: add the typed message, open the overflow menu, open an input dialog for sendButton
 * or backButton, pick a picture, open the voice panel, or, for any other value, send the typed
 * message. Messages are built from the activity's titleText and go through its messageAdapter,
 * after which the input is cleared and the list scrolled to the end. Menu choices and voice
 * buttons are passed to PopupMenuItemListener and SendClickListener, which receive this listener
 * and reach the same activity through it.
 */
package app.chat.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.PopupMenu;

import app.chat.model.ItemListAdapter;
import app.chat.message.MessageItem;
import app.dispatch.AlertDialogBuilder;
import app.dispatch.AlertDialogWrapper;
import app.dispatch.AlertParams;
import app.view.ViewInflater;

import java.util.Date;
import java.util.Locale;

import pellemex.future.ir.zoodg.R;
import pellemex.future.ir.zoodg.old_version.messengers.activities.instagramDirect;

public final class InstagramClickListener implements View.OnClickListener {
    public final int type;
    public final instagramDirect activity;

    public InstagramClickListener(instagramDirect instagramdirect, int type) {
        this.type = type;
        this.activity = instagramdirect;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        instagramDirect instagramdirect = this.activity;
        switch (type) {
            case 0:
                // Builds a sent, unread message with zero unread count; the static
                // MessageItem.version is stored as its timestamp.
                ItemListAdapter messageAdapter = instagramdirect.messageAdapter;
                String charSequence = instagramdirect.titleText.getText().toString();
                int version = MessageItem.version;
                MessageItem messageItem = new MessageItem();
                messageItem.isRead = false;
                messageItem.text = charSequence;
                messageItem.timestamp = version;
                messageItem.isSent = true;
                messageItem.unreadCount = 0;
                new Date().getTime();
                // Inserts at size() - 1, so the new item goes in before the current last one,
                // unlike the default case, which appends at size().
                messageAdapter.addItem(messageItem, instagramdirect.messages.size() - 1);
                instagramdirect.titleText.setText("");
                ViewInflater.scrollToEnd(instagramdirect.messages, 1, instagramdirect.messageList);
                return;
            case 1:
                PopupMenu popupMenu = new PopupMenu(instagramdirect, instagramdirect.findViewById(R.id.threedot));
                popupMenu.inflate(R.menu.instamenu);
                popupMenu.setOnMenuItemClickListener(new PopupMenuItemListener(this));
                popupMenu.show();
                return;
            case 2:
                // Cases 2 and 3 differ only in the title text and the button handed to
                // showInputDialog.
                instagramdirect.showInputDialog("نام ", "وارد کنید", instagramdirect.sendButton);
                return;
            case 3:
                instagramdirect.showInputDialog("", "وارد کنید", instagramdirect.backButton);
                return;
            case 4:
                Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction("android.intent.action.GET_CONTENT");
                // The chosen image comes back to the activity's onActivityResult with request code
                // 69.
                instagramdirect.startActivityForResult(Intent.createChooser(intent, "عکس را انتخاب کنید"), 69);
                return;
            case 5:
                AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(instagramdirect);
                AlertParams alertParams = alertDialogBuilder.params;
                alertParams.view = null;
                alertParams.viewLayoutResId = R.layout.voice_panel;
                AlertDialogWrapper dialog = alertDialogBuilder.show();
                // SendClickListener type 0 is wired to the fromme button and type 1 to fromhe, so
                // the sender choice is carried by that number.
                dialog.findViewById(R.id.fromme).setOnClickListener(new SendClickListener(this, 0));
                dialog.findViewById(R.id.fromhe).setOnClickListener(new SendClickListener(this, 1));
                return;
            default:
                // Empty input is ignored, so no blank message is added.
                if (instagramdirect.titleText.getText().length() > 0) {
                    // When MessageItem.phoneTimeKey is "phoneTime" the time label is built from
                    // calendar fields 11 and 12, each zero-padded with ASCII digits, so 9 and 5
                    // give "09:05"; any other key is used as the label as it stands.
                    MessageItem messageItem2 = new MessageItem(true, instagramdirect.titleText.getText().toString(), MessageItem.version, MessageItem.phoneTimeKey.equals("phoneTime") ? String.format(Locale.ENGLISH, "%02d", new Object[]{Integer.valueOf(ViewInflater.calendarField(11))}) + ":" + String.format(Locale.ENGLISH, "%02d", new Object[]{Integer.valueOf(ViewInflater.calendarField(12))}) : MessageItem.phoneTimeKey);
                    ItemListAdapter itemListAdapter = instagramdirect.messageAdapter;
                    itemListAdapter.addItem(messageItem2, instagramdirect.messages.size());
                    instagramdirect.titleText.setText("");
                    ViewInflater.scrollToEnd(instagramdirect.messages, 1, instagramdirect.messageList);
                    return;
                }
                return;
        }
    }
}
