/*
 * Room's concrete database for DbManager. createOpenHelper wires an OpenDelegate into
 * RoomOpenHelper. On open, the delegate creates the chat, message and contact tables, stamps the
 * schema hash and validates the stored schema. The three DAO getters each build their DAO once,
 * using double-checked locking on this instance, and reuse it afterwards. clearAllTables empties
 * all three tables in one transaction and then compacts the file.
 */
package pellemex.future.ir.zoodg.new_version.data.model;

import android.content.Context;

import app.codec.ValueHolder;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.chat2.ChatDao;
import app.chat2.ChatHelper;
import app.chat2.ContactDeletionUpdateAdapter;
import app.chat2.ContactItemBinding;
import app.chat2.EntityDeleteUpdateAdapter;
import app.chat2.EntityInsertAdapter;
import app.chat2.RuntimeFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.checks.ChecksKt;

public final class DbManager_Impl extends DbManager {
    /**
     * Volatile because the DAO getters read these without a lock first; a non-null value must be a
     * fully wired DAO.
     */
    public volatile ChatDao _chatDao;
    public volatile RuntimeFactory _messageDao;
    public volatile ContactItemBinding _contactDao;

    @Override // persistence.BaseDatabase
    public final InvalidationTracker createInvalidationTracker() {
        // The tracker watches exactly these three table names, so observers are told when any of
        // them changes; the two empty maps mean no shadow tables and no view-to-table mappings.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "chat", "message", "contact");
    }

