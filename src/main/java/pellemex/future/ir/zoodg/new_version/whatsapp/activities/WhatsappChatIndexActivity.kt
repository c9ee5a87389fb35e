/*
 * Builds the chat index screen by inflating the layout, looking up each required child view and
 * storing them in a ChatBinding. It then wires the pager and tabs both ways: pager page changes go
 * to a tab listener and tab selections go to a pager listener, and both start on index 1. The top
 * and bottom bars slide through animateHeader, and a ChatBindingVisibilityTask runs at the end of
 * each animation. attachBaseContext applies the saved language before onCreate runs, so the layout
 * and resources use it.
 */
package pellemex.future.ir.zoodg.new_version.whatsapp.activities

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SearchView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2

import pellemex.future.ir.zoodg.R
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.tabs.TabLayout

import app.chat.ActionClickListener
import app.chat.listeners2.TabPageChangeListener
import app.chat4.ChatsPagerAdapter
import app.whatsapp.actions.ChatBindingVisibilityTask
import app.whatsapp.actions.ChatIndexClickHandler
import binding.ChatBinding
import listeners.PagerTabSelectedListener
import locale.LocaleWrapper
import app.language.LanguageManager

import java.util.Locale

class WhatsappChatIndexActivity : AppCompatActivity() {



    /**
     * Set in onCreate. Reading it earlier, for example by calling animateHeader first, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ChatBinding

    companion object{
        const val DEFAULT_VALUE = 0
    }

    /**
     * When true, both bars move up by dimension-resource offsets; when false, both return to 0.
     * Each of the four end actions passes a distinct mode, 0 to 3, to ChatBindingVisibilityTask.
     */
    fun animateHeader(z: Boolean) {
        if (z) {
            this.binding.topBar.animate().translationY((-resources.getDimension(2131166097))).withEndAction(ChatBindingVisibilityTask(this, 0))
            this.binding.bottomBar.animate().translationY((-resources.getDimension(2131166095))).withEndAction(ChatBindingVisibilityTask(this, 1))
            // Returning here stops the reset animations below from replacing the hide animations
            // just started.
            return
        }
        this.binding.topBar.animate().translationY(0.0f).withEndAction(ChatBindingVisibilityTask(this, 2))
        this.binding.bottomBar.animate().translationY(0.0f).withEndAction(ChatBindingVisibilityTask(this, 3))
    }

    override fun onCreate(bundle: Bundle?) {

        super.onCreate(bundle)
        // The layout is inflated with no parent and not attached, so it only joins the window
        // through setContentView.
        val view = layoutInflater.inflate(2131558441, null, false)
        // error raised when a required child view is absent from the inflated layout
        val missingView = { id: Int ->
            NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
        }
        // Each lookup throws the missingView exception, which names the absent resource, so a
        // layout lacking any of these views fails here rather than later.
        val headerIcon = ViewBindings.findChildViewById<ImageView>(view, 2131361973) ?: throw missingView(2131361973)
        val topBarView = ViewBindings.findChildViewById<RelativeLayout>(view, 2131362033) ?: throw missingView(2131362033)
        val bottomBarView = ViewBindings.findChildViewById<RelativeLayout>(view, 2131362034) ?: throw missingView(2131362034)
        val fabButton = ViewBindings.findChildViewById<FloatingActionButton>(view, 2131362160) ?: throw missingView(2131362160)
        val secondFabButton = ViewBindings.findChildViewById<FloatingActionButton>(view, 2131362161) ?: throw missingView(2131362161)
        val fabText = ViewBindings.findChildViewById<TextView>(view, 2131362162) ?: throw missingView(2131362162)
        val secondFabText = ViewBindings.findChildViewById<TextView>(view, 2131362163) ?: throw missingView(2131362163)
        val imageView = ViewBindings.findChildViewById<ImageView>(view, R.id.imageView) ?: throw missingView(R.id.imageView)
        val searchView = ViewBindings.findChildViewById<SearchView>(view, 2131362551) ?: throw missingView(2131362551)
        val tabLayout = ViewBindings.findChildViewById<TabLayout>(view, 2131362633) ?: throw missingView(2131362633)
        val titleView = ViewBindings.findChildViewById<TextView>(view, R.id.title) ?: throw missingView(R.id.title)
        val viewPager = ViewBindings.findChildViewById<ViewPager2>(view, 2131362735) ?: throw missingView(2131362735)
        // This assumes the layout root is a CoordinatorLayout; any other root throws
        // ClassCastException.
        val root = view as CoordinatorLayout
        binding = ChatBinding(root, headerIcon, topBarView, bottomBarView, fabButton, secondFabButton,
            fabText, secondFabText, imageView, searchView, tabLayout, titleView, viewPager)
        setContentView(root)

        val chatsAdapter = ChatsPagerAdapter(supportFragmentManager, lifecycle, 1)

        binding.viewPager.adapter = chatsAdapter

        val tabs = binding.tabs
        val pager: ViewPager2 = binding.viewPager
        // The pager and the tab selection are both set to index 1 before any listener is attached,
        // so the two start in agreement and no callback fires for this initial move.
        pager.setCurrentItem(1)
        tabs.selectTab((tabs.getTabAt(1)), true)

        val listener = TabPageChangeListener(tabs, 1)
        pager.registerOnPageChangeCallback(listener)

        // This reaches into TabLayout's view tree: child 0 is the tab strip and its child 0 is the
        // first tab. Setting weight 0 with WRAP_CONTENT makes only that tab as wide as its
        // content, while the other tabs keep their weights.
        val l1 = (tabs.getChildAt(0) as LinearLayout).getChildAt(0) as LinearLayout
        var lp: LinearLayout.LayoutParams = l1.layoutParams as LinearLayout.LayoutParams
        lp.weight = 0f
        lp.width = LinearLayout.LayoutParams.WRAP_CONTENT
        l1.setLayoutParams(lp)


        val onConfigurationChangedListener = PagerTabSelectedListener(pager, 1)
        tabs.addOnTabSelectedListener(onConfigurationChangedListener)
        val fab: View = binding.fab

        // Clicks on the fab go to ActionClickListener with mode 9, the fab view and this activity.
        fab.setOnClickListener(ActionClickListener(fab, 9, this))


        // Both bars share ChatIndexClickHandler, with mode 0 for the bottom bar and 1 for the top.
        binding.bottomBar.setOnClickListener(
            ChatIndexClickHandler(
                this,
                0
            )
        )
        binding.topBar.setOnClickListener(
            ChatIndexClickHandler(
                this,
                1
            )
        )

    }

    override fun attachBaseContext(base: Context?) {
        // Any exception, including the one from base!! when base is null, falls back to attaching
        // the unwrapped base context.
        try {

            Log.d("data5", LanguageManager.getLanguage())
                val configuration = LocaleWrapper.wrap(base!!, Locale(LanguageManager.getLanguage()))
                super .attachBaseContext(configuration)
        } catch (e: Exception) {
            super .attachBaseContext(base)
        }
    }


}
