/*
 * Bolds the selected characters of one EditText when its text-selection action mode reports the
 * item with id 111173. type picks one of three branches in onActionItemClicked that run the same
 * steps, and owner is kept alongside the field.
 */
package app.chat.listeners;

import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

public final class TextBoldActionModeCallback implements ActionMode.Callback {

	public final int type;
	public final Object owner;
	public final EditText editText;

	public TextBoldActionModeCallback(Object obj, EditText editText, int type) {
		this.type = type;
		this.owner = obj;
		this.editText = editText;
	}

	@Override
	public final boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
		int type = this.type;
		EditText editText = this.editText;
		switch (type) {
		case 0:
			// Every other item id is still reported as handled, because the branch returns true
			// either way.
			if (menuItem.getItemId() == 111173) {
				// Rebuilding from toString() drops earlier spans, so after two bold selections
				// only the second stays bold; StyleSpan(1) is Typeface.BOLD.
				SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(
						editText.getText().toString());
				spannableStringBuilder.setSpan(new StyleSpan(1), editText.getSelectionStart(),
						editText.getSelectionEnd(), 33);
				editText.setText(spannableStringBuilder);
			}
			return true;
		case 1:
			if (menuItem.getItemId() == 111173) {
				SpannableStringBuilder spannableStringBuilder2 = new SpannableStringBuilder(
						editText.getText().toString());
				spannableStringBuilder2.setSpan(new StyleSpan(1), editText.getSelectionStart(),
						editText.getSelectionEnd(), 33);
				editText.setText(spannableStringBuilder2);
			}
			return true;
		default:
			if (menuItem.getItemId() == 111173) {
				SpannableStringBuilder spannableStringBuilder3 = new SpannableStringBuilder(
						editText.getText().toString());
				spannableStringBuilder3.setSpan(new StyleSpan(1), editText.getSelectionStart(),
						editText.getSelectionEnd(), 33);
				editText.setText(spannableStringBuilder3);
			}
			return true;
		}
	}

	@Override
	public final boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
		return false;
	}

	@Override
	public final void onDestroyActionMode(ActionMode actionMode) {
	}

	@Override
	public final boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
		return false;
	}
}
