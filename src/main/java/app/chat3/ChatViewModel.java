/*
 * Backs the chat screens with chat, message and contact repositories over one DbManager instance.
 * getChatById and addMemberToChat run on the calling thread, while insertChat, updateChat and
 * saveChatImage hand job objects to s1_2.T with the view-model scope and dispatcher ja.h0_2.b. The
 * mutable currentChat is shared state: saveChatImage and ChatDeleteJob read it when they run, so
 * it must be set first. Profile images go under <filesDir>/profile, named image<contactId>.png.
 */
package app.chat3;

import android.app.Application;
import android.database.Cursor;
import android.os.Build;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.f0_2;
import androidx.lifecycle.n0_2;

import app.chat2.ChatDao;
import app.chat2.ChatHelper;
import app.chat2.ChatQueryCallable;
import app.chat2.ChatStatus;
import app.chat2.ChatsIndexModel;
import app.chat2.ContactDetail;
import app.chat2.ContactItemBinding;
import app.chat2.ContactModel;
import app.chat2.ContactQueries;
import app.chat2.RuntimeFactory;

import app.util.AppUtils;

import h1.c0_2;
import h1.h0_2;

import ja.z_2;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import org.json.JSONArray;
import org.json.JSONObject;

import pellemex.future.ir.zoodg.new_version.data.model.DbManager;

import x7.s1_2;

public final class ChatViewModel extends AndroidViewModel {

    public final Application application;

    public final ContactQueries contactRepository;

    /**
     * chatRepository and messageRepository are both ChatHelper, each wrapping a different DAO in
     * its dao field; the code casts dao back to ChatDao or RuntimeFactory, so swapping them would
     * throw ClassCastException.
     */
    public final ChatHelper chatRepository;

    public final f0_2 chatLiveData;

    /**
     * The chat list over the chat table, newest activity first, built in the constructor from the
     * same DAO database that chatRepository uses.
     */
    public final h0_2 chats;

    public final h0_2 contactsLiveData;

    public final f0_2 errorLiveData;

    public final f0_2 statusLiveData;

    public final ChatHelper messageRepository;
    /**
     * Nothing in this class assigns it; saveChatImage and ChatDeleteJob dereference it, so a null
     * value there throws.
     */
    public ChatsIndexModel currentChat;

    public ChatViewModel(Application application) {
        super(application);
        s1_2.o("context", application);
        this.application = application;
        this.chatLiveData = new f0_2();
        this.errorLiveData = new f0_2();
        this.statusLiveData = new f0_2();
        DbManager db = DbManager.converter.getInstance(application);
        ChatDao chatDao = db.chatDao();
        RuntimeFactory messageDao = db.messageDao();
        ContactItemBinding contactDao = db.contactDao();
        this.chatRepository = new ChatHelper(chatDao);
        this.messageRepository = new ChatHelper(messageDao);
        this.contactRepository = new ContactQueries(contactDao);
        // The id DESC term breaks ties between chats with equal timestamps, higher id first. Each
        // query here passes a count equal to its ? placeholders: 0 here, 1 in getChatById.
        h1.f0_2 statement = h1.f0_2.h("SELECT * FROM chat ORDER BY lastActivityTimeStamp DESC,id DESC", 0);
        this.chats = ((c0_2) chatDao.database).e.b(new String[]{"chat"}, new ChatQueryCallable(chatDao, statement, 0));
        this.contactsLiveData = this.contactRepository.contactsFlow;
    }

