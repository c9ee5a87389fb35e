/*
 * Collects chat helpers that each read the one field dao as a different type: a String separator
 * for joinStrings and splitString, a RuntimeFactory for deleteMessages, and a ChatDao for
 * observeChat, updateChat and removeMemberFromChat. The constructor that was used decides which
 * methods work, and the others fail with ClassCastException. removeMemberFromChat edits the
 * members array in the chat's JSON meta and then saves the whole chat through updateChat.
 */
package app.chat2;

import h1.c0_2;
import h1.f0_2;
import h1.h0_2;

import app.util.AppUtils;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.text.StringsKt;

import x7.s1_2;

public final class ChatHelper {
    public final Object dao;


    public ChatHelper() {
        dao = "__,__";
    }

    public ChatHelper(RuntimeFactory messageDao) {
        s1_2.o("messageDao", messageDao);
        dao = messageDao;
    }


    /**
     * The id goes to index 1 of the delete statement. The nested finally blocks make j() run after
     * c() even if r() or m() throws, and q(statement) runs last in every case.
     */
    public final void deleteMessages(int id) {
        RuntimeFactory messageDao = (RuntimeFactory) dao;
        Object database = messageDao.contextProvider;
        ((c0_2) database).b();
        DeleteMessagesByChatIdQuery deleteStatement = (DeleteMessagesByChatIdQuery) messageDao.eventStoreProvider;
        k1.h_2 statement = deleteStatement.c();
        statement.D(1, id);
        try {
            ((c0_2) database).c();
            try {
                statement.r();
                ((c0_2) database).m();
            } finally {
                ((c0_2) database).j();
            }
        } finally {
            deleteStatement.q(statement);
        }
    }


    /**
     * With dao "__,__", the list ["a","b"] builds "a__,__b__,__", and cutting the separator's 5
     * characters leaves "a__,__b". An empty list gives an empty string, and every element is cast
     * to String.
     */
    public final String joinStrings(List stringList) {
        s1_2.o("stringList", stringList);
        StringBuilder stringBuilder = new StringBuilder();
        for (Object next : stringList) {
            stringBuilder.append((String) next);
            stringBuilder.append((String) dao);
        }
        // Drop the separator after the last element
        if (!stringList.isEmpty()) {
            stringBuilder.setLength(
                    stringBuilder.length() - ((String) dao).length());
        }
        String sb = stringBuilder.toString();
        s1_2.n("stringBuilder.toString()", sb);
        return sb;
    }


    public final h0_2 observeChat(ChatsIndexModel chat) {
        s1_2.o("chat", chat);
        ChatDao chatDao = (ChatDao) dao;
        f0_2 query = f0_2.h("Select * From chat where id=?", 1);
        query.D(1, chat.id);
        // Passes the table name chat and a kind 1 ChatQueryCallable, whose call() returns the row
        // matching chat.id, or null when there is none.
        return ((c0_2) chatDao.database).e.b(new String[]{"chat"}, new ChatQueryCallable(chatDao, query, 1));
    }

    public final void removeMemberFromChat(ContactModel contactModel, ChatsIndexModel chat) {
        try {
            s1_2.o("contactModel", contactModel);
            s1_2.o("chat", chat);
            AppUtils.logDebug("removing " + contactModel.id + " from chat " + chat.id);
            ChatStatus chatStatus = chat.chatStatus;
            JSONArray jSONArray = null;
            JSONObject jSONObject = chatStatus.chatMeta != null ? new JSONObject(chat.chatStatus.chatMeta) : null;
            if (jSONObject != null) {
                // A meta without a members array makes getJSONArray throw JSONException, which
                // sneakyThrow rethrows unchecked.
                jSONArray = jSONObject.getJSONArray("members");
            }
            if (jSONArray != null) {
                int length =  jSONArray.length();
                if(length > 0) {
                    int i = 0;
                    // Only the first entry equal to the contact id is removed, so members [3,7,3]
                    // with id 3 become [7,3]. The i == length - 1 test ends the scan when nothing
                    // matches.
                    while (true) {
                        if (jSONArray.getInt(i) == contactModel.id) {
                            jSONArray.remove(i);
                            break;
                        } else if (i ==  length - 1) {
                            break;
                        } else {
                            i++;
                        }
                    }
                }
            }
            // The meta is saved as re-serialized JSON even when no member matched, and updateChat
            // then writes every column of the chat.
            chatStatus.chatMeta = jSONObject != null ? jSONObject.toString() : null;
            updateChat(chat);
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }


    public final List splitString(String str) {
        s1_2.o("str", str);
        // A limit of 0 means no limit and matching is case-sensitive, so "a__,__b" splits into
        // ["a","b"].
        return StringsKt.split(str, new String[]{(String) dao}, false, 0);
    }

    public final void updateChat(ChatsIndexModel model) {
        s1_2.o("model", model);
        ChatDao chatDao = (ChatDao) dao;
        ((c0_2) chatDao.database).b();
        ((c0_2) chatDao.database).c();
        try {
            ((h1.h_2) chatDao.updateAdapter).u(model);
            ((c0_2) chatDao.database).m();
        } finally {
            ((c0_2) chatDao.database).j();
        }
    }


    public ChatHelper(ChatDao chatDao) {
        s1_2.o("chatDao", chatDao);
        dao = chatDao;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
