/*
 * Covers five statements with one class: kind picks the SQL returned by n() and the binding done
 * in t(). Kinds 0 to 2 delete a chat, message or contact by its key, kind 3 updates a chat, and
 * any other kind updates a message. In every update the row key is bound twice, once as the new id
 * value and once in the WHERE clause. bindChat and bindMessage repeat the chat and message binding
 * for callers that already hold a typed entity.
 */
package app.chat2;

import h1.c0_2;

public final class EntityDeleteUpdateAdapter2 extends h1.h_2 {
    /**
     * 0 = chat delete, 1 = message delete, 2 = contact delete, 3 = chat update; RuntimeFactory
     * uses 4, which falls to the message update.
     */
    public final int kind;

    public EntityDeleteUpdateAdapter2(c0_2 database, int kind) {
        super(database, 0);
        this.kind = kind;
    }

    @Override
    public final String n() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM `chat` WHERE `id` = ?";
            case 1:
                return "DELETE FROM `message` WHERE `messageId` = ?";
            case 2:
                return "DELETE FROM `contact` WHERE `id` = ?";
            case 3:
                return "UPDATE OR ABORT `chat` SET `id` = ?,`contactName` = ?,`contactId` = ?,`contactImageAddress` = ?,`isBlocked` = ?,`UnreadMessageNumber` = ?,`UnreadMessageContent` = ?,`isMute` = ?,`isOnline` = ?,`lastActivityTimeStamp` = ?,`chatType` = ?,`chatMeta` = ? WHERE `id` = ?";
        }
        // Reached for every kind other than 0 to 3, so an unexpected kind yields the message
        // update rather than an error.
        return "UPDATE OR ABORT `message` SET `messageId` = ?,`timestamp` = ?,`messageType` = ?,`contactId` = ?,`chatId` = ?,`text` = ?,`messageTimePlace` = ?,`messageImage` = ?,`replyMessageId` = ?,`tickState` = ? WHERE `messageId` = ?";
    }

    @Override
    public final void t(k1.h_2 statement, Object entity) {
        // The entity must be the type its kind expects. For example, a ContactModel passed to kind
        // 0 throws ClassCastException at the cast.
        switch (this.kind) {
            case 0:
                ChatsIndexModel deletedChat = (ChatsIndexModel) entity;
                statement.D(1, deletedChat.id);
                return;
            case 1:
                MessageModel deletedMessage = (MessageModel) entity;
                statement.D(1, deletedMessage.messageId);
                return;
            case 2:
                statement.D(1, ((ContactModel) entity).id);
                return;
            case 3:
                ChatsIndexModel chat = (ChatsIndexModel) entity;
                statement.D(1, chat.id);
                ContactDetail chatContact = chat.contact;
                String contactName = chatContact.name;
                // Nullable strings take the j(index) path when null and the J(value, index) path
                // otherwise; note that J takes the value before the index.
                if (contactName == null) {
                    statement.j(2);
                } else {
                    statement.J(contactName, 2);
                }
                statement.D(3, chatContact.id);
                String imageAddress = chatContact.imageAddress;
                if (imageAddress == null) {
                    statement.j(4);
                } else {
                    statement.J(imageAddress, 4);
                }
                ChatStatus chatStatus = chat.chatStatus;
                // Boolean fields are bound as 1 or 0, the same int form that ContactQueries reads
                // back with != 0.
                statement.D(5, chatStatus.isBlocked ? 1 : 0);
                statement.D(6, chatStatus.UnreadMessageNumber);
                String unreadContent = chatStatus.UnreadMessageContent;
                if (unreadContent == null) {
                    statement.j(7);
                } else {
                    statement.J(unreadContent, 7);
                }
                statement.D(8, chatStatus.isMute ? 1 : 0);
                statement.D(9, chatStatus.isOnline ? 1 : 0);
                statement.D(10, chatStatus.lastActivityTimeStamp);
                String chatType = chatStatus.chatType;
                if (chatType == null) {
                    statement.j(11);
                } else {
                    statement.J(chatType, 11);
                }
                String chatMeta = chatStatus.chatMeta;
                if (chatMeta == null) {
                    statement.j(12);
                } else {
                    statement.J(chatMeta, 12);
                }
                // The chat id is bound again for the WHERE clause; updating chat 7 puts 7 at both
                // index 1 and index 13, so the row keeps its key.
                statement.D(13, chat.id);
                return;
            // Message update: eleven placeholders, with messageId bound at both index 1 and index
            // 11.
            default:
                MessageModel message = (MessageModel) entity;
                statement.D(1, message.messageId);
                statement.D(2, message.timestamp);
                statement.D(3, message.messageType);
                statement.D(4, message.contactId);
                statement.D(5, message.chatId);
                MessageContents messageContents = message.message;
                String text = messageContents.text;
                if (text == null) {
                    statement.j(6);
                } else {
                    statement.J(text, 6);
                }
                String timePlace = messageContents.messageTimePlace;
                if (timePlace == null) {
                    statement.j(7);
                } else {
                    statement.J(timePlace, 7);
                }
                String image = messageContents.messageImage;
                if (image == null) {
                    statement.j(8);
                } else {
                    statement.J(image, 8);
                }
                // replyState and tickState are read without a null check, so a message missing
                // either throws NullPointerException here.
                statement.D(9, message.replyState.replyMessageId);
                statement.D(10, message.tickState.tickState);
                statement.D(11, message.messageId);
                return;
        }
    }

    /**
     * Only kind 0 takes the single-id path; any other kind, including 1, 2 and 4, binds all
     * thirteen chat update parameters.
     */
    public final void bindChat(k1.h_2 statement, ChatsIndexModel chat) {
        int kind = this.kind;
        if (kind == 0) {
            statement.D(1, chat.id);
            return;
        }
        statement.D(1, chat.id);
        ContactDetail chatContact = chat.contact;
        String contactName = chatContact.name;
        if (contactName == null) {
            statement.j(2);
        } else {
            statement.J(contactName, 2);
        }
        statement.D(3, chatContact.id);
        String imageAddress = chatContact.imageAddress;
        if (imageAddress == null) {
            statement.j(4);
        } else {
            statement.J(imageAddress, 4);
        }
        ChatStatus chatStatus = chat.chatStatus;
        statement.D(5, chatStatus.isBlocked ? 1 : 0);
        statement.D(6, chatStatus.UnreadMessageNumber);
        String unreadContent = chatStatus.UnreadMessageContent;
        if (unreadContent == null) {
            statement.j(7);
        } else {
            statement.J(unreadContent, 7);
        }
        statement.D(8, chatStatus.isMute ? 1 : 0);
        statement.D(9, chatStatus.isOnline ? 1 : 0);
        statement.D(10, chatStatus.lastActivityTimeStamp);
        String chatType = chatStatus.chatType;
        if (chatType == null) {
            statement.j(11);
        } else {
            statement.J(chatType, 11);
        }
        String chatMeta = chatStatus.chatMeta;
        if (chatMeta == null) {
            statement.j(12);
        } else {
            statement.J(chatMeta, 12);
        }
        statement.D(13, chat.id);
    }

    /**
     * Only kind 1 binds just the messageId; every other kind binds the eleven parameters of the
     * message update.
     */
    public final void bindMessage(k1.h_2 statement, MessageModel message) {
        if (this.kind == 1) {
            statement.D(1, message.messageId);
            return;
        }
        statement.D(1, message.messageId);
        statement.D(2, message.timestamp);
        statement.D(3, message.messageType);
        statement.D(4, message.contactId);
        statement.D(5, message.chatId);
        MessageContents messageContents = message.message;
        String text = messageContents.text;
        if (text == null) {
            statement.j(6);
        } else {
            statement.J(text, 6);
        }
        String timePlace = messageContents.messageTimePlace;
        if (timePlace == null) {
            statement.j(7);
        } else {
            statement.J(timePlace, 7);
        }
        String image = messageContents.messageImage;
        if (image == null) {
            statement.j(8);
        } else {
            statement.J(image, 8);
        }
        statement.D(9, message.replyState.replyMessageId);
        statement.D(10, message.tickState.tickState);
        statement.D(11, message.messageId);
    }
}
