/*
 * Supplies the SQL that deletes every message row whose chatId matches the single bound parameter.
 */
package app.chat2;

import h1.c0_2;

public final class DeleteMessagesByChatIdQuery extends i.d_2 {
    @Override
    public String n() {
        return "delete from message where chatId=?";
    }

    public DeleteMessagesByChatIdQuery(c0_2 database) {
        super(database);
    }
}
