/*
 * Shows a list of ContactModel entries as contact rows, each with a coloured name, a status line,
 * a profile picture and a more icon. onCreateViewHolder inflates a row into the shared binding
 * field, and ContactViewHolder reads its root from there, so the field must be set just before the
 * holder is built. onBindViewHolder puts a kind 0 ChatItemClickListener on the more icon and an
 * ActionClickListener on the whole row, then loads the picture. The FragmentManager and the
 * ChatItemCallback are kept here for the menu and colour listeners that receive this adapter.
 */
package app.chat4;

import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.chat.ActionClickListener;
import app.chat2.Contact;
import app.chat2.ContactItemBinding;
import app.chat2.ContactModel;
import app.chat2.ContactStatus;
import app.dialog.ContactCallbackAdapter;

import app.recycler.BaseListAdapter;
import app.recycler.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import app.text.StringUtils;

import app.checks.ChecksKt;
import pellemex.future.ir.zoodg.R;

public final class ChatsAdapter extends BaseListAdapter {
    /**
     * Overwritten by each call to onCreateViewHolder, so it holds only the most recently inflated
     * row. ContactViewHolder reads it right after it is set.
     */
    public ContactItemBinding binding;
    public final FragmentManager fragment;
    /**
     * Held by reference, not copied, so changes the caller makes to this list show up in
     * getItemCount and onBindViewHolder.
     */
    public ArrayList items;
    /**
     * ContactMenuItemListener and ContactColorCallback read this back, cast it to
     * ContactCallbackAdapter, and use its position and fragment.
     */
    public final ChatItemCallback listener;

    public ChatsAdapter(FragmentManager fragmentManager, ArrayList arrayList, ContactCallbackAdapter contactCallbackAdapter) {
        ChecksKt.checkParam("arrayList", arrayList);
        this.fragment = fragmentManager;
        this.items = arrayList;
        this.listener = contactCallbackAdapter;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder baseViewHolder, int i) {
        ContactViewHolder contactViewHolder = (ContactViewHolder) baseViewHolder;
        // The item is looked up by the holder's binding-adapter position rather than by the i
        // parameter.
        Object item = this.items.get(contactViewHolder.getBindingAdapterPosition());
        ChecksKt.checkExpression("arrayList[holder.bindingAdapterPosition]", item);
        ContactModel contactModel = (ContactModel) item;
        // Kind 0 makes the listener cast the holder, this adapter and the model to
        // ContactViewHolder, ChatsAdapter and ContactModel.
        ChatItemClickListener chatItemClickListener = new ChatItemClickListener(contactViewHolder, this, contactModel, 0);
        contactViewHolder.moreIcon.setOnClickListener(chatItemClickListener);
        Contact contact = contactModel.contact;
        String str = contact.name;
        contactViewHolder.chatName.setText(str);
        ContactStatus contactStatus = contactModel.chatStatus;
        contactViewHolder.chatName.setTextColor(contactStatus.contactColor);
        contactViewHolder.lastMessage.setText(contactStatus.statusText);
        ActionClickListener actionClickListener = new ActionClickListener(this, 6, contactModel);
        View view = contactViewHolder.itemView;
        view.setOnClickListener(actionClickListener);
        List list = contact.imageAddresses;
        // load the stored profile picture from the app's files directory
        if (StringUtils.endsWith((CharSequence) list.get(0), "png")) {
            // Only the first address is used, and only if it ends in png; an empty imageAddresses
            // list makes get(0) throw. Otherwise the default picture is shown. Example: files dir
            // /data/x/files and a.png give
            // /data/x/files/profile/a.png.
            RequestBuilder requestBuilder = (RequestBuilder) ((RequestBuilder) Glide.with(view.getContext()).load(view.getContext().getFilesDir().getAbsolutePath() + "/profile/" + list.get(0)).skipMemoryCache(true)).diskCacheStrategy(DiskCacheStrategy.NONE);
            // into() replaces any earlier request on the same view, so a recycled row stops
            // loading the picture of the contact it showed before.
            requestBuilder.into(contactViewHolder.profileImage);
        } else {
            // Clearing first cancels any load still pending for a recycled row, which could
            // otherwise finish later and cover the default avatar.
            Glide.with(view.getContext()).clear(contactViewHolder.profileImage);
            contactViewHolder.profileImage.setImageResource(R.drawable.avatar_contact);
        }
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(RecyclerView recyclerView, int i) {
        ChecksKt.checkParam("parent", recyclerView);
        // The row is inflated with the RecyclerView as its parent. The result is kept in the field
        // so the holder constructor can take its root from it.
        this.binding = ContactItemBinding.inflate(LayoutInflater.from(recyclerView.getContext()), recyclerView);
        ContactItemBinding contactItemBinding = this.binding;
        ChecksKt.checkNotNull(contactItemBinding);
        return new ContactViewHolder(this, contactItemBinding);
    }
}
