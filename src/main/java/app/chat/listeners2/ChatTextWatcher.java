/*
 * Writes what the user types in a field back onto one message, on every text change. Each call
 * receives the whole current text and stores it in a static shared value and in the message at
 * position, then refreshes that row. Cases 0 to 3 also persist the message through a view model.
 * Cases 4 to 7 and the default only touch in-memory lists. actionType picks how target is cast and
 * which field is written; beforeTextChanged and afterTextChanged do nothing.
 */
package app.chat.listeners2;

import android.text.Editable;
import android.text.TextWatcher;

import app.chat.message.MessageItem;
import app.chat.message.StyledText;
import app.chat2.MessageModel;
import app.chat.listeners.WhatsappBackgroundPicker;
import app.navigation.AppLauncherNavigator;
import app.whatsapp.actions.GroupChatActions;
import app.whatsapp.actions.PvChatActions;

import pellemex.future.ir.zoodg.new_version.rubika.activities.RubikaGroupActivity;
import pellemex.future.ir.zoodg.new_version.rubika.activities.RubikaPv;
import pellemex.future.ir.zoodg.new_version.whatsapp.activities.WhatsappGroupActivity;
import pellemex.future.ir.zoodg.new_version.whatsapp.activities.WhatsappPvVer2;
import pellemex.future.ir.zoodg.old_version.messengers.activities.ChatPVGenerator;
import pellemex.future.ir.zoodg.old_version.messengers.activities.TelegramGroupGn;
import pellemex.future.ir.zoodg.old_version.messengers.activities.instagramDirect;
import pellemex.future.ir.zoodg.old_version.messengers.activities.smsSamsungV1;

public final class ChatTextWatcher implements TextWatcher {
    public final int position;
    public final int actionType;
    public final Object target;


    public ChatTextWatcher(int position, int actionType, Object target) {
        this.actionType = actionType;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    // Copies the typed time into the shared setting and into the message at position
    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        int mId = position;
        Object obj = target;
        switch (actionType) {
            case 0: {
                // AppLauncherNavigator.timeText is shared state. RubikaPvClickListener uses it as
                // the time of newly sent messages unless it equals "phoneTime", so typing here
                // also changes the time given to later messages.
                AppLauncherNavigator.timeText = charSequence.toString();
                GroupChatListener holder = (GroupChatListener) obj;
                // The text goes to two places: the display time of the list entry and
                // messageTimePlace of its model. The model is saved before the row is redrawn.
                holder.activity.messages.get(mId).time = (charSequence.toString());
                RubikaGroupActivity activity = holder.activity;
                MessageModel model = activity.messages.get(mId).model;
                model.message.messageTimePlace = charSequence.toString();
                // This runs on every keystroke, so typing five characters saves the message five
                // times.
                activity.fileViewModel.updateMessage(model);
                activity.adapter.updateItem(mId);
                return;
            }
            case 1: {
                AppLauncherNavigator.timeText = charSequence.toString();
                PvDialogCallbacks holder = (PvDialogCallbacks) obj;
                holder.activity.messages.get(mId).time = (charSequence.toString());
                RubikaPv activity = holder.activity;
                MessageModel model = activity.messages.get(mId).model;
                model.message.messageTimePlace = charSequence.toString();
                activity.fileViewModel.updateMessage(model);
                activity.adapter.updateItem(mId);
                return;
            }
            case 2: {
                AppLauncherNavigator.timeText = charSequence.toString();
                // Cases 2 and 3 follow the same steps as 0 and 1 for other screen types, saving
                // through mediaViewModel.
                GroupChatActions actions = (GroupChatActions) obj;
                actions.activity.messages.get(mId).time = (charSequence.toString());
                WhatsappGroupActivity activity = actions.activity;
                MessageModel model = activity.messages.get(mId).model;
                model.message.messageTimePlace = charSequence.toString();
                activity.mediaViewModel.updateMessage(model);
                activity.adapter.updateItem(mId);
                return;
            }
            case 3: {
                AppLauncherNavigator.timeText = charSequence.toString();
                PvChatActions actions = (PvChatActions) obj;
                actions.activity.messages.get(mId).time = (charSequence.toString());
                WhatsappPvVer2 activity = actions.activity;
                MessageModel model = activity.messages.get(mId).model;
                model.message.messageTimePlace = charSequence.toString();
                activity.mediaViewModel.updateMessage(model);
                activity.adapter.updateItem(mId);
                return;

            }
            case 4: {
                // From case 4 onward, the shared value is MessageItem.phoneTimeKey instead. The
                // text goes into the item's sender field, or its url field in case 5, and nothing
                // is persisted.
                MessageItem.phoneTimeKey = charSequence.toString();
                ChatPVGenerator generator = (ChatPVGenerator) obj;
                ((MessageItem) generator.items.get(mId)).sender = charSequence.toString();
                // refreshItemAndPrevious takes the same index that was just written.
                generator.adapter.refreshItemAndPrevious(mId);
                return;
            }
            case 5: {
                MessageItem.phoneTimeKey = charSequence.toString();
                TelegramGroupGn telegramGroupGn = (TelegramGroupGn) obj;
                ((StyledText) telegramGroupGn.items.get(mId)).url = charSequence.toString();
                telegramGroupGn.adapter.onItemUpdated(mId);
                return;
            }
            case 6: {
                MessageItem.phoneTimeKey = charSequence.toString();
                instagramDirect thiz = (instagramDirect) obj;
                ((MessageItem) thiz.messages.get(mId)).sender = charSequence.toString();
                thiz.messageAdapter.notifyItemChanged(mId);
                // After the edited row is notified, the row above it is rebound when mId is above
                // 0, as in the edit cases of ChatItemClickListener.
                if (mId > 0) {
                    thiz.messageAdapter.notifyItemRangeChanged(mId - 1, 1);
                }
                return;
            }
            case 7: {
                MessageItem.phoneTimeKey = charSequence.toString();
                smsSamsungV1 thiz = (smsSamsungV1) obj;
                ((MessageItem) thiz.messages.get(mId)).sender = charSequence.toString();
                thiz.messageAdapter.notifyItemChanged(mId);
                if (mId > 0) {
                    thiz.messageAdapter.notifyItemRangeChanged(mId - 1, 1);
                }
                return;
            }
            default: {
                MessageItem.phoneTimeKey = charSequence.toString();
                // The default covers every actionType above 7 and casts target to the background
                // picker, whose activity owns itemList and listAdapter.
                WhatsappBackgroundPicker picker = (WhatsappBackgroundPicker) obj;
                ((MessageItem) picker.activity.itemList.get(mId)).sender = charSequence.toString();
                picker.activity.listAdapter.onItemUpdated(mId);
            }

        }
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }


}
