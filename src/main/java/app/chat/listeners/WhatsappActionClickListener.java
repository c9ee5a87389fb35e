/*
 * Routes taps on the whatsappPv_gen screen by an action code fixed at construction. Code 0 opens
 * the tools popup, handled by MenuItemClickListener's whatsappPv_gen branch. Codes 1 and 2 ask,
 * through showNameDialog, for text for the title and time views. Every other code launches an
 * image chooser.
 */
package app.chat.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.PopupMenu;

import pellemex.future.ir.zoodg.R;
import pellemex.future.ir.zoodg.old_version.messengers.activities.whatsappPv_gen;

public final class WhatsappActionClickListener implements View.OnClickListener {
    public final int action;
    public final whatsappPv_gen activity;

    public WhatsappActionClickListener(whatsappPv_gen activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        whatsappPv_gen activity = this.activity;
        switch (action) {
            case 0: {
                int flags = whatsappPv_gen.NO_FLAGS;
                activity.getClass();
                PopupMenu popupMenu = new PopupMenu(activity, activity.findViewById(R.id.threedot));
                popupMenu.inflate(R.menu.toolsmenu);
                // Code 4 reaches MenuItemClickListener's default branch, which casts the activity
                // to whatsappPv_gen.
                popupMenu.setOnMenuItemClickListener(new MenuItemClickListener(activity, 4));
                popupMenu.show();
                break;
            }
            case 1: {
                int flags = whatsappPv_gen.NO_FLAGS;
                // The dialog's second text comes from the R.string.insert resource rather than a
                // literal.
                activity.showNameDialog("نام ", activity.getResources().getString(R.string.insert), activity.titleView);
                break;
            }
            case 2: {
                int flags = whatsappPv_gen.NO_FLAGS;
                activity.showNameDialog("", activity.getResources().getString(R.string.insert), activity.timeView);
                break;
            }
            default: {
                int flags = whatsappPv_gen.NO_FLAGS;
                activity.getClass();
                Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction("android.intent.action.GET_CONTENT");
                // Request code 69 comes back to the activity together with the picked image.
                activity.startActivityForResult(Intent.createChooser(intent, activity.getResources().getString(R.string.choosepic)), 69);
                break;
            }
        }
    }
}
