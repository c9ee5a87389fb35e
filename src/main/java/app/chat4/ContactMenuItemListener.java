/*
 * Handles the first entry of a contact row's popup menu. The owner adapter's
 * ContactCallbackAdapter supplies a position and a dialog fragment, which must be a
 * ContactGroupFragment. The fragment's listener is cast to a different interface for each pair of
 * kind and position and is given the row's ContactModel. Each branch returns true, so the menu
 * treats the click as handled.
 */
package app.chat4;

import android.view.MenuItem;

import app.chat2.ContactModel;
import app.chat5.ContactsListAdapter;
import app.dialog.ContactCallbackAdapter;
import app.dialog.ContactEditCallback;
import app.dialog.ContactGroupFragment;
import app.dialog.ItemCallback;
import app.chat.listeners2.GroupChatListener;
import app.whatsapp.actions.GroupChatActions;

import app.recycler.BaseListAdapter;

import app.checks.ChecksKt;

public final class ContactMenuItemListener implements android.view.MenuItem.OnMenuItemClickListener {
    public final int kind;
    public final ContactModel contact;
    public final BaseListAdapter owner;

    public ContactMenuItemListener(BaseListAdapter baseListAdapter, ContactModel contactModel, int kind) {
        this.kind = kind;
        this.owner = baseListAdapter;
        this.contact = contactModel;
    }

    // kind 0 serves ChatsAdapter, any other value ContactsListAdapter
    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        int i = this.kind;
        ContactModel contactModel = this.contact;
        BaseListAdapter baseListAdapter = this.owner;
        switch (i) {
            case 0:
                ChatsAdapter chatsAdapter = (ChatsAdapter) baseListAdapter;
                ChecksKt.checkParam("this$0", chatsAdapter);
                ChecksKt.checkParam("$contactModel", contactModel);
                ChecksKt.checkParam("it", menuItem);
                ContactCallbackAdapter contactCallbackAdapter = (ContactCallbackAdapter) chatsAdapter.listener;
                int chatsPosition = contactCallbackAdapter.position;
                androidx.fragment.app.DialogFragment chatsFragment = contactCallbackAdapter.fragment;
                // Position 0 casts the fragment's listener to GroupChatListener and any other
                // position casts it to ItemCallback, and both call updateItem with the model. The
                // listener must implement the type its position selects, or the cast throws
                // ClassCastException.
                switch (chatsPosition) {
                    case 0:
                        ((GroupChatListener) ((ContactGroupFragment) chatsFragment).listener).updateItem(contactModel);
                        break;
                    default:
                        ((ItemCallback) ((ContactGroupFragment) chatsFragment).listener).updateItem(contactModel);
                        break;
                }
                return true;
            default:
                ContactsListAdapter contactsListAdapter = (ContactsListAdapter) baseListAdapter;
                ChecksKt.checkParam("this$0", contactsListAdapter);
                ChecksKt.checkParam("$contactModel", contactModel);
                ChecksKt.checkParam("it", menuItem);
                // ContactsListAdapter keeps this callback in a field named callbacks rather than
                // listener, and it must still be a ContactCallbackAdapter.
                ContactCallbackAdapter contactCallbackAdapter2 = (ContactCallbackAdapter) contactsListAdapter.callbacks;
                int contactsPosition = contactCallbackAdapter2.position;
                androidx.fragment.app.DialogFragment contactsFragment = contactCallbackAdapter2.fragment;
                // Here position 0 calls removeContact on a GroupChatActions listener, and other
                // positions call updateContact on a ContactEditCallback.
                switch (contactsPosition) {
                    case 0:
                        ((GroupChatActions) ((ContactGroupFragment) contactsFragment).listener).removeContact(contactModel);
                        break;
                    default:
                        ((ContactEditCallback) ((ContactGroupFragment) contactsFragment).listener).updateContact(contactModel);
                        break;
                }
                return true;
        }
    }
}
