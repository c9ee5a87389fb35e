/*
 * Receives the file name of a chosen wallpaper and paints it behind the whole TelegramGroupGn
 * window by loading it from the app's bundled assets.
 */
package app.chat.listeners;

import android.graphics.drawable.Drawable;
import android.widget.RelativeLayout;

import app.chat.model.StringCallback;

import java.io.IOException;
import java.io.InputStream;

import pellemex.future.ir.zoodg.R;
import pellemex.future.ir.zoodg.old_version.messengers.activities.TelegramGroupGn;

public final class BackgroundLoader implements StringCallback {

    public final TelegramGroupGn activity;

    public BackgroundLoader(TelegramGroupGn telegramGroupGn) {
        this.activity = telegramGroupGn;
    }

    @Override
    public final void onResult(String str) {
        TelegramGroupGn telegramGroupGn = this.activity;
        RelativeLayout relativeLayout = (RelativeLayout) telegramGroupGn.findViewById(R.id.main);
        // The name is looked up under the assets' background folder, so "car.jpg" opens
        // "background/car.jpg"; try-with-resources closes the stream, and on an IOException the
        // trace is printed and the old background stays.
        try (InputStream inputStream = telegramGroupGn.getAssets().open("background/" + str)) {
            // Setting it on the root view rather than on the layout itself puts the image behind
            // every view in the window.
            relativeLayout.getRootView().setBackground(Drawable.createFromStream(inputStream, "tt.jpg"));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
