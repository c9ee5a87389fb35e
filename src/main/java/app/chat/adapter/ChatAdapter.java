/*
 * Binds a list of ChatMessage rows to a RecyclerView in one of two visual styles, chosen once by
 * variant. The rows are message bubbles, date headers and a few special rows. getItemViewType maps
 * each row's type and text to a view type, onCreateViewHolder inflates a layout into the variant's
 * holder class, and onBindViewHolder fills it. For text-only bubbles, onBindViewHolder then calls
 * one of four sizing methods, which set the bubble width and a container margin from measured text
 * widths. addMessage, removeMessage and updateItem change the shared messages list in place and
 * notify the adapter, adding date headers as new messages arrive and dropping headers left with
 * nothing under them.
 */
package app.chat.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import androidx.core.content.ContextCompat;

import androidx.lifecycle.ViewModelProvider;

import app.chat.message.ChatMessage;

import app.navigation.AppLauncherNavigator;

import app.recycler.BaseListAdapter;
import app.recycler.BaseViewHolder;

import app.transform.CropMode;
import app.transform.ImageCropTransform;

import app.view.ViewInflater;

import app.util.AppUtils;

import app.chat3.ChatViewModel;

import whatsapp.WhatsappClickListener;
import whatsapp.WhatsappMessageHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import pellemex.future.ir.zoodg.old_version.messengers.activities.whatsappChView2;

/**
 * Most methods branch on variant even where both arms are identical, so a change to one arm
 * usually needs the same change in the other.
 */
public final class ChatAdapter extends BaseListAdapter {
    /**
     * Source of the Context and Resources that binds use to decode icons, read colors and get the
     * screen width.
     */
    public final RecyclerView list;
    /**
     * Taken from list in the constructor. It must be an AppCompatActivity because the constructor
     * casts it to one, and it is also the Glide context for avatar loads.
     */
    public final Context context;
    // 0: Telegram style, any other value: WhatsApp style
    public final int variant;
    /**
     * The caller's list itself, not a copy, because the constructor assigns the reference.
     * addMessage and removeMessage edit it in place, so any other holder of the list sees the
     * added headers and removals, and direct edits made elsewhere must be followed by an adapter
     * notification.
     */
    public ArrayList<ChatMessage> messages;
    /**
     * Holds the value of AppLauncherNavigator.isRtl read at construction, so later changes to that
     * field are not seen. Outgoing bubbles get outgoing = !telegram and incoming ones outgoing =
     * telegram, and the sizing methods choose their branch from this flag together with the script
     * of the text.
     */
    public boolean telegram;
    public Object cache;

    /**
     * Both switch arms do the same work. The ViewModelProvider call casts the list's context to
     * AppCompatActivity, so building this adapter from any other kind of context throws
     * ClassCastException. It also creates the activity-scoped ChatViewModel, or returns the
     * existing one.
     */
    public ChatAdapter(ArrayList<ChatMessage> messages, RecyclerView list, int variant) {
        this.variant = variant;
        switch (variant) {
            default:
                telegram = false;
                this.list = list;
                this.messages = messages;
                context = list.getContext();
                telegram = AppLauncherNavigator.isRtl;
                ChatViewModel chatViewModel = new ViewModelProvider((AppCompatActivity) context).get(ChatViewModel.class);
                break;
            case 1:
                telegram = false;
                this.list = list;
                this.messages = messages;
                context = list.getContext();
                telegram = AppLauncherNavigator.isRtl;
                ChatViewModel chatViewModel2 = new ViewModelProvider((AppCompatActivity) context).get(ChatViewModel.class);
                break;
        }
    }

    /**
     * Header rows and type 4 rows live in messages next to real messages, so they count as rows
     * too.
     */
    @Override
    public final int getItemCount() {
        switch (variant) {
            case 0:
                return messages.size();
            default:
                return messages.size();
        }
    }

    @Override
    public final int getItemViewType(int position) {
        switch (variant) {
            case 0:
                // Variant 0 only tells outgoing rows (view type 2) from the other message rows
                // (3), and text length does not change the result. Types 4, 33 and 5 keep their
                // own number as view type, which onBindViewHolder relies on. A null text throws
                // NullPointerException on every row except types 4, 33 and 5.
                int msgType0 = 0;
                if (messages.get(position).type == 4) {
                    msgType0 = 4;
                } else if (messages.get(position).type == 33) {
                    msgType0 = 33;
                } else if (messages.get(position).type == 5) {
                    msgType0 = 5;
                } else if (messages.get(position).type == 1) {
                    Objects.requireNonNull(messages.get(position).text);
                    messages.get(position).text.length();
                    msgType0 = 2;
                } else {
                    messages.get(position).text.length();
                    msgType0 = 3;
                }
                return msgType0;
            default:
                // Here rows split by direction and by whether the text is empty. Type 1 with text
                // gives 0, type 1 with empty text gives 2, another type with text gives 1, and
                // another type with empty text keeps 3. For example, an outgoing "hi" maps to 0
                // and an incoming "" maps to 3. All four values stay below 4, the bound
                // onBindViewHolder uses for message rows.
                int msgType1 = 3;
                if (messages.get(position).type == 4) {
                    msgType1 = 4;
                } else if (messages.get(position).type == 33) {
                    msgType1 = 33;
                } else if (messages.get(position).type == 5) {
                    msgType1 = 5;
                } else if (messages.get(position).type == 1) {
                    Objects.requireNonNull(messages.get(position).text);
                    if (messages.get(position).text.length() < 1)
                        msgType1 = 2;
                    else
                        msgType1 = 0;
                } else {
                    if (messages.get(position).text.length() >= 1)
                        msgType1 = 1;
                }
                return msgType1;
        }
    }

