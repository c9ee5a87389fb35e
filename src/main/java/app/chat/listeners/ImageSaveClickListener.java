/*
 * Saves a new entry from a dialog: it takes the picture shown in the activity's proAvatarView plus
 * the text and colour of the EditText, adds them as a DrawableItem to the activity's
 * selectedItems, refreshes the given adapter and closes the dialog. If the picture or the name is
 * missing it only shows a long toast and leaves the dialog open.
 */
package app.chat.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.chat.message.DrawableItem;
import app.chat.model.MessageAdapter;

import pellemex.future.ir.zoodg.old_version.messengers.activities.TelegramGroupGn;

public final class ImageSaveClickListener implements View.OnClickListener {
    public final TelegramGroupGn activity;
    public final EditText editText;
    public final MessageAdapter adapter;
    public final Dialog dialog;

    public ImageSaveClickListener(TelegramGroupGn activity, EditText editText, MessageAdapter adapter, Dialog dialog) {
        this.activity = activity;
        this.editText = editText;
        this.adapter = adapter;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        TelegramGroupGn telegramGroupGn = this.activity;
        // When both are missing the picture message wins, because the drawable check is made
        // first.
        if (telegramGroupGn.proAvatarView.getDrawable() == null
                || this.editText.getText().toString().length() <= 0) {
            String string;
            if (telegramGroupGn.proAvatarView.getDrawable() == null) {
                string = "لطفا یک عکس انتخاب کنید";
            } else if (this.editText.getText().toString().length() >= 1) {
                return;
            } else {
                string = "لطفا یک نام وارد کنید";
            }
            Toast.makeText(telegramGroupGn, string, 1).show();
            return;
        }
        String name = this.editText.getText().toString();
        int textColor = this.editText.getCurrentTextColor();
        DrawableItem drawableItem = new DrawableItem();
        drawableItem.title = name;
        // resId here carries the EditText's current text colour, not a resource id.
        drawableItem.resId = textColor;
        // mutate() stops this drawable sharing its constant state with other drawables from the
        // same source, so tint or alpha changes made on it do not spread to them.
        drawableItem.icon = telegramGroupGn.proAvatarView.getDrawable().getCurrent().mutate();
        telegramGroupGn.selectedItems.add(drawableItem);
        this.adapter.notifyDataSetChanged();
        this.dialog.dismiss();
    }
}
