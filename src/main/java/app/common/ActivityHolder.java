package app.common;

import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileNotFoundException;

import ads.settings.AdsSettingsFragment;
import app.binding.AltFormBindingBase;
import app.billing.BillingConfig;
import app.binding.FormBindingBase;
import app.codec.ValueHolder;
import app.dialog.AddContactDialogFragment;
import app.dialog.EditDialogFragment;
import app.dialog.GroupEditDialog;
import app.dialog.ProfileEditDialog;
import app.language.LanguageManager;
import app.listeners.FileCallback;
import app.util.AppUtils;

/**
 * Holds the object a callback works for; kind tells which. As ImagePicker's callback, kind 4 keeps
 * a copy of the cropped image as the Rubika ad's picture and shows it in the dialog and the
 * sponsored row (AdsSettingsFragment), kinds 7 and 9 put it into a chat form
 * (AddContactDialogFragment, GroupEditDialog) and kinds 8 and 10 into a group form
 * (EditDialogFragment, ProfileEditDialog): the form keeps the path in binding.title and shows it.
 * Kind 2 carries the ChatCallbacks of the video-call menu, kind 3 the launcher's menu fragment;
 * kind 5 is told how the store's billing setup ended.
 */
public final class ActivityHolder implements FileCallback {
    public final int kind;
    public final Object callbacks;

    public ActivityHolder(int kind, Object callbacks) {
        this.kind = kind;
        this.callbacks = callbacks;
    }

    @Override
    public void onFileSelected(String path) {
        switch (kind) {
            case 4: {
                // The crop lies in the cache, which Android may clear: the ad keeps a copy of its own.
                AdsSettingsFragment fragment = (AdsSettingsFragment) callbacks;
                File kept = new File(fragment.requireContext().getFilesDir(), "rubika_ads.png");
                try {
                    AppUtils.copyFile(new File(path), kept);
                } catch (FileNotFoundException e) {
                    return;
                }
                LanguageManager.preferences.edit().putString("rubika_ads_profile_image", kept.getAbsolutePath()).apply();
                if (fragment.binding != null) {
                    fragment.binding.iconView.setImageBitmap(BitmapFactory.decodeFile(kept.getAbsolutePath()));
                }
                if (fragment.listener != null) {
                    fragment.listener.onSettingsChanged();
                }
                break;
            }
            case 7:
                showInForm(((AddContactDialogFragment) callbacks).binding, path);
                break;
            case 9:
                showInForm(((GroupEditDialog) callbacks).binding, path);
                break;
            case 8:
                showInForm(((EditDialogFragment) callbacks).binding, path);
                break;
            case 10:
                showInForm(((ProfileEditDialog) callbacks).binding, path);
                break;
        }
    }

    /** Kind 5: how the store's billing setup ended (callbacks is the store's BillingConfig). */
    public void onSetupFinished(ValueHolder result) {
        ((BillingConfig) callbacks).activity.onBillingSetupFinished(result);
    }

    private static void showInForm(FormBindingBase binding, String path) {
        if (binding != null) {
            binding.title = path;
            binding.iconView.setImageBitmap(BitmapFactory.decodeFile(path));
        }
    }

    private static void showInForm(AltFormBindingBase binding, String path) {
        if (binding != null) {
            binding.title = path;
            binding.iconView.setImageBitmap(BitmapFactory.decodeFile(path));
        }
    }
}
