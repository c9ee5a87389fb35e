/*
 * Holds the views of a chat index screen as final fields; unlike the inflating bindings, it looks
 * nothing up and keeps exactly the views its caller passes in.
 */
package binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

/**
 * Views of activity_whatsapp_chat_index. topBar and bottomBar are the new-chat and new-group
 * buttons; emptyText and loadingText are their labels.
 */
public final class ChatBinding {
    public final CoordinatorLayout root;
    public final ImageView headerIcon;
    public final RelativeLayout topBar;
    public final RelativeLayout bottomBar;
    public final FloatingActionButton fab;
    public final FloatingActionButton secondFab;
    public final TextView emptyText;
    public final TextView loadingText;
    public final ImageView imageView;
    public final SearchView searchView;
    public final TabLayout tabs;
    public final TextView titleView;
    public final ViewPager2 viewPager;

    /**
     * Arguments are stored in the order given, with no null or type check beyond the parameter
     * types. A caller that swaps two views of the same type, such as the two
     * FloatingActionButtons, the two RelativeLayouts or the two TextViews, gets them under each
     * other's names without any error.
     */
    public ChatBinding(CoordinatorLayout root, ImageView headerIcon, RelativeLayout topBar, RelativeLayout bottomBar,
                       FloatingActionButton fab, FloatingActionButton secondFab, TextView emptyText, TextView loadingText,
                       ImageView imageView, SearchView searchView, TabLayout tabs, TextView titleView, ViewPager2 viewPager) {
        this.root = root;
        this.headerIcon = headerIcon;
        this.topBar = topBar;
        this.bottomBar = bottomBar;
        this.fab = fab;
        this.secondFab = secondFab;
        this.emptyText = emptyText;
        this.loadingText = loadingText;
        this.imageView = imageView;
        this.searchView = searchView;
        this.tabs = tabs;
        this.titleView = titleView;
        this.viewPager = viewPager;
    }
}
