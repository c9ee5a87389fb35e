/*
 * Shows chat messages in a RecyclerView with the iphone1 row layout, one TextRowHolder per row.
 * onBindViewHolder picks the right side for items with isRead true and the left side otherwise and
 * sets the text; measureText then takes the text bounds and queues a DeferredTask on the view with
 * them. removeItem redraws a changed row and its predecessor, since an avatar depends on the item
 * that follows it.
 */
package app.chat.model;

import android.graphics.Rect;
import android.os.Build;
import android.text.TextPaint;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.n0_2;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.ActionClickListener;
import app.chat.message.MessageItem;
import app.scheduler.DeferredTask;
import app.util.AppUtils;
import app.events.ItemEventListener;
import pellemex.future.ir.zoodg.R;
import app.recycler.BaseListAdapter;
import app.recycler.BaseViewHolder;
import app.view.ViewInflater;

import java.util.ArrayList;

public final class SimpleTextAdapter extends BaseListAdapter {
    public ArrayList items;
 public     float textSize;

    public ItemEventListener listener;

    @Override
    public final int getItemCount() {
        return this.items.size();
    }
    @Override
    public final void onBindViewHolder(BaseViewHolder holder, int position) {
        TextRowHolder textHolder = (TextRowHolder) holder;
        textHolder.itemView.setOnClickListener(new ActionClickListener(this, 18, textHolder));
        MessageItem item = (MessageItem) items.get(textHolder.getAdapterPosition());
        TextView textView;
        // Both sides are set on every bind because holders are reused: one side is shown and the
        // other is gone.
        if (item.isRead) {
            textHolder.leftLayout.setVisibility(View.GONE);
            textHolder.rightLayout.setVisibility(View.VISIBLE);
           textView =  textHolder.rightText;

            // An avatar shows only on the last message of a run on one side: it is hidden when a
            // next item exists with the same isRead. Example: read, read, unread hides it on the
            // first row only.
            if (items.size() > textHolder.getAdapterPosition() + 1 && item.isRead == ((MessageItem) items.get(textHolder.getAdapterPosition() + 1)).isRead) {
                textHolder.rightAvatar.setVisibility(View.INVISIBLE);
            } else {
                textHolder.rightAvatar.setVisibility(View.VISIBLE);
            }
        } else {
            textHolder.leftLayout.setVisibility(View.VISIBLE);
            textHolder.rightLayout.setVisibility(View.GONE);
            textView =  textHolder.leftText;
            if (items.size() > textHolder.getAdapterPosition() + 1 && item.isRead == ((MessageItem) items.get(textHolder.getAdapterPosition() + 1)).isRead) {
                textHolder.leftAvatar.setVisibility(View.INVISIBLE);
            } else {
                textHolder.leftAvatar.setVisibility(View.VISIBLE);
            }
        }


        textView.setText(item.text);


        // setText comes first so that the view holds this text when the queued task runs.
        measureText(textView, item);

    }

    @Override
    public final BaseViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        View inflate = ViewInflater.inflate(parent, R.layout.iphone1, parent, false);
        TextRowHolder chatViewHolder = new TextRowHolder(inflate);
        chatViewHolder.rightText = (TextView) inflate.findViewById(R.id.tv_time);
        chatViewHolder.leftText = (TextView) inflate.findViewById(R.id.tv_message);
        chatViewHolder.rightAvatar = (ImageView) inflate.findViewById(R.id.iv_avatar_left);
        chatViewHolder.leftAvatar = (ImageView) inflate.findViewById(R.id.iv_avatar);
        chatViewHolder.leftLayout = (RelativeLayout) inflate.findViewById(R.id.layout_left_bubble);
        chatViewHolder.rightLayout = (RelativeLayout) inflate.findViewById(R.id.layout_right_bubble);
        return chatViewHolder;
    }

 /**
  * Redraws the row of an item changed in place, and the row before it, whose avatar depends on
  * its successor; position 0 has no row before it.
  */
 public final void removeItem(int position) {
        notifyItemChanged(position);
        if (position > 0) {
            notifyItemRangeChanged(position - 1, 1);
        }
    }

    /**
     * Measures item.text with the view's paint into a new Rect and leaves the resizing to the
     * DeferredTask queued on textView.
     */
    public final void measureText(TextView textView, MessageItem item) {

        int sdk = Build.VERSION.SDK_INT;
        Rect textRect = new Rect();
        if (sdk >= Build.VERSION_CODES.Q) {
            TextPaint textPaint = textView.getPaint();
            CharSequence text = item.text;
            n0_2.l(textPaint, text,text.length(), textRect);
        } else {
            TextPaint textPaint = textView.getPaint();
            // Before Q, getTextBounds measures the whole text as one run.
            textPaint.getTextBounds(item.text.toString(),0,item.text.length(),textRect);
        }
        AppUtils.logDebug("text bound got");
        // Queued rather than run now, so it runs after the current work on the UI thread, when the
        // view may have laid out the new text.
        textView.post(new DeferredTask(this,textView,textRect));

    }
}
