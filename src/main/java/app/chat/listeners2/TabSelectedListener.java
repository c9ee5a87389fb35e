package app.chat.listeners2;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import androidx.viewpager2.widget.ViewPager2;

import pellemex.future.ir.zoodg.new_version.rubika.activities.RubikaChatIndexActivity;

import r7.d_2;
import r7.g_2;

import z.h_2;

/**
 * a(tab) moves the pager to tab.d and tints tab.a with colour 2131099715. c(tab) tints it with
 * 2131099716. SRC_IN keeps the icon's alpha.
 */
public final class TabSelectedListener implements d_2 {
    public final ViewPager2 pager;
    public final RubikaChatIndexActivity activity;

    public TabSelectedListener(ViewPager2 viewPager2, RubikaChatIndexActivity rubikaChatIndexActivity) {
        this.pager = viewPager2;
        this.activity = rubikaChatIndexActivity;
    }

    @Override // r7.d_2
    public final void a(g_2 tab) {
        this.pager.setCurrentItem(tab.d);
        Drawable drawable = tab.a;
        // A tab with no icon only switches the page.
        if (drawable != null) {
            drawable.setColorFilter(h_2.b(this.activity, 2131099715), PorterDuff.Mode.SRC_IN);
        }
    }

    @Override // r7.d_2
    public final void b() {
    }

    @Override // r7.d_2
    public final void c(g_2 tab) {
        Drawable drawable = tab.a;
        if (drawable != null) {
            drawable.setColorFilter(h_2.b(this.activity, 2131099716), PorterDuff.Mode.SRC_IN);
        }
    }
}
