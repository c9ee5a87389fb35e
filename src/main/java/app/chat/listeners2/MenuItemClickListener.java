/*
 * Handles clicks on the overflow popup of four chat screens, and kind picks which activity class
 * the stored activity is cast to. Each case compares the clicked item's id against fixed ids. It
 * can capture the root view, open a confirm dialog or an explanatory dialog, open a contact
 * picker, open a background-picker dialog, flip a send flag or ask for text. Every positive button
 * and callback gets a screen-specific listener, so the actual work happens later in those
 * listeners. No case consumes the click.
 */
package app.chat.listeners2;

import android.app.Dialog;
import android.view.MenuItem;
import android.widget.PopupMenu;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.whatsapp.actions.GroupCallbackHandler;
import app.whatsapp.actions.GroupChatActions;
import app.whatsapp.actions.GroupClickHandler;
import app.whatsapp.actions.GroupDialogClickHandler;
import app.whatsapp.actions.PvBackgroundListener;
import app.whatsapp.actions.PvDialogClickListener;
import app.whatsapp.actions.PvMenuClickListener;
import app.chat.ChatListAdapter;
import app.dispatch.AlertDialogBuilder;
import app.dialog.ContactGroupFragment;
import app.listeners.DialogOkListener;

import app.capture.ViewUtils;

import pellemex.future.ir.zoodg.new_version.rubika.activities.RubikaGroupActivity;
import pellemex.future.ir.zoodg.new_version.rubika.activities.RubikaPv;
import pellemex.future.ir.zoodg.new_version.whatsapp.activities.WhatsappGroupActivity;
import pellemex.future.ir.zoodg.new_version.whatsapp.activities.WhatsappPvVer2;

