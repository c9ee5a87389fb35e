/*
 * Shows chat messages in a RecyclerView with the smsbox row layout, one TextItemHolder per row.
 * onBindViewHolder hides the two message rows and the tip, then picks what to show from isRead and
 * unreadCount. It also queues a DelayedTextFit, which later calls the static adjustTextWidth on
 * the shown text. adjustTextWidth sets a TextView's width from its measured text and line count,
 * and queues further passes on the view in some cases.
 */
package app.chat.model;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextPaint;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.n0_2;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.listeners.ActivityHolder;
import app.chat.message.MessageItem;
import app.dispatch.ImageClickListener;
import app.ui.ActionClickListener;
import app.util.AppUtils;
import pellemex.future.ir.zoodg.R;
import app.recycler.BaseListAdapter;
import app.recycler.BaseViewHolder;
import app.view.ViewInflater;

import java.util.ArrayList;

public final class TextItemAdapter extends BaseListAdapter {
    public Context context;
    public ArrayList items;

   public Drawable placeholder;
    public ActivityHolder primaryListener;
    public ActivityHolder secondaryListener;

    /**
     * Meant to run after the text has been laid out, since it reads getLineCount; before any
     * layout that count is 0 and the single-line branch is taken.
     */
    public static  void adjustTextWidth(TextView textView, MessageItem messageItem) {
        int sdk = Build.VERSION.SDK_INT;
        Rect textRect = new Rect();
        if (sdk >= Build.VERSION_CODES.Q) {
            TextPaint textPaint = textView.getPaint();
            CharSequence text = messageItem.text;
            n0_2.l(textPaint, text,text.length(), textRect);
        } else {
            TextPaint textPaint = textView.getPaint();
          // Before Q, getTextBounds measures the whole text as one run, ignoring where it wraps.
          textPaint.getTextBounds(messageItem.text.toString(),0,messageItem.text.length(),textRect);
        }



        int lineCount = textView.getLineCount();
        if (lineCount > 1) {
             float minWidth;
             int newWidth;
            // Example on a 720 px screen: wrapped text of 480 px passes 432 (60%) but not 504
            // (70%), so the width is 480 plus 18 dp; text of 600 px is capped at 504.
            if((  textRect.width() >    AppUtils.getScreenWidth(textView.getContext()) * 0.6f)){
                AppUtils.logDebug(AppUtils.getScreenWidth(textView.getContext())+"more than one line"+textRect.width());
                 minWidth = 0.7f;
                if (textRect.width() > AppUtils.getScreenWidth(textView.getContext()) * minWidth){
                      newWidth = (int) (AppUtils.getScreenWidth(textView.getContext()) * minWidth);
                }else {
                    newWidth = (int) ((textRect.width() )+ AppUtils.dpToPx(18f, textView.getContext()));
                }
                textView.setWidth(newWidth);
                // Only wrapped text over 60% of the screen queues LineWidthAdjuster, here with
                // mode 2.
                textView.post(new LineWidthAdjuster(textView, 2));
            }else {
                AppUtils.logDebug(AppUtils.getScreenWidth(textView.getContext())+"oh it is fake than one line"+textRect.width());
                // Wrapped text under 60% of the screen, such as 300 px on 720, gets 300 plus 23 dp
                // and nothing is queued.
                final float extraWidth = AppUtils.dpToPx(23, textView.getContext());
                final int extraWidth2 = (int) ((textRect.width() )+ extraWidth);
                textView.setWidth(extraWidth2);
            }

        }else {
            AppUtils.logDebug( " one line"+textRect.width() +":margin"+textView.getTotalPaddingRight()+" "+textView.getWidth() );
              // A single line gets its width plus 3 dp, and SecondPassWidthChecker is queued with
              // the view and the bounds.
              final float extraWidth = AppUtils.dpToPx(3, textView.getContext());
              final int newWidth = (int) ((textRect.width() )+ extraWidth);
              textView.setWidth(newWidth);

            textView.post(new SecondPassWidthChecker(textView, textRect));
        }

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {

        TextItemHolder textHolder = (TextItemHolder) holder;
        // Both listeners are set anew on each bind, so a reused holder never keeps the listeners
        // from its earlier item.
        textHolder.avatar.setOnClickListener(new ImageClickListener(7,this));

        textHolder.itemView.setOnClickListener(new ActionClickListener(this, 7, textHolder));
        MessageItem item = ((MessageItem) items.get( textHolder.getAdapterPosition ()));

        // Holders are reused, so the two rows and the tip start hidden on every bind and each
        // branch shows what it needs.
        textHolder. firstRow.setVisibility(View.GONE);
        textHolder. secondRow.setVisibility(View.GONE);
        textHolder.tipLayout .setVisibility(View.GONE);


        // Items with isRead true: unreadCount 2 leaves everything hidden, and any other value
        // shows secondRow with the sender and puts the text in primaryText.
        if (item.isRead) {
            switch (item.unreadCount) {
                case 2:
                    break;
                default:

                    int emojiCount = 0;
                    // Counts characters whose Character.getType is SURROGATE (19) or OTHER_SYMBOL
                    // (28); the count is only written to the debug log.
                    for (int index = 0; index < item.text.length(); index++) {
                        final int type = Character.getType(item.text.charAt(index));
                        if (type == 19 || type == 28) {
                            emojiCount++;
                        }
                    }

                    AppUtils.logDebug( emojiCount/2 + " " + AppUtils.countVisibleChars(item.text));

                    textHolder.  secondRow .setVisibility(View.VISIBLE);

                    textHolder.  senderText .setText(item.sender);


                    textHolder. primaryText .setTextSize(16f);
                    textHolder. secondRow .setVisibility(View.VISIBLE);

                    if (textHolder.getAdapterPosition() <= 0 || ((MessageItem) items.get(textHolder.getAdapterPosition() - 1)).isRead) {
                        textHolder.getAdapterPosition();
                    }

                    textHolder.  primaryText .setText(item.text);


                    // Queued so the fit runs after primaryText has laid out the new text; mode 0
                    // fits primaryText.
                    textHolder.  primaryText .post(new DelayedTextFit(textHolder,item,0));


            }

        } else {


            // Items with isRead false: unreadCount 1 shows only the tip with the text, 2 only sets
            // the fallback icon, and both return before the row and avatar logic.
            switch (item.unreadCount) {
                case 1:

                    textHolder.tipLayout .setVisibility(View.VISIBLE);
                    textHolder.tipText .setText(item.text);


                    return;

                case 2:
                    textHolder.fallbackIcon .setImageDrawable(placeholder);

                    return;
                default:
                    float scale = context.getResources().getDisplayMetrics().scaledDensity;
                    float sizeInSp = 16.0f;
                    float sizeInPixels = sizeInSp * scale;


                    textHolder.  secondaryText.setTextSize(sizeInPixels);
                    Drawable customIcon = placeholder;
                    textHolder.  avatar .setImageDrawable(customIcon);

             // Text that is non-empty with no counted visible characters loses the smshe
             // background; all other text is sized 16 with that background.
             if (item.text.length()>0&&AppUtils.countVisibleChars(item.text)==0){
                 textHolder. textBackground.setBackground(null);

            }else {
                 textHolder. secondaryText.setTextSize(16f);
                 textHolder. textBackground.setBackgroundResource(R.drawable.smshe);

            }

                textHolder. detailText.setText(item.sender);
                    textHolder.firstRow .setVisibility(View.VISIBLE);
                     textHolder. secondRow .setVisibility(View.GONE);

                    Log.e("test22", String.valueOf(textHolder.getAdapterPosition()));
                    // The avatar starts hidden and is shown only for the last item of a run: when
                    // no item follows, or when the next item's isRead differs. Example: three
                    // unread items followed by a read one show the avatar on the third only.
                    textHolder. avatar.setVisibility(View.GONE);
                    if ( items.size()>textHolder. getAdapterPosition ()+1) {

                        if ((((MessageItem) items.get( textHolder. getAdapterPosition ()+1)).isRead)!=(item.isRead)){
                            textHolder. avatar.setVisibility(View.VISIBLE);
                        }

                    }else{
                        textHolder. avatar.setVisibility(View.VISIBLE);
                    }

                    if (textHolder.getAdapterPosition() <= 0 || !((MessageItem) items.get(textHolder.getAdapterPosition() - 1)).isRead) {
                        textHolder.getAdapterPosition();
                    }

                    textHolder.  secondaryText .setText(item.text);



                    // Posted through primaryText, but mode 1 makes the runnable fit secondaryText,
                    // which holds this text.
                    textHolder.  primaryText.post(new DelayedTextFit(textHolder,item,1));
            }

        }


    }

    @Override
    public BaseViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        // Views are looked up once per holder here, so binding needs no lookups.
        View inflate = ViewInflater.inflate(parent, R.layout.smsbox, parent, false);
        TextItemHolder textViewHolder = new TextItemHolder(inflate);
        textViewHolder.primaryText = (TextView) inflate.findViewById(R.id.tv_time);
        textViewHolder.secondaryText = (TextView) inflate.findViewById(R.id.tv_message);
        textViewHolder.firstRow = (RelativeLayout) inflate.findViewById(R.id.layout_left_bubble);
        textViewHolder.secondRow = (RelativeLayout) inflate.findViewById(R.id.layout_right_bubble);
        textViewHolder.textBackground = (RelativeLayout) inflate.findViewById(R.id.relative_holder);
        RelativeLayout replyLayout = (RelativeLayout) inflate.findViewById(R.id.relative_reply);
        textViewHolder.avatar = (ImageView) inflate.findViewById(R.id.iv_left_icon);
        textViewHolder.detailText = (TextView) inflate.findViewById(R.id.tv_details);

        textViewHolder.senderText = (TextView) inflate.findViewById(R.id.tv_user);
        textViewHolder.fallbackIcon = (ImageView) inflate.findViewById(R.id.iv_right_icon);
        textViewHolder. tipText = (TextView) inflate.findViewById(R.id.tv_sender);
        textViewHolder. tipLayout  = (RelativeLayout) inflate.findViewById(R.id.layout_quote);

        return textViewHolder;
    }



}
