/*
 * Applies the colour stored in a clicked swatch view's tag to one EditText's text and hint.
 */
package app.chat.listeners;

import android.graphics.Color;
import android.view.View;
import android.widget.EditText;

import pellemex.future.ir.zoodg.old_version.messengers.activities.TelegramGroupGn;

public final class TextColorClickListener implements View.OnClickListener {

	public final int type;
	public final EditText target;

	public TextColorClickListener(EditText editText, int type) {
		this.type = type;
		this.target = editText;
	}

	@Override
	public final void onClick(View view) {
		int type = this.type;
		EditText editText = this.target;
		switch (type) {
		default:
			int defaultValue = TelegramGroupGn.DEFAULT_VALUE;
			// The tag must be a string Color.parseColor accepts, such as "#FF2196F3" or "red";
			// anything else throws IllegalArgumentException. Every type takes this one branch.
			editText.setHintTextColor(Color.parseColor(view.getTag().toString()));
			editText.setTextColor(Color.parseColor(view.getTag().toString()));
			return;
		}
	}
}
