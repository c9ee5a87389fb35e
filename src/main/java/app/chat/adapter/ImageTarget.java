/*
 * Glide target that, once an image has loaded, puts the drawable into a holder's media image view
 * and makes that view match its parent's width. For a portrait or square image it then lowers the
 * width in the caller's sizes array to 65% of the screen width. Last it asks ChatAdapter to size
 * the message bubble, using the compact sizing for sent messages and the full one otherwise.
 * viewType decides which holder type is cast to and which pair of bubble sizing methods is used,
 * so it must agree with the holder passed in.
 */
package app.chat.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.RelativeLayout;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import app.util.AppUtils;
import whatsapp.WhatsappMessageHolder;
import app.chat.message.ChatMessage;
import app.recycler.BaseListAdapter;
import app.recycler.BaseViewHolder;

public final class ImageTarget extends CustomTarget {
    /**
     * 0 and 1 take the media holder branch, while 2 and every other value, negatives included,
     * take the other holder branch.
     */
    public final int viewType;

    public final BaseListAdapter adapter;
    public final BaseViewHolder holder;
    /**
     * Only its width and height are read, to choose between the landscape and portrait branches.
     */
    public final Bitmap bitmap;
    /**
     * Only index 0 is used: it is the bubble width passed to ChatAdapter, and it is overwritten
     * for portrait images.
     */
    public final int[] sizes;
    /**
     * isSent() on this message chooses between the compact and the full bubble sizing.
     */
    public final ChatMessage callback;

    /**
     * The array reference is stored as is, so writes to sizes[0] in applyDrawable land in the
     * caller's array.
     */
    public ImageTarget(BaseListAdapter adapter,
                       BaseViewHolder holder,
                       Bitmap bitmap,
                       int[] sizes,
                       ChatMessage callback,
                       int viewType) {
        this.viewType = viewType;
        this.adapter = adapter;
        this.holder = holder;
        this.bitmap = bitmap;
        this.sizes = sizes;
        this.callback = callback;
    }

