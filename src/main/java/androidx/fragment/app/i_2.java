/*
 * Handles LiveData values for several dialog fragments, chosen by kind. Kinds 10 and 13 cast the
 * value to a contact list and set a new selection adapter on that fragment's form. Every other
 * kind casts the fragment to ContactGroupFragment and only asks its current list adapter to
 * redraw. invoke returns Unit.INSTANCE because the class is a Kotlin Function1.
 */
package androidx.fragment.app;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.binding.AltFormBindingBase;
import app.binding.ButtonListBindingBase;
import app.binding.RecyclerBindingBase;
import app.chat4.ContactSelectionAdapter;
import app.dialog.ContactGroupFragment;
import app.dialog.EditDialogFragment;
import app.dialog.ProfileEditDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The dialogs' LiveData observers, by kind. 10 and 13 list the saved contacts with check boxes in
 * the new-group forms (EditDialogFragment, ProfileEditDialog); the checked ones become the
 * members. 8, 9, 11 and 12 redraw ContactGroupFragment's list when its chat changes.
 */
public final class i_2 extends Lambda implements Function1 {
    public final int kind;
    public final Object fragment;

    public i_2(int kind, Object fragment) {
        // super(1) gives the Lambda its arity of one argument, matching Function1.
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 10:
                showContacts(((EditDialogFragment) fragment).binding, (ArrayList) value);
                break;
            case 13:
                showContacts(((ProfileEditDialog) fragment).binding, (ArrayList) value);
                break;
            // Every kind other than 10 and 13 reaches this branch, so the fragment must be a
            // ContactGroupFragment or the cast throws.
            default: {
                ContactGroupFragment dialog = (ContactGroupFragment) fragment;
                // The ContactGroupFragment binding can be either of two binding types, and both
                // expose recyclerView. The cast follows the binding's runtime type.
                RecyclerView list = dialog.binding instanceof ButtonListBindingBase
                        ? ((ButtonListBindingBase) dialog.binding).recyclerView
                        : ((RecyclerBindingBase) dialog.binding).recyclerView;
                // The observed value is not passed to the adapter here. Only a redraw is asked
                // for, and only when an adapter is already set.
                if (list.getAdapter() != null) {
                    list.getAdapter().notifyDataSetChanged();
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }

    private static void showContacts(AltFormBindingBase binding, ArrayList contacts) {
        // A null binding skips the update without any error.
        if (binding != null) {
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(binding.recyclerView.getContext()));
            // Ticks made before the list changed are kept.
            ContactSelectionAdapter adapter = new ContactSelectionAdapter(contacts);
            if (binding.recyclerView.getAdapter() instanceof ContactSelectionAdapter) {
                // The old selected set is copied whole. It is not checked against the new contacts
                // list.
                adapter.selected.addAll(((ContactSelectionAdapter) binding.recyclerView.getAdapter()).selected);
            }
            binding.recyclerView.setAdapter(adapter);
        }
    }
}
