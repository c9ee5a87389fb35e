/*
 * Points a chat's contact at its saved profile image and stores the change. f writes the file name
 * image<contactId>.png into chat.contact, then calls viewModel.updateChat, which creates a
 * ChatInsertJob to persist the chat.
 */
package app.chat3;

import aa.p_2;
import app.chat2.ChatsIndexModel;
import app.chat2.ContactDetail;
import p9.l_2;
import coroutine.context.e_2;
import coroutine.intrinsics.a_2;
import u9.i_2;
import x7.s1_2;

public final class ChatImageSaveJob extends i_2 implements p_2 {
    public final ChatsIndexModel chat;
    public final long contactId;
    public final ChatViewModel viewModel;

    public ChatImageSaveJob(ChatsIndexModel chatsIndexModel, long contactId, ChatViewModel chatViewModel, e_2 continuation) {
        super(continuation);
        this.chat = chatsIndexModel;
        this.contactId = contactId;
        this.viewModel = chatViewModel;
    }

    @Override
    public final e_2 a(Object value, e_2 continuation) {
        return new ChatImageSaveJob(chat, contactId, viewModel, continuation);
    }

    @Override
    public final Object f(Object result) {
        a_2 coroutineState = a_2.COROUTINE_SUSPENDED;
        s1_2.p0(result);
        ContactDetail contact = chat.contact;
        // Must match the name saveChatImage copies under files/profile: contactId 42 gives
        // image42.png. The name comes from the contactId field, not from chat.contact.id.
        StringBuilder append = new StringBuilder().append("image").append(contactId).append(".png");
        String s = append.toString();
        contact.setImageAddress(s);
        viewModel.updateChat(chat);
        return l_2.a;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ChatImageSaveJob job = (ChatImageSaveJob) a(scope, e_2.of(continuation));
        l_2 result = l_2.a;
        job.f(result);
        return result;
    }

}
