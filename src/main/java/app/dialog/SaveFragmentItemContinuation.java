/*
 * Runs, as a coroutine body, one step that adds the captured contact item as a member of the
 * AddContactDialogFragment's current chat through its ChatViewModel. create copies the body, with
 * the same fragment and item, for a new continuation. invoke builds such a copy and runs it at
 * once, returning Unit. The body never suspends.
 */
package app.dialog;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import app.chat2.ChatsIndexModel;
import app.chat2.ContactModel;
import app.checks.ChecksKt;
import app.chat3.ChatViewModel;

public final class SaveFragmentItemContinuation extends ContinuationImpl
        implements Function2 {
    public final AddContactDialogFragment fragment;

    public final ContactModel item;

    public SaveFragmentItemContinuation(AddContactDialogFragment fragment,
            ContactModel item, Continuation continuation) {
        super(continuation);
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SaveFragmentItemContinuation(this.fragment, this.item, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown before any member is added.
        ChecksKt.throwOnFailure(result);
        AddContactDialogFragment fragment = this.fragment;
        // The fragment's viewModel field is set in onCreateView and never cleared, so this also
        // works after the view is destroyed; before onCreateView the check fails.
        ChatViewModel viewModel = fragment.viewModel;
        ChecksKt.checkNotNull(viewModel);
        ChatViewModel chatViewModel = fragment.viewModel;
        ChecksKt.checkNotNull(chatViewModel);
        ChatsIndexModel currentChat = chatViewModel.currentChat;
        ChecksKt.checkNotNull(currentChat);
        // The target is whichever chat is current when the body runs, not when it was launched.
        viewModel.addMemberToChat(this.item, currentChat);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        SaveFragmentItemContinuation coroutine = (SaveFragmentItemContinuation) create(
                (CoroutineScope) receiver, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }
}
