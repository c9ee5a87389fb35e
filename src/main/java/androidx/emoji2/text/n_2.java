package androidx.emoji2.text;

import app.chat.listeners2.MessageTask;
import app.chat.message.ChatMessage;
import app.chat2.MessageModel;
import app.chat3.MessageViewModel;

import androidx.appcompat.app.AppCompatActivity;

import pellemex.future.ir.zoodg.new_version.rubika.activities.RubikaGroupActivity;
import pellemex.future.ir.zoodg.new_version.rubika.activities.RubikaPv;
import pellemex.future.ir.zoodg.new_version.whatsapp.activities.WhatsappGroupActivity;
import pellemex.future.ir.zoodg.new_version.whatsapp.activities.WhatsappPvVer2;

/**
 * Stores a sent message off the UI thread, then hands the new row id to the shown message on the
 * UI thread, and a copy of its record that carries the id, so that later edits reach the row.
 * kind names the screen: 13 Rubika group, 15 Rubika private chat, 17 WhatsApp group,
 * 19 WhatsApp private chat.
 */
public final class n_2 implements Runnable {
    public final AppCompatActivity activity;
    public final MessageModel model;
    public final ChatMessage message;
    public final int kind;

    public n_2(AppCompatActivity activity, MessageModel model, ChatMessage message, int kind) {
        this.activity = activity;
        this.model = model;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public void run() {
        MessageViewModel viewModel;
        int task;
        switch (kind) {
            case 13:
                viewModel = ((RubikaGroupActivity) activity).fileViewModel;
                task = 0;
                break;
            case 15:
                viewModel = ((RubikaPv) activity).fileViewModel;
                task = 1;
                break;
            case 17:
                viewModel = ((WhatsappGroupActivity) activity).mediaViewModel;
                task = 2;
                break;
            default:
                viewModel = ((WhatsappPvVer2) activity).mediaViewModel;
                task = 3;
                break;
        }
        long id = viewModel.insertMessage(model);
        MessageModel stored = new MessageModel(id, model.timestamp, model.messageType, model.contactId, model.message, model.replyState, model.tickState, model.chatId);
        activity.runOnUiThread(() -> {
            new MessageTask(task, id, message).run();
            message.model = stored;
        });
    }
}
