/*
 * Binds one of four row kinds into a RecyclerView, chosen once by the viewType given at
 * construction rather than per item. Kind 0 shows CharSequence titles, 1 shows StyledText media
 * rows, 2 shows DrawableItem icon-and-label rows, and any other value shows MessageItem bubbles.
 * onCreateViewHolder inflates the layout for that kind, and onBindViewHolder casts each entry of
 * the shared items list to the matching class. Several rows style themselves from a neighbouring
 * item, so the update and removal methods also notify an adjacent row. Row clicks go to listeners
 * built with this adapter, an action code, and the holder or position.
 */
package app.chat.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import pellemex.future.ir.zoodg.R;

import app.recycler.BaseListAdapter;
import app.recycler.BaseViewHolder;

import java.util.ArrayList;

import app.chat.ActionClickListener;
import app.chat.message.DrawableItem;
import app.chat.message.MessageItem;
import app.chat.message.StyledText;
import pellemex.future.ir.zoodg.old_version.messengers.activities.whatsappChView2;
import app.view.ViewInflater;

public final class MessageAdapter extends BaseListAdapter {

    // Kinds of rows this adapter binds; any other value binds chat bubbles
    private static final int TITLE_VIEW = 0;
    private static final int ICON_TEXT_VIEW = 2;
    private static final int MEDIA_VIEW = 1;

    /**
     * Fixed per instance; every element of items must be of the class this kind casts to in
     * onBindViewHolder, or binding throws ClassCastException.
     */
    public final int viewType;

    // ArrayList to hold list of chat items
    public final ArrayList items;

    /**
     * Holds the Context or d_2 passed in; the (items, viewType) constructor leaves it null.
     */
    public Object host;

    // Constructor
    public MessageAdapter(Context context, ArrayList items) {
        this.viewType = TITLE_VIEW;
        this.items = items;
        this.host = context;
    }

    public MessageAdapter(ArrayList items, int viewType) {
        this.viewType = viewType;
        this.items = items;
    }

    /**
     * Always builds icon-and-label rows (kind 2).
     */
    public MessageAdapter(ArrayList items, androidx.fragment.app.d_2 host) {
        this.viewType = ICON_TEXT_VIEW;
        this.items = items;
        this.host = host;
    }

    /**
     * Every branch, including unnamed kinds, counts the same list, so the result is items.size()
     * whatever viewType is.
     */
    @Override
    public int getItemCount() {
        switch (viewType) {
            case TITLE_VIEW:
                return items.size();
            case ICON_TEXT_VIEW:
                return items.size();
            case MEDIA_VIEW:
                return items.size();
        }
        return items.size();
    }

