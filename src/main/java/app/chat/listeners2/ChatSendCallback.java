/*
 * Resumes after a coroutine looks up the sender of a message that is being sent, and then puts
 * that message on a group screen. Kind 0 targets a RubikaGroupActivity and any other kind targets
 * a WhatsappGroupActivity. Both branches copy the timestamp and id from the stored MessageModel,
 * insert the message without either insert flag, and then reset two state fields on the activity.
 * getContext puts both kinds on the main dispatcher, so the UI work here runs on the main thread.
 */
package app.chat.listeners2;

import androidx.appcompat.app.AppCompatActivity;

import pellemex.future.ir.zoodg.new_version.rubika.activities.RubikaGroupActivity;
import pellemex.future.ir.zoodg.new_version.whatsapp.activities.WhatsappGroupActivity;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Dispatchers;
import app.chat.message.ChatMessage;
import app.chat2.ContactModel;
import app.chat2.MessageModel;

public final class ChatSendCallback implements Continuation {
    /**
     * 0 is for the Rubika group screen and any other value for the WhatsApp group screen. The
     * activity passed in must be of the matching type, or the cast in resumeWith throws.
     */
    public final int kind;
    public final AppCompatActivity activity;
    public final ChatMessage chat;
    public final MessageModel info;

    public ChatSendCallback(AppCompatActivity appCompatActivity, ChatMessage chatMessage, MessageModel messageModel, int i) {
        kind = i;
        activity = appCompatActivity;
        chat = chatMessage;
        info = messageModel;
    }

    @Override
    public final CoroutineContext getContext() {
        // Both kinds resume on the main thread, where the message is shown.
        switch (kind) {
            case 0: {
                return Dispatchers.getMain();
            }
            default: {
                return Dispatchers.getMain();
            }
        }
    }

    @Override
    public final void resumeWith(Object obj) {
        int i = kind;
        AppCompatActivity appCompatActivity = activity;
        MessageModel messageModel = info;
        ChatMessage chatMessage = chat;
        switch (i) {
            case 0: {
                // A null result keeps the message's existing sender and senderName. A non-null
                // result must be a ContactModel with a contact, and that contact's name becomes
                // the displayed sender name.
                if (obj != null) {
                    chatMessage.sender = (ContactModel) obj;
                    ContactModel contactModel = chatMessage.sender;
                    chatMessage.senderName = contactModel.contact.name;
                }
                chatMessage.timestamp = messageModel.timestamp;
                chatMessage.messageId = messageModel.messageId;
                final RubikaGroupActivity rubikaGroupActivity = (RubikaGroupActivity) appCompatActivity;
                rubikaGroupActivity.insertMessage(chatMessage, false, false);
                // Clears the reply flag and the reply target id that GroupChatListener.onItemClick
                // sets. Without this, the next message would also be sent as a reply.
                rubikaGroupActivity.isSending = false;
                rubikaGroupActivity.groupId = 0L;
                return;
            }
            default: {
                if (obj != null) {
                    chatMessage.sender = (ContactModel) obj;
                    ContactModel contactModel2 = chatMessage.sender;
                    chatMessage.senderName = contactModel2.contact.name;
                }
                chatMessage.timestamp = messageModel.timestamp;
                chatMessage.messageId = messageModel.messageId;
                final WhatsappGroupActivity whatsappGroupActivity = (WhatsappGroupActivity) appCompatActivity;
                whatsappGroupActivity.insertMessage(chatMessage, false, false);
                // Resets the WhatsApp screen's flag to false and its timestamp to 0 after the
                // insert, just as the Rubika branch resets its own two fields.
                whatsappGroupActivity.isLoading = false;
                whatsappGroupActivity.timestamp = 0L;
            }
        }
    }
}
