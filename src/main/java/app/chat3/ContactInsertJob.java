/*
 * A coroutine body that hands one contact to the view model's contact repository and returns Unit
 * once the repository call returns.
 */
package app.chat3;

import aa.p_2;
import app.chat2.ContactModel;
import kotlin.Unit;
import coroutine.context.e_2;
import u9.i_2;
import x7.s1_2;

/**
 * Inserts a new contact row through the contact repository. The add-chat dialogs launch it next
 * to the chat insert.
 */
public final class ContactInsertJob extends i_2 implements p_2 {
    public final ChatViewModel viewModel;
    public final ContactModel contact;

    public ContactInsertJob(ChatViewModel chatViewModel, ContactModel contactModel, e_2 continuation) {
        super(continuation);
        this.viewModel = chatViewModel;
        this.contact = contactModel;
    }

    @Override
    public final e_2 a(Object value, e_2 continuation) {
        // Returns a new job bound to the given continuation; invoke relies on this to get a
        // separate instance for each call.
        return new ContactInsertJob(viewModel, contact, continuation);
    }

    @Override
    public final Object f(Object result) {
        s1_2.p0(result);
        viewModel.contactRepository.insertContact(contact);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Builds a copy for this call and runs its body at once, with Unit as the resumed result.
        return ((ContactInsertJob) a(scope, e_2.of(continuation))).f(Unit.INSTANCE);
    }
}
