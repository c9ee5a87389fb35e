/*
 * Shows chat messages in a RecyclerView with the instabox row layout, one MessageHolder per row.
 * onCreateViewHolder looks up every view once; onBindViewHolder first hides all sections, since
 * holders are reused, then shows the one chosen by isRead and unreadCount. On the left side a row
 * hides its icon when the next item is on the same side, which is why addItem also redraws the row
 * above a new one. The static fitTextWidth resizes a TextView to its measured text and queues
 * further passes on the view.
 */
package app.chat.model;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextPaint;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.n0_2;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.message.MessageItem;
import app.ui.ActionClickListener;
import app.util.AppUtils;
import handlers.MessageListener;
import pellemex.future.ir.zoodg.R;
import app.recycler.BaseListAdapter;
import app.recycler.BaseViewHolder;
import app.view.ViewInflater;

import java.util.ArrayList;

public final class ItemListAdapter extends BaseListAdapter {
    public Context context;
    public ArrayList items;
    public Drawable placeholder;
    public MessageListener listener;

    /**
     * Sizes textView from the pixel bounds of messageItem.text and the view's current line count,
     * so it gives sensible results only once the view has been laid out with that text.
     */
    public static  void fitTextWidth(TextView textView, MessageItem messageItem) {
        int sdk = Build.VERSION.SDK_INT;
        Rect textRect = new Rect();
        if (sdk >= Build.VERSION_CODES.Q) {
            TextPaint textPaint = textView.getPaint();
            CharSequence text = messageItem.text;
            n0_2.l(textPaint, text,text.length(), textRect);
        } else {
            TextPaint textPaint = textView.getPaint();
           // Before Q the bounds come from getTextBounds over the whole text as one run, so a
           // wrapped message measures wider than any single line.
           textPaint.getTextBounds(messageItem.text.toString(),0,messageItem.text.length(),textRect);
        }

        // With no layout yet, getLineCount returns 0, which takes the single-line branch.
        int lineCount = textView.getLineCount();
        if (lineCount > 1) {
            float ratio ;
            ratio = 0.6f;
            float minWidthStrin;
int newWidth ;
            // Example on a 1080 px screen: text of 700 px is over 648 (60%) but under 756 (70%),
            // so the width becomes 700 plus 18 dp; text of 900 px is capped at 756.
            if((  textRect.width() >    AppUtils.getScreenWidth(textView.getContext()) * ratio)){
                AppUtils.logDebug(AppUtils.getScreenWidth(textView.getContext())+"more than one line"+textRect.width());
                minWidthStrin = 0.7f;
                if (textRect.width() > AppUtils.getScreenWidth(textView.getContext()) * minWidthStrin){
                      newWidth = (int) (AppUtils.getScreenWidth(textView.getContext()) * minWidthStrin);
                }else {
                    newWidth = (int) ((textRect.width() )+ AppUtils.dpToPx(18f, textView.getContext()));
                }
                textView.setWidth(newWidth);
                // Only the branch over 60% of the screen queues LineWidthAdjuster, here with mode
                // 1, for a later pass.
                textView.post(new LineWidthAdjuster(textView, 1));
            }else {
                      // Wrapped text narrower than 60% of the screen, such as 500 px on 1080, gets
                      // 500 plus 23 dp and no further pass.
                      final float extraWidth = AppUtils.dpToPx(23, textView.getContext());
                      final int newWidth2 = (int) ((textRect.width() )+ extraWidth);
                      textView.setWidth(newWidth2);
            }

        }else {
            AppUtils.logDebug( " one line"+textRect.width() +":margin"+textView.getTotalPaddingRight()+" "+textView.getWidth() );
              // A single line gets its measured width plus 3 dp, then SecondPassWidthChecker is
              // queued on the view with the same bounds.
              final float extraWidth = AppUtils.dpToPx(3, textView.getContext());
              final int newWidth = (int) ((textRect.width() )+ extraWidth);
              textView.setWidth(newWidth);

            textView.post(new SecondPassWidthChecker(textRect, textView));
        }

    }

