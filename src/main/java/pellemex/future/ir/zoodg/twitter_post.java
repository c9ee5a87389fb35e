/*
 * Drives an editable post screen. Text views get click listeners bound to this activity, and the
 * main text has its hashtags colored by colorHashtags, both once at start and through a text
 * watcher. A picked image goes through onActivityResult in two steps. A result for request 69
 * starts a UCrop session that writes to result.png in the cache, and the crop's result under
 * request 2020 is loaded from that file into resultImage.
 */
package pellemex.future.ir.zoodg;

import app.listeners.DigitConvertListener;
import app.listeners.TwitterPostClickListener;
import app.listeners.TwitterTextClickListener;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.yalantis.ucrop.UCrop;

import app.dispatch.AlertDialogBuilder;

import app.util.AppUtils;

import app.ui.ViewTextWatcher;

import java.io.File;
import java.util.ArrayList;

import app.transform.CropMode;
import app.transform.ImageCropTransform;

import compat.PermissionCompat;

public class twitter_post extends AppCompatActivity {

    public TextView inputText;
    public ImageView resultImage;

    // Colors every "#" word, up to the next space
    public final SpannableString colorHashtags(String str) {
        SpannableString coloredHashtags = new SpannableString(str);
        ArrayList hashtagPositions = new ArrayList();

        // result starts at -1 so the first search begins at index 0, and each later search starts
        // one past the last match. For "a #b c#d" the spans cover 2 to 4 and 6 to 8; a string
        // without # comes back unstyled.
        int result = -1;
        while (true) {
            Log.d("test", String.valueOf(result));
            result += 1;
            result = str.indexOf("#", result);

            if (result <= -1) {
                break;
            }
            Log.d("test", result +" more than 1");
            hashtagPositions.add(result);
            Log.d("test", result+ " more than length");
            int index = str.indexOf(" ", result);
            int end;
            if (index == -1) {
                end = str.length();
            } else {
                end = index;
            }
            // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so characters inserted at either edge
            // of a span are not colored.
            coloredHashtags.setSpan(new ForegroundColorSpan(Color.parseColor("#119bf4")), result, end, 33);
        }
        Log.d("test", result + " break");

        return coloredHashtags;
    }



    /**
     * The EditText starts with the current text of view; the confirm button hands the activity,
     * showEmoji, view and editText to DigitConvertListener, which acts when the button is pressed.
     */
    public final void showEditDialog(String str, final TextView view, final boolean showEmoji) {
        AlertDialogBuilder aventrail = new AlertDialogBuilder(this);
        final EditText editText = new EditText(this);

        aventrail.setView(editText);

        editText.setText(view.getText());
        editText.setHintTextColor(Color.parseColor("#97FFFFFF"));
        editText.setHint("متن را وارد کنید");
        aventrail.setTitle("");
        aventrail.setPositiveButton("تایید", new DigitConvertListener(this, showEmoji, view, editText));

        aventrail.show();
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);

        // -1 is Activity.RESULT_OK; the two checks are separate ifs, so each result is matched on
        // its own request code.
        if (i2 == -1 && i == 2020) {
            // Caching is turned off because every crop writes to the same result.png; a cached
            // copy would show the earlier image.
            Glide.with(this).load(new File(getCacheDir(), "result.png")).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).apply(RequestOptions.bitmapTransform(new ImageCropTransform(CropMode.ALL))).into(resultImage);
        }

        if (i2 == -1 && i == 69) {
            UCrop.Options option = new UCrop.Options();
            option.setToolbarTitle("برش عکس");
            option.setCircleDimmedLayer(true);

            // The old file is removed first so the crop writes a new result.png.
            if (new File(getCacheDir(), "result.png").exists()) {
                new File(getCacheDir(), "result.png").delete();
            }

            // Crops to a 1:1 ratio, capped at 400 by 400 pixels, and reports back under request
            // 2020.
            UCrop.of(AppUtils.getImageUri(getApplicationContext(), intent), Uri.fromFile(new File(getCacheDir(), "result.png"))).withOptions(option).withAspectRatio(1, 1).withMaxResultSize(400, 400).start(this, 2020);
            Log.e("Test", "test");
        } else if (i2 == 96) {
            Log.e("twitter_post", "Image crop failed", UCrop.getError(intent));

        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceBundle) {
        super.onCreate(savedInstanceBundle);

        setContentView((int) R.layout.activity_twitter_post);
        findViewById(2131362712).setOnClickListener(new TwitterPostClickListener(this, 0));

        // Asks for storage read and write permission under request code 1; setup goes on without
        // waiting for the answer.
        PermissionCompat.requestPermissions(this,
                new String[]{
                        "android.permission.READ_EXTERNAL_STORAGE",
                        "android.permission.WRITE_EXTERNAL_STORAGE"
                }, 1);


        inputText = (TextView) findViewById(2131362499);

        TextView chatName = (TextView) findViewById(2131362042);
        TextView messageText = (TextView) findViewById(2131362710);
        TextView imageText = (TextView) findViewById(2131362671);

        TextView likesText = (TextView) findViewById(2131362678);

        AlertDialogBuilder help = new AlertDialogBuilder(this);
        help.setTitle("راهنما");
        help.params.message = "برای ذخیره عکس روی tweet کلیک کنید ";
        // The help dialog is shown each time this screen is created.
        help.show();

        resultImage = (ImageView) findViewById(2131362504);
        inputText.setOnClickListener(new TwitterPostClickListener(this, 1));
        chatName.setOnClickListener(new TwitterTextClickListener(this, chatName, 0));
        likesText.setOnClickListener(new TwitterTextClickListener(this, likesText, 1));
        imageText.setOnClickListener(new TwitterTextClickListener(this, imageText, 2));
        messageText.setOnClickListener(new TwitterTextClickListener(this, messageText, 3));
// Colors the hashtags already in the layout's text once, before the text watcher is attached.
inputText.setText(colorHashtags(inputText.getText().toString()));
        resultImage.setOnClickListener(new TwitterPostClickListener(this, 2));
        inputText.addTextChangedListener(new ViewTextWatcher(this, 13));

    }

}
