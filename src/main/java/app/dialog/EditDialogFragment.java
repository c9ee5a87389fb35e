/*
 * Shows a second contact form dialog that edits the ChatViewModel's current chat or adds a new
 * one, depending on the isEditing argument. onCreate reads the argument, and onCreateView chooses
 * the view model owner and inflates the binding. onViewCreated observes the contact list, fills
 * the fields and wires three buttons to GroupFormClickListener with indices 0 to 2. onResume sizes
 * the window. The binding is valid only between onCreateView and onDestroyView, while the view
 * model field stays set after that.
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
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.binding.AltFormBindingBase;
import dispatch.ViewModelLoader;
import app.chat2.ChatsIndexModel;
import app.observers.ObserverWrapper;
import app.checks.ChecksKt;
import screen.ScreenMetricsKt;
import app.text.StringUtils;
import app.chat3.ChatViewModel;

public final class EditDialogFragment extends DialogFragment {
    public AltFormBindingBase binding;

    /**
     * False when there are no arguments or the isEditing key is absent.
     */
    public boolean isEditing;

    public ChatViewModel viewModel;

    public static final int DEFAULT_ARG = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            this.isEditing = arguments.getBoolean("isEditing");
        }

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        ChecksKt.checkNotNullParameter("inflater", inflater);
        ViewModelLoader loader;
        // In edit mode the parent fragment's view model is shared, which requires a parent
        // fragment. Otherwise the activity's: the save that the form starts outlives the form,
        // while a view model of this dialog would cancel it when the dialog closes.
        if (this.isEditing) {
            Fragment parent = this.requireParentFragment();
            ChecksKt.checkNotNullExpressionValue("requireParentFragment()", parent);
            loader = new ViewModelLoader(parent);
        } else {
            loader = new ViewModelLoader(this.requireActivity());
        }

        this.viewModel = (ChatViewModel) loader.get(ChatViewModel.class);
        LayoutInflater layoutInflater = this.getLayoutInflater();
        this.binding = (AltFormBindingBase) androidx.databinding.e_2.I(layoutInflater,
                2131558509);
        AltFormBindingBase binder = this.binding;
        ChecksKt.checkNotNull(binder);
        View root = binder.i;
        ChecksKt.checkNotNullExpressionValue("binder.root", root);
        return root;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cleared so the destroyed view is not held; a click handled later fails the binding's
        // non-null checks.
        this.binding = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        Context context = this.requireContext();
        ChecksKt.checkNotNullExpressionValue("requireContext()", context);
        // The height is 80% of the screen height with the fraction dropped: 2000 px gives 1600,
        // and 2339 gives 1871.
        int height = (int) (ScreenMetricsKt.getMetrics(context).getHeight() * 0.8F);
        Dialog dialog = this.getDialog();
        ChecksKt.checkNotNull(dialog);
        Window window = dialog.getWindow();
        Context windowContext = this.requireContext();
        ChecksKt.checkNotNullExpressionValue("requireContext()", windowContext);
        // The width always spans the full screen width from the context's metrics.
        int width = ScreenMetricsKt.getMetrics(windowContext).getWidth();
        if (window != null) {
            window.setLayout(width, height);
        }

        if (window != null) {
            // Gravity 17 is Gravity.CENTER, so the window is centred.
            window.setGravity(17);
        }

    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        ChecksKt.checkNotNullParameter("view", view);
        super.onViewCreated(view, savedInstanceState);
        ChatViewModel chatViewModel = this.viewModel;
        // Unlike the checks that throw elsewhere, a missing view model or contact LiveData just
        // skips observation here.
        if (chatViewModel != null) {
            LiveData contactsLiveData = chatViewModel.contactsLiveData;
            if (contactsLiveData != null) {
                LifecycleOwner owner = this.getViewLifecycleOwner();
                androidx.fragment.app.i_2 action = new androidx.fragment.app.i_2(10, this);
                // The observer is tied to the view's lifecycle owner, so it stops when the view is
                // destroyed.
                contactsLiveData.observe(owner, new ObserverWrapper(8, action));
            }
        }

        AltFormBindingBase binder = this.binding;
        ChecksKt.checkNotNull(binder);
        // Each listener receives this fragment and an index that selects its handler; the second
        // button is wired at the end.
        binder.firstButton.setOnClickListener(new GroupFormClickListener(this, 0));
        binder = this.binding;
        ChecksKt.checkNotNull(binder);
        binder.thirdButton.setOnClickListener(new GroupFormClickListener(this, 1));
        // Edit mode needs the view model's current chat; the checks below fail when it is null.
        if (this.isEditing) {
            binder = this.binding;
            ChecksKt.checkNotNull(binder);
            chatViewModel = this.viewModel;
            ChecksKt.checkNotNull(chatViewModel);
            ChatsIndexModel currentChat = chatViewModel.currentChat;
            ChecksKt.checkNotNull(currentChat);
            boolean isMute = currentChat.chatStatus.isMute;
            binder.enabledCheck.setChecked(isMute);
            binder = this.binding;
            ChecksKt.checkNotNull(binder);
            chatViewModel = this.viewModel;
            ChecksKt.checkNotNull(chatViewModel);
            currentChat = chatViewModel.currentChat;
            ChecksKt.checkNotNull(currentChat);
            // The unread count appears as decimal text, so 7 becomes "7".
            String unread = String.valueOf(currentChat.chatStatus.UnreadMessageNumber);
            binder.emailInput.setText(unread);
            binder = this.binding;
            ChecksKt.checkNotNull(binder);
            binder.secondButton.setText("ویرایش");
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
                // An image is loaded only for names ending in ".png", from the profile folder
                // under the app's files directory. A missing or unreadable file makes decodeFile
                // return null and leaves the icon empty.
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
            // Add mode takes the label from a string resource and shows the default icon.
            String title = this.getString(2132017443);
            binder.secondButton.setText(title);
            binder = this.binding;
            ChecksKt.checkNotNull(binder);
            binder.iconView.setImageResource(2131230855);
        }

        binder = this.binding;
        ChecksKt.checkNotNull(binder);
        // Set after the label in both modes.
        binder.secondButton.setOnClickListener(new GroupFormClickListener(this, 2));
    }

    /** Closes the form once its group was saved. */
    public final void closeForm() {
        dismiss();
    }
}
