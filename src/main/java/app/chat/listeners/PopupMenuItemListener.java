/*
 * Acts on the choices of the instagramDirect overflow menu opened by InstagramClickListener,
 * reaching the screen through that listener's activity field. One menu id opens a text-entry
 * dialog with bold selection support, a second opens a background picker listing bundled image
 * names plus a gallery button, and a third captures the whole window with ViewUtils.captureView;
 * any other id does nothing. This listener is passed on to the listeners those dialogs create.
 */
package app.chat.listeners;

import android.app.Dialog;
import android.graphics.Color;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.callbacks.ChatCallbacks;
import app.capture.ViewUtils;
import app.chat.ChatListAdapter;
import app.dispatch.AlertDialogBuilder;
import app.dispatch.ImageClickListener;
import app.listeners.TextEditDialogListener;

import java.util.ArrayList;

import pellemex.future.ir.zoodg.R;
import pellemex.future.ir.zoodg.old_version.messengers.activities.instagramDirect;

public final class PopupMenuItemListener implements PopupMenu.OnMenuItemClickListener {

	public final InstagramClickListener parent;

	public PopupMenuItemListener(InstagramClickListener instagramClickListener) {
		this.parent = instagramClickListener;
	}

	@Override
	public final boolean onMenuItemClick(MenuItem menuItem) {
		int itemId = menuItem.getItemId();
		InstagramClickListener instagramClickListener = this.parent;

		// Menu items are matched by raw numeric resource ids, so these must equal the ids
		// generated for the menu resource.
		if (itemId != 2131361875) {
			if (itemId != 2131361988) {
				if (itemId == 2131362541) {
					// Taking the decor view's root makes the capture cover the whole window rather
					// than one view.
					View rootView = instagramClickListener.activity.getWindow().getDecorView().getRootView();
					ViewUtils.captureView(rootView);
				}

			} else {
				final instagramDirect activity = instagramClickListener.activity;
				Dialog dialog = new Dialog(activity);
				dialog.setContentView(R.layout.select_bg);
				dialog.setContentView(R.layout.select_bg);
				((Button) dialog.findViewById(R.id.selectfromgallery)).setOnClickListener(new ImageClickListener(6, this));
				RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.select_bg_recycler);
				// These eight names are the choices shown in the horizontal picker;
				// ChatListAdapter gets them with mode 5, and a pick is reported through
				// ChatCallbacks with type 16.
				ArrayList arrayList = new ArrayList();
				arrayList.add("car.jpg");
				arrayList.add("dark.jpg");
				arrayList.add("flow.jpg");
				arrayList.add("green.jpg");
				arrayList.add("heart.jpg");
				arrayList.add("material.jpg");
				arrayList.add("pat.jpg");
				arrayList.add("war.jpg");
				ChatCallbacks callbacks = new ChatCallbacks(16, this);
				instagramDirect activity2 = instagramClickListener.activity;
				ChatListAdapter pvBackAdapterInstagram = new ChatListAdapter(arrayList, activity2, callbacks, 5);
				RecyclerView.LayoutManager linearLayoutManager = new LinearLayoutManager(activity2, RecyclerView.HORIZONTAL, false);
				recyclerView.setLayoutManager(linearLayoutManager);
				recyclerView.setAdapter(pvBackAdapterInstagram);
				dialog.show();
			}
		} else {

			instagramDirect instagramdirect = instagramClickListener.activity;
			AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(instagramdirect);
			instagramDirect activity = instagramClickListener.activity;
			EditText editText = new EditText(activity);
			// Selecting text in this field uses TextBoldActionModeCallback with type 1, and the
			// positive button passes the field to TextEditDialogListener with type 1.
			editText.setCustomSelectionActionModeCallback(new TextBoldActionModeCallback(this, editText, 1));
			// -16777216 is opaque black, 0xFF000000.
			editText.setTextColor(-16777216);
			alertDialogBuilder.setView(editText);
			editText.setHintTextColor(Color.parseColor("#97FFFFFF"));
			editText.setHint("");
			alertDialogBuilder.setTitle("متن را وارد کنید");
			alertDialogBuilder.setPositiveButton("تایید", new TextEditDialogListener(this, editText, 1));
			alertDialogBuilder.show();

		}

		// Returning false reports the item as not consumed, whatever its id.
		return false;
	}
}