public final class MenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    /**
     * Must agree with the runtime class of activity: 0 needs RubikaGroupActivity, 1 RubikaPv, 2
     * WhatsappGroupActivity, and any other value WhatsappPvVer2. A mismatch fails with
     * ClassCastException at the cast.
     */
    public final int kind;
    public final AppCompatActivity activity;
    /**
     * The item captured at construction; only its checked state is read, never that of the clicked
     * item.
     */
    public final MenuItem menuItem;

    public MenuItemClickListener(AppCompatActivity activity, MenuItem menuItem, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.menuItem = menuItem;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        // The local copy shadows the field; the toggle branches read isChecked from it rather than
        // from the clicked item.
        MenuItem menuItem = this.menuItem;
        // kind selects the host screen: 0 Rubika group, 1 Rubika private chat, 2 WhatsApp group, otherwise WhatsApp private chat
        switch (kind) {
            case 0:
                RubikaGroupActivity rubikaGroupActivity = (RubikaGroupActivity)activity;
                // Ids are compared with an if-else chain, so an id that matches none of the values
                // just falls through to the return.
                int id = item.getItemId();
                if (id == 2131362541) {
                    // Captures the decor view's root, so the whole window is captured, not only
                    // the chat list.
                    ViewUtils.captureScreen(rubikaGroupActivity.getWindow().getDecorView().getRootView());
                }
                else if (id == 2131361998) {
                    // On confirmation, ClearChatConfirmListener kind 0 deletes the chat's stored
                    // messages and swaps in an empty adapter list. The negative button only gets a
                    // DialogOkListener whose number differs in each case.
                    AlertDialogBuilder builder = new AlertDialogBuilder(rubikaGroupActivity).setTitle("\u0622\u06cc\u0627 \u0645\u0637\u0645\u0626\u0646 \u0647\u0633\u062a\u06cc\u062f \u0645\u06cc\u062e\u0648\u0627\u0647\u06cc\u062f \u067e\u06cc\u0627\u0645\u0627\u06cc \u0627\u06cc\u0646 \u0686\u062a \u0631\u0627 \u067e\u0627\u06a9 \u06a9\u0646\u06cc\u062f \u061f");
                    builder.setNegativeButton("\u0646\u0647 \u063a\u0644\u0637 \u06a9\u0646\u0645", new DialogOkListener(2));
                    builder.setPositiveButton("\u0628\u0644\u0647 \u067e\u0627\u06a9 \u06a9\u0646", new ClearChatConfirmListener(rubikaGroupActivity, 0));
                    builder.show();
                }
                else if (id == 2131362277) {
                    // Opens a ContactGroupFragment over the activity's selectedItems list.
                    // GroupChatListener kind 0 receives the result.
                    new ContactGroupFragment(rubikaGroupActivity.selectedItems, new GroupChatListener(rubikaGroupActivity, 0)).show(rubikaGroupActivity.getSupportFragmentManager(), null);
                }
                else if (id == 2131361935) {
                    // The message is set directly on params instead of through a setter. The
                    // positive button reaches ClearChatConfirmListener kind 1, which checks
                    // premium state before acting.
                    AlertDialogBuilder builder = new AlertDialogBuilder(rubikaGroupActivity);
                    builder.params.message = "\u0628\u0627 \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0627\u0632 \u0627\u06cc\u0646 \u0628\u0632\u0627\u0631 \u0634\u0645\u0627 \u0627\u0628\u062a\u062f\u0627 \u0686\u062a \u0647\u0627\u06cc \u062e\u0648\u062f \u0648 \u0645\u062e\u0627\u0637\u0628 \u0631\u0627 \u06a9\u0627\u0645\u0644 \u0645\u06cc \u0646\u0648\u06cc\u0633\u06cc\u062f \u0633\u067e\u0633 \u0631\u0648\u06cc \u0627\u06cc\u0646 \u06af\u0632\u06cc\u0646\u0647 \u06a9\u0644\u06cc\u06a9 \u0645\u06cc \u06a9\u0646\u06cc\u062f \u0648 \u0686\u062a \u0647\u0627 \u067e\u0627\u06a9 \u0645\u06cc \u0634\u0648\u0646\u062f \u067e\u0633 \u0627\u0632 \u0627\u0646 \u0647\u0631 \u0686\u062a\u06cc \u06a9\u0647 \u0634\u0645\u0627 \u0628\u0646\u0648\u06cc\u0633\u06cc\u062f \u067e\u0627\u0633\u062e\u06cc \u06a9\u0647 \u0642\u0628\u0644\u0627 \u0646\u0648\u0634\u062a\u06cc\u062f \u0627\u0631\u0633\u0627\u0644 \u0645\u06cc \u0634\u0648\u062f \u0628\u0631\u0627\u06cc \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0627\u0632 \u0627\u06cc\u0646 \u0642\u0627\u0628\u0644\u06cc\u062a \u0628\u0627\u06cc\u062f \u06cc\u0627 \u0627\u0634\u062a\u0631\u0627\u06a9 \u0637\u0644\u0627\u06cc\u06cc \u062f\u0627\u0634\u062a\u0647 \u0628\u0627\u0634\u06cc\u062f \u06cc\u0627 \u06cc\u06a9 \u0648\u06cc\u062f\u06cc\u0648 \u062a\u0628\u0644\u06cc\u063a\u0627\u062a\u06cc \u0628\u0628\u06cc\u0646\u06cc\u062f. ";
                    builder.setPositiveButton("\u0627\u0633\u062a\u0641\u0627\u062f\u0647", new ClearChatConfirmListener(rubikaGroupActivity, 1));
                    builder.setNegativeButton("\u0644\u063a\u0648", new DialogOkListener(3));
                    builder.show();
                }
                else if (id == 2131361988) {
                    // Builds a plain Dialog from a layout and wires one of its views to
                    // GroupToolbarClickListener kind 6. A horizontal RecyclerView in it shows the
                    // background names below.
                    Dialog dialog = new Dialog(rubikaGroupActivity);
                    dialog.setContentView(2131558628);
                    dialog.setContentView(2131558628);
                    dialog.findViewById(2131362569).setOnClickListener(new GroupToolbarClickListener(rubikaGroupActivity, 6));
                    RecyclerView recycler = dialog.findViewById(2131362566);
                    // Eight file names, in a fixed order that sets the display order in the
                    // picker. Adding a name here only affects this case; the other three cases
                    // keep their own copies of the list.
                    ArrayList<String> backgroundS = new ArrayList<>();
                    backgroundS.add("car.jpg");
                    backgroundS.add("dark.jpg");
                    backgroundS.add("flow.jpg");
                    backgroundS.add("green.jpg");
                    backgroundS.add("heart.jpg");
                    backgroundS.add("material.jpg");
                    backgroundS.add("pat.jpg");
                    backgroundS.add("war.jpg");
                    // ChatListAdapter is given mode 5 and a GroupActivityCallbacks of kind 3,
                    // which receives the chosen background.
                    ChatListAdapter adapter = new ChatListAdapter(backgroundS, rubikaGroupActivity, new GroupActivityCallbacks(rubikaGroupActivity, 3), 5);
                    // HORIZONTAL with reverseLayout false, so the names run left to right in list
                    // order.
                    recycler.setLayoutManager(new LinearLayoutManager(rubikaGroupActivity, RecyclerView.HORIZONTAL, false));
                    recycler.setAdapter(adapter);
                    dialog.show();
                }
                else if (id == 2131362699) {
                    // Sets the flag to the inverse of the stored item's current checked state. For
                    // example, checked true gives acceptMessages false. The check mark itself is
                    // not changed here.
                    rubikaGroupActivity.acceptMessages = !menuItem.isChecked();
                }
                else if (id == 2131362275) {
                    // Asks for text through the activity's showEditDialog, and GroupChatListener
                    // kind 1 handles what is entered.
                    rubikaGroupActivity.showEditDialog("\u0644\u0637\u0641\u0627 \u0645\u062a\u0646 \u0645\u0648\u0631\u062f \u0646\u0638\u0631 \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f", "\u062a\u0648\u062c\u0647", new GroupChatListener(rubikaGroupActivity, 1));
                }
                // False tells the popup the click was not consumed. This holds for matched and
                // unmatched ids alike and ends the case, so no break is needed.
                return false;
            case 1:
                // Rubika private chat has no branches for the contact-picker id or the text-input
                // id, so those items do nothing on this screen.
                RubikaPv rubikaPv = (RubikaPv) activity;
                id = item.getItemId();
                if (id == 2131362541) {
                    ViewUtils.captureScreen(rubikaPv.getWindow().getDecorView().getRootView());
                }
                else if (id == 2131361998) {
                    AlertDialogBuilder builder = new AlertDialogBuilder(rubikaPv).setTitle("\u0622\u06cc\u0627 \u0645\u0637\u0645\u0626\u0646 \u0647\u0633\u062a\u06cc\u062f \u0645\u06cc\u062e\u0648\u0627\u0647\u06cc\u062f \u067e\u06cc\u0627\u0645\u0627\u06cc \u0627\u06cc\u0646 \u0686\u062a \u0631\u0627 \u067e\u0627\u06a9 \u06a9\u0646\u06cc\u062f \u061f");
                    builder.setNegativeButton("\u0646\u0647 \u063a\u0644\u0637 \u06a9\u0646\u0645", new DialogOkListener(5));
                    // Clearing here goes through RubikaPvDialogListener kind 0 instead of
                    // ClearChatConfirmListener, because that listener only accepts a
                    // RubikaGroupActivity.
                    builder.setPositiveButton("\u0628\u0644\u0647 \u067e\u0627\u06a9 \u06a9\u0646", new RubikaPvDialogListener(rubikaPv, 0));
                    builder.show();
                }
                else if (id == 2131361935) {
                    AlertDialogBuilder builder = new AlertDialogBuilder(rubikaPv);
                    builder.params.message = "\u0628\u0627 \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0627\u0632 \u0627\u06cc\u0646 \u0628\u0632\u0627\u0631 \u0634\u0645\u0627 \u0627\u0628\u062a\u062f\u0627 \u0686\u062a \u0647\u0627\u06cc \u062e\u0648\u062f \u0648 \u0645\u062e\u0627\u0637\u0628 \u0631\u0627 \u06a9\u0627\u0645\u0644 \u0645\u06cc \u0646\u0648\u06cc\u0633\u06cc\u062f \u0633\u067e\u0633 \u0631\u0648\u06cc \u0627\u06cc\u0646 \u06af\u0632\u06cc\u0646\u0647 \u06a9\u0644\u06cc\u06a9 \u0645\u06cc \u06a9\u0646\u06cc\u062f \u0648 \u0686\u062a \u0647\u0627 \u067e\u0627\u06a9 \u0645\u06cc \u0634\u0648\u0646\u062f \u067e\u0633 \u0627\u0632 \u0627\u0646 \u0647\u0631 \u0686\u062a\u06cc \u06a9\u0647 \u0634\u0645\u0627 \u0628\u0646\u0648\u06cc\u0633\u06cc\u062f \u067e\u0627\u0633\u062e\u06cc \u06a9\u0647 \u0642\u0628\u0644\u0627 \u0646\u0648\u0634\u062a\u06cc\u062f \u0627\u0631\u0633\u0627\u0644 \u0645\u06cc \u0634\u0648\u062f \u0628\u0631\u0627\u06cc \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0627\u0632 \u0627\u06cc\u0646 \u0642\u0627\u0628\u0644\u06cc\u062a \u0628\u0627\u06cc\u062f \u06cc\u0627 \u0627\u0634\u062a\u0631\u0627\u06a9 \u0637\u0644\u0627\u06cc\u06cc \u062f\u0627\u0634\u062a\u0647 \u0628\u0627\u0634\u06cc\u062f \u06cc\u0627 \u06cc\u06a9 \u0648\u06cc\u062f\u06cc\u0648 \u062a\u0628\u0644\u06cc\u063a\u0627\u062a\u06cc \u0628\u0628\u06cc\u0646\u06cc\u062f. ";
                    // RubikaPvDialogListener kind 1 plays the role that ClearChatConfirmListener
                    // kind 1 plays for the group screen.
                    builder.setPositiveButton("\u0627\u0633\u062a\u0641\u0627\u062f\u0647", new RubikaPvDialogListener(rubikaPv, 1));
                    builder.setNegativeButton("\u0644\u063a\u0648", new DialogOkListener(6));
                    builder.show();
                }
                else if (id == 2131361988) {
                    Dialog dialog = new Dialog(rubikaPv);
                    dialog.setContentView(2131558628);
                    dialog.setContentView(2131558628);
                    // Same dialog layout and view ids as the group case, but the click goes to
                    // RubikaPvClickListener with kind 7 rather than 6.
                    dialog.findViewById(2131362569).setOnClickListener(new RubikaPvClickListener(rubikaPv, 7));
                    RecyclerView recycler = dialog.findViewById(2131362566);
                    ArrayList<String> backgroundS = new ArrayList<>();
                    backgroundS.add("car.jpg");
                    backgroundS.add("dark.jpg");
                    backgroundS.add("flow.jpg");
                    backgroundS.add("green.jpg");
                    backgroundS.add("heart.jpg");
                    backgroundS.add("material.jpg");
                    backgroundS.add("pat.jpg");
                    backgroundS.add("war.jpg");
                    // BackgroundListener kind 3 receives the chosen background for the private
                    // screen.
                    ChatListAdapter adapter = new ChatListAdapter(backgroundS, rubikaPv, new BackgroundListener(rubikaPv, 3), 5);
                    recycler.setLayoutManager(new LinearLayoutManager(rubikaPv, RecyclerView.HORIZONTAL, false));
                    recycler.setAdapter(adapter);
                    dialog.show();
                }
                else if (id == 2131362699) {
                    // Same inversion as in the group case, applied to RubikaPv's own
                    // acceptMessages field.
                    rubikaPv.acceptMessages = !menuItem.isChecked();
                }
                return false;
            case 2:
                // The WhatsApp group case matches the same seven ids as the Rubika group case. Its
                // actions go to the app.whatsapp.actions handlers, and its flag is named
                // sendEnabled.
                WhatsappGroupActivity whatsappGroupActivity = (WhatsappGroupActivity)activity;
                id = item.getItemId();
                if (id == 2131362541) {
                    ViewUtils.captureScreen(whatsappGroupActivity.getWindow().getDecorView().getRootView());
                }
                else if (id == 2131361998) {
                    AlertDialogBuilder builder = new AlertDialogBuilder(whatsappGroupActivity).setTitle("\u0622\u06cc\u0627 \u0645\u0637\u0645\u0626\u0646 \u0647\u0633\u062a\u06cc\u062f \u0645\u06cc\u062e\u0648\u0627\u0647\u06cc\u062f \u067e\u06cc\u0627\u0645\u0627\u06cc \u0627\u06cc\u0646 \u0686\u062a \u0631\u0627 \u067e\u0627\u06a9 \u06a9\u0646\u06cc\u062f \u061f");
                    builder.setNegativeButton("\u0646\u0647 \u063a\u0644\u0637 \u06a9\u0646\u0645", new DialogOkListener(8));
                    // GroupDialogClickHandler kind 0 performs the clear after confirmation; kind 1
                    // below handles the explanatory dialog.
                    builder.setPositiveButton("\u0628\u0644\u0647 \u067e\u0627\u06a9 \u06a9\u0646", new GroupDialogClickHandler(whatsappGroupActivity, 0));
                    builder.show();
                }
                else if (id == 2131362277) {
                    // This screen passes its pendingItems list to the contact picker, where the
                    // Rubika group passes selectedItems. GroupChatActions kind 0 takes the result.
                    new ContactGroupFragment(whatsappGroupActivity.pendingItems, new GroupChatActions(whatsappGroupActivity, 0)).show(whatsappGroupActivity.getSupportFragmentManager(), null);
                }
                else if (id == 2131361935) {
                    AlertDialogBuilder builder = new AlertDialogBuilder(whatsappGroupActivity);
                    builder.params.message = "\u0628\u0627 \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0627\u0632 \u0627\u06cc\u0646 \u0628\u0632\u0627\u0631 \u0634\u0645\u0627 \u0627\u0628\u062a\u062f\u0627 \u0686\u062a \u0647\u0627\u06cc \u062e\u0648\u062f \u0648 \u0645\u062e\u0627\u0637\u0628 \u0631\u0627 \u06a9\u0627\u0645\u0644 \u0645\u06cc \u0646\u0648\u06cc\u0633\u06cc\u062f \u0633\u067e\u0633 \u0631\u0648\u06cc \u0627\u06cc\u0646 \u06af\u0632\u06cc\u0646\u0647 \u06a9\u0644\u06cc\u06a9 \u0645\u06cc \u06a9\u0646\u06cc\u062f \u0648 \u0686\u062a \u0647\u0627 \u067e\u0627\u06a9 \u0645\u06cc \u0634\u0648\u0646\u062f \u067e\u0633 \u0627\u0632 \u0627\u0646 \u0647\u0631 \u0686\u062a\u06cc \u06a9\u0647 \u0634\u0645\u0627 \u0628\u0646\u0648\u06cc\u0633\u06cc\u062f \u067e\u0627\u0633\u062e\u06cc \u06a9\u0647 \u0642\u0628\u0644\u0627 \u0646\u0648\u0634\u062a\u06cc\u062f \u0627\u0631\u0633\u0627\u0644 \u0645\u06cc \u0634\u0648\u062f \u0628\u0631\u0627\u06cc \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0627\u0632 \u0627\u06cc\u0646 \u0642\u0627\u0628\u0644\u06cc\u062a \u0628\u0627\u06cc\u062f \u06cc\u0627 \u0627\u0634\u062a\u0631\u0627\u06a9 \u0637\u0644\u0627\u06cc\u06cc \u062f\u0627\u0634\u062a\u0647 \u0628\u0627\u0634\u06cc\u062f \u06cc\u0627 \u06cc\u06a9 \u0648\u06cc\u062f\u06cc\u0648 \u062a\u0628\u0644\u06cc\u063a\u0627\u062a\u06cc \u0628\u0628\u06cc\u0646\u06cc\u062f. ";
                    builder.setPositiveButton("\u0627\u0633\u062a\u0641\u0627\u062f\u0647", new GroupDialogClickHandler(whatsappGroupActivity, 1));
                    builder.setNegativeButton("\u0644\u063a\u0648", new DialogOkListener(9));
                    builder.show();
                }
                else if (id == 2131361988) {
                    Dialog dialog = new Dialog(whatsappGroupActivity);
                    dialog.setContentView(2131558628);
                    dialog.setContentView(2131558628);
                    // GroupClickHandler kind 6 handles the dialog view's click, matching the kind
                    // used in the Rubika group case.
                    dialog.findViewById(2131362569).setOnClickListener(new GroupClickHandler(whatsappGroupActivity, 6));
                    RecyclerView recycler = dialog.findViewById(2131362566);
                    ArrayList<String> backgroundS = new ArrayList<>();
                    backgroundS.add("car.jpg");
                    backgroundS.add("dark.jpg");
                    backgroundS.add("flow.jpg");
                    backgroundS.add("green.jpg");
                    backgroundS.add("heart.jpg");
                    backgroundS.add("material.jpg");
                    backgroundS.add("pat.jpg");
                    backgroundS.add("war.jpg");
                    // GroupCallbackHandler kind 3 receives the chosen background name.
                    ChatListAdapter adapter = new ChatListAdapter(backgroundS, whatsappGroupActivity, new GroupCallbackHandler(whatsappGroupActivity, 3), 5);
                    recycler.setLayoutManager(new LinearLayoutManager(whatsappGroupActivity, RecyclerView.HORIZONTAL, false));
                    recycler.setAdapter(adapter);
                    dialog.show();
                }
                else if (id == 2131362699) {
                    // Inverts the stored item's checked state into sendEnabled; unchecked false
                    // gives true.
                    whatsappGroupActivity.sendEnabled = !menuItem.isChecked();
                }
                else if (id == 2131362275) {
                    // Asks for text through showInputDialog; GroupChatActions kind 1 handles the
                    // entered text.
                    whatsappGroupActivity.showInputDialog("\u0644\u0637\u0641\u0627 \u0645\u062a\u0646 \u0645\u0648\u0631\u062f \u0646\u0638\u0631 \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f", "\u062a\u0648\u062c\u0647", new GroupChatActions(whatsappGroupActivity, 1));
                }
                return false;
            default:
                // Reached for kind 3 and for any value outside 0 to 2, so a wrong kind ends here
                // and fails on this cast if the activity is not a WhatsappPvVer2. Like the Rubika
                // private case, it has no contact-picker or text-input branch.
                WhatsappPvVer2 whatsappPvVer2 = (WhatsappPvVer2) activity;
                id = item.getItemId();
                if (id == 2131362541) {
                    ViewUtils.captureScreen(whatsappPvVer2.getWindow().getDecorView().getRootView());
                }
                else if (id == 2131361998) {
                    AlertDialogBuilder builder = new AlertDialogBuilder(whatsappPvVer2).setTitle("\u0622\u06cc\u0627 \u0645\u0637\u0645\u0626\u0646 \u0647\u0633\u062a\u06cc\u062f \u0645\u06cc\u062e\u0648\u0627\u0647\u06cc\u062f \u067e\u06cc\u0627\u0645\u0627\u06cc \u0627\u06cc\u0646 \u0686\u062a \u0631\u0627 \u067e\u0627\u06a9 \u06a9\u0646\u06cc\u062f \u061f");
                    builder.setNegativeButton("\u0646\u0647 \u063a\u0644\u0637 \u06a9\u0646\u0645", new DialogOkListener(11));
                    // PvDialogClickListener kind 0 clears this screen's chat on confirmation; kind
                    // 1 handles the explanatory dialog below.
                    builder.setPositiveButton("\u0628\u0644\u0647 \u067e\u0627\u06a9 \u06a9\u0646", new PvDialogClickListener(whatsappPvVer2, 0));
                    builder.show();
                }
                else if (id == 2131361935) {
                    AlertDialogBuilder builder = new AlertDialogBuilder(whatsappPvVer2);
                    builder.params.message = "\u0628\u0627 \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0627\u0632 \u0627\u06cc\u0646 \u0628\u0632\u0627\u0631 \u0634\u0645\u0627 \u0627\u0628\u062a\u062f\u0627 \u0686\u062a \u0647\u0627\u06cc \u062e\u0648\u062f \u0648 \u0645\u062e\u0627\u0637\u0628 \u0631\u0627 \u06a9\u0627\u0645\u0644 \u0645\u06cc \u0646\u0648\u06cc\u0633\u06cc\u062f \u0633\u067e\u0633 \u0631\u0648\u06cc \u0627\u06cc\u0646 \u06af\u0632\u06cc\u0646\u0647 \u06a9\u0644\u06cc\u06a9 \u0645\u06cc \u06a9\u0646\u06cc\u062f \u0648 \u0686\u062a \u0647\u0627 \u067e\u0627\u06a9 \u0645\u06cc \u0634\u0648\u0646\u062f \u067e\u0633 \u0627\u0632 \u0627\u0646 \u0647\u0631 \u0686\u062a\u06cc \u06a9\u0647 \u0634\u0645\u0627 \u0628\u0646\u0648\u06cc\u0633\u06cc\u062f \u067e\u0627\u0633\u062e\u06cc \u06a9\u0647 \u0642\u0628\u0644\u0627 \u0646\u0648\u0634\u062a\u06cc\u062f \u0627\u0631\u0633\u0627\u0644 \u0645\u06cc \u0634\u0648\u062f \u0628\u0631\u0627\u06cc \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0627\u0632 \u0627\u06cc\u0646 \u0642\u0627\u0628\u0644\u06cc\u062a \u0628\u0627\u06cc\u062f \u06cc\u0627 \u0627\u0634\u062a\u0631\u0627\u06a9 \u0637\u0644\u0627\u06cc\u06cc \u062f\u0627\u0634\u062a\u0647 \u0628\u0627\u0634\u06cc\u062f \u06cc\u0627 \u06cc\u06a9 \u0648\u06cc\u062f\u06cc\u0648 \u062a\u0628\u0644\u06cc\u063a\u0627\u062a\u06cc \u0628\u0628\u06cc\u0646\u06cc\u062f. ";
                    builder.setPositiveButton("\u0627\u0633\u062a\u0641\u0627\u062f\u0647", new PvDialogClickListener(whatsappPvVer2, 1));
                    builder.setNegativeButton("\u0644\u063a\u0648", new DialogOkListener(12));
                    builder.show();
                }
                else if (id == 2131361988) {
                    Dialog dialog = new Dialog(whatsappPvVer2);
                    dialog.setContentView(2131558628);
                    dialog.setContentView(2131558628);
                    // PvMenuClickListener kind 7 handles the dialog view's click, and
                    // PvBackgroundListener kind 3 below takes the chosen background.
                    dialog.findViewById(2131362569).setOnClickListener(new PvMenuClickListener(whatsappPvVer2, 7));
                    RecyclerView recycler = dialog.findViewById(2131362566);
                    ArrayList<String> backgroundS = new ArrayList<>();
                    backgroundS.add("car.jpg");
                    backgroundS.add("dark.jpg");
                    backgroundS.add("flow.jpg");
                    backgroundS.add("green.jpg");
                    backgroundS.add("heart.jpg");
                    backgroundS.add("material.jpg");
                    backgroundS.add("pat.jpg");
                    backgroundS.add("war.jpg");
                    ChatListAdapter adapter = new ChatListAdapter(backgroundS, whatsappPvVer2, new PvBackgroundListener(whatsappPvVer2, 3), 5);
                    recycler.setLayoutManager(new LinearLayoutManager(whatsappPvVer2, RecyclerView.HORIZONTAL, false));
                    recycler.setAdapter(adapter);
                    dialog.show();
                }
                else if (id == 2131362699) {
                    // Inverts the stored item's checked state into this screen's sendEnabled
                    // field.
                    whatsappPvVer2.sendEnabled = !menuItem.isChecked();
                }
                // Returns false as every other case does, so the popup is never told the click was
                // handled.
                return false;
        }
    }
}
