/*
 * Radio group listener that sets MessageItem timestamp values. One checked id resets the static
 * version and every adapter item's timestamp to 0 and then refreshes the whole list. The onetick
 * and twotick ids set only the item at the stored position, to 1 or 2.
 */
package app.chat.listeners;

import android.widget.RadioGroup;

import java.util.ArrayList;

import app.chat.message.MessageItem;
import app.chat.model.SimpleTextAdapter;
import pellemex.future.ir.zoodg.R;
import pellemex.future.ir.zoodg.old_version.messengers.activities.iphone_msg1;

public final class RadioCheckedListener implements RadioGroup.OnCheckedChangeListener{
    public final SimpleTextAdapter chat;
    public final ArrayList messages;
    public final int position;

    public RadioCheckedListener(
            SimpleTextAdapter chat,
            ArrayList messages,
            int position
    ){
        this.chat = chat;
        this.messages = messages;
        this.position = position;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkId) {
        int none = iphone_msg1.NO_REQUEST;
        // This branch changes every item, so it ends with a full notifyDataSetChanged instead of a
        // per-position call.
        if(checkId == 2131362439){
            MessageItem.version = 0;
            for(Object item : chat.items)
                ((MessageItem) item).timestamp = 0;

            chat.notifyDataSetChanged();
        } else {
            // Ids other than onetick and twotick return before removeItem, leaving the list and
            // the adapter untouched.
            if (checkId == R.id.onetick) {
                ((MessageItem) messages.get(position)).timestamp = 1;
            } else if (checkId == R.id.twotick) {
                ((MessageItem) messages.get(position)).timestamp = 2;
            } else return;

            chat.removeItem(position);
        }
    }
}
