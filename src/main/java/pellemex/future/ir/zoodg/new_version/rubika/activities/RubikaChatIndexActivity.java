/*
 * Shows a chat index screen. onCreate inflates the layout, confirms every required view exists and
 * keeps the ones it uses in a ChatIndexBinding. It then attaches a ViewPager2 driven by
 * ChatsPagerAdapter and restyles each tab's custom view. Tabs and pages are linked through a
 * page-change callback and a tab-selected listener, and both start on index 1. Finally it sets
 * click handlers on the floating action button and three header buttons. setHeaderVisible slides
 * those header buttons and needs the binding, so it works only after onCreate has run.
 * attachBaseContext applies the saved app language before any resources are read.
 */
package pellemex.future.ir.zoodg.new_version.rubika.activities;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.JvmClassMappingKt;

import app.binding.ChatIndexBinding;

import pellemex.future.ir.zoodg.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import app.chat3.ChatViewModel;

import java.util.Locale;

import app.chat.listeners2.ActivityViewModelSource;
import app.chat.listeners2.ChatIndexMenuClickListener;
import app.chat.listeners2.ChatIndexVisibilityTask;
import app.chat.listeners2.TabPageChangeListener;
import app.chat.listeners2.TabSelectedListener;

import app.chat4.ChatsPagerAdapter;

import app.checks.ChecksKt;

import views.FeatureFlags;

import app.chat.ActionClickListener;

import app.language.LanguageManager;

import locale.LocaleWrapper;

public final class RubikaChatIndexActivity extends AppCompatActivity {
    public static final int defaultTab = 0;
    /**
     * Set once in onCreate; each access in this class first checks it for null and throws the
     * uninitialized-property error.
     */
    public ChatIndexBinding binding;
    /**
     * ViewModelLazy creates the ChatViewModel only on first access, so building the activity does
     * not touch its view-model store before onCreate.
     */
    public final ViewModelLazy viewModel;

    public RubikaChatIndexActivity() {
        ActivityViewModelSource viewModelSource = new ActivityViewModelSource(this, 0);
        // The second argument (kind 1) supplies the view-model store and the third (kind 0)
        // supplies the factory; both read from this activity when the lazy value is first used.
        this.viewModel = new ViewModelLazy(JvmClassMappingKt.getKotlinClass(ChatViewModel.class), new ActivityViewModelSource(this, 1), viewModelSource);
    }


