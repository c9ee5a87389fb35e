/*
 * Handles the second entry of a contact row's popup menu by opening a colour picker dialog for
 * that contact. The picker gets a ContactColorCallback built with the same adapter, model, holder
 * and kind, so the chosen colour returns to the matching branch there. Kind 0 shows the dialog
 * with ChatsAdapter's FragmentManager and casts the holder to ContactViewHolder. Any other kind
 * uses ContactsListAdapter and ChatContactHolder.
 */
package app.chat4;

import android.view.MenuItem;

import app.chat2.ContactModel;
import app.chat5.ContactsListAdapter;
import app.chat5.ChatContactHolder;

import colorpicker.ColorPickerDialog;

import app.recycler.BaseListAdapter;
import app.recycler.BaseViewHolder;

import app.checks.ChecksKt;

public final class ContactMenuActionListener implements android.view.MenuItem.OnMenuItemClickListener {
    public final int kind;
    public final ContactModel contact;
    public final BaseViewHolder holder;
    public final BaseListAdapter owner;

    public ContactMenuActionListener(BaseListAdapter baseListAdapter, ContactModel contactModel, BaseViewHolder baseViewHolder, int kind) {
        this.kind = kind;
        this.owner = baseListAdapter;
        this.contact = contactModel;
        this.holder = baseViewHolder;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        int i = this.kind;
        ContactModel contactModel = this.contact;
        BaseListAdapter baseListAdapter = this.owner;
        BaseViewHolder baseViewHolder = this.holder;
        switch (i) {
            case 0:
                ChatsAdapter chatsAdapter = (ChatsAdapter) baseListAdapter;
                ContactViewHolder contactViewHolder = (ContactViewHolder) baseViewHolder;
                ChecksKt.checkParam("this$0", chatsAdapter);
                ChecksKt.checkParam("$contactModel", contactModel);
                ChecksKt.checkParam("$holder", contactViewHolder);
                ChecksKt.checkParam("it", menuItem);
                // The dialog is shown on the adapter's FragmentManager with no tag. Returning true
                // marks the menu click as handled.
                new ColorPickerDialog(new ContactColorCallback(chatsAdapter, contactModel, contactViewHolder, 0)).show(chatsAdapter.fragment, null);
                return true;
            default:
                ContactsListAdapter contactsListAdapter = (ContactsListAdapter) baseListAdapter;
                ChatContactHolder chatContactHolder = (ChatContactHolder) baseViewHolder;
                ChecksKt.checkParam("this$0", contactsListAdapter);
                ChecksKt.checkParam("$contactModel", contactModel);
                ChecksKt.checkParam("$holder", chatContactHolder);
                ChecksKt.checkParam("it", menuItem);
                // Kind 1 is passed explicitly here, and any non-zero kind sends
                // ContactColorCallback to its ContactsListAdapter branch.
                new ColorPickerDialog(new ContactColorCallback(contactsListAdapter, contactModel, chatContactHolder, 1)).show(contactsListAdapter.fragment, null);
                return true;
        }
    }
}
