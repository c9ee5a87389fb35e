/*
 * Dialog button handler that copies the input's text into textView after passing it through
 * twitterPost.colorHashtags. When convertDigits is true it first turns the ASCII digits 0–9 into
 * the Extended Arabic-Indic digits U+06F0–U+06F9.
 */
package app.listeners;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.TextView;

import pellemex.future.ir.zoodg.twitter_post;

public final class DigitConvertListener implements DialogInterface.OnClickListener {
    public final twitter_post twitterPost;
    public final boolean convertDigits;
    public final TextView textView;
    public final EditText input;

    public DigitConvertListener(twitter_post twitterPost, boolean convertDigits, TextView textView, EditText input) {
        this.twitterPost = twitterPost;
        this.convertDigits = convertDigits;
        this.textView = textView;
        this.input = input;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String text;
        if (convertDigits) {
            text = input.getText().toString();
            // Replace Latin digits with Persian digits
            if (text.contains("0")) {
                text = text.replace("0", "\u06f0");
            }
            if (text.contains("1")) {
                text = text.replace("1", "\u06f1");
            }
            if (text.contains("2")) {
                text = text.replace("2", "\u06f2");
            }
            if (text.contains("3")) {
                text = text.replace("3", "\u06f3");
            }
            if (text.contains("4")) {
                text = text.replace("4", "\u06f4");
            }
            if (text.contains("5")) {
                text = text.replace("5", "\u06f5");
            }
            if (text.contains("6")) {
                text = text.replace("6", "\u06f6");
            }
            if (text.contains("7")) {
                text = text.replace("7", "\u06f7");
            }
            if (text.contains("8")) {
                text = text.replace("8", "\u06f8");
            }
            if (text.contains("9")) {
                text = text.replace("9", "\u06f9");
            }
        } else {
            // With convertDigits false the text is used exactly as typed, digits included.
            text = input.getText().toString();
        }
        // The text is read once, at the moment of the click, so later edits to input do not reach
        // textView.
        textView.setText(twitterPost.colorHashtags(text));
    }
}
