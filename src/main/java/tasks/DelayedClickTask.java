/*
 * Runs one of several small steps for the Rubika and WhatsApp group screens, chosen by kind.
 * target is the screen or its actions object and argument is the step's input; both are cast to
 * the type that kind expects. The member-reading steps post their result, or a failure step
 * carrying the exception, to the UI thread. A kind outside 13 to 18 does nothing.
 */
package tasks;

import android.widget.Toast;

import org.json.JSONArray;
import org.json.JSONException;

import app.chat.listeners2.GroupChatListener;
import app.chat2.ContactModel;
import app.whatsapp.actions.GroupChatActions;
import app.whatsapp.actions.GroupLayoutTask;

import pellemex.future.ir.zoodg.new_version.rubika.activities.RubikaGroupActivity;
import pellemex.future.ir.zoodg.new_version.whatsapp.activities.WhatsappGroupActivity;

/**
 * A step handed to a thread or a handler; kind says which. 13, 14 and 15 do for the Rubika group
 * what 16, 17 and 18 do for the WhatsApp one: 16 (worker thread) reads the WhatsApp
 * group's members (argument: their contact ids) into pendingItems and their names into the status
 * line, 17 (UI thread) reports a chat whose members could not be read (argument: the exception),
 * 18 (worker thread) stores a member's new colour (argument: the contact).
 */
public final class DelayedClickTask implements Runnable {
    public final Object target;
    public final int kind;
    public final Object argument;

    public DelayedClickTask(Object target, int kind, Object argument) {
        this.target = target;
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public void run() {
        switch (kind) {
            case 13: {
                RubikaGroupActivity group = (RubikaGroupActivity) target;
                JSONArray members = (JSONArray) argument;
                // Members added before a bad entry stay in selectedItems and draftText, because
                // nothing is undone when getInt throws.
                try {
                    for (int i = 0; i < members.length(); i++) {
                        ContactModel member = group.viewModel.contactRepository.getContactById(members.getInt(i));
                        // An id with no stored contact is skipped and adds neither a member nor a
                        // name.
                        if (member != null) {
                            group.selectedItems.add(member);
                            // Names are joined with an Arabic comma: for members A and B, an empty
                            // draftText becomes "A، B". draftText must not be null on entry.
                            group.draftText = group.draftText.isEmpty() ? member.contact.name : group.draftText + "، " + member.contact.name;
                        }
                    }
                    // The view is set inside a posted block because this loop runs off the UI
                    // thread.
                    group.runOnUiThread(() -> group.binding.subtitleText.setText(group.draftText));
                } catch (JSONException e) {
                    group.runOnUiThread(new DelayedClickTask(group, 14, e));
                }
                return;
            }
            case 14: {
                RubikaGroupActivity group = (RubikaGroupActivity) target;
                // String.valueOf turns a missing exception message into the text "null" instead of
                // failing.
                Toast.makeText(group, String.valueOf(((Exception) argument).getMessage()), Toast.LENGTH_SHORT).show();
                return;
            }
            case 15: {
                GroupChatListener actions = (GroupChatListener) target;
                // The repository write happens on whatever thread runs this task.
                actions.activity.viewModel.contactRepository.updateContact((ContactModel) argument);
                return;
            }
            case 16: {
                WhatsappGroupActivity group = (WhatsappGroupActivity) target;
                JSONArray members = (JSONArray) argument;
                try {
                    for (int i = 0; i < members.length(); i++) {
                        ContactModel member = group.chatViewModel.contactRepository.getContactById(members.getInt(i));
                        if (member != null) {
                            group.pendingItems.add(member);
                            group.text = group.text.isEmpty() ? member.contact.name : group.text + "، " + member.contact.name;
                        }
                    }
                    // Unlike kind 13, this step does not set the status line here; it hands the UI
                    // work to GroupLayoutTask mode 1.
                    group.runOnUiThread(new GroupLayoutTask(group, 1));
                } catch (JSONException e) {
                    group.runOnUiThread(new DelayedClickTask(group, 17, e));
                }
                return;
            }
            case 17: {
                WhatsappGroupActivity group = (WhatsappGroupActivity) target;
                Toast.makeText(group, String.valueOf(((Exception) argument).getMessage()), Toast.LENGTH_SHORT).show();
                return;
            }
            case 18: {
                GroupChatActions actions = (GroupChatActions) target;
                actions.activity.chatViewModel.contactRepository.updateContact((ContactModel) argument);
                return;
            }
        }
    }
}
