/*
 * Reads and writes contact rows through the ContactItemBinding passed in, whose root field is used
 * as the h1.c0_2 database. The constructor builds contactsFlow from a query over every contact
 * sorted by contactName. getContactByContactId fetches one contact as a suspending call, and
 * getContactById reads one row on the calling thread into a ContactModel. insertContact and
 * updateContact hand a model to the binding's nameView or statusView adapter between the root
 * calls c(), m() and j(). Stored image addresses are turned back into a list through the binding's
 * subtitleView, used as a ChatHelper.
 */
package app.chat2;

import android.database.Cursor;
import android.os.CancellationSignal;

import h1.c0_2;
import h1.f0_2;
import h1.h0_2;

import ja.i1_2;
import ja.o1;
import ja.r0_2;
import ja.z_2;

import java.util.Map;
import java.util.concurrent.Executor;

import kotlin.coroutines.Continuation;

import x7.s1_2;

public final class ContactQueries {
    public final ContactItemBinding contactDao;
    public final h0_2 contactsFlow;

    public ContactQueries(ContactItemBinding contactItemBinding) {
        s1_2.o("contactDao", contactItemBinding);
        this.contactDao = contactItemBinding;
        f0_2 query = f0_2.h("SElect * from contact Order by contactName ASC", 0);
        // The callable is built with kind 0 and paired with the table name contact;
        // getContactByContactId builds the same callable type with kind 1 for its single-row read.
        this.contactsFlow = ((c0_2) contactItemBinding.root).e.b(new String[]{"contact"}, new ContactQueryCallable(contactItemBinding, query, 0));
    }

    /**
     * Looks up by the contactId column, not the row id. The result is either the contact itself or
     * the coroutine suspension marker, as the Continuation parameter implies.
     */
    public final Object getContactByContactId(long contactId, Continuation<? super ContactModel> continuation) {
        ContactItemBinding contactItemBinding = this.contactDao;
        contactItemBinding.getClass();
        f0_2 query = f0_2.h("Select * from contact where contactId=?", 1);
        // Fills the query's only placeholder, index 1, with the contactId argument.
        query.D(1, contactId);
        CancellationSignal cancellationSignal = new CancellationSignal();
        c0_2 database = (c0_2) contactItemBinding.root;
        ContactQueryCallable callable = new ContactQueryCallable(contactItemBinding, query, 1);
        Object result;
        // Inside an open transaction the query runs directly; otherwise it suspends on the query dispatcher.
        if (database.isOpen() && database.inTransaction()) {
            result = callable.call();
        } else {
            // The dispatcher is created once per database from its executor b and stored in map k
            // under the key QueryDispatcher, so later calls reuse the same instance.
            Map backingFields = database.k;
            Object dispatcher = backingFields.get("QueryDispatcher");
            ja.x_2 start = null;
            if (dispatcher == null) {
                Executor executor = database.b;
                // When no executor is set, s1_2.q0 receives the field name and the method ends
                // with throw null, which raises a NullPointerException.
                if (executor == null) {
                    s1_2.q0("internalQueryExecutor");
                    throw null;
                }
                dispatcher = new r0_2(executor);
                backingFields.put("QueryDispatcher", dispatcher);
            }
            s9.j_2 context = (ja.s_2) dispatcher;
            ja.g_2 cancellable = new ja.g_2(s1_2.P(continuation));
            cancellable.o();
            h1.d_2 block = new h1.d_2(callable, cancellable, null);
            s9.k_2 emptyContext = s9.k_2.a;
            // Default-argument mask: only the start mode takes its default value.
            if ((2 & 1) != 0) {
                context = emptyContext;
            }
            if ((2 & 2) != 0) {
                start = ja.x_2.DEFAULT;
            }
            // Merges the dispatcher into the empty context; the result then gets ja.h0_2.a added
            // only when it is not that object already and has no entry for the key s9.f_2.a.
            s9.j_2 coroutineContext = s1_2.D(emptyContext, context, true);
            pa.f_2 defaultDispatcher = ja.h0_2.a;
            if (coroutineContext != defaultDispatcher && coroutineContext.x(s9.f_2.a) == null) {
                coroutineContext = coroutineContext.A(defaultDispatcher);
            }
            o1 coroutine;
            // A lazy start mode gets an i1_2 coroutine and any other mode gets an o1; both receive
            // the merged context.
            if (start.isLazy()) {
                coroutine = new i1_2(coroutineContext, block);
            } else {
                coroutine = new o1(coroutineContext, true);
            }
            start.invoke(block, coroutine, coroutine);
            // The a1.r_2 object bundles the CancellationSignal with the launched coroutine and is
            // handed to the cancellable before its result is read.
            cancellable.q(new a1.r_2(cancellationSignal, 3, coroutine));
            // When n() returns COROUTINE_SUSPENDED, that marker goes back to the caller and the
            // ContactModel arrives later through the continuation.
            result = cancellable.n();
            if (result == t9.a_2.COROUTINE_SUSPENDED) {
                s1_2.c0(continuation);
            }
        }
        return result;
    }

