/*
 * Handles clicks in AddContactDialogFragment, and the action fixed at construction picks what
 * happens. Action 0 reveals the form content, 1 opens an image picker set to square crops, 2
 * deletes the view model's current chat on the IO dispatcher and dismisses, and any other value
 * saves the form. Saving edits the current chat in place when the fragment is editing. Otherwise
 * it builds a new chat and contact from the same fields, inserts the contact in the background,
 * then either inserts the chat or, when adding to a group, passes it to ContactFetchCoroutine.
 */
package app.dialog;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.yalantis.ucrop.UCrop;

import app.binding.FormBindingBase;
import app.chat2.ChatStatus;
import app.chat2.ChatsIndexModel;
import app.chat2.Contact;
import app.chat2.ContactModel;
import app.chat2.ContactStatus;
import app.chat2.ContactDetail;
import app.chat3.ChatDeleteJob;
import app.chat3.ChatViewModel;
import app.chat3.ContactInsertJob;
import app.listeners.ImagePicker;
import app.listeners.RandomColorPicker;
import app.util.AppUtils;
import app.checks.ChecksKt;
import androidx.core.content.ContextCompat;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.LifecycleOwnerKt;
import app.common.ActivityHolder;
import app.view.ViewInflater;
import androidx.lifecycle.ViewModelKt;

import java.util.List;

import pellemex.future.ir.zoodg.R;

import kotlin.coroutines.Continuation;

