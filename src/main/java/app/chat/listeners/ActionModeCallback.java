/*
 * Adds one extra entry to the text-selection action bar of the TelegramGroupGn screen's
 * messageInput and, when it is tapped, makes the selected characters bold. onCreateActionMode
 * registers the entry under id 111173 and onActionItemClicked matches that same id, so the two
 * must change together.
 */
package app.chat.listeners;

import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import pellemex.future.ir.zoodg.old_version.messengers.activities.TelegramGroupGn;

public final class ActionModeCallback implements ActionMode.Callback {
    public final TelegramGroupGn activity;

    public ActionModeCallback(TelegramGroupGn telegramGroupGn) {
        this.activity = telegramGroupGn;
    }

    @Override
    public final boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
        // Only the entry added in onCreateActionMode is handled here; returning true marks the
        // click as consumed.
        if (menuItem.getItemId() == 111173) {
            TelegramGroupGn telegramGroupGn = this.activity;
            // Copying from toString() drops every span already in the field, so only the newest
            // bold range survives: bolding characters 0-4 and then 6-9 leaves only 6-9 bold.
            // StyleSpan(1) is Typeface.BOLD.
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(
                    telegramGroupGn.messageInput.getText().toString());
            spannableStringBuilder.setSpan(new StyleSpan(1),
                    telegramGroupGn.messageInput.getSelectionStart(),
                    telegramGroupGn.messageInput.getSelectionEnd(), 33);
            telegramGroupGn.messageInput.setText(spannableStringBuilder);
            return true;
        }
        // Leaves the system's own items to the system.
        return false;
    }

    @Override
    public final boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
        menu.add(0, 111173, 0, "ضخیم کردن");
        return true;
    }

    @Override
    public final void onDestroyActionMode(ActionMode actionMode) {
    }

    @Override
    public final boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
        return false;
    }
}
