/*
 * Stores a chat by passing it to the repository's updateChat. ChatViewModel.updateChat creates
 * this job, so ChatImageSaveJob also reaches it through that method.
 */
package app.chat3;

import aa.p_2;
import app.chat2.ChatsIndexModel;
import p9.l_2;
import coroutine.context.e_2;
import coroutine.intrinsics.a_2;
import u9.i_2;
import x7.s1_2;

public final class ChatInsertJob extends i_2 implements p_2 {
    public final ChatViewModel viewModel;
    public final ChatsIndexModel chat;

    public ChatInsertJob(ChatViewModel chatViewModel, ChatsIndexModel chatsIndexModel, e_2 continuation) {
        super(continuation);
        this.viewModel = chatViewModel;
        this.chat = chatsIndexModel;
    }

    @Override
    public final e_2 a(Object value, e_2 continuation) {
        return new ChatInsertJob(viewModel, chat, continuation);
    }

    @Override
    public final Object f(Object result) {
        a_2 coroutineState = a_2.COROUTINE_SUSPENDED;
        s1_2.p0(result);
        viewModel.chatRepository.updateChat(chat);
        return l_2.a;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // invoke builds a fresh job bound to the given continuation through a(...), then runs its
        // f body with l_2.a and returns l_2.a, ignoring what f returns.
        ChatInsertJob job = (ChatInsertJob) a(scope, e_2.of(continuation));
        l_2 result = l_2.a;
        job.f(result);
        return result;
    }

}
