/*
 * Exercises the chat database under Robolectric by clicking through the index screens and their
 * dialogs, then reading the tables back with raw SQL through DbManager.converter's open helper.
 * The @Before hook clears process-wide singletons and registers the sound resources, so each test
 * gets a new database. The helpers build on one another: addChat and addGroup drive dialogs and
 * poll with until, row scrolls the list to a chat, open and longPress rely on row, and off runs
 * blocking view-model calls on one worker thread. The first group of tests covers whole jobs done
 * from the UI. The second covers the rules under them: the schema check, chat and message order,
 * the group member JSON, joined image paths and ChatPresenter's replay order.
 */
package pellemex.future.ir.zoodg;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.preference.PreferenceManager;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.util.DataSource;

import ads.settings.AdsSettingsFragment;
import app.chat.message.ChatMessage;
import app.chat2.ChatStatus;
import app.chat2.ChatsIndexModel;
import app.chat2.Contact;
import app.chat2.ContactDetail;
import app.chat2.ContactModel;
import app.chat2.ContactStatus;
import app.chat2.MessageContents;
import app.chat2.MessageModel;
import app.chat2.ReplyState;
import app.chat2.TickState;
import app.chat3.ChatViewModel;
import app.chat3.MessageViewModel;
import app.chat4.ContactCheckViewHolder;
import app.dialog.AddContactDialogFragment;
import app.dialog.ContactGroupFragment;
import app.dialog.EditDialogFragment;
import app.dialog.GroupEditDialog;
import app.dialog.ProfileEditDialog;
import app.list.tasks.ChatCallbacks;
import app.list.tasks.ChatPresenter;
import pellemex.future.ir.zoodg.new_version.data.model.DbManager;
import pellemex.future.ir.zoodg.new_version.rubika.activities.RubikaChatIndexActivity;
import pellemex.future.ir.zoodg.new_version.rubika.activities.RubikaGroupActivity;
import pellemex.future.ir.zoodg.new_version.whatsapp.activities.WhatsappChatIndexActivity;
import pellemex.future.ir.zoodg.new_version.whatsapp.activities.WhatsappGroupActivity;
import pellemex.future.ir.zoodg.new_version.whatsapp.activities.WhatsappPvVer2;

/** The chat database's jobs, run through the dialogs and screens that do them. */
@RunWith(RobolectricTestRunner.class)
public class DataTest {

