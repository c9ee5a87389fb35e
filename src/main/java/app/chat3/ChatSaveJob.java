/*
 * A coroutine body that writes one chat through the view model's chat repository DAO and returns
 * Unit once the write has finished.
 */
package app.chat3;

import aa.p_2;
import app.chat2.ChatsIndexModel;
import app.chat2.TransactionCallable;
import kotlin.Unit;
import coroutine.context.e_2;
import u9.i_2;
import x7.s1_2;

/**
 * Inserts a new chat row in one transaction (TransactionCallable kind 0). ChatViewModel.insertChat
 * launches this job.
 */
public final class ChatSaveJob extends i_2 implements p_2 {
    public final ChatViewModel viewModel;
    public final ChatsIndexModel chat;

    public ChatSaveJob(ChatViewModel chatViewModel, ChatsIndexModel chatsIndexModel, e_2 continuation) {
        super(continuation);
        this.viewModel = chatViewModel;
        this.chat = chatsIndexModel;
    }

    @Override
    public final e_2 a(Object value, e_2 continuation) {
        return new ChatSaveJob(viewModel, chat, continuation);
    }

    @Override
    public final Object f(Object result) {
        s1_2.p0(result);
        // The callable runs right here, on whichever thread runs this coroutine, so the dispatcher
        // chosen at launch decides whether the insert stays off the main thread.
        new TransactionCallable(viewModel.chatRepository.dao, 0, chat).call();
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ChatSaveJob) a(scope, e_2.of(continuation))).f(Unit.INSTANCE);
    }
}
