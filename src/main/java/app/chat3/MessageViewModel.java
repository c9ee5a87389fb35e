/*
 * Backs the message screens with one message repository and a contact repository. updateMessage,
 * deleteMessage and deleteMessageById hand job objects to s1_2.T with the view-model scope and
 * dispatcher ja.h0_2.b, while getMessagesForChat, insertMessage and saveChatPhoto run on the
 * calling thread. observeLastMessage returns an h1.h0_2 over the message table rather than a
 * value. Chat photos are stored under <filesDir>/chat_photo/<chatId>, the directory ChatDeleteJob
 * later removes.
 */
package app.chat3;

import android.app.Application;
import android.database.Cursor;
import android.os.Build;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.n0_2;

import app.chat2.ChatDao;
import app.chat2.ChatHelper;
import app.chat2.ContactQueries;
import app.chat2.MessageContents;
import app.chat2.MessageModel;
import app.chat2.ReplyState;
import app.chat2.RuntimeFactory;
import app.chat2.TickState;
import app.chat2.TransactionCallable;

import app.util.AppUtils;

import h1.c0_2;
import h1.f0_2;

import ja.h0_2;
import ja.z_2;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;

import pellemex.future.ir.zoodg.new_version.data.model.DbManager;

import x7.s1_2;

public final class MessageViewModel extends AndroidViewModel {
    public final Application application;
    public final ChatHelper messageRepository;
    public final ContactQueries contactRepository;

    public MessageViewModel(Application context) {
        super(context);
        s1_2.o("context", context);
        this.application = context;

        DbManager db = DbManager.converter.getInstance(context);
        ChatDao chatDao = db.chatDao();
        RuntimeFactory messageDao = db.messageDao();
        // chatDao is fetched and passed to s1_2.o but never stored; only the message and contact
        // DAOs back this view model.
        s1_2.o("chatDao", chatDao);
        this.messageRepository = new ChatHelper(messageDao);
        this.contactRepository = new ContactQueries(db.contactDao());
    }

    public final void updateMessage(MessageModel model) {
        s1_2.o("model", model);
        h0_2 dispatcher = h0_2.b;
        s1_2.T(za.p_2.l(this), dispatcher, new MessageUpdateJob(this, model, null), 2);
    }

    public final void deleteMessage(MessageModel model) {
        s1_2.o("model", model);
        h0_2 dispatcher = h0_2.b;
        s1_2.T(za.p_2.l(this), dispatcher, new MessageEditJob(this, model, null), 2);
    }

    /**
     * The int is passed unchanged to MessageDeleteJob as its messageId, and from there to
     * deleteMessages.
     */
    public final void deleteMessageById(int chatId) {
        h0_2 dispatcher = h0_2.b;
        s1_2.T(za.p_2.l(this), dispatcher, new MessageDeleteJob(this, chatId, null), 2);
    }

