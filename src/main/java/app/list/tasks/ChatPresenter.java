package app.list.tasks;

import app.chat.message.ChatMessage;

import ja.h0_2;
import ja.i1_2;
import ja.o1;
import ja.x_2;

import java.util.ArrayList;

import s9.j_2;
import s9.k_2;

import x7.s1_2;

/**
 * Keeps a filtered copy of the messages and starts loading at index 0 when the first one is
 * unread.
 */
public final class ChatPresenter {
    public final ChatCallbacks listener;
    public final ArrayList messages;
    public int index;
    public boolean loading;
    public boolean finished;

    public ChatPresenter(ArrayList messages, ChatCallbacks listener) {
        s1_2.o("messages", messages);
        this.listener = listener;
        // Only types 1, 2 and 5 are kept; the list passed in is copied, not held.
        this.messages = new ArrayList();
        for (Object element : messages) {
            ChatMessage message = (ChatMessage) element;
            int type = message.type;
            if (type == 1 || type == 2 || type == 5) {
                ArrayList messageList = this.messages;
                s1_2.l(messageList);
                messageList.add(message);
            }
        }


        listener.scrollToEnd();
        ArrayList messageList = this.messages;
        s1_2.l(messageList);
        // index is 0 here, so this reads the first kept message; an empty filtered list throws.
        if (!((ChatMessage) messageList.get(this.index)).isSent()) {
            loadNext(null);
        }
    }

    public final void loadNext(ChatMessage chatMessage) {
        j_2 context = h0_2.b;
        x_2 start = null;
        ChatStepContinuation block = new ChatStepContinuation(this, chatMessage, null);
        k_2 context2 = k_2.a;
        // 2 & 1 is 0, so context keeps its first value.
        if ((2 & 1) != 0) {
            context = context2;
        }
        // 2 & 2 is 2, so start is always x_2.DEFAULT.
        if ((2 & 2) != 0) {
            start = x_2.DEFAULT;
        }
        j_2 combined = s1_2.D(context2, context, true);
        pa.f_2 dispatcher = h0_2.a;
        if (combined != dispatcher && combined.x(s9.f_2.a) == null) {
            combined = combined.A(dispatcher);
        }
        o1 coroutine;
        // The lazy branch wraps the block in its own coroutine; otherwise it starts at once.
        if (start.isLazy()) {
            coroutine = new i1_2(combined, block);
        } else {
            coroutine = new o1(combined, true);
        }
        start.invoke(block, coroutine, coroutine);
    }


}