public final class ContactEditClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0, 1 and 2 have their own branches, and every other value
     * means save.
     */
    public final int action;
    /**
     * Dialog whose binding, view model and flags each branch reads, and whose dismiss some
     * branches call.
     */
    public final AddContactDialogFragment owner;

    public ContactEditClickListener(AddContactDialogFragment addContactDialogFragment, int action) {
        this.action = action;
        this.owner = addContactDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        AddContactDialogFragment addContactDialogFragment = this.owner;
        switch (action) {
            case 0: {
                int defaultArg = AddContactDialogFragment.DEFAULT_ARG;
                ChecksKt.checkParameter("this$0", addContactDialogFragment);
                FormBindingBase formBinding = addContactDialogFragment.binding;
                ChecksKt.checkNotNull(formBinding);
                // 0 is View.VISIBLE, so the click makes the form's content layout visible.
                formBinding.contentLayout.setVisibility(0);
                return;
            }
            case 1: {
                int defaultArg = AddContactDialogFragment.DEFAULT_ARG;
                ChecksKt.checkParameter("this$0", addContactDialogFragment);
                UCrop.Options options = new UCrop.Options();
                // A 1:1 ratio makes the picked image crop square, and the next two lines tint the
                // crop screen's widgets and toolbar with the same app colour.
                options.withAspectRatio(1.0f, 1.0f);
                options.setActiveWidgetColor(ContextCompat.getColor(addContactDialogFragment.requireContext(), R.color.activeControlsWidgetColor));
                options.setToolbarColor(ContextCompat.getColor(addContactDialogFragment.requireContext(), R.color.activeControlsWidgetColor));
                // The picker is built with the host activity, a holder wrapping this fragment and
                // the crop options; the instance is not kept, so nothing here reads its result.
                new ImagePicker((AppCompatActivity) addContactDialogFragment.requireActivity(), new ActivityHolder(7, addContactDialogFragment), options);
                return;
            }
            case 2: {
                int defaultArg = AddContactDialogFragment.DEFAULT_ARG;
                ChecksKt.checkParameter("this$0", addContactDialogFragment);
                ChatViewModel viewModel = addContactDialogFragment.viewModel;
                ChecksKt.checkNotNull(viewModel);
                // Deleting requires a current chat, and it is read before the job is built so the
                // job gets exactly that chat.
                ChatsIndexModel currentChat = viewModel.currentChat;
                ChecksKt.checkNotNull(currentChat);
                ChatViewModel deleteViewModel = addContactDialogFragment.viewModel;
                if (deleteViewModel != null) {
                    // The delete runs on the view model's scope with the IO dispatcher, so it is
                    // not tied to this dialog's lifetime.
                    ChecksKt.launch(ViewModelKt.getViewModelScope(deleteViewModel), Dispatchers.getIO(), new ChatDeleteJob(deleteViewModel, currentChat, null), 2);
                }
                // Dismissal does not wait for the delete job to finish.
                addContactDialogFragment.dismiss();
                return;
            }
            default: {
                int defaultArg = AddContactDialogFragment.DEFAULT_ARG;
                ChecksKt.checkParameter("this$0", addContactDialogFragment);
                FormBindingBase formBinding = addContactDialogFragment.binding;
                ChecksKt.checkNotNull(formBinding);
                // An empty name skips saving entirely, so nothing is written and the dialog stays
                // open.
                if (formBinding.nameInput.length() > 0) {
                    // Editing changes the existing chat objects and calls updateChat; adding
                    // builds new objects and inserts them.
                    if (addContactDialogFragment.isEditing) {
                        ChatViewModel viewModel = addContactDialogFragment.viewModel;
                        ChecksKt.checkNotNull(viewModel);
                        // With no current chat, the edit path returns without saving or
                        // dismissing.
                        if (viewModel.currentChat != null) {
                            ChatViewModel editViewModel = addContactDialogFragment.viewModel;
                            ChecksKt.checkNotNull(editViewModel);
                            ChatsIndexModel currentChat = editViewModel.currentChat;
                            ChecksKt.checkNotNull(currentChat);
                            FormBindingBase nameBinding = addContactDialogFragment.binding;
                            ChecksKt.checkNotNull(nameBinding);
                            String name = String.valueOf(nameBinding.nameInput.getText());
                            // The current chat's contact detail is changed in place, so anything
                            // else holding this chat sees the new name before updateChat runs.
                            ContactDetail localModel = currentChat.contact;
                            localModel.setName(name);
                            FormBindingBase countBinding = addContactDialogFragment.binding;
                            ChecksKt.checkNotNull(countBinding);
                            int unreadCount;
                            // Null or empty input gives 0. Any other text must be a decimal int,
                            // or 0 is used; "12a" and "3000000000" both give 0.
                            if (countBinding.emailInput.getText() != null) {
                                FormBindingBase textBinding = addContactDialogFragment.binding;
                                ChecksKt.checkNotNull(textBinding);
                                CharSequence text = textBinding.emailInput.getText();
                                ChecksKt.checkNotNull(text);
                                if (text.length() > 0) {
                                    FormBindingBase parseBinding = addContactDialogFragment.binding;
                                    ChecksKt.checkNotNull(parseBinding);
                                    try {
                                        unreadCount = Integer.parseInt(String.valueOf(parseBinding.emailInput.getText()));
                                    } catch (NumberFormatException e) {
                                        unreadCount = 0;
                                    }
                                } else {
                                    unreadCount = 0;
                                }
                            } else {
                                unreadCount = 0;
                            }
                            // The status object is the current chat's own and is edited in place,
                            // like the detail above.
                            ChatStatus chatStatus = currentChat.chatStatus;
                            chatStatus.UnreadMessageNumber = unreadCount;
                            FormBindingBase muteBinding = addContactDialogFragment.binding;
                            ChecksKt.checkNotNull(muteBinding);
                            // The checkbox state becomes the chat's mute flag.
                            chatStatus.isMute = muteBinding.enabledCheck.isChecked();
                            FormBindingBase imageBinding = addContactDialogFragment.binding;
                            ChecksKt.checkNotNull(imageBinding);
                            // A non-null title is used as the path of a newly picked image; when
                            // it is null the stored image address is left as it was.
                            if (imageBinding.title != null) {
                                ChatViewModel imageViewModel = addContactDialogFragment.viewModel;
                                long id = localModel.id;
                                if (imageViewModel != null) {
                                    FormBindingBase pathBinding = addContactDialogFragment.binding;
                                    ChecksKt.checkNotNull(pathBinding);
                                    String imagePath = pathBinding.title;
                                    ChecksKt.checkNotNull(imagePath);
                                    // The copy is named after the contact id, so id 42 gives
                                    // "image42.png", and saving again for the same contact reuses
                                    // that name.
                                    imageViewModel.saveProfileImage(imagePath, "image" + id + ".png");
                                }
                                localModel.setImageAddress("image" + id + ".png");
                            }
                            ChatViewModel updateViewModel = addContactDialogFragment.viewModel;
                            if (updateViewModel != null) {
                                // updateChat receives the same chat object edited above, and the
                                // dismiss that follows does not wait on it.
                                updateViewModel.updateChat(currentChat);
                            }
                            addContactDialogFragment.dismiss();
                            return;
                        }
                        return;
                    }
                    FormBindingBase nameBinding = addContactDialogFragment.binding;
                    ChecksKt.checkNotNull(nameBinding);
                    // Name, unread count and mute flag are read the same way as in the edit path,
                    // but go into new objects.
                    String name = String.valueOf(nameBinding.nameInput.getText());
                    // One id is shared by the ContactDetail, the image file name and the Contact
                    // entry.
                    long id = ViewInflater.nextId();
                    FormBindingBase countBinding = addContactDialogFragment.binding;
                    ChecksKt.checkNotNull(countBinding);
                    // Parsed by the same rule as in the edit branch above.
                    int unreadCount;
                    if (countBinding.emailInput.getText() != null) {
                        FormBindingBase textBinding = addContactDialogFragment.binding;
                        ChecksKt.checkNotNull(textBinding);
                        CharSequence text = textBinding.emailInput.getText();
                        ChecksKt.checkNotNull(text);
                        if (text.length() > 0) {
                            FormBindingBase parseBinding = addContactDialogFragment.binding;
                            ChecksKt.checkNotNull(parseBinding);
                            try {
                                unreadCount = Integer.parseInt(String.valueOf(parseBinding.emailInput.getText()));
                            } catch (NumberFormatException e) {
                                unreadCount = 0;
                            }
                        } else {
                            unreadCount = 0;
                        }
                    } else {
                        unreadCount = 0;
                    }
                    ContactDetail contact = new ContactDetail(name, id, 4);
                    FormBindingBase muteBinding = addContactDialogFragment.binding;
                    ChecksKt.checkNotNull(muteBinding);
                    boolean checked = muteBinding.enabledCheck.isChecked();
                    // The new status takes the parsed unread count and the mute checkbox; its
                    // other fields come from the fixed arguments shown.
                    ChatStatus chatStatus = new ChatStatus(unreadCount, 240, "", null, null, checked);
                    // The new chat wraps the detail and the status created just above.
                    final ChatsIndexModel chatsIndexModel = new ChatsIndexModel(0, contact, chatStatus);
                    FormBindingBase imageBinding = addContactDialogFragment.binding;
                    ChecksKt.checkNotNull(imageBinding);
                    // Handles the image as the edit path does; without a picked image the detail
                    // keeps whatever address its constructor set.
                    if (imageBinding.title != null) {
                        ChatViewModel imageViewModel = addContactDialogFragment.viewModel;
                        if (imageViewModel != null) {
                            FormBindingBase pathBinding = addContactDialogFragment.binding;
                            ChecksKt.checkNotNull(pathBinding);
                            String imagePath = pathBinding.title;
                            ChecksKt.checkNotNull(imagePath);
                            imageViewModel.saveProfileImage(imagePath, "image" + id + ".png");
                        }
                        contact.setImageAddress("image" + id + ".png");
                    }
                    String contactName = contact.name;
                    // The Contact's image list has exactly one item: the detail's image address as
                    // it stands after the image step.
                    List imageAddresses = ChecksKt.listOf(contact.imageAddress);
                    long contactId = contact.id;
                    Contact contactEntry = new Contact(contactId, contactName, imageAddresses);
                    boolean isBlocked = chatStatus.isBlocked;
                    boolean isMute = chatStatus.isMute;
                    boolean isOnline = chatStatus.isOnline;
                    long lastMessageTimestamp = chatStatus.lastActivityTimeStamp;
                    // The contact status copies the blocked, mute and online flags and the last
                    // activity time from the chat status, so both start out in agreement.
                    ContactStatus contactStatus = new ContactStatus(240, lastMessageTimestamp, isBlocked, isMute, isOnline);
                    final ContactModel contactModel = new ContactModel(contactEntry, contactStatus);
                    // Each new contact gets its colour from RandomColorPicker after the status is
                    // built.
                    contactStatus.contactColor = RandomColorPicker.nextColor();
                    ChatViewModel insertViewModel = addContactDialogFragment.viewModel;
                    if (insertViewModel != null) {
                        // The contact insert runs on the IO dispatcher and is not awaited before
                        // the chat step below.
                        ChecksKt.launch(ViewModelKt.getViewModelScope(insertViewModel), Dispatchers.getIO(), new ContactInsertJob(insertViewModel, contactModel, null), 2);
                    }
                    // When adding to a group, the chat goes to ContactFetchCoroutine instead of
                    // being inserted here, and the method returns.
                    if (addContactDialogFragment.isAddToGroup) {
                        ChatViewModel groupViewModel = addContactDialogFragment.viewModel;
                        ChecksKt.checkNotNull(groupViewModel);
                        // A current chat is required on the group path, though only its meta is
                        // logged here.
                        ChatsIndexModel currentChat = groupViewModel.currentChat;
                        ChecksKt.checkNotNull(currentChat);
                        AppUtils.logDebug("is add " + currentChat.chatStatus.chatMeta);
                        // The lifecycle scope ties this coroutine to the dialog, unlike the view
                        // model scope used for the contact insert.
                        ChecksKt.launch(LifecycleOwnerKt.getLifecycleScope(addContactDialogFragment), Dispatchers.getIO(), (scope, continuation) -> ContactFetchCoroutineKt.ContactFetchCoroutine(addContactDialogFragment, chatsIndexModel, (Continuation) continuation), 2);
                        return;
                    }
                    ChatViewModel chatViewModel = addContactDialogFragment.viewModel;
                    if (chatViewModel != null) {
                        // Outside group mode the new chat is inserted directly; the add path does
                        // not dismiss the dialog here.
                        chatViewModel.insertChat(chatsIndexModel);
                    }
                }
                return;
            }
        }
    }
}
