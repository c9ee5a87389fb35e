package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.o1;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;

import app.binding.ButtonListBindingBase;
import app.binding.RecyclerBindingBase;
import app.callbacks.MultiActionClickListener;
import app.chat.listeners2.GroupChatListener;
import app.chat2.ChatsIndexModel;
import app.chat2.ChatHelper;
import app.chat3.ChatViewModel;
import app.chat4.ChatsAdapter;
import app.chat5.ContactsListAdapter;
import app.whatsapp.actions.GroupChatActions;
import app.checks.ChecksKt;
import app.observers.ObserverWrapper;
import kotlin.jvm.JvmClassMappingKt;
import metrics.ScreenMetrics;
import screen.ScreenMetricsKt;

/**
 * Dialog that lists the contacts of a group. The constructor chosen fixes mode, and mode picks the
 * binding type, the adapter, the fragment manager and the button listeners. Listeners cast
 * listener back to the type that constructor took, so listener and mode must stay paired.
 */
public final class ContactGroupFragment extends DialogFragment {

    /**
     * Only the constructors assign this. GroupChatActions gives 0, ContactEditCallback 1,
     * GroupChatListener 2 and ItemCallback 3. Every switch handles 3 in its default branch.
     */
    public final int mode;
    public final ArrayList<ChatsIndexModel> contacts;
    public final Object listener;
    public final ViewModelLazy viewModel;

    /**
     * Non-null only between onCreateView and onDestroyView. It holds a ButtonListBindingBase in
     * modes 0 and 2 and a RecyclerBindingBase in modes 1 and 3.
     */
    public ViewDataBinding binding;
    public static final int MODE_DEFAULT = 0;

    /**
     * Mode 0. contacts is null-checked and kept by reference; later changes to the caller's list
     * show up in the adapter. The view model is lazy and is first resolved in onViewCreated.
     */
    public ContactGroupFragment(final ArrayList<ChatsIndexModel> contacts, final GroupChatActions listener) {
        this.mode = 0;
        ChecksKt.checkParameter("contactsInGroup", contacts);
        this.contacts = contacts;
        this.listener = listener;
        this.viewModel = new ViewModelLazy(JvmClassMappingKt.getKotlinClass(ChatViewModel.class), new o1(this, 3), new o1(this, 4));
    }

    /**
     * Valid only while the view exists; after onDestroyView the null check fails. In modes 0 and 2
     * the cast fails, because binding holds a ButtonListBindingBase there.
     */
    public final RecyclerBindingBase getBinding() {
        RecyclerBindingBase recyclerBinding = (RecyclerBindingBase) this.binding;
        ChecksKt.checkNotNull(recyclerBinding);
        return recyclerBinding;
    }

    /**
     * Same cast and check as getBinding. Only the mode-3 branches use this accessor.
     */
    public final RecyclerBindingBase getSecondaryBinding() {
        RecyclerBindingBase recyclerBinding = (RecyclerBindingBase) this.binding;
        ChecksKt.checkNotNull(recyclerBinding);
        return recyclerBinding;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        switch (mode) {
            case 0: {
                ChecksKt.checkParameter("inflater", inflater);
                LayoutInflater layoutInflater = getLayoutInflater();
                int bindingFlags = ButtonListBindingBase.UNSET;
                DataBinderMapperImpl mapper = DataBindingUtil.a;
                ViewDataBinding inflated = (ButtonListBindingBase) ViewDataBinding.I(layoutInflater, 2131558506);
                this.binding = inflated;
                ChecksKt.checkNotNull(inflated);
                View root = inflated.i;
                ChecksKt.checkNotNullExpression("binding.root", root);
                return root;
            }
            case 1: {
                ChecksKt.checkParameter("inflater", inflater);
                LayoutInflater layoutInflater = getLayoutInflater();
                int bindingFlags = RecyclerBindingBase.UNSET;
                DataBinderMapperImpl mapper = DataBindingUtil.a;
                this.binding = (RecyclerBindingBase) ViewDataBinding.I(layoutInflater, 2131558505);
                View root = getBinding().i;
                ChecksKt.checkNotNullExpression("binding.root", root);
                return root;
            }
            case 2: {
                ChecksKt.checkParameter("inflater", inflater);
                LayoutInflater layoutInflater = getLayoutInflater();
                int bindingFlags = ButtonListBindingBase.UNSET;
                DataBinderMapperImpl mapper = DataBindingUtil.a;
                ViewDataBinding inflated = (ButtonListBindingBase) ViewDataBinding.I(layoutInflater, 2131558506);
                this.binding = inflated;
                ChecksKt.checkNotNull(inflated);
                View root = inflated.i;
                ChecksKt.checkNotNullExpression("binding.root", root);
                return root;
            }
            default: {
                ChecksKt.checkParameter("inflater", inflater);
                LayoutInflater layoutInflater = getLayoutInflater();
                int bindingFlags = RecyclerBindingBase.UNSET;
                DataBinderMapperImpl mapper = DataBindingUtil.a;
                this.binding = (RecyclerBindingBase) ViewDataBinding.I(layoutInflater, 2131558505);
                View root = getSecondaryBinding().i;
                ChecksKt.checkNotNullExpression("binding.root", root);
                return root;
            }
        }
    }

