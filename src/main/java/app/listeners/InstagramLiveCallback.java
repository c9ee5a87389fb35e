package app.listeners;

import android.content.Intent;
import android.widget.Toast;

import app.chat.callbacks.ChatCallbacks;
import app.common.ActivityHolder;

import pellemex.future.ir.zoodg.MainActivity;
import pellemex.future.ir.zoodg.instagram_live;

public final class InstagramLiveCallback extends com.bumptech.glide.b_2 {

    public final MainActivity activity;
    /**
     * Only its callbacks field is read, and that field must hold a ChatCallbacks or the cast
     * throws.
     */
    public final ActivityHolder holder;

    public InstagramLiveCallback(MainActivity activity, ActivityHolder holder) {
        this.activity = activity;
        this.holder = holder;
    }

    @Override
    public void I(boolean success) {
        if (success) {
            // Starts from the callbacks' activity, not from this one, so holder.callbacks must wrap
            // a MainActivity.
            final var facade = (ChatCallbacks) holder.callbacks;
            ((MainActivity) facade.activity).startActivity(new Intent((MainActivity) facade.activity, instagram_live.class));
        } else Toast.makeText(activity, "عدم موفقیت در دریافت تبلیغات لطفا دوباره تلاش کنید ", Toast.LENGTH_LONG).show();
    }
}
