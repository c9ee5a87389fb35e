/*
 * Binds a list of MessageItem entries into chat rows that each hold two alternative panels, and
 * sizes each message's text bubble. onCreateViewHolder inflates the row and looks up every child
 * view into a LinkItemHolder. It also stores the primary text view's layout params in the shared
 * layoutParams field, which onBindViewHolder later reapplies. onBindViewHolder uses isRead to show
 * one panel and hide the other, chooses the corner icon by looking at the next item, fills in the
 * sender and text, then posts a DelayedLinkFit to the text view. refreshItemAndPrevious rebinds a
 * row together with the one above it, because that row's icon depends on its neighbour.
 */
package app.chat.model;

import android.graphics.Rect;
import android.os.Build;
import android.text.TextPaint;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.n0_2;
import androidx.recyclerview.widget.RecyclerView;

import pellemex.future.ir.zoodg.R;

import app.chat.listeners.ChatBackgroundPicker;

import app.chat.message.MessageItem;

import app.recycler.BaseListAdapter;
import app.recycler.BaseViewHolder;

import app.ui.ActionClickListener;

import app.util.AppUtils;

import app.view.ViewInflater;

import java.util.ArrayList;

public final class ChatAdapter extends BaseListAdapter {
    /**
     * Raw list whose elements are read back as MessageItem in onBindViewHolder, so an element of
     * any other type fails there with a ClassCastException.
     */
    public ArrayList items;
    public ChatBackgroundPicker callback;
    /**
     * Layout params of the primary text view from the most recently created holder; each
     * onCreateViewHolder call overwrites it, and binds in the isRead branch apply it to
     * primaryText.
     */
    public ViewGroup.LayoutParams layoutParams;

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder rawViewHolder, final int position) {
        final LinkItemHolder viewHolder = (LinkItemHolder) rawViewHolder;
        int measuredWidth = viewHolder.primaryText.getWidth();
        AppUtils.logDebug(" one line" + measuredWidth);
        viewHolder.itemView.setOnClickListener(new ActionClickListener(this, 8, viewHolder));

        final MessageItem messageItem = (MessageItem) this.items.get(position);
        boolean ultradex = messageItem.isRead;
        // When isRead is false, firstRow and secondaryText are used; otherwise secondRow and
        // primaryText. Here 0 is VISIBLE and 8 is GONE.
        if (!ultradex) {
            viewHolder.firstRow.setVisibility(0);
            viewHolder.secondRow.setVisibility(8);
            Log.e("test22", String.valueOf(viewHolder.getPosition()));
            int size1 = this.items.size();
            int pos1 = viewHolder.getPosition() + 1;
            ImageView secondIcon = viewHolder.iconTwo;
            // The icon is only shown on the last message of a run from the same side
            if (size1 <= pos1 || ultradex != ((MessageItem) this.items.get(viewHolder.getPosition() + 1)).isRead) {
                secondIcon.setVisibility(View.VISIBLE);
            } else {
                secondIcon.setVisibility(View.INVISIBLE);
            }
            // isSent either shows both sender labels or removes them from the layout; the sender
            // text is set in both cases.
            if (messageItem.isSent) {
                viewHolder.titleText.setVisibility(0);
                viewHolder.detailText.setVisibility(0);
            } else {
                viewHolder.titleText.setVisibility(8);
                viewHolder.detailText.setVisibility(8);
            }
            viewHolder.titleText.setText(messageItem.sender);
            viewHolder.detailText.setText(messageItem.sender);
            viewHolder.secondaryText.setText(messageItem.text);
            // Posting runs DelayedLinkFit later on the UI thread rather than during binding; this
            // branch passes 1 and the other passes 0.
            viewHolder.secondaryText.post(new DelayedLinkFit(viewHolder, messageItem, 1));
        } else {
            viewHolder.firstRow.setVisibility(8);
            viewHolder.secondRow.setVisibility(0);
            int size2 = this.items.size();
            int pos2 = viewHolder.getPosition() + 1;
            ImageView firstIcon = viewHolder.iconOne;
            if (size2 <= pos2 || ultradex != ((MessageItem) this.items.get(viewHolder.getPosition() + 1)).isRead) {
                firstIcon.setVisibility(View.VISIBLE);
            } else {
                firstIcon.setVisibility(View.INVISIBLE);
            }
            int i3 = messageItem.timestamp;
            ImageView extraIcon1 = viewHolder.iconThree;
            ImageView extraIcon2 = viewHolder.iconFour;
            // A timestamp of 0 hides both extra icons, and 1 or 2 shows both with one of two
            // drawable resources. Any other value leaves both icons as the recycled row last had
            // them.
            if (i3 == 0) {
                extraIcon2.setVisibility(8);
                extraIcon1.setVisibility(8);
            } else if (i3 == 1) {
                extraIcon2.setVisibility(0);
                extraIcon2.setImageResource(2131230880);
                extraIcon1.setVisibility(0);
                extraIcon1.setImageResource(2131230880);
            } else if (i3 == 2) {
                extraIcon2.setVisibility(0);
                extraIcon2.setImageResource(2131231280);
                extraIcon1.setVisibility(0);
                extraIcon1.setImageResource(2131231280);
            }
            if (messageItem.isSent) {
                viewHolder.tertiaryText.setVisibility(0);
                viewHolder.secondDetailText.setVisibility(0);
            } else {
                viewHolder.tertiaryText.setVisibility(8);
                viewHolder.secondDetailText.setVisibility(8);
            }
            viewHolder.tertiaryText.setText(messageItem.sender);
            viewHolder.secondDetailText.setText(messageItem.sender);
            // Reapplies the layout params captured in onCreateViewHolder before the new text is
            // set.
            viewHolder.primaryText.setLayoutParams(this.layoutParams);
            viewHolder.primaryText.setText(messageItem.text);
            viewHolder.primaryText.post(new DelayedLinkFit(viewHolder, messageItem, 0));
        }
    }

    // Sizes the text view to its measured text and picks the single-line or multi-line layout.
    public static void adjustLayoutForText(TextView tv, MessageItem message, LinearLayout layoutA, LinearLayout layoutB) {
        // getTextBounds measures the whole text as one unbroken line, so for wrapped text
        // bounds.width() is the full run length rather than the width of one line.
        int apiLevel = Build.VERSION.SDK_INT;
        Rect bounds = new Rect();
        if (apiLevel >= 29) {
            TextPaint textPaint = tv.getPaint();
            n0_2.l(textPaint, message.text, message.text.length(), bounds);
        } else {
            TextPaint textPaint = tv.getPaint();
            textPaint.getTextBounds(message.text.toString(), 0, message.text.length(), bounds);
        }
        // getLineCount returns 0 before the view has a layout, which also lands in this branch.
        // The width becomes the measured text plus 3dp, and TextWidthChecker is posted with the
        // same bounds.
        if (tv.getLineCount() <= 1) {
            AppUtils.logDebug(" one line" + bounds.width() + ":margin" + tv.getTotalPaddingRight() + " " + tv.getWidth());
            layoutA.setVisibility(0);
            layoutB.setVisibility(8);
            tv.setWidth((int) (AppUtils.dpToPx(3.0f, tv.getContext()) + bounds.width()));
            tv.post(new TextWidthChecker(bounds, tv, 1));
        } else if (bounds.width() > AppUtils.getScreenWidth(tv.getContext()) * 0.6f) {
            AppUtils.logDebug(AppUtils.getScreenWidth(tv.getContext()) + "more than one line" + bounds.width());
            layoutA.setVisibility(8);
            layoutB.setVisibility(0);
            int widthVal;
            if (bounds.width() > AppUtils.getScreenWidth(tv.getContext()) * 0.7f) {
                widthVal = (int) (AppUtils.getScreenWidth(tv.getContext()) * 0.7f);
            } else {
                widthVal = (int) (AppUtils.dpToPx(18.0f, tv.getContext()) + bounds.width());
            }
            tv.setWidth(widthVal);
            tv.post(new LineWidthAdjuster(tv, 3));
        } else {
            AppUtils.logDebug(AppUtils.getScreenWidth(tv.getContext()) + "oh it is fake than one line" + bounds.width());
            layoutA.setVisibility(0);
            layoutB.setVisibility(8);
            tv.setWidth((int) (AppUtils.dpToPx(20.0f, tv.getContext()) + bounds.width()));
        }
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(RecyclerView recyclerView, int viewType) {
        // Every child view is looked up once here so that binding does not search the view tree
        // again.
        LinkItemHolder holder = new LinkItemHolder(ViewInflater.inflate(recyclerView, 2131558639, recyclerView, false));
        holder.primaryText = holder.itemView.findViewById(R.id.text_place_eet);
        holder.secondaryText = holder.itemView.findViewById(R.id.otextplace);
        holder.iconOne = holder.itemView.findViewById(R.id.cornerimg);
        holder.iconTwo = holder.itemView.findViewById(R.id.ocornerimg);
        holder.firstRow = holder.itemView.findViewById(R.id.hepanel);
        holder.secondRow = holder.itemView.findViewById(R.id.mepanel);
        holder.firstLinks = holder.itemView.findViewById(R.id.checkbox);
        holder.secondLinks = holder.itemView.findViewById(R.id.checkbox2);
        holder.thirdLinks = holder.itemView.findViewById(R.id.ocheckbox);
        holder.fourthLinks = holder.itemView.findViewById(R.id.ocheckbox2);
        holder.tertiaryText = holder.itemView.findViewById(R.id.timemsg);
        holder.titleText = holder.itemView.findViewById(R.id.otimemsg);
        holder.secondDetailText = holder.itemView.findViewById(R.id.timemsg2);
        holder.detailText = holder.itemView.findViewById(R.id.otimemsg2);
        LinearLayout contentA = holder.itemView.findViewById(R.id.textpanel);
        holder.iconThree = holder.itemView.findViewById(R.id.verfiedtick);
        holder.iconFour = holder.itemView.findViewById(R.id.verfiedtick2);
        this.layoutParams = holder.primaryText.getLayoutParams();
        return holder;
    }

    /**
     * The row above pos picks its corner icon by comparing its isRead with the item at pos, so it
     * is rebound too. At pos 0 there is no such row; pos 5 rebinds rows 5 and 4.
     */
    public final void refreshItemAndPrevious(int pos) {
        notifyItemChanged(pos);
        if (pos > 0) {
            notifyItemRangeChanged(pos - 1, 1);
        }
    }
}
