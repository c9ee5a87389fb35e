/*
 * Shows a form dialog that either edits the current chat of a ChatViewModel or starts a new entry,
 * chosen by the isEditing argument. onCreate reads the flag, onCreateView picks the view-model
 * owner from that flag and inflates the binding, onViewCreated fills the fields and attaches three
 * TelegramGroupFormClickListener instances, and onResume sizes the window. The view model is
 * fetched in onCreateView, so onViewCreated finds it already set, while the binding lives only
 * until onDestroyView. closeForm gives callers a way to dismiss the dialog.
 */
package app.dialog;

import app.binding.AltFormBindingBase;
import app.chat2.ChatsIndexModel;
import app.chat3.ChatViewModel;
import providers.ProviderHolder;
import app.observers.ObserverWrapper;
import metrics.ScreenMetricsCompanion;
import screen.ScreenMetricsKt;
import app.text.StringUtils;
import app.checks.ChecksKt;

import android.app.Dialog;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.e_2;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.i_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.d0_2;

public final class ProfileEditDialog extends DialogFragment {
    public static final int DEFAULT_VALUE;
    /**
     * Set in onCreateView and cleared in onDestroyView; every access in between goes through
     * checkNotNull.
     */
    public AltFormBindingBase binding;
    /**
     * Assigned in onCreateView; which owner it comes from depends on isEditing.
     */
    public ChatViewModel viewModel;
    public boolean isEditing;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // A missing argument reads as false, and without arguments the dialog stays in create
            // mode.
            this.isEditing = arguments.getBoolean("isEditing");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        ProviderHolder providerHolder;
        ChecksKt.checkNotNullParameter("inflater", layoutInflater);
        // When editing, the view model is shared with the parent fragment
        if (this.isEditing) {
            // requireParentFragment throws when the dialog is not a child fragment, so edit mode
            // must be shown from a parent fragment's child fragment manager.
            Fragment requireParentFragment = requireParentFragment();
            ChecksKt.checkNotNullExpressionValue("requireParentFragment()", requireParentFragment);
            providerHolder = new ProviderHolder(requireParentFragment);
        } else {
            // Create mode uses the activity's view model, without the parent's currentChat: the
            // save that the form starts outlives the form (this dialog's would cancel it).
            providerHolder = new ProviderHolder(requireActivity());
        }
        // Fetched before inflation so that onViewCreated, which runs after this method returns,
        // finds it set.
        this.viewModel = (ChatViewModel) providerHolder.get(ChatViewModel.class);
        // Inflated with the fragment's own layout inflater and no container; the inflater
        // parameter is only null-checked.
        this.binding = (AltFormBindingBase) e_2.I(getLayoutInflater(), 2131558509);
        AltFormBindingBase altFormBindingBase = this.binding;
        ChecksKt.checkNotNull(altFormBindingBase);
        View view = altFormBindingBase.i;
        ChecksKt.checkNotNullExpressionValue("binder.root", view);
        return view;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    /**
     * Sizes the window on every resume, so the layout is applied again each time the dialog
     * returns to the foreground, rather than once at creation.
     */
    @Override
    public final void onResume() {
        super.onResume();
        ScreenMetricsCompanion companion = ScreenMetricsKt.Companion;
        Context requireContext = requireContext();
        ChecksKt.checkNotNullExpressionValue("requireContext()", requireContext);
        // Height is 80% of the window height, truncated by the int cast: 2001 gives 1600.8 and so
        // 1600.
        int height = (int) (ScreenMetricsKt.getWindowMetrics(requireContext).getHeight() * 0.8f);
        Dialog dialog = getDialog();
        ChecksKt.checkNotNull(dialog);
        Window window = dialog.getWindow();
        Context requireContext2 = requireContext();
        ChecksKt.checkNotNullExpressionValue("requireContext()", requireContext2);
        // Width uses the full window width, as in GroupEditDialog.
        int width = ScreenMetricsKt.getWindowMetrics(requireContext2).getWidth();
        if (window != null) {
            window.setLayout(width, height);
        }
        if (window != null) {
            // 17 is Gravity.CENTER
            window.setGravity(17);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        ChecksKt.checkNotNullParameter("view", view);
        super.onViewCreated(view, bundle);
        ChatViewModel chatViewModel = this.viewModel;
        // The contacts observation is optional here: with no view model or no contactsLiveData, it
        // is skipped and no error is raised.
        if (chatViewModel != null) {
            d0_2 liveData = chatViewModel.contactsLiveData;
            if (liveData != null) {
                LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                // The i_2 callback receives this dialog and is wrapped before being handed to d
                // together with the view's lifecycle owner.
                i_2 observerCallback = new i_2(13, this);
                liveData.d(viewLifecycleOwner, new ObserverWrapper(12, observerCallback));
            }
        }
        AltFormBindingBase altFormBindingBase = this.binding;
        ChecksKt.checkNotNull(altFormBindingBase);
        // Listener indices: 0 for firstButton, 1 for thirdButton, 2 for secondButton; each
        // listener gets this dialog to act on.
        altFormBindingBase.firstButton.setOnClickListener(new TelegramGroupFormClickListener(this, 0));
        AltFormBindingBase altFormBindingBase2 = this.binding;
        ChecksKt.checkNotNull(altFormBindingBase2);
        altFormBindingBase2.thirdButton.setOnClickListener(new TelegramGroupFormClickListener(this, 1));
        if (this.isEditing) {
            AltFormBindingBase altFormBindingBase3 = this.binding;
            ChecksKt.checkNotNull(altFormBindingBase3);
            ChatViewModel chatViewModel2 = this.viewModel;
            ChecksKt.checkNotNull(chatViewModel2);
            // Edit mode needs currentChat; checkNotNull throws here when it is null.
            ChatsIndexModel chatsIndexModel = chatViewModel2.currentChat;
            ChecksKt.checkNotNull(chatsIndexModel);
            altFormBindingBase3.enabledCheck.setChecked(chatsIndexModel.chatStatus.isMute);
            AltFormBindingBase altFormBindingBase4 = this.binding;
            ChecksKt.checkNotNull(altFormBindingBase4);
            ChatViewModel chatViewModel3 = this.viewModel;
            ChecksKt.checkNotNull(chatViewModel3);
            ChatsIndexModel chatsIndexModel2 = chatViewModel3.currentChat;
            ChecksKt.checkNotNull(chatsIndexModel2);
            // The unread count appears as decimal text, e.g. 3 becomes "3".
            altFormBindingBase4.emailInput.setText(String.valueOf(chatsIndexModel2.chatStatus.UnreadMessageNumber));
            AltFormBindingBase altFormBindingBase5 = this.binding;
            ChecksKt.checkNotNull(altFormBindingBase5);
            // In this layout secondButton carries the main label, while GroupEditDialog puts it on
            // firstButton.
            altFormBindingBase5.secondButton.setText("\u0648\u06cc\u0631\u0627\u06cc\u0634");
            ChatViewModel chatViewModel4 = this.viewModel;
            ChecksKt.checkNotNull(chatViewModel4);
            if (chatViewModel4.currentChat != null) {
                AltFormBindingBase altFormBindingBase6 = this.binding;
                ChecksKt.checkNotNull(altFormBindingBase6);
                ChatViewModel chatViewModel5 = this.viewModel;
                ChecksKt.checkNotNull(chatViewModel5);
                ChatsIndexModel chatsIndexModel3 = chatViewModel5.currentChat;
                ChecksKt.checkNotNull(chatsIndexModel3);
                altFormBindingBase6.nameInput.setText(chatsIndexModel3.contact.name);
                ChatViewModel chatViewModel6 = this.viewModel;
                ChecksKt.checkNotNull(chatViewModel6);
                ChatsIndexModel chatsIndexModel4 = chatViewModel6.currentChat;
                ChecksKt.checkNotNull(chatsIndexModel4);
                // Only .png names are loaded, from the files directory plus /profile/ plus the
                // name; any other name leaves contentLayout and iconView as the layout defines
                // them.
                if (StringUtils.endsWith(chatsIndexModel4.contact.imageAddress, ".png")) {
                    AltFormBindingBase altFormBindingBase7 = this.binding;
                    ChecksKt.checkNotNull(altFormBindingBase7);
                    altFormBindingBase7.contentLayout.setVisibility(0);
                    AltFormBindingBase altFormBindingBase8 = this.binding;
                    ChecksKt.checkNotNull(altFormBindingBase8);
                    String absolutePath = requireContext().getFilesDir().getAbsolutePath();
                    ChatViewModel chatViewModel7 = this.viewModel;
                    ChecksKt.checkNotNull(chatViewModel7);
                    ChatsIndexModel chatsIndexModel5 = chatViewModel7.currentChat;
                    ChecksKt.checkNotNull(chatsIndexModel5);
                    // decodeFile yields null for a missing or undecodable file, and iconView is
                    // then left without a bitmap.
                    altFormBindingBase8.iconView.setImageBitmap(BitmapFactory.decodeFile(absolutePath + "/profile/" + chatsIndexModel5.contact.imageAddress));
                }
            }
        } else {
            AltFormBindingBase altFormBindingBase9 = this.binding;
            ChecksKt.checkNotNull(altFormBindingBase9);
            // Create mode: label from a string resource and a default icon; unlike
            // GroupEditDialog, no button is hidden here.
            altFormBindingBase9.secondButton.setText(getString(2132017443));
            AltFormBindingBase altFormBindingBase10 = this.binding;
            ChecksKt.checkNotNull(altFormBindingBase10);
            altFormBindingBase10.iconView.setImageResource(2131230855);
        }
        AltFormBindingBase altFormBindingBase11 = this.binding;
        ChecksKt.checkNotNull(altFormBindingBase11);
        // Set after both branches so secondButton works in either mode.
        altFormBindingBase11.secondButton.setOnClickListener(new TelegramGroupFormClickListener(this, 2));
    }

    static {
        DEFAULT_VALUE = 0;
    }

    /** Closes the form once its group was saved. */
    public final void closeForm() {
        // dismiss removes this fragment, which in turn runs onDestroyView and clears the binding.
        dismiss();
    }
}
