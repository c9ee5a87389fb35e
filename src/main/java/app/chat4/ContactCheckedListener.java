/*
 * Keeps ContactSelectionAdapter's selected list in step with a row's checkbox: a tick adds the
 * row's ContactModel and an untick removes it. The kind fixed at construction picks the branch.
 * Both branches cast the owner to ContactSelectionAdapter and change its selected list in place.
 * The adapter then reads that list on its next bind to set each tick.
 */
package app.chat4;

import android.widget.CompoundButton;

import app.chat2.ContactModel;

import app.recycler.BaseListAdapter;

import java.util.ArrayList;

import app.checks.ChecksKt;

public final class ContactCheckedListener implements android.widget.CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final ContactModel contact;
    public final BaseListAdapter owner;

    public ContactCheckedListener(BaseListAdapter baseListAdapter, ContactModel contactModel, int kind) {
        this.kind = kind;
        this.owner = baseListAdapter;
        this.contact = contactModel;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int i = this.kind;
        ContactModel contactModel = this.contact;
        BaseListAdapter baseListAdapter = this.owner;
        switch (i) {
            case 0:
                ContactSelectionAdapter contactSelectionAdapter = (ContactSelectionAdapter) baseListAdapter;
                ChecksKt.checkParam("this$0", contactSelectionAdapter);
                ChecksKt.checkParam("$contactModel", contactModel);
                ArrayList arrayList = contactSelectionAdapter.selected;
                // A row bound again restores its tick, which reaches here too: a contact is added
                // only once, so that one untick removes it.
                if (!isChecked) {
                    // ArrayList.remove(Object) drops the first entry equal to the model and
                    // changes nothing when the model is absent.
                    arrayList.remove(contactModel);
                    return;
                } else if (!arrayList.contains(contactModel)) {
                    arrayList.add(contactModel);
                    return;
                }
                return;
            // Adds without looking for an existing entry; nothing makes a listener of this kind.
            default:
                ContactSelectionAdapter contactAdapter = (ContactSelectionAdapter) baseListAdapter;
                ChecksKt.checkParam("this$0", contactAdapter);
                ChecksKt.checkParam("$contactModel", contactModel);
                ArrayList arrayList2 = contactAdapter.selected;
                if (!isChecked) {
                    arrayList2.remove(contactModel);
                    return;
                } else {
                    arrayList2.add(contactModel);
                    return;
                }
        }
    }
}
