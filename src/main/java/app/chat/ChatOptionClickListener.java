/*
 * Handles taps on chat rows bound by ChatListAdapter in mode 0, reaching the
 * AppLauncherChatSelection fragment through the adapter's callback, which must be a
 * ChatSelectionItem. Locked items either open directly or show a bottom sheet offering purchase or
 * an ad, and the ad path is tied to the tapped item through the AdState listener.
 */
package app.chat;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import app.callbacks.MultiActionClickListener;
import app.launcher.AppLauncherChatCallback;
import app.launcher.AppLauncherChatClickListener;
import app.launcher.ChatSelectionItem;

import config.FeatureFlags;

import app.launcher.ChatItem;

import pellemex.future.ir.zoodg.R;
import pellemex.future.ir.zoodg.new_version.app_intro.fragments.AppLauncherChatSelection;

import app.ads.AdState;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Action 0 opens the chat at once. Any other value shows the premium sheet, unless
 * FeatureFlags.unlocked is set.
 */
public final class ChatOptionClickListener implements View.OnClickListener {
    public final int action;
    public final ChatItem item;
    public final ChatListAdapter owner;

    public ChatOptionClickListener(ChatListAdapter chatListAdapter, ChatItem chatItem, int action) {
        this.action = action;
        this.owner = chatListAdapter;
        this.item = chatItem;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        ChatItem chatItem = this.item;
        ChatListAdapter chatListAdapter = this.owner;
        switch (action) {
            case 0:
                ((ChatSelectionItem) chatListAdapter.callback).fragment.openSelectedChat(chatItem);
                return;
            default:
                ChatSelectionItem chatSelectionItem = (ChatSelectionItem) chatListAdapter.callback;
                boolean directOpen = FeatureFlags.unlocked;
                AppLauncherChatSelection appLauncherChatSelection = chatSelectionItem.fragment;
                if (directOpen) {
                    appLauncherChatSelection.openSelectedChat(chatItem);
                    return;
                }
                // The sheet closes on back press or an outside touch and is shown before its
                // buttons are looked up; findViewById may return null, hence the checks.
                Context requireContext = appLauncherChatSelection.requireContext();
                BottomSheetDialog sheetDialog = new BottomSheetDialog(requireContext, R.style.AppBottomSheetDialogTheme);
                sheetDialog.setCancelable(true);
                sheetDialog.setCanceledOnTouchOutside(true);
                sheetDialog.getDelegate().requestWindowFeature(1);
                sheetDialog.setContentView(R.layout.dialog_ads_or_buy_suggest);
                sheetDialog.show();
                Button button = (Button) sheetDialog.findViewById(R.id.buyFullVersionBtn);
                // The same AdState drives the watch-ad button (action code 7) and receives the
                // callback below.
                AdState adState = chatSelectionItem.adState;
                if (button != null) {
                    button.setOnClickListener(new AppLauncherChatClickListener(appLauncherChatSelection, 1));
                }
                Button button2 = (Button) sheetDialog.findViewById(R.id.showWithWatchAdsBtn);
                if (button2 != null) {
                    button2.setOnClickListener(new MultiActionClickListener(7, adState));
                }
                // Assigned on every tap, replacing any earlier listener, so adState holds a
                // callback for the most recently tapped item.
                adState.listener = new AppLauncherChatCallback(appLauncherChatSelection, chatItem);
                return;
        }
    }
}
