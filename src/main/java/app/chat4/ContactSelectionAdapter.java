/*
 * Lists ContactModel entries with a checkbox each and tracks the ticked ones in the selected list.
 * That list starts empty and is changed by ContactCheckedListener. onCreateViewHolder stores the
 * inflated row in the binding field before ContactCheckViewHolder reads its root from it.
 * onBindViewHolder sets the row's name, status text, tap handler and picture, and restores the
 * tick from selected.
 */
package app.chat4;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.callbacks.MultiActionClickListener;
import app.chat2.Contact;
import app.chat2.ContactCheckItemBinding;
import app.chat2.ContactModel;

import app.recycler.BaseListAdapter;
import app.recycler.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import app.text.StringUtils;

import app.checks.ChecksKt;
import pellemex.future.ir.zoodg.R;

public final class ContactSelectionAdapter extends BaseListAdapter {
    public ContactCheckItemBinding binding;
    /**
     * Held by reference. This adapter only reads it, for the item count and for each bind.
     */
    public final ArrayList items;
    public final ArrayList selected;

    public ContactSelectionAdapter(ArrayList arrayList) {
        this.items = arrayList;
        this.selected = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder baseViewHolder, int i) {
        ContactCheckViewHolder contactCheckViewHolder = (ContactCheckViewHolder) baseViewHolder;
        Object item = this.items.get(contactCheckViewHolder.getBindingAdapterPosition());
        ChecksKt.checkExpression("arrayList[holder.bindingAdapterPosition]", item);
        ContactModel contactModel = (ContactModel) item;
        ContactCheckedListener contactCheckedListener = new ContactCheckedListener(this, contactModel, 0);
        CompoundButton checkBox = contactCheckViewHolder.checkBox;
        // The new listener is attached before setChecked, so restoring the tick goes through it.
        // Since the tick is restored from selected, that call either finds the model already
        // present or removes a model that is absent, so nothing changes. Attaching first also
        // replaces the listener left by the row's previous item, so the restore cannot change that
        // item's selection.
        checkBox.setOnCheckedChangeListener(contactCheckedListener);
        checkBox.setChecked(this.selected.contains(contactModel));
        Contact contact = contactModel.contact;
        String str = contact.name;
        TextView textView = contactCheckViewHolder.nameText;
        textView.setText(str);
        String str2 = contactModel.chatStatus.statusText;
        TextView textView2 = contactCheckViewHolder.previewText;
        textView2.setText(str2);
        MultiActionClickListener multiActionClickListener = new MultiActionClickListener(9, contactCheckViewHolder);
        View view = contactCheckViewHolder.itemView;
        view.setOnClickListener(multiActionClickListener);
        List list = contact.imageAddresses;
        // load the stored profile picture from the app's files directory
        if (StringUtils.endsWith((CharSequence) list.get(0), "png")) {
            // Glide skips both its memory and disk caches here, so a picture saved again under the
            // same file name is read fresh on each bind. An empty imageAddresses list makes the
            // get(0) call above throw.
            RequestBuilder requestBuilder = (RequestBuilder) ((RequestBuilder) Glide.with(view.getContext()).load(view.getContext().getFilesDir().getAbsolutePath() + "/profile/" + list.get(0)).skipMemoryCache(true)).diskCacheStrategy(DiskCacheStrategy.NONE);
            requestBuilder.into(contactCheckViewHolder.profileImage);
        } else {
            // Clearing cancels any load still running for the row's former contact before the
            // default avatar is set.
            Glide.with(view.getContext()).clear(contactCheckViewHolder.profileImage);
            contactCheckViewHolder.profileImage.setImageResource(R.drawable.avatar_contact);
        }
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(RecyclerView recyclerView, int i) {
        ChecksKt.checkParam("parent", recyclerView);
        // The row is inflated with the list as parent and kept in binding for
        // ContactCheckViewHolder to read. Each new row overwrites the field.
        this.binding = ContactCheckItemBinding.inflate(LayoutInflater.from(recyclerView.getContext()), recyclerView);
        ContactCheckItemBinding contactCheckItemBinding = this.binding;
        ChecksKt.checkNotNull(contactCheckItemBinding);
        return new ContactCheckViewHolder(this, contactCheckItemBinding);
    }
}
