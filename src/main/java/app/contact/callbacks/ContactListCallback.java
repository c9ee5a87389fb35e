package app.contact.callbacks;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.chat.ChatListAdapter;
import app.chat2.MessageModel;
import app.chat2.ChatsIndexModel;
import app.chat4.ChatAdapter;
import app.chat4.ChatFullViewHolder;
import app.chat4.DelayedBindCoroutineKt;
import app.checks.ChecksKt;
import app.dialog.ActivityHolder;
import app.dialog.AddContactDialogFragment;
import app.dialog.FragmentHolder;
import app.dialog.GroupEditDialog;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.Dispatchers;

/**
 * What an observed value updates. Kinds 4 and 5 list the saved contacts in the new-chat forms
 * (AddContactDialogFragment, GroupEditDialog; owner, context, recycler view), so that tapping one
 * starts a chat with it. Kind 2 shows a chat row's last message and its time (holder, chat,
 * adapter).
 */
public final class ContactListCallback extends Lambda implements Function1 {
    public final Object owner;
    public final Object target;
    public final Object view;
    public final int kind;

    public ContactListCallback(Object owner, Object target, Object view, int kind) {
        super(1);
        this.owner = owner;
        this.target = target;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 2: {
                MessageModel last = (MessageModel) value;
                ChatFullViewHolder holder = (ChatFullViewHolder) owner;
                // A chat without messages (a cleared one) shows none.
                holder.lastMessage.setText(last != null ? last.message.text : "");
                holder.timeText.setText(last != null ? last.message.messageTimePlace : "");
                // A group row names the member who wrote its last message.
                if (last != null && "group".equals(((ChatsIndexModel) target).chatStatus.chatType) && last.messageType == 2) {
                    ChecksKt.launch(LifecycleOwnerKt.getLifecycleScope(view instanceof ChatAdapter ? ((ChatAdapter) view).repository : ((app.chat5.ChatAdapter) view).listener), Dispatchers.getMain(),
                            (scope, continuation) -> view instanceof ChatAdapter
                                    ? DelayedBindCoroutineKt.delayedBind((ChatAdapter) view, last, holder, (Continuation) continuation)
                                    : DelayedBindCoroutineKt.delayedBind((app.chat5.ChatAdapter) view, last, holder, (Continuation) continuation), 2);
                }
                break;
            }
            case 4:
                showContacts(new ChatListAdapter((ArrayList) value, new FragmentHolder((AddContactDialogFragment) owner)));
                break;
            default:
                showContacts(new ChatListAdapter((ArrayList) value, new ActivityHolder((GroupEditDialog) owner)));
                break;
        }
        return Unit.INSTANCE;
    }

    private void showContacts(ChatListAdapter adapter) {
        RecyclerView recyclerView = (RecyclerView) view;
        recyclerView.setLayoutManager(new LinearLayoutManager((Context) target));
        recyclerView.setAdapter(adapter);
    }
}
