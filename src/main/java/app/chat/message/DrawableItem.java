/*
 * Plain mutable holder pairing a resource id and title with a drawable icon.
 */
package app.chat.message;

import android.graphics.drawable.Drawable;

public final class DrawableItem {

    public int resId;
    public String title;
    public Drawable icon;

}
