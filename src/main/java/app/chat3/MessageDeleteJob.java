/*
 * Passes the messageId field to messageRepository.deleteMessages when f runs.
 * MessageViewModel.deleteMessageById creates it from its int argument, and ChatDeleteJob calls the
 * same repository method with a chat id.
 */
package app.chat3;

import aa.p_2;
import p9.l_2;
import coroutine.context.e_2;
import coroutine.intrinsics.a_2;
import u9.i_2;
import x7.s1_2;

public final class MessageDeleteJob extends i_2 implements p_2 {
    public final MessageViewModel viewModel;
    public final int messageId;

    public MessageDeleteJob(MessageViewModel messageViewModel, int messageId, e_2 continuation) {
        super(continuation);
        this.viewModel = messageViewModel;
        this.messageId = messageId;
    }

    @Override
    public final e_2 a(Object value, e_2 continuation) {
        return new MessageDeleteJob(viewModel, messageId, continuation);
    }

    @Override
    public final Object f(Object result) {
        a_2 coroutineState = a_2.COROUTINE_SUSPENDED;
        s1_2.p0(result);
        // Any exception from deleteMessages propagates out of f and invoke unchanged.
        viewModel.messageRepository.deleteMessages(messageId);
        return l_2.a;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        MessageDeleteJob job = (MessageDeleteJob) a(scope, e_2.of(continuation));
        l_2 result = l_2.a;
        job.f(result);
        return result;
    }

}