    /**
     * Always appends to the end of items, whatever index is, and rebinds the previous row too.
     */
    public void addItem(MessageItem item, int index) {
        items.add(item);
        notifyItemInserted(items.size() - 1);
        if (items.size() > 1) {
            // The new row's position is size - 1 and the previous row's is size - 2; with 5 items
            // after the add, those are rows 4 and 3. The previous row is redrawn because its left
            // icon depends on the item after it.
            notifyItemChanged(items.size() - 2);
        }
    }
    @Override
    public int getItemCount() {
        return items.size();
    }
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {

        MessageHolder messageHolder = (MessageHolder) holder;

        messageHolder.itemView.setOnClickListener(new ActionClickListener(this, 4, messageHolder));
        MessageItem item = ((MessageItem) items.get( messageHolder.getAdapterPosition ()));

        // Holders are reused across rows, so every section is hidden first; otherwise a section
        // shown for an earlier item would stay visible.
        messageHolder. bubbleLeft.setVisibility(View.GONE);
        messageHolder. bubbleRight.setVisibility(View.GONE);
        messageHolder.quoteLayout .setVisibility(View.GONE);
        messageHolder. mediaLayout.setVisibility(View.GONE);
        messageHolder. footerLayout.setVisibility(View.GONE);

        // Items with isRead true use the right side: unreadCount 2 shows only the footer, and any
        // other value shows the right bubble with the text in timeView.
        if (item.isRead) {
            switch (item.unreadCount) {
                case 2:
                    messageHolder. footerLayout.setVisibility(View.VISIBLE);
                    break;
                default:

                    messageHolder. bubbleRight .setVisibility(View.VISIBLE);
                    messageHolder. timeView .setTextSize(16f);
              // Text that is non-empty but gives 0 from countVisibleChars is drawn at size 30 with
              // no bubble background; all other text keeps the instaroundme background.
              if (item.text.length()>0&&AppUtils.countVisibleChars(item.text)==0){
                  messageHolder. replyLayout.setBackground(null);
                  messageHolder. timeView .setTextSize(30f);
              }else {
                  messageHolder. replyLayout .setBackgroundResource(R.drawable.instaroundme);
              }

                    messageHolder. bubbleRight .setVisibility(View.VISIBLE);
                    if (messageHolder.getAdapterPosition() <= 0 || ((MessageItem) items.get(messageHolder.getAdapterPosition() - 1)).isRead) {
                        messageHolder.getAdapterPosition();
                    }

                    messageHolder.  timeView .setText(item.text);

                    messageHolder.  timeView .post(new MessageClickRunnable(messageHolder, item,0));

                    break;
            }

        } else {

            // Items with isRead false: unreadCount 1 shows the quote with the text and 2 shows the
            // media section with the placeholder; both return early, so the icon logic below runs
            // only for other values.
            switch (item.unreadCount) {
                case 1:

                    messageHolder.quoteLayout .setVisibility(View.VISIBLE);
                    messageHolder.  senderView .setText(item.text);
                    return;


                case 2:
                    messageHolder.mediaLayout .setVisibility(View.VISIBLE);
                    messageHolder.rightIcon .setImageDrawable(placeholder);
                    return;

                default:
                    float scale = context.getResources().getDisplayMetrics().scaledDensity;
                    float sizeInSp = 16.0f;
                    float sizeInPixels = sizeInSp * scale;


                    messageHolder.  messageView .setTextSize(sizeInPixels);
                    Drawable customIcon = placeholder;
                    messageHolder.  leftIcon .setImageDrawable(customIcon);

             // Same rule as the right side: text with no counted visible characters gets size 30
             // and no background, and other text gets size 16 and the instaround background.
             if (item.text.length()>0&&AppUtils.countVisibleChars(item.text)==0){
                messageHolder. checkLayout .setBackground(null);
                messageHolder. messageView.setTextSize(30f);

            }else {
                 messageHolder. messageView.setTextSize(16f);
                 messageHolder. checkLayout .setBackgroundResource(R.drawable.instaround);

            }

                    messageHolder.bubbleLeft.setVisibility(View.VISIBLE);
                    messageHolder.bubbleRight.setVisibility(View.GONE);

                    Log.e("test22", String.valueOf(messageHolder.getAdapterPosition()));
                    // The left icon shows only on the last item of a run on one side. Example with
                    // items A and B unread and C read: A hides its icon because B is on the same
                    // side, B shows it because C differs, and the final item always shows it.
                    if ( items.size()>messageHolder. getAdapterPosition ()+1) {

                        if ((((MessageItem) items.get( messageHolder. getAdapterPosition ()+1)).isRead)==(item.isRead)){
                            messageHolder. leftIcon.setVisibility(View.INVISIBLE);

                        }else{

                            messageHolder. leftIcon.setVisibility(View.VISIBLE);
                        }

                    }else{
                        messageHolder. leftIcon.setVisibility(View.VISIBLE);
                    }

                    if (messageHolder.getAdapterPosition() <= 0 || !((MessageItem) items.get(messageHolder.getAdapterPosition() - 1)).isRead) {
                        messageHolder.getAdapterPosition();
                    }

                    messageHolder.  messageView .setText(item.text);

                    messageHolder.  timeView.post(new MessageClickRunnable(messageHolder, item,1));
            }

        }


    }
    @Override
    public BaseViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        // Each holder caches its views here once, so binding needs no per-row lookups.
        View inflate = ViewInflater.inflate ( parent, R.layout.instabox, parent, false);
        MessageHolder messageHolder = new MessageHolder(inflate);
        messageHolder. timeView =  inflate.findViewById (R.id.tv_time);
        messageHolder. messageView =  inflate.findViewById (R.id.tv_message);
        messageHolder. bubbleLeft =  inflate.findViewById (R.id.layout_left_bubble);
        messageHolder. bubbleRight =  inflate.findViewById (R.id.layout_right_bubble);
        messageHolder. checkLayout =  inflate.findViewById (R.id.relative_holder);
        messageHolder. replyLayout =  inflate.findViewById (R.id.relative_reply);
        messageHolder. leftIcon =  inflate.findViewById (R.id.iv_left_icon);
        messageHolder. rightIcon =  inflate.findViewById (R.id.iv_right_icon);
        messageHolder. senderView =  inflate.findViewById (R.id.tv_sender);
        messageHolder. quoteLayout =  inflate.findViewById (R.id.layout_quote);
        messageHolder. mediaLayout =  inflate.findViewById (R.id.layout_top);
        messageHolder. footerLayout =  inflate.findViewById (R.id.layout_footer);
        return messageHolder;
    }

}
