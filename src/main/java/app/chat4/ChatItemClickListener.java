/*
 * A single click handler used by several lists, whose branch is chosen by the int kind fixed at
 * construction. Its three fields are typed Object and are cast to different classes in each
 * branch. The caller must therefore pass the set of objects that matches the kind, or a cast
 * throws ClassCastException. The two contact branches differ only in the adapter and holder
 * classes. Each passes its own kind on to the menu listeners it creates, so those listeners take
 * the matching branch too.
 */
package app.chat4;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;

import app.chat.model.MessageAdapter;
import app.chat.model.TitleHolder;
import app.chat2.ContactModel;
import app.chat5.ChatContactHolder;
import app.chat5.ContactsListAdapter;

import app.recycler.BaseViewHolder;

import app.checks.ChecksKt;

public final class ChatItemClickListener implements android.view.View.OnClickListener {
    public final int kind;
    public final Object data;
    public final Object target;
    public final Object adapter;

    /**
     * The fields mean different things for each kind. For kinds 0 and 1, target is the row holder,
     * adapter is the list adapter and data is the ContactModel. For kind 2, target is a
     * MessageAdapter, adapter is a TitleHolder and data is a Dialog. For other kinds, data is an
     * EditText.
     */
    public ChatItemClickListener(Object target, Object adapter, Object data, int kind) {
        this.kind = kind;
        this.target = target;
        this.adapter = adapter;
        this.data = data;
    }

    // kinds 0 and 1 open the contact popup menu, 2 removes a message entry, any other value saves an edited one
    @Override
    public final void onClick(View view) {
        int i = this.kind;
        Object data = this.data;
        Object adapter = this.adapter;
        Object target = this.target;
        switch (i) {
            case 0:
                ContactViewHolder contactViewHolder = (ContactViewHolder) target;
                ChatsAdapter chatsAdapter = (ChatsAdapter) adapter;
                ContactModel contactModel = (ContactModel) data;
                ChecksKt.checkParam("$holder", contactViewHolder);
                ChecksKt.checkParam("this$0", chatsAdapter);
                ChecksKt.checkParam("$contactModel", contactModel);
                // The popup is anchored to the row's more icon. The first item goes to
                // ContactMenuItemListener and the second to ContactMenuActionListener, both with
                // kind 0, so they cast the owner back to ChatsAdapter.
                PopupMenu popupMenu = new PopupMenu(contactViewHolder.itemView.getContext(), contactViewHolder.moreIcon);
                popupMenu.getMenu().add("حذف از گروه").setOnMenuItemClickListener(new ContactMenuItemListener(chatsAdapter, contactModel, 0));
                popupMenu.getMenu().add("تغییر رنگ").setOnMenuItemClickListener(new ContactMenuActionListener(chatsAdapter, contactModel, contactViewHolder, 0));
                popupMenu.show();
                return;
            case 1:
                // Same steps as kind 0 for ContactsListAdapter rows. Kind 1 is passed on so both
                // menu listeners take their ContactsListAdapter branch.
                ChatContactHolder chatContactHolder = (ChatContactHolder) target;
                ContactsListAdapter contactsListAdapter = (ContactsListAdapter) adapter;
                ContactModel contactModel2 = (ContactModel) data;
                ChecksKt.checkParam("$holder", chatContactHolder);
                ChecksKt.checkParam("this$0", contactsListAdapter);
                ChecksKt.checkParam("$contactModel", contactModel2);
                PopupMenu popupMenu2 = new PopupMenu(chatContactHolder.itemView.getContext(), chatContactHolder.moreIcon);
                popupMenu2.getMenu().add("حذف از گروه").setOnMenuItemClickListener(new ContactMenuItemListener(contactsListAdapter, contactModel2, 1));
                popupMenu2.getMenu().add("تغییر رنگ").setOnMenuItemClickListener(new ContactMenuActionListener(contactsListAdapter, contactModel2, chatContactHolder, 1));
                popupMenu2.show();
                return;
            case 2:
                MessageAdapter messageAdapter = (MessageAdapter) target;
                BaseViewHolder baseViewHolder = (TitleHolder) adapter;
                Dialog dialog = (Dialog) data;
                messageAdapter.getClass();
                // The holder's position is read at click time, not when the listener was made, so
                // the entry removed is the one the row shows now. The dialog closes only after the
                // removal.
                messageAdapter.removeItemAt(baseViewHolder.getPosition());
                dialog.dismiss();
                return;
            default:
                MessageAdapter messageAdapter2 = (MessageAdapter) target;
                BaseViewHolder baseViewHolder2 = (TitleHolder) adapter;
                EditText editText = (EditText) data;
                // The edited text replaces the entry at the holder's current position. The same
                // position is then given to onItemUpdated so only that row is refreshed.
                messageAdapter2.items.set(baseViewHolder2.getPosition(), editText.getText().toString());
                messageAdapter2.onItemUpdated(baseViewHolder2.getPosition());
                return;
        }
    }
}
