/*
 * Receives an image loaded by Glide and uses it as the contact avatar of one of two chat screens,
 * chosen by type: 0 for instagramDirect and any other value for smsSamsungV1. onResourceReady
 * hands the result to applyDrawable, which sets the header avatar and, when the screen's message
 * adapter already exists, stores the image as that adapter's placeholder and redraws every row.
 * The activity must match type or the cast throws a ClassCastException.
 */
package app.chat.listeners;

import android.graphics.drawable.Drawable;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import app.chat.model.ItemListAdapter;
import app.chat.model.TextItemAdapter;

import pellemex.future.ir.zoodg.old_version.messengers.activities.instagramDirect;
import pellemex.future.ir.zoodg.old_version.messengers.activities.smsSamsungV1;

public final class ImageTarget extends SimpleTarget {
    public final int type;
    public final AppCompatActivity activity;

    public ImageTarget(AppCompatActivity appCompatActivity, int type) {
        super();
        this.type = type;
        this.activity = appCompatActivity;
    }

    @Override
    public final void onResourceReady(Object obj, Transition transition) {
        // Both branches run the same call; the resource is cast to Drawable, so the Glide request
        // must load drawables.
        switch (this.type) {
            case 0:
                applyDrawable((Drawable) obj);
                return;
            default:
                applyDrawable((Drawable) obj);
                return;
        }
    }

    public final void applyDrawable(Drawable drawable) {
        int type = this.type;
        AppCompatActivity appCompatActivity = this.activity;
        switch (type) {
            case 0:
                instagramDirect instagramdirect = (instagramDirect) appCompatActivity;
                instagramdirect.avatarImage.setImageDrawable(drawable);
                ItemListAdapter itemListAdapter = instagramdirect.messageAdapter;
                // With a null adapter only the header image changes and nothing is redrawn.
                if (itemListAdapter != null) {
                    // notifyDataSetChanged makes rows already on screen rebind and pick up the new
                    // placeholder.
                    itemListAdapter.placeholder = drawable;
                    itemListAdapter.notifyDataSetChanged();
                    return;
                }
                return;
            default:
                smsSamsungV1 sms_samsung_v1 = (smsSamsungV1) appCompatActivity;
                sms_samsung_v1.avatarImage.setImageDrawable(drawable);
                TextItemAdapter textItemAdapter = sms_samsung_v1.messageAdapter;
                if (textItemAdapter != null) {
                    textItemAdapter.placeholder = drawable;
                    textItemAdapter.notifyDataSetChanged();
                    return;
                }
                return;
        }
    }
}
