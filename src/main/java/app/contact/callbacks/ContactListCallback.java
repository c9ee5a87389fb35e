package app.contact.callbacks;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.chat.ChatListAdapter;
import app.chat2.MessageModel;
import app.chat4.ChatFullViewHolder;
import app.dialog.ActivityHolder;
import app.dialog.AddContactDialogFragment;
import app.dialog.FragmentHolder;
import app.dialog.GroupEditDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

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
                if (last != null) {
                    holder.lastMessage.setText(last.message.text);
                    holder.timeText.setText(last.message.messageTimePlace);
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