    /**
     * Matches on the row id column rather than contactId. Returns null when no row matches and
     * reads only the first row if several do.
     */
    public final ContactModel getContactById(int id) {
        ContactItemBinding contactItemBinding = this.contactDao;
        contactItemBinding.getClass();
        f0_2 query = f0_2.h("Select * from contact where id=?", 1);
        query.D(1, id);
        ((c0_2) contactItemBinding.root).b();
        Cursor cursor = za.p_2.o((c0_2) contactItemBinding.root, query);
        try {
            // Each column index is resolved once by name, before the cursor moves, and then reused
            // for every getter below.
            int idIndex = z_2.l(cursor, "id");
            int nameIndex = z_2.l(cursor, "contactName");
            int contactIdIndex = z_2.l(cursor, "contactId");
            int imageAddressIndex = z_2.l(cursor, "contactImageAddress");
            int isBlockedIndex = z_2.l(cursor, "isBlocked");
            int isMuteIndex = z_2.l(cursor, "isMute");
            int isOnlineIndex = z_2.l(cursor, "isOnline");
            int lastActivityIndex = z_2.l(cursor, "lastActivityTimeStamp");
            int statusTextIndex = z_2.l(cursor, "statusText");
            int phoneNumberIndex = z_2.l(cursor, "phoneNumber");
            int userIdIndex = z_2.l(cursor, "userId");
            int contactColorIndex = z_2.l(cursor, "contactColor");
            ContactModel contactModel = null;
            if (cursor.moveToFirst()) {
                // A null image column is still passed on to splitString rather than being skipped.
                Contact contact = new Contact(cursor.getLong(contactIdIndex), cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex), ((ChatHelper) contactItemBinding.subtitleView).splitString(cursor.isNull(imageAddressIndex) ? null : cursor.getString(imageAddressIndex)));
                // The three flags are stored as ints and any nonzero value reads as true; for
                // example, isBlocked holding 2 gives true and 0 gives false.
                ContactStatus contactStatus = new ContactStatus(cursor.getInt(contactColorIndex), cursor.getLong(lastActivityIndex), cursor.isNull(statusTextIndex) ? null : cursor.getString(statusTextIndex), cursor.isNull(phoneNumberIndex) ? null : cursor.getString(phoneNumberIndex), cursor.isNull(userIdIndex) ? null : cursor.getString(userIdIndex), cursor.getInt(isBlockedIndex) != 0, cursor.getInt(isMuteIndex) != 0, cursor.getInt(isOnlineIndex) != 0);
                ContactModel found = new ContactModel(contact, contactStatus);
                // The row id is not a constructor argument, so it is set on the model after it is
                // built.
                found.id = cursor.getInt(idIndex);
                contactModel = found;
            }
            return contactModel;
        } finally {
            cursor.close();
            query.x();
        }
    }

    public final void insertContact(ContactModel contactModel) {
        s1_2.o("model", contactModel);
        ContactItemBinding contactItemBinding = this.contactDao;
        ((c0_2) contactItemBinding.root).b();
        ((c0_2) contactItemBinding.root).c();
        // m() runs only if u returns without throwing. The finally block still calls j(), which
        // pairs with the c() made before the try.
        try {
            ((h1.h_2) contactItemBinding.nameView).u(contactModel);
            ((c0_2) contactItemBinding.root).m();
        } finally {
            ((c0_2) contactItemBinding.root).j();
        }
    }

    /**
     * Rewrites the contact's row (matched by its id) in one transaction, on the calling thread.
     */
    public final void updateContact(ContactModel contactModel) {
        s1_2.o("model", contactModel);
        ContactItemBinding contactItemBinding = this.contactDao;
        ((c0_2) contactItemBinding.root).b();
        ((c0_2) contactItemBinding.root).c();
        // Follows the same call order as insertContact, but hands the model to the statusView
        // adapter instead of nameView.
        try {
            ((h1.h_2) contactItemBinding.statusView).u(contactModel);
            ((c0_2) contactItemBinding.root).m();
        } finally {
            ((c0_2) contactItemBinding.root).j();
        }
    }
}
