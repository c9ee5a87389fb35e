/*
 * Binds each ContactModel in items to a ChatContactHolder. The name, its colour and the status
 * text come from the model. The avatar comes from the first saved image address, and the row and
 * its more icon get click listeners that carry the model.
 */
package app.chat5;

import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.List;

import app.chat.ActionClickListener;
import app.chat2.Contact;
import app.chat2.ContactItemBinding;
import app.chat2.ContactModel;
import app.chat4.ChatItemClickListener;
import app.dialog.ContactCallbackAdapter;
import app.recycler.BaseListAdapter;
import app.recycler.BaseViewHolder;
import app.text.StringUtils;
import pellemex.future.ir.zoodg.R;

/**
 * The WhatsApp group's member list: name in the member's colour, status text and avatar. A row
 * click goes to ActionClickListener 13 and the more icon opens the contact popup (kind 1).
 */
public final class ContactsListAdapter extends BaseListAdapter {
    /**
     * Kept for the listeners that open dialogs from a row.
     */
    public final FragmentManager fragment;
    /**
     * Raw list; each element must be a ContactModel, as onBindViewHolder casts it.
     */
    public final ArrayList items;
    /**
     * Receives the rows' click results.
     */
    public final ContactCallbackAdapter callbacks;

    public ContactsListAdapter(FragmentManager fragment, ArrayList items, ContactCallbackAdapter callbacks) {
        this.fragment = fragment;
        this.items = items;
        this.callbacks = callbacks;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder baseViewHolder, int position) {
        // Rows are always created as ChatContactHolder in onCreateViewHolder, so the cast holds.
        ChatContactHolder holder = (ChatContactHolder) baseViewHolder;
        ContactModel contactModel = (ContactModel) items.get(holder.getAbsolutePosition());
        // Replaced on every bind, so a recycled row's icon acts on its current contact.
        holder.moreIcon.setOnClickListener(new ChatItemClickListener(holder, this, contactModel, 1));
        Contact contact = contactModel.contact;
        holder.chatName.setText(contact.name);
        holder.chatName.setTextColor(contactModel.chatStatus.contactColor);
        holder.lastMessage.setText(contactModel.chatStatus.statusText);
        View view = holder.itemView;
        view.setOnClickListener(new ActionClickListener(this, 13, contactModel));
        List list = contact.imageAddresses;
        // Only the first address decides the avatar, so the list must hold at least one entry. An
        // address ending in "png" loads filesDir/profile/<address>, with caching off so a replaced
        // file shows its new content.
        if (StringUtils.endsWith((CharSequence) list.get(0), "png")) {
            Glide.with(view.getContext()).load(view.getContext().getFilesDir().getAbsolutePath() + "/profile/" + list.get(0))
                    .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(holder.profileImage);
        } else {
            // Any pending Glide load for this view is cancelled first, so a recycled row's earlier
            // request cannot overwrite the default avatar.
            Glide.with(view.getContext()).clear(holder.profileImage);
            holder.profileImage.setImageResource(R.drawable.avatar_contact);
        }
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(RecyclerView recyclerView, int viewType) {
        // Inflated from the RecyclerView's context.
        return new ChatContactHolder(ContactItemBinding.inflate(LayoutInflater.from(recyclerView.getContext()), recyclerView));
    }
}
