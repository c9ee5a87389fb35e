package app.chat4

import app.recycler.BaseViewHolder
import app.chat2.MessageModel

suspend fun ChatAdapter.delayedBind(
    entry: MessageModel, holder: BaseViewHolder
) {
    val contact = dataSource.contactRepository.getContactByContactId(entry.contactId)

    (holder as ChatFullViewHolder).lastMessage.text = contact.contact.name + ": " + entry.message.text
}

// The WhatsApp chat list's group rows get the same prefix.
suspend fun app.chat5.ChatAdapter.delayedBind(
    entry: MessageModel, holder: BaseViewHolder
) {
    val contact = dataSource.contactRepository.getContactByContactId(entry.contactId)

    (holder as ChatFullViewHolder).lastMessage.text = contact.contact.name + ": " + entry.message.text
}
