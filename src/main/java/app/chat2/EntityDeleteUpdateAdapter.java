/*
 * Supplies the SQL and parameter values for deleting or updating one chat row, chosen by kind. n()
 * returns the statement text, and t() forwards to bindValues, which fills the ? markers of that
 * text from a ChatsIndexModel.
 */
package app.chat2;

import h1.c0_2;

public final class  EntityDeleteUpdateAdapter extends h1.h_2 {
    /**
     * 0 selects the delete by id; any other value selects the full-row update.
     */
    public final int kind;

    public EntityDeleteUpdateAdapter(c0_2 database, int kind) {
        super(database, 0);
        this.kind = kind;
    }


    @Override
    public final String n() {
        switch(kind) {
            case 0 : {
                return "DELETE FROM `chat` WHERE `id` = ?";
            }

            default : {
                // The update rewrites all twelve columns, including id, and finds the row through
                // the thirteenth marker. OR ABORT makes SQLite abort the statement on a constraint
                // conflict.
                return  "UPDATE OR ABORT `chat` SET `id` = ?,`contactName` = ?,`contactId` = ?,`contactImageAddress` = ?,`isBlocked` = ?,`UnreadMessageNumber` = ?,`UnreadMessageContent` = ?,`isMute` = ?,`isOnline` = ?,`lastActivityTimeStamp` = ?,`chatType` = ?,`chatMeta` = ? WHERE `id` = ?";
            }
        }

    }

    @Override
    public final void t(k1.h_2 kVar, Object o) {
        switch(kind) {
            case 0 : {
                bindValues(kVar, (ChatsIndexModel) o);
                return;
            }
            default : {
                bindValues(kVar, (ChatsIndexModel) o);
                return;
            }
        }
    }

    /**
     * Indexes follow the ? order of the SQL from n(). D takes the index first, while J takes the
     * value first. A null string goes to j(index) instead of J, and booleans are sent as 1 or 0.
     */
    public final void bindValues(k1.h_2 statement, ChatsIndexModel value) {
        switch(kind) {
            case 0 : {
                statement.D(1, value.id);
                return;
            }

            default : {
                statement.D(1, value.id);

                int contactName = 2;
                if (value.contact.name == null) {
                    statement.j(contactName);
                } else {
                    statement.J(value.contact.name, contactName);
                }
                statement.D(3, value.contact.id);

                int imageAddress = 4;

                if (value.contact.imageAddress == null) {
                    statement.j(imageAddress);
                } else {
                    statement.J(value.contact.imageAddress, imageAddress);
                }
                statement.D(5, value.chatStatus.isBlocked ? 1 : 0);
                statement.D(6, (long) value.chatStatus.UnreadMessageNumber);

                int unreadContent = 7;
                if (value.chatStatus.UnreadMessageContent == null) {
                    statement.j(unreadContent);
                } else {
                    statement.J(value.chatStatus.UnreadMessageContent, unreadContent);
                }
                statement.D(8, value.chatStatus.isMute ? 1 : 0);
                statement.D(9, value.chatStatus.isOnline ? 1 : 0);
                statement.D(10, value.chatStatus.lastActivityTimeStamp);

                int chatType = 11;
                if (value.chatStatus.chatType == null) {
                    statement.j(chatType);
                } else {
                    statement.J(value.chatStatus.chatType, chatType);
                }
                if (value.chatStatus.chatMeta == null) {
                    statement.j(12);
                } else {
                    statement.J(value.chatStatus.chatMeta, 12);
                }
                // value.id is passed twice, once as the new id and once as the WHERE key, so the
                // row keeps its id.
                statement.D(13, value.id);
                return;
            }
        }

    }
}