    /**
     * Returns every message of the chat in ascending timestamp order, read on the calling thread;
     * no match gives an empty list, never null.
     */
    public final ArrayList getMessagesForChat(int chatId) {
        RuntimeFactory dao = (RuntimeFactory) this.messageRepository.dao;
        dao.getClass();
        f0_2 query = f0_2.h("SELECT * FROM message WHERE chatId=? ORDER BY timestamp ASC", 1);
        query.D(1, chatId);
        ((c0_2) dao.contextProvider).b();
        Cursor cursor = za.p_2.o((c0_2) dao.contextProvider, query);
        try {
            int messageIdColumn = z_2.l(cursor, "messageId");
            int timestampColumn = z_2.l(cursor, "timestamp");
            int messageTypeColumn = z_2.l(cursor, "messageType");
            int contactIdColumn = z_2.l(cursor, "contactId");
            int chatIdColumn = z_2.l(cursor, "chatId");
            int textColumn = z_2.l(cursor, "text");
            int messageTimePlaceColumn = z_2.l(cursor, "messageTimePlace");
            int messageImageColumn = z_2.l(cursor, "messageImage");
            int replyMessageIdColumn = z_2.l(cursor, "replyMessageId");
            int tickStateColumn = z_2.l(cursor, "tickState");
            // Sized from the row count so the loop adds without regrowing. moveToNext starts
            // before the first row, so every row is read.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                long messageId = cursor.getLong(messageIdColumn);
                long timestamp = cursor.getLong(timestampColumn);
                int messageType = cursor.getInt(messageTypeColumn);
                long contactId = cursor.getLong(contactIdColumn);
                long messageChatId = cursor.getLong(chatIdColumn);
                // text, messageTimePlace and messageImage may be NULL and then become null fields
                // of MessageContents; the numeric columns are read directly.
                String text = cursor.isNull(textColumn) ? null : cursor.getString(textColumn);
                String timePlace = cursor.isNull(messageTimePlaceColumn) ? null : cursor.getString(messageTimePlaceColumn);
                String image = cursor.isNull(messageImageColumn) ? null : cursor.getString(messageImageColumn);
                MessageContents contents = new MessageContents(text, timePlace, image);
                long replyMessageId = cursor.getLong(replyMessageIdColumn);
                ReplyState reply = new ReplyState(replyMessageId);
                int tickStateValue = cursor.getInt(tickStateColumn);
                TickState tickState = new TickState(tickStateValue);
                // The argument order differs from the column order: contents, reply and tick state
                // come before chatId.
                MessageModel message = new MessageModel(messageId, timestamp, messageType, contactId, contents, reply, tickState, messageChatId);
                arrayList.add(message);
            }
            return arrayList;
        } finally {
            cursor.close();
            query.x();
        }
    }

    /**
     * DESC LIMIT 1 keeps only the newest message of the chat, and the table list {"message"} is
     * passed along with the query.
     */
    public final h1.h0_2 observeLastMessage(int chatId) {
        RuntimeFactory dao = (RuntimeFactory) this.messageRepository.dao;
        dao.getClass();
        f0_2 query = f0_2.h("SELECT * FROM message WHERE chatId=? ORDER BY timestamp DESC LIMIT 1", 1);
        query.D(1, chatId);
        return ((c0_2) dao.contextProvider).e.b(new String[]{"message"}, new TransactionCallable(dao, 2, query));
    }

    public final long insertMessage(MessageModel messageModel) {
        s1_2.o("messageModel", messageModel);
        ChatHelper chatRepository = this.messageRepository;
        chatRepository.getClass();
        RuntimeFactory dao = (RuntimeFactory) chatRepository.dao;
        // db and db2 hold the same contextProvider object. b() and c() run before the try, m()
        // only after the insert steps succeed, and j() on every path.
        c0_2 db = (c0_2) dao.contextProvider;
        db.b();
        c0_2 db2 = (c0_2) dao.contextProvider;
        db2.c();
        long returnId;
        try {
            h1.h_2 adapter = (h1.h_2) dao.clockProvider;
            k1.h_2 statement = adapter.c();
            try {
                adapter.t(statement, messageModel);
                // The statement from c() is given back through q() in the inner finally, even when
                // t() or P() throws; the value of P() is returned as-is after m().
                returnId = statement.P();
            } finally {
                adapter.q(statement);
            }
            db.m();
        } finally {
            db.j();
        }
        return returnId;
    }

    public final void saveChatPhoto(long chatId, String imageAddress, String imageName) {
        try {
            s1_2.o("imageAddress", imageAddress);
            s1_2.o("imageName", imageName);
            // Example: chatId 7 and imageName a.jpg give <filesDir>/chat_photo/7/a.jpg. An
            // existing file with that name is deleted first, and copying then follows the same API
            // 29 split as saveProfileImage.
            String path = application.getFilesDir().getAbsolutePath() + "/chat_photo/" + chatId;
            new File(path).mkdirs();
            if (new File(path, imageName).exists()) {
                new File(path, imageName).delete();
            }
            if (Build.VERSION.SDK_INT >= 29) {
                n0_2.n(new FileInputStream(new File(imageAddress)), new FileOutputStream(new File(path, imageName)));
            } else {
                AppUtils.copyFile(new File(imageAddress), new File(path, imageName));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
