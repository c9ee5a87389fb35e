/*
 * Shows the chat index from items, a list its owner replaces directly. Full rows are bound from
 * each entry's status and contact. Each row's last message and time arrive later through a
 * LiveData from dataSource, observed with the row's context as lifecycle owner. The row keeps that
 * LiveData in its tag, so a rebind can first drop the observers left by the previous chat.
 * ContactListCallback fills the texts and, for group chats, launches a coroutine in listener's
 * lifecycle scope.
 */
package app.chat5;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;

import app.chat.ActionClickListener;
import app.chat.ui.ChatTabHost;
import app.chat2.ChatFullBinding;
import app.chat2.ChatStatus;
import app.chat2.ChatsIndexModel;
import app.chat2.ContactDetail;
import app.chat3.MessageViewModel;
import app.chat4.ChatFullViewHolder;
import app.chat4.ContactLongClickListener;
import app.chat4.EmptyViewHolder;
import app.contact.callbacks.ContactListCallback;
import app.observers.ObserverWrapper;
import app.recycler.BaseListAdapter;
import app.recycler.BaseViewHolder;
import app.util.AppUtils;
import app.view.ViewInflater;

/**
 * The WhatsApp chat list: one row per chat (name, initials, unread count, mute, last message,
 * avatar) and a closing row for the entry named "lastItem". A row click opens the chat through
 * ActionClickListener 12, a long press edits it (ContactLongClickListener 1).
 */
public final class ChatAdapter extends BaseListAdapter {
    /**
     * Its lifecycle scope is where ContactListCallback launches the group sender-name coroutine.
     */
    public final ChatTabHost listener;
    /**
     * Gives each chat's last message as LiveData, keyed by the entry id.
     */
    public final MessageViewModel dataSource;
    public ArrayList<ChatsIndexModel> items = new ArrayList<>();

    public ChatAdapter(ChatTabHost listener, MessageViewModel dataSource) {
        this.listener = listener;
        this.dataSource = dataSource;
    }

    @Override
    public final int getItemViewType(int position) {
        // Only the entry whose contact name is exactly "lastItem" becomes type 1, the closing row;
        // all others are type 0.
        return "lastItem".equals(items.get(position).contact.name) ? 1 : 0;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        if (viewType == 1) {
            return new EmptyViewHolder(ViewInflater.inflate(parent, 2131558521, parent, false));
        }
        View root = ViewInflater.inflate(parent, 2131558507, parent, false);
        // Found views go to ChatFullBinding in its constructor order; the third one is the
        // last-message panel, which the binding does not keep.
        return new ChatFullViewHolder(new ChatFullBinding((ConstraintLayout) root, root.findViewById(2131362190),
                root.findViewById(2131362193), root.findViewById(2131362194), root.findViewById(2131362196),
                root.findViewById(2131362198), root.findViewById(2131362200), root.findViewById(2131362201),
                root.findViewById(2131362536)));
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder baseViewHolder, int position) {
        // The closing row has nothing to bind.
        if (!(baseViewHolder instanceof ChatFullViewHolder)) {
            return;
        }
        ChatFullViewHolder holder = (ChatFullViewHolder) baseViewHolder;
        // The entry is read through the holder's own position, not the position argument.
        ChatsIndexModel entry = items.get(holder.getAbsolutePosition());
        ChatStatus status = entry.chatStatus;
        ContactDetail contact = entry.contact;
        View row = holder.itemView;
        holder.muteIcon.setVisibility(status.isMute ? View.VISIBLE : View.GONE);
        holder.chatName.setText(contact.name);
        holder.indexProfileText.setText(app.chat4.ChatAdapter.initials(contact.name));
        row.setOnClickListener(new ActionClickListener(this, 12, entry));
        row.setOnLongClickListener(new ContactLongClickListener(this, entry, 1));
        // A count of 3 shows "3" after AppUtils.toPersianDigits and makes the badge visible; 0 or
        // less hides it.
        if (status.UnreadMessageNumber > 0) {
            holder.notificationText.setText(AppUtils.toPersianDigits(String.valueOf(status.UnreadMessageNumber), true));
            holder.notificationText.setVisibility(View.VISIBLE);
        } else {
            holder.notificationText.setVisibility(View.GONE);
        }
        // Cleared so that a recycled row does not show the previous chat's text before the new
        // observer delivers.
        holder.timeText.setText("");
        holder.lastMessage.setText("");
        // A recycled row stops following the chat that it showed before.
        if (row.getTag() instanceof LiveData) {
            ((LiveData) row.getTag()).removeObservers((LifecycleOwner) row.getContext());
        }
        // The observer, ContactListCallback kind 2, writes the last message and time. The tag
        // keeps this LiveData for the next bind's cleanup.
        LiveData lastMessage = dataSource.observeLastMessage(entry.id);
        row.setTag(lastMessage);
        // The cast requires the row's context to be a LifecycleOwner, such as the hosting
        // activity.
        lastMessage.observe((LifecycleOwner) row.getContext(), new ObserverWrapper(1, new ContactListCallback(holder, entry, this, 2)));
        // Only names ending in ".png" load from disk: "a.png" becomes filesDir + "/profile/a.png".
        // A null name or any other ending gets a placeholder. Both caches are skipped, so a file
        // overwritten under the same name shows its new content.
        if (contact.imageAddress != null && contact.imageAddress.endsWith(".png")) {
            Glide.with(row.getContext()).load(row.getContext().getFilesDir().getAbsolutePath() + "/profile/" + contact.imageAddress)
                    .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(holder.profileImage);
            // The initials are cleared once a real picture is shown.
            holder.indexProfileText.setText("");
        } else {
            // With a placeholder, the initials set above stay visible.
            holder.profileImage.setImageResource(app.chat4.ChatAdapter.getRandomPlaceholder());
        }
    }
}
