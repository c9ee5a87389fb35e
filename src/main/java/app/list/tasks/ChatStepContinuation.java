/*
 * Runs as a Kotlin coroutine state machine: label records which suspension it resumes from, and
 * each case falls through into the next when nothing suspends. It moves the shared ChatPresenter's
 * index and flags forward before its first delay, then runs ChatCreateContinuation and, after a
 * wait sized by the message, ChatLoadContinuation, both on the main dispatcher.
 */
package app.list.tasks;

import aa.p_2;

import app.chat.message.ChatMessage;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import coroutine.context.e_2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Dispatchers;

import u9.i_2;

/**
 * One step of the replay: picks the next message, waits a second, shows "typing" for 200 ms per
 * character of it, then hands it over (ChatLoadContinuation). sent is the message the user just
 * sent, or null; it answers the user's own (sent) message next in the list, and the replay goes on
 * after it. A step that starts while another is running does nothing.
 */
public final class ChatStepContinuation extends i_2 implements p_2 {
    public final ChatPresenter presenter;
    public final ChatMessage sent;
    public int label;

    public ChatStepContinuation(ChatPresenter presenter, ChatMessage sent, e_2 completion) {
        super(completion);
        this.presenter = presenter;
        this.sent = sent;
    }

    @Override
    public final e_2 a(Object value, e_2 completion) {
        // Builds a new continuation bound to completion, starting at label 0.
        return new ChatStepContinuation(presenter, sent, completion);
    }

    @Override
    public final Object f(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ChatPresenter chat = presenter;
        ArrayList messages = chat.messages;
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // finished is set before the first suspension below, so a step started while one
                // is waiting returns here.
                if (chat.finished) {
                    return Unit.INSTANCE;
                }
                if (sent != null) {
                    // While loading, the message at index is already under way, so the user's turn
                    // is the next slot. Example: index 4 with loading gives turn 5.
                    int turn = chat.loading ? chat.index + 1 : chat.index;
                    if (turn >= messages.size() || !((ChatMessage) messages.get(turn)).isSent()) {
                        return Unit.INSTANCE;
                    }
                    chat.index = turn;
                    chat.loading = true;
                    // The step goes on only when a non-sent reply follows the user's message; a
                    // last message, or two sent ones in a row, ends it here.
                    if (turn + 1 >= messages.size() || ((ChatMessage) messages.get(turn + 1)).isSent()) {
                        return Unit.INSTANCE;
                    }
                }
                // Moves past the message under way; after the sent branch this lands on the reply
                // at turn + 1.
                if (chat.loading) {
                    chat.index++;
                }
                chat.loading = true;
                chat.finished = true;
                label = 1;
                if (DelayKt.delay(1000L, this) == suspended) {
                    return suspended;
                }
            case 1:
                ResultKt.throwOnFailure(result);
                label = 2;
                if (BuildersKt.withContext(Dispatchers.getMain(), new ChatCreateContinuation(chat, null), this) == suspended) {
                    return suspended;
                }
            case 2:
                ResultKt.throwOnFailure(result);
                label = 3;
                CharSequence text = ((ChatMessage) messages.get(chat.index)).text;
                // 200 ms per character: a 15-character text waits 3000 ms, and a null text does
                // not wait.
                if (DelayKt.delay(200L * (text == null ? 0 : text.length()), this) == suspended) {
                    return suspended;
                }
            case 3:
                ResultKt.throwOnFailure(result);
                label = 4;
                if (BuildersKt.withContext(Dispatchers.getMain(), new ChatLoadContinuation(chat, null), this) == suspended) {
                    return suspended;
                }
            case 4:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Starts the step from label 0 with Unit as the first result.
        return ((ChatStepContinuation) a(scope, e_2.of(completion))).f(Unit.INSTANCE);
    }
}
