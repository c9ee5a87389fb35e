/*
 * Sets the iphone_msg1 screen's background from an image and serves two callback interfaces.
 * onResult loads a named file from the app's "background/" asset folder, while onFileSelected
 * loads an image from a file path. Both apply the drawable to the root view of the view found as
 * R.id.main.
 */
package app.chat.listeners;

import android.graphics.drawable.Drawable;
import android.widget.RelativeLayout;

import java.io.IOException;
import java.io.InputStream;

import app.chat.model.StringCallback;
import app.listeners.FileCallback;
import pellemex.future.ir.zoodg.R;
import pellemex.future.ir.zoodg.old_version.messengers.activities.iphone_msg1;

public final class BackgroundLoader2 implements StringCallback , FileCallback{
    public final iphone_msg1 activity;

    public BackgroundLoader2(iphone_msg1 activity){
        this.activity = activity;
    }

    @Override
    public final void onResult(String result) {
        iphone_msg1 activity = this.activity;
        RelativeLayout mainLayout = activity.findViewById(R.id.main);
        // try-with-resources closes the asset stream even when reading fails. A missing asset is
        // only logged, and the background is left unchanged.
        try (InputStream stream = activity.getAssets().open("background/" + result)) {
            Drawable background = Drawable.createFromStream(stream, "tt.jpg");
            mainLayout.getRootView().setBackground(background);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onFileSelected(String result) {
        iphone_msg1 activity = this.activity;
        RelativeLayout mainLayout = activity.findViewById(R.id.main);
        String path = result;
        // No exception is caught on this path, and the given path string is used unchanged.
        Drawable background = Drawable.createFromPath(path);
        mainLayout.getRootView().setBackground(background);
    }
}
