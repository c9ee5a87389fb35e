package app.listeners;

import app.chat.model.MessageAdapter;
import app.chat.model.TextItemAdapter;

import android.content.DialogInterface;
import android.text.SpannableStringBuilder;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.chat2.ChatsIndexModel;

import app.common.ActivityHolder;

import app.chat.message.MessageItem;
import app.chat.message.StyledText;

import pellemex.future.ir.zoodg.MainActivity;
import pellemex.future.ir.zoodg.new_version.rubika.activities.RubikaPv;
import pellemex.future.ir.zoodg.new_version.whatsapp.activities.WhatsappPvVer2;
import pellemex.future.ir.zoodg.old_version.messengers.activities.TelegramGroupGn;
import pellemex.future.ir.zoodg.old_version.messengers.activities.smsSamsungV1;

import app.chat.listeners2.BackgroundListener;
import app.chat.listeners2.InputCallback;

import app.chat3.ChatViewModel;

import app.view.ViewInflater;

import app.whatsapp.actions.PvBackgroundListener;
import app.whatsapp.actions.TextSender;

/**
 * One click listener shared by several dialogs. The action value picks the branch, and target and
 * payload must be the types that branch casts to, or onClick throws ClassCastException.
 */
public final class DialogActionListener implements DialogInterface.OnClickListener {
    public final int action;
    public final Object target;
    public final Object payload;

    public DialogActionListener(Object target, int action, Object payload) {
        this.action = action;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Any action other than 0 to 5 falls to the default branch, which expects an smsSamsungV1
        // target.
        switch (action) {
            case 0:
                MainActivity mainActivity = (MainActivity) target;
                ActivityHolder activityHolder = (ActivityHolder) payload;

                // The dialog is dismissed first. The callback goes on the ad state before the ad
                // shows; it opens the live screen once the ad has been watched.
                dialog.dismiss();
                InstagramLiveCallback navigationRunnable = new InstagramLiveCallback(mainActivity, activityHolder);
                mainActivity.navigationHelper.listener = navigationRunnable;
                mainActivity.navigationHelper.showAd();
                break;

            case 1:
                InputCallback callback = (InputCallback) target;
                EditText inputField = (EditText) payload;

                callback.onInputReady(inputField);
                break;

            case 2:
                BackgroundListener backgroundListener = (BackgroundListener) target;
                EditText editText = (EditText) payload;

                String nome = RubikaPv.appName;
                RubikaPv activity = backgroundListener.activity;
                ChatsIndexModel model = activity.viewModel.currentChat;

                // The name goes into the model before updateChat, so the updated chat carries the
                // new name.
                model.contact.setName(editText.getText().toString());

                ChatViewModel chatViewModel = activity.viewModel;
                ChatsIndexModel chatModel = chatViewModel.currentChat;

                chatViewModel.updateChat(chatModel);
                String text = editText.getText().toString();
                activity.binding.nameView.setText(text);
                // The name is also kept in the static appName, which all RubikaPv instances share.
                RubikaPv.appName = text;
                break;

            case 3:
                TextSender textSender = (TextSender) target;
                EditText messageField = (EditText) payload;

                textSender.sendText(messageField);
                break;

            case 4:
                PvBackgroundListener pvBackgroundListener = (PvBackgroundListener) target;
                EditText inputEditText = (EditText) payload;

                String textContent = WhatsappPvVer2.title;
                WhatsappPvVer2 callbackActivity = pvBackgroundListener.activity;
                ChatsIndexModel chatsIndexModel = callbackActivity.chatViewModel.currentChat;

                chatsIndexModel.contact.setName(inputEditText.getText().toString());

                ChatViewModel updateViewModel = callbackActivity.chatViewModel;
                ChatsIndexModel updatedChat = updateViewModel.currentChat;

                updateViewModel.updateChat(updatedChat);
                String inputText = inputEditText.getText().toString();
                callbackActivity.binding.nameView.setText(inputText);
                // The title is also kept in the static title, which all WhatsappPvVer2 instances
                // share.
                WhatsappPvVer2.title = inputText;
                break;

            case 5:
                TelegramGroupGn telegramGroup = (TelegramGroupGn) target;
                EditText editTextOption = (EditText) payload;

                MessageAdapter messageAdapter = telegramGroup.adapter;
                // Assumes the field's Editable is a SpannableStringBuilder, which EditText returns
                // by default.
                SpannableStringBuilder spannableText = (SpannableStringBuilder) editTextOption.getText();

                StyledText styledText = new StyledText();
                styledText.underline = false;
                styledText.end = 1;
                styledText.spannable = spannableText;

                // The size is read before the add, so it is the new row's position. With 4 items,
                // row 4 is inserted and row 3 rebound.
                int index = telegramGroup.items.size();
                messageAdapter.items.add(styledText);
                messageAdapter.notifyItemInserted(index);
                if (index > 0) {
                    messageAdapter.notifyItemChanged(index - 1);
                }

                RecyclerView recyclerView = telegramGroup.messageList;
                ViewInflater.scrollToEnd(telegramGroup.items, 1, recyclerView);
                break;

            default:
                smsSamsungV1 smsActivity = (smsSamsungV1) target;
                EditText editTextInput = (EditText) payload;

                TextItemAdapter adapter = smsActivity.messageAdapter;
                // The text is copied as a plain String, so any spans in the field are dropped.
                String messageText = editTextInput.getText().toString();

                MessageItem messageItem = new MessageItem(messageText, 1, false);

                // The size is read before the add. With 4 messages, row 4 is inserted and row 3 rebound.
                int messagePosition = smsActivity.messages.size();
                adapter.items.add(messageItem);
                adapter.notifyItemInserted(messagePosition);
                if (messagePosition > 0) {
                    adapter.notifyItemChanged(messagePosition - 1);
                }

                RecyclerView messageRecyclerView = smsActivity.messageList;
                ViewInflater.scrollToEnd(smsActivity.messages, 1, messageRecyclerView);
                break;
        }
    }
}
