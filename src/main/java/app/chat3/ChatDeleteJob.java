/*
 * Removes a chat and what is stored for it: the photo directory of the view model's current chat,
 * that chat's messages, and then the chat row through the chat DAO. invoke copies the job through
 * a(...) and runs f, which does these three steps in that order with no early return. A missing
 * photo directory only skips the file step.
 */
package app.chat3;

import aa.p_2;
import app.chat2.ChatDao;
import app.chat2.ChatHelper;
import app.chat2.ChatsIndexModel;
import h1.c0_2;
import java.io.File;
import p9.l_2;
import coroutine.context.e_2;
import coroutine.intrinsics.a_2;
import u9.i_2;
import x7.s1_2;

public final class ChatDeleteJob extends i_2 implements p_2 {
    public final ChatViewModel viewModel;
    public final ChatsIndexModel chat;

    public ChatDeleteJob(ChatViewModel chatViewModel, ChatsIndexModel chatsIndexModel, e_2 continuation) {
        super(continuation);
        this.viewModel = chatViewModel;
        this.chat = chatsIndexModel;
    }

    @Override
    public final e_2 a(Object value, e_2 continuation) {
        return new ChatDeleteJob(viewModel, chat, continuation);
    }

    @Override
    public final Object f(Object result) {
        a_2 coroutineState = a_2.COROUTINE_SUSPENDED;
        s1_2.p0(result);
        // Files and messages are keyed by viewModel.currentChat as read when f runs, while the DAO
        // delete uses the chat field, and a null currentChat throws NullPointerException here.
        // Example: id 7 gives <filesDir>/chat_photo/7/, the directory
        // MessageViewModel.saveChatPhoto writes into.
        String dirPath = viewModel.application.getFilesDir().getAbsolutePath()
                + "/chat_photo/" + viewModel.currentChat.id + "/";
        File file = new File(dirPath);
        if (file.exists()) {
            z9.i_2 direction = z9.i_2.BOTTOM_UP;
            s1_2.o("direction", direction);
            z9.h_2 dirWalker = new z9.h_2(file, direction);
            z9.f_2 iterator = new z9.f_2(dirWalker);
            // deletes the directory tree, children before their parents
            while (true) {
                boolean deleted = true;
                while (iterator.b()) {
                    File element = (File) iterator.c();
                    // File.delete fails on a non-empty directory, so the bottom-up order is what
                    // lets the folder itself go last; a file that is already gone counts as
                    // deleted.
                    boolean success = element.delete();
                    deleted = (success || !element.exists()) && deleted;
                }
                break;
            }
        }
        viewModel.messageRepository.deleteMessages(viewModel.currentChat.id);
        ChatHelper chatRepository = viewModel.chatRepository;
        ChatsIndexModel chat = this.chat;
        chatRepository.getClass();
        s1_2.o("model", chat);
        ChatDao chatDao = (ChatDao) chatRepository.dao;
        ((c0_2) chatDao.database).b();
        ((c0_2) chatDao.database).c();
        // m() runs only when u(chat) returns normally, while j() runs in the finally on every
        // path, including when u throws.
        try {
            ((h1.h_2) chatDao.deleteAdapter).u(chat);
            ((c0_2) chatDao.database).m();
        } finally {
            ((c0_2) chatDao.database).j();
        }
        return l_2.a;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ChatDeleteJob job = (ChatDeleteJob) a(scope, e_2.of(continuation));
        l_2 result = l_2.a;
        job.f(result);
        return result;
    }

}
