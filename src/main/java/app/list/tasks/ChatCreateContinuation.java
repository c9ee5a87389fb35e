/*
 * Coroutine body that only tells its presenter's listener that the data changed and then returns
 * the unit value. invoke builds a new instance bound to the same presenter through a and runs f on
 * it at once with the unit value, so each call notifies once.
 */
package app.list.tasks;

import aa.p_2;


import p9.l_2;

import coroutine.context.e_2;

import coroutine.intrinsics.a_2;

import u9.i_2;

import x7.s1_2;

public final class ChatCreateContinuation extends i_2 implements p_2 {
    public final ChatPresenter presenter;

    public ChatCreateContinuation(ChatPresenter presenter, e_2 completion) {
        super(completion);
        this.presenter = presenter;
    }

    @Override
    public final e_2 a(Object value, e_2 completion) {
        return new ChatCreateContinuation(presenter, completion);
    }

    @Override
    public final Object f(Object $result) {
        a_2 suspended = a_2.COROUTINE_SUSPENDED;
        s1_2.p0($result);
        presenter.listener.notifyChanged();
        return l_2.a;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ChatCreateContinuation continuation = (ChatCreateContinuation) a(p1, e_2.of(p2));
        l_2 unit = l_2.a;
        continuation.f(unit);
        return unit;
    }
}
