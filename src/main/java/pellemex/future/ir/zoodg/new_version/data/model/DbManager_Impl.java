package pellemex.future.ir.zoodg.new_version.data.model;

import android.content.Context;

import app.codec.ValueHolder;

import persistence.DatabaseConfig;
import persistence.DatabaseOpenCallback;
import persistence.TableTracker;

import dao.ChatDao;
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
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import sqlite.OpenHelper;

import sqliteframework.FrameworkOpenHelper;

import factory.OpenHelperFactory;

import checks.ChecksKt;

/**
 * Concrete database. Each DAO is built lazily and cached in a volatile field.
 */
public final class DbManager_Impl extends DbManager {
    public volatile ChatDao _chatDao;
    public volatile RuntimeFactory _messageDao;
    public volatile ContactItemBinding _contactDao;

    @Override // persistence.BaseDatabase
    public final TableTracker createInvalidationTracker() {
        // Only these three tables are tracked. A new table needs its name added here.
        return new TableTracker(this, new HashMap(0), new HashMap(0), "chat", "message", "contact");
    }

    @Override // persistence.BaseDatabase
    public final OpenHelper createOpenHelper(DatabaseConfig config) {
        DatabaseOpenCallback openCallback = new DatabaseOpenCallback(config, new ValueHolder(this));
        Context context = config.context;
        ChecksKt.checkNotNullParameter("context", context);
        String name = config.name;
        ((OpenHelperFactory) config.openHelperFactory).getClass();
        return new FrameworkOpenHelper(context, name, openCallback, false, false);
    }

    @Override // persistence.BaseDatabase
    public final List getAutoMigrations(LinkedHashMap linkedHashMap) {
        // No automatic migrations are provided.
        return new ArrayList();
    }

    @Override // persistence.BaseDatabase
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override // persistence.BaseDatabase
    public final Map getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        hashMap.put(ChatDao.class, Collections.emptyList());
        hashMap.put(RuntimeFactory.class, Collections.emptyList());
        hashMap.put(ContactItemBinding.class, Collections.emptyList());
        return hashMap;
    }

    @Override // pellemex.future.ir.zoodg.new_version.data.model.DbManager
    public final ChatDao chatDao() {
        // Double-checked locking. The unlocked volatile read is the fast path, and the locked
        // re-check ensures concurrent first calls build only one DAO.
        if (this._chatDao != null) {
            return this._chatDao;
        }
        synchronized (this) {
            if (this._chatDao == null) {
                ChatDao chatDao = new ChatDao();
                chatDao.database = this;
                chatDao.insertAdapter = new EntityInsertAdapter(chatDao, this, 0);
                chatDao.secondaryInsertAdapter = new EntityInsertAdapter(chatDao, this, 1);
                chatDao.deleteAdapter = new EntityDeleteUpdateAdapter(this, 0);
                chatDao.updateAdapter = new EntityDeleteUpdateAdapter(this, 1);
                // The field is published only after every adapter is set, so the fast path never
                // sees a half-built DAO.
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
        // Same lazy, single-instance pattern as chatDao.
        synchronized (this) {
            if (this._messageDao == null) {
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
            // As in chatDao, the field is assigned last, after the converter and adapters are set.
            if (this._contactDao == null) {
                ContactItemBinding contactItemBinding = new ContactItemBinding();
                contactItemBinding.converter = new ChatHelper();
                contactItemBinding.database = this;
                contactItemBinding.insertAdapter = new EntityInsertAdapter(contactItemBinding, this, 2);
                contactItemBinding.deleteAdapter = new ContactDeletionUpdateAdapter(contactItemBinding, this, 0);
                contactItemBinding.updateAdapter = new ContactDeletionUpdateAdapter(contactItemBinding, this, 1);
                this._contactDao = contactItemBinding;
            }
        }
        return this._contactDao;
    }
}
