/*
 * Toggles the sender field of one message in the editor owned by host: checking shows the
 * EditText, fills it with the message's sender and sets isSent, unchecking hides it and clears
 * isSent, and either way the row at position is refreshed through host.activity's listAdapter.
 */
package app.chat.listeners;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import app.chat.message.MessageItem;

public final class ItemCheckListener implements CompoundButton.OnCheckedChangeListener {

	public final WhatsappBackgroundPicker host;

	public final EditText editText;

	public final int position;

	public ItemCheckListener(int position, final EditText editText, WhatsappBackgroundPicker host) {
		this.host = host;
		this.editText = editText;
		this.position = position;
	}

	@Override
	public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (isChecked) {
			editText.setVisibility(View.VISIBLE);
			editText.setText(((MessageItem) host.activity.itemList.get(position)).sender);
			((MessageItem) host.activity.itemList.get(position)).isSent = true;
		} else {
			editText.setVisibility(View.GONE);
			((MessageItem) host.activity.itemList.get(position)).isSent = false;
		}
		host.activity.listAdapter.onItemUpdated(position);
	}

}
