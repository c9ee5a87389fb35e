/*
 * Shows a contact form dialog in one of two modes chosen by its arguments. In edit mode it fills
 * the form from the ChatViewModel's current chat; in add mode it shows an empty form with a
 * default icon. onCreate reads the arguments, and onCreateView picks the view model owner for the
 * mode and inflates the binding. onViewCreated then sizes the window, fills the fields and wires
 * the buttons to ContactEditClickListener instances, each carrying this fragment and an action
 * index. The binding exists only between onCreateView and onDestroyView, so each step reads it
 * again and checks it is not null.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.FormBindingBase;
import app.contact.callbacks.ContactListCallback;
import dispatch.ViewModelLoader;
import app.chat2.ChatsIndexModel;
import app.observers.ObserverWrapper;
import app.checks.ChecksKt;
import screen.ScreenMetricsKt;
import app.text.StringUtils;
import app.util.AppUtils;
import app.chat3.ChatViewModel;

public final class AddContactDialogFragment extends DialogFragment {
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null outside the view's lifetime.
     */
    public FormBindingBase binding;

    /**
     * Set in onCreateView and never cleared, so it stays set after the view is destroyed.
     */
    public ChatViewModel viewModel;

    /**
     * False when there are no arguments or the isEditing key is absent.
     */
    public boolean isEditing;

    /**
     * Becomes true whenever the isAddToGroup key is present, whatever value it holds.
     */
    public boolean isAddToGroup;

    /**
     * Copied from the argument only when its key is present; otherwise it stays false.
     */
    public boolean isContactRecyclerVisible;

    public static final int DEFAULT_ARG = 0;

    /**
     * Needs the dialog to exist already, since getDialog is checked non-null. The width always
     * spans the activity's screen width and only the height is chosen by the caller.
     */
    public final void resizeDialog(int height) {
        Dialog dialog = this.getDialog();
        ChecksKt.checkNotNull(dialog);
        Window window = dialog.getWindow();
        FragmentActivity activity = this.requireActivity();
        ChecksKt.checkNotNullExpressionValue("requireActivity()", activity);
        int width = ScreenMetricsKt.getMetrics(activity).getWidth();
        AppUtils.logDebug("bbbbb " + height);
        if (window != null) {
            window.setLayout(width, height);
        }

        if (window != null) {
            // Gravity 17 is Gravity.CENTER, so the window is centred on screen.
            window.setGravity(17);
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            this.isEditing = arguments.getBoolean("isEditing");
            // The key's presence alone turns add-to-group mode on, even if its value is false.
            if (arguments.containsKey("isAddToGroup")) {
                this.isAddToGroup = true;
                arguments.getInt("chatId");
            }

            if (arguments.containsKey("isContactRecyclerVisible")) {
                this.isContactRecyclerVisible = arguments
                        .getBoolean("isContactRecyclerVisible");
            }
        }

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        ChecksKt.checkNotNullParameter("inflater", inflater);
        ViewModelLoader loader;
        // Edit mode shares the parent fragment's view model so the form can read that fragment's
        // current chat; requireParentFragment throws if the dialog was not shown from a fragment.
        // Add mode uses the activity's view model.
        if (this.isEditing) {
            AppUtils.logDebug("it is editing.");
            Fragment parent = this.requireParentFragment();
            ChecksKt.checkNotNullExpressionValue("requireParentFragment()", parent);
            loader = new ViewModelLoader(parent);
        } else {
            FragmentActivity activity = this.requireActivity();
            ChecksKt.checkNotNullExpressionValue("requireActivity()", activity);
            loader = new ViewModelLoader(activity);
        }

        this.viewModel = (ChatViewModel) loader.get(ChatViewModel.class);
        LayoutInflater layoutInflater = this.getLayoutInflater();
        this.binding = (FormBindingBase) androidx.databinding.e_2.I(layoutInflater,
                2131558508);
        FormBindingBase binder = this.binding;
        ChecksKt.checkNotNull(binder);
        View root = binder.i;
        ChecksKt.checkNotNullExpressionValue("binder.root", root);
        return root;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding stops the destroyed view from being held; a click handled after
        // this point fails the non-null checks.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        ChecksKt.checkNotNullParameter("view", view);
        super.onViewCreated(view, savedInstanceState);
        AppUtils.logDebug("isAddToGroup " + this.isAddToGroup);
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the window height follows the form's
        // content.
        this.resizeDialog(-2);
        FormBindingBase binder = this.binding;
        ChecksKt.checkNotNull(binder);
        // Each listener receives this fragment and an action index that selects its handler.
        binder.thirdButton.setOnClickListener(new ContactEditClickListener(this, 0));
        binder = this.binding;
        ChecksKt.checkNotNull(binder);
        binder.secondButton.setOnClickListener(new ContactEditClickListener(this, 1));
        // Edit mode needs the view model's current chat to be set; the checks below fail
        // otherwise.
        if (this.isEditing) {
            binder = this.binding;
            ChecksKt.checkNotNull(binder);
            binder.actionButton.setOnClickListener(new ContactEditClickListener(this, 2));
            binder = this.binding;
            ChecksKt.checkNotNull(binder);
            ChatViewModel chatViewModel = this.viewModel;
            ChecksKt.checkNotNull(chatViewModel);
            ChatsIndexModel currentChat = chatViewModel.currentChat;
            ChecksKt.checkNotNull(currentChat);
            // The chat's mute flag prefills the check box, and its unread count is shown in
            // emailInput as decimal text, so 12 becomes "12".
            boolean isMute = currentChat.chatStatus.isMute;
            binder.enabledCheck.setChecked(isMute);
            binder = this.binding;
            ChecksKt.checkNotNull(binder);
            chatViewModel = this.viewModel;
            ChecksKt.checkNotNull(chatViewModel);
            currentChat = chatViewModel.currentChat;
            ChecksKt.checkNotNull(currentChat);
            String unread = String.valueOf(currentChat.chatStatus.UnreadMessageNumber);
            binder.emailInput.setText(unread);
            binder = this.binding;
            ChecksKt.checkNotNull(binder);
            // The action button, wired above with index 2, is shown only in edit mode.
            binder.actionButton.setVisibility(View.VISIBLE);
            binder = this.binding;
            ChecksKt.checkNotNull(binder);
            binder.firstButton.setText("ویرایش");
            chatViewModel = this.viewModel;
            ChecksKt.checkNotNull(chatViewModel);
            if (chatViewModel.currentChat != null) {
                binder = this.binding;
                ChecksKt.checkNotNull(binder);
                chatViewModel = this.viewModel;
                ChecksKt.checkNotNull(chatViewModel);
                currentChat = chatViewModel.currentChat;
                ChecksKt.checkNotNull(currentChat);
                String name = currentChat.contact.name;
                binder.nameInput.setText(name);
                chatViewModel = this.viewModel;
                ChecksKt.checkNotNull(chatViewModel);
                currentChat = chatViewModel.currentChat;
                ChecksKt.checkNotNull(currentChat);
                // A picture is shown only when the stored image name ends in ".png". It is read
                // from the profile folder under the app's files directory, for example
                // files/profile/image42.png. decodeFile returns null for a missing or unreadable
                // file, which leaves the icon empty.
                if (StringUtils.endsWith(currentChat.contact.imageAddress, ".png")) {
                    binder = this.binding;
                    ChecksKt.checkNotNull(binder);
                    binder.contentLayout.setVisibility(View.VISIBLE);
                    binder = this.binding;
                    ChecksKt.checkNotNull(binder);
                    String filesPath = this.requireContext().getFilesDir()
                            .getAbsolutePath();
                    chatViewModel = this.viewModel;
                    ChecksKt.checkNotNull(chatViewModel);
                    currentChat = chatViewModel.currentChat;
                    ChecksKt.checkNotNull(currentChat);
                    Bitmap bitmap = BitmapFactory.decodeFile(
                            filesPath + "/profile/" + currentChat.contact.imageAddress);
                    binder.iconView.setImageBitmap(bitmap);
                }
            }
        } else {
            binder = this.binding;
            ChecksKt.checkNotNull(binder);
            // Add mode takes its label from a string resource, hides the action button and shows
            // the default icon.
            String title = this.getString(2132017443);
            binder.firstButton.setText(title);
            binder = this.binding;
            ChecksKt.checkNotNull(binder);
            binder.actionButton.setVisibility(View.GONE);
            binder = this.binding;
            ChecksKt.checkNotNull(binder);
            binder.iconView.setImageResource(2131230855);
        }

        binder = this.binding;
        ChecksKt.checkNotNull(binder);
        // In both modes this listener is set after the button's label.
        binder.firstButton.setOnClickListener(new ContactEditClickListener(this, 3));
        // The contact list is observed only when the argument asks for it. The observer's
        // lifecycle owner is the fragment's view.
        if (this.isContactRecyclerVisible) {
            Context context = view.getContext();
            ChecksKt.checkNotNullExpressionValue("view.context", context);
            binder = this.binding;
            ChecksKt.checkNotNull(binder);
            RecyclerView rvContacts = binder.recyclerView;
            ChecksKt.checkNotNullExpressionValue("binder.rcContacts", rvContacts);
            ChatViewModel chatViewModel = this.viewModel;
            ChecksKt.checkNotNull(chatViewModel);
            LiveData contactsLiveData = chatViewModel.contactsLiveData;
            ChecksKt.checkNotNull(contactsLiveData);
            ContactListCallback contactListCallback = new ContactListCallback(this,
                    context, rvContacts, 4);
            // Each emission of the contact list goes to the ContactListCallback, which holds the
            // recycler view it fills.
            contactsLiveData.observe(this.getViewLifecycleOwner(),
                    new ObserverWrapper(7, contactListCallback));
        }

    }
}
