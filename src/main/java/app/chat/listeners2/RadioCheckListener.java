/*
 * Handles a tick-status choice in a message options dialog for one list position, on one of
 * several chat screens chosen by kind. Kinds 0 to 3 store the chosen status 0, 1 or 2 in the
 * shared AppLauncherNavigator.messageStatus and in the message. They then refresh that row and
 * save the message model through the screen's view model. Kinds 4, 5 and any other kind work on
 * older generator screens. For them a no-tick choice resets MessageItem.version and acts on the
 * whole list, while one or two ticks set a field on that single item.
 */
package app.chat.listeners2;

import android.widget.RadioGroup;

import java.util.Iterator;

import pellemex.future.ir.zoodg.R;
import pellemex.future.ir.zoodg.new_version.rubika.activities.RubikaGroupActivity;
import pellemex.future.ir.zoodg.new_version.rubika.activities.RubikaPv;
import pellemex.future.ir.zoodg.new_version.whatsapp.activities.WhatsappGroupActivity;
import pellemex.future.ir.zoodg.new_version.whatsapp.activities.WhatsappPvVer2;
import pellemex.future.ir.zoodg.old_version.messengers.activities.ChatPVGenerator;
import pellemex.future.ir.zoodg.old_version.messengers.activities.TelegramGroupGn;
import pellemex.future.ir.zoodg.old_version.messengers.activities.whatsappPv_gen;

import app.chat.message.MessageItem;
import app.chat.message.StyledText;
import app.chat.model.ChatAdapter;
import app.chat.message.ChatMessage;
import app.chat.listeners.WhatsappBackgroundPicker;
import app.navigation.AppLauncherNavigator;
import app.whatsapp.actions.GroupChatActions;
import app.whatsapp.actions.PvChatActions;

public final class RadioCheckListener implements RadioGroup.OnCheckedChangeListener {
    /**
     * Picks the owner type: 0 GroupChatListener, 1 PvDialogCallbacks, 2 GroupChatActions, 3
     * PvChatActions, 4 ChatPVGenerator, 5 TelegramGroupGn, and anything else
     * WhatsappBackgroundPicker. An owner of the wrong type makes the cast throw.
     */
    public final int kind;
    public final Object owner;
    /**
     * Index of the message the dialog was opened for. It must still be valid in the screen's list
     * when a choice is made.
     */
    public final int position;

