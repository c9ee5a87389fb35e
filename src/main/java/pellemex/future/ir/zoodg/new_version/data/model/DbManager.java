package pellemex.future.ir.zoodg.new_version.data.model;

import persistence.BaseDatabase;

import dao.ChatDao;
import app.chat2.ContactItemBinding;
import dao.ListConverter;
import app.chat2.RuntimeFactory;

import util.ViewUtils;

/**
 * Database exposing three DAOs. instance is volatile so a value set on one thread is visible to
 * others.
 */
public abstract class DbManager extends BaseDatabase {
    public abstract ChatDao chatDao();

    public abstract ContactItemBinding contactDao();

    public abstract RuntimeFactory messageDao();

    public static volatile DbManager instance;

    public static final ViewUtils converter = new ViewUtils();

    public static final ListConverter listConverter = new ListConverter();
}
