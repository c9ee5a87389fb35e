/*
 * Supplies insert SQL and parameter binding for three tables, chosen by kind: 0 inserts a chat, 1
 * a message, and any other value a contact. Each statement wraps the first value in nullif(?, 0),
 * so an entity whose id is 0 inserts NULL as its key. OR ABORT makes SQLite abort the statement on
 * a constraint conflict. Contacts store their list of image addresses as one string built by the
 * ChatHelper held in the owning RuntimeFactory.
 */
package app.chat2;

import h1.c0_2;

public final class EntityInsertAdapter2 extends h1.h_2 {
    public final int kind;
    /**
     * Holds the RuntimeFactory that created this adapter; only its converters field is read, when
     * binding a contact.
     */
    public final RuntimeFactory database;

    public EntityInsertAdapter2(RuntimeFactory dao, c0_2 database, int kind) {
        super(database, 1);
        this.kind = kind;
        this.database = dao;
    }

    @Override
    public final String n() {
        // Kind 2 from RuntimeFactory, like any other value besides 0 and 1, falls through to the
        // contact insert.
        switch (this.kind) {
            case 0:
                return "INSERT OR ABORT INTO `chat` (`id`,`contactName`,`contactId`,`contactImageAddress`,`isBlocked`,`UnreadMessageNumber`,`UnreadMessageContent`,`isMute`,`isOnline`,`lastActivityTimeStamp`,`chatType`,`chatMeta`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
            case 1:
                return "INSERT OR ABORT INTO `message` (`messageId`,`timestamp`,`messageType`,`contactId`,`chatId`,`text`,`messageTimePlace`,`messageImage`,`replyMessageId`,`tickState`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
        }
        return "INSERT OR ABORT INTO `contact` (`id`,`contactName`,`contactId`,`contactImageAddress`,`isBlocked`,`isMute`,`isOnline`,`lastActivityTimeStamp`,`statusText`,`phoneNumber`,`userId`,`contactColor`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void t(k1.h_2 statement, Object entity) {
        switch (this.kind) {
            case 0:
                ChatsIndexModel chat = (ChatsIndexModel) entity;
                // Starts at 1 and drops to 0 only when the chat is not online, giving the same 1/0
                // encoding as the other flags.
                int isOnline = 1;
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
                if (!chatStatus.isOnline) {
                    isOnline = 0;
                }
                statement.D(9, isOnline);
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
                    return;
                } else {
                    statement.J(chatMeta, 12);
                    return;
                }
            // Message insert: ten placeholders and, unlike the update adapter, no trailing key.
            case 1:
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
                statement.D(9, message.replyState.replyMessageId);
                statement.D(10, message.tickState.tickState);
                return;
            default:
                ContactModel contactModel = (ContactModel) entity;
                statement.D(1, contactModel.id);
                Contact contact = contactModel.contact;
                String name = contact.name;
                if (name == null) {
                    statement.j(2);
                } else {
                    statement.J(name, 2);
                }
                statement.D(3, contact.id);
                // The image list is joined into one string and bound at index 4 with no null
                // branch; getContactById splits it back with splitString.
                statement.J(((ChatHelper) this.database.converters).joinStrings(contact.imageAddresses), 4);
                ContactStatus contactStatus = contactModel.chatStatus;
                // The contact's three flags fill indexes 5 to 7 in the column order named in the
                // SQL, which differs from the order used for chats.
                statement.D(5, contactStatus.isBlocked ? 1 : 0);
                statement.D(6, contactStatus.isMute ? 1 : 0);
                statement.D(7, contactStatus.isOnline ? 1 : 0);
                statement.D(8, contactStatus.lastActivityTimeStamp);
                String statusText = contactStatus.statusText;
                if (statusText == null) {
                    statement.j(9);
                } else {
                    statement.J(statusText, 9);
                }
                String phoneNumber = contactStatus.phoneNumber;
                if (phoneNumber == null) {
                    statement.j(10);
                } else {
                    statement.J(phoneNumber, 10);
                }
                String userId = contactStatus.userId;
                if (userId == null) {
                    statement.j(11);
                } else {
                    statement.J(userId, 11);
                }
                // contactColor is the last of the twelve placeholders.
                statement.D(12, contactStatus.contactColor);
                return;
        }
    }
}
