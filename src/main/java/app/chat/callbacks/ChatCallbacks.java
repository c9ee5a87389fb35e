package app.chat.callbacks;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import java.io.IOException;
import java.io.InputStream;

import app.chat.listeners.PopupMenuItemListener;
import app.chat.model.StringCallback;

/**
 * Carries the object a callback works for; kind tells which: 13 MainActivity, 15 ChatPVGenerator
 * (auto chat), 16 the instagramDirect popup listener and 17 smsSamsungV1 (a chat background
 * picked by asset name), 18 the WhatsappSendClickListener of an image being sent.
 */
public final class ChatCallbacks implements StringCallback {
    public final int kind;
    public final Object activity;

    public ChatCallbacks(int kind, Object activity) {
        this.kind = kind;
        this.activity = activity;
    }

    /** Sets assets/background/&lt;name&gt; as the background of the whole window. */
    @Override
    public final void onResult(String name) {
        Activity screen;
        switch (kind) {
            case 16:
                screen = ((PopupMenuItemListener) activity).parent.activity;
                break;
            default:
                screen = (Activity) activity;
                break;
        }
        try (InputStream in = screen.getAssets().open("background/" + name)) {
            screen.findViewById(2131362315).getRootView().setBackground(Drawable.createFromStream(in, "tt.jpg"));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