    /**
     * The itemType argument is ignored: the layout and view IDs depend on viewType alone, so all
     * rows of one adapter share one holder class.
     */
    @Override
    public BaseViewHolder onCreateViewHolder(RecyclerView container, int itemType) {
        switch (viewType) {
            case TITLE_VIEW: {
                View row = ViewInflater.inflate(container, 2131558627, container, false);
                TitleHolder titleHolder = new TitleHolder(row);
                titleHolder.titleView = (TextView) row.findViewById(2131362317);
                return titleHolder;
            }
            case MEDIA_VIEW: {
                View row = ViewInflater.inflate(container, 2131558638, container, false);
                // ClickRefresher later reads the fields set here (body, caption, media, bubble,
                // one-line and multi-line layouts), so a layout lacking one of these IDs leaves
                // that field null.
                MediaHolder mediaHolder = new MediaHolder(row);
                mediaHolder.iconView = (ImageView) row.findViewById(2131362504);
                mediaHolder.nameView = (TextView) row.findViewById(2131362725);
                mediaHolder.bodyView = (TextView) row.findViewById(2131362665);
                mediaHolder.captionView = (TextView) row.findViewById(2131362468);
                mediaHolder.tickView = (ImageView) row.findViewById(2131362028);
                mediaHolder.checkView = (ImageView) row.findViewById(2131362446);
                mediaHolder.footerLayout = (RelativeLayout) row.findViewById(2131362232);
                mediaHolder.checkLayout = (RelativeLayout) row.findViewById(2131362380);
                mediaHolder.replyLayout = (RelativeLayout) row.findViewById(2131362064);
                mediaHolder.mediaLayout = (LinearLayout) row.findViewById(R.id.checkbox);
                mediaHolder.bubbleLayout = (LinearLayout) row.findViewById(2131361991);
                mediaHolder.oneLineLayout = (LinearLayout) row.findViewById(2131362444);
                mediaHolder.multiLineLayout = (LinearLayout) row.findViewById(2131362445);
                mediaHolder.timeView = (TextView) row.findViewById(2131362686);
                mediaHolder.senderView = (TextView) row.findViewById(2131362469);
                mediaHolder.dateView = (TextView) row.findViewById(2131362687);
                mediaHolder.senderView2 = (TextView) row.findViewById(2131362470);
                mediaHolder.footerView = (TextView) row.findViewById(2131362065);
                mediaHolder.tickLeftView = (ImageView) row.findViewById(2131362727);
                mediaHolder.tickRightView = (ImageView) row.findViewById(2131362728);
                return mediaHolder;
            }
            case ICON_TEXT_VIEW: {
                View row = ViewInflater.inflate(container, 2131558626, container, false);
                IconTextHolder iconHolder = new IconTextHolder(row);
                iconHolder.label = (TextView) row.findViewById(2131362485);
                iconHolder.icon = (ImageView) row.findViewById(2131362486);
                return iconHolder;
            }
            default: {
                View row = ViewInflater.inflate(container, 2131558650, container, false);
                // Both bubble views are kept; binding shows one and sets the other GONE.
                ChatViewHolder chatHolder = new ChatViewHolder(row);
                chatHolder.secondaryView = (whatsappChView2) row.findViewById(2131362764);
                chatHolder.primaryView = (whatsappChView2) row.findViewById(2131362765);
                return chatHolder;
            }
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Most branches read the position from getAdapterPosition; the icon-text branch uses the
        // position argument.
        switch (viewType) {
            case TITLE_VIEW:
                TitleHolder titleHolder = (TitleHolder) holder;
                titleHolder.titleView.setText((CharSequence) items.get(titleHolder.getAdapterPosition()));
                // Action codes differ per kind: 17 for title text, 9 for bubble rows, 3 for media
                // rows. Each listener also gets this adapter and the holder.
                titleHolder.titleView.setOnClickListener(new ActionClickListener(MessageAdapter.this, 17, titleHolder));
                break;

            default:
                ChatViewHolder chatHolder = (ChatViewHolder) holder;
                chatHolder.itemView.setOnClickListener(new app.ui.ActionClickListener(MessageAdapter.this, 9, chatHolder));
                int index = chatHolder.getAdapterPosition();
                MessageItem item = (MessageItem) items.get(index);
                // isRead picks the primary view with fill #e7ffdb; otherwise the secondary view
                // with fill #ffffff is used.
                if (item.isRead) {
                    chatHolder.primaryView.setRectcolor("#e7ffdb");
                    Bitmap bitmap1 = item.avatar;
                    if (bitmap1 != null) {
                        chatHolder.primaryView.setPostBitmap(bitmap1);
                    } else {
                        chatHolder.primaryView.setPostBitmap(null);
                    }
                    // The item's timestamp serves as the tick type here; clearSelections zeroes it
                    // for every bubble item.
                    chatHolder.primaryView.setTickType(item.timestamp);
                    chatHolder.secondaryView.setVisibility(View.GONE);
                    chatHolder.primaryView.setVisibility(View.VISIBLE);
                    chatHolder.primaryView.ishere = true;
                    // The primary view gets a tail when the previous item is not isRead, or on row
                    // 0. Example: isRead values false, true, true give rows 1 and 2 tail true and
                    // false.
                    chatHolder.primaryView.hasTail = (chatHolder.getAdapterPosition() > 0 && !((MessageItem) items.get(chatHolder.getAdapterPosition() - 1)).isRead) || (chatHolder.getAdapterPosition() == 0 && item.isRead);
                    chatHolder.primaryView.setTimeText(item.sender);
                    chatHolder.primaryView.setText(item.text);
                } else {
                    chatHolder.secondaryView.setRectcolor("#ffffff");
                    chatHolder.secondaryView.setTimeText(item.sender);
                    chatHolder.secondaryView.setVisibility(View.VISIBLE);
                    chatHolder.primaryView.setVisibility(View.GONE);
                    chatHolder.secondaryView.ishere = false;
                    chatHolder.secondaryView.setText(item.text);
                    chatHolder.secondaryView.setTickType(0);
                    Bitmap b = item.avatar;
                    if (b != null) {
                        chatHolder.secondaryView.setPostBitmap(b);
                    } else {
                        chatHolder.secondaryView.setPostBitmap(null);
                    }
                    // Mirror rule: a secondary row has a tail when the previous item is isRead, or
                    // on row 0.
                    chatHolder.secondaryView.hasTail = (chatHolder.getAdapterPosition() > 0 && ((MessageItem) items.get(chatHolder.getAdapterPosition() - 1)).isRead) || (chatHolder.getAdapterPosition() == 0 && !item.isRead);
                }
                break;

            // A StyledText takes one of three shapes. If underline is set, the check layout shows
            // body text; else if end == 1, the reply layout shows footer text; otherwise the
            // footer layout shows icon, name and caption.
            case MEDIA_VIEW:
                MediaHolder holder3 = (MediaHolder) holder;
                holder3.itemView.setOnClickListener(new app.ui.ActionClickListener(MessageAdapter.this, 3, holder3));
                int position3 = holder3.getAdapterPosition();
                StyledText i3 = (StyledText) items.get(position3);
                if (i3.underline) {
                    // start 0 hides both ticks, and 1 and 2 show both with one of two images. Any
                    // other value leaves them as the recycled holder last had them.
                    if (i3.start == 0) {
                        holder3.tickRightView.setVisibility(View.GONE);
                        holder3.tickLeftView.setVisibility(View.GONE);
                    } else if (i3.start == 1) {
                        holder3.tickRightView.setVisibility(View.VISIBLE);
                        holder3.tickRightView.setImageResource(2131230880);
                        holder3.tickLeftView.setVisibility(View.VISIBLE);
                        holder3.tickLeftView.setImageResource(2131230880);
                    } else if (i3.start == 2) {
                        holder3.tickRightView.setVisibility(View.VISIBLE);
                        holder3.tickRightView.setImageResource(2131231280);
                        holder3.tickLeftView.setVisibility(View.VISIBLE);
                        holder3.tickLeftView.setImageResource(2131231280);
                    }
                    holder3.timeView.setText(i3.url);
                    holder3.dateView.setText(i3.url);
                    holder3.footerLayout.setVisibility(View.GONE);
                    holder3.replyLayout.setVisibility(View.GONE);
                    holder3.checkLayout.setVisibility(View.VISIBLE);
                    Log.e("test22", String.valueOf(holder3.getAdapterPosition()));
                    // tickView is hidden but keeps its space when the next item has the same
                    // underline flag, and is shown on the last row or where the flag changes.
                    // Example: underline items at 3 and 4 followed by a plain item at 5 hide the
                    // tick on row 3 and show it on row 4.
                    if (items.size() > holder3.getAdapterPosition() + 1) {
                        boolean check = ((StyledText) items.get(holder3.getAdapterPosition() + 1)).underline;
                        if (i3.underline == check) {
                            holder3.tickView.setVisibility(View.INVISIBLE);
                        } else {
                            holder3.tickView.setVisibility(View.VISIBLE);
                        }

                    } else {
                        holder3.tickView.setVisibility(View.VISIBLE);
                    }
                    if (i3.bold) {
                        holder3.timeView.setVisibility(View.VISIBLE);
                        holder3.dateView.setVisibility(View.VISIBLE);
                    } else {
                        holder3.timeView.setVisibility(View.GONE);
                        holder3.dateView.setVisibility(View.GONE);
                    }

                    holder3.bodyView.setText(i3.spannable);
                    // Posted so the sizing runs after this bind, with the new text already set.
                    holder3.bodyView.post(new ClickRefresher(holder3,i3,0));
                } else if (i3.end == 1) {
                    holder3.footerLayout.setVisibility(View.GONE);
                    holder3.checkLayout.setVisibility(View.GONE);
                    holder3.replyLayout.setVisibility(View.VISIBLE);
                    holder3.footerView.setText(i3.spannable);
                } else {
                    Drawable icon = i3.icon;
                    holder3.iconView.setImageDrawable(icon);
                    holder3.nameView.setText(i3.link);
                    String name = i3.link;
                    holder3.nameView.setTextColor(i3.offset);
                    holder3.senderView.setText(i3.url);
                    holder3.senderView2.setText(i3.url);
                    holder3.footerLayout.setVisibility(View.VISIBLE);
                    holder3.checkLayout.setVisibility(View.GONE);
                    holder3.replyLayout.setVisibility(View.GONE);
                    Log.e("test22", String.valueOf(holder3.getAdapterPosition()));
                    // Icon and check view are hidden, keeping their space, when the next item has
                    // the same link, so only the last of a run of same-link rows shows them. link
                    // must be non-null here.
                    if (items.size() > holder3.getAdapterPosition() + 1) {
                        String name1 = ((StyledText) items.get(holder3.getAdapterPosition() + 1)).link;
                        if (name.equals(name1)) {
                            holder3.checkView.setVisibility(View.INVISIBLE);
                            holder3.iconView.setVisibility(View.INVISIBLE);

                        } else {
                            holder3.checkView.setVisibility(View.VISIBLE);
                            holder3.iconView.setVisibility(View.VISIBLE);
                        }

                    } else {
                        holder3.checkView.setVisibility(View.VISIBLE);
                        holder3.iconView.setVisibility(View.VISIBLE);
                    }
                    if (i3.bold) {
                        holder3.senderView.setVisibility(View.VISIBLE);
                        holder3.senderView2.setVisibility(View.VISIBLE);
                    } else {
                        holder3.senderView.setVisibility(View.GONE);
                        holder3.senderView2.setVisibility(View.GONE);
                    }

                    holder3.captionView.setText(i3.spannable);
                    // Kind 1 sends ClickRefresher down its caption-sizing path.
                    holder3.captionView.post(new ClickRefresher(holder3,i3,1));

                }
                break;

            case ICON_TEXT_VIEW:
                IconTextHolder ss2 = (IconTextHolder) holder;
                // The bind position argument is used here, and resId supplies the label's text
                // color.
                ss2.label.setText(((DrawableItem) (items.get(position))).title);
                int color = ((DrawableItem) (items.get(position))).resId;
                ss2.label.setTextColor(color);
                Drawable icon3 = ((DrawableItem) (items.get(position))).icon;
                ss2.icon.setImageDrawable(icon3);
                // The click listener gets the position fixed at bind time.
                ss2.itemView.setOnClickListener(new AttachmentClickListener(MessageAdapter.this, position));
                break;
        }
    }

    /**
     * Rebinds the changed row; for media and bubble kinds it also rebinds the row above it.
     */
    public void onItemUpdated(int index) {
        switch (viewType) {
            case TITLE_VIEW:
                // With a payload the row keeps its holder, whose position the open edit dialog reads.
                notifyItemChanged(index, items.get(index));
                break;
            // A media row's tick, icon and check visibility read the next item, so the row above
            // index must rebind when this item changes.
            case MEDIA_VIEW:
                notifyItemChanged(index);
                if (index > 0) {
                    notifyItemRangeChanged(index - 1, 1);
                }
                break;
            default:
                notifyItemChanged(index);
                if (index > 0) {
                    notifyItemRangeChanged(index - 1, 1);
                }
                break;
        }
    }

    /**
     * Resets per-item state, then rebinds every row. Media items get start 0, which hides both
     * ticks on bind. All other kinds are cast to MessageItem and get timestamp 0, which bind
     * passes to setTickType.
     */
    public void clearSelections() {
        switch (viewType) {
            case MEDIA_VIEW:
                for (Object i2 : items) {
                    ((StyledText) i2).start = 0;
                }
                notifyDataSetChanged();
                break;
            default:
                for (Object i1 : items) {
                    ((MessageItem) i1).timestamp = 0;
                }
                notifyDataSetChanged();
                break;
        }
    }

    /**
     * Removes from items first, so the notifications describe the list as it now is. An index
     * outside the list throws from ArrayList.remove before any notification.
     */
    public void removeItemAt(int index) {
        switch (viewType) {
            case TITLE_VIEW:
                items.remove(index);
                notifyItemRemoved(index);
                if (index > 0) {
                    // Rebinds the row above and the row that moved into index, whose previous item
                    // changed. Example: removing 3 refreshes rows 2 and 3.
                    notifyItemRangeChanged(index - 1, 2);
                }
                break;
            case MEDIA_VIEW:
                items.remove(index);
                notifyItemRemoved(index);
                if (index > 0) {
                    // Media rows read only the next item, so only the row above needs rebinding.
                    notifyItemRangeChanged(index - 1, 1);
                }
                break;
            default:
                items.remove(index);
                notifyItemRemoved(index);
                if (index > 0) {
                    notifyItemRangeChanged(index - 1, 2);
                }
                break;
        }
    }
}
