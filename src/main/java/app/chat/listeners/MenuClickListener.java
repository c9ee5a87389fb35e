/*
 * Handles the clicks of the TelegramGroupGn screen, with type choosing the action: the tools menu,
 * input dialogs for sendButton or attachButton, a picture pick, a member-list dialog built on
 * sendgroupmessage_layout, or, for any other value, a second picture pick. Both picture picks
 * return through the activity's onActivityResult, told apart by request code 69 versus
 * requestCodePro.
 */
package app.chat.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.ActionClickListener;
import app.chat.model.MessageAdapter;

import pellemex.future.ir.zoodg.R;
import pellemex.future.ir.zoodg.old_version.messengers.activities.TelegramGroupGn;

public final class MenuClickListener implements View.OnClickListener {
    public final int type;
    public final TelegramGroupGn activity;

    public MenuClickListener(TelegramGroupGn telegramGroupGn, int type) {
        this.type = type;
        this.activity = telegramGroupGn;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        TelegramGroupGn telegramGroupGn = this.activity;
        switch (type) {
            case 0:
                int menuDefault = TelegramGroupGn.DEFAULT_VALUE;
                telegramGroupGn.getClass();
                PopupMenu popupMenu = new PopupMenu(telegramGroupGn, telegramGroupGn.findViewById(R.id.threedot));
                popupMenu.inflate(R.menu.toolsmenugp);
                // The menu's choices go to MenuItemClickListener with type 1 on the same activity.
                popupMenu.setOnMenuItemClickListener(new MenuItemClickListener(telegramGroupGn, 1));
                popupMenu.show();
                return;
            case 1:
                // Cases 1 and 2 share showInputDialog and differ in the title, the target button
                // and the boolean flag.
                telegramGroupGn.showInputDialog("نام ", telegramGroupGn.sendButton, false);
                return;
            case 2:
                telegramGroupGn.showInputDialog("", telegramGroupGn.attachButton, true);
                return;
            case 3:
                int chooserDefault = TelegramGroupGn.DEFAULT_VALUE;
                telegramGroupGn.getClass();
                Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction("android.intent.action.GET_CONTENT");
                telegramGroupGn.startActivityForResult(Intent.createChooser(intent, "عکس را انتخاب کنید"), 69);
                return;
            case 4:
                // The dialog opens only when messageInput holds text; with an empty input the
                // click does nothing.
                if (telegramGroupGn.messageInput.getText().length() > 0) {
                    Dialog dialog = new Dialog(telegramGroupGn);
                    // The adapter is given the activity's selectedItems, the same list
                    // ImageSaveClickListener appends new entries to.
                    MessageAdapter messageAdapter = new MessageAdapter(telegramGroupGn.selectedItems, new androidx.fragment.app.d_2(telegramGroupGn, 20, dialog));
                    dialog.setContentView(R.layout.sendgroupmessage_layout);
                    dialog.show();
                    // Dialog.findViewById finds views only after setContentView, so the lookups
                    // come after the layout is set.
                    RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.peoplerecycler);
                    recyclerView.setLayoutManager(new LinearLayoutManager(telegramGroupGn, RecyclerView.VERTICAL, false));
                    recyclerView.setAdapter(messageAdapter);
                    // The add button's listener receives this adapter, type 15, while the send
                    // button's listener receives the dialog, type 16.
                    dialog.findViewById(R.id.addother).setOnClickListener(new ActionClickListener(telegramGroupGn, 15, messageAdapter));
                    dialog.findViewById(R.id.mBtn_send_message_from_me).setOnClickListener(new ActionClickListener(telegramGroupGn, 16, dialog));
                    return;
                }
                return;
            default:
                telegramGroupGn.selectedItems.size();
                Intent intent2 = new Intent();
                intent2.setType("image/*");
                intent2.setAction("android.intent.action.GET_CONTENT");
                // requestCodePro keeps this result apart from the code-69 pick in case 3.
                telegramGroupGn.startActivityForResult(Intent.createChooser(intent2, "عکس را انتخاب کنید"), telegramGroupGn.requestCodePro);
                return;
        }
    }
}
