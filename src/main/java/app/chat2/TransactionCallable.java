/*
 * Runs one database task when called, chosen by kind. Kinds 0 and 1 go through
 * insertInTransaction: kind 0 inserts the ChatsIndexModel argument through ChatDao, and every
 * other kind inserts a ContactModel through a ContactItemBinding, so kind 1 is a contact insert.
 * Kinds above 1 run the f0_2 argument against the RuntimeFactory's database and return the first
 * MessageModel, or null. dao and argument must match the kind, because each branch casts them
 * without checks.
 */
package app.chat2;

import android.database.Cursor;

import h1.c0_2;
import h1.f0_2;

import ja.z_2;

import java.util.concurrent.Callable;

public final class  TransactionCallable implements Callable {

    public final  int kind;
    public final  Object dao;
    public final  Object argument;

    public TransactionCallable(Object dao, int kind, Object argument) {
        this.kind = kind;
        this.dao = dao;
        this.argument = argument;
    }

    // Inserts the argument in one transaction: a chat for kind 0, a contact otherwise
    public final p9.l_2 insertInTransaction() {
        p9.l_2 unit = p9.l_2.a;

        switch (kind) {
            case 0: {
                ((c0_2) ((ChatDao) dao).database).c();
                try {
                    h1.h_2 insertAdapter = (h1.h_2) ((ChatDao) dao).insertAdapter;
                    ChatsIndexModel chat = (ChatsIndexModel) argument;
                    k1.h_2 statement = insertAdapter.c();
                    try {
                        insertAdapter.t(statement, chat);
                        statement.P();
                    } finally {
                        insertAdapter.q(statement);
                    }
                    ((c0_2) ((ChatDao) dao).database).m();
                    return unit;
                } finally {
                    ((c0_2) ((ChatDao) dao).database).j();
                }
            }

            default: {
                ((c0_2) ((ContactItemBinding) dao).root).c();
                try {
                    h1.h_2 adapter = (h1.h_2) ((ContactItemBinding) dao).nameView;
                    ContactModel contact = (ContactModel) argument;
                    k1.h_2 statement = adapter.c();
                    try {
                        adapter.t(statement, contact);
                        statement.P();
                    } finally {
                        adapter.q(statement);
                    }
                    ((c0_2) ((ContactItemBinding) dao).root).m();
                    return unit;
                } finally {
                    ((c0_2) ((ContactItemBinding) dao).root).j();
                }
            }
        }
    }


    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                insertInTransaction();
                return p9.l_2.a;
            }
            case 1: {
                insertInTransaction();
                return p9.l_2.a;
            }
            default: {
                Cursor query = za.p_2.o((c0_2) ((RuntimeFactory) this.dao).contextProvider, (f0_2) this.argument);
                MessageModel messageModel = null;
                try {
                    int q = z_2.l(query, "messageId");
                    int q2 = z_2.l(query, "timestamp");
                    int q3 = z_2.l(query, "messageType");
                    int q4 = z_2.l(query, "contactId");
                    int q5 = z_2.l(query, "chatId");
                    int q6 = z_2.l(query, "text");
                    int q7 = z_2.l(query, "messageTimePlace");
                    int q8 = z_2.l(query, "messageImage");
                    int q9 = z_2.l(query, "replyMessageId");
                    int q10 = z_2.l(query, "tickState");
                    if (query.moveToFirst()) {
                        // MessageModel takes chatId last, after the tick state, although the query
                        // reads it fifth. Nullable text columns become null instead of a string.
                        messageModel = new MessageModel(query.getLong(q), query.getLong(q2), (int) query.getInt(q3), query.getLong(q4), new MessageContents(query.isNull(q6) ? null : query.getString(q6), query.isNull(q7) ? null : query.getString(q7), query.isNull(q8) ? null : query.getString(q8)), new ReplyState(query.getLong(q9)), new TickState(query.getInt(q10)), query.getLong(q5));
                    }
                    // Returns null when the cursor has no row; rows after the first are ignored.
                    return messageModel;
                } finally {
                    query.close();
                }
            }
        }

    }

    @Override
    public final void finalize() throws Throwable {
        // Only kind 2 calls x() on the argument; every other kind falls back to Object's finalize.
        switch (kind) {
            case 2:
                ((f0_2) argument).x();
                return;
            default:
                super.finalize();
                return;
        }
    }
}
