/*
 * Moves a ViewPager2 when tabs are selected in a TabLayout and recolours the tab icons, so the
 * selected tab and the unselected tabs get different tints. It works in the opposite direction to
 * TabPageChangeListener, which selects tabs when the pager moves.
 */
package app.chat.listeners2;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import pellemex.future.ir.zoodg.new_version.rubika.activities.RubikaChatIndexActivity;

/**
 * onTabSelected moves the pager to the tab's position and tints its icon with colour 2131099715.
 * onTabUnselected tints it with 2131099716. SRC_IN keeps the icon's alpha.
 */
public final class TabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final ViewPager2 pager;
    public final RubikaChatIndexActivity activity;

    public TabSelectedListener(ViewPager2 viewPager2, RubikaChatIndexActivity rubikaChatIndexActivity) {
        this.pager = viewPager2;
        this.activity = rubikaChatIndexActivity;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        this.pager.setCurrentItem(tab.getPosition());
        Drawable drawable = tab.getIcon();
        // Tabs with no icon still move the pager; only the tinting is skipped.
        if (drawable != null) {
            drawable.setColorFilter(ContextCompat.getColor(this.activity, 2131099715), PorterDuff.Mode.SRC_IN);
        }
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        // The same null check as in onTabSelected, so tabs without icons are ignored.
        Drawable drawable = tab.getIcon();
        if (drawable != null) {
            drawable.setColorFilter(ContextCompat.getColor(this.activity, 2131099716), PorterDuff.Mode.SRC_IN);
        }
    }
}