    /**
     * The arguments come in the order position, kind, owner.
     */
    public RadioCheckListener(int i, int i2, Object obj) {
        kind = i2;
        owner = obj;
        position = i;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        int i2 = kind;
        int i3 = position;
        Object obj = owner;
        switch (i2) {
            case 0: {
                final GroupChatListener groupChatListener = (GroupChatListener)obj;
                final RubikaGroupActivity rubikaGroupActivity = groupChatListener.activity;
                // Writing messageStatus also changes the default status of later messages, because
                // GroupChatListener passes it to each new ChatMessage.
                if (i == R.id.notick) {
                    AppLauncherNavigator.messageStatus = 0;
                    ((ChatMessage)rubikaGroupActivity.messages.get(i3)).status = 0;
                    rubikaGroupActivity.adapter.updateItem(i3);
                }
                else if (i == R.id.onetick) {
                    AppLauncherNavigator.messageStatus = 1;
                    ((ChatMessage)rubikaGroupActivity.messages.get(i3)).status = 1;
                    rubikaGroupActivity.adapter.updateItem(i3);
                }
                else if (i == R.id.twotick) {
                    AppLauncherNavigator.messageStatus = 2;
                    ((ChatMessage)rubikaGroupActivity.messages.get(i3)).status = 2;
                    rubikaGroupActivity.adapter.updateItem(i3);
                }
                ((ChatMessage)rubikaGroupActivity.messages.get(i3)).model.tickState.tickState = ((ChatMessage)rubikaGroupActivity.messages.get(i3)).status;
                rubikaGroupActivity.fileViewModel.updateMessage(((ChatMessage)rubikaGroupActivity.messages.get(i3)).model);
                return;
            }
            case 4: {
                final ChatPVGenerator chatPVGenerator = (ChatPVGenerator)obj;
                final int initialSelection = ChatPVGenerator.DEFAULT_VALUE;
                chatPVGenerator.getClass();
                // With no tick, every item's timestamp is set to 0, not just the item at i3, and
                // the method returns before the single-row refresh.
                if (i == R.id.notick) {
                    MessageItem.version = 0;
                    final ChatAdapter listAdapter = chatPVGenerator.adapter;
                    final Iterator iterator = listAdapter.items.iterator();
                    while (iterator.hasNext()) {
                        ((MessageItem)iterator.next()).timestamp = 0;
                    }
                    listAdapter.notifyDataSetChanged();
                    return;
                }
                // Kind 4 keeps the tick count in MessageItem.timestamp, so 1 or 2 is stored here,
                // not a time. Any id other than the three tick buttons returns with no change.
                if (i == R.id.onetick) {
                    ((MessageItem)chatPVGenerator.items.get(i3)).timestamp = 1;
                }
                else {
                    if (i != R.id.twotick) {
                        return;
                    }
                    ((MessageItem)chatPVGenerator.items.get(i3)).timestamp = 2;
                }
                chatPVGenerator.adapter.refreshItemAndPrevious(i3);
                return;
            }
            // Same steps as kind 0, on the RubikaPv screen of a PvDialogCallbacks.
            case 1: {
                final PvDialogCallbacks pvDialogCallbacks = (PvDialogCallbacks)obj;
                final RubikaPv rubikaPv = pvDialogCallbacks.activity;
                if (i == R.id.notick) {
                    AppLauncherNavigator.messageStatus = 0;
                    ((ChatMessage)rubikaPv.messages.get(i3)).status = 0;
                    rubikaPv.adapter.updateItem(i3);
                }
                else if (i == R.id.onetick) {
                    AppLauncherNavigator.messageStatus = 1;
                    ((ChatMessage)rubikaPv.messages.get(i3)).status = 1;
                    rubikaPv.adapter.updateItem(i3);
                }
                else if (i == R.id.twotick) {
                    AppLauncherNavigator.messageStatus = 2;
                    ((ChatMessage)rubikaPv.messages.get(i3)).status = 2;
                    rubikaPv.adapter.updateItem(i3);
                }
                ((ChatMessage)rubikaPv.messages.get(i3)).model.tickState.tickState = ((ChatMessage)rubikaPv.messages.get(i3)).status;
                rubikaPv.fileViewModel.updateMessage(((ChatMessage)rubikaPv.messages.get(i3)).model);
                return;
            }
            case 5: {
                final TelegramGroupGn telegramGroupGn = (TelegramGroupGn)obj;
                final int defaultValue = TelegramGroupGn.DEFAULT_VALUE;
                telegramGroupGn.getClass();
                // Kind 5 stores the tick count in StyledText.start. No tick instead resets
                // MessageItem.version and calls clearSelections without changing any single item.
                if (i == R.id.notick) {
                    MessageItem.version = 0;
                    telegramGroupGn.adapter.clearSelections();
                    return;
                }
                if (i == R.id.onetick) {
                    ((StyledText)telegramGroupGn.items.get(i3)).start = 1;
                }
                else {
                    if (i != R.id.twotick) {
                        return;
                    }
                    ((StyledText)telegramGroupGn.items.get(i3)).start = 2;
                }
                telegramGroupGn.adapter.onItemUpdated(i3);
                return;
            }
            // Same steps as kind 0, for WhatsappPvVer2, but the model is saved through
            // mediaViewModel.
            case 3: {
                final PvChatActions pvChatActions = (PvChatActions)obj;
                final WhatsappPvVer2 whatsappPvVer2 = pvChatActions.activity;
                if (i == R.id.notick) {
                    AppLauncherNavigator.messageStatus = 0;
                    ((ChatMessage)whatsappPvVer2.messages.get(i3)).status = 0;
                    whatsappPvVer2.adapter.updateItem(i3);
                }
                else if (i == R.id.onetick) {
                    AppLauncherNavigator.messageStatus = 1;
                    ((ChatMessage)whatsappPvVer2.messages.get(i3)).status = 1;
                    whatsappPvVer2.adapter.updateItem(i3);
                }
                else if (i == R.id.twotick) {
                    AppLauncherNavigator.messageStatus = 2;
                    ((ChatMessage)whatsappPvVer2.messages.get(i3)).status = 2;
                    whatsappPvVer2.adapter.updateItem(i3);
                }
                ((ChatMessage)whatsappPvVer2.messages.get(i3)).model.tickState.tickState = ((ChatMessage)whatsappPvVer2.messages.get(i3)).status;
                whatsappPvVer2.mediaViewModel.updateMessage(((ChatMessage)whatsappPvVer2.messages.get(i3)).model);
                return;
            }
            // Same steps as kind 0, for WhatsappGroupActivity, also saved through mediaViewModel.
            case 2: {
                final GroupChatActions groupChatActions = (GroupChatActions)obj;
                final WhatsappGroupActivity whatsappGroupActivity = groupChatActions.activity;
                if (i == R.id.notick) {
                    AppLauncherNavigator.messageStatus = 0;
                    ((ChatMessage)whatsappGroupActivity.messages.get(i3)).status = 0;
                    whatsappGroupActivity.adapter.updateItem(i3);
                }
                else if (i == R.id.onetick) {
                    AppLauncherNavigator.messageStatus = 1;
                    ((ChatMessage)whatsappGroupActivity.messages.get(i3)).status = 1;
                    whatsappGroupActivity.adapter.updateItem(i3);
                }
                else if (i == R.id.twotick) {
                    AppLauncherNavigator.messageStatus = 2;
                    ((ChatMessage)whatsappGroupActivity.messages.get(i3)).status = 2;
                    whatsappGroupActivity.adapter.updateItem(i3);
                }
                ((ChatMessage)whatsappGroupActivity.messages.get(i3)).model.tickState.tickState = ((ChatMessage)whatsappGroupActivity.messages.get(i3)).status;
                whatsappGroupActivity.mediaViewModel.updateMessage(((ChatMessage)whatsappGroupActivity.messages.get(i3)).model);
                return;
            }
            // Every kind not listed above ends up here, so an unknown kind casts owner to
            // WhatsappBackgroundPicker. As in kind 4, the tick count goes into
            // MessageItem.timestamp. Here, though, no tick calls clearSelections instead of
            // zeroing each item.
            default: {
                final WhatsappBackgroundPicker whatsappBackgroundPicker = (WhatsappBackgroundPicker)obj;
                final whatsappPv_gen whatsappPv_gen = whatsappBackgroundPicker.activity;
                if (i == R.id.notick) {
                    MessageItem.version = 0;
                    whatsappPv_gen.listAdapter.clearSelections();
                    return;
                }
                if (i == R.id.onetick) {
                    ((MessageItem)whatsappPv_gen.itemList.get(i3)).timestamp = 1;
                }
                else {
                    if (i != R.id.twotick) {
                        return;
                    }
                    ((MessageItem)whatsappPv_gen.itemList.get(i3)).timestamp = 2;
                }
                whatsappPv_gen.listAdapter.onItemUpdated(i3);
            }
        }
    }
}