    @Override // persistence.BaseDatabase
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The same hash is passed as both the identity hash and the legacy hash, so a stored
        // schema from this build matches either check.
        RoomOpenHelper openCallback = new RoomOpenHelper(config, new OpenDelegate(new ValueHolder(this)), IDENTITY_HASH, IDENTITY_HASH);
        Context context = config.context;
        ChecksKt.checkNotNullParameter("context", context);
        String name = config.name;
        // The configured factory creates the actual SQLite helper, named after the database and
        // using RoomOpenHelper as its callback so that creation, migration and validation go
        // through the delegate below.
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(openCallback).build());
    }

    @Override // persistence.BaseDatabase
    public final List getAutoMigrations(Map map) {
        // An empty list means no automatic migrations.
        return new ArrayList();
    }

    @Override // persistence.BaseDatabase
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override // persistence.BaseDatabase
    public final Map getRequiredTypeConverters() {
        // Every DAO maps to an empty list, so none of them needs a type converter supplied at
        // build time.
        HashMap hashMap = new HashMap();
        hashMap.put(ChatDao.class, Collections.emptyList());
        hashMap.put(RuntimeFactory.class, Collections.emptyList());
        hashMap.put(ContactItemBinding.class, Collections.emptyList());
        return hashMap;
    }

    @Override // pellemex.future.ir.zoodg.new_version.data.model.DbManager
    public final ChatDao chatDao() {
        // Unlocked fast path; the locked re-check below makes sure only one thread builds the DAO.
        if (this._chatDao != null) {
            return this._chatDao;
        }
        synchronized (this) {
            if (this._chatDao == null) {
                // The DAO gets this database, two insert adapters (kinds 0 and 1) and separate
                // delete and update adapters. It is stored in the volatile field only after all of
                // these are set.
                ChatDao chatDao = new ChatDao();
                chatDao.database = this;
                chatDao.insertAdapter = new EntityInsertAdapter(chatDao, this, 0);
                chatDao.secondaryInsertAdapter = new EntityInsertAdapter(chatDao, this, 1);
                chatDao.deleteAdapter = new EntityDeleteUpdateAdapter(this, 0);
                chatDao.updateAdapter = new EntityDeleteUpdateAdapter(this, 1);
                this._chatDao = chatDao;
            }
        }
        return this._chatDao;
    }

    @Override // pellemex.future.ir.zoodg.new_version.data.model.DbManager
    public final RuntimeFactory messageDao() {
        if (this._messageDao != null) {
            return this._messageDao;
        }
        synchronized (this) {
            if (this._messageDao == null) {
                // The message DAO takes only the database; it goes through the same double-checked
                // pattern as the other two.
                this._messageDao = new RuntimeFactory(this);
            }
        }
        return this._messageDao;
    }

    @Override // pellemex.future.ir.zoodg.new_version.data.model.DbManager
    public final ContactItemBinding contactDao() {
        if (this._contactDao != null) {
            return this._contactDao;
        }
        synchronized (this) {
            if (this._contactDao == null) {
                // The contact DAO is fully wired, with a converter, the database, one insert
                // adapter and two deletion/update adapters, before it is published to the field.
                ContactItemBinding contactItemBinding = new ContactItemBinding();
                contactItemBinding.subtitleView = new ChatHelper();
                contactItemBinding.root = this;
                contactItemBinding.nameView = new EntityInsertAdapter(contactItemBinding, this, 2);
                contactItemBinding.avatarView = new ContactDeletionUpdateAdapter(contactItemBinding, this, 0);
                contactItemBinding.statusView = new ContactDeletionUpdateAdapter(contactItemBinding, this, 1);
                this._contactDao = contactItemBinding;
            }
        }
        return this._contactDao;
    }

    @Override
    public final void clearAllTables() {
        // Room throws here when called on the main thread unless main-thread queries were allowed
        // on the builder.
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            // All three deletes share one transaction, so either every table is emptied or, on
            // failure, none is.
            beginTransaction();
            db.execSQL("DELETE FROM `chat`");
            db.execSQL("DELETE FROM `message`");
            db.execSQL("DELETE FROM `contact`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
            // After the transaction ends, a full WAL checkpoint writes the log back into the main
            // file. VACUUM then shrinks the file, but only when no outer transaction is still
            // open, because SQLite rejects VACUUM inside a transaction.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    // md5 of the three CREATE TABLE statements: a database made with another schema fails to open.
    static final String IDENTITY_HASH = "0dcfe0ead9d4835d193e2096a1f0ed3d";

    /**
     * Creates the three tables that ValueHolder.validateSchemas checks; the holder (kind 10) gives
     * the schema version.
     */
    final class OpenDelegate extends RoomOpenHelper.Delegate {
        OpenDelegate(ValueHolder holder) {
            super(holder.count);
        }

        @Override
        public void createAllTables(SupportSQLiteDatabase db) {
            // chat and contact share the same contact columns. chatType, chatMeta, statusText,
            // phoneNumber and userId are the only nullable columns; every other column is NOT
            // NULL.
            db.execSQL("CREATE TABLE IF NOT EXISTS `chat` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `contactName` TEXT NOT NULL, `contactId` INTEGER NOT NULL, `contactImageAddress` TEXT NOT NULL, `isBlocked` INTEGER NOT NULL, `UnreadMessageNumber` INTEGER NOT NULL, `UnreadMessageContent` TEXT NOT NULL, `isMute` INTEGER NOT NULL, `isOnline` INTEGER NOT NULL, `lastActivityTimeStamp` INTEGER NOT NULL, `chatType` TEXT, `chatMeta` TEXT)");
            db.execSQL("CREATE TABLE IF NOT EXISTS `message` (`messageId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL, `messageType` INTEGER NOT NULL, `contactId` INTEGER NOT NULL, `chatId` INTEGER NOT NULL, `text` TEXT NOT NULL, `messageTimePlace` TEXT NOT NULL, `messageImage` TEXT NOT NULL, `replyMessageId` INTEGER NOT NULL, `tickState` INTEGER NOT NULL)");
            db.execSQL("CREATE TABLE IF NOT EXISTS `contact` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `contactName` TEXT NOT NULL, `contactId` INTEGER NOT NULL, `contactImageAddress` TEXT NOT NULL, `isBlocked` INTEGER NOT NULL, `isMute` INTEGER NOT NULL, `isOnline` INTEGER NOT NULL, `lastActivityTimeStamp` INTEGER NOT NULL, `statusText` TEXT, `phoneNumber` TEXT, `userId` TEXT, `contactColor` INTEGER NOT NULL)");
            db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            // The fixed row id 42 makes INSERT OR REPLACE overwrite the single hash row instead of
            // adding new ones.
            db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
        }

        @Override
        public void dropAllTables(SupportSQLiteDatabase db) {
            // Drops only the three data tables; room_master_table is left in place.
            db.execSQL("DROP TABLE IF EXISTS `chat`");
            db.execSQL("DROP TABLE IF EXISTS `message`");
            db.execSQL("DROP TABLE IF EXISTS `contact`");
        }

        @Override
        public void onCreate(SupportSQLiteDatabase db) {
            // Forwards creation to each callback registered on the database builder, if there are
            // any.
            if (mCallbacks != null) {
                for (Callback callback : mCallbacks) {
                    callback.onCreate(db);
                }
            }
        }

        @Override
        public void onOpen(SupportSQLiteDatabase db) {
            // The open database is stored before the invalidation tracker is set up and before
            // callbacks run, so both already see an open database.
            mDatabase = db;
            internalInitInvalidationTracker(db);
            if (mCallbacks != null) {
                for (Callback callback : mCallbacks) {
                    callback.onOpen(db);
                }
            }
        }

        @Override
        public void onPreMigrate(SupportSQLiteDatabase db) {
            // Removes Room's FTS sync triggers before a migration changes tables.
            DBUtil.dropFtsSyncTriggers(db);
        }

        @Override
        public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
            return ValueHolder.validateSchemas(db);
        }
    }
}