    /**
     * Every holder in variant 0 is a MediaMessageHolder and every holder elsewhere is a
     * WhatsappMessageHolder, which is what lets onBindViewHolder cast without checks.
     */
    @Override
    public final BaseViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        switch (variant) {
            case 0:
                // View types 0 and 2 share one layout, and 1 and 3 share another. This variant's
                // getItemViewType only produces 2, 3, 4, 5 and 33. Type 33 falls to the final
                // branch, which uses the same layout as 5.
                if (viewType == 0) {
                    View view = ViewInflater.inflate(parent, 2131558450, parent, false);
                    return new MediaMessageHolder(view, viewType);
                } else if (viewType == 1) {
                    View view = ViewInflater.inflate(parent, 2131558452, parent, false);
                    return new MediaMessageHolder(view, viewType);
                } else if (viewType == 2) {
                    View view = ViewInflater.inflate(parent, 2131558450, parent, false);
                    return new MediaMessageHolder(view, viewType);
                } else if (viewType == 5) {
                    View view = ViewInflater.inflate(parent, 2131558519, parent, false);
                    return new MediaMessageHolder(view, viewType);
                } else if (viewType == 3) {
                    View view = ViewInflater.inflate(parent, 2131558452, parent, false);
                    return new MediaMessageHolder(view, viewType);
                } else if (viewType == 4) {
                    View view = ViewInflater.inflate(parent, 2131558523, parent, false);
                    return new MediaMessageHolder(view, viewType);
                } else {
                    View view = ViewInflater.inflate(parent, 2131558519, parent, false);
                    return new MediaMessageHolder(view, viewType);
                }
            default:
                // View types 0 to 3 each get their own layout here. Type 33 again reaches the
                // final branch with the layout used for 5, and 4 uses the same layout id as in
                // variant 0.
                if (viewType == 0) {
                    View view = ViewInflater.inflate(parent, 2131558454, parent, false);
                    return new WhatsappMessageHolder(view, viewType);
                } else if (viewType == 1) {
                    View view = ViewInflater.inflate(parent, 2131558456, parent, false);
                    return new WhatsappMessageHolder(view, viewType);
                } else if (viewType == 2) {
                    View view = ViewInflater.inflate(parent, 2131558455, parent, false);
                    return new WhatsappMessageHolder(view, viewType);
                } else if (viewType == 5) {
                    View view = ViewInflater.inflate(parent, 2131558524, parent, false);
                    return new WhatsappMessageHolder(view, viewType);
                } else if (viewType == 3) {
                    View view = ViewInflater.inflate(parent, 2131558457, parent, false);
                    return new WhatsappMessageHolder(view, viewType);
                } else if (viewType == 4) {
                    View view = ViewInflater.inflate(parent, 2131558523, parent, false);
                    return new WhatsappMessageHolder(view, viewType);
                } else {
                    View view = ViewInflater.inflate(parent, 2131558524, parent, false);
                    return new WhatsappMessageHolder(view, viewType);
                }
        }
    }

    /**
     * A message-row bind resets views that the recycled holder may carry, sets text and time, then
     * sets status or avatar and the reply strip, and finally sets widths. The width step reads
     * text widths, so it comes after the text is set.
     */
    @Override
    public final void onBindViewHolder(BaseViewHolder holder, int position) {
        switch (variant) {
            case 0:
                // منطق ربط بيانات التليجرام
                final MediaMessageHolder TemHolder = (MediaMessageHolder) holder;
                // View types below 4 are message bubbles and get a click listener in mode 0. Rows
                // 33 and 5 go to the else branch, and type 5 rows get mode 1 there.
                if (TemHolder.getItemViewType() < 4) {

                    // Set click listener for the message item
                    TemHolder.itemView.setOnClickListener(new ClickListener(this, (MediaMessageHolder) TemHolder, 0));

                    // In this style mediaContainer is the reply strip. Both it and the image are
                    // hidden first and shown again below only when this message has a reply or an
                    // image, so a reused holder does not keep another row's content.
                    TemHolder.mediaContainer.setVisibility(View.GONE);
                    TemHolder.mediaImage.setVisibility(View.GONE);

                    // Get the current message and previous message from the list
                    ChatMessage currentMessage = messages.get(TemHolder.getPosition());
                    // Rows are read through the holder's own position, not the position argument.
                    // previousMessage is null at position 0, and each later use of it is guarded
                    // by a position > 0 test.
                    ChatMessage previousMessage = TemHolder.getPosition() > 0 ? messages.get(TemHolder.getPosition() - 1) : null;
                    ChatMessage nextMessage;
                    if (TemHolder.getPosition() < messages.size() - 1) {
                        nextMessage = messages.get(TemHolder.getPosition() + 1);
                    }

                    // Set maximum width for the message text view
                    TemHolder.messageText.maxWidth = (int) (AppUtils.getScreenWidth(list.getContext()) * 0.7f);

                    // Set message text and time text
                    TemHolder.messageText.setText(currentMessage.text);

                    // The text cap set just above is 70% of the screen width, e.g. 756 on a width
                    // of 1080.
                    TemHolder.timeText.setText(currentMessage.time);

                    // status picks the status icon. 0 hides it with INVISIBLE so it still takes
                    // space, 1 shows it tinted, and 2 shows it untinted. Other values leave
                    // whatever the reused holder showed.
                    if (currentMessage.type == 1) { // Outgoing message

                        // Set the status icon based on the message status
                        switch (currentMessage.status) {
                            case 0:
                                TemHolder.avatarImage.setVisibility(View.INVISIBLE);
                                break;
                            case 1:
                                TemHolder.avatarImage.setVisibility(View.VISIBLE);

                                // Status icons are decoded from resources on every bind. The
                                // delivered icon is also run through whatsappChView2.tintBitmap
                                // with a color resource before it is shown.
                                Bitmap deliverIcon = BitmapFactory.decodeResource(list.getResources(), 2131231313);

                                deliverIcon = whatsappChView2.tintBitmap(deliverIcon, list.getContext().getResources().getColor(2131100564));
                                TemHolder.avatarImage.setImageBitmap(deliverIcon);
                                break;
                            case 2:
                                TemHolder.avatarImage.setVisibility(View.VISIBLE);

                                Bitmap unseenIcon = BitmapFactory.decodeResource(list.getResources(), 2131231281);
                                TemHolder.avatarImage.setImageBitmap(unseenIcon);
                                break;
                            default:
                                break;
                        }

                        // Set the message position and bubble style
                        TemHolder.telegramView.outgoing = !telegram;
                        // A tail marks the first row of a run of outgoing messages: position 0, or
                        // a row whose upper neighbour is not type 1. For example, rows [header,
                        // type 4, out, out] give the first out a tail and the second none. The
                        // side is the opposite of the one incoming bubbles take.
                        TemHolder.telegramView.tailEnabled = (TemHolder.getPosition() > 0 && previousMessage.type != 1) || (TemHolder.getPosition() == 0 && currentMessage.type == 1);

                    } else { // Incoming message
                        // Load the sender's avatar
                        String photoPath = (String) currentMessage.sender.contact.imageAddresses.get(0);

                        // The cast and get(0) above need a sender with a contact whose
                        // imageAddresses has at least one element, and element 0 must be a String,
                        // or the bind throws.
                        RequestBuilder<Drawable> glideObj;

                        ImageView imageView = TemHolder.iconImage;

                        int color = currentMessage.sender.chatStatus.contactColor;

                        // A path without ".png" gets a color-matched placeholder icon with
                        // initials over it. A path with ".png" is loaded from the profile folder
                        // under getFilesDir(): "a.png" becomes <filesDir>/profile/a.png.
                        if (!photoPath.contains(".png")) {
                            RequestManager requestManager = Glide.with(context);

                            // Pick the placeholder icon whose color is closest to the sender's color
                            LinkedHashMap<Integer, Integer> iconColors = new LinkedHashMap<>();
                            iconColors.put(2131231248, Color.rgb(255, 0, 0));
                            iconColors.put(2131231244, Color.rgb(0, 0, 255));
                            iconColors.put(2131231245, Color.rgb(0, 255, 0));
                            iconColors.put(2131231246, Color.rgb(255, 165, 0));
                            iconColors.put(2131231247, Color.rgb(255, 192, 203));
                            iconColors.put(2131231249, Color.rgb(238, 130, 238));
                            // Rebuilding the color through Color.rgb keeps only its red, green and
                            // blue, so the sender color's alpha plays no part in the match.
                            int targetColor = Color.rgb(color >> 16 & 0xff, color >> 8 & 0xff, color & 0xff);
                            // Distances are Euclidean in RGB and at most about 441.7, so the first
                            // entry always beats MAX_VALUE and iconRes never stays 0. For example,
                            // sender color rgb(255,16,16) is about 22.6 from the first entry and
                            // farther from the other five, so the first key wins.
                            double minDistance = Double.MAX_VALUE;
                            int iconRes = 0;
                            for (Map.Entry<Integer, Integer> entry : iconColors.entrySet()) {
                                int candidateColor = entry.getValue();
                                double distance = Math.sqrt(Math.pow(Color.red(candidateColor) - Color.red(targetColor), 2)
                                        + Math.pow(Color.green(candidateColor) - Color.green(targetColor), 2)
                                        + Math.pow(Color.blue(candidateColor) - Color.blue(targetColor), 2));
                                if (distance < minDistance) {
                                    minDistance = distance;
                                    iconRes = entry.getKey();
                                }
                            }

                            // The placeholder resource skips the disk cache and goes through the
                            // same crop transform as a stored photo.
                            glideObj = (RequestBuilder<Drawable>) requestManager.load(iconRes).diskCacheStrategy(DiskCacheStrategy.NONE);

                            RequestOptions options = RequestOptions.bitmapTransform(new ImageCropTransform(CropMode.ALL));
                            glideObj = glideObj.apply(options);
                        } else {

                            // Disk and memory caches are both skipped, so each bind reads the file
                            // again and a photo replaced under the same name shows its new
                            // content.
                            glideObj = (RequestBuilder<Drawable>) ((RequestBuilder<Drawable>) Glide.with(context).load(new File(context.getFilesDir().getAbsolutePath() + "/profile/" + photoPath)).diskCacheStrategy(DiskCacheStrategy.NONE)).skipMemoryCache(true);

                            RequestOptions options = RequestOptions.bitmapTransform(new ImageCropTransform(CropMode.ALL));
                            glideObj = glideObj.apply(options);

                        }
                        // Glide replaces any request still pending on this ImageView, so a
                        // recycled holder does not end up with the previous sender's avatar.
                        glideObj.into(imageView);

                        if (!photoPath.contains(".png")) {
                            TemHolder.iconLabel.setVisibility(View.VISIBLE);
                            // Initials of the first two words of the sender's name
                            String[] nameParts = currentMessage.sender.contact.name.split(" ");
                            TemHolder.iconLabel.setText(nameParts.length > 1 ? nameParts[0].charAt(0) + "\u200c" + nameParts[1].charAt(0)
                                    : nameParts.length > 0 ? String.valueOf(nameParts[0].charAt(0)) : "");

                        } else {
                            TemHolder.iconLabel.setVisibility(View.GONE);

                        }
                        TemHolder.iconImage.setVisibility(View.VISIBLE);
                        // Set the caption text view, if available
                        if (currentMessage.senderName != null) {
                            TemHolder.captionText.setVisibility(View.VISIBLE);
                            TemHolder.captionText.setText(currentMessage.senderName);
                            TemHolder.captionText.setTextColor(currentMessage.sender.chatStatus.contactColor); //we can set the color of the caption text
                        } else {
                            TemHolder.captionText.setVisibility(View.GONE);
                        }

                        // Set the message position and bubble style
                        TemHolder.telegramView.outgoing = telegram;
                        // Unlike the outgoing rule, an incoming row also gets a tail when its
                        // sender id differs from the row above. Consecutive messages from two
                        // people therefore each start a tailed group. Because of short-circuiting,
                        // previousMessage.sender is read only when the row above is type 2, and
                        // then it must be non-null.
                        TemHolder.telegramView.tailEnabled = (TemHolder.getPosition() > 0 && previousMessage.type != 2) || (TemHolder.getPosition() == 0 && currentMessage.type == 2) || (TemHolder.getPosition() > 0 && currentMessage.sender.contact.id != previousMessage.sender.contact.id);
                    }

                    // Set reply text views and backgrounds if the message has a reply
                    if (currentMessage.hasReply) {
                        // findMessageById scans the list linearly. When no row matches replyId,
                        // the reply strip stays hidden from the reset at the top of the bind.
                        ChatMessage replyMessage = findMessageById(currentMessage.replyId);
                        if (replyMessage != null) {
                            TemHolder.secondaryText.setText(replyMessage.text); //set text according to reply message
                            // A reply to my own message shows a fixed color and "You" instead of the
                            // sender's color and name.
                            if (replyMessage.isSent()) {
                                TemHolder.subText.setTextColor(list.getResources().getColor(2131100567));
                                TemHolder.subText.setText(list.getContext().getString(2132017487));
                                TemHolder.mediaContainer.setBackgroundColor(list.getResources().getColor(2131100567));
                            } else if (replyMessage.sender != null) {
                                TemHolder.subText.setTextColor(replyMessage.sender.chatStatus.contactColor); //set text color based on status color of sender
                                TemHolder.mediaContainer.setBackgroundColor(replyMessage.sender.chatStatus.contactColor); //set color based on status color of sender
                                TemHolder.subText.setText(replyMessage.sender.contact.name); //set the text as name of user
                            }
                            TemHolder.mediaContainer.setVisibility(View.VISIBLE);
                        }
                    }

                    // Calculate max width of the message based on its contents
                    float replyWidth = Math.max(currentMessage.hasReply ? TemHolder.secondaryText.textWidth : 0, TemHolder.subText.textWidth);
                    // The content width is the largest of three values: the reply width plus 30dp,
                    // the caption width plus 15dp, and the text width plus 10dp. If those dp
                    // values convert to 90, 45 and 30, then reply 200, caption 150 and text 400
                    // give max(290, 195, 430) = 430.
                    int maxWidth = (int) (whatsappChView2.dpToPx(30, holder.itemView.getContext()) + replyWidth);
                    maxWidth = (int) Math.max(TemHolder.captionText == null ? 0 : TemHolder.captionText.textWidth + whatsappChView2.dpToPx(15, holder.itemView.getContext()), maxWidth);
                    maxWidth = (int) Math.max(TemHolder.messageText.textWidth + whatsappChView2.dpToPx(10, holder.itemView.getContext()), maxWidth);

                    // Image rows lower the text cap to 60% of the screen width, e.g. 648 on a
                    // width of 1080. ImageTarget receives the row's data, and the sizing helpers
                    // below run only for text-only rows.
                    if (currentMessage.hasImage) {
                        TemHolder.messageText.maxWidth = (int) (AppUtils.getScreenWidth(list.getContext()) * 0.6f);
                        TemHolder.mediaImage.setVisibility(View.VISIBLE);
                        // Set media image
                        Bitmap bitmap = BitmapFactory.decodeFile(currentMessage.imagePath);
                        // decodeFile returns null when the path cannot be decoded. The cap is
                        // boxed in a one-element array so ImageTarget shares it by reference.
                        final int[] max = {TemHolder.messageText.maxWidth};

                        RequestManager glideApp7 = Glide.with(holder.itemView.getContext());

                        // CenterCrop runs before RoundedCorners, so the 7dp corners are cut on the
                        // cropped frame.
                        RequestBuilder<Drawable> requestBuilder = glideApp7.load(bitmap).transform(new CenterCrop(), new RoundedCorners((int) whatsappChView2.dpToPx(7, list.getContext())));

                        requestBuilder.into(new ImageTarget(this, (MediaMessageHolder) TemHolder, bitmap, max, currentMessage, 1));

                    } else {
                        // Sent rows size with 60dp of padding through the compact helper, and the
                        // other rows size with 40dp.
                        TemHolder.messageText.maxWidth = (int) (AppUtils.getScreenWidth(list.getContext()) * 0.7f);
                        // Sent messages (with ticks) use the compact sizing with 60dp padding; all others
                        // use 40dp.
                        if (currentMessage.isSent())
                            sizeTelegramBubbleCompact(TemHolder, maxWidth, currentMessage, 60);
                        else {
                            // Modify the message bubble size and styling
                            sizeTelegramBubble(TemHolder, maxWidth, currentMessage, 40);
                        }
                    }
                    // The text is set again after the caps and layout params above have changed.
                    TemHolder.messageText.setText(currentMessage.text);

                    // The bubble background follows the same flag that picks the bubble side.
                    TemHolder.replyContainer.setBackgroundResource(!telegram ? 2131231252 : 2131231251);

                } else if (TemHolder.getItemViewType() != 4) {

                    // Type 4 rows get nothing bound in this style. Type 33 shows its text, which
                    // addMessage fills with a date label. Type 5 shows its text and reacts to
                    // clicks.
                    if (TemHolder.getItemViewType() == 33) {

                        TemHolder.titleText.setText(messages.get(TemHolder.getPosition()).text);
                    } else if (TemHolder.getItemViewType() == 5) {
                        TemHolder.titleText.setText(messages.get(TemHolder.getPosition()).text);

                        // Mode 1 separates this row's clicks from the mode 0 clicks on message
                        // bubbles.
                        TemHolder.itemView.setOnClickListener(new ClickListener(this, (MediaMessageHolder) TemHolder, 1));
                    }

                }

                break;
            default:
                // منطق ربط بيانات الواتساب
                final WhatsappMessageHolder WhatsappHolder = (WhatsappMessageHolder) holder;
                // This is the same message-row path as variant 0, with four differences: there is
                // no avatar or initials, the reply strip is replyBackground while mediaContainer
                // holds the image, widths come from width fields, and the caption is not part of
                // the content width.
                if (WhatsappHolder.getItemViewType() < 4) {
                    // Set click listener for the message item
                    WhatsappHolder.itemView.setOnClickListener(new WhatsappClickListener(this, (WhatsappMessageHolder) WhatsappHolder, 0));

                    // Both views are reset because the holder may come from another row. They are
                    // shown again below only for a reply or an image.
                    WhatsappHolder.replyBackground.setVisibility(View.GONE);
                    WhatsappHolder.mediaContainer.setVisibility(View.GONE);

                    // Get the current message and previous message from the list
                    ChatMessage currentMessage = messages.get(WhatsappHolder.getPosition());
                    // As in variant 0, previousMessage is null at position 0 and is used only
                    // behind position > 0 tests.
                    ChatMessage previousMessage = WhatsappHolder.getPosition() > 0 ? messages.get(WhatsappHolder.getPosition() - 1) : null;

                    // Set maximum width for the message text view
                    WhatsappHolder.messageText.maxWidth = (int) (AppUtils.getScreenWidth(list.getContext()) * 0.7f);

                    // Set message text and time text
                    WhatsappHolder.messageText.setText(currentMessage.text);
                    WhatsappHolder.timeText.setText(currentMessage.time);

                    // Status values 0, 1 and 2 act here as in variant 0, applied to statusIcon.
                    if (currentMessage.type == 1) { // Outgoing message

                        // Set the status icon based on the message status
                        switch (currentMessage.status) {
                            case 0:
                                WhatsappHolder.statusIcon.setVisibility(View.INVISIBLE);
                                break;
                            case 1:
                                WhatsappHolder.statusIcon.setVisibility(View.VISIBLE);

                                Bitmap deliverIcon = BitmapFactory.decodeResource(list.getResources(), 2131231313);

                                deliverIcon = whatsappChView2.tintBitmap(deliverIcon, list.getContext().getResources().getColor(2131100564));
                                WhatsappHolder.statusIcon.setImageBitmap(deliverIcon);
                                break;
                            case 2:
                                WhatsappHolder.statusIcon.setVisibility(View.VISIBLE);

                                Bitmap unseenIcon = BitmapFactory.decodeResource(list.getResources(), 2131231281);
                                WhatsappHolder.statusIcon.setImageBitmap(unseenIcon);
                                break;
                            default:
                                break;
                        }

                        // Set the message position and bubble style
                        WhatsappHolder.whatsappView.outgoing = !telegram;
                        // As in variant 0, the tail marks the first row of a run of outgoing
                        // messages, and outgoing bubbles take the side opposite to incoming ones.
                        WhatsappHolder.whatsappView.showTail = (WhatsappHolder.getPosition() > 0 && previousMessage.type != 1) || (WhatsappHolder.getPosition() == 0 && currentMessage.type == 1);

                    } else { // Incoming message
                        // Set the caption text view, if available
                        if (currentMessage.senderName != null) {
                            WhatsappHolder.captionText.setVisibility(View.VISIBLE);
                            WhatsappHolder.captionText.setText(currentMessage.senderName);
                            WhatsappHolder.captionText.setTextColor(currentMessage.sender.chatStatus.contactColor); //we can set the color of the caption text
                        } else {
                            WhatsappHolder.captionText.setVisibility(View.GONE);
                        }

                        // Set the message position and bubble style
                        WhatsappHolder.whatsappView.outgoing = telegram;
                        // The incoming tail rule matches variant 0, including a new tail when the
                        // sender changes.
                        WhatsappHolder.whatsappView.showTail = (WhatsappHolder.getPosition() > 0 && previousMessage.type != 2) || (WhatsappHolder.getPosition() == 0 && currentMessage.type == 2) || (WhatsappHolder.getPosition() > 0 && currentMessage.sender.contact.id != previousMessage.sender.contact.id);
                    }

                    // Set reply text views and backgrounds if the message has a reply
                    if (currentMessage.hasReply) {
                        // A replyId with no matching row leaves replyBackground hidden.
                        ChatMessage replyMessage = findMessageById(currentMessage.replyId);
                        if (replyMessage != null) {
                            WhatsappHolder.replyText.setText(replyMessage.text); //set text according to reply message
                            if (replyMessage.isSent()) {
                                WhatsappHolder.subText.setTextColor(list.getResources().getColor(2131100567));
                                WhatsappHolder.subText.setText(list.getContext().getString(2132017487));
                                WhatsappHolder.replyBackground.setCardBackgroundColor(list.getResources().getColor(2131100567));
                            } else if (replyMessage.sender != null) {
                                WhatsappHolder.subText.setTextColor(replyMessage.sender.chatStatus.contactColor); //set text color based on status color of sender
                                WhatsappHolder.replyBackground.setCardBackgroundColor(replyMessage.sender.chatStatus.contactColor); //set color based on status color of sender
                                WhatsappHolder.subText.setText(replyMessage.sender.contact.name); //set the text as name of user
                            }
                            WhatsappHolder.replyBackground.setVisibility(View.VISIBLE);
                        }
                    }

                    // Calculate max width of the message based on its contents
                    float replyWidth = Math.max(currentMessage.hasReply ? WhatsappHolder.replyText.width : 0, WhatsappHolder.subText.width);
                    // Example: if 30dp converts to 90, a reply width of 200 gives 290 here before
                    // the text term is compared.
                    int maxWidth = (int) (whatsappChView2.dpToPx(30, holder.itemView.getContext()) + replyWidth);
                    // Continuing the example, if 10dp converts to 30, a text width of 400 gives
                    // max(430, 290) = 430. No caption term is added here.
                    maxWidth = (int) Math.max(WhatsappHolder.messageText.width + whatsappChView2.dpToPx(10, holder.itemView.getContext()), maxWidth);

                    // Image rows use the 60% cap and leave sizing to ImageTarget.
                    if (currentMessage.hasImage) {
                        WhatsappHolder.messageText.maxWidth = (int) (AppUtils.getScreenWidth(list.getContext()) * 0.6f);
                        WhatsappHolder.mediaContainer.setVisibility(View.VISIBLE);
                        // Set media image
                        Bitmap bitmap = BitmapFactory.decodeFile(currentMessage.imagePath);
                        // decodeFile yields null for an unreadable path. The one-element array
                        // lets ImageTarget share the cap by reference.
                        final int[] max = {WhatsappHolder.messageText.maxWidth};

                        RequestManager glideApp7 = Glide.with(holder.itemView.getContext());

                        RequestBuilder<Drawable> requestBuilder = glideApp7.load(bitmap).transform(new CenterCrop(), new RoundedCorners((int) whatsappChView2.dpToPx(7, list.getContext())));

                        // ImageTarget receives this style's holder, so it works on this holder's
                        // views.
                        requestBuilder.into(new ImageTarget(this, (WhatsappMessageHolder) WhatsappHolder, bitmap, max, currentMessage, 2));

                    } else {
                        WhatsappHolder.messageText.maxWidth = (int) (AppUtils.getScreenWidth(list.getContext()) * 0.7f);
                        if (currentMessage.isSent())
                            sizeWhatsappBubbleCompact(WhatsappHolder, maxWidth, currentMessage, 60);
                        else {
                            // Modify the message bubble size and styling
                            sizeWhatsappBubble(WhatsappHolder, maxWidth, currentMessage, 40);
                        }
                    }
                    WhatsappHolder.messageText.setText(currentMessage.text);
                    // Background choice follows the same flag as the bubble side.
                    WhatsappHolder.bubbleView.setBackgroundResource(!telegram ? 2131231252 : 2131231251);

                } else if (WhatsappHolder.getItemViewType() == 4) {

                    // Text with the send icon drawn over its first character
                    String sendNow = WhatsappHolder.itemView.getContext().getString(2132017378);
                    // The string must have at least one character, because the span covers index 0
                    // to 1 and the icon replaces that character on screen.
                    SpannableString spannableString = new SpannableString(sendNow);
                    Drawable sendIcon = ContextCompat.getDrawable(WhatsappHolder.itemView.getContext(), 2131231097);
                    float size = 0.6f; // Icon scale
                    if (sendIcon != null) {
                        // Bounds are truncated to int: an intrinsic 48 by 48 gives 28.8, which
                        // becomes 28 by 28.
                        sendIcon.setBounds(0, 0, (int) (sendIcon.getIntrinsicWidth() * size), (int) (sendIcon.getIntrinsicHeight() * size));
                    }
                    // ALIGN_BASELINE puts the bottom of the icon on the text baseline.
                    ImageSpan richTextSpan = new ImageSpan(sendIcon, DynamicDrawableSpan.ALIGN_BASELINE);
                    spannableString.setSpan(richTextSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    WhatsappHolder.tickText.setText(spannableString);

                } else if (WhatsappHolder.getItemViewType() == 33) {

                    // Type 33 rows hold the label that addMessage wrote as their text.
                    WhatsappHolder.dateText.setText(messages.get(WhatsappHolder.getPosition()).text);
                } else if (WhatsappHolder.getItemViewType() == 5) {

                    WhatsappHolder.dateText.setText(messages.get(WhatsappHolder.getPosition()).text);

                    // Mode 1 marks clicks on type 5 rows, as opposed to mode 0 on bubbles.
                    WhatsappHolder.itemView.setOnClickListener(new WhatsappClickListener(this, (WhatsappMessageHolder) WhatsappHolder, 1));
                }
                break;
        }
    }

    public final void addMessage(ChatMessage message) {
        switch (variant) {
            case 0:
                // نوع تليجرام
                String formatedDate = formatDateLabel(message);
                // An empty list is first seeded with a type 33 header carrying the new message's
                // label and a type 4 row. The size is then 2, so the test below is skipped and the
                // list becomes [header, type 4, message].
                if (messages.isEmpty()) {
                    ChatMessage getilLoading = new ChatMessage(33, formatedDate, 0, "");
                    messages.add(getilLoading);
                    ChatMessage nullMsg = new ChatMessage(4, "", 0, "");
                    messages.add(nullMsg);

                }
                // For later messages, the label of the row that ViewInflater.getItem returns for
                // index 1 is compared with the new label. A different label appends another type
                // 33 header just before the message.
                if (messages.size() > 2 && !formatDateLabel((ChatMessage) ViewInflater.getItem(messages, 1)).equals(formatedDate)) {
                    ChatMessage dateMsg = new ChatMessage(33, formatedDate, 0, "");
                    messages.add(dateMsg);
                }
                messages.add(message);
                // A full refresh is used because one call can add up to three rows.
                notifyDataSetChanged();

                break;
            default:
                // واتساب
                String formatedDate2 = formatDateLabel(message);
                // Same seeding and header steps as variant 0.
                if (messages.isEmpty()) {
                    ChatMessage dateMsg2 = new ChatMessage(33, formatedDate2, 0, "");
                    messages.add(dateMsg2);
                    ChatMessage nullMsg2 = new ChatMessage(4, "", 0, "");
                    messages.add(nullMsg2);
                }

                if (messages.size() > 2 && !formatDateLabel((ChatMessage) ViewInflater.getItem(messages, 1)).equals(formatedDate2)) {
                    ChatMessage dateMsg2 = new ChatMessage(33, formatedDate2, 0, "");
                    messages.add(dateMsg2);
                }
                messages.add(message);
                notifyDataSetChanged();
                break;

        }
    }

    /**
     * Used when a row's content changes in place, for example after a status change.
     */
    public final void updateItem(int position) {
        switch (variant) {
            case 0:
                // The row before is rebound as well, except at position 0. A range of 1 at
                // position - 1 is the same as notifying that single row.
                notifyItemChanged(position);
                // Also notify the item before the updated one
                if (position > 0)
                    notifyItemRangeChanged(position - 1, 1);
                break;
            default:
                notifyItemChanged(position);
                // Also notify the item before the updated one
                if (position > 0)
                    notifyItemRangeChanged(position - 1, 1);
                break;
        }
    }

    public final ChatMessage findMessageById(long messageId) {
        switch (variant) {
            // Returns the first row whose messageId matches, headers included, or null. The cost
            // grows linearly with the list size.
            case 0:
                // Iterate through the list of messages to find the message with the specified ID
                for (int i = 0; i < messages.size(); i++) {
                    if (messages.get(i).messageId == messageId) {
                        return messages.get(i);
                    }
                }
                return null;
            default:
                for (int i = 0; i < messages.size(); i++) {
                    if (messages.get(i).messageId == messageId) {
                        return messages.get(i);
                    }
                }
                return null;
        }
    }

    // Helper method to get the formatted date label from a ChatMessage
    public final String formatDateLabel(ChatMessage message) {
        switch (variant) {
            case 0:
                // TimeUnit truncates, so the count is whole 24-hour periods since the timestamp,
                // taken as milliseconds, not calendar days. A message 23 hours old gives 0 and one
                // 47 hours old gives 1. A timestamp up to a day in the future also gives 0.
                int totalDaysPassed = (int) TimeUnit.DAYS.convert(ViewInflater.now() - message.timestamp, TimeUnit.MILLISECONDS);
                String dateLabel;
                if (totalDaysPassed == 0) {
                    // Counts of 0 and 1 map to fixed string resources. Any other count, including
                    // a negative one, is formatted from the timestamp.
                    dateLabel = context.getString(2132017473);
                } else if (totalDaysPassed == 1) {
                    dateLabel = context.getString(2132017490);
                } else {
                    TextUtils.getLayoutDirectionFromLocale(Locale.getDefault());
                    // The pattern gives the day, the abbreviated month and a two-digit year, using
                    // the default locale.
                    dateLabel = (String) DateFormat.format("d MMM yy", message.timestamp);
                }
                return dateLabel;
            default:
                // Same rule as variant 0.
                int totalDaysPassed2 = (int) TimeUnit.DAYS.convert(ViewInflater.now() - message.timestamp, TimeUnit.MILLISECONDS);
                String dateLabel2;
                if (totalDaysPassed2 == 0) {
                    dateLabel2 = context.getString(2132017473);
                } else if (totalDaysPassed2 == 1) {
                    dateLabel2 = context.getString(2132017490);
                } else {
                    TextUtils.getLayoutDirectionFromLocale(Locale.getDefault());
                    dateLabel2 = (String) DateFormat.format("d MMM yy", message.timestamp);
                }
                return dateLabel2;
        }
    }

    /**
     * Removes row t and, when the row now before it is a date header with no message of its day
     * left after it, removes that header too by recursing with t - 1. Each recursion checks the row
     * before it again.
     */
    public final void removeMessage(int t) {
        switch (variant) {
            case 0:
                // Remove the message from the list
                messages.remove(t);

                // Notify the RecyclerView that this item has been removed
                notifyItemRemoved(t);

                // The row above and the row that slid into t are rebound because each row's tail
                // depends on its upper neighbour. The range of 2 starting at t - 1 covers both.
                if (t > 0)
                    notifyItemRangeChanged(t - 1, 2);

                // When one row or none is left, no header is removed.
                if (messages.size() > 1) {
                    // If the message before the removed one is a date header with no message left under it, remove it too
                    if (t > 0 && messages.get(t - 1).type == 33 && (t >= messages.size() || messages.get(t).type == 33)) {
                        // Example: [header A, msg, header B, msg2] with t = 3 removes msg2. Header
                        // B at index 2 now has nothing after it, so the method recurses with t =
                        // 2. There the row above is msg, so the list stops at [header A, msg].
                        removeMessage(t - 1);
                    }
                }
                break;
            default:
                // Remove the message from the list
                messages.remove(t);

                // Notify the RecyclerView that this item has been removed
                notifyItemRemoved(t);

                if (t > 0)
                    notifyItemRangeChanged(t - 1, 2);

                // Same removal and header cleanup as variant 0.
                if (messages.size() > 1) {
                    // If the message before the removed one is a date header with no message left under it, remove it too
                    if (t > 0 && messages.get(t - 1).type == 33 && (t >= messages.size() || messages.get(t).type == 33)) {
                        removeMessage(t - 1);
                    }
                }

                break;
        }
    }

    public final void sizeTelegramBubble(MediaMessageHolder holder, int maxWidth, ChatMessage currentMessage, int progress) {
        // progress is a padding in dp, 40 at its only call site, converted to pixels. maxWidth is
        // the content width computed in the bind. It is distinct from holder.messageText.maxWidth,
        // which is the screen-based text cap.
        int paddingValue = (int) whatsappChView2.dpToPx(progress, holder.timeText.getContext());

        holder.messageText.getLayoutParams().width = holder.messageText.maxLineWidth; //to exclude extra space coming in dynamic width textviews when text is in next line

        // && binds tighter than ||. The first branch runs when the flag is off and the text has no
        // Arabic, or when the flag is on and the text is Arabic. The second branch covers the
        // opposite pairings, using whatsappChView2.isArabic for both. If neither holds, only the
        // text width above changes.
        if (!telegram && !AppUtils.containsArabic(currentMessage.text.toString()) || telegram && whatsappChView2.isArabic(currentMessage.text.toString())) {
            // When the last line plus padding still fits under the text cap, forwardContainer is
            // pulled up 14dp and its left margin is cleared.
            if (holder.messageText.maxWidth > holder.messageText.lastLineWidth + paddingValue) {

                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.forwardContainer.getLayoutParams();

                params.topMargin = -(int) whatsappChView2.dpToPx(14, holder.telegramView.getContext());
                params.leftMargin = 0;

                int combinedWidth = holder.messageText.lastLineWidth + paddingValue;


                ViewGroup.LayoutParams layoutParams = holder.telegramView.getLayoutParams();
                // paddingValue / 3 is integer division. With paddingValue 120 and maxWidth 320, a
                // last line of 150 gives 270 < 320 and a width of 360. A last line of 250 gives
                // 370 and a width of 320 + 138 = 458.
                if (combinedWidth < maxWidth) { //if last line width if short then just decrease the view width
                    layoutParams.width = (int) (maxWidth + paddingValue / 3);
                } else
                    layoutParams.width = (int) (maxWidth + paddingValue * 1.15f);

            } else {
                // When the last line is too wide, forwardContainer gets a 2dp top margin instead.
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.forwardContainer.getLayoutParams();
                AppUtils.logDebug("maximum " + currentMessage.text);
                params.topMargin = (int) whatsappChView2.dpToPx(2, holder.telegramView.getContext()); //margin of 2dp from top

                ViewGroup.LayoutParams layoutParams = holder.telegramView.getLayoutParams();

                // 3.3f makes this float division: 320 + 120 / 3.3 = 356.4, truncated to 356 at the
                // cast.
                layoutParams.width = (int) (maxWidth + paddingValue / 3.3f);
            }
        } else if (!telegram && whatsappChView2.isArabic(currentMessage.text.toString()) || telegram && !whatsappChView2.isArabic(currentMessage.text.toString())) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.forwardContainer.getLayoutParams();

            AppUtils.logDebug("maximum  per" + currentMessage.text);
            // A single line that leaves room for the padding adds 1.2 × padding and a -10dp
            // margin. Otherwise a single line adds padding / 3 (integer), and several lines add
            // padding / 2.5, both with a 3dp margin. With padding 120 these add 144, 40 and 48.
            if (holder.messageText.getLineCount() == 1) {
                if (holder.messageText.lastLineWidth + paddingValue <= holder.messageText.maxWidth) {
                    holder.telegramView.getLayoutParams().width = (int) (maxWidth + paddingValue * 1.2f);
                    params.topMargin = (int) whatsappChView2.dpToPx(-10, holder.telegramView.getContext());
                } else {
                    holder.telegramView.getLayoutParams().width = (int) (maxWidth + paddingValue / 3);
                    params.topMargin = (int) whatsappChView2.dpToPx(3, holder.telegramView.getContext());
                }
            } else {
                holder.telegramView.getLayoutParams().width = (int) (maxWidth + paddingValue / 2.5);
                params.topMargin = (int) whatsappChView2.dpToPx(3, holder.telegramView.getContext());
            }

        }
    }

    public final void sizeWhatsappBubble(WhatsappMessageHolder holder, int maxWidth, ChatMessage currentMessage, int progress) {
        // Same branches and factors as sizeTelegramBubble, applied to whatsappView and
        // replyContainer.
        int paddingValue = (int) whatsappChView2.dpToPx(progress, holder.timeText.getContext());

        holder.messageText.getLayoutParams().width = holder.messageText.maxLineWidth; //to exclude extra space coming in dynamic width textviews when text is in next line

        // The same precedence rule applies, and nothing beyond the text width changes when neither
        // condition holds.
        if (!telegram && !AppUtils.containsArabic(currentMessage.text.toString()) || telegram && whatsappChView2.isArabic(currentMessage.text.toString())) {
            if (holder.messageText.maxWidth > holder.messageText.lastLineWidth + paddingValue) {

                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.replyContainer.getLayoutParams();

                params.topMargin = -(int) whatsappChView2.dpToPx(14, holder.whatsappView.getContext());
                params.leftMargin = 0;

                int combinedWidth = holder.messageText.lastLineWidth + paddingValue;


                ViewGroup.LayoutParams layoutParams = holder.whatsappView.getLayoutParams();
                if (combinedWidth < maxWidth) { //if last line width if short then just decrease the view width
                    // Integer division here too: with paddingValue 80, 80 / 3 is 26.
                    layoutParams.width = (int) (maxWidth + paddingValue / 3);
                } else
                    layoutParams.width = (int) (maxWidth + paddingValue * 1.15f);

            } else {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.replyContainer.getLayoutParams();
                AppUtils.logDebug("maximum " + currentMessage.text);
                params.topMargin = (int) whatsappChView2.dpToPx(2, holder.whatsappView.getContext()); //margin of 2dp from top

                ViewGroup.LayoutParams layoutParams = holder.whatsappView.getLayoutParams();

                // Float division, so the sum is truncated only once, at the cast.
                layoutParams.width = (int) (maxWidth + paddingValue / 3.3f);
            }
        } else if (!telegram && whatsappChView2.isArabic(currentMessage.text.toString()) || telegram && !whatsappChView2.isArabic(currentMessage.text.toString())) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.replyContainer.getLayoutParams();

            AppUtils.logDebug("maximum  per" + currentMessage.text);
            // Single-line and multi-line cases split as in sizeTelegramBubble, with the same 1.2,
            // 3 and 2.5 factors.
            if (holder.messageText.getLineCount() == 1) {
                if (holder.messageText.lastLineWidth + paddingValue <= holder.messageText.maxWidth) {
                    holder.whatsappView.getLayoutParams().width = (int) (maxWidth + paddingValue * 1.2f);
                    params.topMargin = (int) whatsappChView2.dpToPx(-10, holder.whatsappView.getContext());
                } else {
                    holder.whatsappView.getLayoutParams().width = (int) (maxWidth + paddingValue / 3);
                    params.topMargin = (int) whatsappChView2.dpToPx(3, holder.whatsappView.getContext());
                }
            } else {
                holder.whatsappView.getLayoutParams().width = (int) (maxWidth + paddingValue / 2.5);
                params.topMargin = (int) whatsappChView2.dpToPx(3, holder.whatsappView.getContext());
            }

        }
    }

    /**
     * Compact form used for sent messages. It does not reset the text width to maxLineWidth,
     * and its margins differ. With paddingValue 120 and maxWidth 320, a short last line gives 320
     * + 120 / 7 (integer division, 17) = 337.
     */
    public final void sizeTelegramBubbleCompact(MediaMessageHolder holder, int maxWidth, ChatMessage currentMessage, int progress) {
        // For sent rows progress is 60, so paddingValue is whatever 60dp converts to.
        int paddingValue = (int) whatsappChView2.dpToPx(progress, holder.timeText.getContext());

        // Same branch conditions as sizeTelegramBubble, so again neither branch may run, and here
        // nothing is changed at all.
        if (!telegram && !AppUtils.containsArabic(currentMessage.text.toString()) || telegram && whatsappChView2.isArabic(currentMessage.text.toString())) {
            if (holder.messageText.maxWidth > holder.messageText.lastLineWidth + paddingValue) {

                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.forwardContainer.getLayoutParams();

                params.topMargin = -(int) whatsappChView2.dpToPx(14, holder.telegramView.getContext());
                params.leftMargin = 0;

                int combinedWidth = holder.messageText.lastLineWidth + paddingValue;


                ViewGroup.LayoutParams layoutParams = holder.telegramView.getLayoutParams();
                if (combinedWidth < maxWidth) { //if last line width if short then just decrease the view width
                    // In the fitting case, a short last line adds only paddingValue / 7 (integer).
                    // A long one still adds 1.15 × padding, e.g. 138 for 120.
                    layoutParams.width = (int) (maxWidth + paddingValue / 7);
                } else
                    layoutParams.width = (int) (maxWidth + paddingValue * 1.15f);

            } else {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.forwardContainer.getLayoutParams();
                AppUtils.logDebug("maximum " + currentMessage.text);
                params.topMargin = (int) whatsappChView2.dpToPx(2, holder.telegramView.getContext()); //margin of 2dp from top

                ViewGroup.LayoutParams layoutParams = holder.telegramView.getLayoutParams();

                // Integer division: 120 / 4 = 30, so a maxWidth of 320 gives 350.
                layoutParams.width = (int) (maxWidth + paddingValue / 4);
            }
        } else if (!telegram && whatsappChView2.isArabic(currentMessage.text.toString()) || telegram && !whatsappChView2.isArabic(currentMessage.text.toString())) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.forwardContainer.getLayoutParams();

            AppUtils.logDebug("maximum  per" + currentMessage.text);
            // Single-line and multi-line cases merge here. Only one line that fits gets 1.1 ×
            // padding and a -13dp margin, e.g. 132 for 120. Every other case gets padding / 3 and
            // a 3dp margin.
            if (holder.messageText.getLineCount() == 1 && holder.messageText.lastLineWidth + paddingValue <= holder.messageText.maxWidth) {
                holder.telegramView.getLayoutParams().width = (int) (maxWidth + paddingValue * 1.1f);
                params.topMargin = (int) whatsappChView2.dpToPx(-13, holder.telegramView.getContext());
            } else {
                holder.telegramView.getLayoutParams().width = (int) (maxWidth + paddingValue / 3);
                params.topMargin = (int) whatsappChView2.dpToPx(3, holder.telegramView.getContext());
            }

        }
    }

    /**
     * Compact counterpart of sizeWhatsappBubble for sent messages. It mirrors
     * sizeTelegramBubbleCompact on whatsappView and replyContainer.
     */
    public final void sizeWhatsappBubbleCompact(WhatsappMessageHolder holder, int maxWidth, ChatMessage currentMessage, int progress) {
        // Callers pass 60 here, the same padding as sizeTelegramBubbleCompact receives.
        int paddingValue = (int) whatsappChView2.dpToPx(progress, holder.timeText.getContext());

        if (!telegram && !AppUtils.containsArabic(currentMessage.text.toString()) || telegram && whatsappChView2.isArabic(currentMessage.text.toString())) {
            if (holder.messageText.maxWidth > holder.messageText.lastLineWidth + paddingValue) {

                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.replyContainer.getLayoutParams();

                params.topMargin = -(int) whatsappChView2.dpToPx(14, holder.whatsappView.getContext());
                params.leftMargin = 0;

                int combinedWidth = holder.messageText.lastLineWidth + paddingValue;


                ViewGroup.LayoutParams layoutParams = holder.whatsappView.getLayoutParams();
                if (combinedWidth < maxWidth) { //if last line width if short then just decrease the view width
                    // Integer division: with paddingValue 120, 120 / 7 = 17, so a maxWidth of 320
                    // gives 337.
                    layoutParams.width = (int) (maxWidth + paddingValue / 7);
                } else
                    layoutParams.width = (int) (maxWidth + paddingValue * 1.15f);

            } else {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.replyContainer.getLayoutParams();
                AppUtils.logDebug("maximum " + currentMessage.text);
                params.topMargin = (int) whatsappChView2.dpToPx(2, holder.whatsappView.getContext()); //margin of 2dp from top

                ViewGroup.LayoutParams layoutParams = holder.whatsappView.getLayoutParams();

                // Integer division: 120 / 4 = 30 is added to maxWidth.
                layoutParams.width = (int) (maxWidth + paddingValue / 4);
            }
        } else if (!telegram && whatsappChView2.isArabic(currentMessage.text.toString()) || telegram && !whatsappChView2.isArabic(currentMessage.text.toString())) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.replyContainer.getLayoutParams();

            AppUtils.logDebug("maximum  per" + currentMessage.text);
            // Only a single line that fits takes the 1.1 factor and the -13dp margin. Everything
            // else takes padding / 3 and 3dp.
            if (holder.messageText.getLineCount() == 1 && holder.messageText.lastLineWidth + paddingValue <= holder.messageText.maxWidth) {
                holder.whatsappView.getLayoutParams().width = (int) (maxWidth + paddingValue * 1.1f);
                params.topMargin = (int) whatsappChView2.dpToPx(-13, holder.whatsappView.getContext());
            } else {
                holder.whatsappView.getLayoutParams().width = (int) (maxWidth + paddingValue / 3);
                params.topMargin = (int) whatsappChView2.dpToPx(3, holder.whatsappView.getContext());
            }

        }
    }


}