    /**
     * Runs before each test, so every test sees a database file and factory that belong to its own
     * Application.
     */
    @Before
    public void freshDatabase() throws Exception {
        // The database and lifecycle's view-model factory are process-wide singletons that would
        // carry the first test's Application (and its files) into the next tests.
        DbManager.instance = null;
        // The factory has no public reset, so its private static sInstance is cleared by
        // reflection; if the field were renamed, getDeclaredField would throw NoSuchFieldException
        // and every test would fail here.
        Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
        // The chat screens play their two sounds; Robolectric's player needs to know them.
        for (int raw : new int[]{2131951618, 2131951619}) {
            // Each sound is registered under the android.resource URI built from the package name
            // and resource id, with a duration of 100 ms and no preparation delay.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + RuntimeEnvironment.getApplication().getPackageName() + "/" + raw),
                    new ShadowMediaPlayer.MediaInfo(100, 0));
        }
    }

    /**
     * Polls up to 500 times with 20 ms sleeps, about 10 s. The main looper is idled before each
     * check, so work posted there, such as LiveData updates, lands first. On time-out the test
     * fails with the given label.
     */
    static void until(String what, BooleanSupplier done) throws Exception {
        for (int i = 0; i < 500; i++) {
            // The check runs right after the idle, so a condition that is already met costs no
            // sleep.
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            Thread.sleep(20);
        }
        fail("timed out: " + what);
    }

    static Cursor query(String sql, Object... args) {
        // Uses the same open helper that the app writes through, so the app's rows are visible to
        // the test.
        Cursor c = DbManager.converter.getInstance(RuntimeEnvironment.getApplication())
                .getOpenHelper().getReadableDatabase().query(sql, args);
        // On an empty result the cursor stays before any row, so a following getInt or getString
        // throws; count reads only getCount, which works on an empty result.
        c.moveToFirst();
        return c;
    }

    static int count(String sql, Object... args) {
        try (Cursor c = query(sql, args)) {
            // The try-with-resources closes the cursor once the count is read.
            return c.getCount();
        }
    }

    @SuppressWarnings("unchecked")
    static <T extends Fragment> T shown(FragmentActivity a, Class<T> type) throws Exception {
        // Idles first, so a fragment committed by the previous click is attached before the
        // manager is searched; the first fragment of the type wins.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return (T) f;
        }
        fail("no " + type.getSimpleName() + " shown");
        // Never reached, because fail throws, but the method still needs a return statement.
        return null;
    }

    /** Answers the picker and the cropper that a photo button starts, as the system would. */
    static byte[] pickPhoto(Activity a) throws Exception {
        // Expects two started activities in order, a GET_CONTENT picker and then the cropper, and
        // answers each one with RESULT_OK.
        ShadowActivity sa = shadowOf(a);
        ShadowActivity.IntentForResult pick = sa.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        File src = new File(a.getCacheDir(), "picked.png");
        // The picked file gets three bytes and the cropped output four different ones, so a caller
        // comparing with the return value can tell that the cropped result was stored, not the
        // picked file.
        Files.write(src.toPath(), new byte[]{1, 2, 3});
        sa.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(src)));
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult crop = sa.getNextStartedActivityForResult();
        // The crop intent names its output file under uCrop's OutputUri extra; the test writes the
        // cropped bytes to that path itself, as the cropper would.
        Uri out = crop.intent.getParcelableExtra("com.yalantis.ucrop.OutputUri");
        byte[] cropped = {9, 8, 7, 6};
        try (FileOutputStream o = new FileOutputStream(out.getPath())) {
            o.write(cropped);
        }
        // The result intent is empty; the saving code reads from the output path it set up, not
        // from this intent.
        sa.receiveResult(crop.intent, Activity.RESULT_OK, new Intent());
        shadowOf(Looper.getMainLooper()).idle();
        return cropped;
    }

    static void layout(View v) {
        // Forces an exact 1080 by 1920 pixel measure and layout, so a RecyclerView places its rows
        // and getChildAt can return them; only rows that fit in that height are created.
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A single thread, so calls passed to off run one after another in the order they were
     * submitted.
     */
    static final ExecutorService worker = Executors.newSingleThreadExecutor();

    /** Runs a blocking database call off the main thread, as the app must. */
    static <T> T off(Callable<T> call) throws Exception {
        // get blocks until the call ends and wraps anything it throws in an ExecutionException,
        // which the schema test unwraps.
        return worker.submit(call).get();
    }

    static WhatsappChatIndexActivity index() {
        // setup drives the activity through create, start, resume and visible, so its list and
        // bars exist before the test clicks them.
        return Robolectric.buildActivity(WhatsappChatIndexActivity.class).setup().get();
    }

    /** Adds a chat (and so a contact) through the WhatsApp add-chat dialog. */
    static void addChat(WhatsappChatIndexActivity index, String name) throws Exception {
        // In this index the top bar opens the add-chat dialog, and firstButton saves it.
        index.binding.topBar.performClick();
        AddContactDialogFragment dialog = shown(index, AddContactDialogFragment.class);
        dialog.binding.nameInput.setText(name);
        dialog.binding.firstButton.performClick();
        // Waits for both rows, because saving a chat also saves its contact; requiring exactly one
        // also catches a duplicate insert.
        until("chat " + name, () -> count("SELECT * FROM chat WHERE contactName=?", name) == 1
                && count("SELECT * FROM contact WHERE contactName=?", name) == 1);
    }

    /** Adds a group through the WhatsApp new-group dialog, ticking the contacts of these names. */
    static void addGroup(WhatsappChatIndexActivity index, String name, String... members) throws Exception {
        // The bottom bar opens the new-group dialog, whose list shows the contacts to tick.
        index.binding.bottomBar.performClick();
        EditDialogFragment dialog = shown(index, EditDialogFragment.class);
        RecyclerView contacts = dialog.binding.recyclerView;
        // Waits until the adapter lists as many rows as the contact table holds, so every contact
        // is present before any is ticked.
        until("contacts listed", () -> contacts.getAdapter() != null && contacts.getAdapter().getItemCount() == count("SELECT * FROM contact"));
        layout(contacts);
        // Only rows created by the layout are checked, so a member must fit within the 1920-pixel
        // height to be found.
        for (int i = 0; i < contacts.getChildCount(); i++) {
            ContactCheckViewHolder row = (ContactCheckViewHolder) contacts.getChildViewHolder(contacts.getChildAt(i));
            // Matching is by shown name; a name that matches no row is skipped, and the group is
            // then saved without that member.
            if (Arrays.asList(members).contains(row.nameText.getText().toString())) row.itemView.performClick();
        }
        dialog.binding.nameInput.setText(name);
        // secondButton saves the group; the wait below checks for one chat row of this name.
        dialog.binding.secondButton.performClick();
        until("group " + name, () -> count("SELECT * FROM chat WHERE contactName=?", name) == 1);
        // The dialog must have closed itself once the group was saved.
        assertFalse(dialog.isAdded());
    }

    /** The row showing this chat, once the list's LiveData has brought it. */
    static View row(WhatsappChatIndexActivity index, String name) throws Exception {
        // A one-cell array lets the polling lambda hand the found row back out.
        View[] found = {null};
        until("row " + name, () -> {
            RecyclerView list = index.findViewById(R.id.list);
            // The default screen shows a few rows: the list scrolls to the chat.
            List<ChatsIndexModel> items = ((app.chat5.ChatAdapter) list.getAdapter()).items;
            // A scroll only takes effect at the next layout, so the row may first be found on a
            // later poll of until.
            for (int i = 0; i < items.size(); i++) if (items.get(i).contact.name.equals(name)) list.scrollToPosition(i);
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView shown = list.getChildAt(i).findViewById(R.id.fragment_chats_chat_name_tx);
                // If several rows show the name, the last one found is kept.
                if (shown != null && name.contentEquals(shown.getText())) found[0] = list.getChildAt(i);
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Taps a chat's row and starts the screen that the index asks for. */
    static Activity open(WhatsappChatIndexActivity index, String name) throws Exception {
        // Tapping the row makes the index start a chat activity, which the test must build itself,
        // because Robolectric only records the intent.
        row(index, name).performClick();
        Intent[] next = {null};
        // Skips what an earlier chat screen started (its permission request).
        until("chat screen started", () -> (next[0] = shadowOf(index).getNextStartedActivity()) != null && next[0].getComponent() != null);
        // The class comes from the intent's component, so open returns whichever screen the index
        // chose, private or group, and callers cast it.
        Class<? extends Activity> screen = Class.forName(next[0].getComponent().getClassName()).asSubclass(Activity.class);
        // The recorded intent is passed on, so the screen gets the extras that the index put on
        // it.
        Activity chat = Robolectric.buildActivity(screen, next[0]).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return chat;
    }

    static void send(WhatsappPvVer2 pv, String text) throws Exception {
        pv.binding.messageInput.setText(text);
        pv.binding.sendButton.performClick();
        // Waits for exactly one message row with this text, so texts sent within one test must
        // differ.
        until("sent " + text, () -> count("SELECT * FROM message WHERE text=?", text) == 1);
    }

    static int idOf(String chatName) {
        try (Cursor c = query("SELECT id FROM chat WHERE contactName=?", chatName)) {
            // Reads the first matching chat's id; with no match the cursor has no row and getInt
            // throws.
            return c.getInt(0);
        }
    }

    static String metaOf(String chatName) {
        // chatMeta holds the group's member JSON, which the tests compare as text, such as
        // {"members":[1,2]}.
        try (Cursor c = query("SELECT chatMeta FROM chat WHERE contactName=?", chatName)) {
            return c.getString(0);
        }
    }

    /** The edit dialog that a long press on a row opens (a child of the list's page). */
    static AddContactDialogFragment longPress(WhatsappChatIndexActivity index, String name) throws Exception {
        // The long press opens the edit dialog as a child of the list's page fragment, so the
        // search below looks in each fragment's child manager.
        row(index, name).performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment page : index.getSupportFragmentManager().getFragments()) {
            for (Fragment f : page.getChildFragmentManager().getFragments()) {
                // Only a dialog that is still added counts, so one removed after an earlier long
                // press is skipped.
                if (f instanceof AddContactDialogFragment && f.isAdded()) return (AddContactDialogFragment) f;
            }
        }
        throw new AssertionError("no edit dialog");
    }

    // ---- the jobs, as the dialogs and screens do them ----

    @Test
    public void addChatDialogSavesNameUnreadMuteAndPhoto() throws Exception {
        WhatsappChatIndexActivity index = index();
        index.binding.topBar.performClick();
        AddContactDialogFragment dialog = shown(index, AddContactDialogFragment.class);
        dialog.binding.nameInput.setText("Sara");
        // emailInput carries the unread count, which must come back as 5 in UnreadMessageNumber.
        dialog.binding.emailInput.setText("5");
        // Checking enabledCheck must store isMute as 1.
        dialog.binding.enabledCheck.setChecked(true);
        // secondButton starts the photo picker, which pickPhoto answers before firstButton saves
        // the chat.
        dialog.binding.secondButton.performClick();
        byte[] photo = pickPhoto(index);
        dialog.binding.firstButton.performClick();
        until("chat saved", () -> count("SELECT * FROM chat") == 1 && count("SELECT * FROM contact") == 1);
        try (Cursor c = query("SELECT * FROM chat")) {
            assertEquals("Sara", c.getString(c.getColumnIndexOrThrow("contactName")));
            assertEquals(5, c.getInt(c.getColumnIndexOrThrow("UnreadMessageNumber")));
            assertEquals(1, c.getInt(c.getColumnIndexOrThrow("isMute")));
            // A plain chat leaves chatType null; the group test expects "group" there.
            assertTrue(c.isNull(c.getColumnIndexOrThrow("chatType")));
            long contactId = c.getLong(c.getColumnIndexOrThrow("contactId"));
            // The photo is named after the contact id: for contactId 1 the column holds
            // image1.png, and the cropped bytes sit in files/profile/image1.png.
            assertEquals("image" + contactId + ".png", c.getString(c.getColumnIndexOrThrow("contactImageAddress")));
            assertArrayEquals(photo, Files.readAllBytes(new File(index.getFilesDir(), "profile/image" + contactId + ".png").toPath()));
            assertEquals(1, count("SELECT * FROM contact WHERE contactId=? AND contactName=?", contactId, "Sara"));
        }
        // A count too big for a number saves the chat with none unread.
        index.binding.topBar.performClick();
        dialog = shown(index, AddContactDialogFragment.class);
        dialog.binding.nameInput.setText("Reza");
        // 3000000000 is above the int maximum of 2147483647, so it cannot be held as an int count.
        dialog.binding.emailInput.setText("3000000000");
        dialog.binding.firstButton.performClick();
        until("second chat saved", () -> count("SELECT * FROM chat WHERE contactName=? AND UnreadMessageNumber=0", "Reza") == 1);
    }

    @Test
    public void aNewGroupKeepsItsTypeAndMembersThroughAnEdit() throws Exception {
        WhatsappChatIndexActivity index = index();
        addChat(index, "Ali");
        addChat(index, "Reza");
        // Only Reza is ticked, so the member list holds only Reza's contact row id.
        addGroup(index, "Team", "Reza");
        int reza;
        try (Cursor c = query("SELECT id FROM contact WHERE contactName=?", "Reza")) {
            reza = c.getInt(0);
        }
        // The meta is JSON of contact table ids: with Ali as id 1 and Reza as id 2 it reads
        // {"members":[2]}.
        String members = "{\"members\":[" + reza + "]}";
        try (Cursor c = query("SELECT chatType, chatMeta FROM chat WHERE contactName=?", "Team")) {
            assertEquals("group", c.getString(0));
            assertEquals(members, c.getString(1));
        }
        // A long press on the group's row opens the same add-contact dialog, filled with the
        // group's current name.
        AddContactDialogFragment edit = longPress(index, "Team");
        assertEquals("Team", edit.binding.nameInput.getText().toString());
        edit.binding.nameInput.setText("Team B");
        edit.binding.emailInput.setText("4");
        edit.binding.enabledCheck.setChecked(true);
        edit.binding.firstButton.performClick();
        until("group renamed", () -> count("SELECT * FROM chat WHERE contactName=?", "Team B") == 1);
        // The edit changes name, unread count and mute, while type and members must stay as they
        // were.
        try (Cursor c = query("SELECT chatType, chatMeta, UnreadMessageNumber, isMute FROM chat WHERE contactName=?", "Team B")) {
            assertEquals("group", c.getString(0));
            assertEquals(members, c.getString(1));
            assertEquals(4, c.getInt(2));
            assertEquals(1, c.getInt(3));
        }
        // Three chats, Ali, Reza and Team B; an edit that inserted a row instead of updating one
        // would give four.
        assertEquals(3, count("SELECT * FROM chat"));
        row(index, "Team B");
    }

    @Test
    public void deletingAChatTakesItsMessagesAndPhotosButNoOtherChats() throws Exception {
        WhatsappChatIndexActivity index = index();
        addChat(index, "Keep");
        addChat(index, "Gone");
        send((WhatsappPvVer2) open(index, "Keep"), "stay");
        send((WhatsappPvVer2) open(index, "Gone"), "bye");
        int gone = idOf("Gone");
        // A chat's photos live in files/chat_photo/<chat id>; the test makes one file, so deletion
        // has a folder to remove.
        File photos = new File(index.getFilesDir(), "chat_photo/" + gone);
        // Both mkdirs and createNewFile must succeed, or the later exists check could pass without
        // anything having been deleted.
        assertTrue(photos.mkdirs() && new File(photos, "sent.png").createNewFile());
        // The edit dialog's actionButton deletes the long-pressed chat.
        longPress(index, "Gone").binding.actionButton.performClick();
        until("chat deleted", () -> count("SELECT * FROM chat WHERE id=?", gone) == 0);
        assertEquals(0, count("SELECT * FROM message WHERE chatId=?", gone));
        assertFalse(photos.exists());
        // The kept chat's message and its chat row must survive the deletion.
        assertEquals(1, count("SELECT * FROM message WHERE text=?", "stay"));
        assertEquals(1, count("SELECT * FROM chat"));
    }

    @Test
    public void theGroupManagerAddsANewContactAsAMember() throws Exception {
        WhatsappChatIndexActivity index = index();
        addChat(index, "Ali");
        addGroup(index, "Team", "Ali");
        WhatsappGroupActivity group = (WhatsappGroupActivity) open(index, "Team");
        // In the group screen the camera button opens a popup menu, whose item listener the test
        // calls directly, since the shadow popup is not clicked.
        group.binding.cameraButton.performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // Choosing the group manager item shows ContactGroupFragment, whose add button opens the
        // add dialog in group mode.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.item_group_manager));
        TextView button = shown(group, ContactGroupFragment.class).requireView().findViewById(R.id.fragment_new_chat_add_chat_btn);
        // The add button must show the add_new_person text.
        assertEquals(group.getString(R.string.add_new_person), button.getText().toString());
        button.performClick();
        AddContactDialogFragment add = shown(group, AddContactDialogFragment.class);
        // The dialog opened from the manager carries isAddToGroup, so saving must also add the new
        // contact to the group.
        assertTrue(add.isAddToGroup);
        add.binding.nameInput.setText("Nima");
        add.binding.firstButton.performClick();
        int[] ids = new int[2];
        // Reads the two lowest contact ids, Ali's and then Nima's, and waits until the meta holds
        // a comma, meaning at least two members.
        until("member added", () -> {
            try (Cursor c = query("SELECT id FROM contact ORDER BY id")) {
                if (c.getCount() < 2) return false;
                ids[0] = c.getInt(0);
                c.moveToNext();
                ids[1] = c.getInt(0);
            }
            return metaOf("Team").contains(",");
        });
        // The new member is appended after the old one: with ids 1 and 2 the meta reads
        // {"members":[1,2]}.
        assertEquals("{\"members\":[" + ids[0] + "," + ids[1] + "]}", metaOf("Team"));
        assertEquals(1, count("SELECT * FROM contact WHERE contactName=?", "Nima"));
        until("dialog closed", () -> !add.isAdded());
    }

    @Test
    public void rubikasGroupManagerAddsANewContactAsAMember() throws Exception {
        RubikaChatIndexActivity index = Robolectric.buildActivity(RubikaChatIndexActivity.class).setup().get();
        // In this index btnChatMenu opens GroupEditDialog, which here saves a plain contact named
        // Ali.
        index.binding.btnChatMenu.performClick();
        GroupEditDialog chat = shown(index, GroupEditDialog.class);
        chat.binding.nameInput.setText("Ali");
        chat.binding.firstButton.performClick();
        until("contact saved", () -> count("SELECT * FROM contact WHERE contactName=?", "Ali") == 1);
        // btnSetting opens ProfileEditDialog, which lists contacts to tick and, with secondButton,
        // saves a group chat.
        index.binding.btnSetting.performClick();
        ProfileEditDialog form = shown(index, ProfileEditDialog.class);
        RecyclerView contacts = form.binding.recyclerView;
        // Exactly one contact, Ali, must be listed before the first row is ticked.
        until("contacts listed", () -> contacts.getAdapter() != null && contacts.getAdapter().getItemCount() == 1);
        layout(contacts);
        contacts.getChildAt(0).performClick();
        form.binding.nameInput.setText("Team");
        form.binding.secondButton.performClick();
        until("group saved", () -> count("SELECT * FROM chat WHERE contactName=? AND chatType=?", "Team", "group") == 1);
        View[] row = {null};
        until("group row", () -> {
            RecyclerView list = index.findViewById(R.id.list);
            // The list is laid out again on each poll, so rows brought by later LiveData updates
            // get created.
            layout(list);
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView name = list.getChildAt(i).findViewById(R.id.fragment_chats_chat_name_tx);
                if (name != null && "Team".contentEquals(name.getText())) row[0] = list.getChildAt(i);
            }
            return row[0] != null;
        });
        row[0].performClick();
        Intent[] next = {null};
        // Unlike open, this takes the first started intent with no component check, and builds
        // RubikaGroupActivity from it directly.
        until("group screen started", () -> (next[0] = shadowOf(index).getNextStartedActivity()) != null);
        RubikaGroupActivity group = Robolectric.buildActivity(RubikaGroupActivity.class, next[0]).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // In this group screen backButton opens the popup menu that holds the group manager item.
        group.binding.backButton.performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.item_group_manager));
        shown(group, ContactGroupFragment.class).requireView().findViewById(R.id.fragment_new_chat_add_chat_btn).performClick();
        GroupEditDialog add = shown(group, GroupEditDialog.class);
        assertTrue(add.isAddToGroup);
        add.binding.nameInput.setText("Nima");
        add.binding.firstButton.performClick();
        until("member added", () -> metaOf("Team").contains(","));
        // Contact ids in ascending order, Ali's first; the meta must list them in that order.
        try (Cursor c = query("SELECT id FROM contact ORDER BY id")) {
            int ali = c.getInt(0);
            c.moveToNext();
            assertEquals("{\"members\":[" + ali + "," + c.getInt(0) + "]}", metaOf("Team"));
        }
        until("dialog closed", () -> !add.isAdded());
    }

    @Test
    public void theAdSettingsDialogSavesEachFieldAndShowsItAgain() throws Exception {
        RubikaChatIndexActivity index = Robolectric.buildActivity(RubikaChatIndexActivity.class).setup().get();
        // In this index btnLogout opens AdsSettingsFragment.
        index.binding.btnLogout.performClick();
        AdsSettingsFragment dialog = shown(index, AdsSettingsFragment.class);
        // With nothing saved yet, the switch starts checked.
        assertTrue(dialog.binding.adsEnabledSwitch.isChecked());
        dialog.binding.adsEnabledSwitch.setChecked(false);
        dialog.binding.titleInput.setText("Luna");
        dialog.binding.descriptionInput.setText("Best player");
        dialog.binding.buttonTextInput.setText("Install");
        // Closing the dialog stores the fields: the preferences are read right after dismiss, with
        // no save button pressed.
        dialog.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(index);
        assertFalse(prefs.getBoolean("is_rubika_ads_enable", true));
        assertEquals("Luna", prefs.getString("rubika_ads_title", null));
        assertEquals("Best player", prefs.getString("rubika_ads_description", null));
        // The button text is stored under the key rubika_ads_green_btn_color.
        assertEquals("Install", prefs.getString("rubika_ads_green_btn_color", null));
        index.binding.btnLogout.performClick();
        AdsSettingsFragment again = shown(index, AdsSettingsFragment.class);
        // A new fragment instance, so the shown values must come from the preferences rather than
        // from the old dialog.
        assertNotSame(dialog, again);
        assertFalse(again.binding.adsEnabledSwitch.isChecked());
        assertEquals("Luna", again.binding.titleInput.getText().toString());
        assertEquals("Best player", again.binding.descriptionInput.getText().toString());
        assertEquals("Install", again.binding.buttonTextInput.getText().toString());
    }

    // ---- the rules the jobs rest on ----

    @Test
    public void aDatabaseFileWhoseTablesDoNotMatchTheSchemaIsRefused() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File file = app.getDatabasePath("chats_index_list_database");
        file.getParentFile().mkdirs();
        // Writes the file before any view model opens it, so the app opens this file instead of
        // creating its own.
        try (SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file, null)) {
            db.execSQL("CREATE TABLE chat (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, contactName TEXT)");
            db.setVersion(3);
        }
        ChatViewModel vm = new ChatViewModel(app);
        try {
            // The first query opens the database, so the check fails here, inside off's future.
            off(() -> vm.getChatById(1));
            fail("a wrong chat table was accepted");
        } catch (ExecutionException e) {
            // The cause must be an IllegalStateException whose message mentions chat(, which
            // points at the chat table.
            assertTrue(e.getCause().getMessage(), e.getCause() instanceof IllegalStateException && e.getCause().getMessage().contains("chat("));
        }
    }

    @Test
    public void chatsComeByLastActivityThenNewestIdFirst() throws Exception {
        ChatViewModel vm = new ChatViewModel(RuntimeEnvironment.getApplication());
        List<String> order = new ArrayList<>();
        vm.chats.observeForever(list -> {
            order.clear();
            for (Object c : (List) list) order.add(((ChatsIndexModel) c).contact.name);
        });
        // Times 5, 9, 9 and 1 for c0 to c3: c1 and c2 tie at 9, and c2 was inserted later and so
        // has the higher id, giving c2, c1, c0, c3.
        long[] times = {5, 9, 9, 1};
        for (int i = 0; i < times.length; i++) {
            vm.insertChat(new ChatsIndexModel(0, new ContactDetail(i, "c" + i, ""), new ChatStatus(0, times[i], "", null, null, false, false, false)));
            int n = i + 1;
            // Waiting after each insert keeps the inserts, and so their ids, in loop order; n is
            // copied because the lambda needs an effectively final value.
            until("chat inserted", () -> order.size() == n);
        }
        assertEquals(Arrays.asList("c2", "c1", "c0", "c3"), order);
    }

    @Test
    public void groupMembersAreAppendedAndTheFirstMatchIsRemoved() throws Exception {
        ChatViewModel vm = new ChatViewModel(RuntimeEnvironment.getApplication());
        // Chat id 1 is a group whose meta starts with member 3.
        vm.insertChat(new ChatsIndexModel(0, new ContactDetail(1, "G", ""), new ChatStatus(0, 48, "", "group", "{\"members\":[3]}", false)));
        until("group saved", () -> count("SELECT * FROM chat") == 1);
        ChatsIndexModel group = off(() -> vm.getChatById(1));
        // The id is set on the model by hand, since that id, not the contact's own number, is what
        // goes into the member list.
        ContactModel five = new ContactModel(new Contact(50, "five", Arrays.asList("")), new ContactStatus(240, 0, false, false, false));
        five.id = 5;
        off(() -> {
            vm.addMemberToChat(five, group);
            // Adding the same contact twice keeps both copies, so [3] becomes [3,5,5].
            vm.addMemberToChat(five, group);
            return null;
        });
        assertEquals("{\"members\":[3,5,5]}", metaOf("G"));
        ContactModel seven = new ContactModel(new Contact(70, "seven", Arrays.asList("")), new ContactStatus(240, 0, false, false, false));
        seven.id = 7;
        off(() -> {
            vm.chatRepository.removeMemberFromChat(five, group);
            // Removing 5 drops only the first 5, leaving [3,5]; removing 7, who is not a member,
            // changes nothing.
            vm.chatRepository.removeMemberFromChat(seven, group);
            return null;
        });
        assertEquals("{\"members\":[3,5]}", metaOf("G"));
        // Changes to the members must leave chatType as "group".
        assertEquals("group", off(() -> vm.getChatById(1)).chatStatus.chatType);
    }

    @Test
    public void aContactsPicturesAreStoredAsOneJoinedColumnAndReadBackAsAList() throws Exception {
        ChatViewModel vm = new ChatViewModel(RuntimeEnvironment.getApplication());
        // Two image paths that must be stored together in one column.
        ContactModel contact = new ContactModel(new Contact(9, "Mina", Arrays.asList("a.png", "b.png")), new ContactStatus(240, 0, false, false, false));
        off(() -> {
            vm.contactRepository.insertContact(contact);
            return null;
        });
        try (Cursor c = query("SELECT contactImageAddress FROM contact")) {
            assertEquals("a.png__,__b.png", c.getString(0));
        }
        // The joined value splits back on __,__ into the same two paths; id 1 is the only contact
        // in the fresh database.
        assertEquals(Arrays.asList("a.png", "b.png"), off(() -> vm.contactRepository.getContactById(1)).contact.imageAddresses);
    }

    @Test
    public void messagesComeOldestFirstAndTheLastOneIsTheLatestByTime() throws Exception {
        MessageViewModel vm = new MessageViewModel(RuntimeEnvironment.getApplication());
        List<String> last = new ArrayList<>();
        // Observes the last message of chat 1, recording null as a null entry.
        vm.observeLastMessage(1).observeForever(m -> last.add(m == null ? null : ((MessageModel) m).message.text));
        long[] times = {20, 10, 30};
        for (int i = 0; i < times.length; i++) {
            MessageModel m = new MessageModel(0, times[i], 1, -1, new MessageContents("t" + times[i], "", ""), new ReplyState(0), new TickState(0), 1);
            long id = off(() -> vm.insertMessage(m));
            // Ids follow insert order, 1, 2 and 3, while the times are 20, 10 and 30, so id order
            // and time order differ.
            assertEquals(i + 1, id);
        }
        // Time 99 belongs to chat 2, so it must appear neither in chat 1's list nor as chat 1's
        // last message.
        off(() -> vm.insertMessage(new MessageModel(0, 99, 1, -1, new MessageContents("other chat", "", ""), new ReplyState(0), new TickState(0), 2)));
        List<String> texts = new ArrayList<>();
        for (Object m : off(() -> vm.getMessagesForChat(1))) texts.add(((MessageModel) m).message.text);
        // Sorted by time, not by id: t10, t20, t30.
        assertEquals(Arrays.asList("t10", "t20", "t30"), texts);
        until("last message", () -> !last.isEmpty() && "t30".equals(last.get(last.size() - 1)));
    }

    @Test
    public void theReplayPlaysTheContactsTurnAndWaitsForTheUsersMessage() throws Exception {
        List<String> log = new ArrayList<>();
        ChatCallbacks ui = new ChatCallbacks() {
            public void showTyping() { log.add("typing"); }
            public void hideTyping() { log.add("hide"); }
            public void scrollToEnd() { log.add("top"); }
            public void notifyChanged() { log.add("changed"); }
            public void onMessageAdded(ChatMessage m) { log.add(m.text.toString()); }
        };
        // Script entries of types 2, 4, 1 and 2; the replay plays up to the type-1 entry and waits
        // there.
        ArrayList<ChatMessage> script = new ArrayList<>(Arrays.asList(new ChatMessage(2, "hi", 0, "1"),
                new ChatMessage(4, "date", 0, "1"), new ChatMessage(1, "me", 0, "2"), new ChatMessage(2, "bye", 0, "3")));
        ChatPresenter replay = new ChatPresenter(script, ui);
        until("first turn", () -> log.contains("hi"));
        // Waits 1.5 s after the first turn, to show that the replay does not go on to bye by
        // itself.
        Thread.sleep(1500);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(log.contains("bye"));
        // Handing in the user's message resumes the replay.
        replay.loadNext(new ChatMessage(1, "me", 0, "2"));
        until("second turn", () -> log.contains("bye"));
        // The exact log: scrollToEnd once at the start, then notifyChanged and hideTyping before
        // each added message; showTyping never appears, and date is never passed to
        // onMessageAdded.
        assertEquals(Arrays.asList("top", "changed", "hide", "hi", "changed", "hide", "bye"), log);
    }
}
