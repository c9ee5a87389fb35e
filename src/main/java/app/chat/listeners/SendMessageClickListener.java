/*
 * Send-button listener for the iphone_msg1 screen. It builds a MessageItem from messageInput,
 * appends it to the adapter, clears the field, scrolls the list and plays a short sound from the
 * app's assets. Mode 0 creates the item with true, only when the field is non-empty, and plays
 * sendiphone.mp3. Every other mode creates it with false, even for empty text, and plays
 * reciveiphone.mp3.
 */
package app.chat.listeners;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.view.View;

import java.io.IOException;
import java.util.ArrayList;

import app.chat.message.MessageItem;
import app.chat.model.SimpleTextAdapter;
import app.view.ViewInflater;
import pellemex.future.ir.zoodg.old_version.messengers.activities.iphone_msg1;

public final class SendMessageClickListener implements View.OnClickListener{
    public final SimpleTextAdapter chat;
    public final ArrayList messages;
    public final iphone_msg1 activity;
    public final int mode;

    public SendMessageClickListener(
            int mode,
            ArrayList messages,
            iphone_msg1 activity,
            SimpleTextAdapter chat
    ){
        this.mode = mode;
        this.activity = activity;
        this.chat = chat;
        this.messages = messages;
    }

    @Override
    public final void onClick(View v) {
        switch (mode){
            case 0:
                if (activity.messageInput.getText().length() > 0) {
                    // The last argument is activity.getCurrentTime() while the static phoneTimeKey
                    // equals "phoneTime", and phoneTimeKey itself otherwise. No "Text message "
                    // prefix is added here.
                    MessageItem item = new MessageItem(true,
                            activity.messageInput.getText(),
                            MessageItem.version,
                            MessageItem.phoneTimeKey.equals("phoneTime") ?
                                    activity.getCurrentTime() : MessageItem.phoneTimeKey);

                    // The size is read before the add. With 3 messages, the insert is reported at
                    // position 3 and row 2 is rebound.
                    int size = messages.size();
                    chat.items.add(item);
                    chat.notifyItemInserted(size);
                    // Skipped on an empty list, where size - 1 would be -1.
                    if (size > 0) {
                        chat.notifyItemChanged(size - 1);
                    }

                    activity.messageInput.setText("");
                    ViewInflater.scrollList(messages , 1 , activity.messageList);

                    try {
                        // openFd works only for assets stored uncompressed in the package. A
                        // compressed or missing file throws IOException, which is caught below, so
                        // the message is still added.
                        AssetFileDescriptor asset = activity.getAssets().openFd("sendiphone.mp3");
                        final MediaPlayer player = new MediaPlayer();
                        // The offset and length are needed because the asset lies inside the
                        // package file; the descriptor alone would start at the beginning of that
                        // whole file.
                        player.setDataSource(asset.getFileDescriptor(), asset.getStartOffset(),
                                asset.getLength());
                        // The descriptor may be closed as soon as setDataSource returns.
                        asset.close();
                        player.prepare();
                        // The player is released when playback finishes, so each click creates and
                        // frees its own player.
                        player.setOnCompletionListener(MediaPlayer::release);

                        player.start();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                break;

            // There is no emptiness check here, so an empty field still yields a new item and the
            // receive sound.
            default:MessageItem item = new MessageItem(
                    false,
                    activity.messageInput.getText(),
                    MessageItem.version,
                    MessageItem.phoneTimeKey.equals("phoneTime") ?
                            activity.getCurrentTime() : MessageItem.phoneTimeKey
            );
                int size = messages.size();
                chat.items.add(item);
                chat.notifyItemInserted(size);
                if (size > 0) {
                    chat.notifyItemChanged(size - 1);
                }

                activity.messageInput.setText("");
                ViewInflater.scrollList(messages , 1 , activity.messageList);
                try {
                    AssetFileDescriptor asset = activity.getAssets().openFd("reciveiphone.mp3");
                    MediaPlayer player = new MediaPlayer();
                    player.setDataSource(asset.getFileDescriptor(), asset.getStartOffset(),
                            asset.getLength());
                    asset.close();
                    player.prepare();
                    player.setOnCompletionListener(MediaPlayer::release);

                    player.start();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
