/*
 * One click listener serving several controls of the smsSamsungV1 chat screen, with mode choosing
 * the action. Mode 0 opens a tools popup menu anchored at the three-dot view. Modes 1 and 2 open
 * the activity's input dialog. Mode 3 and every unlisted mode launch an image chooser with request
 * codes 69 and 785. Modes 4 and 5 append the title field's text as a new MessageItem through the
 * activity's adapter. The chooser results come back later through the activity's onActivityResult.
 */
package app.chat.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.PopupMenu;

import app.chat.message.MessageItem;
import app.chat.model.TextItemAdapter;
import app.view.ViewInflater;
import pellemex.future.ir.zoodg.R;
import pellemex.future.ir.zoodg.old_version.messengers.activities.smsSamsungV1;

public final class AttachmentClickListener implements View.OnClickListener{
    public final smsSamsungV1 activity;
    /**
     * Selects the branch in onClick. Values outside 0 to 5 fall to the default image chooser.
     */
    public final int mode;

    public AttachmentClickListener(smsSamsungV1 activity,int mode){
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (mode){
            case 0:
                final PopupMenu popup = new PopupMenu(activity, activity.findViewById(R.id.threedot));
                popup.inflate(R.menu.toolsmenugp);
                // Menu item clicks go to MenuItemClickListener, with that listener's own mode set
                // to 3.
                popup.setOnMenuItemClickListener(new MenuItemClickListener(activity, 3));
                popup.show();
                break;

            case 1:
                String title = "نام ";
                String hint = "وارد کنید";
                // Passes the activity's sendButton as the dialog's third argument; mode 2 passes
                // backButton instead.
                activity.showInputDialog(title , hint , activity.sendButton);
                break;

            case 2:
                String title2 = "";
                String hint2 = "وارد کنید";
                activity.showInputDialog(title2 , hint2 , activity.backButton);
                break;

            case 3:
                activity.getClass();
                Intent avatarIntent = new Intent();
                avatarIntent.setType("image/*");
                avatarIntent.setAction("android.intent.action.GET_CONTENT");
                // Request code 69 lets the activity tell this pick apart from the default branch's
                // 785 when the result returns.
                activity.startActivityForResult(Intent.createChooser(avatarIntent, "عکس را انتخاب کنید") , 69);
                break;

            case 4:
                // In this mode an empty field adds nothing, unlike mode 5, which adds an item even
                // when the text is empty.
                if(activity.titleText.getText().length() > 0){
                    String text = activity.titleText.getText().toString();
                    TextItemAdapter adapter = activity.messageAdapter;
                    // The last argument is "Text message " plus the current time while the static
                    // phoneTimeKey still equals "phoneTime"; any other value of that key is used
                    // as it is.
                    MessageItem item = new MessageItem(
                            true,
                            text, MessageItem.version,
                            MessageItem.phoneTimeKey.equals("phoneTime") ?
                                    "Text message " + activity.getCurrentTime() :
                                    MessageItem.phoneTimeKey);
                    // The count is read before the add, so it is the new row's position.
                    int size = activity.messages.size();
                    adapter.items.add(item);
                    adapter.notifyItemInserted(size);
                    // Also rebinds the row that was last before the insert. The check avoids
                    // notifying position -1 when the list was empty.
                    if (size > 0) {
                        adapter.notifyItemChanged(size - 1);
                    }
                    // Clearing the field means a second click without new typing adds nothing in
                    // mode 4.
                    activity.titleText.setText("");
                    ViewInflater.scrollList(activity.messages , 1 , activity.messageList);
                }
                break;

            case 5:
                TextItemAdapter adapter = activity.messageAdapter;
                MessageItem item = new MessageItem(
                        false,
                        activity.titleText.getText().toString(), MessageItem.version,
                        MessageItem.phoneTimeKey.equals("phoneTime") ?
                                "Text message "+activity.getCurrentTime() :
                                MessageItem.phoneTimeKey);
                int size = activity.messages.size();
                adapter.items.add(item);
                adapter.notifyItemInserted(size);
                if (size > 0) {
                    adapter.notifyItemChanged(size - 1);
                }
                activity.titleText.setText("");
                ViewInflater.scrollList(activity.messages , 1 , activity.messageList);
                break;

            default:
                activity.getClass();
                Intent backgroundIntent = new Intent();
                backgroundIntent.setType("image/*");
                backgroundIntent.setAction("android.intent.action.GET_CONTENT");
                activity.startActivityForResult(Intent.createChooser(backgroundIntent, "عکس را انتخاب کنید") , 785);
        }
    }
}
