/*
 * Robolectric tests that go from the manifest's launcher activity through its menu into the list
 * of chat makers. They tap rows or buttons and build each started activity from the intent the tap
 * recorded. The static helpers chain: launch resolves and builds the launcher, menu drops what it
 * started on its own, and makers opens the selection behind the terms dialog and lays the list out
 * at a fixed size. Then tap clicks and pops the next started intent, and start checks that
 * intent's class and builds it. A static unlock flag is reset after each test. OldScreensTest
 * reuses the search, contrast and cut-text checks.
 */
package pellemex.future.ir.zoodg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import billing.PurchaseInfo;
import config.FeatureFlags;

/**
 * From the launcher to every screen it opens: each maker of the chat selection, and the menu's
 * and the video-call submenu's other ways out. Each started screen is built from the intent the
 * app made, and must get through onCreate on its layout.
 */
@RunWith(RobolectricTestRunner.class)
public class MakersTest {

    // Rows of the chat selection, in the order the fragment lists them.
    static final int WHATSAPP = 0, RUBIKA = 1, TELEGRAM = 2, IPHONE = 3, SAMSUNG = 4, INSTAGRAM = 5,
            TELEGRAM_GROUP = 6, TWITTER = 7, GOOGLE = 8, VIDEO_CALL = 9, WHATSAPP_OLD = 10;

    /**
     * JUnit runs this after each test even when it failed, so a failed test cannot leave the flag
     * set either.
     */
    @After
    public void forgetTheAdUnlock() {
        // The unlock is static and the tests share one process: else the next one starts unlocked.
        FeatureFlags.unlocked = false;
    }

