package app.chat.listeners2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import ads.settings.SettingsListener;

import app.chat.ui.ChatTabHost;
import app.chat.ui.RefreshAdapterAction;

/**
 * Told by the sponsored-row settings dialog that a setting changed. Kind 0 holds the chat index
 * activity and refreshes every open page; kind 1 holds the page that opened the dialog.
 */
public final class SettingsCallback implements SettingsListener {
    public final int kind;
    public final Object target;

    public SettingsCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onSettingsChanged() {
        switch (kind) {
            case 0:
                for (Fragment page : ((FragmentActivity) target).getSupportFragmentManager().getFragments()) {
                    if (page instanceof ChatTabHost && page.getView() != null) {
                        new RefreshAdapterAction((ChatTabHost) page, 0).refreshAdapter();
                    }
                }
                return;
            default:
                new RefreshAdapterAction((ChatTabHost) target, 0).refreshAdapter();
        }
    }
}
