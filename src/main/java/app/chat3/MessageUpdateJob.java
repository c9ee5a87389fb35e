/*
 * Follows the same steps as MessageEditJob, but f passes the message to the adapter in
 * schedulerProvider. MessageViewModel.updateMessage creates it, and invoke copies the job through
 * a(...) with the given continuation and runs f with l_2.a.
 */
package app.chat3;

import aa.p_2;
import app.chat2.ChatHelper;
import app.chat2.MessageModel;
import app.chat2.RuntimeFactory;
import h1.c0_2;
import p9.l_2;
import coroutine.context.e_2;
import coroutine.intrinsics.a_2;
import u9.i_2;
import x7.s1_2;

/**
 * Writes one message through the message DAO's update adapter (schedulerProvider). MessageEditJob
 * deletes one through its delete adapter.
 */
public final class MessageUpdateJob extends i_2 implements p_2 {
    public final MessageViewModel viewModel;
    public final MessageModel message;

    public MessageUpdateJob(MessageViewModel messageViewModel, MessageModel messageModel, e_2 continuation) {
        super(continuation);
        this.viewModel = messageViewModel;
        this.message = messageModel;
    }

    @Override
    public final e_2 a(Object value, e_2 continuation) {
        return new MessageUpdateJob(viewModel, message, continuation);
    }

    @Override
    public final Object f(Object result) {
        a_2 coroutineState = a_2.COROUTINE_SUSPENDED;
        s1_2.p0(result);
        ChatHelper messageRepository = viewModel.messageRepository;
        MessageModel message = this.message;
        messageRepository.getClass();
        s1_2.o("model", message);
        // The DAO is read from the repository on each run rather than stored in the job, so the
        // job carries only the view model and the message.
        RuntimeFactory messageDao = (RuntimeFactory) messageRepository.dao;
        ((c0_2) messageDao.contextProvider).b();
        ((c0_2) messageDao.contextProvider).c();
        // m() is reached only if u(message) does not throw. j() in the finally runs either way,
        // and an exception from u still propagates out of f after it.
        try {
            ((h1.h_2) messageDao.schedulerProvider).u(message);
            ((c0_2) messageDao.contextProvider).m();
        } finally {
            ((c0_2) messageDao.contextProvider).j();
        }
        return l_2.a;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        MessageUpdateJob job = (MessageUpdateJob) a(scope, e_2.of(continuation));
        l_2 result = l_2.a;
        job.f(result);
        return result;
    }

}
