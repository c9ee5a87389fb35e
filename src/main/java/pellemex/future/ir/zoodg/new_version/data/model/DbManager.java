/*
 * Declares the Room database with three DAO accessors and a process-wide singleton.
 * Companion.getInstance returns the volatile instance when it is already set. Otherwise it locks
 * on the companion, checks again and builds the database once, so concurrent first callers all
 * receive the same object.
 */
package pellemex.future.ir.zoodg.new_version.data.model;

import android.content.Context;

import androidx.room.Room;

import h1.c0_2;

import app.chat2.ChatDao;
import app.chat2.ChatHelper;
import app.chat2.ContactItemBinding;
import app.chat2.RuntimeFactory;

public abstract class DbManager extends c0_2 {
    public abstract ChatDao chatDao();

    public abstract ContactItemBinding contactDao();

    public abstract RuntimeFactory messageDao();

    /**
     * Volatile so that the unlocked read in getInstance sees a fully built database and never a
     * partly constructed one.
     */
    public static volatile DbManager instance;

    public static final Companion converter = new Companion();

    public static final ChatHelper listConverter = new ChatHelper();

    public static final class Companion {
        /** The one database of the app, built on first use. */
        public final DbManager getInstance(Context context) {
            DbManager db = instance;
            if (db != null) {
                return db;
            }
            synchronized (this) {
                if (instance == null) {
                    // Built from the application context so the database never holds on to an
                    // activity. "chats_index_list_database" is the database file name.
                    instance = Room.databaseBuilder(context.getApplicationContext(), DbManager.class, "chats_index_list_database").build();
                }
                return instance;
            }
        }
    }
}
