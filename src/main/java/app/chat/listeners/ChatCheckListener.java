/*
 * Responds to a checkbox in a message editor shared by three chat screens, chosen by type: 0 for
 * ChatPVGenerator, 1 for TelegramGroupGn and any other value for smsSamsungV1. Checking shows the
 * given EditText, prefills it from the message at position and sets a flag on that message;
 * unchecking hides the field and clears the flag. Each branch then tells its screen's adapter to
 * redraw. The activity passed in must be the class its type selects, or the cast throws a
 * ClassCastException.
 */
package app.chat.listeners;

import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import app.recycler.BaseListAdapter;

import app.chat.message.MessageItem;
import app.chat.message.StyledText;

import pellemex.future.ir.zoodg.old_version.messengers.activities.ChatPVGenerator;
import pellemex.future.ir.zoodg.old_version.messengers.activities.TelegramGroupGn;
import pellemex.future.ir.zoodg.old_version.messengers.activities.smsSamsungV1;

public final class ChatCheckListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Fixed at construction; it alone decides which screen class the activity is cast to.
     */
    public final int type;
    public final AppCompatActivity activity;

    public final EditText editText;

    /**
     * Index into the screen's message list, captured once, so if items are inserted or removed
     * before it the listener acts on a different message.
     */
    public final int position;

    public ChatCheckListener(AppCompatActivity appCompatActivity, EditText editText, int position, int type) {
        this.type = type;
        this.activity = appCompatActivity;
        this.editText = editText;
        this.position = position;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int position = this.position;
        int type = this.type;
        EditText editText = this.editText;
        Object obj = this.activity;
        switch (type) {
            case 0:
                ChatPVGenerator chatPVGenerator = (ChatPVGenerator) obj;
                int pvDefault = ChatPVGenerator.DEFAULT_VALUE;
                chatPVGenerator.getClass();
                if (isChecked) {
                    // 0 and 8 are View.VISIBLE and View.GONE, so the hidden field takes no space
                    // in the layout.
                    editText.setVisibility(0);
                    editText.setText(((MessageItem) chatPVGenerator.items.get(position)).sender);
                    ((MessageItem) chatPVGenerator.items.get(position)).isSent = true;
                } else {
                    editText.setVisibility(8);
                    ((MessageItem) chatPVGenerator.items.get(position)).isSent = false;
                }
                chatPVGenerator.adapter.refreshItemAndPrevious(position);
                return;
            case 1:
                TelegramGroupGn telegramGroupGn = (TelegramGroupGn) obj;
                int groupDefault = TelegramGroupGn.DEFAULT_VALUE;
                telegramGroupGn.getClass();
                if (isChecked) {
                    editText.setVisibility(0);
                    // On the group screen the field is filled from the item's url and the bold
                    // flag is toggled, not the sender and isSent used by the other two screens.
                    editText.setText(((StyledText) telegramGroupGn.items.get(position)).url);
                    ((StyledText) telegramGroupGn.items.get(position)).bold = true;
                } else {
                    editText.setVisibility(8);
                    ((StyledText) telegramGroupGn.items.get(position)).bold = false;
                }
                telegramGroupGn.adapter.onItemUpdated(position);
                return;
            default:
                smsSamsungV1 sms_samsung_v1 = (smsSamsungV1) obj;
                int noRequest = smsSamsungV1.NO_REQUEST;
                sms_samsung_v1.getClass();
                if (isChecked) {
                    editText.setVisibility(0);
                    editText.setText(((MessageItem) sms_samsung_v1.messages.get(position)).sender);
                    ((MessageItem) sms_samsung_v1.messages.get(position)).isSent = true;
                } else {
                    editText.setVisibility(8);
                    ((MessageItem) sms_samsung_v1.messages.get(position)).isSent = false;
                }
                // Redraws the changed row and, when there is one, the row just before it: for
                // position 3 that is rows 3 and 2, for position 0 only row 0.
                BaseListAdapter baseListAdapter = sms_samsung_v1.messageAdapter;
                baseListAdapter.notifyItemChanged(position);
                if (position > 0) {
                    baseListAdapter.notifyItemRangeChanged(position - 1, 1);
                    return;
                }
                return;
        }
    }
}
