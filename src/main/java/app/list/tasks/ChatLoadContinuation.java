/*
 * Coroutine body that delivers the presenter's current message: it hides typing, hands the message
 * at the presenter's index to the listener, clears the finished flag and, when a following message
 * exists and is not sent, asks the presenter to load it. invoke builds a fresh instance bound to
 * the same presenter and runs f with the unit value.
 */
package app.list.tasks;

import aa.p_2;

import app.chat.message.ChatMessage;


import java.util.ArrayList;

import p9.l_2;

import coroutine.context.e_2;

import coroutine.intrinsics.a_2;

import u9.i_2;

import x7.s1_2;

public final class ChatLoadContinuation extends i_2 implements p_2 {
    public final ChatPresenter presenter;

    public ChatLoadContinuation(ChatPresenter presenter, e_2 completion) {
        super(completion);
        this.presenter = presenter;
    }

    @Override
    public final e_2 a(Object $result, e_2 completion) {
        return new ChatLoadContinuation(this.presenter, completion);
    }

    @Override
    public final Object f(Object $result) {
        a_2 suspended = a_2.COROUTINE_SUSPENDED;
        s1_2.p0($result);
        // Reads the presenter's shared messages list and index; the index must be in range or get
        // throws.
        ChatPresenter chat = presenter;
        chat.listener.hideTyping();
        ArrayList messages = chat.messages;
        s1_2.l(messages);
        ChatMessage message = (ChatMessage) messages.get(chat.index);
        chat.listener.onMessageAdded(message);
        chat.finished = false;
        ArrayList messages1 = chat.messages;
        s1_2.l(messages1);
        // With three messages and index 1, element 2 is checked and loaded only if it is not sent;
        // with index 2 there is no next element, so loading stops.
        if (messages1.size() > chat.index + 1) {
            ArrayList messages2 = chat.messages;
            s1_2.l(messages2);
            if (!((ChatMessage) messages2.get(chat.index + 1)).isSent()) {
                chat.loadNext(null);
            }
        }
        return l_2.a;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ChatLoadContinuation continuation = (ChatLoadContinuation) a(p1, e_2.of(p2));
        l_2 unit = l_2.a;
        continuation.f(unit);
        return unit;
    }
}
