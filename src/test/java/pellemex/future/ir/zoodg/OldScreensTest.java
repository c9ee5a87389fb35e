package pellemex.future.ir.zoodg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pellemex.future.ir.zoodg.MakersTest.find;
import static pellemex.future.ir.zoodg.MakersTest.idle;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.text.style.StyleSpan;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPopupMenu;

import app.chat.ChatListAdapter;
import app.chat.message.MessageItem;
import com.github.appintro.AppIntro;
import app.launcher.ChatItem;
import pellemex.future.ir.zoodg.old_version.messengers.activities.ChatPVGenerator;
import pellemex.future.ir.zoodg.old_version.messengers.activities.whatsappChView2;

/** The older chat makers (Telegram private and group, iPhone, Samsung SMS, Instagram, WhatsApp). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp") // tall enough that every row of a test chat is laid out
public class OldScreensTest {

    @Before
    public void resetSharedMessageSettings() {
        // Static settings of the screens (time and tick of new messages) outlive an activity
        MessageItem.phoneTimeKey = "phoneTime";
        MessageItem.version = 2;
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
    }

    // ---- jobs ----

    @Test
    public void introSlidesLeadIntoThePrivateChat() throws Exception {
        Activity intro = start(startedFromLauncher("telegram_old_version"));
        TextView next = find(intro.getWindow().getDecorView(), "NEXT");
        for (int slide = 0; slide < 3; slide++) {
            next.performClick();
            idle();
        }
        assertEquals(ChatPVGenerator.class.getName(), shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
        assertTrue(intro.isFinishing());
        // SKIP leads there from the first slide.
        intro = start(startedFromLauncher("telegram_old_version"));
        find(intro.getWindow().getDecorView(), "SKIP").performClick();
        assertEquals(ChatPVGenerator.class.getName(), shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
        assertTrue(intro.isFinishing());
    }

    @Test
    public void privateChatShowsMyMessagesAndTheOtherSides() throws Exception {
        Activity a = open("telegram_old_version");
        send(a, "hello", R.id.sendButton);
        send(a, "hi there", R.id.emojiselector);
        List<View> rows = rows(a);
        assertEquals(2, rows.size());
        assertEquals("hello", shownText(rows.get(0), R.id.text_place_eet));
        assertTrue(shownText(rows.get(0), R.id.timemsg).matches("\\d\\d:\\d\\d"));
        assertNull(shownText(rows.get(0), R.id.otextplace));
        assertEquals("hi there", shownText(rows.get(1), R.id.otextplace));
        assertEquals("", ((EditText) a.findViewById(R.id.text_place_eet)).getText().toString());
    }

    @Test
    public void contactNameIsTypedIntoTheHeader() throws Exception {
        Activity a = open("telegram_old_version");
        enter(a.findViewById(R.id.whatsapp_pv_profile_name), "Sara");
        assertEquals("Sara", ((TextView) a.findViewById(R.id.whatsapp_pv_profile_name)).getText().toString());
    }

    @Test
    public void avatarIsPickedCroppedSquareAndShown() throws Exception {
        Activity a = open("telegram_old_version");
        ImageView avatar = a.findViewById(R.id.pro_pic);
        Drawable before = avatar.getDrawable();
        avatar.performClick();
        answerPick(a);
        Intent crop = answerCrop(a);
        assertEquals(400, crop.getIntExtra("com.yalantis.ucrop.MaxSizeX", 0));
        assertEquals(1f, crop.getFloatExtra("com.yalantis.ucrop.AspectRatioX", 0), 0f);
        assertEquals(1f, crop.getFloatExtra("com.yalantis.ucrop.AspectRatioY", 0), 0f);
        waitForImage(avatar, before);
        assertTrue(avatar.getDrawable() instanceof BitmapDrawable);
        assertNotSame(before, avatar.getDrawable());
    }

    @Test
    public void messagesAreEditedInPlaceAndDeleted() throws Exception {
        // Telegram private chat, then the iPhone screen, whose edit dialog is wired separately;
        // per screen: my send button, the other side's, the text views of my rows and of theirs
        for (Object[] screen : new Object[][]{
                {"telegram_old_version", R.id.sendButton, R.id.emojiselector, R.id.text_place_eet, R.id.otextplace},
                {"iphone", R.id.place1, R.id.emojiselector, R.id.tv_time, R.id.tv_message}}) {
            Activity a = open((String) screen[0]);
            send(a, "first", (int) screen[1]);
            send(a, "second", (int) screen[2]);
            tapRow(a, 0);
            Dialog edit = ShadowDialog.getLatestDialog();
            ((EditText) edit.findViewById(R.id.edittx)).setText("changed");
            edit.findViewById(R.id.editbutton).performClick();
            List<View> rows = rows(a);
            assertEquals(screen[0] + " rows", 2, rows.size());
            assertEquals((String) screen[0], "changed", shownText(rows.get(0), (int) screen[3]));
            assertEquals((String) screen[0], "second", shownText(rows.get(1), (int) screen[4]));
            edit.findViewById(R.id.removetxbtn).performClick();
            rows = rows(a);
            assertEquals(1, rows.size());
            assertEquals("second", shownText(rows.get(0), (int) screen[4]));
            assertFalse(edit.isShowing());
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void backgroundComesFromAThumbnailOrFromTheGallery() throws Exception {
        // A thumbnail on each screen; the gallery on Telegram's private chat (crop through
        // onActivityResult) and on iPhone (crop through the activity result registry)
        for (String key : new String[]{"telegram_old_version", "iphone", "telegramGp", "samsungSms", "instagramDirect", "whatsappPvOld"}) {
            Activity a = open(key);
            View root = a.findViewById(R.id.main).getRootView();
            menu(a, R.id.changebg);
            Dialog picker = ShadowDialog.getLatestDialog();
            RecyclerView thumbnails = picker.findViewById(R.id.select_bg_recycler);
            assertEquals(8, thumbnails.getAdapter().getItemCount());
            int before = behindTheChat(a, false);
            thumbnails.findViewHolderForAdapterPosition(1).itemView.performClick();
            assertNotEquals(key, before, behindTheChat(a, false));
            assertEquals(key, behindTheChat(a, true), behindTheChat(a, false));
            if (key.equals("telegram_old_version") || key.equals("iphone")) {
                picker.findViewById(R.id.selectfromgallery).performClick();
                answerPick(a);
                int size = key.length(); // each screen's picture has its own size
                Intent crop = answerCrop(a, size);
                assertEquals(root.getWidth(), crop.getIntExtra("com.yalantis.ucrop.MaxSizeX", 0));
                assertEquals(root.getHeight(), crop.getIntExtra("com.yalantis.ucrop.MaxSizeY", 0));
                assertEquals(key, size, ((BitmapDrawable) root.getBackground()).getBitmap().getWidth());
                assertEquals(key, behindTheChat(a, true), behindTheChat(a, false));
            }
        }
    }

    @Test
    public void oldWhatsappMenuOffersWhatItsHandlerDoes() throws Exception {
        Activity a = open("whatsappPvOld");
        a.findViewById(R.id.threedot).performClick();
        Menu items = ShadowPopupMenu.getLatestPopupMenu().getMenu();
        List<Integer> shown = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            if (items.getItem(i).isVisible()) {
                shown.add(items.getItem(i).getItemId());
            }
        }
        assertEquals(Arrays.asList(R.id.autoChat, R.id.changebg, R.id.saveimg), shown);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void plainDialogsShowTheirContentWhole() throws Exception {
        // The message edit dialogs of the private chats and the group's sender and member dialogs
        for (String key : new String[]{"telegram_old_version", "samsungSms"}) {
            Activity a = open(key);
            send(a, "first", R.id.sendButton);
            tapRow(a, 0);
            MakersTest.assertShownWhole(ShadowDialog.getLatestDialog());
        }
        Activity a = open("telegramGp");
        type(a, "hello all");
        a.findViewById(R.id.sendButton).performClick();
        Dialog senders = ShadowDialog.getLatestDialog();
        MakersTest.assertShownWhole(senders);
        senders.findViewById(R.id.addother).performClick();
        MakersTest.assertShownWhole(ShadowDialog.getLatestDialog());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void textDialogsShowTheColoursThatTheCodeWrites() throws Exception {
        // The name dialog's hint is translucent white, the info line's text black
        Activity a = open("telegramGp");
        a.findViewById(R.id.whatsapp_pv_profile_name).performClick();
        EditText name = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), EditText.class);
        MakersTest.assertReadable(name, name.getCurrentHintTextColor());
        ShadowDialog.getLatestDialog().dismiss();
        menu(a, R.id.adddit);
        EditText line = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), EditText.class);
        MakersTest.assertReadable(line, line.getCurrentTextColor());
    }

    @Test
    public void fullScreenHidesTheSystemBars() throws Exception {
        Activity a = open("telegram_old_version");
        menu(a, R.id.saveimg);
        assertTrue((a.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_FULLSCREEN) != 0);
    }

    @Test
    public void autoChatWaitsForTheRewardedAdThenReplaysTheRepliesInTurn() throws Exception {
        ChatPVGenerator a = open("telegram_old_version");
        send(a, "hi", R.id.sendButton);
        send(a, "hello there", R.id.emojiselector);
        send(a, "how are you", R.id.sendButton);
        send(a, "fine", R.id.emojiselector);
        menu(a, R.id.autoChat);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("the rewarded ad was watched: the chat starts over", 0, rows(a).size());
        send(a, "hi again", R.id.sendButton);
        for (int i = 0; i < 150 && rows(a).size() < 2; i++) {
            Thread.sleep(100); // the reply is "typed" on a worker thread, about 3 s for this one
        }
        List<View> rows = rows(a);
        assertEquals(2, rows.size());
        assertEquals("hello there", shownText(rows.get(1), R.id.otextplace));
    }

    @Test
    public void autoChatWhoseFirstMessageIsAReplyStartsWithIt() throws Exception {
        ChatPVGenerator a = open("telegram_old_version");
        send(a, "hello", R.id.emojiselector);
        send(a, "hi", R.id.sendButton);
        send(a, "how are you", R.id.emojiselector);
        menu(a, R.id.autoChat);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        for (int i = 0; i < 150 && rows(a).size() < 1; i++) {
            Thread.sleep(100); // the reply is "typed" on a worker thread
        }
        assertEquals("hello", shownText(rows(a).get(0), R.id.otextplace));
    }

    @Test
    public void groupMessagesComeFromAnAddedMemberOrFromMe() throws Exception {
        Activity a = open("telegramGp");
        type(a, "hello all");
        a.findViewById(R.id.sendButton).performClick();
        Dialog senders = ShadowDialog.getLatestDialog();
        senders.findViewById(R.id.addother).performClick();
        Dialog member = ShadowDialog.getLatestDialog();
        ((EditText) member.findViewById(R.id.peoplename)).setText("Ali");
        member.findViewById(R.id.color3).performClick();
        int colour = ((EditText) member.findViewById(R.id.peoplename)).getCurrentTextColor();
        ImageView photo = member.findViewById(R.id.peoplepro);
        Drawable before = photo.getDrawable();
        member.findViewById(R.id.choosepro).performClick();
        answerPick(a);
        assertEquals(250, answerCrop(a).getIntExtra("com.yalantis.ucrop.MaxSizeX", 0));
        waitForImage(photo, before);
        member.findViewById(R.id.savebtn).performClick();
        idle();

        RecyclerView people = senders.findViewById(R.id.peoplerecycler);
        people.findViewHolderForAdapterPosition(0).itemView.performClick();
        type(a, "me too");
        a.findViewById(R.id.sendButton).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.mBtn_send_message_from_me).performClick();

        List<View> rows = rows(a);
        assertEquals(2, rows.size());
        assertEquals("Ali", shownText(rows.get(0), R.id.username));
        assertEquals(colour, ((TextView) rows.get(0).findViewById(R.id.username)).getCurrentTextColor());
        assertEquals("hello all", shownText(rows.get(0), R.id.otextplace));
        assertNotNull(((ImageView) rows.get(0).findViewById(R.id.pro_pic)).getDrawable());
        assertEquals("me too", shownText(rows.get(1), R.id.text_place_eet));
        assertNull(shownText(rows.get(1), R.id.username));
    }

    @Test
    public void infoLinesAreAddedOnTheGroupSmsAndInstagramScreens() throws Exception {
        for (Object[] screen : new Object[][]{{"telegramGp", R.id.dittext}, {"samsungSms", R.id.tv_sender}, {"instagramDirect", R.id.tv_sender}}) {
            Activity a = open((String) screen[0]);
            menu(a, R.id.adddit);
            enter(ShadowDialog.getLatestDialog(), "Ali joined");
            List<View> rows = rows(a);
            assertEquals(1, rows.size());
            assertEquals((String) screen[0], "Ali joined", shownText(rows.get(0), (int) screen[1]));
        }
    }

    @Test
    public void selectedGroupTextTurnsBold() throws Exception {
        Activity a = open("telegramGp");
        EditText input = a.findViewById(R.id.text_place_eet);
        input.setText("make bold");
        input.setSelection(5, 9);
        Menu menu = new PopupMenu(a, input).getMenu();
        input.getCustomSelectionActionModeCallback().onCreateActionMode(null, menu);
        input.getCustomSelectionActionModeCallback().onActionItemClicked(null, menu.getItem(0));
        assertFalse("copy is left to the system", input.getCustomSelectionActionModeCallback().onActionItemClicked(null, menu.add(0, android.R.id.copy, 0, "Copy")));
        StyleSpan[] spans = input.getText().getSpans(0, 9, StyleSpan.class);
        assertEquals(1, spans.length);
        assertEquals(5, input.getText().getSpanStart(spans[0]));
        assertEquals(9, input.getText().getSpanEnd(spans[0]));
    }

    @Test
    public void iphoneSendsFromBothSidesAndSetsItsStatusBar() throws Exception {
        Activity a = open("iphone");
        assertTrue("help dialog", ShadowDialog.getLatestDialog().isShowing());
        send(a, "hey", R.id.place1);
        send(a, "yo", R.id.emojiselector);
        List<View> rows = rows(a);
        assertEquals("hey", shownText(rows.get(0), R.id.tv_time));
        assertEquals("yo", shownText(rows.get(1), R.id.tv_message));
        enter(a.findViewById(R.id.timephone), "9:41");
        enter(a.findViewById(R.id.btsname), "IR-TCI");
        assertEquals("9:41", ((TextView) a.findViewById(R.id.timephone)).getText().toString());
        assertEquals("IR-TCI", ((TextView) a.findViewById(R.id.btsname)).getText().toString());
    }

    @Test
    public void smsSendsFromBothSidesAsTextMessages() throws Exception {
        Activity a = open("samsungSms");
        assertTrue("help dialog", ShadowDialog.getLatestDialog().isShowing());
        send(a, "hey", R.id.sendButton);
        send(a, "yo", R.id.videoico);
        send(a, "yo yo", R.id.videoico);
        List<View> rows = rows(a);
        assertEquals("hey", shownText(rows.get(0), R.id.tv_time));
        assertTrue(shownText(rows.get(0), R.id.tv_user).matches("Text message \\d\\d:\\d\\d"));
        assertEquals("yo", shownText(rows.get(1), R.id.tv_message));
        // Only the last of the contact's run shows the avatar.
        assertEquals(View.GONE, rows.get(1).findViewById(R.id.iv_left_icon).getVisibility());
        assertEquals(View.VISIBLE, rows.get(2).findViewById(R.id.iv_left_icon).getVisibility());
    }

    @Test
    public void instagramSendsTextAndPicturesFromBothSides() throws Exception {
        Activity a = open("instagramDirect");
        assertTrue("help dialog", ShadowDialog.getLatestDialog().isShowing());
        send(a, "hey", R.id.sendButton);
        send(a, "yo", R.id.videoico);
        a.findViewById(R.id.emojiselector).performClick();
        Dialog attach = ShadowDialog.getLatestDialog();
        attach.findViewById(R.id.fromhe).performClick();
        List<View> rows = rows(a);
        assertEquals(3, rows.size());
        assertEquals("hey", shownText(rows.get(0), R.id.tv_time));
        assertEquals("yo", shownText(rows.get(1), R.id.tv_message));
        ImageView picture = rows.get(2).findViewById(R.id.iv_right_icon);
        assertTrue(shown(picture, rows.get(2)));
        assertNotNull(picture.getDrawable());
    }

    @Test
    public void whatsappSendsTextAndAPictureWithPersianTimes() throws Exception {
        Activity a = open("whatsappPvOld");
        assertTrue("help dialog", ShadowDialog.getLatestDialog().isShowing());
        send(a, "hey", R.id.sendButton);
        send(a, "yo", R.id.emojiselector);
        type(a, "caption");
        a.findViewById(R.id.attach).performClick();
        answerPick(a);
        assertEquals(720, answerCrop(a, 20).getIntExtra("com.yalantis.ucrop.MaxSizeX", 0));
        ShadowDialog.getLatestDialog().findViewById(R.id.fromme).performClick();
        // The caption goes with the picture and leaves the box, so later typing stays out of it.
        ((EditText) a.findViewById(R.id.text_place_eet)).append("after");
        a.findViewById(R.id.sendButton).performClick();
        idle();

        List<View> rows = rows(a);
        assertEquals(4, rows.size());
        assertEquals("caption", ((whatsappChView2) rows.get(2).findViewById(R.id.whme)).messageText.toString());
        assertEquals("after", ((whatsappChView2) rows.get(3).findViewById(R.id.whme)).messageText.toString());
        whatsappChView2 mine = rows.get(0).findViewById(R.id.whme);
        assertTrue(shown(mine, rows.get(0)));
        assertEquals("hey", mine.messageText.toString());
        assertTrue(mine.timeString.matches("[۰-۹]{2}:[۰-۹]{2}"));
        whatsappChView2 his = rows.get(1).findViewById(R.id.whhe);
        assertTrue(shown(his, rows.get(1)));
        assertEquals("yo", his.messageText.toString());
        assertEquals(20, ((whatsappChView2) rows.get(2).findViewById(R.id.whme)).postBitmap.getWidth());
    }

    // ---- rules the jobs rest on ----

    @Test
    public void aTypedTimeStaysForLaterMessagesAndUncheckingHidesIt() throws Exception {
        Activity a = open("telegram_old_version");
        send(a, "first", R.id.sendButton);
        tapRow(a, 0);
        Dialog edit = ShadowDialog.getLatestDialog();
        EditText time = edit.findViewById(R.id.timeclocktx);
        ((CheckBox) edit.findViewById(R.id.timeclockCh)).setChecked(true);
        assertEquals(View.VISIBLE, time.getVisibility());
        time.setText("10:10");
        assertEquals("10:10", shownText(rows(a).get(0), R.id.timemsg));

        send(a, "second", R.id.sendButton);
        send(a, "reply", R.id.emojiselector);
        assertEquals("10:10", shownText(rows(a).get(1), R.id.timemsg));
        assertEquals("10:10", shownText(rows(a).get(2), R.id.otimemsg));

        ((CheckBox) edit.findViewById(R.id.timeclockCh)).setChecked(false);
        assertEquals(View.GONE, time.getVisibility());
        assertNull(shownText(rows(a).get(0), R.id.timemsg));
    }

    @Test
    public void tickChoiceSetsOneOrTwoTicksAndNoTickClearsAllAndLaterOnes() throws Exception {
        Activity a = open("telegram_old_version");
        send(a, "first", R.id.sendButton);
        send(a, "second", R.id.sendButton);
        assertEquals(R.drawable.twocheck, tick(rows(a).get(0)));
        tapRow(a, 0);
        RadioGroup ticks = ShadowDialog.getLatestDialog().findViewById(R.id.readStatus);
        ticks.check(R.id.onetick);
        assertEquals(R.drawable.checkbig, tick(rows(a).get(0)));
        assertEquals(R.drawable.twocheck, tick(rows(a).get(1)));
        ticks.check(R.id.twotick);
        assertEquals(R.drawable.twocheck, tick(rows(a).get(0)));
        ticks.check(R.id.notick);
        assertEquals(0, tick(rows(a).get(0)));
        assertEquals(0, tick(rows(a).get(1)));
        send(a, "third", R.id.sendButton);
        assertEquals(0, tick(rows(a).get(2)));
    }

    @Test
    public void memberCountGetsPersianDigitsWhileTheGroupNameKeepsItsOwn() throws Exception {
        Activity a = open("telegramGp");
        enter(a.findViewById(R.id.status), "12 members");
        enter(a.findViewById(R.id.whatsapp_pv_profile_name), "Team 12");
        assertEquals("۱۲ members", ((TextView) a.findViewById(R.id.status)).getText().toString());
        assertEquals("Team 12", ((TextView) a.findViewById(R.id.whatsapp_pv_profile_name)).getText().toString());
    }

    // ---- helpers ----

    /** The intent that the launcher's chat list starts for a maker: chat button, then its row. */
    private static Intent startedFromLauncher(String key) throws Exception {
        Activity launcher = MakersTest.launch();
        idle();
        while (shadowOf(launcher).getNextStartedActivity() != null) {
            // drops what the launcher started by itself (language picker)
        }
        launcher.findViewById(R.id.chatBtn).performClick();
        idle();
        RecyclerView list = launcher.findViewById(R.id.fragment_app_launcher_chat_selection_tools_rc);
        ArrayList<?> items = ((ChatListAdapter) list.getAdapter()).arrayList;
        int position = 0;
        while (!((ChatItem) items.get(position)).key.equals(key)) {
            position++;
        }
        list.scrollToPosition(position);
        idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        return shadowOf(launcher).getNextStartedActivity();
    }

    private static Activity start(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** Opens a chat maker from the launcher, through its intro slides if it has them. */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T open(String key) throws Exception {
        Activity activity = start(startedFromLauncher(key));
        if (activity instanceof AppIntro) {
            TextView next = find(activity.getWindow().getDecorView(), "NEXT");
            for (int i = 0; i < 3; i++) {
                next.performClick();
                idle();
            }
            activity = start(shadowOf(activity).getNextStartedActivity());
        }
        return (T) activity;
    }

    private static void type(Activity a, String text) {
        ((EditText) a.findViewById(R.id.text_place_eet)).setText(text);
    }

    private static void send(Activity a, String text, int button) {
        type(a, text);
        assertTrue("the button is hidden while typing", a.findViewById(button).isShown());
        a.findViewById(button).performClick();
        idle();
    }

    /** Clicks a view that opens a text dialog, types into it and confirms. */
    private static void enter(View opener, String text) {
        opener.performClick();
        enter(ShadowDialog.getLatestDialog(), text);
    }

    private static void enter(Dialog dialog, String text) {
        find(dialog.getWindow().getDecorView(), EditText.class).setText(text);
        ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    private static void menu(Activity a, int item) {
        a.findViewById(R.id.threedot).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(item));
        idle();
    }

    /** The rows of the chat list, in list order, once the list has settled. */
    private static List<View> rows(Activity a) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        RecyclerView list = a.findViewById(R.id.textRecycler);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            assertNotNull("row " + i + " is not laid out", holder);
            rows.add(holder.itemView);
        }
        return rows;
    }

    private static void tapRow(Activity a, int position) {
        rows(a).get(position).performClick();
        idle();
    }

    /** The text of the row's view with this id, or null when the user can't see it. */
    private static String shownText(View row, int id) {
        TextView view = row.findViewById(id);
        return shown(view, row) ? view.getText().toString() : null;
    }

    private static boolean shown(View view, View row) {
        for (View v = view; v != row; v = (View) v.getParent()) {
            if (v.getVisibility() != View.VISIBLE) {
                return false;
            }
        }
        return row.getVisibility() == View.VISIBLE;
    }

    /** The tick drawable of a message of mine in the private chat, 0 when none shows. */
    private static int tick(View row) {
        ImageView tick = row.findViewById(R.id.verfiedtick);
        return shown(tick, row) ? shadowOf(tick.getDrawable()).getCreatedFromResId() : 0;
    }

    /** The colour in the middle of the chat list: of the window as the user sees it, or of its background alone. */
    private static int behindTheChat(Activity a, boolean backgroundAlone) {
        View root = a.getWindow().getDecorView();
        Bitmap drawn = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        if (backgroundAlone) {
            root.getBackground().draw(new Canvas(drawn));
        } else {
            root.draw(new Canvas(drawn));
        }
        View list = a.findViewById(R.id.textRecycler);
        int[] at = new int[2];
        list.getLocationInWindow(at);
        return drawn.getPixel(at[0] + list.getWidth() / 2, at[1] + list.getHeight() / 2);
    }

    private static void waitForImage(ImageView view, Drawable before) throws Exception {
        for (int i = 0; i < 50 && (view.getDrawable() == null || view.getDrawable() == before); i++) {
            Thread.sleep(100); // Glide decodes on its own threads
            idle();
        }
    }

    private static File png(File file, int size) throws Exception {
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Answers the gallery that the screen opened with a picture. */
    private static void answerPick(Activity a) throws Exception {
        idle();
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        Intent gallery = Intent.ACTION_CHOOSER.equals(pick.intent.getAction())
                ? pick.intent.getParcelableExtra(Intent.EXTRA_INTENT) : pick.intent;
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        File picked = png(new File(a.getCacheDir(), "picked.png"), 50);
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        idle();
    }

    /** Answers the crop screen that the screen opened, as uCrop does: writes its output file. */
    private static Intent answerCrop(Activity a, int size) throws Exception {
        ShadowActivity.IntentForResult crop = shadowOf(a).getNextStartedActivityForResult();
        assertEquals("com.yalantis.ucrop.UCropActivity", crop.intent.getComponent().getClassName());
        Uri output = crop.intent.getParcelableExtra("com.yalantis.ucrop.OutputUri");
        png(new File(output.getPath()), size);
        shadowOf(a).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra("com.yalantis.ucrop.OutputUri", output));
        idle();
        return crop.intent;
    }

    private static Intent answerCrop(Activity a) throws Exception {
        return answerCrop(a, 40);
    }
}
