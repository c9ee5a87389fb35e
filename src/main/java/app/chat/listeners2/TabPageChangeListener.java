/*
 * Keeps a TabLayout in step with a ViewPager2 by selecting the tab whose index matches each newly
 * selected page.
 */
package app.chat.listeners2;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Both type values run the same code: the tab at the new page position is selected.
 */
public final class TabPageChangeListener extends ViewPager2.OnPageChangeCallback
{
    public final int type;
    public final TabLayout tabLayout;

    public TabPageChangeListener(TabLayout tabLayout, int type) {
        this.type = type;
        this.tabLayout = tabLayout;
    }

    @Override
    public final void onPageSelected(final int position) {
        switch (type)
        {
            case 0: {
                // getTabAt returns null for a position with no tab, so the pager must not have
                // more pages than the layout has tabs.
                final TabLayout.Tab tab = tabLayout.getTabAt(position);
                tab.select();
                return;
            }
            default: {
                final TabLayout.Tab tab = tabLayout.getTabAt(position);
                tab.select();
                return;
            }
        }
    }
}
