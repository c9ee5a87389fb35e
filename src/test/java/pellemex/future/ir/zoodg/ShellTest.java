/*
 * Robolectric tests that drive the launcher (AppLauncherActivity), the store screen
 * (FakeChatStore) and a messaging service by clicking views, running posted work with
 * MakersTest.idle and then reading started intents, dialogs, toasts, shared preferences and the
 * static FeatureFlags.unlocked. The static helpers hold steps that several tests share.
 * controlUnder searches a view tree for a control under the premium badge, rubikaSheet and over
 * open screens the way the app does, and startedScreens drains the application's queue of started
 * activities. store and installMyket set up the store: a test that wants working billing calls
 * installMyket before store().
 */
package pellemex.future.ir.zoodg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pellemex.future.ir.zoodg.MakersTest.idle;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.security.Permission;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import app.chat.ChatListAdapter;
import app.checks.ChecksKt;
import app.language.LanguageManager;
import app.launcher.ChatSelectionItem;
import billing.PurchaseInfo;
import config.FeatureFlags;
import ir.mservices.market.InAppBillingService;
import pellemex.future.ir.zoodg.new_version.app_intro.activity.AppLauncherActivity;
import pellemex.future.ir.zoodg.new_version.store.FakeChatStore;

/**
 * The launcher's own jobs (language, terms, premium badge, ads) and the store's, with the rules
 * they rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class ShellTest {
    /**
     * FeatureFlags.unlocked is static, so an ad reward granted in one test would otherwise carry
     * into the next test on the same JVM.
     */
    @After
    public void forgetTheAdUnlock() {
        FeatureFlags.unlocked = false;
    }

    @Test
    public void aPickedLanguageIsSavedAndTheRestartedAppSpeaksIt() throws Exception {
        // The device speaks English and no language was picked: the menu opens the picker.
        Activity launcher = MakersTest.launch();
        // Running the launcher's posted work lets it start the language picker before the next
        // started activity is read.
        idle();
        // MakersTest.start builds the screen from the intent the launcher queued, and it expects
        // that intent to name selectLangAct.
        Activity picker = MakersTest.start(shadowOf(launcher).getNextStartedActivity(), selectLangAct.class);
        // The current manager is kept so the finally block can put it back.
        SecurityManager system = System.getSecurityManager();
        // A one-element array lets the anonymous manager record the status; -1 means no exit has
        // been asked for yet.
        int[] exit = {-1};
        // The restart ends the process; here it ends in an exception instead.
        System.setSecurityManager(new SecurityManager() {
            // An empty permission check lets setSecurityManager and all other checked calls pass,
            // so only exit is blocked.
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                // The status is stored before the throw, because the throw unwinds the caller that
                // asked to exit.
                exit[0] = status;
                throw new SecurityException("exit " + status);
            }
        });
        try {
            // Clicking this view picks "ur", as the next two assertions check.
            picker.findViewById(R.id.hilangli).performClick();
            assertEquals("ur", LanguageManager.getLanguage());
            assertTrue(LanguageManager.preferences.getBoolean("is_app_language_selected", false));
            // The restart runs on its own schedule, so this polls up to 250 times at 20 ms, about
            // 5 seconds, and stops as soon as an exit is recorded.
            for (int i = 0; i < 250 && exit[0] < 0; i++) {
                Thread.sleep(20);
                try {
                    // Idling can run the code that exits, and the SecurityException thrown by
                    // checkExit surfaces here as the expected outcome.
                    idle();
                } catch (SecurityException expected) {
                }
            }
        } finally {
            // Restoring in finally keeps a failed assertion from leaving the blocking manager in
            // place for later tests.
            System.setSecurityManager(system);
        }
        // The restart asks to exit with status 0.
        assertEquals(0, exit[0]);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The restart is scheduled as an alarm, and the alarm's PendingIntent holds the intent
        // that opens the app again.
        ShadowAlarmManager.ScheduledAlarm restart = shadowOf(RuntimeEnvironment.getApplication().getSystemService(AlarmManager.class)).getNextScheduledAlarm();
        // The restarted app shows its menu, and the store, in Urdu.
        Activity restarted = MakersTest.start(shadowOf(restart.operation).getSavedIntent(), AppLauncherActivity.class);
        // The chat button's text is compared against fixed text in the picked language.
        assertEquals("\u0634\u0631\u0648\u0639 \u06a9\u0631\u06cc\u06ba", ((TextView) restarted.findViewById(R.id.chatBtn)).getText().toString());
        // Tapping the title opens the store, which must speak the same language as the restarted
        // launcher.
        Activity store = MakersTest.start(MakersTest.tap(restarted, restarted.findViewById(R.id.title)), FakeChatStore.class);
        assertEquals("\u06af\u0648\u0644\u0688\u0646 \u0648\u0631\u0698\u0646", ((TextView) store.findViewById(R.id.textView)).getText().toString());
    }

    @Test
    public void aPickedLanguageIsShownAtStartWithoutThePickerOrARecreate() throws Exception {
        // The language is saved before the launcher is built, so its first configuration already
        // uses it.
        LanguageManager.setLanguage("fa");
        ActivityController<AppLauncherActivity> controller = Robolectric.buildActivity(AppLauncherActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AppLauncherActivity.class));
        // The instance is taken before setup so that assertSame below can show that setup did not
        // replace it.
        Activity launcher = controller.get();
        controller.setup();
        idle();
        assertSame(launcher, controller.get());
        // The launcher's resources carry the saved locale without a recreate.
        assertEquals("fa", launcher.getResources().getConfiguration().getLocales().get(0).getLanguage());
        // No started activity means the picker was skipped.
        assertNull(shadowOf(launcher).getNextStartedActivity());
    }

    @Test
    public void decliningTheTermsClosesTheLauncher() throws Exception {
        Activity launcher = MakersTest.menu();
        launcher.findViewById(R.id.chatBtn).performClick();
        idle();
        // The negative button of the terms dialog declines the terms.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(launcher.isFinishing());
        // Declining stores no acceptance, so the terms are asked again on the next visit.
        assertFalse(LanguageManager.preferences.getBoolean("user_rules_question", false));
    }

    @Test
    public void acceptedTermsAreNotAskedAgain() throws Exception {
        // Going through the makers once accepts the terms in an earlier launcher, so this
        // launcher's chat button goes straight to the list.
        MakersTest.makers(MakersTest.menu());
        Activity launcher = MakersTest.menu();
        launcher.findViewById(R.id.chatBtn).performClick();
        idle();
        assertTrue(launcher.findViewById(R.id.fragment_app_launcher_chat_selection_tools_rc).isShown());
        // The list is shown with no terms dialog open over it.
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void thePaidLauncherShowsTheVipBadgeOverNoControl() throws Exception {
        // The purchase is written before the launcher starts, so the launcher reads the account as
        // paid while it builds its screen.
        new PurchaseInfo("goldenVersion", 50000).write(RuntimeEnvironment.getApplication());
        Activity launcher = MakersTest.menu();
        View badge = launcher.findViewById(R.id.img_vip_badge);
        assertEquals(View.VISIBLE, badge.getVisibility());
        // This checks the menu state: nothing clickable under the badge in the fragment container.
        assertNull(controlUnder(badge, launcher.findViewById(R.id.fragmentContainerView)));
        // The chat list, laid out by its window (MakersTest.makers lays it out wider).
        launcher.findViewById(R.id.chatBtn).performClick();
        idle();
        // The positive button accepts the terms and opens the chat list.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(launcher.findViewById(R.id.fragment_app_launcher_chat_selection_tools_rc).isShown());
        // The same check runs again with the list shown, since the list brings new controls.
        assertNull(controlUnder(badge, launcher.findViewById(R.id.fragmentContainerView)));
    }

    /** A control shown in view's tree whose place on the screen the badge overlaps, or null. */
    static View controlUnder(View badge, View view) {
        // One array is reused for both screen locations, and the badge's rectangle is built before
        // the array is overwritten.
        int[] at = new int[2];
        badge.getLocationOnScreen(at);
        Rect covered = new Rect(at[0], at[1], at[0] + badge.getWidth(), at[1] + badge.getHeight());
        view.getLocationOnScreen(at);
        // Rect.intersects needs a real overlap: a 40x40 badge at (300,10) covers (300,10,340,50),
        // so a clickable view at (320,30) that is 100x48 counts, while one whose left edge sits at
        // x=340 does not.
        if (view.isShown() && view.isClickable() && Rect.intersects(covered, new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight()))) {
            return view;
        }
        // The search is depth-first, and a match on a parent is returned before its children are
        // looked at; leaf views fail the instanceof test and skip the loop.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View control = controlUnder(badge, ((ViewGroup) view).getChildAt(i));
            if (control != null) {
                return control;
            }
        }
        // No shown, clickable view in this subtree overlaps the badge.
        return null;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theTeachButtonShowsTheGuide() throws Exception {
        Activity launcher = MakersTest.menu();
        MakersTest.makers(launcher);
        // The teach button is tapped after the makers list is open, because the button belongs to
        // that screen.
        launcher.findViewById(R.id.fragment_app_launcher_chat_selection_teach_btn).performClick();
        idle();
        Dialog guide = ShadowDialog.getLatestDialog();
        assertTrue(guide.isShowing());
        assertNotNull(MakersTest.find(guide.getWindow().getDecorView(), ScrollView.class));
        MakersTest.assertShownWhole(guide);
    }

    @Test
    public void theShakingLinkOpensTheAppsStorePage() throws Exception {
        Activity launcher = MakersTest.menu();
        // MakersTest.tap returns the intent the tap started.
        Intent page = MakersTest.tap(launcher, launcher.findViewById(R.id.luna));
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("myket.ir", page.getData().getHost());
    }

    @Test
    public void theLogoOpensTheInstagramProfileInTheAppIfInstalledElseOnTheWeb() throws Exception {
        Activity launcher = MakersTest.menu();
        View logo = launcher.findViewById(R.id.logoImage);
        // With no app registered for the profile intent, the launcher falls back to a web intent
        // that names no package.
        Intent web = MakersTest.tap(launcher, logo);
        assertNull(web.getPackage());
        assertEquals("instagram.com", web.getData().getHost());
        ResolveInfo instagram = new ResolveInfo();
        instagram.activityInfo = new ActivityInfo();
        instagram.activityInfo.packageName = "com.instagram.android";
        instagram.activityInfo.name = "com.instagram.android.Profile";
        // The resolve info is registered for the exact intent the app-specific branch builds (the
        // URI plus the package), so the package manager now resolves it and the launcher picks
        // that branch.
        shadowOf(launcher.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW,
                Uri.parse("http://instagram.com/_u/example_user")).setPackage("com.instagram.android"), instagram);
        assertEquals("com.instagram.android", MakersTest.tap(launcher, logo).getPackage());
    }

    /** The premium sheet of the Rubika row, and the chat selection's ad state. */
    static ChatSelectionItem rubikaSheet(Activity launcher) {
        // makers opens the chat list and returns it, so the row can be clicked at its fixed index.
        RecyclerView list = MakersTest.makers(launcher);
        list.getChildAt(MakersTest.RUBIKA).performClick();
        idle();
        // The adapter's callback is the ChatSelectionItem, which holds the ad state that tests
        // inspect.
        return (ChatSelectionItem) ((ChatListAdapter) list.getAdapter()).callback;
    }

    @Test
    public void watchingAnAdThatHasNotLoadedAsksToGoOnline() throws Exception {
        Activity launcher = MakersTest.menu();
        rubikaSheet(launcher);
        View watch = ShadowDialog.getLatestDialog().findViewById(R.id.showWithWatchAdsBtn);
        // The chat list asked for one ad: it shows at the first tap, and the second finds none.
        watch.performClick();
        watch.performClick();
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(alert.isShowing());
        // The title is checked for a fixed fragment of text in the app's language.
        assertTrue(shadowOf(alert).getTitle().toString().contains("\u0627\u06cc\u0646\u062a\u0631\u0646\u062a"));
    }

    /** Starts the activity that intent names, over from, as Android does: from pauses first. */
    static <T extends Activity> ActivityController<T> over(ActivityController<?> from, Intent intent, Class<T> expected) {
        // The intent is checked to name the expected class before a screen is built from it.
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // Pausing the caller first matches Android's order, so code that runs on the caller's
        // pause (such as ad callbacks) sees it paused.
        from.pause();
        ActivityController<T> screen = Robolectric.buildActivity(expected, intent).setup();
        idle();
        return screen;
    }

    /** The app's screens started since the last look. */
    static List<String> startedScreens() {
        List<String> started = new ArrayList<>();
        // Intents are read until the queue is empty, which also clears it for the next call;
        // intents without a component, such as implicit views, are skipped.
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null) started.add(next.getComponent().getClassName());
        }
        return started;
    }

    @Test
    public void eachWatchedAdOpensOnlyTheScreenItWasWatchedFor() throws Exception {
        ActivityController<AppLauncherActivity> launcher = Robolectric.buildActivity(AppLauncherActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AppLauncherActivity.class)).setup();
        idle();
        // This drops the intents started during setup, so later checks see only the ones the taps
        // start.
        shadowOf(launcher.get()).clearNextStartedActivities();
        RecyclerView list = MakersTest.makers(launcher.get());
        // The Rubika sheet is opened and left without an ad.
        list.getChildAt(MakersTest.RUBIKA).performClick();
        idle();
        // Dismissing the sheet leaves the RUBIKA row's ad unwatched.
        ShadowDialog.getLatestDialog().dismiss();
        // The VIDEO_CALL row opens MainActivity over the launcher, which pauses as it would on a
        // device.
        ActivityController<MainActivity> menu = over(launcher, MakersTest.tap(launcher.get(), list.getChildAt(MakersTest.VIDEO_CALL)), MainActivity.class);
        ((RecyclerView) menu.get().findViewById(R.id.contactList)).getChildAt(1).performClick();
        idle();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(List.of(instagram_live.class.getName()), startedScreens());
        // Reaching instagram_live grants no lasting unlock.
        assertFalse(FeatureFlags.unlocked);

        // Back at the chat list, the Rubika ad's reward opens Rubika, and Instagram live no more,
        // though the ad's own screen pauses the list while it shows.
        menu.pause();
        launcher.resume();
        idle();
        list.getChildAt(MakersTest.RUBIKA).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.showWithWatchAdsBtn).performClick();
        // Pausing here stands in for the ad's own screen covering the list while the reward is
        // delivered.
        launcher.pause();
        idle();
        // Only the RUBIKA screen starts, so the earlier instagram_live reward did not fire a
        // second time.
        assertEquals(List.of(pellemex.future.ir.zoodg.new_version.rubika.activities.RubikaChatIndexActivity.class.getName()), startedScreens());
        launcher.resume();
        // The unlock holds: the row now opens Rubika at once.
        assertNotNull(MakersTest.tap(launcher.get(), list.getChildAt(MakersTest.RUBIKA)));
    }

    static FakeChatStore store() {
        // The store is built with an explicit intent, and its posted work is run before tests read
        // its views.
        FakeChatStore store = Robolectric.buildActivity(FakeChatStore.class, new Intent(RuntimeEnvironment.getApplication(), FakeChatStore.class)).setup().get();
        idle();
        return store;
    }

    /** Myket is installed: its billing service answers the store's bind with service. */
    static void installMyket(InAppBillingService service) {
        // This is the action and package the store uses to bind, and the bind only resolves when
        // it matches exactly.
        Intent bind = new Intent("ir.mservices.market.InAppBillingService.BIND").setPackage("ir.mservices.market");
        ComponentName component = new ComponentName("ir.mservices.market", "ir.mservices.market.InAppBillingService");
        // The package manager needs both the service and its intent filter to resolve the bind
        // intent.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addServiceIfNotPresent(component);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForService(component, new IntentFilter(bind.getAction()));
        // The bind for this intent connects to the given service object, so each test supplies the
        // market's answers.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(bind, component, service);
    }

    @Test
    public void withoutMyketTheStoreSaysWhyAndKeepsTheBuyButtonOff() throws Exception {
        FakeChatStore store = store();
        assertEquals(View.VISIBLE, store.findViewById(R.id.errorLayout).getVisibility());
        // The error text starts with the billing helper's message for a missing service.
        assertTrue(((TextView) store.findViewById(R.id.resultDescription)).getText().toString().startsWith("Billing service unavailable on device."));
        assertFalse(store.findViewById(R.id.pellemexStore_monthSubscription_btn).isEnabled());
        assertNotEquals(View.VISIBLE, store.findViewById(R.id.PellemexStore_Purchased_panel).getVisibility());
    }

    @Test
    public void aRecordedPurchaseShowsTheSuccessPanel() throws Exception {
        // The price written here is the one the success panel must show.
        new PurchaseInfo("goldenVersion", 50000).write(RuntimeEnvironment.getApplication());
        FakeChatStore store = store();
        assertEquals(View.VISIBLE, store.findViewById(R.id.PellemexStore_Purchased_panel).getVisibility());
        assertEquals(View.INVISIBLE, store.findViewById(R.id.pellemexStore_buttons_panel).getVisibility());
        assertEquals("50000", ((TextView) store.findViewById(R.id.PellemexStore_month_price_txt)).getText().toString());
        assertFalse(store.findViewById(R.id.pellemexStore_monthSubscription_btn).isEnabled());
        // The store reports RESULT_OK to its caller when the account is already paid.
        assertEquals(Activity.RESULT_OK, shadowOf(store).getResultCode());
    }

    @Test
    public void withMyketTheBuyButtonWorksAndARefusedSaleSaysWhyAndRecordsNothing() throws Exception {
        // The plain service refuses the sale, as the toast checked below shows.
        installMyket(new InAppBillingService());
        FakeChatStore store = store();
        View buy = store.findViewById(R.id.pellemexStore_monthSubscription_btn);
        assertTrue(buy.isEnabled());
        assertNotEquals(View.VISIBLE, store.findViewById(R.id.errorLayout).getVisibility());
        // Myket refuses the sale; the flow ends, so a second tap starts another one.
        buy.performClick();
        assertEquals("Unable to buy item (response: 3:Billing Unavailable)", ShadowToast.getTextOfLatestToast());
        // A second tap is accepted because the refused flow ended, and it starts no buy screen
        // either.
        buy.performClick();
        assertNull(shadowOf(store).getNextStartedActivityForResult());
        assertFalse(ChecksKt.getAccountState(store).isPremium());
        // purchasing is false again once the flow ends.
        assertFalse(store.billingHelper.purchasing);
    }

    @Test
    public void buyingWithoutANetworkOnlyAsksToGoOnline() throws Exception {
        installMyket(new InAppBillingService());
        FakeChatStore store = store();
        // A null active network makes the store see no connection.
        shadowOf(store.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        store.findViewById(R.id.pellemexStore_monthSubscription_btn).performClick();
        // The toast is checked for a fixed fragment of its text.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("\u0628\u0647 \u0646\u062a \u0645\u062a\u0635\u0644"));
        assertFalse(store.billingHelper.purchasing);
    }

    @Test
    public void aCancelledOrForgedPurchaseRecordsNothing() throws Exception {
        // A market that opens its buy screen; the answers below are the test's.
        installMyket(new InAppBillingService() {
            @Override
            public Bundle getBuyIntentV2(int apiVersion, String packageName, String sku, String type, String payload) {
                Bundle answer = new Bundle();
                answer.putInt("RESPONSE_CODE", 0);
                answer.putParcelable("BUY_INTENT", new Intent("ir.mservices.market.BUY").putExtra("sku", sku));
                return answer;
            }
        });
        FakeChatStore store = store();
        View buy = store.findViewById(R.id.pellemexStore_monthSubscription_btn);
        buy.performClick();
        Intent screen = shadowOf(store).getNextStartedActivityForResult().intent;
        assertEquals("goldenVersion", screen.getStringExtra("sku"));
        // A cancel, with RESPONSE_CODE 1, must record nothing.
        shadowOf(store).receiveResult(screen, Activity.RESULT_CANCELED, new Intent().putExtra("RESPONSE_CODE", 1));
        // Signed with no key of the market's.
        buy.performClick();
        screen = shadowOf(store).getNextStartedActivityForResult().intent;
        // The signature is not made with the market's key, so the purchase data is rejected
        // despite RESULT_OK and response 0.
        shadowOf(store).receiveResult(screen, Activity.RESULT_OK, new Intent().putExtra("RESPONSE_CODE", 0)
                .putExtra("INAPP_PURCHASE_DATA", "{\"productId\":\"goldenVersion\",\"price\":50000,\"purchaseToken\":\"t\"}")
                .putExtra("INAPP_DATA_SIGNATURE", "Zm9yZ2Vk"));
        assertFalse(ChecksKt.getAccountState(store).isPremium());
        assertNotEquals(View.VISIBLE, store.findViewById(R.id.PellemexStore_Purchased_panel).getVisibility());
        assertFalse(store.billingHelper.purchasing);
    }

    @Test
    public void aPushMessageIsLoggedWithItsDataAndNotification() throws Exception {
        // The gcm.n.* extras carry a notification payload alongside the data extra, so the service
        // logs both.
        Intent push = new Intent("com.google.firebase.MESSAGING_EVENT").putExtra("from", "sender")
                .putExtra("greeting", "hi").putExtra("gcm.n.e", "1").putExtra("gcm.n.body", "Hello");
        // startCommand delivers the intent as the messaging library would.
        Robolectric.buildService(MyService.class, push).create().startCommand(0, 1);
        StringBuilder logs = new StringBuilder();
        // The service logs under this tag, and the lines are joined in the order they were logged.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("UCropFragment")) {
            logs.append(item.msg).append('\n');
        }
        assertEquals("From: sender\nMessage data payload: {greeting=hi}\nMessage Notification Body: Hello\n", logs.toString());
    }
}
