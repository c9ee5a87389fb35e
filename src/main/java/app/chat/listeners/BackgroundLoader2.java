package app.chat.listeners;

import android.graphics.drawable.Drawable;
import android.widget.RelativeLayout;

import java.io.IOException;
import java.io.InputStream;

import app.chat.model.StringCallback;
import app.listeners.FileCallback;
import pellemex.future.ir.zoodg.R;
import pellemex.future.ir.zoodg.old_version.messengers.activities.iphone_msg1;

/**
 * Sets the activity's root view background, either from an asset or from a cached file.
 */
public final class BackgroundLoader2 implements StringCallback , FileCallback{
    public final iphone_msg1 activity;

    public BackgroundLoader2(iphone_msg1 activity){
        this.activity = activity;
    }

    @Override
    public final void onResult(String result) {
        int none = iphone_msg1.NO_REQUEST;
        iphone_msg1 activity = this.activity;
        RelativeLayout ratl55 = activity.findViewById(R.id.main);
        InputStream m4 = null;
        try {
            m4 = activity.getAssets().open("background/" + result);
            Drawable sorcerero6 = Drawable.createFromStream(m4, "tt.jpg");
            ratl55.getRootView().setBackground(sorcerero6);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (m4 != null) {
                try {
                    m4.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public final void onFileSelected(String result) {
        int none = iphone_msg1.NO_REQUEST;
        iphone_msg1 activity = this.activity;
        RelativeLayout ratl55 = activity.findViewById(R.id.main);
        String path55 = result;
        Drawable sorcerer6 = Drawable.createFromPath(path55);
        ratl55.getRootView().setBackground(sorcerer6);
    }
}
