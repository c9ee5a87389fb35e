/*
 * Carries out the confirm step of a per-message delete or edit dialog across several chat screens.
 * actionType chooses both the type that target is cast to and the operation. For deletes, view is
 * cast to a Dialog, which is dismissed afterwards; for edits it is cast to an EditText that holds
 * the replacement text. Cases 0 to 7 work on screens whose messages carry a stored model, so each
 * change goes through a view model as well as the adapter. Cases 8 to 16 and the default only
 * change an in-memory list and notify its adapter. position must be a valid index into that list.
 */
package app.chat.listeners2;

import android.app.Dialog;
import android.text.SpannableStringBuilder;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.vanniktech.emoji.EmojiEditText;

import app.chat.message.MessageItem;
import app.chat.message.StyledText;
import app.chat.model.ChatAdapter;
import app.chat.model.ItemListAdapter;
import app.chat.model.SimpleTextAdapter;
import app.chat.model.TextItemAdapter;
import app.chat.listeners.WhatsappBackgroundPicker;
import app.whatsapp.actions.GroupChatActions;
import app.whatsapp.actions.PvChatActions;

import pellemex.future.ir.zoodg.new_version.rubika.activities.RubikaGroupActivity;
import pellemex.future.ir.zoodg.new_version.rubika.activities.RubikaPv;
import pellemex.future.ir.zoodg.new_version.whatsapp.activities.WhatsappGroupActivity;
import pellemex.future.ir.zoodg.new_version.whatsapp.activities.WhatsappPvVer2;
import pellemex.future.ir.zoodg.old_version.messengers.activities.ChatPVGenerator;
import pellemex.future.ir.zoodg.old_version.messengers.activities.TelegramGroupGn;
import pellemex.future.ir.zoodg.old_version.messengers.activities.instagramDirect;
import pellemex.future.ir.zoodg.old_version.messengers.activities.iphone_msg1;
import pellemex.future.ir.zoodg.old_version.messengers.activities.smsSamsungV1;

public final class ChatItemClickListener implements View.OnClickListener {
    /**
     * The field is typed as KeyEvent.Callback because both Dialog and View implement it, so one
     * field can hold either the dialog or the input field.
     */
    public final KeyEvent.Callback view;
    public final Object target;
    public final int position;
    public final int actionType;

    public ChatItemClickListener(Object target, int position, KeyEvent.Callback view, int actionType) {
        this.actionType = actionType;
        this.target = target;
        this.position = position;
        this.view = view;
    }

    /**
     * Fills the same fields as the other constructor, with the arguments in a different order and
     * the view given as an EditText.
     */
    public ChatItemClickListener(Object target, EditText view, int position, int actionType) {
        this.actionType = actionType;
        this.target = target;
        this.view = view;
        this.position = position;
    }

