package app.chat4

import app.recycler.BaseViewHolder
import androidx.lifecycle.LiveData
import app.chat2.MessageModel

suspend fun ChatAdapter.delayedBind(
    entry: MessageModel, holder: BaseViewHolder
) {
    val contact = dataSource.contactRepository.getContactByContactId(entry.contactId)
    // Only a row that still shows this message: meanwhile the list may have bound it to another chat.
    if ((holder.itemView.tag as? LiveData<*>)?.value != entry) return

    (holder as ChatFullViewHolder).lastMessage.text = contact.contact.name + ": " + entry.message.text
}

// The WhatsApp chat list's group rows get the same prefix.
suspend fun app.chat5.ChatAdapter.delayedBind(
    entry: MessageModel, holder: BaseViewHolder
) {
    val contact = dataSource.contactRepository.getContactByContactId(entry.contactId)
    // Only a row that still shows this message: meanwhile the list may have bound it to another chat.
    if ((holder.itemView.tag as? LiveData<*>)?.value != entry) return

    (holder as ChatFullViewHolder).lastMessage.text = contact.contact.name + ": " + entry.message.text
}
