/*
 * Handles the buttons of a GroupEditDialog, with the action index given at construction choosing
 * the work. Index 0 reveals the content layout, 1 opens an image picker with square cropping, 2
 * deletes the view model's current chat and closes the dialog, and any other index saves the form.
 * A save in edit mode changes the current chat in place and writes it back through the view model.
 * A save in add mode builds a new contact and chat, inserts the contact in the background, then
 * inserts the chat or hands it to a retry coroutine when adding to a group.
 */
package app.dialog;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.yalantis.ucrop.UCrop;

import java.util.List;

import kotlin.coroutines.Continuation;

import app.binding.FormBindingBase;
import androidx.core.content.ContextCompat;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.LifecycleOwnerKt;
import app.listeners.ImagePicker;
import app.listeners.RandomColorPicker;
import app.chat2.ChatStatus;
import app.chat2.ChatsIndexModel;
import app.chat2.Contact;
import app.chat2.ContactDetail;
import app.chat2.ContactModel;
import app.chat2.ContactStatus;
import app.common.ActivityHolder;
import app.checks.ChecksKt;
import androidx.lifecycle.ViewModelKt;
import app.util.AppUtils;
import app.chat3.ChatDeleteJob;
import app.chat3.ContactInsertJob;
import app.chat3.ChatViewModel;
import app.view.ViewInflater;

public final class EditorClickListener implements View.OnClickListener {
    // Selects which button of the dialog this listener handles.
    public final int action;

    public final GroupEditDialog fragment;

