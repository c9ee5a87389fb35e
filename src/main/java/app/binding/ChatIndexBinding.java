/*
 * Holds the views of the Rubika chat index screen for direct access. Its getRoot returns the top
 * RelativeLayout.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

/**
 * Views of activity_rubika_chat_index: the three header buttons (new chat, new group, sponsored
 * row settings), their labels, the FAB that toggles them, the tabs and the pager.
 */
public final class ChatIndexBinding implements ViewBinding {
    public final RelativeLayout root;
    /**
     * This field is given the constructor's chatButton, and its label is viewFirst.
     */
    public final RelativeLayout btnChatMenu;
    /**
     * This field is given the constructor's groupButton, the new-group button, and its label is
     * viewSecond.
     */
    public final RelativeLayout btnSetting;
    /**
     * This field is given the constructor's adsButton, the sponsored-row settings button, and its
     * label is viewThird.
     */
    public final RelativeLayout btnLogout;
    public final TextView viewFirst;
    public final TextView viewSecond;
    public final TextView viewThird;
    public final FloatingActionButton fab;
    public final TabLayout tabs;
    public final ViewPager2 viewPager;

    /**
     * The parameter order differs from the field order, with the ads label and button first.
     * Callers must pass views in this signature's order, not in the order of the fields.
     */
    public ChatIndexBinding(RelativeLayout root, TextView adsLabel, RelativeLayout adsButton, RelativeLayout chatButton,
                            RelativeLayout groupButton, FloatingActionButton fab, TextView chatLabel, TextView groupLabel,
                            TabLayout tabs, ViewPager2 viewPager) {
        this.root = root;
        this.viewThird = adsLabel;
        this.btnLogout = adsButton;
        this.btnChatMenu = chatButton;
        this.btnSetting = groupButton;
        this.fab = fab;
        this.viewFirst = chatLabel;
        this.viewSecond = groupLabel;
        this.tabs = tabs;
        this.viewPager = viewPager;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