    public final void addMemberToChat(ContactModel contactModel, ChatsIndexModel chat) {
        try {
            s1_2.o("contactModel", contactModel);
            // Runs on the calling thread, unlike updateChat, and writes through the repository
            // directly rather than through a job.
            ChatHelper chatRepository = this.chatRepository;
            chatRepository.getClass();
            AppUtils.log("adding " + contactModel.id + " to chat " + chat.id);
            ChatStatus chatStatus = chat.chatStatus;
            String chatMeta = chatStatus.chatMeta;
            JSONArray members = null;
            JSONObject meta;
            if (chatMeta != null) {
                meta = new JSONObject(chatMeta);
            } else {
                meta = null;
            }
            if (meta != null) {
                // getJSONArray throws JSONException when the meta has no "members" key, and the
                // catch below rethrows it unchecked. Example: {"members":[3]} plus contact 5
                // becomes {"members":[3,5]}; an id already present is appended again.
                members = meta.getJSONArray("members");
            }
            if (members != null) {
                members.put(contactModel.id);
            }
            // When chatMeta was null, it stays null.
            chatStatus.chatMeta = meta != null ? meta.toString() : null;
            // The new meta string was assigned to chat.chatStatus above, so this call stores it
            // with the chat.
            chatRepository.updateChat(chat);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Looks up one chat on the calling thread; it returns null when no row has that id, and
     * otherwise reads only the first row.
     */
    public final ChatsIndexModel getChatById(int chatId) {
        ChatDao dao = (ChatDao) this.chatRepository.dao;
        dao.getClass();
        h1.f0_2 statement = h1.f0_2.h("SELECT * FROM chat WHERE id=?", 1);
        statement.D(1, chatId);
        ((c0_2) dao.database).b();
        Cursor cursor = za.p_2.o((c0_2) dao.database, statement);
        try {
            // Columns are found by name, so their order in the table does not matter. Integer
            // flags become true for any non-zero value, and nullable text columns are checked with
            // isNull first.
            int idIntegerColumn = z_2.l(cursor, "id");
            int contactNameIntegerColumn = z_2.l(cursor, "contactName");
            int contactIdIntegerColumn = z_2.l(cursor, "contactId");
            int contactImageIntegerColumn = z_2.l(cursor, "contactImageAddress");
            int isBlockedIndexIdIntegerColumn = z_2.l(cursor, "isBlocked");
            int unreadMessageNumberIntegerColumn = z_2.l(cursor, "UnreadMessageNumber");
            int unreadMessageContentIntegerColumn = z_2.l(cursor, "UnreadMessageContent");
            int isMuteIndexIdIntegerColumn = z_2.l(cursor, "isMute");
            int isOnlineIndexIdIntegerColumn = z_2.l(cursor, "isOnline");
            int lastActivityTimeStampIndexIdIntegerColumn = z_2.l(cursor, "lastActivityTimeStamp");
            int chatTypeIntegerColumn = z_2.l(cursor, "chatType");
            int chatMetaIntegerColumn = z_2.l(cursor, "chatMeta");
            ChatsIndexModel chat = null;
            if (cursor.moveToFirst()) {
                int id = cursor.getInt(idIntegerColumn);
                String contactName = cursor.isNull(contactNameIntegerColumn) ? null : cursor.getString(contactNameIntegerColumn);
                long contactId = cursor.getLong(contactIdIntegerColumn);
                String contactImageAddress = cursor.isNull(contactImageIntegerColumn) ? null : cursor.getString(contactImageIntegerColumn);
                ContactDetail contactDetail = new ContactDetail(contactId, contactName, contactImageAddress);
                boolean isBlocked = cursor.getInt(isBlockedIndexIdIntegerColumn) != 0;
                int unreadMessage = cursor.getInt(unreadMessageNumberIntegerColumn);
                String unreadMessageContent = cursor.isNull(unreadMessageContentIntegerColumn) ? null : cursor.getString(unreadMessageContentIntegerColumn);
                boolean isMute = cursor.getInt(isMuteIndexIdIntegerColumn) != 0;
                boolean isOnline = cursor.getInt(isOnlineIndexIdIntegerColumn) != 0;
                long lastActivityTimeStamp = cursor.getLong(lastActivityTimeStampIndexIdIntegerColumn);
                String chatType = cursor.isNull(chatTypeIntegerColumn) ? null : cursor.getString(chatTypeIntegerColumn);
                // ChatStatus takes its arguments in a different order from the column lookups:
                // counts and timestamp, then the text fields, then the three flags.
                ChatStatus chatStatus = new ChatStatus(
                        unreadMessage, lastActivityTimeStamp, unreadMessageContent, chatType,
                        (cursor.isNull(chatMetaIntegerColumn)
                                ? null : cursor.getString(chatMetaIntegerColumn)),
                        isBlocked, isMute, isOnline);
                chat = new ChatsIndexModel(id, contactDetail, chatStatus);
            }
            return chat;
        } finally {
            cursor.close();
            statement.x();
        }
    }

    public final void insertChat(ChatsIndexModel chat) {
        s1_2.T(za.p_2.l(this), ja.h0_2.b, new ChatSaveJob(this, chat, null), 2);
    }

    public final void updateChat(ChatsIndexModel chat) {
        s1_2.o("chat", chat);
        // The chat reaches chatRepository.updateChat only through ChatInsertJob.f, not within this
        // method.
        s1_2.T(za.p_2.l(this), ja.h0_2.b, new ChatInsertJob(this, chat, null), 2);
    }

    public final void saveProfileImage(String imageAddress, String imageName) {
        try {
            s1_2.o("imageAddress", imageAddress);
            s1_2.o("imageName", imageName);
            // Example: imageName image42.png lands at <filesDir>/profile/image42.png. The result
            // of mkdirs is ignored, so an existing folder is fine, and an old file with the same
            // name is removed before copying.
            String path = this.application.getFilesDir().getAbsolutePath() + "/profile";
            new File(path).mkdirs();
            if (new File(path, imageName).exists()) {
                new File(path, imageName).delete();
            }
            // API 29 and above copies through n0_2.n with a pair of streams, older versions
            // through AppUtils.copyFile; any failure, checked or not, is rethrown by sneakyThrow.
            if (Build.VERSION.SDK_INT >= 29) {
                n0_2.n(new FileInputStream(new File(imageAddress)), new FileOutputStream(new File(path, imageName)));
            } else {
                AppUtils.copyFile(new File(imageAddress), new File(path, imageName));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final void saveChatImage(String imageAddress) {
        s1_2.o("imageAddress", imageAddress);
        ChatsIndexModel chat = this.currentChat;
        s1_2.l(chat);
        ContactDetail contact = chat.contact;
        long id = contact.id;
        StringBuilder append = new StringBuilder().append("image").append(id).append(".png");
        String s = append.toString();
        // The file is copied before the job that records image<id>.png on the contact is even
        // created, so the stored address names a file that is already written.
        saveProfileImage(imageAddress, s);
        s1_2.T(za.p_2.l(this), ja.h0_2.b, new ChatImageSaveJob(chat, id, this, null), 2);
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets the original Throwable escape unchanged. The method never
        // returns, and callers write throw sneakyThrow(...) only so the catch branch ends.
        throw (T) thrown;
    }
}
