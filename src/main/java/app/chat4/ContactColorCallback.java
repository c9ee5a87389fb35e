/*
 * Applies a colour chosen in the colour picker to one contact and to the row the choice came from.
 * The owner adapter's ContactCallbackAdapter supplies a position and a dialog fragment. When that
 * position is 0, four things happen: the colour is written into the contact's status, a
 * DelayedClickTask starts on a new thread, every message from that contact in the group activity
 * is pointed at this model, and the message list is redrawn. In every case, the row's name text
 * then takes the new colour. Kind 0 casts the owner and holder to ChatsAdapter and
 * ContactViewHolder; any other kind casts them to ContactsListAdapter and ChatContactHolder.
 */
package app.chat4;

import app.chat2.ContactModel;
import app.chat2.ContactStatus;
import app.chat5.ChatContactHolder;
import app.chat5.ContactsListAdapter;
import app.dialog.ContactCallbackAdapter;
import app.dialog.ContactGroupFragment;
import app.chat.listeners2.GroupChatListener;
import app.whatsapp.actions.GroupChatActions;

import colorpicker.ColorPickerListener;

import app.chat.message.ChatMessage;

import tasks.DelayedClickTask;

import app.recycler.BaseListAdapter;
import app.recycler.BaseViewHolder;

import pellemex.future.ir.zoodg.new_version.rubika.activities.RubikaGroupActivity;
import pellemex.future.ir.zoodg.new_version.whatsapp.activities.WhatsappGroupActivity;

import app.checks.ChecksKt;

public final class ContactColorCallback implements ColorPickerListener {
    public final int kind;
    public final ContactModel contact;
    public final BaseViewHolder holder;
    public final BaseListAdapter owner;

    public ContactColorCallback(BaseListAdapter baseListAdapter, ContactModel contactModel, BaseViewHolder baseViewHolder, int kind) {
        this.kind = kind;
        this.owner = baseListAdapter;
        this.contact = contactModel;
        this.holder = baseViewHolder;
    }

    @Override
    public final void onColorSelected(int color) {
        int kind = this.kind;
        BaseViewHolder baseViewHolder = this.holder;
        // Loop index shared by whichever branch runs; it starts at the first message.
        int index = 0;
        ContactModel contactModel = this.contact;
        BaseListAdapter baseListAdapter = this.owner;
        switch (kind) {
            case 0:
                ChatsAdapter chatsAdapter = (ChatsAdapter) baseListAdapter;
                // Position 0 expects the fragment to be a ContactGroupFragment whose listener is a
                // GroupChatListener. Otherwise the casts below throw ClassCastException.
                ContactCallbackAdapter contactCallbackAdapter = (ContactCallbackAdapter) chatsAdapter.listener;
                int chatsPosition = contactCallbackAdapter.position;
                androidx.fragment.app.DialogFragment chatsFragment = contactCallbackAdapter.fragment;
                switch (chatsPosition) {
                    case 0:
                        ChecksKt.checkParam("contactModel", contactModel);
                        GroupChatListener rubikaContactActions = (GroupChatListener) ((ContactGroupFragment) chatsFragment).listener;
                        rubikaContactActions.getClass();
                        ContactStatus contactStatus = contactModel.chatStatus;
                        // The colour is stored in the model's ContactStatus, which ChatsAdapter
                        // reads when it binds, so the next bind of this model shows it too.
                        contactStatus.contactColor = color;
                        // The task runs on its own thread, so it may still be running while the
                        // loop below updates and redraws the messages.
                        new Thread(new DelayedClickTask(rubikaContactActions, 15, contactModel)).start();
                        RubikaGroupActivity rubikaGroupActivity = rubikaContactActions.activity;
                        // point every message of this contact at the updated model
                        while (index < rubikaGroupActivity.messages.size()) {
                            // Messages are matched by contact id rather than by object, so a
                            // sender that is a separate copy of the same contact is also replaced.
                            // Messages with no sender are skipped. Example: three messages with
                            // sender ids 4, none and 4, and a contact with id 4, give the first
                            // and third the new model.
                            if (((ChatMessage) rubikaGroupActivity.messages.get(index)).sender != null && ((ChatMessage) rubikaGroupActivity.messages.get(index)).sender.contact.id == contactModel.contact.id) {
                                ((ChatMessage) rubikaGroupActivity.messages.get(index)).sender = contactModel;
                            }
                            index++;
                        }
                        // The whole list is redrawn because any number of rows may have changed.
                        rubikaGroupActivity.adapter.notifyDataSetChanged();
                        break;
                    default:
                        // Other positions leave the model's colour and the messages unchanged;
                        // only the row's text is recoloured below.
                        ChecksKt.checkParam("contactModel", contactModel);
                        break;
                }
                ContactViewHolder contactViewHolder = (ContactViewHolder) baseViewHolder;
                // Recolours the visible row at once, whatever the position, so the choice shows
                // without waiting for a rebind.
                contactViewHolder.chatName.setTextColor(color);
                return;
            default:
                ContactsListAdapter contactsListAdapter = (ContactsListAdapter) baseListAdapter;
                // ContactsListAdapter keeps its callback in the callbacks field, and that object
                // must also be a ContactCallbackAdapter.
                ContactCallbackAdapter contactCallbackAdapter2 = (ContactCallbackAdapter) contactsListAdapter.callbacks;
                int contactsPosition = contactCallbackAdapter2.position;
                androidx.fragment.app.DialogFragment contactsFragment = contactCallbackAdapter2.fragment;
                switch (contactsPosition) {
                    case 0:
                        ChecksKt.checkParam("contactModel", contactModel);
                        GroupChatActions whatsappContactActions = (GroupChatActions) ((ContactGroupFragment) contactsFragment).listener;
                        whatsappContactActions.getClass();
                        ContactStatus contactStatus2 = contactModel.chatStatus;
                        contactStatus2.contactColor = color;
                        // Same steps as kind 0, with code 18 for the task and the other group
                        // activity's message list.
                        new Thread(new DelayedClickTask(whatsappContactActions, 18, contactModel)).start();
                        WhatsappGroupActivity whatsappGroupActivity = whatsappContactActions.activity;
                        while (index < whatsappGroupActivity.messages.size()) {
                            if (((ChatMessage) whatsappGroupActivity.messages.get(index)).sender != null && ((ChatMessage) whatsappGroupActivity.messages.get(index)).sender.contact.id == contactModel.contact.id) {
                                ((ChatMessage) whatsappGroupActivity.messages.get(index)).sender = contactModel;
                            }
                            index++;
                        }
                        whatsappGroupActivity.adapter.notifyDataSetChanged();
                        break;
                    default:
                        ChecksKt.checkParam("contactModel", contactModel);
                        break;
                }
                ChatContactHolder chatContactHolder = (ChatContactHolder) baseViewHolder;
                chatContactHolder.chatName.setTextColor(color);
                return;
        }
    }
}
