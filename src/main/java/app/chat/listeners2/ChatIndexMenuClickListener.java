/*
 * Opens one of three dialogs from the chat index menu, chosen by the type given at construction.
 * Each dialog is shown through the activity's support fragment manager with no tag. Only the
 * settings path attaches a listener: a SettingsCallback of type 0 bound to the same activity, so
 * its results come back there.
 */
package app.chat.listeners2;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.dialog.GroupEditDialog;
import app.dialog.ProfileEditDialog;
import ads.settings.AdsSettingsFragment;

import pellemex.future.ir.zoodg.new_version.rubika.activities.RubikaChatIndexActivity;

/**
 * Type 0 opens ProfileEditDialog and type 1 opens GroupEditDialog, both with isEditing false. Any
 * other type opens AdsSettingsFragment with isEditing true.
 */
public final class ChatIndexMenuClickListener implements View.OnClickListener
{
    public final int type;
    public final RubikaChatIndexActivity activity;

    public ChatIndexMenuClickListener(RubikaChatIndexActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        FragmentActivity activity = this.activity;
        switch (type)
        {
            case 0: {
                int defaultTab = RubikaChatIndexActivity.defaultTab;
                ProfileEditDialog dialog = new ProfileEditDialog();
                Bundle bundle = new Bundle();
                bundle.putBoolean("isEditing", false);
                // Arguments are attached before show, so the dialog already holds them when it is
                // created.
                dialog.setArguments(bundle);
                dialog.show(activity.getSupportFragmentManager(), null);
                return;
            }
            case 1: {
                int defaultTab = RubikaChatIndexActivity.defaultTab;
                Bundle bundle = new Bundle();
                // Only the group dialog gets isContactRecyclerVisible set to true; the profile
                // dialog receives only isEditing.
                bundle.putBoolean("isContactRecyclerVisible", true);
                bundle.putBoolean("isEditing", false);
                GroupEditDialog dialog = new GroupEditDialog();
                dialog.setArguments(bundle);
                dialog.show(activity.getSupportFragmentManager(), null);
                return;
            }
            default: {
                int defaultTab = RubikaChatIndexActivity.defaultTab;
                AdsSettingsFragment dialog = new AdsSettingsFragment();
                Bundle bundle = new Bundle();
                bundle.putBoolean("isEditing", true);
                dialog.setArguments(bundle);
                dialog.show(activity.getSupportFragmentManager(), null);
                // The listener is assigned after show(), which commits a fragment transaction
                // rather than displaying the dialog at once, so it is in place before the user can
                // act in the dialog.
                dialog.listener = new SettingsCallback(0, activity);
                return;
            }
        }
    }
}
