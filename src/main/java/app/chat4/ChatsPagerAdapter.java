/*
 * Gives a ViewPager2 four pages, each a ChatTabHost built by ChatTabHost.newInstance with the
 * tabIndex passed to the constructor.
 */
package app.chat4;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.chat.ui.ChatTabHost;

public final class ChatsPagerAdapter extends FragmentStateAdapter {
    public final int tabIndex;
    public ChatsPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, int tabIndex) {
        super(fragmentManager, lifecycle);
        this.tabIndex = tabIndex;
    }

    @Override
    public final int getItemCount() {
        return 4;
    }

    @Override
    public final Fragment createFragment(int position) {
        return ChatTabHost.newInstance(tabIndex);
    }
}
