/*
 * Supplies the insert SQL and parameter values for three tables, chosen by kind: 0 for chat rows,
 * 1 for message rows and any other value for contact rows. n() returns the INSERT text, and t()
 * casts the entity to the matching model and fills the ? markers in column order. For contacts,
 * the list of image addresses is stored as one string, joined by a ChatHelper taken from owner.
 */
package app.chat2;

import h1.c0_2;

public final class  EntityInsertAdapter extends h1.h_2 {

    /**
     * The value must match the entity type passed to t(), because t() casts without checking.
     */
    public final int kind;
    /**
     * Only read for contact rows, where it must be a ContactItemBinding whose subtitleView is a
     * ChatHelper.
     */
    public final Object owner;

    public EntityInsertAdapter(Object owner, c0_2 database, int kind) {
        super(database, 1);
        this.kind = kind;
        this.owner = owner;
    }


    @Override
    public final String n() {
        switch(kind) {
            case 0:
                // nullif(?, 0) turns an id of 0 into NULL, so a model with id 0 does not insert 0
                // as its key. OR ABORT stops the statement on a constraint conflict.
                return "INSERT OR ABORT INTO `chat` (`id`,`contactName`,`contactId`,`contactImageAddress`,`isBlocked`,`UnreadMessageNumber`,`UnreadMessageContent`,`isMute`,`isOnline`,`lastActivityTimeStamp`,`chatType`,`chatMeta`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";

            case 1:

                return "INSERT OR ABORT INTO `message` (`messageId`,`timestamp`,`messageType`,`contactId`,`chatId`,`text`,`messageTimePlace`,`messageImage`,`replyMessageId`,`tickState`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";

            default:
                return "INSERT OR ABORT INTO `contact` (`id`,`contactName`,`contactId`,`contactImageAddress`,`isBlocked`,`isMute`,`isOnline`,`lastActivityTimeStamp`,`statusText`,`phoneNumber`,`userId`,`contactColor`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
        }
    }

    @Override
    public final void t(k1.h_2 kVar, Object entity) {
        switch(kind) {
            case 0:
                ChatsIndexModel chats = (ChatsIndexModel) entity;
                kVar.D(1, chats.id);

                int contactName = 2;
                int imageAddress = 4;

                if (chats.contact.name == null) {
                    kVar.j(contactName);
                } else {
                    kVar.J(chats.contact.name, contactName);
                }
                kVar.D(3, chats.contact.id);
                if (chats.contact.imageAddress == null) {
                    kVar.j(imageAddress);
                } else {
                    kVar.J(chats.contact.imageAddress, imageAddress);
                }
                kVar.D(5, chats.chatStatus.isBlocked ? 1 : 0);
                kVar.D(6, (long) chats.chatStatus.UnreadMessageNumber);
                if (chats.chatStatus.UnreadMessageContent == null) {
                    kVar.j(7);
                } else {
                    kVar.J(chats.chatStatus.UnreadMessageContent, 7);
                }
                kVar.D(8, chats.chatStatus.isMute ? 1 : 0);
                kVar.D(9, chats.chatStatus.isOnline ? 1 : 0);
                kVar.D(10, chats.chatStatus.lastActivityTimeStamp);

                int chatType = 11;

                if (chats.chatStatus.chatType == null) {
                    kVar.j(chatType);
                } else {
                    kVar.J(chats.chatStatus.chatType, chatType);
                }
                if (chats.chatStatus.chatMeta == null) {
                    kVar.j(12);
                    return;
                } else {
                    kVar.J(chats.chatStatus.chatMeta, 12);
                    return;
                }

            case 1:
                MessageModel messageModel = (MessageModel) entity;
                // The order follows the message column list, so chatId goes to index 5 even though
                // it is the last MessageModel constructor argument.
                kVar.D(1, messageModel.messageId);
                kVar.D(2, messageModel.timestamp);
                kVar.D(3, (long) messageModel.messageType);
                kVar.D(4, messageModel.contactId);
                kVar.D(5, messageModel.chatId);
                if (messageModel.message.text == null) {
                    kVar.j(6);
                } else {
                    kVar.J(messageModel.message.text, 6);
                }
                if (messageModel.message.messageTimePlace == null) {
                    kVar.j(7);
                } else {
                    kVar.J(messageModel.message.messageTimePlace, 7);
                }
                if (messageModel.message.messageImage == null) {
                    kVar.j(8);
                } else {
                    kVar.J(messageModel.message.messageImage, 8);
                }
                kVar.D(9, messageModel.replyState.replyMessageId);
                kVar.D(10, messageModel.tickState.tickState);
                return;

            default:
                ContactModel contactModel = (ContactModel) entity;
                kVar.D(1, contactModel.id);
                if (contactModel.contact.name == null) {
                    kVar.j(2);
                } else {
                    kVar.J(contactModel.contact.name, 2);
                }
                kVar.D(3, contactModel.contact.id);
                // The address list is joined with the ChatHelper's separator. That helper must
                // hold a String in dao, which only the no-argument constructor sets; a helper
                // holding a DAO throws ClassCastException. Index 4 is never bound as null here.
                kVar.J(((ChatHelper) ((ContactItemBinding) owner).subtitleView).joinStrings(contactModel.contact.imageAddresses), 4);
                kVar.D(5, contactModel.chatStatus.isBlocked ? 1 : 0);
                // The contact table has no unread-message columns, so from index 6 on the
                // positions differ from the chat insert, and isMute goes to 6 here instead of 8.
                kVar.D(6, contactModel.chatStatus.isMute ? 1 : 0);

                int isOnline = 7;

                kVar.D(isOnline, contactModel.chatStatus.isOnline ? 1 : 0);
                kVar.D(8, contactModel.chatStatus.lastActivityTimeStamp);

                int statusText = 9;

                if (contactModel.chatStatus.statusText == null) {
                    kVar.j(statusText);
                } else {
                    kVar.J(contactModel.chatStatus.statusText, statusText);
                }
                if (contactModel.chatStatus.phoneNumber == null) {
                    kVar.j(10);
                } else {
                    kVar.J(contactModel.chatStatus.phoneNumber, 10);
                }
                if (contactModel.chatStatus.userId == null) {
                    kVar.j(11);
                } else {
                    kVar.J(contactModel.chatStatus.userId, 11);
                }

                int contactColor = 12;
                kVar.D(contactColor, (long) contactModel.chatStatus.contactColor);
                return;
                }
        }

}
