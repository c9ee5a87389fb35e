/*
 * Shows a dialog form that either edits the current chat held by ChatViewModel or starts an empty
 * one, chosen by the isEditing argument. onCreate reads the arguments into flags, onCreateView
 * inflates the binding, and onViewCreated sizes the window, fills the fields from currentChat and
 * attaches EditorClickListener instances that each get this dialog and an action index. The
 * binding exists only between onCreateView and onDestroyView, so every step that touches it runs
 * inside that span. When isContactRecyclerVisible is set, the view model's contacts also reach the
 * recycler through a ContactListCallback.
 */
package app.dialog;

import app.contact.callbacks.ContactListCallback;
import app.binding.FormBindingBase;
import app.chat2.ChatsIndexModel;
import app.chat3.ChatViewModel;
import app.util.AppUtils;
import app.observers.ObserverWrapper;
import metrics.ScreenMetricsCompanion;
import screen.ScreenMetricsKt;
import app.text.StringUtils;
import app.checks.ChecksKt;
import kotlin.jvm.JvmClassMappingKt;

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
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.o1;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.d0_2;
import androidx.recyclerview.widget.RecyclerView;

public final class GroupEditDialog extends DialogFragment {
    /**
     * Constant zero, assigned in the static block at the end of the class rather than inline.
     */
    public static final int DEFAULT_VALUE;
    public FormBindingBase binding;
    /**
     * Set by the mere presence of the isAddToGroup argument key; the value stored under that key
     * is not read.
     */
    public boolean isAddToGroup;
    /**
     * Stays false unless the argument is present; when true, onViewCreated connects the contacts
     * data to the recycler.
     */
    public boolean isContactRecyclerVisible;
    public boolean isEditing;
    /**
     * Resolved on the first getViewModel call and then reused; the two o1 producers, both bound to
     * this fragment, supply the store and the factory that ViewModelLazy asks for.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(JvmClassMappingKt.getKotlinClass(ChatViewModel.class), new o1(this, 11), new o1(this, 12));

    public final ChatViewModel getViewModel() {
        return (ChatViewModel) this.viewModel.getValue();
    }

    /**
     * Sizes the open dialog's window to the full window width and the given height, centred. The
     * dialog must already exist, since checkNotNull throws when getDialog returns null; a height
     * of -2 is the platform's WRAP_CONTENT, so the window then follows its content.
     */
    public final void setDialogHeight(int i) {
        Dialog dialog = getDialog();
        ChecksKt.checkNotNull(dialog);
        Window window = dialog.getWindow();
        ScreenMetricsCompanion companion = ScreenMetricsKt.Companion;
        FragmentActivity requireActivity = requireActivity();
        ChecksKt.checkNotNullExpressionValue("requireActivity()", requireActivity);
        // Width comes from the activity's window metrics, so the dialog spans the screen width
        // whatever width the layout declares.
        int width = ScreenMetricsKt.getWindowMetrics(requireActivity).getWidth();
        AppUtils.logDebug("bbbbb " + i);
        if (window != null) {
            window.setLayout(width, i);
        }
        if (window != null) {
            // 17 is Gravity.CENTER
            window.setGravity(17);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Without arguments every flag keeps its default of false, and getBoolean also yields
        // false for a missing key.
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.isEditing = arguments.getBoolean("isEditing");
            // Only the key's presence counts: an argument of false still sets isAddToGroup to
            // true.
            if (arguments.containsKey("isAddToGroup")) {
                this.isAddToGroup = true;
                arguments.getInt("chatId");
            }
            if (arguments.containsKey("isContactRecyclerVisible")) {
                this.isContactRecyclerVisible = arguments.getBoolean("isContactRecyclerVisible");
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        ChecksKt.checkNotNullParameter("inflater", layoutInflater);
        // Inflates with the fragment's own layout inflater and no container, so the inflater
        // parameter is only null-checked and viewGroup is not used.
        FormBindingBase formBindingBase = (FormBindingBase) e_2.I(getLayoutInflater(), 2131558508);
        this.binding = formBindingBase;
        ChecksKt.checkNotNull(formBindingBase);
        View view = formBindingBase.i;
        ChecksKt.checkNotNullExpressionValue("binder.root", view);
        return view;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the binding so the destroyed view is not kept alive by the fragment; any later
        // binding access would fail the checkNotNull guards.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        ChecksKt.checkNotNullParameter("view", view);
        super.onViewCreated(view, bundle);
        // Runs before the fields are filled; the wrapped height follows whatever the edit or
        // create branch leaves visible.
        setDialogHeight(-2);
        FormBindingBase formBindingBase = this.binding;
        ChecksKt.checkNotNull(formBindingBase);
        // Each EditorClickListener gets this dialog and an index that picks its action: 0 and 1
        // here, 2 for actionButton only while editing, 3 for firstButton in both modes.
        formBindingBase.thirdButton.setOnClickListener(new EditorClickListener(this, 0));
        FormBindingBase formBindingBase2 = this.binding;
        ChecksKt.checkNotNull(formBindingBase2);
        formBindingBase2.secondButton.setOnClickListener(new EditorClickListener(this, 1));
        if (this.isEditing) {
            FormBindingBase formBindingBase3 = this.binding;
            ChecksKt.checkNotNull(formBindingBase3);
            formBindingBase3.actionButton.setOnClickListener(new EditorClickListener(this, 2));
            FormBindingBase formBindingBase4 = this.binding;
            ChecksKt.checkNotNull(formBindingBase4);
            // Edit mode requires currentChat: checkNotNull throws here if it is null, so by the
            // later null test it is already known to be set.
            ChatsIndexModel chatsIndexModel = getViewModel().currentChat;
            ChecksKt.checkNotNull(chatsIndexModel);
            formBindingBase4.enabledCheck.setChecked(chatsIndexModel.chatStatus.isMute);
            FormBindingBase formBindingBase5 = this.binding;
            ChecksKt.checkNotNull(formBindingBase5);
            ChatsIndexModel chatsIndexModel2 = getViewModel().currentChat;
            ChecksKt.checkNotNull(chatsIndexModel2);
            // The unread count is shown as decimal text, e.g. 12 becomes "12".
            formBindingBase5.emailInput.setText(String.valueOf(chatsIndexModel2.chatStatus.UnreadMessageNumber));
            FormBindingBase formBindingBase6 = this.binding;
            ChecksKt.checkNotNull(formBindingBase6);
            // 0 is View.VISIBLE; actionButton appears only in edit mode, since the create branch
            // sets it to 8 (GONE).
            formBindingBase6.actionButton.setVisibility(0);
            FormBindingBase formBindingBase7 = this.binding;
            ChecksKt.checkNotNull(formBindingBase7);
            formBindingBase7.firstButton.setText("\u0648\u06cc\u0631\u0627\u06cc\u0634");
            if (getViewModel().currentChat != null) {
                FormBindingBase formBindingBase8 = this.binding;
                ChecksKt.checkNotNull(formBindingBase8);
                ChatsIndexModel chatsIndexModel3 = getViewModel().currentChat;
                ChecksKt.checkNotNull(chatsIndexModel3);
                formBindingBase8.nameInput.setText(chatsIndexModel3.contact.name);
                ChatsIndexModel chatsIndexModel4 = getViewModel().currentChat;
                ChecksKt.checkNotNull(chatsIndexModel4);
                // Only a name ending in .png is loaded; for any other value contentLayout keeps
                // its layout-defined visibility and iconView its layout image.
                if (StringUtils.endsWith(chatsIndexModel4.contact.imageAddress, ".png")) {
                    FormBindingBase formBindingBase9 = this.binding;
                    ChecksKt.checkNotNull(formBindingBase9);
                    formBindingBase9.contentLayout.setVisibility(0);
                    FormBindingBase formBindingBase10 = this.binding;
                    ChecksKt.checkNotNull(formBindingBase10);
                    String absolutePath = requireContext().getFilesDir().getAbsolutePath();
                    ChatsIndexModel chatsIndexModel5 = getViewModel().currentChat;
                    ChecksKt.checkNotNull(chatsIndexModel5);
                    // The file is read from the app's files directory, e.g. files dir
                    // /data/x/files and name a.png give /data/x/files/profile/a.png. decodeFile
                    // returns null for a missing or undecodable file, which leaves iconView
                    // without a bitmap.
                    formBindingBase10.iconView.setImageBitmap(BitmapFactory.decodeFile(absolutePath + "/profile/" + chatsIndexModel5.contact.imageAddress));
                }
            }
        } else {
            FormBindingBase formBindingBase11 = this.binding;
            ChecksKt.checkNotNull(formBindingBase11);
            // Create mode: the button label comes from a string resource instead of the fixed
            // text, and iconView gets a default drawable.
            formBindingBase11.firstButton.setText(getString(2132017443));
            FormBindingBase formBindingBase12 = this.binding;
            ChecksKt.checkNotNull(formBindingBase12);
            formBindingBase12.actionButton.setVisibility(8);
            FormBindingBase formBindingBase13 = this.binding;
            ChecksKt.checkNotNull(formBindingBase13);
            formBindingBase13.iconView.setImageResource(2131230855);
        }
        FormBindingBase formBindingBase14 = this.binding;
        ChecksKt.checkNotNull(formBindingBase14);
        // Attached after both branches so firstButton responds in either mode.
        formBindingBase14.firstButton.setOnClickListener(new EditorClickListener(this, 3));
        if (this.isContactRecyclerVisible) {
            Context context = view.getContext();
            ChecksKt.checkNotNullExpressionValue("view.context", context);
            FormBindingBase formBindingBase15 = this.binding;
            ChecksKt.checkNotNull(formBindingBase15);
            RecyclerView recyclerView = formBindingBase15.recyclerView;
            ChecksKt.checkNotNullExpressionValue("binder.rcContacts", recyclerView);
            // contactsLiveData must be non-null whenever the recycler is enabled; checkNotNull
            // throws otherwise.
            d0_2 liveData = getViewModel().contactsLiveData;
            ChecksKt.checkNotNull(liveData);
            // The callback holds this dialog, the view's context and the recycler.
            ContactListCallback contactListCallback = new ContactListCallback(this, context, recyclerView, 5);
            // The observer is tied to the view's lifecycle, not the fragment's. It therefore stays
            // registered until the view itself is destroyed.
            liveData.d(getViewLifecycleOwner(), new ObserverWrapper(11, contactListCallback));
        }
    }

    static {
        DEFAULT_VALUE = 0;
    }
}
