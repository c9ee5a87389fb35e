/*
 * Drives the Rubika chat screens under Robolectric from start to finish. Each test builds the chat
 * index activity and creates chats or groups through its dialog fragments. It then opens a private
 * or group screen from the intent a row starts, and checks both the views and the rows the app
 * wrote to its database. The helpers share one rhythm: act on a view, then call settle so queued
 * main-looper work and work from other threads land before any assertion. Stored state is read
 * with raw SQL through the app's own database handle. freshState has to run before each test
 * because the database, a lifecycle factory and the display settings live in statics.
 */
package pellemex.future.ir.zoodg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pellemex.future.ir.zoodg.MakersTest.find;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.PopupMenu;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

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

import app.chat.adapter.ChatAdapter;
import app.chat.message.ChatMessage;
import app.navigation.AppLauncherNavigator;
import billing.PurchaseInfo;
import pellemex.future.ir.zoodg.new_version.data.model.DbManager;
import pellemex.future.ir.zoodg.new_version.rubika.activities.RubikaChatIndexActivity;
import pellemex.future.ir.zoodg.new_version.rubika.activities.RubikaGroupActivity;
import pellemex.future.ir.zoodg.new_version.rubika.activities.RubikaPv;
import pellemex.future.ir.zoodg.new_version.rubika.custom_views.TelegramMeasurableText;
import pellemex.future.ir.zoodg.new_version.rubika.custom_views.TelegramView;

/** The Rubika chat maker: its chat list, private chat and group screens. */
@RunWith(RobolectricTestRunner.class)
public class RubikaTest {

    /**
     * Runs before every test. The order matters: the open database handle is closed before its
     * file is deleted, and the static is nulled so the next access builds a fresh, empty database.
     */
    @Before
    public void freshState() throws Exception {
        // The app keeps one database and these settings in statics; each test starts anew.
        if (DbManager.instance != null) DbManager.instance.close();
        DbManager.instance = null;
        RuntimeEnvironment.getApplication().deleteDatabase("chats_index_list_database");
        // lifecycle keeps the first test's Application in a static factory; a process has one.
        java.lang.reflect.Field factory = androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
        // Resets the display settings that some tests change. "phoneTime" is the timeText under
        // which the live clock is stored, messageStatus 0 hides the tick image, and isRtl false
        // keeps plain digits.
        AppLauncherNavigator.timeText = "phoneTime";
        AppLauncherNavigator.messageStatus = 0;
        AppLauncherNavigator.isRtl = false;
        // Robolectric's MediaPlayer plays nothing unless told what its sounds are like.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
    }

    // ---- the jobs ----

    @Test
    public void indexOpensOnTheSecondPageAndKeepsTabsAndPagesInStep() throws Exception {
        // index() waits until the chat list has rows, so the pager and tabs are already built when
        // they are read here.
        RubikaChatIndexActivity index = index();
        ViewPager2 pager = index.findViewById(R.id.view_pager);
        TabLayout tabs = index.findViewById(R.id.tabs);
        assertEquals(1, pager.getCurrentItem());
        assertEquals(1, tabs.getSelectedTabPosition());
        // Each tab has a custom view whose text view mirrors the tab's text. The selected tab and
        // an unselected one must differ in their colour resources.
        TextView selected = tabs.getTabAt(1).getCustomView().findViewById(R.id.tab);
        TextView other = tabs.getTabAt(2).getCustomView().findViewById(R.id.tab);
        assertEquals(tabs.getTabAt(1).getText(), selected.getText());
        assertEquals(index.getColor(R.color.chat_index_rubika_text_selected_state), selected.getCurrentTextColor());
        assertEquals(index.getColor(R.color.chat_index_rubika_text_un_selected_state), other.getCurrentTextColor());

        // Both directions of the tab and pager link are checked: selecting a tab moves the pager,
        // and moving the pager without smooth scroll moves the tab selection back.
        tabs.getTabAt(3).select();
        settle();
        assertEquals(3, pager.getCurrentItem());
        pager.setCurrentItem(0, false);
        settle();
        assertEquals(0, tabs.getSelectedTabPosition());
    }

    @Test
    public void headerButtonRaisesTheThreeButtonsAndLowersThemAgain() throws Exception {
        RubikaChatIndexActivity index = index();
        index.findViewById(R.id.fab).performClick();
        // idleFor advances the fake clock by two seconds so the button animations reach their end
        // before the translations are read.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        // The expected offsets are in dp, so they are scaled by density; the 0.5f tolerance
        // absorbs rounding to whole pixels.
        float dp = index.getResources().getDisplayMetrics().density;
        assertEquals(-55 * dp, index.findViewById(R.id.create_new_chat_fab).getTranslationY(), 0.5f);
        assertEquals(-105 * dp, index.findViewById(R.id.create_new_group_fap).getTranslationY(), 0.5f);
        assertEquals(-210 * dp, index.findViewById(R.id.create_ads_fab).getTranslationY(), 0.5f);
        assertEquals(View.VISIBLE, index.findViewById(R.id.fab1_tx).getVisibility());
        assertEquals(View.VISIBLE, index.findViewById(R.id.ads_fab_tx).getVisibility());

        // A second click on the same header button returns the buttons to zero offset and hides
        // their labels again.
        index.findViewById(R.id.fab).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertEquals(0f, index.findViewById(R.id.create_ads_fab).getTranslationY(), 0f);
        assertEquals(View.GONE, index.findViewById(R.id.fab1_tx).getVisibility());
        assertEquals(View.GONE, index.findViewById(R.id.ads_fab_tx).getVisibility());
    }

    @Test
    public void newChatShowsItsRowWithInitialsUnreadCountAndMute() throws Exception {
        RubikaChatIndexActivity index = index();
        // This form is opened only to check its layout. photoButtonBesidePreview lays it out and
        // checks that the photo button does not overlap the preview; newChat then opens the form
        // once more.
        index.binding.btnChatMenu.performClick();
        settle();
        photoButtonBesidePreview(dialogFragment(index));
        newChat(index, "Ali Reza", "12", true);
        View row = row(index, "Ali Reza");
        // The profile label and the badge are compared as exact strings, escaped here because they
        // hold characters other than Latin letters.
        assertEquals("A\u200cR", text(row, R.id.rubika_chat_index_profile_tx));
        assertEquals("\u06f1\u06f2", text(row, R.id.fragment_chats_new_message_notification_tx));
        assertEquals(View.VISIBLE, row.findViewById(R.id.fragment_chats_new_message_notification_tx).getVisibility());
        // A small badge, not a disc taller than two of its lines.
        TextView badge = row.findViewById(R.id.fragment_chats_new_message_notification_tx);
        // The height is the one from list(), which lays the list out at 480 by 2000 pixels before
        // the row is returned.
        assertTrue(badge.getHeight() < 2 * badge.getLineHeight());
        assertEquals(View.VISIBLE, row.findViewById(R.id.fragment_chats_mute_img).getVisibility());
        // Exactly one contact row is stored for the first chat.
        assertEquals(1, count(index, "SELECT * FROM contact"));

        // An empty unread field and mute off must hide both the badge and the mute icon, and a
        // one-word name gives a single initial.
        newChat(index, "Sara", "", false);
        View second = row(index, "Sara");
        assertEquals("S", text(second, R.id.rubika_chat_index_profile_tx));
        assertEquals(View.GONE, second.findViewById(R.id.fragment_chats_new_message_notification_tx).getVisibility());
        assertEquals(View.GONE, second.findViewById(R.id.fragment_chats_mute_img).getVisibility());
    }