    public EditorClickListener(GroupEditDialog fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        GroupEditDialog fragment = this.fragment;
        switch (action) {
            case 0: {
                ChecksKt.checkNotNullParameter("this$0", fragment);
                FormBindingBase binder = fragment.binding;
                ChecksKt.checkNotNull(binder);
                // This only shows the layout; nothing in this handler hides it again.
                binder.contentLayout.setVisibility(View.VISIBLE);
                break;
            }
            case 1: {
                ChecksKt.checkNotNullParameter("this$0", fragment);
                UCrop.Options options = new UCrop.Options();
                // A 1:1 aspect ratio forces a square crop, and both colours come from the same
                // colour resource.
                options.withAspectRatio(1.0F, 1.0F);
                options.setActiveWidgetColor(ContextCompat.getColor(
                        fragment.requireContext(), 2131099675));
                options.setToolbarColor(ContextCompat
                        .getColor(fragment.requireContext(), 2131099675));
                // The cast fails unless the host activity is an AppCompatActivity.
                AppCompatActivity activity = (AppCompatActivity) fragment.requireActivity();
                // The picker receives the activity, a callback holding the dialog, and the crop
                // options.
                ActivityHolder pickerCallback = new ActivityHolder(9, fragment);
                new ImagePicker(activity, pickerCallback, options);
                break;
            }
            case 2: {
                ChecksKt.checkNotNullParameter("this$0", fragment);
                // The chat is captured before launching, so later changes to currentChat do not
                // change what gets deleted.
                ChatsIndexModel deleteModel = fragment.getViewModel().currentChat;
                ChecksKt.checkNotNull(deleteModel);
                ChatViewModel chatViewModel = fragment.getViewModel();
                // The delete runs on the IO dispatcher in the view model's scope, so dismissing
                // the dialog on the next line does not stop it.
                ChecksKt.launch(ViewModelKt.getViewModelScope(chatViewModel),
                        Dispatchers.getIO(),
                        new ChatDeleteJob(chatViewModel, deleteModel, null), 2);
                fragment.dismiss();
                break;
            }
            default: {
                ChecksKt.checkNotNullParameter("this$0", fragment);
                FormBindingBase binder = fragment.binding;
                ChecksKt.checkNotNull(binder);
                // With an empty name the click does nothing: there is no save and no dismiss.
                if (binder.nameInput.length() > 0) {
                    if (fragment.isEditing) {
                        // In edit mode a missing current chat also turns the click into a no-op.
                        if (fragment.getViewModel().currentChat != null) {
                            ChatsIndexModel currentChat = fragment.getViewModel().currentChat;
                            ChecksKt.checkNotNull(currentChat);
                            binder = fragment.binding;
                            ChecksKt.checkNotNull(binder);
                            String name = String.valueOf(binder.nameInput.getText());
                            ContactDetail contact = currentChat.contact;
                            // The contact is changed in place, so the view model's current chat
                            // already holds the new name before updateChat runs.
                            contact.setName(name);
                            binder = fragment.binding;
                            ChecksKt.checkNotNull(binder);
                            // Null or empty count text gives 0. Any other text must parse as an
                            // int, for example "12" gives 12, or 0 is used; "12a" and "3000000000"
                            // both give 0.
                            int number;
                            if (binder.emailInput.getText() != null) {
                                binder = fragment.binding;
                                ChecksKt.checkNotNull(binder);
                                CharSequence numberText = binder.emailInput.getText();
                                ChecksKt.checkNotNull(numberText);
                                if (numberText.length() > 0) {
                                    binder = fragment.binding;
                                    ChecksKt.checkNotNull(binder);
                                    try {
                                        number = Integer.parseInt(String.valueOf(binder.emailInput.getText()));
                                    } catch (NumberFormatException e) {
                                        number = 0;
                                    }
                                } else {
                                    number = 0;
                                }
                            } else {
                                number = 0;
                            }

                            ChatStatus chatStatus = currentChat.chatStatus;
                            chatStatus.UnreadMessageNumber = number;
                            binder = fragment.binding;
                            ChecksKt.checkNotNull(binder);
                            chatStatus.isMute = binder.enabledCheck.isChecked();
                            binder = fragment.binding;
                            ChecksKt.checkNotNull(binder);
                            // When binder.title is set, the file it names is saved under a name
                            // built from the contact id, and that name becomes the contact's image
                            // address. For example, id 42 gives "image42.png".
                            if (binder.title != null) {
                                ChatViewModel chatViewModel = fragment.getViewModel();
                                long imageId = contact.id;
                                binder = fragment.binding;
                                ChecksKt.checkNotNull(binder);
                                String imagePath = binder.title;
                                ChecksKt.checkNotNull(imagePath);
                                chatViewModel.saveProfileImage(imagePath, "image" + imageId + ".png");
                                contact.setImageAddress("image" + imageId + ".png");
                            }

                            // Only the edit path dismisses in this handler; the add path below
                            // leaves the dialog open.
                            fragment.getViewModel().updateChat(currentChat);
                            fragment.dismiss();
                        }
                    } else {
                        binder = fragment.binding;
                        ChecksKt.checkNotNull(binder);
                        String newContactName = String.valueOf(binder.nameInput.getText());
                        // This one id is used for the contact, the chat's contact detail and the
                        // image name, so all three match.
                        long newContactId = ViewInflater.nextId();
                        binder = fragment.binding;
                        ChecksKt.checkNotNull(binder);
                        // Same parsing rule as edit mode: null or empty text, or text that is not
                        // an int, gives 0.
                        int number;
                        if (binder.emailInput.getText() != null) {
                            binder = fragment.binding;
                            ChecksKt.checkNotNull(binder);
                            CharSequence numberText = binder.emailInput.getText();
                            ChecksKt.checkNotNull(numberText);
                            if (numberText.length() > 0) {
                                binder = fragment.binding;
                                ChecksKt.checkNotNull(binder);
                                try {
                                    number = Integer.parseInt(String.valueOf(binder.emailInput.getText()));
                                } catch (NumberFormatException e) {
                                    number = 0;
                                }
                            } else {
                                number = 0;
                            }
                        } else {
                            number = 0;
                        }

                        ContactDetail contactDetail = new ContactDetail(newContactName, newContactId, 4);
                        binder = fragment.binding;
                        ChecksKt.checkNotNull(binder);
                        boolean checked = binder.enabledCheck.isChecked();
                        // The new chat status takes the parsed unread count and the check box
                        // state; 240 and the empty string are passed as they stand.
                        ChatStatus chat = new ChatStatus(number, 240, "", null, null, checked);
                        ChatsIndexModel newChat = new ChatsIndexModel(0, contactDetail, chat);
                        binder = fragment.binding;
                        ChecksKt.checkNotNull(binder);
                        if (binder.title != null) {
                            ChatViewModel chatViewModel = fragment.getViewModel();
                            binder = fragment.binding;
                            ChecksKt.checkNotNull(binder);
                            String imagePath = binder.title;
                            ChecksKt.checkNotNull(imagePath);
                            chatViewModel.saveProfileImage(imagePath, "image" + newContactId + ".png");
                            contactDetail.setImageAddress("image" + newContactId + ".png");
                        }

                        String contactName = contactDetail.name;
                        // The image list always has exactly one entry: the contact detail's image
                        // address at this point.
                        List images = ChecksKt.listOf(contactDetail.imageAddress);
                        long contactId = contactDetail.id;
                        Contact newContact = new Contact(contactId, contactName, images);
                        boolean isBlocked = chat.isBlocked;
                        boolean isMute = chat.isMute;
                        boolean isOnline = chat.isOnline;
                        long lastActiveTimestamp = chat.lastActivityTimeStamp;
                        // The blocked, mute, online and last-activity values are copied from the
                        // new chat status, so both records start out the same.
                        ContactStatus newContactStatus = new ContactStatus(240, lastActiveTimestamp, isBlocked, isMute, isOnline);
                        ContactModel newContactModel = new ContactModel(newContact, newContactStatus);
                        // The colour is assigned after construction and replaces whatever colour
                        // the constructor set.
                        newContactStatus.contactColor = RandomColorPicker.nextColor();
                        ChatViewModel chatViewModel = fragment.getViewModel();
                        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(chatViewModel);
                        CoroutineContext io = Dispatchers.getIO();
                        // The contact insert is launched on IO in the view model's scope, and the
                        // chat step below does not wait for it.
                        ChecksKt.launch(viewModelScope, io, new ContactInsertJob(chatViewModel, newContactModel, null), 2);
                        // Add-to-group mode needs the view model's current chat to be set.
                        if (fragment.isAddToGroup) {
                            ChatsIndexModel currentChat = fragment.getViewModel().currentChat;
                            ChecksKt.checkNotNull(currentChat);
                            AppUtils.logDebug("is add " + currentChat.chatStatus.chatMeta);
                            // The retry coroutine runs in the dialog's lifecycle scope, so it is
                            // cancelled when the dialog is destroyed. The other branch calls
                            // insertChat directly.
                            ChecksKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), io,
                                    (scope, continuation) -> ContactRetryCoroutineKt.ContactRetryCoroutine(fragment, newChat, (Continuation) continuation), 2);
                        } else {
                            fragment.getViewModel().insertChat(newChat);
                        }
                    }
                }
                break;
            }
        }

    }
}
