package app.chat.listeners2;

import com.google.android.material.tabs.TabLayout;

import r7.g_2;
import s1.j_2;

/**
 * Both type values run the same code: the new page position goes to tabLayout.h, and a() is called
 * on the result.
 */
public final class TabPageChangeListener extends j_2
{
    public final int type;
    public final TabLayout tabLayout;

    public TabPageChangeListener(TabLayout tabLayout, int type) {
        this.type = type;
        this.tabLayout = tabLayout;
    }

    @Override
    public final void c(final int position) {
        switch (type)
        {
            case 0: {
                final g_2 tab = tabLayout.h(position);
                tab.a();
                return;
            }
            default: {
                final g_2 tab = tabLayout.h(position);
                tab.a();
                return;
            }
        }
    }
}
