package app.chat2;

import h1.c0_2;

/**
 * The chat table's DAO: DbManager_Impl.chatDao() sets every field; ChatHelper, ChatQueryCallable
 * and the chat jobs run the statements.
 */
public final class ChatDao {
    public c0_2 database;
    public EntityInsertAdapter insertAdapter;
    public EntityInsertAdapter secondaryInsertAdapter;
    public EntityDeleteUpdateAdapter deleteAdapter;
    public EntityDeleteUpdateAdapter updateAdapter;
}
