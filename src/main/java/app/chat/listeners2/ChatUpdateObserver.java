/*
 * Reacts to each new ChatsIndexModel for a group screen. It resets the activity's selection list,
 * reads the "members" JSON array from the chat metadata, empties the draft text and hands the
 * array to a DelayedClickTask on a new thread. Kind 0 drives a RubikaGroupActivity with task kinds
 * 13 and 14. Any other kind drives a WhatsappGroupActivity with task kinds 16 and 17. The second
 * task kind of each pair receives the exception on the UI thread.
 */
package app.chat.listeners2;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import pellemex.future.ir.zoodg.new_version.rubika.activities.RubikaGroupActivity;
import pellemex.future.ir.zoodg.new_version.whatsapp.activities.WhatsappGroupActivity;

import app.chat2.ChatsIndexModel;
import tasks.DelayedClickTask;
import app.util.AppUtils;

public final class ChatUpdateObserver implements Observer {
    /**
     * 0 for the Rubika group screen, any other value for the WhatsApp one.
     */
    public final int kind;
    public final AppCompatActivity activity;

    public ChatUpdateObserver(AppCompatActivity appCompatActivity, int i) {
        kind = i;
        activity = appCompatActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        AppCompatActivity appCompatActivity = activity;
        Object obj2 = obj;
        switch (kind) {
            case 0: {
                final RubikaGroupActivity rubikaGroupActivity = (RubikaGroupActivity) appCompatActivity;
                final ChatsIndexModel chatsIndexModel = (ChatsIndexModel) obj2;
                int i = RubikaGroupActivity.NO_ITEM;
                rubikaGroupActivity.getClass();
                try {
                    // Replaces the selection list with a new empty one before parsing, so the
                    // reset still happens when the parse then fails.
                    rubikaGroupActivity.selectedItems = new ArrayList();
                    rubikaGroupActivity.selectedItems.clear();
                    // chatStatus.chatMeta must be JSON with a "members" array. A parse error or a
                    // missing key goes to the catch, which skips the draft reset and the worker
                    // thread.
                    final JSONArray jSONArray = new JSONObject(chatsIndexModel.chatStatus.chatMeta).getJSONArray("members");
                    rubikaGroupActivity.draftText = "";
                    // DelayedClickTask kind 13 processes the member array on its own thread. This
                    // observer returns at once without waiting for it.
                    new Thread(new DelayedClickTask(rubikaGroupActivity, 13, jSONArray)).start();
                } catch (final Exception e) {
                    // Any exception thrown in the try block is handed to DelayedClickTask kind 14
                    // on the UI thread. That includes a null chatStatus and a value of "members"
                    // that is not an array.
                    rubikaGroupActivity.runOnUiThread(new DelayedClickTask(rubikaGroupActivity, 14, e));
                }
                AppUtils.logDebug("oh chat updated !!");
                return;
            }
            default: {
                final WhatsappGroupActivity whatsappGroupActivity = (WhatsappGroupActivity) appCompatActivity;
                final ChatsIndexModel chatsIndexModel2 = (ChatsIndexModel) obj2;
                int j = WhatsappGroupActivity.NO_ITEM;
                whatsappGroupActivity.getClass();
                try {
                    whatsappGroupActivity.pendingItems = new ArrayList();
                    whatsappGroupActivity.pendingItems.clear();
                    // Follows the same rule as the Rubika branch: bad JSON or a missing "members"
                    // key skips the text reset and the thread, and sends the exception to task
                    // kind 17.
                    final JSONArray jSONArray2 = new JSONObject(chatsIndexModel2.chatStatus.chatMeta).getJSONArray("members");
                    whatsappGroupActivity.text = "";
                    new Thread(new DelayedClickTask(whatsappGroupActivity, 16, jSONArray2)).start();
                } catch (final Exception ex) {
                    whatsappGroupActivity.runOnUiThread(new DelayedClickTask(whatsappGroupActivity, 17, ex));
                }
                AppUtils.logDebug("oh chat updated !!");
            }
        }
    }
}