    @Override
    public final void onDestroyView() {
        switch (mode) {
            case 0:
                super.onDestroyView();
                binding = null;
                return;
            case 1:
                super.onDestroyView();
                binding = null;
                return;
            case 2:
                super.onDestroyView();
                binding = null;
                return;
            default:
                super.onDestroyView();
                binding = null;
                return;
        }
    }

    @Override
    public final void onResume() {
        switch (mode) {
            case 0: {
                super.onResume();
                Dialog dialog = getDialog();
                ChecksKt.checkNotNull(dialog);
                Window window = dialog.getWindow();
                ScreenMetrics screenMetrics = ScreenMetricsKt.screenMetrics;
                Context requireContext = requireContext();
                ChecksKt.checkNotNullExpression("requireContext()", requireContext);
                // Width follows the current window bounds; for example, a 1080-pixel-wide window
                // gives a 1080-pixel-wide dialog.
                int width = ScreenMetricsKt.windowBounds(requireContext).getWidth();
                Context heightContext = requireContext();
                ChecksKt.checkNotNullExpression("requireContext()", heightContext);
                ScreenMetricsKt.windowBounds(heightContext).getHeight();
                // getWindow can return null, so both window calls are guarded. -2 is WRAP_CONTENT
                // for the height, and 17 is Gravity.CENTER.
                if (window != null) {
                    window.setLayout(width, -2);
                }
                if (window != null) {
                    window.setGravity(17);
                }
                return;
            }
            case 1: {
                super.onResume();
                Dialog dialog = getDialog();
                ChecksKt.checkNotNull(dialog);
                Window window = dialog.getWindow();
                ScreenMetrics screenMetrics = ScreenMetricsKt.screenMetrics;
                Context requireContext = requireContext();
                ChecksKt.checkNotNullExpression("requireContext()", requireContext);
                int width = ScreenMetricsKt.windowBounds(requireContext).getWidth();
                Context heightContext = requireContext();
                ChecksKt.checkNotNullExpression("requireContext()", heightContext);
                ScreenMetricsKt.windowBounds(heightContext).getHeight();
                if (window != null) {
                    window.setLayout(width, -2);
                }
                if (window != null) {
                    window.setGravity(17);
                }
                return;
            }
            case 2: {
                super.onResume();
                Dialog dialog = getDialog();
                ChecksKt.checkNotNull(dialog);
                Window window = dialog.getWindow();
                ScreenMetrics screenMetrics = ScreenMetricsKt.screenMetrics;
                Context requireContext = requireContext();
                ChecksKt.checkNotNullExpression("requireContext()", requireContext);
                int width = ScreenMetricsKt.windowBounds(requireContext).getWidth();
                Context heightContext = requireContext();
                ChecksKt.checkNotNullExpression("requireContext()", heightContext);
                ScreenMetricsKt.windowBounds(heightContext).getHeight();
                if (window != null) {
                    window.setLayout(width, -2);
                }
                if (window != null) {
                    window.setGravity(17);
                }
                return;
            }
            default: {
                super.onResume();
                Dialog dialog = getDialog();
                ChecksKt.checkNotNull(dialog);
                Window window = dialog.getWindow();
                ScreenMetrics screenMetrics = ScreenMetricsKt.screenMetrics;
                Context requireContext = requireContext();
                ChecksKt.checkNotNullExpression("requireContext()", requireContext);
                int width = ScreenMetricsKt.windowBounds(requireContext).getWidth();
                Context heightContext = requireContext();
                ChecksKt.checkNotNullExpression("requireContext()", heightContext);
                ScreenMetricsKt.windowBounds(heightContext).getHeight();
                if (window != null) {
                    window.setLayout(width, -2);
                }
                if (window != null) {
                    window.setGravity(17);
                }
                return;
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        ViewModelLazy viewModel = this.viewModel;
        int mode = this.mode;
        ArrayList<ChatsIndexModel> contacts = this.contacts;
        switch (mode) {
            case 0: {
                ChecksKt.checkParameter("view", view);
                super.onViewCreated(view, bundle);
                ButtonListBindingBase listBinding = (ButtonListBindingBase) this.binding;
                ChecksKt.checkNotNull(listBinding);
                FragmentManager parentFragmentManager = getParentFragmentManager();
                ChecksKt.checkNotNullExpression("parentFragmentManager", parentFragmentManager);
                // Modes 0 and 2 pass position 0 and use the parent fragment manager. Modes 1 and 3
                // pass 1 and use the child fragment manager.
                ContactCallbackAdapter callback = new ContactCallbackAdapter(this, 0);
                ContactsListAdapter adapter = new ContactsListAdapter(parentFragmentManager, contacts, callback);
                listBinding.recyclerView.setAdapter(adapter);
                // Observers are bound to the view lifecycle owner, so they are removed when the
                // view is destroyed. A re-created view therefore does not stack duplicate
                // observers.
                LiveData chatLiveData = ((ChatViewModel) viewModel.getValue()).chatLiveData;
                LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                androidx.fragment.app.i_2 refresh = new androidx.fragment.app.i_2(8, this);
                chatLiveData.observe(viewLifecycleOwner, new ObserverWrapper(5, refresh));
                ButtonListBindingBase buttonBinding = (ButtonListBindingBase) this.binding;
                ChecksKt.checkNotNull(buttonBinding);
                // Only the first button is wired in modes 0 and 2; modes 1 and 3 also wire
                // secondButton.
                MultiActionClickListener cancelListener = new MultiActionClickListener(13, this);
                buttonBinding.firstButton.setOnClickListener(cancelListener);
                ChatHelper chatRepository = ((ChatViewModel) viewModel.getValue()).chatRepository;
                ChatsIndexModel currentChat = ((ChatViewModel) viewModel.getValue()).currentChat;
                ChecksKt.checkNotNull(currentChat);
                LiveData chatUpdates = chatRepository.observeChat(currentChat);
                LifecycleOwner updatesOwner = getViewLifecycleOwner();
                // One shared handler instance per variant; it keeps no per-dialog state.
                ContactObserver contactObserver = ContactObserver.HANDLER_ZERO;
                chatUpdates.observe(updatesOwner, new ObserverWrapper(5, contactObserver));
                ButtonListBindingBase managerBinding = (ButtonListBindingBase) this.binding;
                ChecksKt.checkNotNull(managerBinding);
                getContext();
                LinearLayoutManager manager = new LinearLayoutManager(getContext());
                managerBinding.recyclerView.setLayoutManager(manager);
                return;
            }
            case 1: {
                ChecksKt.checkParameter("view", view);
                super.onViewCreated(view, bundle);
                // Safe to cast here because onCreateView stored a RecyclerBindingBase for mode 1.
                RecyclerBindingBase listBinding = getBinding();
                FragmentManager childFragmentManager = getChildFragmentManager();
                ChecksKt.checkNotNullExpression("childFragmentManager", childFragmentManager);
                ContactCallbackAdapter callback = new ContactCallbackAdapter(this, 1);
                ContactsListAdapter adapter = new ContactsListAdapter(childFragmentManager, contacts, callback);
                listBinding.recyclerView.setAdapter(adapter);
                LiveData chatLiveData = ((ChatViewModel) viewModel.getValue()).chatLiveData;
                LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                androidx.fragment.app.i_2 refresh = new androidx.fragment.app.i_2(9, this);
                chatLiveData.observe(viewLifecycleOwner, new ObserverWrapper(6, refresh));
                RecyclerBindingBase cancelBinding = getBinding();
                // ContactGroupClickListener casts listener to ContactEditCallback, and only the
                // mode-1 constructor supplies one.
                ContactGroupClickListener cancelListener = new ContactGroupClickListener(this, 0);
                cancelBinding.firstButton.setOnClickListener(cancelListener);
                ChatHelper chatRepository = ((ChatViewModel) viewModel.getValue()).chatRepository;
                ChatsIndexModel currentChat = ((ChatViewModel) viewModel.getValue()).currentChat;
                ChecksKt.checkNotNull(currentChat);
                LiveData chatUpdates = chatRepository.observeChat(currentChat);
                LifecycleOwner updatesOwner = getViewLifecycleOwner();
                ContactObserver contactObserver = ContactObserver.HANDLER_ONE;
                chatUpdates.observe(updatesOwner, new ObserverWrapper(6, contactObserver));
                RecyclerBindingBase managerBinding = getBinding();
                getContext();
                LinearLayoutManager manager = new LinearLayoutManager(getContext());
                managerBinding.recyclerView.setLayoutManager(manager);
                RecyclerBindingBase addBinding = getBinding();
                // Action 1 adds a fixed placeholder contact through the callback.
                ContactGroupClickListener addListener = new ContactGroupClickListener(this, 1);
                addBinding.secondButton.setOnClickListener(addListener);
                return;
            }
            case 2: {
                ChecksKt.checkParameter("view", view);
                super.onViewCreated(view, bundle);
                ButtonListBindingBase listBinding = (ButtonListBindingBase) this.binding;
                ChecksKt.checkNotNull(listBinding);
                FragmentManager parentFragmentManager = getParentFragmentManager();
                ChecksKt.checkNotNullExpression("parentFragmentManager", parentFragmentManager);
                ContactCallbackAdapter callback = new ContactCallbackAdapter(this, 0);
                // Modes 2 and 3 show the same contacts list through a ChatsAdapter instead of
                // ContactListAdapter.
                ChatsAdapter adapter = new ChatsAdapter(parentFragmentManager, contacts, callback);
                listBinding.recyclerView.setAdapter(adapter);
                LiveData chatLiveData = ((ChatViewModel) viewModel.getValue()).chatLiveData;
                LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                androidx.fragment.app.i_2 refresh = new androidx.fragment.app.i_2(11, this);
                chatLiveData.observe(viewLifecycleOwner, new ObserverWrapper(9, refresh));
                ButtonListBindingBase buttonBinding = (ButtonListBindingBase) this.binding;
                ChecksKt.checkNotNull(buttonBinding);
                MultiActionClickListener cancelListener = new MultiActionClickListener(14, this);
                buttonBinding.firstButton.setOnClickListener(cancelListener);
                ChatHelper chatRepository = ((ChatViewModel) viewModel.getValue()).chatRepository;
                ChatsIndexModel currentChat = ((ChatViewModel) viewModel.getValue()).currentChat;
                ChecksKt.checkNotNull(currentChat);
                LiveData chatUpdates = chatRepository.observeChat(currentChat);
                LifecycleOwner updatesOwner = getViewLifecycleOwner();
                ContactObserver contactObserver = ContactObserver.HANDLER_TWO;
                chatUpdates.observe(updatesOwner, new ObserverWrapper(9, contactObserver));
                ButtonListBindingBase managerBinding = (ButtonListBindingBase) this.binding;
                ChecksKt.checkNotNull(managerBinding);
                getContext();
                LinearLayoutManager manager = new LinearLayoutManager(getContext());
                managerBinding.recyclerView.setLayoutManager(manager);
                return;
            }
            default: {
                ChecksKt.checkParameter("view", view);
                super.onViewCreated(view, bundle);
                RecyclerBindingBase listBinding = getSecondaryBinding();
                FragmentManager childFragmentManager = getChildFragmentManager();
                ChecksKt.checkNotNullExpression("childFragmentManager", childFragmentManager);
                ContactCallbackAdapter callback = new ContactCallbackAdapter(this, 1);
                ChatsAdapter adapter = new ChatsAdapter(childFragmentManager, contacts, callback);
                listBinding.recyclerView.setAdapter(adapter);
                LiveData chatLiveData = ((ChatViewModel) viewModel.getValue()).chatLiveData;
                LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                androidx.fragment.app.i_2 refresh = new androidx.fragment.app.i_2(12, this);
                chatLiveData.observe(viewLifecycleOwner, new ObserverWrapper(10, refresh));
                RecyclerBindingBase cancelBinding = getSecondaryBinding();
                // Mode 3 uses GroupMemberClickListener, with action 0 for the first button and 1
                // for the second.
                ButtonClickListener cancelListener = new ButtonClickListener(this, 0);
                cancelBinding.firstButton.setOnClickListener(cancelListener);
                ChatHelper chatRepository = ((ChatViewModel) viewModel.getValue()).chatRepository;
                ChatsIndexModel currentChat = ((ChatViewModel) viewModel.getValue()).currentChat;
                ChecksKt.checkNotNull(currentChat);
                LiveData chatUpdates = chatRepository.observeChat(currentChat);
                LifecycleOwner updatesOwner = getViewLifecycleOwner();
                ContactObserver contactObserver = ContactObserver.HANDLER_THREE;
                chatUpdates.observe(updatesOwner, new ObserverWrapper(10, contactObserver));
                RecyclerBindingBase managerBinding = getSecondaryBinding();
                getContext();
                LinearLayoutManager manager = new LinearLayoutManager(getContext());
                managerBinding.recyclerView.setLayoutManager(manager);
                RecyclerBindingBase addBinding = getSecondaryBinding();
                ButtonClickListener addListener = new ButtonClickListener(this, 1);
                addBinding.secondButton.setOnClickListener(addListener);
                return;
            }
        }
    }

    /**
     * Used by the system alone, to make the dialog again after a rotation. The contacts and the
     * listener that it was shown with are gone, so onCreate closes it.
     */
    public ContactGroupFragment() {
        this(new ArrayList<>(), (ItemCallback) null);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (listener == null) dismiss();
    }

    /**
     * Mode 1. Both buttons report through the ContactEditCallback.
     */
    public ContactGroupFragment(ArrayList<ChatsIndexModel> arrayList, ContactEditCallback contactEditCallback) {
        this.mode = 1;
        ChecksKt.checkParameter("contactsInGroup", arrayList);
        this.contacts = arrayList;
        this.listener = contactEditCallback;
        this.viewModel = new ViewModelLazy(JvmClassMappingKt.getKotlinClass(ChatViewModel.class), new o1(this, 5), new o1(this, 6));
    }

    /**
     * Mode 3, handled by the default branch of each switch.
     */
    public ContactGroupFragment(ArrayList<ChatsIndexModel> arrayList, ItemCallback itemCallback) {
        this.mode = 3;
        ChecksKt.checkParameter("contactsInGroup", arrayList);
        this.contacts = arrayList;
        this.listener = itemCallback;
        this.viewModel = new ViewModelLazy(JvmClassMappingKt.getKotlinClass(ChatViewModel.class), new o1(this, 9), new o1(this, 10));
    }

    /**
     * Mode 2.
     */
    public ContactGroupFragment(ArrayList<ChatsIndexModel> arrayList, GroupChatListener groupChatListener) {
        this.mode = 2;
        ChecksKt.checkParameter("contactsInGroup", arrayList);
        this.contacts = arrayList;
        this.listener = groupChatListener;
        this.viewModel = new ViewModelLazy(JvmClassMappingKt.getKotlinClass(ChatViewModel.class), new o1(this, 7), new o1(this, 8));
    }
}
