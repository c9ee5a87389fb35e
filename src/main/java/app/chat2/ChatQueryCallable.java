/*
 * Runs a chat-table query on the DAO's database and maps rows to ChatsIndexModel objects, each
 * with its ContactDetail and ChatStatus. Kind 0 returns every row in an ArrayList, and any other
 * kind returns only the first row, or null when there is none. Column positions are looked up by
 * name once before any row is read. The cursor is closed in a finally block even if mapping
 * throws, and finalize calls x() on the statement for every kind.
 */
package app.chat2;

import android.database.Cursor;

import h1.c0_2;
import h1.f0_2;

import ja.z_2;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class  ChatQueryCallable implements Callable {

    /**
     * Chooses the result shape in call(): 0 for a list, any other value for a single model.
     */
    public final int kind;
    public final ChatDao dao;
    public final f0_2 statement;

    public  ChatQueryCallable(ChatDao dao, f0_2 statement, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        int columnIndexOrThrow5;
        ArrayList obj;
        ChatDao chatDao = this.dao;
        switch (kind) {
            case 0: {

                Cursor query = za.p_2.o((c0_2) chatDao.database, statement);
                try {
                    int columnIndexOrThrow = z_2.l(query, "id");
                    int columnIndexOrThrow2 = z_2.l(query, "contactName");
                    int columnIndexOrThrow3 = z_2.l(query, "contactId");
                    int columnIndexOrThrow4 = z_2.l(query, "contactImageAddress");
                    // In this branch columnIndexOrThrow5 holds the isBlocked column, while in the
                    // other branch it holds lastActivityTimeStamp, so any edit must keep each use
                    // matched to its branch.
                    columnIndexOrThrow5 = z_2.l(query, "isBlocked");
                    int columnIndexOrThrow6 = z_2.l(query, "UnreadMessageNumber");
                    int columnIndexOrThrow7 = z_2.l(query, "UnreadMessageContent");
                    int columnIndexOrThrow8 = z_2.l(query, "isMute");
                    int columnIndexOrThrow9 = z_2.l(query, "isOnline");
                    int columnIndexOrThrow10 = z_2.l(query, "lastActivityTimeStamp");
                    int columnIndexOrThrow11 = z_2.l(query, "chatType");
                    int columnIndexOrThrow12 = z_2.l(query, "chatMeta");

                    // The row count only sizes the list up front; rows are then added in cursor
                    // order.
                    obj = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        int i = query.getInt(columnIndexOrThrow);
                        String string = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                        // ChatStatus takes its arguments as count, timestamp, content, type, meta
                        // and then the three flags, which differs from the column order. Each flag
                        // is true for any nonzero integer, so a stored 2 reads as true, and
                        // nullable text columns become null rather than a string.
                        ChatsIndexModel chats = new ChatsIndexModel(i, new ContactDetail(query.getLong(columnIndexOrThrow3), string, query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4)), new ChatStatus((int) query.getInt(columnIndexOrThrow6), query.getLong(columnIndexOrThrow10), query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7), query.isNull(columnIndexOrThrow11) ? null : query.getString(columnIndexOrThrow11), query.isNull(columnIndexOrThrow12) ? null : query.getString(columnIndexOrThrow12), query.getInt(columnIndexOrThrow5) != 0, query.getInt(columnIndexOrThrow8) != 0, query.getInt(columnIndexOrThrow9) != 0));
                        obj.add(chats);

                    }
                } finally {
                    // Closing here also runs when a constructor throws partway through the loop,
                    // so the partly built list is dropped along with the exception.
                    query.close();
                }

                return obj;
            }

            default:
                Cursor query2 = za.p_2.o((c0_2) chatDao.database, statement);
                try {
                    int columnIndexOrThrow13 = z_2.l(query2, "id");
                    int columnIndexOrThrow14 = z_2.l(query2, "contactName");
                    int columnIndexOrThrow15 = z_2.l(query2, "contactId");
                    int columnIndexOrThrow16 = z_2.l(query2, "contactImageAddress");
                    int columnIndexOrThrow17 = z_2.l(query2, "isBlocked");
                    int columnIndexOrThrow18 = z_2.l(query2, "UnreadMessageNumber");
                    int columnIndexOrThrow19 = z_2.l(query2, "UnreadMessageContent");
                    int columnIndexOrThrow20 = z_2.l(query2, "isMute");
                    int columnIndexOrThrow21 = z_2.l(query2, "isOnline");
                    columnIndexOrThrow5 = z_2.l(query2, "lastActivityTimeStamp");
                    int columnIndexOrThrow22 = z_2.l(query2, "chatType");
                    int columnIndexOrThrow23 = z_2.l(query2, "chatMeta");

                    // Only the first row is read and any further rows are ignored; an empty result
                    // returns null.
                    if (query2.moveToFirst()) {
                        int i2 = query2.getInt(columnIndexOrThrow13);
                        String string2 = query2.isNull(columnIndexOrThrow14) ? null : query2.getString(columnIndexOrThrow14);
                        ChatsIndexModel chats2 = new ChatsIndexModel(i2, new ContactDetail(query2.getLong(columnIndexOrThrow15), string2, query2.isNull(columnIndexOrThrow16) ? null : query2.getString(columnIndexOrThrow16)), new ChatStatus((int) query2.getInt(columnIndexOrThrow18), query2.getLong(columnIndexOrThrow5), query2.isNull(columnIndexOrThrow19) ? null : query2.getString(columnIndexOrThrow19), query2.isNull(columnIndexOrThrow22) ? null : query2.getString(columnIndexOrThrow22), query2.isNull(columnIndexOrThrow23) ? null : query2.getString(columnIndexOrThrow23), query2.getInt(columnIndexOrThrow17) != 0, query2.getInt(columnIndexOrThrow20) != 0, query2.getInt(columnIndexOrThrow21) != 0));
                        return chats2;
                    }
                    return null;
                } finally {
                    query2.close();

                }
        }

    }

    @Override
    public final void finalize() {
        switch (kind) {
            case 0 :
                statement.x();
                return;
            default:
                statement.x();
                return;
        }

    }
}