    // actionType picks the screen and whether the message at position is deleted or edited
    @Override
    public final void onClick(View v) {
        int mId = position;
        KeyEvent.Callback view = this.view;
        Object obj = this.target;
        switch (actionType) {
            case 0: {
                // Cases 0 to 7 pair up as delete and edit for four screen types, reached through
                // GroupChatListener, PvDialogCallbacks, GroupChatActions and PvChatActions. Each
                // of these exposes an activity with messages, adapter and a view model.
                GroupChatListener holder = (GroupChatListener) obj;
                Dialog dialog = ((Dialog) view);
                RubikaGroupActivity activity = holder.activity;
                // The model at mId is looked up and deleted through the view model first, before
                // removeMessage is given the same index.
                activity.fileViewModel.deleteMessage(activity.messages.get(mId).model);
                holder.activity.adapter.removeMessage(mId);
                dialog.dismiss();
                return;
            }
            case 1: {
                GroupChatListener holder = (GroupChatListener) obj;
                EditText edtInput = ((EditText) view);
                holder.getClass();
                RubikaGroupActivity activity = holder.activity;
                // Copying the text into a new EmojiEditText yields the Editable that is kept for
                // display. The stored message gets only the plain string form.
                EmojiEditText editText = new EmojiEditText(activity);
                editText.setText(edtInput.getText());
                // This case and case 5 skip the update when the Editable is null. Cases 3 and 7
                // run the same steps without that check.
                if (editText.getText() != null) {
                    activity.messages.get(mId).text = editText.getText();
                    activity.adapter.updateItem(mId);
                    // The display text is set and the row redrawn first; only then is the model's
                    // text changed and saved.
                    activity.messages.get(mId).model.message.text = edtInput.getText().toString();
                    activity.fileViewModel.updateMessage(activity.messages.get(mId).model);
                }
                return;
            }
            case 2: {
                PvDialogCallbacks holder = (PvDialogCallbacks) obj;
                Dialog dialog = ((Dialog) view);
                RubikaPv activity = holder.activity;
                activity.fileViewModel.deleteMessage(activity.messages.get(mId).model);
                holder.activity.adapter.removeMessage(mId);
                dialog.dismiss();
                return;
            }
            case 3: {
                PvDialogCallbacks holder = (PvDialogCallbacks) obj;
                EditText edtInput = ((EditText) view);
                holder.getClass();
                RubikaPv activity = holder.activity;
                EmojiEditText editText = new EmojiEditText(activity);
                editText.setText(edtInput.getText());
                activity.messages.get(mId).text = editText.getText();
                activity.adapter.updateItem(mId);
                activity.messages.get(mId).model.message.text = edtInput.getText().toString();
                activity.fileViewModel.updateMessage(activity.messages.get(mId).model);
                return;
            }
            case 4: {
                // The same delete steps as case 0, except that these screens persist through
                // mediaViewModel instead of fileViewModel.
                GroupChatActions actions = (GroupChatActions) obj;
                Dialog dialog = ((Dialog) view);
                WhatsappGroupActivity activity = actions.activity;
                activity.mediaViewModel.deleteMessage(activity.messages.get(mId).model);
                actions.activity.adapter.removeMessage(mId);
                dialog.dismiss();
                return;
            }
            case 5: {
                GroupChatActions actions = (GroupChatActions) obj;
                EditText av = ((EditText) view);
                actions.getClass();
                WhatsappGroupActivity activity = actions.activity;
                EmojiEditText editText = new EmojiEditText(activity);
                editText.setText(av.getText());
                if (editText.getText() != null) {
                    activity.messages.get(mId).text = editText.getText();
                    activity.adapter.updateItem(mId);
                    activity.messages.get(mId).model.message.text = av.getText().toString();
                    activity.mediaViewModel.updateMessage(activity.messages.get(mId).model);
                }
                return;
            }
            case 6: {
                PvChatActions actions = (PvChatActions) obj;
                Dialog dialog = ((Dialog) view);
                WhatsappPvVer2 activity = actions.activity;
                activity.mediaViewModel.deleteMessage(activity.messages.get(mId).model);
                actions.activity.adapter.removeMessage(mId);
                dialog.dismiss();
                return;
            }
            case 7: {
                PvChatActions actions = (PvChatActions) obj;
                EditText av = ((EditText) view);
                actions.getClass();
                WhatsappPvVer2 activity = actions.activity;
                EmojiEditText editText = new EmojiEditText(activity);
                editText.setText(av.getText());
                activity.messages.get(mId).text = editText.getText();
                activity.adapter.updateItem(mId);
                activity.messages.get(mId).model.message.text = av.getText().toString();
                activity.mediaViewModel.updateMessage(activity.messages.get(mId).model);
                return;
            }
            case 8: {
                ChatPVGenerator generator = (ChatPVGenerator) obj;
                Dialog dialog = ((Dialog) view);
                ChatAdapter adapter = generator.adapter;
                // The item leaves the list before notifyItemRemoved, so the adapter's count
                // already matches when the removal is announced.
                adapter.items.remove(mId);
                adapter.notifyItemRemoved(mId);
                // The row above the removed one is bound again. For mId 4, row 3 is rebound with
                // count 1. At mId 0 there is no row above, so only the removal is signalled.
                if (mId > 0) {
                    adapter.notifyItemRangeChanged(mId - 1, 1);
                }
                dialog.dismiss();
                return;
            }
            case 9: {
                ChatPVGenerator generator = (ChatPVGenerator) obj;
                EditText av = ((EditText) view);
                int code = ChatPVGenerator.DEFAULT_VALUE;
                generator.getClass();
                ChatPVGenerator activity = generator;
                EmojiEditText editText = new EmojiEditText(activity);
                editText.setText(av.getText());
                ((MessageItem) activity.items.get(mId)).text = editText.getText();
                // The text is replaced in place, so the list size stays the same and only this row
                // and the one before it are refreshed.
                activity.adapter.refreshItemAndPrevious(mId);
                return;
            }
            case 10: {
                TelegramGroupGn telegramGroupGn = (TelegramGroupGn) obj;
                Dialog dialog = ((Dialog) view);
                // Removal and adapter notification are both left to removeItemAt here.
                telegramGroupGn.adapter.removeItemAt(mId);
                dialog.dismiss();
                return;
            }
            case 11: {
                TelegramGroupGn telegramGroupGn = (TelegramGroupGn) obj;
                EditText av = ((EditText) view);
                int code = TelegramGroupGn.DEFAULT_VALUE;
                telegramGroupGn.getClass();
                TelegramGroupGn activity = telegramGroupGn;
                EmojiEditText editText = new EmojiEditText(activity);
                // The Editable read back next is cast to SpannableStringBuilder, which is what a
                // TextView's default Editable.Factory produces. Any other Editable type would
                // throw ClassCastException.
                editText.setText(av.getText());
                ((StyledText) activity.items.get(mId)).spannable = (SpannableStringBuilder) editText.getText();
                activity.adapter.onItemUpdated(mId);
                return;
            }
            case 12: {
                instagramDirect thiz = (instagramDirect) obj;
                Dialog dialog = ((Dialog) view);
                ItemListAdapter adapter = thiz.messageAdapter;
                adapter.items.remove(mId);
                adapter.notifyItemRemoved(mId);
                if (mId > 0) {
                    // A count of 2 starting at mId - 1 rebinds the previous row and the row that
                    // now sits at mId, which is the message that used to follow. For example,
                    // removing index 3 rebinds rows 2 and 3.
                    adapter.notifyItemRangeChanged(mId - 1, 2);
                }
                dialog.dismiss();
                return;
            }
            case 13: {
                instagramDirect thiz = (instagramDirect) obj;
                EditText av = ((EditText) view);
                ((MessageItem) thiz.messages.get(mId)).text = av.getText().toString();
                // The text was stored as a plain String, not the Editable. The edited row is
                // refreshed, and the row above it too when one exists.
                thiz.messageAdapter.notifyItemChanged(mId);
                if (mId > 0) {
                    thiz.messageAdapter.notifyItemRangeChanged(mId - 1, 1);
                }
                return;
            }
            case 14: {
                // Here target is the adapter itself, not a screen, and the removal works on its
                // items list directly.
                SimpleTextAdapter adapter = (SimpleTextAdapter) obj;
                Dialog dialog = ((Dialog) view);
                int code = iphone_msg1.NO_REQUEST;
                adapter.items.remove(mId);
                adapter.notifyItemRemoved(mId);
                if (mId > 0) {
                    adapter.notifyItemRangeChanged(mId - 1, 1);
                }
                dialog.dismiss();
                return;
            }
            case 15: {
                smsSamsungV1 thiz = (smsSamsungV1) obj;
                Dialog dialog = ((Dialog) view);
                TextItemAdapter adapter = thiz.messageAdapter;
                adapter.items.remove(mId);
                adapter.notifyItemRemoved(mId);
                if (mId > 0) {
                    // The same two-row rebind as case 12, done on this screen's messageAdapter.
                    adapter.notifyItemRangeChanged(mId - 1, 2);
                }
                dialog.dismiss();
                return;
            }
            case 16: {
                smsSamsungV1 thiz = (smsSamsungV1) obj;
                EditText av = ((EditText) view);
                ((MessageItem) thiz.messages.get(mId)).text = av.getText().toString();
                thiz.messageAdapter.notifyItemChanged(mId);
                if (mId > 0) {
                    thiz.messageAdapter.notifyItemRangeChanged(mId - 1, 1);
                }
                return;
            }
            default: {
                // Every actionType above 16 is treated as a delete on the picker's activity list.
                WhatsappBackgroundPicker picker = (WhatsappBackgroundPicker) obj;
                Dialog dialog = ((Dialog) view);
                picker.activity.listAdapter.removeItemAt(mId);
                dialog.dismiss();
                return;
            }
        }
    }


}
