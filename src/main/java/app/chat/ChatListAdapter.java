/*
 * A single RecyclerView adapter whose fixed mode picks one of six row kinds: chat choices with a
 * premium badge (0), icon-and-title rows (1), contacts with profile photos (2 and 3, differing
 * only in click action code), status cards (4), and asset background thumbnails (any other value).
 * onCreateViewHolder builds and wires the holder for the mode, and onBindViewHolder casts
 * arrayList entries to the matching model and attaches click listeners that keep this adapter so
 * they can reach callback. contextOrBinding is shared state: a Context for Glide in the default
 * mode, but in modes 2 and 3 each newly inflated binding overwrites it.
 */
package app.chat;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.view.ViewInflater;

import app.chat.message.StatusLabel;
import app.chat.model.CardRowHolder;
import app.chat.model.IconHolder;
import app.chat2.Contact;
import app.chat2.ContactItemBinding;
import app.chat2.ContactModel;
import app.chat2.ContactStatus;
import app.chat4.ContactMoreViewHolder;
import app.dialog.ActivityHolder;
import app.dialog.FragmentHolder;
import app.ui.ActionClickListener;

import app.recycler.BaseListAdapter;
import app.recycler.BaseViewHolder;

import app.chat.callbacks.ChatCallbacks;

import app.launcher.ChatItem;

import app.text.StringUtils;

import java.util.ArrayList;
import java.util.List;

import pellemex.future.ir.zoodg.R;

import app.checks.ChecksKt;

public final class ChatListAdapter extends BaseListAdapter {
    /**
     * Set once by the constructor; every switch in this class branches on it and viewType is
     * ignored, so one adapter shows a single row kind.
     */
    public final int mode;
    /**
     * Not final because modes 2 and 3 replace it in onCreateViewHolder; the default mode casts it
     * to Context for Glide, and the mode 2 and 3 constructors leave it null until the first holder
     * is created.
     */
    public Object contextOrBinding;
    /**
     * Element type depends on mode: ChatItem for 0 and 1, ContactModel for 2 and 3, StatusLabel
     * for 4, an asset file name String otherwise.
     */
    public final ArrayList arrayList;
    /**
     * Opaque here; click listeners read it back through the adapter and cast it, for example
     * ChatOptionClickListener expects a ChatSelectionItem in mode 0.
     */
    public final Object callback;

    /**
     * Builds a mode 4 status-card adapter with the ChatCallbacks object as callback.
     */
    public ChatListAdapter(Context context, ArrayList arrayList, ChatCallbacks chatCallbacks) {
        this.mode = 4;
        this.contextOrBinding = context;
        this.arrayList = arrayList;
        this.callback = chatCallbacks;
    }

    /**
     * Returns the binding most recently stored by onCreateViewHolder, after a null check that
     * matters because the mode 2 and 3 constructors leave the field null.
     */
    public final ContactItemBinding getBinding() {
        switch (this.mode) {
            case 2:
                ChecksKt.checkNotNull(this.contextOrBinding);
                return (ContactItemBinding) this.contextOrBinding;
            default:
                ChecksKt.checkNotNull(this.contextOrBinding);
                return (ContactItemBinding) this.contextOrBinding;
        }
    }

