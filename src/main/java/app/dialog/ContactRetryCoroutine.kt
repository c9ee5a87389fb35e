/*
 * Does the same steps as the add-contact flow for a GroupEditDialog: a 200 ms wait, a contact
 * lookup by the chat's contact id, and adding the contact to the current chat. It then finishes
 * through DismissActivityContinuation on the main thread.
 */
package app.dialog

import app.chat2.ChatsIndexModel
import app.util.AppUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun ContactRetryCoroutine(
    contactDialogFragment: GroupEditDialog,
    chat: ChatsIndexModel
) {
    delay(200)
    var contact = contactDialogFragment.getViewModel().contactRepository.getContactByContactId(chat.contact.id)
    AppUtils.logDebug("we got contact  "+contact.id)
    // The view model is fetched three times here, and its current chat must be non-null before
    // this call.
    contactDialogFragment.getViewModel().addMemberToChat(contact, contactDialogFragment.getViewModel().currentChat!!)
    withContext(Dispatchers.Main){
        DismissActivityContinuation(contactDialogFragment, null).invokeSuspend(Unit)
    }
}
