/*
 * Drives the chat screens under Robolectric and counts each interstitial that the Adivery SDK
 * reports as shown, using one listener that is registered for the whole class. Each test starts
 * from state built by setup methods of RubikaTest and WhatsappTest and then zeroes the counter.
 * untilShown polls until the count reaches an exact target, so the targets climb by one as each
 * new chat screen opens. The last test starts a Rubika group's auto chat, waits for the group's
 * cache to fill after the rewarded ad, and then waits for the member's message to come back.
 */
package pellemex.future.ir.zoodg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.adivery.sdk.Adivery;
import com.adivery.sdk.AdiveryListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import pellemex.future.ir.zoodg.new_version.rubika.activities.RubikaChatIndexActivity;
import pellemex.future.ir.zoodg.new_version.rubika.activities.RubikaGroupActivity;
import pellemex.future.ir.zoodg.new_version.rubika.activities.RubikaPv;
import pellemex.future.ir.zoodg.new_version.whatsapp.activities.WhatsappGroupActivity;
import pellemex.future.ir.zoodg.new_version.whatsapp.activities.WhatsappPvVer2;

/**
 * The free user's ads on the ad network stand-in: the banner of the chat-maker list, the
 * interstitial that each new chat screen shows, and the Rubika group's auto chat behind its
 * rewarded ad.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * Static, because the one listener registered in the static block must reach it from every
     * test; each test's setup resets it.
     */
    static int interstitialsShown;

    static {
        // Once: the ad network keeps its listeners from test to test.
        Adivery.addGlobalListener(new AdiveryListener() {
            @Override
            public void onInterstitialAdShown(String placementId) {
                // Called by the SDK for each interstitial it shows, with the placement id ignored,
                // so interstitials of any placement are counted.
                interstitialsShown++;
            }
        });
    }

    @Before
    public void freshChats() throws Exception {
        // Reuses setup methods of the other test classes as plain calls, so this class starts from
        // the same chats and sounds they use.
        new RubikaTest().freshState();
        new WhatsappTest().sounds();
        // Zeroed after the setup calls, so nothing shown while they run is counted.
        interstitialsShown = 0;
    }

    /** Waits, up to 5 s, until the ad network has shown this many interstitials. */
    static void untilShown(int interstitials) throws Exception {
        // At most 100 rounds of 50 ms, about 5 s; the loop ends as soon as the count reaches the
        // target.
        for (int i = 0; i < 100 && interstitialsShown < interstitials; i++) {
            Thread.sleep(50);
            MakersTest.idle();
        }
        // An exact match, so a screen that showed two interstitials fails here just as one that
        // showed none does.
        assertEquals(interstitials, interstitialsShown);
    }

    @Test
    public void theChatMakerListShowsTheBannerPlaceholder() throws Exception {
        Activity launcher = MakersTest.menu();
        MakersTest.makers(launcher);
        View banner = launcher.findViewById(R.id.banner);
        float dp = launcher.getResources().getDisplayMetrics().density;
        // Both sides go from dp to pixels with the same rounding; at density 1.5 the banner must
        // be 480 by 75 pixels.
        assertEquals(Math.round(320 * dp), banner.getWidth());
        assertEquals(Math.round(50 * dp), banner.getHeight());
        assertNotNull(MakersTest.find(banner, "Ad"));
    }

    @Test
    public void eachNewChatShowsItsInterstitialAndStaysUsable() throws Exception {
        WhatsappPvVer2 pv = WhatsappTest.privateChat("Ad viewer");
        // Each new screen adds one, so this test's targets are 1, 2, 3 and 4 across its four
        // screens.
        untilShown(1);
        WhatsappTest.send(pv, "still here", false);
        assertEquals("still here", pv.messages.get(pv.messages.size() - 1).text.toString());
        // Checked after the ad: the private chat still takes a message, and sending stays enabled.
        assertNull(pv.groupData);
        assertTrue(pv.sendEnabled);

        WhatsappGroupActivity group = WhatsappTest.groupWith("Ad team", "Ad member");
        untilShown(2);
        assertNull(group.groupData);
        assertTrue(group.sendEnabled);

        RubikaChatIndexActivity index = RubikaTest.index();
        RubikaPv rubikaPv = RubikaTest.openNewChat(index, "Sara");
        untilShown(3);
        RubikaTest.send(rubikaPv, "still here", R.id.rubika_pv_send);
        assertEquals("still here", rubikaPv.messages.get(rubikaPv.messages.size() - 1).text.toString());
        assertNull(rubikaPv.cache);

        RubikaGroupActivity rubikaGroup = (RubikaGroupActivity) RubikaTest.openNewGroup(index, "Reza", "Family");
        untilShown(4);
        assertNull(rubikaGroup.cache);
    }

    static boolean lastIs(RubikaGroupActivity group, String text) {
        // An empty list gives false instead of throwing; contentEquals compares the message's
        // CharSequence text without converting it to a String first.
        return !group.messages.isEmpty() && text.contentEquals(group.messages.get(group.messages.size() - 1).text);
    }

    @Test
    public void rubikaGroupAutoChatStartsOnceTheRewardedAdWasWatched() throws Exception {
        RubikaGroupActivity group = (RubikaGroupActivity) RubikaTest.openNewGroup(RubikaTest.index(), "Reza", "Family");
        ((TextView) group.findViewById(R.id.rubika_pv_input)).setText("hello all");
        // Sending in a group opens a dialog fragment that lists the senders, which the test finds
        // inside that fragment's view.
        group.findViewById(R.id.rubika_pv_send).performClick();
        RubikaTest.settle();
        // The senders list is laid out before its first child is tapped, so that getChildAt has a
        // row to return.
        RecyclerView senders = MakersTest.find(RubikaTest.dialogFragment(group).requireView(), RecyclerView.class);
        RubikaTest.layout(senders);
        senders.getChildAt(0).performClick();
        RubikaTest.settle();

        RubikaTest.menu(group, R.id.autoChat);
        // Confirming the auto-chat dialog leads to a second dialog, taken as the wait dialog,
        // which must be closed once cache is set.
        RubikaTest.positive(ShadowDialog.getLatestDialog());
        Dialog wait = ShadowDialog.getLatestDialog();
        // Waits up to 5 s, 100 rounds of 50 ms, for the rewarded-ad flow to fill the group's
        // cache.
        for (int i = 0; i < 100 && group.cache == null; i++) {
            Thread.sleep(50);
            MakersTest.idle();
        }
        // The wait dialog must be gone and the group must have stopped accepting messages once the
        // auto chat holds its cache.
        assertFalse(wait.isShowing());
        assertNotNull(group.cache);
        assertFalse(group.acceptMessages);
        // The chat starts over with the member's message, typed again.
        for (int i = 0; i < 200 && !lastIs(group, "hello all"); i++) {
            // Up to 200 rounds of 50 ms, about 10 s, because the replay posts its messages with
            // delays.
            Thread.sleep(50);
            MakersTest.idle();
        }
        assertTrue(lastIs(group, "hello all"));
    }
}
