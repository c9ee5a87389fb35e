/*
 * Immutable label with an index and a count; its color is the same fixed hex colour whatever the
 * arguments.
 */
package app.chat.message;

import android.graphics.Color;

public final class StatusLabel {

	public final String label;
	public final int color;
	public final int index;
	public final int count;

	public StatusLabel(String label, int index, int count) {
		this.label = label;
		this.count = count;
		color = Color.parseColor("#4CAF50");
		this.index = index;
	}

}
