/*
 * Loads a background image, named by the string passed to onResult, from the assets folder
 * background/ and sets it on the ChatPVGenerator screen's root view.
 */
package app.chat.listeners;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.RelativeLayout;

import java.io.IOException;
import java.io.InputStream;

import app.chat.model.StringCallback;
import pellemex.future.ir.zoodg.R;
import pellemex.future.ir.zoodg.old_version.messengers.activities.ChatPVGenerator;

public final class ChatBackgroundPicker implements StringCallback {
    public final ChatPVGenerator activity;

    public ChatBackgroundPicker(ChatPVGenerator ChatActivity) {
        this.activity = ChatActivity;
    }

    @Override
    public final void onResult(String str) {
        ChatPVGenerator activity = this.activity;
        // mainView is used only as a way to reach the root view. The background goes on
        // getRootView(), not on mainView.
        View mainView = (RelativeLayout) activity.findViewById(R.id.main);
        // try-with-resources closes the stream. A missing or unreadable asset is only printed, and
        // the background stays unchanged. "tt.jpg" is just the drawable's source label.
        try (InputStream in = activity.getAssets().open("background/" + str)) {
            mainView.getRootView().setBackground(Drawable.createFromStream(in, "tt.jpg"));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
