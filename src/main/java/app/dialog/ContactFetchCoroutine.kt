/*
 * Waits 200 ms and loads the contact behind the chat's contact id. It then adds that contact to
 * the view model's current chat and dismisses the dialog on the main thread.
 */
package app.dialog

import app.chat2.ChatsIndexModel
import app.util.AppUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun ContactFetchCoroutine(
    contactDialogFragment: AddContactDialogFragment,
    chat: ChatsIndexModel
) {
    delay(200)
    // The dialog's view model must already be set when this runs, and so must its current chat,
    // used two lines below.
    var contact = contactDialogFragment.viewModel!!.contactRepository.getContactByContactId(chat.contact.id)
    AppUtils.logDebug("we got contact  "+contact.id)
    contactDialogFragment.viewModel?.let { viewModel ->
        viewModel.addMemberToChat(contact, viewModel.currentChat!!)
    }
    // The dismissal runs on the main thread because it touches the fragment. It runs only after
    // the member has been added.
    withContext(Dispatchers.Main){
        DismissFragmentContinuation(contactDialogFragment, null).invokeSuspend(Unit)
    }
}