    /**
     * Animates three header buttons; each animation runs a ChatIndexVisibilityTask when it ends,
     * with a distinct kind per button and per direction.
     */
    public final void setHeaderVisible(boolean visible) {
        if (visible) {
            ChatIndexBinding firstBinding = this.binding;
            if (firstBinding != null) {
                // A negative translationY moves the button upward by the dimension's pixel size.
                // If that dimension is 56 px, the button ends 56 px above its layout position.
                // Each of the three buttons uses its own dimension, so they spread to different
                // heights.
                firstBinding.btnChatMenu.animate().translationY(-this.getResources().getDimension(2131166097)).withEndAction(new ChatIndexVisibilityTask(this, 0));
                ChatIndexBinding secondBinding = this.binding;
                if (secondBinding != null) {
                    secondBinding.btnSetting.animate().translationY(-this.getResources().getDimension(2131166095)).withEndAction(new ChatIndexVisibilityTask(this, 1));

                    ChatIndexBinding thirdBinding = this.binding;
                    if (thirdBinding != null) {
                        thirdBinding.btnLogout.animate().translationY(-this.getResources().getDimension(2131166096)).withEndAction(new ChatIndexVisibilityTask(this, 2));
                        // Returning here keeps the reset branch below from undoing the animations
                        // just started.
                        return;
                    } else {
                        // The helper reports the binding as not yet initialized; the throw null
                        // after it makes sure execution can never continue past this point.
                        ChecksKt.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    ChecksKt.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                ChecksKt.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        // Reached only when visible is false. Each button animates back to translation 0, its
        // layout position, and ends with task kinds 3 to 5 instead of 0 to 2.
        ChatIndexBinding fourthBinding = this.binding;
        if (fourthBinding != null) {
            fourthBinding.btnChatMenu.animate().translationY(0.0f).withEndAction(new ChatIndexVisibilityTask(this, 3));
            ChatIndexBinding fifthBinding = this.binding;
            if (fifthBinding != null) {
                fifthBinding.btnSetting.animate().translationY(0.0f).withEndAction(new ChatIndexVisibilityTask(this, 4));

                ChatIndexBinding sixthBinding = this.binding;
                if (sixthBinding != null) {
                    sixthBinding.btnLogout.animate().translationY(0.0f).withEndAction(new ChatIndexVisibilityTask(this, 5));
                } else {
                    ChecksKt.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                ChecksKt.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            ChecksKt.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override // androidx.activity.ComponentActivity, android.app.Activity
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent; setContentView attaches the root below.
        View inflate = this.getLayoutInflater().inflate(2131558435, null, false);
        // i tracks the ID being checked, so the exception at the end names the first missing view.
        int i = 2131361902;
        // Some views are checked only for presence and are not kept in the binding. A layout
        // lacking any of them still fails here with the missing-view error.
        if (((FloatingActionButton) FeatureFlags.findChildViewById(inflate, 2131361902)) != null) {
            i = 2131361903;
            TextView textView = (TextView) FeatureFlags.findChildViewById(inflate, 2131361903);
            if (textView != null) {
                i = 2131361922;
                if (((AppBarLayout) FeatureFlags.findChildViewById(inflate, 2131361922)) != null) {
                    i = 2131362032;
                    RelativeLayout relativeLayout = (RelativeLayout) FeatureFlags.findChildViewById(inflate, 2131362032);
                    if (relativeLayout != null) {
                        i = 2131362033;
                        RelativeLayout relativeLayout2 = (RelativeLayout) FeatureFlags.findChildViewById(inflate, 2131362033);
                        if (relativeLayout2 != null) {
                            i = 2131362034;
                            RelativeLayout relativeLayout3 = (RelativeLayout) FeatureFlags.findChildViewById(inflate, 2131362034);
                            if (relativeLayout3 != null) {
                                i = 2131362160;
                                FloatingActionButton floatingActionButton = (FloatingActionButton) FeatureFlags.findChildViewById(inflate, 2131362160);
                                if (floatingActionButton != null) {
                                    i = 2131362161;
                                    if (((FloatingActionButton) FeatureFlags.findChildViewById(inflate, 2131362161)) != null) {
                                        i = 2131362162;
                                        TextView textView2 = (TextView) FeatureFlags.findChildViewById(inflate, 2131362162);
                                        if (textView2 != null) {
                                            i = 2131362163;
                                            TextView textView3 = (TextView) FeatureFlags.findChildViewById(inflate, 2131362163);
                                            if (textView3 != null) {
                                                i = 2131362226;
                                                if (((FloatingActionButton) FeatureFlags.findChildViewById(inflate, 2131362226)) != null) {
                                                    i = 2131362551;
                                                    if (((ImageView) FeatureFlags.findChildViewById(inflate, 2131362551)) != null) {
                                                        i = 2131362633;
                                                        TabLayout tabLayout = (TabLayout) FeatureFlags.findChildViewById(inflate, 2131362633);
                                                        if (tabLayout != null) {
                                                            i = R.id.title;
                                                            // The view with R.id.title is required to be an
                                                            // ImageView in this layout.
                                                            if (((ImageView) FeatureFlags.findChildViewById(inflate, R.id.title)) != null) {
                                                                i = 2131362735;
                                                                ViewPager2 viewPager2 = (ViewPager2) FeatureFlags.findChildViewById(inflate, 2131362735);
                                                                if (viewPager2 != null) {
                                                                    RelativeLayout root = (RelativeLayout) inflate;
                                                                    // The binding is built only after every lookup in
                                                                    // the chain has succeeded, and the root must be a
                                                                    // RelativeLayout for the cast to hold.
                                                                    this.binding = new ChatIndexBinding(root, textView, relativeLayout, relativeLayout2, relativeLayout3, floatingActionButton, textView2, textView3, tabLayout, viewPager2);
                                                                    this.setContentView(root);
                                                                    FragmentManager supportFragmentManager = this.getSupportFragmentManager();
                                                                    ChecksKt.checkNotNullExpressionValue("supportFragmentManager", supportFragmentManager);
                                                                    Lifecycle lifecycle = this.getLifecycle();
                                                                    ChecksKt.checkNotNullExpressionValue("lifecycle", lifecycle);
                                                                    // The adapter hosts its pages as fragments under
                                                                    // this activity's fragment manager and lifecycle;
                                                                    // the final 0 is passed through to it.
                                                                    ChatsPagerAdapter pagerAdapter = new ChatsPagerAdapter(supportFragmentManager, lifecycle, 0);
                                                                    ChatIndexBinding pagerBinding = this.binding;
                                                                    if (pagerBinding != null) {
                                                                        ViewPager2 viewPager22 = pagerBinding.viewPager;
                                                                        ChecksKt.checkNotNullExpressionValue("binding.viewPager", viewPager22);
                                                                        viewPager22.setAdapter(pagerAdapter);
                                                                        ChatIndexBinding tabsBinding = this.binding;
                                                                        if (tabsBinding != null) {
                                                                            TabLayout tabLayout2 = tabsBinding.tabs;
                                                                            ChecksKt.checkNotNullExpressionValue("binding.tabs", tabLayout2);
                                                                            // The screen opens on the second page (index 1)
                                                                            // rather than the first.
                                                                            viewPager22.setCurrentItem(1);
                                                                            // registers the page change callback on the pager
                                                                            viewPager22.registerOnPageChangeCallback(new TabPageChangeListener(tabLayout2, 0));
                                                                            // Iterates over the tabs that already exist in the
                                                                            // TabLayout; with zero tabs the styling loop is
                                                                            // skipped.
                                                                            int tabCount = tabLayout2.getTabCount();
                                                                            for (int i2 = 0; i2 < tabCount; i2++) {
                                                                                TabLayout.Tab tab = tabLayout2.getTabAt(i2);

                                                                                // An existing custom view is reused; the tab layout
                                                                                // is inflated only when the tab has none.
                                                                                View customView = tab != null ? tab.getCustomView() : null;
                                                                                if (customView == null) {
                                                                                    LayoutInflater from = LayoutInflater.from(this);
                                                                                    // Inflated without a root, then set on the tab so
                                                                                    // the tab owns it.
                                                                                    customView = from.inflate(2131558516, null);
                                                                                    if (tab != null) {
                                                                                        tab.setCustomView(customView);
                                                                                    }
                                                                                }

                                                                                // Both lookups yield null when the custom view lacks
                                                                                // those IDs, and every later step checks for that
                                                                                // before using them.
                                                                                TextView tabTitle = customView != null ? (TextView) customView.findViewById(2131362631) : null;
                                                                                ImageView tabIcon = customView != null ? (ImageView) customView.findViewById(R.id.icon) : null;
                                                                                if (tabTitle != null) {
                                                                                    // Copies the tab's own text into the custom title
                                                                                    // view, which otherwise would not show it.
                                                                                    tabTitle.setText(tab != null ? tab.getText() : null);
                                                                                }
                                                                                if (tabTitle != null) {
                                                                                    ColorStateList tabTextColors = null;
                                                                                    TabLayout parent;
                                                                                    // The TabLayout's text colors are read through the
                                                                                    // tab's parent; with no tab or no parent the color
                                                                                    // list is null.
                                                                                    if (tab != null && (parent = tab.parent) != null) {
                                                                                        tabTextColors = parent.getTabTextColors();
                                                                                    }
                                                                                    tabTitle.setTextColor(tabTextColors);
                                                                                }

                                                                                int selectedColor = ContextCompat.getColor(this, 2131099715);
                                                                                int unselectedColor = ContextCompat.getColor(this, 2131099716);
                                                                                // The two rows pair by index with colors: a view in
                                                                                // the selected state takes selectedColor. The
                                                                                // negated attribute means "not selected", so every
                                                                                // other tab takes unselectedColor, because
                                                                                // ColorStateList uses the first state row that
                                                                                // matches.
                                                                                int[][] states = {new int[]{android.R.attr.state_selected}, new int[]{-android.R.attr.state_selected}};
                                                                                int[] colors = {selectedColor, unselectedColor};

                                                                                ColorStateList colorStateList = new ColorStateList(states, colors);
                                                                                if (tabIcon != null) {
                                                                                    // SRC_IN keeps the icon's shape but replaces every
                                                                                    // visible pixel with this fixed gray, whether or not
                                                                                    // the tab is selected.
                                                                                    tabIcon.setColorFilter(Color.parseColor("#92969a"), PorterDuff.Mode.SRC_IN);
                                                                                }
                                                                                if (tabTitle != null) {
                                                                                    tabTitle.setTextColor(colorStateList);
                                                                                }
                                                                                if (tabIcon != null) {
                                                                                    // The custom icon view shows the tab's own icon, or
                                                                                    // nothing when the tab is null.
                                                                                    tabIcon.setImageDrawable(tab != null ? tab.getIcon() : null);
                                                                                }
                                                                                if (tabTitle != null) {
                                                                                    // Zero padding on both views so the custom content
                                                                                    // fills the tab without extra insets.
                                                                                    tabTitle.setPadding(0, 0, 0, 0);
                                                                                }
                                                                                if (tabIcon != null) {
                                                                                    tabIcon.setPadding(0, 0, 0, 0);
                                                                                }
                                                                            }

                                                                            TabSelectedListener tabSelectedListener = new TabSelectedListener(viewPager22, this);
                                                                            // The listener is added before the selection below,
                                                                            // so it is notified of that selection.
                                                                            tabLayout2.addOnTabSelectedListener(tabSelectedListener);
                                                                            // Selecting tab 1 matches the page opened earlier,
                                                                            // so the tab strip and the pager start on the same
                                                                            // index.
                                                                            tabLayout2.selectTab(tabLayout2.getTabAt(1), true);
                                                                            ChatIndexBinding fabBinding = this.binding;
                                                                            if (fabBinding != null) {
                                                                                View fab = fabBinding.fab;
                                                                                ChecksKt.checkNotNullExpressionValue("binding.fab", fab);
                                                                                // The fab listener receives the fab itself, the kind
                                                                                // 2 and this activity.
                                                                                fab.setOnClickListener(new ActionClickListener(fab, 2, this));
                                                                                ChatIndexBinding settingBinding = this.binding;
                                                                                if (settingBinding != null) {
                                                                                    // The three header buttons share one listener class;
                                                                                    // kinds 0, 1 and 2 tell the setting, chat-menu and
                                                                                    // logout buttons apart.
                                                                                    ChatIndexMenuClickListener chatIndexMenuClickListener = new ChatIndexMenuClickListener(this, 0);
                                                                                    settingBinding.btnSetting.setOnClickListener(chatIndexMenuClickListener);
                                                                                    ChatIndexBinding menuBinding = this.binding;
                                                                                    if (menuBinding != null) {
                                                                                        ChatIndexMenuClickListener chatIndexMenuClickListener2 = new ChatIndexMenuClickListener(this, 1);
                                                                                        menuBinding.btnChatMenu.setOnClickListener(chatIndexMenuClickListener2);
                                                                                        ChatIndexBinding logoutBinding = this.binding;
                                                                                        if (logoutBinding != null) {
                                                                                            ChatIndexMenuClickListener chatIndexMenuClickListener3 = new ChatIndexMenuClickListener(this, 2);
                                                                                            logoutBinding.btnLogout.setOnClickListener(chatIndexMenuClickListener3);
                                                                                            return;
                                                                                        }
                                                                                        ChecksKt.throwUninitializedPropertyAccessException("binding");
                                                                                        throw null;
                                                                                    }
                                                                                    ChecksKt.throwUninitializedPropertyAccessException("binding");
                                                                                    throw null;
                                                                                }
                                                                                ChecksKt.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                        }
                                                                    }
                                                                    // Reached only when the binding was null at the
                                                                    // pager or tabs step.
                                                                    ChecksKt.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required view lookup returned null; the message names that view's
        // resource.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override // android.content.ContextWrapper
    public final void attachBaseContext(Context context) {

        // The base context is wrapped in a locale built from the saved language code, so this
        // activity's resources resolve in the app's language rather than the device's.
        try {
            ChecksKt.checkNotNull(context);
            super.attachBaseContext(LocaleWrapper.wrap(context, new Locale(LanguageManager.getLanguage())));
        } catch (Exception e) {
            // If the null check or the wrapping throws, the activity still gets its unwrapped base
            // context and keeps the device language instead of failing to start.
            super.attachBaseContext(context);
        }
    }
}
