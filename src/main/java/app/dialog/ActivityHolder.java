/*
 * Holds one GroupEditDialog reference, fixed at construction.
 */
package app.dialog;

public final class ActivityHolder {
    public final GroupEditDialog fragment;

    public ActivityHolder(GroupEditDialog fragment) {
        this.fragment = fragment;
    }
}
