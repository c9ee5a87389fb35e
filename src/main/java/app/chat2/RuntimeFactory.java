/*
 * Builds and holds nine objects behind l3.b_2. The database constructor fills the fields with a
 * ChatHelper, the database itself and the insert, delete and update adapters used for chats,
 * messages and contacts. The nine-argument constructor stores any nine objects. get() casts each
 * field to l9.a_2, calls get() on it and passes the results, in a fixed order, to a new o3.h_2.
 */
package app.chat2;

import android.content.Context;

import h1.c0_2;

import java.util.concurrent.Executor;

public final class RuntimeFactory implements l3.b_2 {
    /**
     * Set to a ChatHelper by the database constructor; EntityInsertAdapter2 reads it when joining
     * contact image addresses.
     */
    public final Object converters;
    public final Object executorProvider;
    public final Object storeProvider;
    public final Object schedulerProvider;
    public final Object eventStoreProvider;
    public final Object contextProvider;
    public final Object configProvider;
    public final Object clockProvider;
    public final Object uptimeProvider;

    /**
     * converters is assigned first, before any adapter receives this, although the adapters read
     * it only later, when binding a contact.
     */
    public RuntimeFactory(c0_2 chatsIndexListRoomDatabase) {
        this.converters = new ChatHelper();
        this.contextProvider = chatsIndexListRoomDatabase;
        // configProvider, clockProvider and uptimeProvider hold the chat, message and contact
        // insert adapters (kinds 0, 1 and 2).
        this.configProvider = new EntityInsertAdapter2(this, chatsIndexListRoomDatabase, 0);
        this.clockProvider = new EntityInsertAdapter2(this, chatsIndexListRoomDatabase, 1);
        this.uptimeProvider = new EntityInsertAdapter2(this, chatsIndexListRoomDatabase, 2);
        // executorProvider and storeProvider hold the chat and message delete adapters.
        this.executorProvider = new EntityDeleteUpdateAdapter2(chatsIndexListRoomDatabase, 0);
        this.storeProvider = new EntityDeleteUpdateAdapter2(chatsIndexListRoomDatabase, 1);
        new EntityDeleteUpdateAdapter2(chatsIndexListRoomDatabase, 2);
        new EntityDeleteUpdateAdapter2(chatsIndexListRoomDatabase, 3);
        // Kind 4 selects the message update statement in EntityDeleteUpdateAdapter2.
        this.schedulerProvider = new EntityDeleteUpdateAdapter2(chatsIndexListRoomDatabase, 4);
        this.eventStoreProvider = new DeleteMessagesByChatIdQuery(chatsIndexListRoomDatabase);
    }

    @Override
    public Object get() {
        // The argument order here must match the o3.h_2 constructor; converters supplies the
        // Executor in fifth position.
        return new o3.h_2(
                (Context) ((l9.a_2) this.contextProvider).get(),
                (k3.g_2) ((l9.a_2) this.configProvider).get(),
                (p3.d_2) ((l9.a_2) this.clockProvider).get(),
                (o3.j_2) ((l9.a_2) this.uptimeProvider).get(),
                (Executor) ((l9.a_2) this.converters).get(),
                (q3.c_2) ((l9.a_2) this.executorProvider).get(),
                (r3.a_2) ((l9.a_2) this.storeProvider).get(),
                (r3.a_2) ((l9.a_2) this.schedulerProvider).get(),
                (p3.c_2) ((l9.a_2) this.eventStoreProvider).get());
    }

    /**
     * Parameter order matches the order in which get() passes the fields to o3.h_2.
     */
    public RuntimeFactory(Object contextProvider,
                          Object configProvider,
                          Object clockProvider,
                          Object uptimeProvider,
                          Object converters,
                          Object executorProvider,
                          Object storeProvider,
                          Object schedulerProvider,
                          Object eventStoreProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.clockProvider = clockProvider;
        this.uptimeProvider = uptimeProvider;
        this.converters = converters;
        this.executorProvider = executorProvider;
        this.storeProvider = storeProvider;
        this.schedulerProvider = schedulerProvider;
        this.eventStoreProvider = eventStoreProvider;
    }
}
