/*
 * Mutable holder for a spannable with a start and end range, an offset, bold and underline flags,
 * two link strings and an icon.
 */
package app.chat.message;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;

public final class StyledText {

    public SpannableStringBuilder spannable;
    public int start, end, offset;
    public boolean bold;
    public boolean underline;
    public String url, link;
    public Drawable icon;

}