    /**
     * Cases 0 and 1 expect a MediaMessageHolder, 2 and any other value a WhatsappMessageHolder.
     * bitmap is read for its shape, so it must be non-null here.
     */
    public final void applyDrawable(Drawable resource) {
        switch (viewType) {
            case 0:
                MediaMessageHolder textHolder = (MediaMessageHolder) holder;
                textHolder.mediaImage.setImageDrawable(resource);

                // The test is strict, so a square image, for example 500 × 500, takes the portrait
                // branch and gets its width cut to 65% of the screen.
                if (bitmap.getWidth() > bitmap.getHeight()) {
                    RelativeLayout.LayoutParams params =
                            (RelativeLayout.LayoutParams) textHolder.mediaImage.getLayoutParams();
                    // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the image view fills the row's
                    // width.
                    params.width = -1;
                    textHolder.mediaImage.setLayoutParams(params);
                } else {
                    RelativeLayout.LayoutParams params =
                            (RelativeLayout.LayoutParams) textHolder.mediaImage.getLayoutParams();
                    params.width = -1;
                    textHolder.mediaImage.setLayoutParams(params);

                    // Portrait images are limited to 65% of the screen width.
                    sizes[0] = (int) (0.65f * AppUtils.getScreenWidth(textHolder.itemView.getContext()));
                }

                // sizes[0] is written into the caller's array, so the new width outlives this
                // call. Example: on a 1080 px wide screen a portrait image gives (int)(0.65 ×
                // 1080) = 702. A landscape one keeps the width passed in. adapter must be a
                // ChatAdapter here.
                if (callback.isSent()) {
                    ((ChatAdapter) adapter).sizeTelegramBubbleCompact(textHolder, sizes[0], callback, 0);
                } else {
                    ((ChatAdapter) adapter).sizeTelegramBubble(textHolder, sizes[0], callback, 0);
                }

                break;

            // Same steps as case 0, again with a MediaMessageHolder and the same pair of sizing
            // methods.
            case 1:
                MediaMessageHolder mediaHolder = (MediaMessageHolder) holder;
                mediaHolder.mediaImage.setImageDrawable(resource);

                if (bitmap.getWidth() > bitmap.getHeight()) {
                    RelativeLayout.LayoutParams params =
                            (RelativeLayout.LayoutParams) mediaHolder.mediaImage.getLayoutParams();
                    params.width = -1;
                    mediaHolder.mediaImage.setLayoutParams(params);
                } else {
                    RelativeLayout.LayoutParams params =
                            (RelativeLayout.LayoutParams) mediaHolder.mediaImage.getLayoutParams();
                    params.width = -1;
                    mediaHolder.mediaImage.setLayoutParams(params);

                    // The int cast truncates. For example, a 720 px screen gives (int)(0.65 × 720)
                    // = 468.
                    sizes[0] = (int) (0.65f * AppUtils.getScreenWidth(mediaHolder.itemView.getContext()));
                }

                if (callback.isSent()) {
                    ((ChatAdapter) adapter).sizeTelegramBubbleCompact(mediaHolder, sizes[0], callback, 0);
                } else {
                    ((ChatAdapter) adapter).sizeTelegramBubble(mediaHolder, sizes[0], callback, 0);
                }

                break;

            // Casts to the second holder type and sizes with the other pair of ChatAdapter bubble
            // methods.
            case 2:
                WhatsappMessageHolder imageHolder = (WhatsappMessageHolder) holder;
                imageHolder.mediaImage.setImageDrawable(resource);

                if (bitmap.getWidth() > bitmap.getHeight()) {
                    RelativeLayout.LayoutParams params =
                            (RelativeLayout.LayoutParams) imageHolder.mediaImage.getLayoutParams();
                    params.width = -1;
                    imageHolder.mediaImage.setLayoutParams(params);
                } else {
                    RelativeLayout.LayoutParams params =
                            (RelativeLayout.LayoutParams) imageHolder.mediaImage.getLayoutParams();
                    params.width = -1;
                    imageHolder.mediaImage.setLayoutParams(params);

                    sizes[0] = (int) (0.65f * AppUtils.getScreenWidth(imageHolder.itemView.getContext()));
                }

                if (callback.isSent()) {
                    ((ChatAdapter) adapter).sizeWhatsappBubbleCompact(imageHolder, sizes[0], callback, 0);
                } else {
                    ((ChatAdapter) adapter).sizeWhatsappBubble(imageHolder, sizes[0], callback, 0);
                }

                break;

            // Reached by any viewType other than 0, 1 or 2, and handles it exactly as case 2.
            default:
                WhatsappMessageHolder photoHolder = (WhatsappMessageHolder) holder;
                photoHolder.mediaImage.setImageDrawable(resource);

                if (bitmap.getWidth() > bitmap.getHeight()) {
                    RelativeLayout.LayoutParams params =
                            (RelativeLayout.LayoutParams) photoHolder.mediaImage.getLayoutParams();
                    params.width = -1;
                    photoHolder.mediaImage.setLayoutParams(params);
                } else {
                    RelativeLayout.LayoutParams params =
                            (RelativeLayout.LayoutParams) photoHolder.mediaImage.getLayoutParams();
                    params.width = -1;
                    photoHolder.mediaImage.setLayoutParams(params);

                    sizes[0] = (int) (0.65f * AppUtils.getScreenWidth(photoHolder.itemView.getContext()));
                }

                // This case casts back to ChatAdapter, so adapter must be one.
                if (callback.isSent()) {
                    ((ChatAdapter) adapter).sizeWhatsappBubbleCompact(photoHolder, sizes[0], callback, 0);
                } else {
                    ((ChatAdapter) adapter).sizeWhatsappBubble(photoHolder, sizes[0], callback, 0);
                }

                break;
        }
    }

    /**
     * Nothing is reset here, so the view keeps whatever drawable it was last given.
     */
    @Override
    public void onLoadCleared(Drawable placeholder) {

    }

    @Override
    public void onResourceReady(Object resource, Transition transition) {
        // Glide passes the loaded resource untyped, so this target must be used for a Drawable
        // load or the cast throws ClassCastException.
        applyDrawable((Drawable) resource);
    }
}
