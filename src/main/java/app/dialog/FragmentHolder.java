/*
 * Holds one AddContactDialogFragment reference, fixed at construction.
 */
package app.dialog;

public final class FragmentHolder {
    public final AddContactDialogFragment fragment;

    public FragmentHolder(AddContactDialogFragment fragment) {
        this.fragment = fragment;
    }
}