    @Override
    public final int getItemCount() {
        // Every mode reports the list size, so an empty list shows no rows and no bind code runs.
        switch (this.mode) {
            case 0:
                return this.arrayList.size();
            case 1:
                return this.arrayList.size();
            case 2:
                return this.arrayList.size();
            case 3:
                return this.arrayList.size();
            case 4:
                return this.arrayList.size();
            default:
                return this.arrayList.size();
        }
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder baseViewHolder, int position) {
        View.OnClickListener chatOptionClickListener;
        // Each branch casts the holder to the type onCreateViewHolder made for the same mode; a
        // mismatch would throw ClassCastException.
        switch (this.mode) {
            case 0:
                ChatItemViewHolder chatItemViewHolder = (ChatItemViewHolder) baseViewHolder;
                final ChatItem chatItem = (ChatItem) this.arrayList.get(position);
                // A "free" tag or a premium account hides the badge and gives action 0 (open at
                // once); any other tag on a non-premium account shows the badge and gives action
                // 1, which goes through the premium sheet in ChatOptionClickListener.
                if (chatItem.tag.equals("free") || ChecksKt.getAccountState(chatItemViewHolder.iconView.getContext()).isPremium()) {
                    chatItemViewHolder.premiumBadge.setVisibility(8);
                    chatOptionClickListener = new ChatOptionClickListener(this, chatItem, 0);
                } else {
                    chatItemViewHolder.premiumBadge.setVisibility(0);
                    chatOptionClickListener = new ChatOptionClickListener(this, chatItem, 1);
                }
                chatItemViewHolder.itemView.setOnClickListener(chatOptionClickListener);
                chatItemViewHolder.titleView.setText(chatItem.title);
                chatItemViewHolder.iconView.setImageResource(chatItem.iconRes);
                // Visibility is set both ways on every bind because a recycled holder keeps the
                // value from its previous item; the key match ignores case.
                if (chatItem.key.equalsIgnoreCase("whatsappPv")) {
                    chatItemViewHolder.whatsappBadge.setVisibility(0);
                } else {
                    chatItemViewHolder.whatsappBadge.setVisibility(8);
                }
                return;
            case 1:
                ContactViewHolder contactViewHolder = (ContactViewHolder) baseViewHolder;
                ChatItem chatItem2 = (ChatItem) this.arrayList.get(position);
                contactViewHolder.label.setText(chatItem2.title);
                contactViewHolder.avatar.setImageResource(chatItem2.iconRes);
                contactViewHolder.itemView.setOnClickListener(new app.chat.ActionClickListener(this, 0, chatItem2));
                return;
            case 2:
                ContactMoreViewHolder contactMoreViewHolder = (ContactMoreViewHolder) baseViewHolder;
                // Reads by getBindingAdapterPosition rather than the position argument, and checks
                // the element before casting.
                Object obj = this.arrayList.get(contactMoreViewHolder.getBindingAdapterPosition());
                ChecksKt.checkExpression("arrayList[holder.bindingAdapterPosition]", obj);
                ContactModel contactModel = (ContactModel) obj;
                contactMoreViewHolder.moreIcon.setVisibility(8);
                Contact contact = contactModel.contact;
                contactMoreViewHolder.nameText.setText(contact.name);
                ContactStatus contactStatus = contactModel.chatStatus;
                contactMoreViewHolder.nameText.setTextColor(contactStatus.contactColor);
                contactMoreViewHolder.previewText.setText(contactStatus.statusText);
                contactMoreViewHolder.itemView.setOnClickListener(new app.chat.ActionClickListener(this, 7, contactModel));
                // Only the first image address is examined, so the list needs at least one entry
                // or get(0) throws.
                List list = contact.imageAddresses;
                // A first address containing "png" is loaded from files/profile/<name> with memory
                // and disk caches skipped, so every bind reads the file as it now is on disk.
                if (StringUtils.contains((CharSequence) list.get(0), "png")) {
                    ((RequestBuilder) ((RequestBuilder) Glide.with(contactMoreViewHolder.itemView.getContext()).load(contactMoreViewHolder.itemView.getContext().getFilesDir().getAbsolutePath() + "/profile/" + list.get(0)).skipMemoryCache(true)).diskCacheStrategy(DiskCacheStrategy.NONE)).into(contactMoreViewHolder.profileImage);
                    return;
                }
                // Clearing the Glide request first stops a recycled holder from later receiving an
                // earlier item's photo over the default avatar.
                Glide.with(contactMoreViewHolder.itemView.getContext()).clear(contactMoreViewHolder.profileImage);
                contactMoreViewHolder.profileImage.setImageResource(R.drawable.avatar_contact);
                return;
            case 3:
                // Same as mode 2 except that the click carries action 14 instead of 7.
                ContactMoreViewHolder photoViewHolder = (ContactMoreViewHolder) baseViewHolder;
                Object obj2 = this.arrayList.get(photoViewHolder.getBindingAdapterPosition());
                ChecksKt.checkExpression("arrayList[holder.bindingAdapterPosition]", obj2);
                ContactModel contactModel2 = (ContactModel) obj2;
                photoViewHolder.moreIcon.setVisibility(8);
                Contact contact2 = contactModel2.contact;
                photoViewHolder.nameText.setText(contact2.name);
                ContactStatus contactStatus2 = contactModel2.chatStatus;
                photoViewHolder.nameText.setTextColor(contactStatus2.contactColor);
                photoViewHolder.previewText.setText(contactStatus2.statusText);
                photoViewHolder.itemView.setOnClickListener(new app.chat.ActionClickListener(this, 14, contactModel2));
                List list2 = contact2.imageAddresses;
                if (StringUtils.contains((CharSequence) list2.get(0), "png")) {
                    ((RequestBuilder) ((RequestBuilder) Glide.with(photoViewHolder.itemView.getContext()).load(photoViewHolder.itemView.getContext().getFilesDir().getAbsolutePath() + "/profile/" + list2.get(0)).skipMemoryCache(true)).diskCacheStrategy(DiskCacheStrategy.NONE)).into(photoViewHolder.profileImage);
                    return;
                }
                Glide.with(photoViewHolder.itemView.getContext()).clear(photoViewHolder.profileImage);
                photoViewHolder.profileImage.setImageResource(R.drawable.avatar_contact);
                return;
            case 4:
                CardRowHolder cardRowHolder = (CardRowHolder) baseViewHolder;
                cardRowHolder.itemView.setOnClickListener(new ActionClickListener(this, 5, cardRowHolder));
                cardRowHolder.label.setText(((StatusLabel) this.arrayList.get(cardRowHolder.getAdapterPosition())).label);
                // The StatusLabel count field is used as the image resource id and color as the
                // card background, each looked up by getAdapterPosition.
                cardRowHolder.icon.setImageResource(((StatusLabel) this.arrayList.get(cardRowHolder.getAdapterPosition())).count);
                cardRowHolder.card.setCardBackgroundColor(((StatusLabel) this.arrayList.get(cardRowHolder.getAdapterPosition())).color);
                return;
            default:
                IconHolder iconHolder = (IconHolder) baseViewHolder;
                RequestManager requestManager = Glide.with((Context) this.contextOrBinding);
                Uri parse = Uri.parse("file:///android_asset/background/" + ((String) this.arrayList.get(iconHolder.getAdapterPosition())));
                RequestBuilder drawableBuilder = requestManager.as(Drawable.class);
                RequestBuilder requestBuilder = drawableBuilder.load(parse);
                ((RequestBuilder) ((RequestBuilder) requestBuilder.fitCenter()).override(550, 550)).into(iconHolder.icon);
                iconHolder.itemView.setOnClickListener(new ActionClickListener(this, 6, iconHolder));
                return;
        }
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(RecyclerView recyclerView, int viewType) {
        // Builds the holder type that onBindViewHolder casts to for the same mode and fills its
        // view fields by id.
        switch (this.mode) {
            case 0:
                View itemLayout = ViewInflater.inflate(recyclerView, R.layout.item_fragment_chat_selection, recyclerView, false);
                ChatItemViewHolder chatItemViewHolder = new ChatItemViewHolder(itemLayout);
                chatItemViewHolder.iconView = (ImageView) itemLayout.findViewById(R.id.iconimage);
                chatItemViewHolder.titleView = (TextView) itemLayout.findViewById(R.id.titlelayout);
                chatItemViewHolder.whatsappBadge = (TextView) itemLayout.findViewById(R.id.whatsapp_textview);
                chatItemViewHolder.premiumBadge = (TextView) itemLayout.findViewById(R.id.badge_premium);
                return chatItemViewHolder;
            case 1:
                View itemLayout2 = ViewInflater.inflate(recyclerView, R.layout.layout_intro_icon, recyclerView, false);
                ContactViewHolder contactViewHolder = new ContactViewHolder(itemLayout2);
                contactViewHolder.avatar = (ImageView) itemLayout2.findViewById(R.id.iconimage);
                contactViewHolder.label = (TextView) itemLayout2.findViewById(R.id.titlelayout);
                return contactViewHolder;
            case 2:
                // The binding is stored in contextOrBinding so getBinding can hand it to the
                // holder; each new holder overwrites the previous one.
                ChecksKt.checkParameter("parent", recyclerView);
                ContactItemBinding contactItemBindingInflate = ContactItemBinding.inflate(LayoutInflater.from(recyclerView.getContext()), recyclerView);
                this.contextOrBinding = contactItemBindingInflate;
                return new ContactMoreViewHolder(this, getBinding());
            case 3:
                ChecksKt.checkParameter("parent", recyclerView);
                ContactItemBinding contactItemBindingInflate2 = ContactItemBinding.inflate(LayoutInflater.from(recyclerView.getContext()), recyclerView);
                this.contextOrBinding = contactItemBindingInflate2;
                return new ContactMoreViewHolder(this, getBinding());
            case 4:
                View itemLayout3 = ViewInflater.inflate(recyclerView, R.layout.item_start_activity_index, recyclerView, false);
                CardRowHolder cardRowHolder = new CardRowHolder(itemLayout3);
                cardRowHolder.icon = (ImageView) itemLayout3.findViewById(2131362279);
                cardRowHolder.label = (TextView) itemLayout3.findViewById(2131362283);
                cardRowHolder.card = (CardView) itemLayout3.findViewById(R.id.carView);
                return cardRowHolder;
            default:
                View itemLayout4 = ViewInflater.inflate(recyclerView, R.layout.image_item, recyclerView, false);
                IconHolder iconHolder = new IconHolder(itemLayout4);
                iconHolder.icon = (ImageView) itemLayout4.findViewById(2131362264);
                return iconHolder;
        }
    }

    /**
     * Lets the caller choose any mode; in the default mode context must be non-null because
     * binding passes it to Glide.with.
     */
    public ChatListAdapter(ArrayList arrayList, Context context, Object obj, int mode) {
        this.mode = mode;
        this.arrayList = arrayList;
        this.contextOrBinding = context;
        this.callback = obj;
    }

    /**
     * Mode 2: no Context is kept, so contextOrBinding stays null until onCreateViewHolder stores a
     * binding.
     */
    public ChatListAdapter(ArrayList arrayList, ActivityHolder activityHolder) {
        this.mode = 2;
        this.arrayList = arrayList;
        this.callback = activityHolder;
    }

    /**
     * Mode 3, built like mode 2 but with a FragmentHolder callback.
     */
    public ChatListAdapter(ArrayList arrayList, FragmentHolder fragmentHolder) {
        this.mode = 3;
        this.arrayList = arrayList;
        this.callback = fragmentHolder;
    }
}
