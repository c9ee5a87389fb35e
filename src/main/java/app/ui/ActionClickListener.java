/*
 * Routes a click to one of several actions chosen by the integer kind given at construction,
 * casting owner and payload to the types that branch expects. Kinds 0 and 1 close a popup or
 * forward a menu selection, and kind 2 opens a text-entry dialog. Kinds 3, 4, 7, 8 and the default
 * branch each build an item-editing dialog for the list entry at the tapped holder's position and
 * wire its controls to listeners that receive that position. Kind 5 starts the screen matching the
 * tapped entry's index, and kind 6 passes the tapped string to a callback. Each position is read
 * once per click, so an open dialog keeps targeting the index it was opened for even if the list
 * changes.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;

import pellemex.future.ir.zoodg.R;

import app.chat.ChatListAdapter;
import app.chat.listeners.ActivityHolder;
import app.chat.listeners.BackgroundLoader;
import app.chat.listeners.ChatBackgroundPicker;
import app.chat.listeners.ChatCheckListener;
import app.chat.listeners.ItemCheckListener;
import app.chat.listeners.ItemTextUpdater;
import app.chat.listeners.WhatsappBackgroundPicker;
import app.chat.listeners2.ChatItemClickListener;
import app.chat.listeners2.ChatTextWatcher;
import app.chat.listeners2.RadioCheckListener;
import app.chat.message.MessageItem;
import app.chat.message.StatusLabel;
import app.chat.message.StyledText;
import app.chat.model.CardRowHolder;
import app.chat.model.ChatAdapter;
import app.chat.model.ChatViewHolder;
import app.chat.model.IconHolder;
import app.chat.model.ItemListAdapter;
import app.chat.model.LinkItemHolder;
import app.chat.model.MediaHolder;
import app.chat.model.MessageAdapter;
import app.chat.model.MessageHolder;
import app.chat.model.StringCallback;
import app.chat.model.TextItemAdapter;
import app.chat.model.TextItemHolder;
import app.dispatch.AlertDialogBuilder;
import app.chat.callbacks.ChatCallbacks;
import app.listeners.DialogActionListener;
import app.listeners.DialogOkListener;
import app.listeners.EditTextDialogListener;
import app.menu.PopupMenuBuilder;
import app.view.PopupDismisser;

import pellemex.future.ir.zoodg.MainActivity;
import pellemex.future.ir.zoodg.googlefakesearch;
import pellemex.future.ir.zoodg.new_version.rubika.activities.RubikaChatIndexActivity;
import pellemex.future.ir.zoodg.old_version.messengers.activities.ChatPVGenerator;
import pellemex.future.ir.zoodg.old_version.messengers.activities.TelegramGroupGn;
import pellemex.future.ir.zoodg.old_version.messengers.activities.instagramDirect;
import pellemex.future.ir.zoodg.old_version.messengers.activities.iphone_msg1;
import pellemex.future.ir.zoodg.old_version.messengers.activities.smsSamsungV1;
import pellemex.future.ir.zoodg.old_version.messengers.activities.tgintero;
import pellemex.future.ir.zoodg.old_version.messengers.activities.whatsappPv_gen;
import pellemex.future.ir.zoodg.twitter_post;
import pellemex.future.ir.zoodg.video_call_whatsapp;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; any value outside 0 to 8 runs the default branch, which casts
     * owner to MessageAdapter.
     */
    public final int kind;
    /**
     * Object the click acts on; its real type depends on kind, e.g. a ChatListAdapter for kinds 5
     * and 6.
     */
    public final Object owner;
    /**
     * Per-kind extra data, usually the tapped view holder whose getPosition() picks the list
     * entry.
     */
    public final Object payload;

    /**
     * Fixes kind to 1 and builds the PopupMenuBuilder from the toolbar's context and the holder's
     * title up front, so every later click passes that same object as the selected item.
     */
    public ActionClickListener(PopupMenuHolder holder) {
        this.kind = 1;
        this.owner = holder;
        this.payload = new PopupMenuBuilder(holder.toolbar.getContext(), holder.title);
    }

    /**
     * Callers must pair kind with the owner and payload types its branch casts to; a mismatch only
     * shows up as a ClassCastException when the view is clicked.
     */
    public ActionClickListener(Object owner, int kind, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        Context context;
        Intent intent2;
        switch (this.kind) {
            case 0:
                ((PopupDismisser) payload).dismiss();
                return;
            case 1:
                PopupMenuHolder popupMenuHolder = (PopupMenuHolder) owner;
                Window.Callback callback = popupMenuHolder.callback;
                // The selection is forwarded only while a window callback exists and the holder
                // reports itself shown; otherwise the click does nothing.
                if (callback != null && popupMenuHolder.isShown) {
                    callback.onMenuItemSelected(0, (PopupMenuBuilder) payload);
                }
                return;
            case 2:
                googlefakesearch googlefakedearch = (googlefakesearch) owner;
                MessageAdapter messageAdapter3 = (MessageAdapter) payload;
                // The positive button's listener gets the EditText itself, the activity, the
                // adapter and mode 0, so the typed text is read when the button is pressed, not
                // here.
                AlertDialogBuilder builder = new AlertDialogBuilder((Context) googlefakedearch, R.style.Theme_AppCompat_Light_Dialog_Alert);
                EditText et = new EditText((Context) googlefakedearch);
                builder.setView((View) et);
                // ARGB hex: alpha 0x97 (151 of 255, about 59 percent opacity) on pure white,
                // giving a translucent hint.
                et.setHintTextColor(Color.parseColor("#97FFFFFF"));
                et.setHint("متن را اینجا وارد کنید");
                builder.setTitle("");
                builder.setPositiveButton("افزودن", new EditTextDialogListener(googlefakedearch, messageAdapter3, et, 0));
                builder.show();
                return;
            case 3:
                // The adapter's host must be a BackgroundLoader; its activity owns the items list
                // that this dialog edits.
                BackgroundLoader backgroundLoader = (BackgroundLoader) ((MessageAdapter) owner).host;
                MediaHolder mediaHolder = (MediaHolder) this.payload;
                // The discarded getClass() result only makes a null host fail here with a
                // NullPointerException, before any dialog is built.
                backgroundLoader.getClass();
                TelegramGroupGn telegramGroupGn = backgroundLoader.activity;

                Dialog dialog = new Dialog(telegramGroupGn);
                dialog.setContentView(R.layout.telegram_pv_optionmenu);

                Button btn_save = dialog.findViewById(R.id.editbutton);
                EditText edit_text = dialog.findViewById(R.id.edittx);
                RadioGroup radio_group = dialog.findViewById(R.id.readStatus);

                // Radio changes go to RadioCheckListener with mode 5 and the entry's position, so
                // read-status edits apply to that one item.
                radio_group.setOnCheckedChangeListener(new RadioCheckListener(mediaHolder.getPosition(), 5, telegramGroupGn));

                // The remove button's listener gets the dialog as well as the position (mode 10),
                // unlike the save button, which gets the text field (mode 11).
                dialog.findViewById(R.id.removetxbtn).setOnClickListener(new ChatItemClickListener(telegramGroupGn, mediaHolder.getPosition(), dialog, 10));

                btn_save.setOnClickListener(new ChatItemClickListener(telegramGroupGn, edit_text, mediaHolder.getPosition(), 11));

                // The entry at this position must be a StyledText; its spannable text seeds the
                // editor so saving starts from the current content.
                edit_text.setText(((StyledText) telegramGroupGn.items.get(mediaHolder.getPosition())).spannable);
                EditText time_edit = dialog.findViewById(R.id.timeclocktx);
                CheckBox time_chk = dialog.findViewById(R.id.timeclockCh);
                // The listener is attached before setChecked, so restoring the stored bold flag
                // calls ChatCheckListener whenever it differs from the checkbox's initial state.
                time_chk.setOnCheckedChangeListener(new ChatCheckListener(telegramGroupGn, time_edit, mediaHolder.getPosition(), 1));
                time_chk.setChecked(((StyledText) telegramGroupGn.items.get(mediaHolder.getPosition())).bold);

                // time_edit is never prefilled here; only text typed after the dialog opens
                // reaches the watcher.
                time_edit.addTextChangedListener(new ChatTextWatcher(mediaHolder.getPosition(), 5, telegramGroupGn));

                dialog.show();

                // The radio group is hidden after show() whenever the entry's underline flag is
                // false, so read-status choices appear only for entries with that flag set.
                if (!((StyledText) telegramGroupGn.items.get(mediaHolder.getPosition())).underline) {
                    radio_group.setVisibility(View.GONE);
                }
                return;
            case 4:
                // The activity comes from the ItemListAdapter's listener, and the entries are
                // MessageItem objects in its messages list.
                instagramDirect instagramDirect = (instagramDirect) ((ItemListAdapter) owner).listener.activity;
                MessageHolder messageHolder = (MessageHolder) payload;

                Dialog dialog2 = new Dialog(instagramDirect);
                dialog2.setContentView(R.layout.telegram_pv_optionmenu);
                Button btn_save2 = dialog2.findViewById(R.id.editbutton);
                EditText edit_text2 = dialog2.findViewById(R.id.edittx);
                RadioGroup radio_group2 = dialog2.findViewById(R.id.readStatus);

                // This dialog hides the radio group outright and attaches no radio listener.
                radio_group2.setVisibility(View.GONE);

                dialog2.findViewById(R.id.removetxbtn).setOnClickListener(new ChatItemClickListener(instagramDirect, messageHolder.getPosition(), dialog2, 12));

                btn_save2.setOnClickListener(new ChatItemClickListener(instagramDirect, messageHolder.getPosition(), edit_text2, 13));
                edit_text2.setText(((MessageItem) instagramDirect.messages.get(messageHolder.getPosition())).text);

                EditText time_edit2 = dialog2.findViewById(R.id.timeclocktx);
                CheckBox time_chk2 = dialog2.findViewById(R.id.timeclockCh);
                // The checkbox is hidden and gets no change listener, so restoring isSent below
                // only sets its hidden state and notifies nothing.
                time_chk2.setVisibility(View.GONE);
                time_chk2.setChecked(((MessageItem) instagramDirect.messages.get(messageHolder.getPosition())).isSent);

                // The time field stays visible and its edits go to ChatTextWatcher with mode 6 for
                // this position.
                time_edit2.addTextChangedListener(new ChatTextWatcher(messageHolder.getPosition(), 6, instagramDirect));

                dialog2.show();
                return;
            case 5:
                ChatListAdapter chatListAdapter = (ChatListAdapter) owner;
                // The adapter's callback must be a ChatCallbacks; its activity, cast to
                // MainActivity, launches the chosen screen.
                ChatCallbacks chatCallbacks = (ChatCallbacks) chatListAdapter.callback;
                // Opens the screen that belongs to the chosen entry
                switch (((StatusLabel) chatListAdapter.arrayList.get(((CardRowHolder) payload).getPosition())).index) {
                    case 1 -> {
                        MainActivity mainActivity = (MainActivity) chatCallbacks.activity;
                        // context and intent2 are assigned in every case that falls through to
                        // startActivity; the 12 and default cases return first, so both are always
                        // set when used.
                        context = (MainActivity) chatCallbacks.activity;
                        intent2 = new Intent(mainActivity, tgintero.class);
                    }
                    case 2 -> {
                        MainActivity mainActivity = (MainActivity) chatCallbacks.activity;
                        context = (MainActivity) chatCallbacks.activity;
                        intent2 = new Intent(mainActivity, RubikaChatIndexActivity.class);
                    }
                    case 3 -> {
                        MainActivity mainActivity = (MainActivity) chatCallbacks.activity;
                        context = (MainActivity) chatCallbacks.activity;
                        intent2 = new Intent(mainActivity, iphone_msg1.class);
                    }
                    case 4 -> {
                        MainActivity mainActivity = (MainActivity) chatCallbacks.activity;
                        context = (MainActivity) chatCallbacks.activity;
                        intent2 = new Intent(mainActivity, TelegramGroupGn.class);
                    }
                    case 5 -> {
                        MainActivity mainActivity = (MainActivity) chatCallbacks.activity;
                        context = (MainActivity) chatCallbacks.activity;
                        intent2 = new Intent(mainActivity, twitter_post.class);
                    }
                    case 6 -> {
                        MainActivity mainActivity = (MainActivity) chatCallbacks.activity;
                        context = (MainActivity) chatCallbacks.activity;
                        intent2 = new Intent(mainActivity, instagramDirect.class);
                    }
                    case 7 -> {
                        MainActivity mainActivity = (MainActivity) chatCallbacks.activity;
                        context = (MainActivity) chatCallbacks.activity;
                        intent2 = new Intent(mainActivity, smsSamsungV1.class);
                    }
                    case 8 -> {
                        MainActivity mainActivity = (MainActivity) chatCallbacks.activity;
                        context = (MainActivity) chatCallbacks.activity;
                        intent2 = new Intent(mainActivity, googlefakesearch.class);
                    }
                    case 11 -> {
                        MainActivity mainActivity = (MainActivity) chatCallbacks.activity;
                        context = (MainActivity) chatCallbacks.activity;
                        intent2 = new Intent(mainActivity, video_call_whatsapp.class);
                    }
                    case 12 -> {
                        MainActivity mainActivity = (MainActivity) chatCallbacks.activity;
                        // Index 12 starts no screen: it shows a confirmation dialog whose positive
                        // button gets MainActivity, mode 0 and this holder built with mode 2
                        // around the callbacks.
                        app.common.ActivityHolder activityCallback = new app.common.ActivityHolder(2, (Object) chatCallbacks);
                        mainActivity.getClass();
                        AlertDialogBuilder dialogBuilder = new AlertDialogBuilder((Context) mainActivity);
                        // The message says an advertising clip must be watched once to use this
                        // tool; the negative button only gets DialogOkListener(0).
                        dialogBuilder.params.message = "برای استفاده از این ابزار باید یک بار کلیپ تبلیغاتی ببینید";
                        dialogBuilder.setPositiveButton("استفاده", new DialogActionListener(mainActivity, 0, activityCallback));
                        dialogBuilder.setNegativeButton("لغو", new DialogOkListener(0));
                        dialogBuilder.show();
                        return;
                    }
                    // Indexes with no case, such as 9, 10 or 0, leave the click without effect.
                    default -> {
                        return;
                    }
                }
                context.startActivity(intent2);
                return;
            case 6:
                ChatListAdapter chatListAdapter2 = (ChatListAdapter) owner;
                ((StringCallback) chatListAdapter2.callback).onResult((String) chatListAdapter2.arrayList.get(((IconHolder) payload).getPosition()));
                return;
            case 7:
                // The TextItemAdapter's primaryListener supplies the activity whose messages list
                // holds the MessageItem being edited.
                ActivityHolder primaryListener = ((TextItemAdapter) owner).primaryListener;
                TextItemHolder textItemHolder = (TextItemHolder) payload;
                primaryListener.getClass();
                smsSamsungV1 samsungV1SmsActivity = primaryListener.activity;

                Dialog dialog3 = new Dialog(samsungV1SmsActivity);
                // This dialog uses a layout given by a raw resource id, and unlike the other
                // editing branches it looks up no radio group.
                dialog3.setContentView(2131558633);
                Button btn_save3 = dialog3.findViewById(R.id.editbutton);
                EditText edit_text3 = dialog3.findViewById(R.id.edittx);
                dialog3.findViewById(R.id.removetxbtn).setOnClickListener(new ChatItemClickListener(samsungV1SmsActivity, textItemHolder.getPosition(), dialog3, 15));
                btn_save3.setOnClickListener(new ChatItemClickListener(samsungV1SmsActivity, textItemHolder.getPosition(), edit_text3, 16));
                edit_text3.setText(((MessageItem) samsungV1SmsActivity.messages.get(textItemHolder.getPosition())).text);

                EditText time_edit3 = dialog3.findViewById(R.id.timeclocktx);
                CheckBox time_chk3 = dialog3.findViewById(R.id.timeclockCh);
                // Mode 2 on ChatCheckListener, with the time field, routes checkbox changes for
                // this activity; as elsewhere it is attached before the stored isSent value is
                // restored.
                time_chk3.setOnCheckedChangeListener(new ChatCheckListener(samsungV1SmsActivity, time_edit3, textItemHolder.getPosition(), 2));
                time_chk3.setChecked(((MessageItem) samsungV1SmsActivity.messages.get(textItemHolder.getPosition())).isSent);

                time_edit3.addTextChangedListener(new ChatTextWatcher(textItemHolder.getPosition(), 7, samsungV1SmsActivity));
                dialog3.show();
                return;
            case 8:
                // The ChatAdapter's callback supplies the activity whose items list holds
                // MessageItem entries.
                ChatBackgroundPicker chatBackgroundPicker = ((ChatAdapter) owner).callback;
                LinkItemHolder linkItemHolder = (LinkItemHolder) payload;
                chatBackgroundPicker.getClass();
                ChatPVGenerator chatPVGenerator = chatBackgroundPicker.activity;

                Dialog dialog4 = new Dialog(chatPVGenerator);
                dialog4.setContentView(R.layout.telegram_pv_optionmenu);
                Button btn_save4 = dialog4.findViewById(R.id.editbutton);
                EditText edit_text4 = dialog4.findViewById(R.id.edittx);
                RadioGroup radio_group3 = dialog4.findViewById(R.id.readStatus);

                // Radio listener mode 4, remove mode 8 and save mode 9 form this branch's set;
                // each listener gets the same position read from the holder.
                radio_group3.setOnCheckedChangeListener(new RadioCheckListener(linkItemHolder.getPosition(), 4, chatPVGenerator));

                dialog4.findViewById(R.id.removetxbtn).setOnClickListener(new ChatItemClickListener(chatPVGenerator, linkItemHolder.getPosition(), dialog4, 8));

                btn_save4.setOnClickListener(new ChatItemClickListener(chatPVGenerator, edit_text4, linkItemHolder.getPosition(), 9));

                edit_text4.setText(((MessageItem) chatPVGenerator.items.get(linkItemHolder.getPosition())).text);
                EditText time_edit4 = dialog4.findViewById(R.id.timeclocktx);
                CheckBox time_chk4 = dialog4.findViewById(R.id.timeclockCh);
                time_chk4.setOnCheckedChangeListener(new ChatCheckListener(chatPVGenerator, time_edit4, linkItemHolder.getPosition(), 0));
                time_chk4.setChecked(((MessageItem) chatPVGenerator.items.get(linkItemHolder.getPosition())).isSent);

                time_edit4.addTextChangedListener(new ChatTextWatcher(linkItemHolder.getPosition(), 4, chatPVGenerator));

                dialog4.show();
                return;
            default:
                // Handles kind 9 and every other unlisted kind; the MessageAdapter's host must be
                // a WhatsappBackgroundPicker.
                WhatsappBackgroundPicker whatsappBackgroundPicker = (WhatsappBackgroundPicker) ((MessageAdapter) owner).host;
                ChatViewHolder chatViewHolder = (ChatViewHolder) payload;
                whatsappBackgroundPicker.getClass();
                whatsappPv_gen whatsappActivity = whatsappBackgroundPicker.activity;

                Dialog dialog5 = new Dialog(whatsappActivity);
                dialog5.setContentView(R.layout.telegram_pv_optionmenu);
                Button btn_save5 = dialog5.findViewById(R.id.editbutton);
                EditText edit_text5 = dialog5.findViewById(R.id.edittx);
                RadioGroup radio_group4 = dialog5.findViewById(R.id.readStatus);

                // Here the radio, remove and time-field listeners receive the picker rather than
                // its activity, while the prefilled text comes from the activity's itemList.
                radio_group4.setOnCheckedChangeListener(new RadioCheckListener(chatViewHolder.getPosition(), 6, whatsappBackgroundPicker));

                dialog5.findViewById(R.id.removetxbtn).setOnClickListener(new ChatItemClickListener(whatsappBackgroundPicker, chatViewHolder.getPosition(), dialog5, 17));

                // Saving goes through ItemTextUpdater, which receives the position, the text field
                // and the picker.
                btn_save5.setOnClickListener(new ItemTextUpdater(chatViewHolder.getPosition(), edit_text5, whatsappBackgroundPicker));

                edit_text5.setText(((MessageItem) whatsappActivity.itemList.get(chatViewHolder.getPosition())).text);
                EditText time_edit5 = dialog5.findViewById(R.id.timeclocktx);
                CheckBox time_chk5 = dialog5.findViewById(R.id.timeclockCh);
                // ItemCheckListener is attached before setChecked, so restoring isSent notifies it
                // whenever the value differs from the initial state.
                time_chk5.setOnCheckedChangeListener(new ItemCheckListener(chatViewHolder.getPosition(), time_edit5, whatsappBackgroundPicker));
                time_chk5.setChecked(((MessageItem) whatsappActivity.itemList.get(chatViewHolder.getPosition())).isSent);

                time_edit5.addTextChangedListener(new ChatTextWatcher(chatViewHolder.getPosition(), 8, whatsappBackgroundPicker));

                dialog5.show();
                return;
        }
    }
}