    static void idle() {
        // Runs the main looper's tasks that are due now without moving its clock, so delayed posts
        // stay queued.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the activity that the manifest names for MAIN/LAUNCHER, as the launcher does. */
    static Activity launch() throws ClassNotFoundException {
        // Setting the package limits resolution to this app's own activities.
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // resolveActivity gives null when nothing matches, which the next assertion turns into a
        // clear failure.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        assertNotNull("no MAIN/LAUNCHER activity", info);
        // The class is loaded by the name in the manifest entry, so the test follows whatever
        // activity is marked; asSubclass throws ClassCastException if it is not an Activity.
        Class<? extends Activity> type = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        // The intent is made explicit before building, and setup takes the activity through
        // create, start, post-create, resume and visible.
        return Robolectric.buildActivity(type, intent.setClassName(info.activityInfo.packageName, info.activityInfo.name)).setup().get();
    }

    /** The launcher's menu, with the screens it opened at start (the language picker) dropped. */
    static Activity menu() throws Exception {
        Activity launcher = launch();
        idle();
        // Empties the queue of started intents, so the first getNextStartedActivity in a test sees
        // only what that test's taps started.
        shadowOf(launcher).clearNextStartedActivities();
        return launcher;
    }

    /** The menu's chat button, then "Yes" on the terms: the list of chat makers, laid out. */
    static RecyclerView makers(Activity launcher) {
        // The chat button raises the terms as an AlertDialog, taken here as the latest one shown,
        // and its positive button is clicked.
        launcher.findViewById(R.id.chatBtn).performClick();
        idle();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        RecyclerView list = launcher.findViewById(R.id.fragment_app_launcher_chat_selection_tools_rc);
        // The list is measured and laid out by hand at 1080 by 5000 pixels so that every row gets
        // an attached child, since callers index rows with getChildAt and only attached rows
        // exist.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        return list;
    }

    static Intent tap(Activity from, View view) {
        view.performClick();
        idle();
        // Pops one intent from the queue, or null when the click started nothing, as with the
        // premium sheet.
        return shadowOf(from).getNextStartedActivity();
    }

    /** Taps a maker's row and returns the intent it started. */
    static Intent open(int row) throws Exception {
        Activity launcher = menu();
        // The row constant is used as a child index, which matches the adapter position only while
        // the list is unscrolled.
        return tap(launcher, makers(launcher).getChildAt(row));
    }

    /** Builds the activity that intent names, from that intent, through onResume. */
    static Activity start(Intent intent, Class<? extends Activity> expected) throws Exception {
        assertNotNull("nothing started", intent);
        // Compares the component's class name, so a wrong target fails here before any activity is
        // built.
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // A new activity is built from the recorded intent, so the extras the app put into it
        // reach onCreate.
        Activity activity = Robolectric.buildActivity(expected, intent).setup().get();
        idle();
        return activity;
    }

    static boolean hasAdapter(Activity activity, int listId) {
        // A missing list id ends in a NullPointerException rather than false.
        return ((RecyclerView) activity.findViewById(listId)).getAdapter() != null;
    }

    @Test
    public void whatsappOpensItsChatIndexOnTheChatsTab() throws Exception {
        Activity screen = start(open(WHATSAPP), pellemex.future.ir.zoodg.new_version.whatsapp.activities.WhatsappChatIndexActivity.class);
        // Page 1 of the pager must be current, so the screen does not open on its first page.
        assertEquals(1, ((ViewPager2) screen.findViewById(R.id.view_pager)).getCurrentItem());
    }

    @Test
    public void rubikaShowsThePremiumSheetToAnUnpaidUser() throws Exception {
        Activity launcher = menu();
        View row = makers(launcher).getChildAt(RUBIKA);
        assertEquals(View.VISIBLE, row.findViewById(R.id.badge_premium).getVisibility());
        // An unpaid tap starts nothing; instead the latest dialog is the sheet, which must be
        // showing and hold the watch-ads button.
        assertNull(tap(launcher, row));
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        assertNotNull(sheet.findViewById(R.id.showWithWatchAdsBtn));
    }

    @Test
    public void rubikaOpensForAPaidUser() throws Exception {
        // The purchase is written before menu() builds the launcher, so the list built afterwards
        // sees a paid user and hides the badge.
        new PurchaseInfo("goldenVersion", 50000).write(RuntimeEnvironment.getApplication());
        Activity launcher = menu();
        View row = makers(launcher).getChildAt(RUBIKA);
        assertEquals(View.GONE, row.findViewById(R.id.badge_premium).getVisibility());
        Activity screen = start(tap(launcher, row), pellemex.future.ir.zoodg.new_version.rubika.activities.RubikaChatIndexActivity.class);
        assertEquals(1, ((ViewPager2) screen.findViewById(R.id.view_pager)).getCurrentItem());
    }

    @Test
    public void theSheetsBuyButtonOpensTheStoreAndClosesTheLauncher() throws Exception {
        Activity launcher = menu();
        // The first tap only raises the sheet and queues no intent; the second tap, on the sheet's
        // buy button, queues the store.
        assertNull(tap(launcher, makers(launcher).getChildAt(RUBIKA)));
        Activity store = start(tap(launcher, ShadowDialog.getLatestDialog().findViewById(R.id.buyFullVersionBtn)),
                pellemex.future.ir.zoodg.new_version.store.FakeChatStore.class);
        // This path finishes the launcher, unlike the title path in menuTitleOpensTheStore.
        assertTrue(launcher.isFinishing());
        assertNotNull(store.findViewById(R.id.pellemexStore_monthSubscription_btn));
    }

    @Test
    public void theOtherMakersOpenTheirScreens() throws Exception {
        Activity launcher = menu();
        RecyclerView list = makers(launcher);
        Activity screen = start(tap(launcher, list.getChildAt(TELEGRAM)), pellemex.future.ir.zoodg.old_version.messengers.activities.tgintero.class);
        // Takes the first ViewPager found depth first in the window, which must hold three pages.
        assertEquals(3, find(screen.getWindow().getDecorView(), ViewPager.class).getAdapter().getCount());
        screen = start(tap(launcher, list.getChildAt(TWITTER)), twitter_post.class);
        CharSequence post = ((TextView) screen.findViewById(R.id.posttext)).getText();
        // The post text must be a Spanned with at least one ForegroundColorSpan; a plain String
        // would fail the cast.
        assertTrue("hashtags coloured", ((Spanned) post).getSpans(0, post.length(), ForegroundColorSpan.class).length > 0);
        screen = start(tap(launcher, list.getChildAt(GOOGLE)), googlefakesearch.class);
        assertTrue(hasAdapter(screen, R.id.search_recycler));
        // The chats: each lists its messages.
        int[] rows = {IPHONE, SAMSUNG, INSTAGRAM, TELEGRAM_GROUP, WHATSAPP_OLD};
        // rows and chats are parallel: entry i of one pairs with entry i of the other, so they
        // must be changed together.
        List<Class<? extends Activity>> chats = List.of(pellemex.future.ir.zoodg.old_version.messengers.activities.iphone_msg1.class,
                pellemex.future.ir.zoodg.old_version.messengers.activities.smsSamsungV1.class,
                pellemex.future.ir.zoodg.old_version.messengers.activities.instagramDirect.class,
                pellemex.future.ir.zoodg.old_version.messengers.activities.TelegramGroupGn.class,
                pellemex.future.ir.zoodg.old_version.messengers.activities.whatsappPv_gen.class);
        for (int i = 0; i < rows.length; i++) {
            // Every tap goes to the same launcher, and each intent is popped before the next tap,
            // so the intents cannot mix.
            screen = start(tap(launcher, list.getChildAt(rows[i])), chats.get(i));
            assertTrue(chats.get(i).getSimpleName(), hasAdapter(screen, R.id.textRecycler));
        }
    }

    /** The video-call maker: MainActivity listing the two video tools. */
    static Activity videoCallMenu() throws Exception {
        Intent intent = open(VIDEO_CALL);
        // The row must pass menu_type 1; the default 0 is read when the extra is missing, so a
        // missing extra fails.
        assertEquals(1, intent.getIntExtra("menu_type", 0));
        Activity menu = start(intent, MainActivity.class);
        RecyclerView list = menu.findViewById(R.id.contactList);
        assertEquals(2, list.getAdapter().getItemCount());
        return menu;
    }

    @Test
    public void videoCallMenuOpensTheWhatsappVideoCall() throws Exception {
        Activity menu = videoCallMenu();
        RecyclerView list = menu.findViewById(R.id.contactList);
        // Child 0 of the contact list is the first of the two tools.
        Activity screen = start(tap(menu, list.getChildAt(0)), video_call_whatsapp.class);
        assertTrue(screen.findViewById(R.id.nextImage).hasOnClickListeners());
    }

    @Test
    public void menuGridOpensTheChatSelection() throws Exception {
        Activity launcher = menu();
        RecyclerView grid = launcher.findViewById(R.id.fragment_app_launcher_tools_rc);
        // The grid holds nine tiles, and tile 0 brings up the chat selection list together with
        // the terms dialog.
        assertEquals(9, grid.getAdapter().getItemCount());
        grid.getChildAt(0).performClick();
        idle();
        assertNotNull(launcher.findViewById(R.id.fragment_app_launcher_chat_selection_tools_rc));
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void menuSubtitleOpensTheLanguagePicker() throws Exception {
        Activity launcher = menu();
        // The subtitle starts the language picker, whose arlangli view must have a click listener.
        Activity screen = start(tap(launcher, launcher.findViewById(R.id.app_intro_subtitle)), selectLangAct.class);
        assertTrue(screen.findViewById(R.id.arlangli).hasOnClickListeners());
    }

    @Test
    public void menuTitleOpensTheStore() throws Exception {
        Activity launcher = menu();
        Activity store = start(tap(launcher, launcher.findViewById(R.id.title)), pellemex.future.ir.zoodg.new_version.store.FakeChatStore.class);
        // Unlike the premium sheet's buy button, the title leaves the launcher running.
        assertFalse(launcher.isFinishing());
        assertNotNull(store.findViewById(R.id.pellemexStore_monthSubscription_btn));
    }

    /** Fails when this colour, on what is drawn behind the view's corner, reads less well than a usual hint (2.5:1). */
    static void assertReadable(View view, int colour) {
        // Idles first so pending layout and drawing work has run before the window is captured.
        idle();
        View window = view.getRootView();
        Bitmap drawn = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(drawn));
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Samples the pixel one step inside the view's top-left corner, in window coordinates,
        // after the whole window has been drawn.
        int behind = drawn.getPixel(at[0] + 1, at[1] + 1);
        // The colour is composited over that pixel first, so its alpha counts: for example,
        // half-alpha white over black gives mid grey, about 5.3:1 against black, which passes.
        double contrast = ColorUtils.calculateContrast(ColorUtils.compositeColors(colour, behind), behind);
        // The failure message carries both colours in hex and the ratio found.
        assertTrue(Integer.toHexString(colour) + " on " + Integer.toHexString(behind) + ": " + contrast, contrast >= 2.5);
    }

    /** Fails when a text of the dialog is cut: past the window's edges, or wider or taller than its view. */
    static void assertShownWhole(Dialog dialog) {
        idle();
        // The dialog's decor view is both where the walk starts and the bounds that every text
        // must fit inside.
        View window = dialog.getWindow().getDecorView();
        assertShownWhole(window, window);
    }

    private static void assertShownWhole(View view, View window) {
        // A view that is not VISIBLE is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Only non-empty text views that are not EditText are measured.
        if (view instanceof TextView && !(view instanceof EditText) && ((TextView) view).length() > 0) {
            TextView text = (TextView) view;
            String name = text.getText().toString();
            int[] at = new int[2];
            text.getLocationInWindow(at);
            // The view's rectangle, in window coordinates, must lie within the decor view's width
            // and height.
            assertTrue(name + " runs past the window", at[0] >= 0 && at[1] >= 0
                    && at[0] + text.getWidth() <= window.getWidth() && at[1] + text.getHeight() <= window.getHeight());
            Layout lines = text.getLayout();
            // The text's total height must fit the view's height minus its compound padding, which
            // includes any drawables; for example, a 48-pixel view with 8 pixels each side holds
            // at most 32 pixels of lines.
            assertTrue(name + " is cut", lines.getHeight() <= text.getHeight() - text.getCompoundPaddingTop() - text.getCompoundPaddingBottom());
            for (int i = 0; i < lines.getLineCount(); i++) {
                // Each line is checked on its own width, so one overlong line fails even when the
                // others fit.
                assertTrue(name + " is cut", lines.getLineWidth(i) <= text.getWidth() - text.getCompoundPaddingLeft() - text.getCompoundPaddingRight());
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                assertShownWhole(((ViewGroup) view).getChildAt(i), window);
            }
        }
    }

    /** The text view showing exactly this text, or null. */
    static TextView find(View view, String text) {
        // contentEquals compares characters, so spanned text matches a plain string with the same
        // characters.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        // Searches depth first with children in index order and returns the first match; the loop
        // condition also stops at non-group views.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static <T extends View> T find(View view, Class<T> type) {
        // The starting view itself counts, and isInstance accepts subclasses, so a search for
        // EditText also finds its subclasses.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