    @Test
    public void sponsoredRowFollowsItsSettings() throws Exception {
        RubikaChatIndexActivity index = index();
        RecyclerView list = list(index);
        // The first row of a fresh index is the sponsored row. It is recognised by its own name
        // view id rather than the normal chat name id; nameView accepts either.
        assertEquals(R.id.fragment_chats_chat1_name_tx, nameView(list.getChildAt(0)).getId());

        // Tapping the sponsored row opens its settings, as the header button does.
        list.getChildAt(0).performClick();
        settle();
        // The settings dialog carries the ads switch and is prefilled with the row's current name.
        DialogFragment settings = dialogFragment(index);
        assertNotNull(settings.requireView().findViewById(R.id.rubika_ads_switch));
        assertEquals(nameView(list.getChildAt(0)).getText().toString(), text(settings.requireView(), R.id.fragment_new_chat_input_chat_name_text_input));
        photoButtonBesidePreview(settings);
        settings.dismiss();
        settle();

        // The logout button opens the same settings form. Typing into its name field updates the
        // row with no save button pressed, so the change has to take effect while typing.
        index.binding.btnLogout.performClick();
        settle();
        View form = dialogFragment(index).requireView();
        ((TextView) form.findViewById(R.id.fragment_new_chat_input_chat_name_text_input)).setText("Luna");
        settle();
        assertEquals("Luna", nameView(list(index).getChildAt(0)).getText().toString());
        assertEquals("L", text(list(index).getChildAt(0), R.id.rubika_chat_index_profile_tx));

        // A picked picture is kept outside the cache and shows in the dialog and the row at once.
        form.findViewById(R.id.fragment_new_chat_insert_profile_photo_btn).performClick();
        pickAndCrop(index);
        // The picture path is read from the default shared preferences file, named as the package
        // name plus _preferences, opened in private mode 0.
        String picture = RuntimeEnvironment.getApplication().getSharedPreferences(RuntimeEnvironment.getApplication().getPackageName() + "_preferences", 0).getString("rubika_ads_profile_image", null);
        // The file has to exist under the files directory, not under the cache where pickAndCrop
        // wrote its inputs.
        assertTrue(picture, picture.startsWith(index.getFilesDir().getPath()) && new File(picture).isFile());
        android.graphics.drawable.Drawable preview = ((android.widget.ImageView) form.findViewById(R.id.fragment_new_chat_profile_photo_preview_img)).getDrawable();
        // writePng makes a 4 by 4 bitmap, so a width of 4 shows that the preview holds the cropped
        // picture.
        assertEquals(4, ((android.graphics.drawable.BitmapDrawable) preview).getBitmap().getWidth());
        // Once a picture is set, the row's initials label is emptied.
        assertEquals("", text(list(index).getChildAt(0), R.id.rubika_chat_index_profile_tx));

        ((CompoundButton) form.findViewById(R.id.rubika_ads_switch)).setChecked(false);
        // Turning the switch off stores false under is_rubika_ads_enable and removes the Luna row,
        // after which the list has one child.
        settle();
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences(RuntimeEnvironment.getApplication().getPackageName() + "_preferences", 0).getBoolean("is_rubika_ads_enable", true));
        assertNull(findRow(index, "Luna"));
        assertEquals(1, list(index).getChildCount());
    }

    @Test
    public void newGroupIsSavedWithItsMembersAndOpensTheGroupScreen() throws Exception {
        RubikaChatIndexActivity index = index();
        // A group needs a contact to pick, so one chat is created first.
        newChat(index, "Ali Reza", "", false);
        index.binding.btnSetting.performClick();
        settle();
        DialogFragment form = dialogFragment(index);
        View view = form.requireView();
        RecyclerView contacts = view.findViewById(R.id.rc_select_contact);
        // The contact list is measured and laid out by hand so that its single child exists before
        // it is clicked.
        contacts.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        contacts.layout(0, 0, 480, 800);
        assertEquals(1, contacts.getAdapter().getItemCount());
        contacts.getChildAt(0).performClick();
        ((TextView) view.findViewById(R.id.fragment_new_chat_input_chat_name_text_input)).setText("Family");
        view.findViewById(R.id.fragment_new_chat_add_chat_btn).performClick();
        settle();
        // The form counts as closed if it is being removed, has no dialog, or has a hidden dialog;
        // any one of these is accepted.
        assertTrue(form.isRemoving() || form.getDialog() == null || !form.getDialog().isShowing());
        long ali = longOf(index, "SELECT id FROM contact");
        // Members are stored in chatMeta as JSON holding the contact ids. With contact id 7, for
        // example, the column reads {"members":[7]}.
        assertEquals("{\"members\":[" + ali + "]}", stringOf(index, "SELECT chatMeta FROM chat WHERE chatType=?", "group"));

        // Opening the group's row must start the group activity, not the private chat one.
        Activity group = open(index, "Family");
        assertTrue(group instanceof RubikaGroupActivity);
        assertEquals("Family", ((TextView) group.findViewById(R.id.rubika_pv_name)).getText().toString());
    }

    @Test
    public void longPressEditsAChatAndDeletesIt() throws Exception {
        RubikaChatIndexActivity index = index();
        newChat(index, "Ali Reza", "3", false);
        // A long click opens the same form in edit mode, prefilled with the chat's name and unread
        // count.
        row(index, "Ali Reza").performLongClick();
        settle();
        DialogFragment form = dialogFragment(index);
        View view = form.requireView();
        TextView name = view.findViewById(R.id.fragment_new_chat_input_chat_name_text_input);
        assertEquals("Ali Reza", name.getText().toString());
        assertEquals("3", ((TextView) view.findViewById(R.id.fragment_new_chat_number_of_unread_message_ed)).getText().toString());
        name.setText("Ali");
        ((TextView) view.findViewById(R.id.fragment_new_chat_number_of_unread_message_ed)).setText("0");
        view.findViewById(R.id.fragment_new_chat_add_chat_btn).performClick();
        settle();
        View row = row(index, "Ali");
        assertEquals(View.GONE, row.findViewById(R.id.fragment_chats_new_message_notification_tx).getVisibility());

        row.performLongClick();
        settle();
        // The second long click opens the form again. Its remove button deletes the chat from both
        // the database and the list.
        dialogFragment(index).requireView().findViewById(R.id.fragment_new_chat_remove_chat_btn).performClick();
        settle();
        assertEquals(0, count(index, "SELECT * FROM chat"));
        assertNull(findRow(index, "Ali"));
    }

    @Test
    public void privateChatSendsAsMeAndAsTheContactAndShowsThemAgainWhenReopened() throws Exception {
        RubikaChatIndexActivity index = index();
        newChat(index, "Ali Reza", "", false);
        // click returns the intent that the row started. Its ItemId extra must equal the stored
        // chat id.
        Intent intent = click(index, "Ali Reza");
        assertEquals(RubikaPv.class.getName(), intent.getComponent().getClassName());
        assertEquals(intValue(index, "SELECT id FROM chat"), intent.getIntExtra("ItemId", -1));
        // start builds the screen from that intent, so the private chat screen loads the chat by
        // that id.
        RubikaPv pv = (RubikaPv) start(intent);
        assertEquals("Ali Reza", ((TextView) pv.findViewById(R.id.rubika_pv_name)).getText().toString());

        // The send button stores a message from me and the emoji button one from the contact. The
        // input field is cleared after each send.
        send(pv, "salam", R.id.rubika_pv_send);
        send(pv, "aleyk", R.id.rubika_pv_emoji);
        assertEquals("", ((TextView) pv.findViewById(R.id.rubika_pv_input)).getText().toString());
        assertEquals(2, count(pv, "SELECT * FROM message"));
        // Messages from me carry contactId -1, while the contact's carry the chat's contactId;
        // messageType 1 and 2 tell the two apart.
        assertEquals(-1L, longOf(pv, "SELECT contactId FROM message WHERE messageType=?", 1));
        assertEquals(longOf(pv, "SELECT contactId FROM chat"), longOf(pv, "SELECT contactId FROM message WHERE messageType=?", 2));

        // Reopening with the same intent must reload both messages from the database.
        RubikaPv again = (RubikaPv) start(intent);
        RecyclerView messages = again.findViewById(R.id.rubika_pv_messages);
        layout(messages);
        // There are four items: a date row and a hidden row come before the two messages, as
        // messageAdapterTypesAndDateRows checks, so the messages sit at positions 2 and 3.
        assertEquals(4, messages.getAdapter().getItemCount());
        assertEquals(again.getString(R.string.today), ((TextView) messages.getChildAt(0).findViewById(R.id.item_date_text)).getText().toString());
        assertEquals("salam", bubbleText(messages.getChildAt(2)));
        assertEquals("aleyk", bubbleText(messages.getChildAt(3)));
        // The contact's bubble shows the contact's initials in its icon label.
        assertEquals("A\u200cR", text(messages.getChildAt(3), R.id.item_icon_label));

        // settle lets the index refresh. The row then previews the latest message and shows that
        // message's stored time.
        settle();
        View row = row(index, "Ali Reza");
        assertEquals("aleyk", text(row, R.id.fragment_chats_last_message_preview_tx));
        assertEquals(stringOf(pv, "SELECT messageTimePlace FROM message WHERE text=?", "aleyk"), text(row, R.id.fragment_chats_time_tx));
    }

    @Test
    public void groupAsksWhoSendsAndItsRowNamesTheSender() throws Exception {
        RubikaChatIndexActivity index = index();
        RubikaGroupActivity group = (RubikaGroupActivity) openNewGroup(index, "Ali Reza", "Family");
        ((TextView) group.findViewById(R.id.rubika_pv_input)).setText("hello all");
        // Sending in a group does not store the message at once. It opens a picker of the members
        // the message can be sent as.
        group.findViewById(R.id.rubika_pv_send).performClick();
        settle();
        DialogFragment picker = dialogFragment(group);
        RecyclerView senders = (RecyclerView) find(picker.requireView(), RecyclerView.class);
        layout(senders);
        // The loop keeps the last child whose subtree holds the member's name.
        View ali = null;
        for (int i = 0; i < senders.getChildCount(); i++) {
            if (hasText(senders.getChildAt(i), "Ali Reza")) ali = senders.getChildAt(i);
        }
        assertNotNull("the members are offered as senders", ali);
        ali.performClick();
        settle();
        RecyclerView messages = group.findViewById(R.id.rubika_pv_messages);
        layout(messages);
        View bubble = messages.getChildAt(messages.getChildCount() - 1);
        assertEquals("hello all", bubbleText(bubble));
        // A group bubble names its sender in the item_text view.
        assertEquals("Ali Reza", ((TelegramMeasurableText) bubble.findViewById(R.id.item_text)).text.toString());
        assertEquals(View.VISIBLE, bubble.findViewById(R.id.item_text).getVisibility());
        // A message sent as a member is stored with type 2, the same type as a contact's message.
        assertEquals(2, intValue(group, "SELECT messageType FROM message"));

        settle();
        // The group's row prefixes the preview with the sender's name and a colon.
        assertEquals("Ali Reza: hello all", text(row(index, "Family"), R.id.fragment_chats_last_message_preview_tx));
        // Writing to Ali re-sorts the rows: his row shows his message, not the group's.
        send(open(index, "Ali Reza"), "to ali", R.id.rubika_pv_send);
        assertEquals("to ali", text(row(index, "Ali Reza"), R.id.fragment_chats_last_message_preview_tx));

        // A notice row, then the group's name and status line.
        menu(group, R.id.item_add_notifier);
        // menu fires the item's listener, so the notice dialog is the latest dialog once it
        // returns.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) findEditText(dialog)).setText("Sara joined");
        positive(dialog);
        // A notice is stored as messageType 5 with contactId -2, kept apart from me (-1) and from
        // the members' ids.
        assertEquals(-2L, longOf(group, "SELECT contactId FROM message WHERE messageType=?", 5));
        layout(messages);
        // The notice text is drawn in the same date text view that day rows use.
        assertEquals("Sara joined", text(messages.getChildAt(messages.getChildCount() - 1), R.id.item_date_text));

        // Tapping the title panel opens a name dialog. The new name is shown on screen and written
        // to the group's chat row.
        group.findViewById(R.id.rubika_pv_title_panel).performClick();
        dialog = ShadowDialog.getLatestDialog();
        ((TextView) findEditText(dialog)).setText("Friends");
        positive(dialog);
        assertEquals("Friends", text(group.getWindow().getDecorView(), R.id.rubika_pv_name));
        assertEquals("Friends", stringOf(group, "SELECT contactName FROM chat WHERE chatType=?", "group"));
        // The status line is edited through a similar dialog and is checked on screen only.
        group.findViewById(R.id.rubika_pv_status_line).performClick();
        dialog = ShadowDialog.getLatestDialog();
        ((TextView) findEditText(dialog)).setText("2 members");
        positive(dialog);
        assertEquals("2 members", text(group.getWindow().getDecorView(), R.id.rubika_pv_status_line));
    }

    @Test
    public void imagesAreSentFromEitherSideAndKeptInTheChatsFolder() throws Exception {
        RubikaChatIndexActivity index = index();
        newChat(index, "Ali Reza", "", false);
        RubikaPv pv = (RubikaPv) start(click(index, "Ali Reza"));
        // The chat id names the folder, chat_photo/<id> under the files directory, where sent
        // images are kept.
        int chatId = intValue(pv, "SELECT id FROM chat");

        pv.findViewById(R.id.rubika_pv_attach).performClick();
        pickAndCrop(pv);
        // After cropping, a dialog asks who sends the image: fromme for me, fromhe for the
        // contact.
        ShadowDialog.getLatestDialog().findViewById(R.id.fromme).performClick();
        settle();
        pv.findViewById(R.id.rubika_pv_attach).performClick();
        pickAndCrop(pv);
        ShadowDialog.getLatestDialog().findViewById(R.id.fromhe).performClick();
        settle();

        List<String> names = strings(pv, "SELECT messageImage FROM message ORDER BY timestamp");
        assertEquals(2, names.size());
        // The two images get different file names, so the second does not overwrite the first.
        assertFalse(names.get(0).equals(names.get(1)));
        for (String name : names) {
            assertTrue(name, new File(pv.getFilesDir(), "chat_photo/" + chatId + "/" + name).isFile());
        }
        // Ordered by timestamp, the first image, sent from me, has type 1.
        assertEquals(1, intValue(pv, "SELECT messageType FROM message ORDER BY timestamp LIMIT 1"));

        // A reopened screen must show the image in the first message bubble, at position 2.
        RecyclerView messages = ((RubikaPv) start(click(index, "Ali Reza"))).findViewById(R.id.rubika_pv_messages);
        layout(messages);
        assertEquals(View.VISIBLE, messages.getChildAt(2).findViewById(R.id.item_media_image).getVisibility());
    }

    @Test
    public void swipingABubbleStartsAReplyThatTheNextMessageQuotes() throws Exception {
        RubikaPv pv = openNewChat(index(), "Ali Reza");
        send(pv, "question", R.id.rubika_pv_emoji);
        RecyclerView messages = pv.findViewById(R.id.rubika_pv_messages);
        layout(messages);
        // swipeToStart drags the contact's bubble toward the left edge, which opens the reply bar
        // holding that bubble's text.
        swipeToStart(messages, messages.getChildAt(2));
        assertEquals(View.VISIBLE, pv.findViewById(R.id.rubika_pv_reply_bar).getVisibility());
        assertEquals("question", ((TextView) pv.findViewById(R.id.rubika_pv_reply_text)).getText().toString());

        send(pv, "answer", R.id.rubika_pv_send);
        long asked = longOf(pv, "SELECT messageId FROM message WHERE text=?", "question");
        // The answer stores the quoted message's messageId in its replyMessageId column.
        assertEquals(asked, longOf(pv, "SELECT replyMessageId FROM message WHERE text=?", "answer"));
        layout(messages);
        View answer = messages.getChildAt(3);
        // The reply bubble shows a quote box with the quoted text and the quoted sender's name.
        assertEquals(View.VISIBLE, answer.findViewById(R.id.item_media_relative).getVisibility());
        assertEquals("question", ((TelegramMeasurableText) answer.findViewById(R.id.item_message_text)).text.toString());
        assertEquals("Ali Reza", ((TelegramMeasurableText) answer.findViewById(R.id.item_sub_text)).text.toString());

        // The close button ends reply mode: the next message quotes nothing.
        swipeToStart(messages, messages.getChildAt(2));
        // After the bar is closed, the next message stores 0 as replyMessageId, the value for a
        // message that quotes nothing.
        pv.findViewById(R.id.rubika_pv_reply_close).performClick();
        assertEquals(View.GONE, pv.findViewById(R.id.rubika_pv_reply_bar).getVisibility());
        send(pv, "more", R.id.rubika_pv_send);
        assertEquals(0L, longOf(pv, "SELECT replyMessageId FROM message WHERE text=?", "more"));
    }

    @Test
    public void tappingABubbleEditsItsTextTicksAndTimeOrDeletesIt() throws Exception {
        RubikaPv pv = openNewChat(index(), "Ali Reza");
        send(pv, "helo", R.id.rubika_pv_send);
        RecyclerView messages = pv.findViewById(R.id.rubika_pv_messages);
        layout(messages);
        // Clicking my bubble opens an edit dialog prefilled with its text.
        messages.getChildAt(2).performClick();
        Dialog edit = ShadowDialog.getLatestDialog();
        assertEquals("helo", ((TextView) edit.findViewById(R.id.edittx)).getText().toString());
        ((TextView) edit.findViewById(R.id.edittx)).setText("hello");
        // The edit button saves the text. The tick radio button and the time field take effect
        // without any button, as the database checks after settle show.
        edit.findViewById(R.id.editbutton).performClick();
        ((RadioButton) edit.findViewById(R.id.twotick)).setChecked(true);
        ((TextView) edit.findViewById(R.id.timeclocktx)).setText("10:30");
        settle();
        assertEquals("hello", stringOf(pv, "SELECT text FROM message"));
        // The twotick radio button is stored as tickState 2.
        assertEquals(2, intValue(pv, "SELECT tickState FROM message"));
        assertEquals("10:30", stringOf(pv, "SELECT messageTimePlace FROM message"));
        layout(messages);
        assertEquals("hello", bubbleText(messages.getChildAt(2)));
        assertEquals("10:30", text(messages.getChildAt(2), R.id.time));
        // With a tick chosen, the image that ticksTailsAndBubbleColoursFollowTheMessages treats as
        // the tick becomes visible even though messageStatus is 0.
        assertEquals(View.VISIBLE, messages.getChildAt(2).findViewById(R.id.item_avatar_image).getVisibility());

        // The chosen tick and time also become those of the next messages.
        send(pv, "next", R.id.rubika_pv_send);
        // Both the tickState of 2 and the time of 10:30 carry over to the new message.
        assertEquals(2, intValue(pv, "SELECT tickState FROM message WHERE text=?", "next"));
        assertEquals("10:30", stringOf(pv, "SELECT messageTimePlace FROM message WHERE text=?", "next"));

        layout(messages);
        // Position 2 is still the first message. Removing it leaves one stored message and three
        // adapter items: the date row, the hidden row and "next".
        messages.getChildAt(2).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.removetxbtn).performClick();
        settle();
        assertEquals(1, count(pv, "SELECT * FROM message"));
        assertEquals(3, messages.getAdapter().getItemCount());
    }

    @Test
    public void privateChatNameAndPhotoCanBeChanged() throws Exception {
        RubikaChatIndexActivity index = index();
        RubikaPv pv = openNewChat(index, "Ali Reza");
        pv.findViewById(R.id.rubika_pv_title_panel).performClick();
        // The title dialog is an AppCompat AlertDialog, which is the only kind that positive can
        // click.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((TextView) findEditText(dialog)).setText("Ali");
        positive(dialog);
        assertEquals("Ali", ((TextView) pv.findViewById(R.id.rubika_pv_name)).getText().toString());
        assertEquals("Ali", stringOf(pv, "SELECT contactName FROM chat"));

        pv.findViewById(R.id.rubika_pv_status_line).performClick();
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((TextView) findEditText(dialog)).setText("online");
        positive(dialog);
        assertEquals("online", ((TextView) pv.findViewById(R.id.rubika_pv_status_line)).getText().toString());
        // Changing the status line must leave the name untouched.
        assertEquals("Ali", ((TextView) pv.findViewById(R.id.rubika_pv_name)).getText().toString());

        pv.findViewById(R.id.rubika_pv_avatar).performClick();
        pickAndCrop(pv);
        long contact = longOf(pv, "SELECT contactId FROM chat");
        // The avatar is saved as image<contactId>.png under files/profile; for contact 5 the
        // column would read image5.png.
        assertEquals("image" + contact + ".png", stringOf(pv, "SELECT contactImageAddress FROM chat"));
        assertTrue(new File(pv.getFilesDir(), "profile/image" + contact + ".png").isFile());
        settle();
        // With a photo set, the index row shows no initials text.
        assertEquals("", text(row(index, "Ali"), R.id.rubika_chat_index_profile_tx));
    }

    @Test
    public void overflowChangesTheBackgroundAndClearsTheHistory() throws Exception {
        RubikaChatIndexActivity index = index();
        RubikaPv pv = openNewChat(index, "Ali Reza");
        send(pv, "one", R.id.rubika_pv_send);

        menu(pv, R.id.changebg);
        Dialog backgrounds = ShadowDialog.getLatestDialog();
        RecyclerView choices = backgrounds.findViewById(R.id.select_bg_recycler);
        layout(choices);
        // The background picker offers eight choices.
        assertEquals(8, choices.getAdapter().getItemCount());
        View root = pv.findViewById(R.id.rubika_pv_messages).getRootView();
        android.graphics.drawable.Drawable before = root.getBackground();
        choices.getChildAt(1).performClick();
        // Drawables are compared by identity, so any new drawable counts as a change.
        assertTrue(root.getBackground() != before);
        before = root.getBackground();
        // The gallery option goes through the same pick-and-crop flow as the photos do.
        backgrounds.findViewById(R.id.selectfromgallery).performClick();
        pickAndCrop(pv);
        assertTrue(root.getBackground() != before);

        menu(pv, R.id.clear_history);
        // Clearing the history asks for confirmation. After it, the table and the adapter are
        // empty and the row's preview is blank.
        positive(ShadowDialog.getLatestDialog());
        assertEquals(0, count(pv, "SELECT * FROM message"));
        assertEquals(0, ((RecyclerView) pv.findViewById(R.id.rubika_pv_messages)).getAdapter().getItemCount());
        settle();
        assertEquals("", text(row(index, "Ali Reza"), R.id.fragment_chats_last_message_preview_tx));
    }

    @Test
    public void autoSaveOffShowsMessagesWithoutStoringThem() throws Exception {
        RubikaPv pv = openNewChat(index(), "Ali Reza");
        // The menu item toggles auto save; this first call turns it off.
        menu(pv, R.id.tools_menu_message_auto_save_chk);
        send(pv, "not kept", R.id.rubika_pv_send);
        assertEquals(0, count(pv, "SELECT * FROM message"));
        // An unsaved message is still shown: three items, namely the date row, the hidden row and
        // the message.
        assertEquals(3, ((RecyclerView) pv.findViewById(R.id.rubika_pv_messages)).getAdapter().getItemCount());
        // The second call turns saving back on, so the next message is stored.
        menu(pv, R.id.tools_menu_message_auto_save_chk);
        send(pv, "kept", R.id.rubika_pv_send);
        assertEquals(1, count(pv, "SELECT * FROM message"));
    }

    @Test
    public void autoChatAsksAnUnpaidUserToWaitForAnAdAndStartsAtOnceWhenPaid() throws Exception {
        RubikaChatIndexActivity index = index();
        RubikaPv pv = openNewChat(index, "Ali Reza");
        send(pv, "hi", R.id.rubika_pv_send);
        send(pv, "hello", R.id.rubika_pv_emoji);
        // The two messages sent before this give the auto chat its material. The checks below show
        // that the contact's answer is the one that followed my message.
        menu(pv, R.id.autoChat);
        positive(ShadowDialog.getLatestDialog());
        Dialog wait = ShadowDialog.getLatestDialog();
        // The wait ends once the rewarded ad has loaded and the ad shows; once watched, the auto
        // chat starts.
        for (int i = 0; i < 100 && pv.cache == null; i++) {
            Thread.sleep(50);
            settle();
        }
        assertFalse(wait.isShowing());
        assertNotNull(pv.cache);
        // The chat starts over: each message typed as me brings the contact's answer after it.
        assertEquals(0, pv.adapter.getItemCount());
        send(pv, "hi", R.id.rubika_pv_send);
        // Waits again for four messages: the date row, the hidden row, my "hi" and the contact's
        // answer.
        for (int i = 0; i < 100 && pv.messages.size() < 4; i++) {
            Thread.sleep(50);
            settle();
        }
        assertEquals(4, pv.messages.size());
        assertEquals("hello", pv.messages.get(3).text.toString());
        assertEquals(2, pv.messages.get(3).type);

        // Writing a premium purchase marks the user as paid. The next auto chat then starts right
        // after confirmation, with no polling needed, cache set and acceptMessages true.
        new PurchaseInfo("premium", 1000).write(pv);
        RubikaPv paid = (RubikaPv) open(index, "Ali Reza");
        menu(paid, R.id.autoChat);
        positive(ShadowDialog.getLatestDialog());
        assertNotNull(paid.cache);
        assertTrue(paid.acceptMessages);
    }

    @Test
    public void groupImagesComeFromAPickedMemberAndRemovingAMemberPostsANotice() throws Exception {
        RubikaChatIndexActivity index = index();
        RubikaGroupActivity group = (RubikaGroupActivity) openNewGroup(index, "Ali Reza", "Family");
        group.findViewById(R.id.rubika_pv_attach).performClick();
        // In a group, the crop result opens the member picker instead of the fromme/fromhe dialog.
        pickAndCrop(group);
        DialogFragment picker = dialogFragment(group);
        RecyclerView senders = (RecyclerView) find(picker.requireView(), RecyclerView.class);
        layout(senders);
        for (int i = 0; i < senders.getChildCount(); i++) {
            if (hasText(senders.getChildAt(i), "Ali Reza")) senders.getChildAt(i).performClick();
        }
        settle();
        // The image is stored as type 2 under the member's contact id, in the group chat's own
        // folder.
        List<String> image = strings(group, "SELECT messageImage FROM message WHERE messageType=? AND contactId=?", 2, longOf(group, "SELECT contactId FROM contact"));
        assertEquals(1, image.size());
        assertTrue(new File(group.getFilesDir(), "chat_photo/" + intValue(group, "SELECT id FROM chat WHERE chatType=?", "group") + "/" + image.get(0)).isFile());

        menu(group, R.id.item_group_manager);
        View members = dialogFragment(group).requireView();
        assertTrue(hasText(members, "Ali Reza"));
        // cust_img_view opens a popup for the member. Its item with id 0 starts the removal, which
        // the positive button then confirms.
        members.findViewById(R.id.cust_img_view).performClick();
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(0, 0);
        settle();
        positive(ShadowDialog.getLatestDialog());
        // The removal empties the members array in chatMeta and stores a type 5 notice whose text
        // begins with the member's name.
        assertEquals("{\"members\":[]}", stringOf(group, "SELECT chatMeta FROM chat WHERE chatType=?", "group"));
        assertEquals("Ali Reza \u0627\u0632 \u06af\u0631\u0648\u0647 \u062d\u0630\u0641 \u0634\u062f", stringOf(group, "SELECT text FROM message WHERE messageType=?", 5));
    }

    // ---- the rules they rest on ----

    @Test
    public void messageAdapterTypesAndDateRows() throws Exception {
        RubikaPv pv = openNewChat(index(), "Ali Reza");
        ChatAdapter adapter = pv.adapter;
        long now = System.currentTimeMillis();
        // A message from three days ago gets a date row in d MMM yy form. View types here are 33
        // for the date row, 4 for the hidden row and 2 for a message of type 1.
        adapter.addMessage(message(1, "old", now - 3 * 86_400_000L));
        // The first message brings a date row (33) and a hidden row (4) before it.
        assertEquals(33, adapter.getItemViewType(0));
        assertEquals(4, adapter.getItemViewType(1));
        assertEquals(2, adapter.getItemViewType(2));
        assertEquals(android.text.format.DateFormat.format("d MMM yy", now - 3 * 86_400_000L).toString(), adapter.messages.get(0).text.toString());
        // A message from just over a day ago gets its own date row, reading yesterday, at index 3;
        // the message sits at index 4 with view type 3 for type 2.
        adapter.addMessage(message(2, "yesterday", now - 86_400_000L - 1000));
        assertEquals(pv.getString(R.string.yesterday), adapter.messages.get(3).text.toString());
        assertEquals(3, adapter.getItemViewType(4));
        // A second message on the same day adds no date row, giving six items.
        adapter.addMessage(message(2, "also yesterday", now - 86_400_000L - 500));
        assertEquals(6, adapter.messages.size());
        ChatMessage notice = message(5, "joined", now);
        // The notice for today adds a today row at index 6 and sits at index 7 with view type 5.
        adapter.addMessage(notice);
        assertEquals(5, adapter.getItemViewType(adapter.messages.size() - 1));
        assertEquals(pv.getString(R.string.today), adapter.messages.get(6).text.toString());

        // Removing the only message of a day takes its date row with it.
        adapter.removeMessage(7);
        assertEquals(6, adapter.messages.size());
        assertEquals("also yesterday", adapter.messages.get(5).text.toString());
        // Removing one of a day's two messages keeps the date row.
        adapter.removeMessage(4);
        assertEquals(33, adapter.getItemViewType(3));
        assertEquals("also yesterday", adapter.messages.get(4).text.toString());
    }

    @Test
    public void ticksTailsAndBubbleColoursFollowTheMessages() throws Exception {
        RubikaPv pv = openNewChat(index(), "Ali Reza");
        send(pv, "first", R.id.rubika_pv_send);
        send(pv, "second", R.id.rubika_pv_send);
        // From the third message on, status 1 is in force.
        AppLauncherNavigator.messageStatus = 1;
        send(pv, "third", R.id.rubika_pv_send);
        send(pv, "reply", R.id.rubika_pv_emoji);
        RecyclerView messages = pv.findViewById(R.id.rubika_pv_messages);
        layout(messages);
        TelegramView first = messages.getChildAt(2).findViewById(R.id.item_telegram_view);
        TelegramView second = messages.getChildAt(3).findViewById(R.id.item_telegram_view);
        // Positions: 2 is "first", 3 is "second", 4 is "third" and 5 is the contact's reply.
        TelegramView reply = messages.getChildAt(5).findViewById(R.id.item_telegram_view);
        // Status 0 keeps the tick's place but hides it; status 1 shows it.
        assertEquals(View.INVISIBLE, messages.getChildAt(2).findViewById(R.id.item_avatar_image).getVisibility());
        assertEquals(View.VISIBLE, messages.getChildAt(4).findViewById(R.id.item_avatar_image).getVisibility());
        // Only the first of a run of one side's messages has a tail.
        assertTrue(first.tailEnabled);
        assertFalse(second.tailEnabled);
        assertTrue(reply.tailEnabled);
        assertTrue(first.outgoing != reply.outgoing);
        // My bubbles are painted with the fixed colour 0xFFEFFDDE, and the contact's paint differs
        // from it.
        assertEquals(0xFFEFFDDE, first.paint.getColor());
        assertTrue(reply.paint.getColor() != first.paint.getColor());
    }

    @Test
    public void timeShownIsTheClockUnlessATimeWasTyped() throws Exception {
        RubikaPv pv = openNewChat(index(), "Ali Reza");
        // currentTime gives the clock as two digits, a colon and two digits.
        String clock = pv.currentTime();
        assertTrue(clock, clock.matches("\\d\\d:\\d\\d"));
        send(pv, "now", R.id.rubika_pv_send);
        // With isRtl set, the stored time is the clock passed through toPersianDigits, and it must
        // differ from the plain form.
        AppLauncherNavigator.isRtl = true;
        send(pv, "persian", R.id.rubika_pv_send);
        AppLauncherNavigator.isRtl = false;
        // A typed timeText replaces the clock for the messages that follow.
        AppLauncherNavigator.timeText = "9:15";
        send(pv, "typed", R.id.rubika_pv_send);
        // The clock may turn a minute while the messages go out.
        String later = pv.currentTime();
        String now = stringOf(pv, "SELECT messageTimePlace FROM message WHERE text=?", "now");
        assertTrue(now, now.equals(clock) || now.equals(later));
        String persian = stringOf(pv, "SELECT messageTimePlace FROM message WHERE text=?", "persian");
        assertTrue(persian, persian.equals(app.util.AppUtils.toPersianDigits(clock, true)) || persian.equals(app.util.AppUtils.toPersianDigits(later, true)));
        assertFalse(persian.equals(clock) || persian.equals(later));
        assertEquals("9:15", stringOf(pv, "SELECT messageTimePlace FROM message WHERE text=?", "typed"));
    }

    @Test
    public void chatRowInitialsTakeTheFirstLetterOfUpToTwoWords() {
        // Only the first two words count: a third word adds nothing, a single word gives one
        // letter and an empty name gives an empty string.
        assertEquals("A\u200cR", app.chat4.ChatAdapter.initials("Ali Reza Karimi"));
        assertEquals("A", app.chat4.ChatAdapter.initials("Ali"));
        assertEquals("", app.chat4.ChatAdapter.initials(""));
    }

    // ---- helpers ----

    static void settle() throws InterruptedException {
        // Twelve rounds of idling the main looper, with 5 ms real sleeps between them, let work
        // from other threads post back and then run. A final idle runs whatever the last sleep let
        // in.
        for (int i = 0; i < 12; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    static RubikaChatIndexActivity index() throws Exception {
        // setup drives the activity through create, start and resume and makes it visible.
        RubikaChatIndexActivity index = Robolectric.buildActivity(RubikaChatIndexActivity.class).setup().get();
        settle();
        // The chats come from the database off the main thread: the list has rows once they are in.
        for (int i = 0; list(index).getChildCount() == 0; i++) {
            // Gives up after 100 rounds, each with at least 60 ms of sleep.
            assertTrue("no chat rows", i < 100);
            settle();
        }
        return index;
    }

    /**
     * Finds the resumed page fragment, the one on screen, and lays its list out so that its
     * children exist.
     */
    static RecyclerView list(RubikaChatIndexActivity index) {
        ViewPager2 pager = index.findViewById(R.id.view_pager);
        for (Fragment page : index.getSupportFragmentManager().getFragments()) {
            if (page instanceof app.chat.ui.ChatTabHost && page.getView() != null && page.isResumed()) {
                RecyclerView list = page.getView().findViewById(R.id.list);
                layout(list);
                return list;
            }
        }
        // Reaching this point means no page is resumed; the message names the pager's current
        // item.
        throw new AssertionError("no page on screen at " + pager.getCurrentItem());
    }

    static void layout(RecyclerView list) {
        // A fixed box of 480 by 2000 pixels, so that rows up to that total height are bound as
        // children.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
    }

    static TextView nameView(View row) {
        TextView name = row.findViewById(R.id.fragment_chats_chat_name_tx);
        // The sponsored row uses a different name view id, so both ids are tried.
        return name != null ? name : row.findViewById(R.id.fragment_chats_chat1_name_tx);
    }

    /**
     * Returns null when no row matches, which tests use to check that a row is gone; row() asserts
     * instead.
     */
    static View findRow(RubikaChatIndexActivity index, String name) {
        RecyclerView list = list(index);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView view = nameView(list.getChildAt(i));
            if (view != null && view.getText().toString().equals(name)) return list.getChildAt(i);
        }
        return null;
    }

    static View row(RubikaChatIndexActivity index, String name) {
        View row = findRow(index, name);
        assertNotNull("no row " + name, row);
        return row;
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /**
     * Bubbles draw their text through a custom view, so its text field is read rather than a
     * TextView's.
     */
    static String bubbleText(View row) {
        return ((TelegramMeasurableText) row.findViewById(R.id.item_caption_text)).text.toString();
    }

    /**
     * A depth-first search of the view tree for a TextView whose text equals the given string
     * exactly.
     */
    static boolean hasText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    static View findEditText(Dialog dialog) {
        // Searches the dialog's decor view with MakersTest.find for an EditText.
        return find(dialog.getWindow().getDecorView(), android.widget.EditText.class);
    }

    /** The dialog fragment on top, whichever fragment manager shows it. */
    static DialogFragment dialogFragment(FragmentActivity activity) {
        DialogFragment last = lastDialog(activity.getSupportFragmentManager().getFragments());
        assertNotNull("no dialog", last);
        return last;
    }

    /**
     * Walks the fragments in manager order and recurses into each attached fragment's child
     * manager, so a dialog shown by a nested fragment counts. Later matches overwrite earlier
     * ones, so the last showing dialog in walk order wins.
     */
    static DialogFragment lastDialog(List<Fragment> fragments) {
        DialogFragment last = null;
        for (Fragment fragment : fragments) {
            if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null && ((DialogFragment) fragment).getDialog().isShowing()) last = (DialogFragment) fragment;
            // A null host means the fragment is not attached, and getChildFragmentManager would
            // throw in that state.
            DialogFragment child = fragment.getHost() == null ? null : lastDialog(fragment.getChildFragmentManager().getFragments());
            if (child != null) last = child;
        }
        return last;
    }

    /** Lays the form out and finds its photo button beside the preview, not on it. */
    static void photoButtonBesidePreview(DialogFragment form) {
        View view = form.requireView();
        // AT_MOST lets the form take its natural height, up to 2000 pixels, and it is then laid
        // out at that height.
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 480, view.getMeasuredHeight());
        View preview = view.findViewById(R.id.fragment_new_chat_profile_photo_preview_img);
        View button = view.findViewById(R.id.fragment_new_chat_insert_profile_photo_btn);
        // Either side is accepted as long as the two horizontal spans do not overlap.
        assertTrue(button.getLeft() >= preview.getRight() || button.getRight() <= preview.getLeft());
    }

    static void positive(Dialog dialog) throws Exception {
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }

    /**
     * Fills and saves the new-chat form; an empty unread string leaves the badge hidden. The form
     * is dismissed afterwards so the next dialogFragment lookup, which needs a showing dialog,
     * cannot return it.
     */
    static void newChat(RubikaChatIndexActivity index, String name, String unread, boolean mute) throws Exception {
        index.binding.btnChatMenu.performClick();
        settle();
        DialogFragment form = dialogFragment(index);
        View view = form.requireView();
        ((TextView) view.findViewById(R.id.fragment_new_chat_input_chat_name_text_input)).setText(name);
        ((TextView) view.findViewById(R.id.fragment_new_chat_number_of_unread_message_ed)).setText(unread);
        ((CompoundButton) view.findViewById(R.id.fragment_new_chat_mute_ckh)).setChecked(mute);
        view.findViewById(R.id.fragment_new_chat_add_chat_btn).performClick();
        settle();
        form.dismiss();
        settle();
    }

    /** Taps the chat's row and returns the intent it starts. */
    static Intent click(RubikaChatIndexActivity index, String name) throws Exception {
        row(index, name).performClick();
        Intent intent = null;
        // Polls up to 40 settle rounds for the row's click to start an activity.
        for (int i = 0; i < 40 && intent == null; i++) {
            settle();
            intent = shadowOf(index).getNextStartedActivity();
        }
        assertNotNull("nothing opened for " + name, intent);
        return intent;
    }

    /** Starts the screen as Android would and closes the notice it shows first. */
    static Activity start(Intent intent) throws Exception {
        // The class named by the intent's component decides which activity is built, so the same
        // helper serves private chats and groups.
        Activity screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        Dialog notice = ShadowDialog.getLatestDialog();
        // Each screen first shows a notice with this string. Dismissing it keeps later
        // getLatestDialog calls pointed at the test's own dialogs.
        assertEquals(screen.getString(R.string.forsendfromothersemoji), ((TextView) notice.findViewById(android.R.id.message)).getText().toString());
        notice.dismiss();
        TextView name = screen.findViewById(R.id.rubika_pv_name);
        String before = name.getText().toString();
        // Waits up to 40 rounds for the name view to change from its layout text, a sign that the
        // chat has been bound.
        for (int i = 0; i < 40 && name.getText().toString().equals(before); i++) settle();
        settle();
        return screen;
    }

    static Activity open(RubikaChatIndexActivity index, String name) throws Exception {
        return start(click(index, name));
    }

    static RubikaPv openNewChat(RubikaChatIndexActivity index, String name) throws Exception {
        newChat(index, name, "", false);
        return (RubikaPv) open(index, name);
    }

    /**
     * Repeats the steps of the group test: one member chat, the group form with the first contact
     * picked, then the group opened by name.
     */
    static Activity openNewGroup(RubikaChatIndexActivity index, String member, String name) throws Exception {
        newChat(index, member, "", false);
        index.binding.btnSetting.performClick();
        settle();
        View view = dialogFragment(index).requireView();
        RecyclerView contacts = view.findViewById(R.id.rc_select_contact);
        layout(contacts);
        contacts.getChildAt(0).performClick();
        ((TextView) view.findViewById(R.id.fragment_new_chat_input_chat_name_text_input)).setText(name);
        view.findViewById(R.id.fragment_new_chat_add_chat_btn).performClick();
        settle();
        return open(index, name);
    }

    /**
     * The button decides the side: rubika_pv_send sends as me and rubika_pv_emoji as the contact,
     * as the stored types show.
     */
    static void send(Activity screen, String text, int button) throws Exception {
        ((TextView) screen.findViewById(R.id.rubika_pv_input)).setText(text);
        screen.findViewById(button).performClick();
        settle();
    }

    /**
     * Builds a message with the time text 12:00 and sets its timestamp directly so the adapter's
     * date rows can be driven. The sender wraps a contact built with the same type and the name
     * Ali Reza.
     */
    static ChatMessage message(int type, String text, long timestamp) {
        ChatMessage message = new ChatMessage(type, text, 0, "12:00");
        message.timestamp = timestamp;
        message.sender = new app.chat2.ContactModel(new app.chat2.Contact(type, "Ali Reza", new ArrayList<>(List.of("x"))), new app.chat2.ContactStatus());
        return message;
    }

    static void menu(Activity screen, int item) throws Exception {
        // The more button shows the popup; the test then calls the item's listener directly
        // instead of clicking a menu row.
        screen.findViewById(R.id.rubika_pv_more).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(item));
        settle();
    }

    /** Plays the gallery and uCrop: the picked image comes back cropped into uCrop's output file. */
    static void pickAndCrop(Activity screen) throws Exception {
        // The first intent started for a result must be a GET_CONTENT pick. Its result is a Uri to
        // a 4 by 4 PNG in the cache.
        ShadowActivity shadow = shadowOf(screen);
        ShadowActivity.IntentForResult pick = shadow.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        File picked = new File(screen.getCacheDir(), "picked.png");
        writePng(picked);
        shadow.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        settle();
        // The app then starts uCrop. The test writes the cropped file at the output Uri the app
        // chose and returns that Uri in the extra that uCrop uses.
        ShadowActivity.IntentForResult crop = shadow.getNextStartedActivityForResult();
        Uri output = crop.intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        writePng(new File(output.getPath()));
        shadow.receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
        settle();
    }

    static void writePng(File file) throws Exception {
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The quality of 100 is ignored for PNG, which is lossless.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    static void swipeToStart(RecyclerView list, View row) throws Exception {
        // All events share the down time t and are spaced 10 ms apart. They move along the row's
        // middle from x 460 to x 20 in steps of 20 pixels.
        long t = SystemClock.uptimeMillis();
        float y = row.getTop() + row.getHeight() / 2f;
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 460, y, 0));
        for (int x = 440; x >= 20; x -= 20) {
            t += 10;
            list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, 20, y, 0));
        // Two seconds of fake time let the swipe's animation finish.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        settle();
    }

    static Cursor query(Activity screen, String sql, Object... args) {
        // Reads through the app's own database handle, so the queries see the rows the app has
        // written.
        return DbManager.converter.getInstance(screen).getOpenHelper().getReadableDatabase().query(sql, args);
    }

    static int count(Activity screen, String sql, Object... args) {
        try (Cursor cursor = query(screen, sql, args)) {
            // Counts rows: SELECT * returns one row per stored record.
            return cursor.getCount();
        }
    }

    static List<String> strings(Activity screen, String sql, Object... args) {
        List<String> values = new ArrayList<>();
        try (Cursor cursor = query(screen, sql, args)) {
            while (cursor.moveToNext()) values.add(cursor.getString(0));
        }
        return values;
    }

    static String stringOf(Activity screen, String sql, Object... args) {
        List<String> values = strings(screen, sql, args);
        // Fails unless exactly one row comes back, using the SQL as the failure message.
        assertEquals(sql, 1, values.size());
        return values.get(0);
    }

    static long longOf(Activity screen, String sql, Object... args) {
        // Parses the single value as a long, so a NULL column makes parseLong throw.
        return Long.parseLong(stringOf(screen, sql, args));
    }

    static int intValue(Activity screen, String sql, Object... args) {
        // Narrows by cast, which drops the high bits of values beyond the int range.
        return (int) longOf(screen, sql, args);
    }
}
