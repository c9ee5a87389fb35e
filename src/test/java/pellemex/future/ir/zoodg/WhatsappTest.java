package pellemex.future.ir.zoodg;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static pellemex.future.ir.zoodg.DataTest.off;
import static pellemex.future.ir.zoodg.MakersTest.find;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.yalantis.ucrop.UCrop;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.chat.message.ChatMessage;
import app.chat2.ChatsIndexModel;
import app.chat2.ContactModel;
import app.chat2.MessageModel;
import pellemex.future.ir.zoodg.new_version.whatsapp.activities.WhatsappChatIndexActivity;
import pellemex.future.ir.zoodg.new_version.whatsapp.activities.WhatsappGroupActivity;
import pellemex.future.ir.zoodg.new_version.whatsapp.activities.WhatsappPvVer2;

/**
 * The WhatsApp screens, driven from the chat index as a user does. The database outlives a test,
 * so every test works on chats with names of its own.
 */
@RunWith(RobolectricTestRunner.class)
public class WhatsappTest {

    @Before
    public void sounds() throws Exception {
        // Each test has a new application but shares the process: the static view-model factory
        // must let go of the last test's one.
        java.lang.reflect.Field cached = androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        cached.setAccessible(true);
        cached.set(null, null);
        for (int raw : new int[]{R.raw.wh_send_message, R.raw.wh_incoming_message}) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + RuntimeEnvironment.getApplication().getPackageName() + "/" + raw),
                    new ShadowMediaPlayer.MediaInfo(100, 0));
        }
    }

    // ---- helpers: the user's hands ----

    /** Lets the database threads and the main looper finish what they started. */
    static void settle() throws Exception {
        for (int i = 0; i < 10; i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Waits, up to ten seconds, for what a timed task shows; fails if it never shows. */
    static void until(Callable<Boolean> shown) throws Exception {
        for (int i = 0; i < 30 && !shown.call(); i++) settle();
        assertTrue("timed out", shown.call());
    }

    static WhatsappChatIndexActivity index() throws Exception {
        WhatsappChatIndexActivity index = Robolectric.buildActivity(WhatsappChatIndexActivity.class).setup().get();
        settle();
        return index;
    }

    /** The newest dialog fragment's view, in the activity or inside one of its fragments. */
    static View lastDialog(AppCompatActivity a) {
        DialogFragment found = null;
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && f.isAdded()) found = (DialogFragment) f;
            for (Fragment c : f.getChildFragmentManager().getFragments()) {
                if (c instanceof DialogFragment && c.isAdded()) found = (DialogFragment) c;
            }
        }
        return found.getView();
    }

    /** Types a name into the index's new-chat form and saves it. */
    static void newChat(WhatsappChatIndexActivity index, String name) throws Exception {
        index.binding.topBar.performClick();
        settle();
        View form = lastDialog(index);
        ((EditText) form.findViewById(R.id.fragment_new_chat_input_chat_name_text_input)).setText(name);
        form.findViewById(R.id.fragment_new_chat_add_chat_btn).performClick();
        settle();
    }

    static RecyclerView chatList(WhatsappChatIndexActivity index) {
        return index.findViewById(R.id.list);
    }

    static boolean listed(WhatsappChatIndexActivity index, String name) {
        return ((app.chat5.ChatAdapter) chatList(index).getAdapter()).items.stream().anyMatch(c -> c.contact.name.equals(name));
    }

    /** The index row showing the chat of this name. */
    static View row(WhatsappChatIndexActivity index, String name) throws Exception {
        RecyclerView list = chatList(index);
        List<ChatsIndexModel> items = ((app.chat5.ChatAdapter) list.getAdapter()).items;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).contact.name.equals(name)) {
                list.scrollToPosition(i);
                settle();
                return list.findViewHolderForAdapterPosition(i).itemView;
            }
        }
        throw new AssertionError("no row " + name);
    }

    /** Taps the chat's row and starts the screen from the intent the index sent. */
    static <T extends Activity> T open(WhatsappChatIndexActivity index, String name) throws Exception {
        row(index, name).performClick();
        settle();
        Intent next = shadowOf(index).getNextStartedActivity();
        assertNotNull("the row started nothing", next);
        Class<T> screen = (Class<T>) Class.forName(next.getComponent().getClassName());
        T chat = Robolectric.buildActivity(screen, next).setup().get();
        settle();
        return chat;
    }

    static WhatsappPvVer2 privateChat(String name) throws Exception {
        WhatsappChatIndexActivity index = index();
        newChat(index, name);
        return open(index, name);
    }

    static ArrayList<MessageModel> stored(AppCompatActivity chat, int chatId) throws Exception {
        app.chat3.MessageViewModel vm = chat instanceof WhatsappPvVer2 ? ((WhatsappPvVer2) chat).mediaViewModel : ((WhatsappGroupActivity) chat).mediaViewModel;
        return off(() -> vm.getMessagesForChat(chatId));
    }

    static void send(WhatsappPvVer2 pv, String text, boolean asContact) throws Exception {
        pv.binding.messageInput.setText(text);
        (asContact ? pv.binding.emojiButton : pv.binding.sendButton).performClick();
        settle();
    }

    /** The bubble row of messages[position], laid out by the list. */
    static View bubble(RecyclerView list, int position) throws Exception {
        list.scrollToPosition(position);
        settle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Opens the screen's overflow menu with the given button and picks one item. */
    static void menu(View button, int item) throws Exception {
        button.performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        MenuItem found = popup.getMenu().findItem(item);
        assertTrue(found.isVisible());
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(found);
        settle();
    }

    static void press(int button) throws Exception {
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        settle();
    }

    static File png(Activity a, String name) throws Exception {
        File f = new File(a.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    /** The picker the click started gets a picture, and uCrop writes its crop and returns. */
    static void pickImage(Activity a, View button) throws Exception {
        button.performClick();
        ShadowActivity sa = shadowOf(a);
        ShadowActivity.IntentForResult chooser = sa.getNextStartedActivityForResult();
        sa.receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png(a, "picked.png"))));
        ShadowActivity.IntentForResult crop = sa.getNextStartedActivityForResult();
        assertEquals("com.yalantis.ucrop.UCropActivity", crop.intent.getComponent().getClassName());
        Uri out = crop.intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        java.nio.file.Files.copy(png(a, "cropped.png").toPath(), new File(out.getPath()).toPath());
        sa.receiveResult(crop.intent, Activity.RESULT_OK, new Intent());
        settle();
    }

    static int realMessages(List<ChatMessage> messages) {
        int n = 0;
        for (ChatMessage m : messages) if (m.type != 33 && m.type != 4) n++;
        return n;
    }

    // ---- the chat index ----

    @Test
    public void indexOpensOnTheChatsTabAndTheFabShowsTheCreateButtons() throws Exception {
        WhatsappChatIndexActivity index = index();
        assertEquals(1, index.binding.viewPager.getCurrentItem());
        assertEquals(1, index.binding.tabs.getSelectedTabPosition());
        index.binding.fab.performClick();
        settle();
        assertEquals(View.VISIBLE, index.binding.emptyText.getVisibility());
        assertEquals(View.VISIBLE, index.binding.loadingText.getVisibility());
        index.binding.fab.performClick();
        settle();
        assertEquals(View.GONE, index.binding.emptyText.getVisibility());
    }

    @Test
    public void aNewChatGetsARowThatOpensItsPrivateChat() throws Exception {
        WhatsappPvVer2 pv = privateChat("Reza");
        assertEquals("Reza", pv.binding.nameView.getText().toString());
        assertEquals("Reza", pv.chatViewModel.currentChat.contact.name);
        assertNull(pv.chatViewModel.currentChat.chatStatus.chatType);
    }

    @Test
    public void aNewGroupWithItsContactsOpensTheGroupChatNamingItsMembers() throws Exception {
        WhatsappChatIndexActivity index = index();
        String[] names = {"Form a", "Form b", "Form c"};
        for (String name : names) newChat(index, name);
        index.binding.bottomBar.performClick();
        settle();
        // On the default screen the form scrolls: each field and each contact can be touched.
        View form = lastDialog(index);
        tap(form.findViewById(R.id.fragment_new_chat_input_chat_name_text_input));
        ((EditText) form.findFocus()).setText("Form group");
        reach(form.findViewById(R.id.fragment_new_chat_number_of_unread_message_ed));
        reach(form.findViewById(R.id.btn_add_new_contact));
        RecyclerView contacts = form.findViewById(R.id.rc_select_contact);
        for (String name : names) {
            for (int i = 0; i < contacts.getChildCount(); i++) if (find(contacts.getChildAt(i), name) != null) tap(checkbox(contacts.getChildAt(i)));
        }
        // A contact saved meanwhile updates the list; the ticks stay, and count once.
        newChat(index, "Form d");
        until(() -> listed(index, "Form d"));
        // The save outlives the form, which closes while every database thread is still busy.
        java.util.concurrent.CountDownLatch busy = new java.util.concurrent.CountDownLatch(1);
        for (int i = 0; i < 200; i++) kotlinx.coroutines.Dispatchers.getIO().dispatch(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, () -> {
            try { busy.await(); } catch (InterruptedException e) { }
        });
        tap(form.findViewById(R.id.fragment_new_chat_add_chat_btn));
        busy.countDown();
        until(() -> listed(index, "Form group"));
        WhatsappGroupActivity group = open(index, "Form group");
        assertEquals("group", group.chatViewModel.currentChat.chatStatus.chatType);
        assertEquals("Form group", group.binding.nameView.getText().toString());
        assertEquals(3, group.pendingItems.size());
        assertEquals("Form a\u060c Form b\u060c Form c", group.binding.statusText.getText().toString());
    }

    /** Scrolls the view into its window and fails unless it is wholly shown there. */
    static void reach(View v) throws Exception {
        v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
        settle();
        Rect shown = new Rect();
        assertTrue(v.getGlobalVisibleRect(shown) && shown.height() == v.getHeight());
    }

    /** Touches the middle of the view where it is shown, as a finger does. */
    static void tap(View v) throws Exception {
        reach(v);
        int[] at = new int[2];
        v.getLocationInWindow(at);
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            v.getRootView().dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + v.getWidth() / 2f, at[1] + v.getHeight() / 2f, 0));
        }
        settle();
    }

    /** Ticks the newest contact of this name in the group form's list. */
    static void tick(RecyclerView contacts, String name) throws Exception {
        List<ContactModel> items = ((app.chat4.ContactSelectionAdapter) contacts.getAdapter()).items;
        for (int i = items.size() - 1; i >= 0; i--) {
            if (items.get(i).contact.name.equals(name)) {
                contacts.scrollToPosition(i);
                settle();
                checkbox(contacts.findViewHolderForAdapterPosition(i).itemView).performClick();
                return;
            }
        }
        throw new AssertionError("no contact " + name);
    }

    static CompoundButton checkbox(View v) {
        if (v instanceof CompoundButton) return (CompoundButton) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                CompoundButton f = checkbox(((ViewGroup) v).getChildAt(i));
                if (f != null) return f;
            }
        }
        return null;
    }

    static String preview(WhatsappChatIndexActivity index, String name) throws Exception {
        return ((TextView) row(index, name).findViewById(R.id.fragment_chats_last_message_preview_tx)).getText().toString();
    }

    @Test
    public void eachRowShowsItsOwnChatsLastMessageAndAGroupRowItsSender() throws Exception {
        WhatsappChatIndexActivity index = index();
        WhatsappGroupActivity group = groupWith(index, "Rows group", "Rows member");
        newChat(index, "Rows other");
        group.binding.messageInput.setText("to all");
        group.binding.sendButton.performClick();
        settle();
        memberRow(group, "Rows member").performClick();
        send(open(index, "Rows member"), "to member", true);
        WhatsappPvVer2 other = open(index, "Rows other");
        send(other, "to other", true);
        until(() -> preview(index, "Rows group").equals("Rows member: to all"));
        assertEquals("to member", preview(index, "Rows member"));
        // A cleared chat's row shows no message; the others keep their own.
        menu(other.binding.cameraButton, R.id.clear_history);
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals("", preview(index, "Rows other"));
        assertEquals("to member", preview(index, "Rows member"));
        assertEquals("Rows member: to all", preview(index, "Rows group"));
    }

    // ---- the private chat ----

    @Test
    public void sendingAsMeAndAsTheContactShowsBubblesStoresThemAndReopeningBringsThemBack() throws Exception {
        WhatsappPvVer2 pv = privateChat("Sara");
        int id = pv.chatViewModel.currentChat.id;
        send(pv, "salam", false);
        send(pv, "hi", true);
        // The first message brings a date header and the secure-chat notice.
        int[] types = new int[pv.messages.size()];
        for (int i = 0; i < types.length; i++) types[i] = pv.messages.get(i).type;
        assertArrayEquals(new int[]{33, 4, 1, 2}, types);
        assertEquals("", pv.binding.messageInput.getText().toString());
        View mine = bubble(pv.binding.messageList, 2);
        assertEquals("salam", ((pellemex.future.ir.zoodg.new_version.whatsapp.custom_views.MeasurableText) mine.findViewById(R.id.whatsapp_view_text)).text.toString());
        assertEquals(pv.messages.get(2).time, ((TextView) mine.findViewById(R.id.time)).getText().toString());
        ArrayList<MessageModel> rows = stored(pv, id);
        assertEquals(2, rows.size());
        assertEquals(1, rows.get(0).messageType);
        assertEquals(-1, rows.get(0).contactId);
        assertEquals(2, rows.get(1).messageType);
        assertEquals(pv.chatViewModel.currentChat.contact.id, rows.get(1).contactId);
        WhatsappPvVer2 again = Robolectric.buildActivity(WhatsappPvVer2.class, pv.getIntent()).setup().get();
        settle();
        assertEquals(2, realMessages(again.messages));
        assertEquals("hi", again.messages.get(3).text.toString());
    }

    @Test
    public void anEmptyInputSendsNothingAsMe() throws Exception {
        WhatsappPvVer2 pv = privateChat("Quiet");
        send(pv, "", false);
        assertEquals(0, pv.messages.size());
        assertEquals(0, stored(pv, pv.chatViewModel.currentChat.id).size());
    }

    @Test
    public void aPickedImageIsSentFromTheContactAndCopiedToTheChatPhotos() throws Exception {
        WhatsappPvVer2 pv = privateChat("Mina");
        int id = pv.chatViewModel.currentChat.id;
        pv.binding.messageInput.setText("look");
        pickImage(pv, pv.binding.backButton);
        ShadowDialog.getLatestDialog().findViewById(R.id.fromhe).performClick();
        settle();
        assertEquals("the caption is not left for the next message", "", pv.binding.messageInput.getText().toString());
        MessageModel row = stored(pv, id).get(0);
        assertEquals(2, row.messageType);
        assertEquals("look", row.message.text);
        assertTrue(new File(pv.getFilesDir(), "chat_photo/" + id + "/" + row.message.messageImage).isFile());
        assertTrue(pv.messages.get(2).hasImage);
    }

    @Test
    public void swipingABubbleStartsAReplyThatTheNextMessageCarries() throws Exception {
        WhatsappPvVer2 pv = privateChat("Ali");
        send(pv, "question", true);
        RecyclerView list = pv.binding.messageList;
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(2);
        java.lang.reflect.Field f = ItemTouchHelper.class.getDeclaredField("mCallback");
        f.setAccessible(true);
        ItemTouchHelper helper = null;
        for (int i = 0; i < list.getItemDecorationCount(); i++) {
            if (list.getItemDecorationAt(i) instanceof ItemTouchHelper) helper = (ItemTouchHelper) list.getItemDecorationAt(i);
        }
        ((ItemTouchHelper.Callback) f.get(helper)).onSwiped(holder, ItemTouchHelper.START);
        assertEquals(View.VISIBLE, pv.binding.replyLayout.getVisibility());
        assertEquals("question", pv.binding.replyText.getText().toString());
        send(pv, "answer", false);
        MessageModel answer = stored(pv, pv.chatViewModel.currentChat.id).get(1);
        assertEquals(pv.messages.get(2).messageId, answer.replyState.replyMessageId);
        assertTrue(pv.messages.get(3).hasReply);
        pv.binding.micButton.performClick();
        assertEquals(View.GONE, pv.binding.replyLayout.getVisibility());
        send(pv, "plain", false);
        assertFalse(pv.messages.get(4).hasReply);
    }

    @Test
    public void tappingABubbleEditsItsTextTickAndTimeAndDeletesIt() throws Exception {
        WhatsappPvVer2 pv = privateChat("Edit me");
        int id = pv.chatViewModel.currentChat.id;
        send(pv, "typo", false);
        bubble(pv.binding.messageList, 2).performClick();
        settle();
        Dialog edit = ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.edittx)).setText("fixed");
        edit.findViewById(R.id.editbutton).performClick();
        ((RadioGroup) edit.findViewById(R.id.readStatus)).check(R.id.twotick);
        ((EditText) edit.findViewById(R.id.timeclocktx)).setText("10:10");
        settle();
        MessageModel row = stored(pv, id).get(0);
        assertEquals("fixed", row.message.text);
        assertEquals(2, row.tickState.tickState);
        assertEquals("10:10", row.message.messageTimePlace);
        assertEquals("fixed", pv.messages.get(2).text.toString());
        edit.findViewById(R.id.removetxbtn).performClick();
        settle();
        assertEquals(0, stored(pv, id).size());
        assertEquals(0, realMessages(pv.messages));
    }

    @Test
    public void theNameDialogRenamesTheChatAndTheStatusDialogSetsTheStatusLine() throws Exception {
        WhatsappChatIndexActivity index = index();
        newChat(index, "Before");
        WhatsappPvVer2 pv = open(index, "Before");
        pv.binding.videoButton.performClick();
        androidx.appcompat.app.AlertDialog name = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) find(name.getWindow().getDecorView(), EditText.class)).setText("After");
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals("After", pv.binding.nameView.getText().toString());
        int id = pv.chatViewModel.currentChat.id;
        assertEquals("After", off(() -> pv.chatViewModel.getChatById(id)).contact.name);
        pv.binding.documentButton.performClick();
        androidx.appcompat.app.AlertDialog status = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) find(status.getWindow().getDecorView(), EditText.class)).setText("online");
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals("online", pv.binding.statusText.getText().toString());
    }

    @Test
    public void theContactPhotoIsCroppedSavedAndKeptWithTheChat() throws Exception {
        WhatsappPvVer2 pv = privateChat("Photo");
        int id = pv.chatViewModel.currentChat.id;
        pickImage(pv, pv.binding.imageView);
        ChatsIndexModel chat = off(() -> pv.chatViewModel.getChatById(id));
        assertEquals("image" + chat.contact.id + ".png", chat.contact.imageAddress);
        assertTrue(new File(pv.getFilesDir(), "profile/" + chat.contact.imageAddress).isFile());
    }

    @Test
    public void theBackgroundComesFromTheBundledPicturesOrTheGallery() throws Exception {
        WhatsappPvVer2 pv = privateChat("Wallpaper");
        View window = pv.binding.rootLayout.getRootView();
        menu(pv.binding.cameraButton, R.id.changebg);
        Dialog choose = ShadowDialog.getLatestDialog();
        RecyclerView pictures = choose.findViewById(R.id.select_bg_recycler);
        assertEquals(8, pictures.getAdapter().getItemCount());
        pictures.getChildAt(0).performClick();
        android.graphics.drawable.Drawable bundled = window.getBackground();
        assertTrue(bundled instanceof android.graphics.drawable.BitmapDrawable);
        pickImage(pv, choose.findViewById(R.id.selectfromgallery));
        assertNotSame(bundled, window.getBackground());
        assertNotNull(window.getBackground());
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void theScreenshotIsSavedAsAPicture() throws Exception {
        WhatsappPvVer2 pv = privateChat("Shot");
        java.io.ByteArrayOutputStream shot = new java.io.ByteArrayOutputStream();
        // Without a media provider the first insert gets number 1.
        shadowOf(pv.getContentResolver()).registerOutputStream(Uri.parse(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1"), shot);
        menu(pv.binding.cameraButton, R.id.saveimg);
        assertNull(ShadowPopupMenu.getLatestPopupMenu().getMenu().findItem(R.id.item_add_notifier));
        android.content.ContentValues values = shadowOf(pv.getContentResolver()).getInsertStatements().get(0).getContentValues();
        assertEquals("image/png", values.getAsString(android.provider.MediaStore.Images.Media.MIME_TYPE));
        assertEquals("Pictures", values.getAsString(android.provider.MediaStore.Images.Media.RELATIVE_PATH));
        // The picture is the window as it is drawn.
        View window = pv.getWindow().getDecorView();
        Bitmap drawn = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new android.graphics.Canvas(drawn));
        assertTrue(drawn.sameAs(android.graphics.BitmapFactory.decodeByteArray(shot.toByteArray(), 0, shot.size())));
    }

    @Test
    public void clearingTheHistoryEmptiesTheChatAndItsStore() throws Exception {
        WhatsappPvVer2 pv = privateChat("Clear");
        int id = pv.chatViewModel.currentChat.id;
        send(pv, "one", false);
        send(pv, "two", true);
        menu(pv.binding.cameraButton, R.id.clear_history);
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals(0, stored(pv, id).size());
        assertEquals(0, pv.binding.messageList.getAdapter().getItemCount());
        send(pv, "three", false);
        assertSame(pv.messages, pv.adapter.messages);
        assertEquals(1, realMessages(pv.messages));
    }

    @Test
    public void withAutoSaveOffMessagesAreShownButNotStored() throws Exception {
        WhatsappPvVer2 pv = privateChat("Unsaved");
        menu(pv.binding.cameraButton, R.id.tools_menu_message_auto_save_chk);
        assertFalse(pv.sendEnabled);
        send(pv, "ghost", false);
        assertEquals(1, realMessages(pv.messages));
        assertEquals(0, stored(pv, pv.chatViewModel.currentChat.id).size());
    }

    @Test
    public void autoChatForAPaidUserAnswersWithTheContactsEarlierReply() throws Exception {
        new billing.PurchaseInfo("full", 1L).write(RuntimeEnvironment.getApplication());
        WhatsappPvVer2 pv = privateChat("Bot");
        send(pv, "how are you", false);
        send(pv, "fine", true);
        menu(pv.binding.cameraButton, R.id.autoChat);
        press(DialogInterface.BUTTON_POSITIVE);
        assertNotNull(pv.groupData);
        assertEquals(0, pv.adapter.messages.size());
        send(pv, "how are you?", false);
        until(() -> "fine".equals(pv.messages.get(pv.messages.size() - 1).text.toString()));
        ChatMessage answer = pv.messages.get(pv.messages.size() - 1);
        assertEquals(2, answer.type);
        assertEquals("fine", answer.text.toString());
    }

    @Test
    public void autoChatForAnUnpaidUserWaitsForTheRewardedAd() throws Exception {
        WhatsappPvVer2 pv = privateChat("Unpaid");
        send(pv, "hello", false);
        menu(pv.binding.cameraButton, R.id.autoChat);
        press(DialogInterface.BUTTON_POSITIVE);
        androidx.appcompat.app.AlertDialog wait = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertFalse(shadowOf(wait).isCancelable());
        // The wait ends once the rewarded ad has loaded; the ad shows, and its reward starts the
        // auto chat as for a paid user.
        until(() -> pv.groupData != null);
        assertFalse(wait.isShowing());
        assertTrue(pv.sendEnabled);
    }

    // ---- the group chat ----

    static WhatsappGroupActivity groupWith(String groupName, String... members) throws Exception {
        return groupWith(index(), groupName, members);
    }

    static WhatsappGroupActivity groupWith(WhatsappChatIndexActivity index, String groupName, String... members) throws Exception {
        for (String m : members) newChat(index, m);
        index.binding.bottomBar.performClick();
        settle();
        View form = lastDialog(index);
        ((EditText) form.findViewById(R.id.fragment_new_chat_input_chat_name_text_input)).setText(groupName);
        for (String m : members) tick(form.findViewById(R.id.rc_select_contact), m);
        form.findViewById(R.id.fragment_new_chat_add_chat_btn).performClick();
        settle();
        return open(index, groupName);
    }

    /** The row of the member list in the newest dialog that names this member. */
    static View memberRow(WhatsappGroupActivity group, String name) {
        RecyclerView members = lastDialog(group).findViewById(R.id.rc_select_contact);
        for (int i = 0; i < members.getChildCount(); i++) {
            if (find(members.getChildAt(i), name) != null) return members.getChildAt(i);
        }
        throw new AssertionError("no member " + name);
    }

    @Test
    public void theSendButtonAsksWhoSpeaksAndPostsAsThatMember() throws Exception {
        WhatsappGroupActivity group = groupWith("Friends", "Omid", "Leila");
        int id = group.chatViewModel.currentChat.id;
        group.binding.messageInput.setText("from leila");
        group.binding.sendButton.performClick();
        settle();
        memberRow(group, "Leila").performClick();
        settle();
        ChatMessage last = group.messages.get(group.messages.size() - 1);
        assertEquals(2, last.type);
        assertEquals("Leila", last.senderName);
        assertEquals("", group.binding.messageInput.getText().toString());
        group.binding.messageInput.setText("from me");
        group.binding.sendButton.performClick();
        settle();
        lastDialog(group).findViewById(R.id.mBtn_send_message_from_me).performClick();
        settle();
        assertEquals(1, group.messages.get(group.messages.size() - 1).type);
        assertEquals(2, stored(group, id).size());
        WhatsappGroupActivity again = Robolectric.buildActivity(WhatsappGroupActivity.class, group.getIntent()).setup().get();
        settle();
        assertEquals("Leila", again.messages.get(2).senderName);
    }

    @Test
    public void aGroupImageIsSentAsTheChosenMember() throws Exception {
        WhatsappGroupActivity group = groupWith("Pictures", "Kian");
        pickImage(group, group.binding.backButton);
        memberRow(group, "Kian").performClick();
        settle();
        ChatMessage last = group.messages.get(group.messages.size() - 1);
        assertTrue(last.hasImage);
        assertEquals(2, last.type);
        MessageModel row = stored(group, group.chatViewModel.currentChat.id).get(0);
        assertTrue(new File(group.getFilesDir(), "chat_photo/" + row.chatId + "/" + row.message.messageImage).isFile());
    }

    @Test
    public void aNoticeIsPostedAndStoredWithoutASender() throws Exception {
        WhatsappGroupActivity group = groupWith("Notices", "Bahar");
        menu(group.binding.cameraButton, R.id.item_add_notifier);
        ((EditText) find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), EditText.class)).setText("Bahar joined");
        press(DialogInterface.BUTTON_POSITIVE);
        ChatMessage notice = group.messages.get(group.messages.size() - 1);
        assertEquals(5, notice.type);
        assertEquals("Bahar joined", notice.text.toString());
        MessageModel row = stored(group, group.chatViewModel.currentChat.id).get(0);
        assertEquals(-2, row.contactId);
    }

    @Test
    public void theManagerRemovesAMemberWithANoticeAndRecoloursAnother() throws Exception {
        WhatsappGroupActivity group = groupWith("Team", "Aras", "Dara");
        int id = group.chatViewModel.currentChat.id;
        menu(group.binding.cameraButton, R.id.item_group_manager);
        View more = memberRow(group, "Aras").findViewById(R.id.cust_img_view);
        more.performClick();
        MenuItem remove = ShadowPopupMenu.getLatestPopupMenu().getMenu().getItem(0);
        remove.getClass().getMethod("invoke").invoke(remove);
        settle();
        press(DialogInterface.BUTTON_POSITIVE);
        settle();
        ChatMessage notice = group.messages.get(group.messages.size() - 1);
        assertEquals(5, notice.type);
        assertTrue(notice.text.toString().startsWith("Aras "));
        assertEquals(1, group.pendingItems.size());
        assertEquals("Dara", group.binding.statusText.getText().toString());
        ChatsIndexModel chat = off(() -> group.chatViewModel.getChatById(id));
        assertEquals("{\"members\":[" + ((ContactModel) group.pendingItems.get(0)).id + "]}", chat.chatStatus.chatMeta);

        lastDialog(group).findViewById(R.id.fragment_new_chat_add_chat_btn).performClick();
        settle();
        View form = lastDialog(group);
        ((EditText) form.findViewById(R.id.fragment_new_chat_input_chat_name_text_input)).setText("Sina");
        form.findViewById(R.id.fragment_new_chat_add_chat_btn).performClick();
        settle();
        assertEquals(2, group.pendingItems.size());
        assertTrue(group.binding.statusText.getText().toString().contains("Sina"));
        menu(group.binding.cameraButton, R.id.item_group_manager);

        memberRow(group, "Dara").findViewById(R.id.cust_img_view).performClick();
        MenuItem colour = ShadowPopupMenu.getLatestPopupMenu().getMenu().getItem(1);
        colour.getClass().getMethod("invoke").invoke(colour);
        settle();
        List<Fragment> fs = group.getSupportFragmentManager().getFragments();
        DialogFragment picker = null;
        for (Fragment f : fs) for (Fragment c : f.getChildFragmentManager().getFragments()) if (c instanceof colorpicker.ColorPickerDialog) picker = (DialogFragment) c;
        for (Fragment f : fs) if (f instanceof colorpicker.ColorPickerDialog) picker = (DialogFragment) f;
        RecyclerView swatches = picker.getDialog().findViewById(R.id.rc_color_selector);
        // Every contact colour is offered, however many were handed out so far.
        assertEquals(12, swatches.getAdapter().getItemCount());
        swatches.getChildAt(2).performClick();
        settle();
        int chosen = app.listeners.RandomColorPicker.array[2];
        ContactModel dara = (ContactModel) group.pendingItems.get(0);
        assertEquals(chosen, (int) off(() -> group.chatViewModel.contactRepository.getContactById(dara.id).chatStatus.contactColor));

        // A rotation while the manager and its colour picker show closes them, and the manager opens again.
        org.robolectric.android.controller.ActivityController<WhatsappGroupActivity> turned = Robolectric.buildActivity(WhatsappGroupActivity.class, group.getIntent()).setup();
        settle();
        menu(turned.get().binding.cameraButton, R.id.item_group_manager);
        memberRow(turned.get(), "Dara").findViewById(R.id.cust_img_view).performClick();
        colour = ShadowPopupMenu.getLatestPopupMenu().getMenu().getItem(1);
        colour.getClass().getMethod("invoke").invoke(colour);
        settle();
        turned.recreate();
        settle();
        assertTrue(turned.get().getSupportFragmentManager().getFragments().isEmpty());
        menu(turned.get().binding.cameraButton, R.id.item_group_manager);
        memberRow(turned.get(), "Dara");
    }

    @Test
    public void theGroupNameStatusAndPhotoAreSet() throws Exception {
        WhatsappGroupActivity group = groupWith("Renamed later", "Yas");
        int id = group.chatViewModel.currentChat.id;
        group.binding.videoButton.performClick();
        ((EditText) find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), EditText.class)).setText("Renamed");
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals("Renamed", group.binding.nameView.getText().toString());
        assertEquals("Renamed", off(() -> group.chatViewModel.getChatById(id)).contact.name);
        group.binding.documentButton.performClick();
        ((EditText) find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), EditText.class)).setText("3 online");
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals("3 online", group.binding.statusText.getText().toString());
        pickImage(group, group.binding.imageView);
        ChatsIndexModel chat = off(() -> group.chatViewModel.getChatById(id));
        assertTrue(new File(group.getFilesDir(), "profile/" + chat.contact.imageAddress).isFile());
    }

    @Test
    public void theGroupOverflowSetsABackgroundAndClearsTheHistory() throws Exception {
        WhatsappGroupActivity group = groupWith("Cleared", "Roya");
        int id = group.chatViewModel.currentChat.id;
        group.binding.messageInput.setText("hello");
        group.binding.sendButton.performClick();
        settle();
        lastDialog(group).findViewById(R.id.mBtn_send_message_from_me).performClick();
        settle();
        menu(group.binding.cameraButton, R.id.changebg);
        ((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.select_bg_recycler)).getChildAt(1).performClick();
        assertTrue(group.binding.rootView.getRootView().getBackground() instanceof android.graphics.drawable.BitmapDrawable);
        menu(group.binding.cameraButton, R.id.clear_history);
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals(0, stored(group, id).size());
        assertEquals(0, group.binding.messageList.getAdapter().getItemCount());
    }

    @Test
    public void groupAutoChatStartsAfterTheAdOrAtOnceWhenPaidAndReplaysTheMembers() throws Exception {
        WhatsappGroupActivity group = groupWith("Replay", "Parsa");
        group.binding.messageInput.setText("ready?");
        group.binding.sendButton.performClick();
        settle();
        lastDialog(group).findViewById(R.id.mBtn_send_message_from_me).performClick();
        settle();
        group.binding.messageInput.setText("yes");
        group.binding.sendButton.performClick();
        settle();
        memberRow(group, "Parsa").performClick();
        settle();
        menu(group.binding.cameraButton, R.id.autoChat);
        press(DialogInterface.BUTTON_POSITIVE);
        // Unpaid: the wait ends once the rewarded ad has loaded; its reward starts the auto chat.
        until(() -> group.groupData != null);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(group.sendEnabled);
        assertEquals(0, group.messages.size());
        group.binding.messageInput.setText("ready now?");
        group.binding.sendButton.performClick();
        settle();
        lastDialog(group).findViewById(R.id.mBtn_send_message_from_me).performClick();
        until(() -> "yes".equals(group.messages.get(group.messages.size() - 1).text.toString()));
        ChatMessage answer = group.messages.get(group.messages.size() - 1);
        assertEquals("yes", answer.text.toString());
        assertEquals("Parsa", answer.senderName);

        // Paid: the auto chat starts over at once, without a wait.
        Object unpaid = group.groupData;
        new billing.PurchaseInfo("full", 1L).write(RuntimeEnvironment.getApplication());
        menu(group.binding.cameraButton, R.id.autoChat);
        press(DialogInterface.BUTTON_POSITIVE);
        assertNotSame(unpaid, group.groupData);
    }
}
