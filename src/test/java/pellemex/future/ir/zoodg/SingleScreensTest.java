/*
 * Robolectric tests for the maker screens: each opens a screen from the launcher or directly,
 * fills in its dialogs and runs image round trips with the results faked. The helpers chain
 * together. settle drains the main looper, openFromLauncher and start build screens, answer and
 * hintReads work on the latest dialog, and pick and cropDone stand in for the system chooser and
 * UCrop. A call to pick leaves the crop request pending until cropDone or a cancel result answers
 * it, and loaded waits for Glide to show the result. assertCrop and assertHashtags check the crop
 * extras and the coloured hashtag spans.
 */
package pellemex.future.ir.zoodg;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

import app.chat.ChatListAdapter;
import app.launcher.ChatItem;
import app.listeners.ImagePicker;

/** The tweet, Google search, video call and Instagram live makers. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SingleScreensTest {

    /**
     * The chooser's result carries this fixed content URI, and the crop is faked, so nothing ever
     * reads it.
     */
    static final Uri PICKED = Uri.parse("content://media/external/images/media/7");

    static void settle() throws InterruptedException {
        // Short sleeps between idles let work from other threads post back to the main looper, and
        // the last idle runs whatever arrived during the final sleep.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the launcher's chat button, then the maker row with this key; returns the screen it starts. */
    static Activity openFromLauncher(String key) throws Exception {
        Activity launcher = MakersTest.launch();
        launcher.findViewById(R.id.chatBtn).performClick();
        settle();
        // The list is found by this raw resource id.
        RecyclerView list = launcher.findViewById(2131362187);
        List<?> rows = ((ChatListAdapter) list.getAdapter()).arrayList;
        int row = 0;
        while (!((ChatItem) rows.get(row)).key.equals(key)) row++;
        // The row is scrolled into view and laid out first, because
        // findViewHolderForAdapterPosition returns null for a row with no view.
        list.scrollToPosition(row);
        settle();
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        return start(shadowOf(launcher).getNextStartedActivity());
    }

    static Activity start(Intent intent) throws Exception {
        // The class named by the intent is loaded, and asSubclass fails if it is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }

    /** Types into the latest dialog's text field and presses its positive button. */
    static void answer(String text) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The first EditText in the dialog's tree gets the text.
        findEdit(dialog.getWindow().getDecorView()).setText(text);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The main looper is idled so the text the positive button applies reaches the screen
        // before callers read it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Fails unless the latest dialog's field shows its hint readably. */
    static void hintReads() {
        EditText field = findEdit(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // The field's current hint colour is checked against its background for readability.
        MakersTest.assertReadable(field, field.getCurrentHintTextColor());
    }

    static EditText findEdit(View v) {
        // This is a depth-first search that returns the first EditText it finds, or null if the
        // tree has none.
        if (v instanceof EditText) return (EditText) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            EditText e = findEdit(((ViewGroup) v).getChildAt(i));
            if (e != null) return e;
        }
        return null;
    }

    /** Taps the view, picks an image in the chooser it opened, and returns the crop that follows. */
    static IntentForResult pick(Activity a, View view) {
        view.performClick();
        IntentForResult chooser = shadowOf(a).getNextStartedActivityForResult();
        // The started intent is a chooser, and the real GET_CONTENT request sits inside it as
        // EXTRA_INTENT.
        Intent get = chooser.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, get.getAction());
        assertEquals("image/*", get.getType());
        // The result answers the chooser's request with PICKED, which makes the activity start the
        // crop next.
        shadowOf(a).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(PICKED));
        IntentForResult crop = shadowOf(a).getNextStartedActivityForResult();
        // The crop screen is UCropActivity in UCrop's own package.
        assertEquals(UCrop.class.getPackage().getName() + ".UCropActivity", crop.intent.getComponent().getClassName());
        assertEquals(PICKED, crop.intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI));
        return crop;
    }

    /** Does what the crop screen does: writes a picture of this size to the asked file and returns. */
    static void cropDone(Activity a, IntentForResult crop, int width, int height, int color) throws Exception {
        Uri out = crop.intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        // A solid bitmap of the given size and colour lets callers check the shown image by width
        // and pixel colour.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        // The PNG is written to the path the activity asked UCrop to fill, so the activity reads a
        // real file.
        try (FileOutputStream stream = new FileOutputStream(out.getPath())) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        // The result echoes the output URI, as UCrop returns it.
        shadowOf(a).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, out));
        settle();
    }

    /** Glide loads on its own threads: waits until the view shows something. */
    static Bitmap loaded(ImageView view) throws Exception {
        // This makes up to 100 settle rounds of about 100 ms each, so about 10 seconds; the cast
        // then fails if nothing loaded.
        for (int i = 0; i < 100 && view.getDrawable() == null; i++) settle();
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    static void assertCrop(IntentForResult crop, float ratioX, float ratioY, int maxX, int maxY) {
        // The zero delta means the ratio floats must match exactly, and a missing extra reads as
        // 0.
        assertEquals(ratioX, crop.intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0), 0);
        assertEquals(ratioY, crop.intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0), 0);
        assertEquals(maxX, crop.intent.getIntExtra(UCrop.EXTRA_MAX_SIZE_X, 0));
        assertEquals(maxY, crop.intent.getIntExtra(UCrop.EXTRA_MAX_SIZE_Y, 0));
    }

    static void assertHashtags(CharSequence text, int... bounds) {
        ForegroundColorSpan[] spans = ((Spanned) text).getSpans(0, text.length(), ForegroundColorSpan.class);
        // bounds holds start,end pairs, so "#salam ... #iran" passes 0,6,18,23: two spans.
        assertEquals(bounds.length / 2, spans.length);
        for (int i = 0; i < spans.length; i++) {
            // Each span must have this exact colour, and the spans are matched to the pairs in the
            // order getSpans returns them.
            assertEquals(0xFF119BF4, spans[i].getForegroundColor());
            assertEquals(bounds[2 * i], ((Spanned) text).getSpanStart(spans[i]));
            assertEquals(bounds[2 * i + 1], ((Spanned) text).getSpanEnd(spans[i]));
        }
    }

    // Jobs

    @Test
    public void tweetTakesPersianDigitsColouredHashtagsAndACroppedProfilePhoto() throws Exception {
        twitter_post a = (twitter_post) openFromLauncher("twitter");
        // The screen asks for storage read permission on start.
        assertTrue(Arrays.asList(shadowOf(a).getLastRequestedPermission().requestedPermissions)
                .contains(Manifest.permission.READ_EXTERNAL_STORAGE));

        // Tapping the post's text opens a dialog with one text field.
        a.inputText.performClick();
        hintReads();
        answer("#salam 0123456789 #iran");
        // Each Latin digit becomes its Persian form, so the length stays the same and "#iran"
        // still spans 18 to 23: "#salam " is 7 characters, then 10 digits, a space at 17.
        assertEquals("#salam \u06f0\u06f1\u06f2\u06f3\u06f4\u06f5\u06f6\u06f7\u06f8\u06f9 #iran", a.inputText.getText().toString());
        assertHashtags(a.inputText.getText(), 0, 6, 18, 23);

        // The time keeps its Latin digits; its hashtag is coloured in the time, not in the post.
        TextView time = a.findViewById(R.id.datetime);
        time.performClick();
        answer("10:30 #now");
        assertEquals("10:30 #now", time.getText().toString());
        assertHashtags(time.getText(), 6, 10);
        assertEquals("#salam \u06f0\u06f1\u06f2\u06f3\u06f4\u06f5\u06f6\u06f7\u06f8\u06f9 #iran", a.inputText.getText().toString());

        IntentForResult crop = pick(a, a.resultImage);
        // Each image target has its own request code, and this is the profile photo's.
        assertEquals(2020, crop.requestCode);
        // A 1:1 ratio at most 400x400 gives a square profile photo.
        assertCrop(crop, 1, 1, 400, 400);
        cropDone(a, crop, 100, 100, Color.GREEN);
        // The pixel is read from the bitmap Glide shows, taken inside the image.
        assertEquals(Color.GREEN, loaded(a.resultImage).getPixel(24, 24));
    }

    @Test
    public void googleSearchAddsEditsAndDeletesHistoryRows() throws Exception {
        googlefakesearch a = (googlefakesearch) openFromLauncher("google");
        RecyclerView list = a.findViewById(R.id.search_recycler);
        // The history list starts empty.
        assertEquals(0, list.getAdapter().getItemCount());

        // This button opens the add dialog, whose field and positive button must be readable.
        a.findViewById(R.id.clear_history).performClick();
        AlertDialog add = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText text = findEdit(add.getWindow().getDecorView());
        MakersTest.assertReadable(text, text.getCurrentHintTextColor());
        MakersTest.assertReadable(add.getButton(DialogInterface.BUTTON_POSITIVE), add.getButton(DialogInterface.BUTTON_POSITIVE).getCurrentTextColor());
        answer("first");
        // The list gets one more settle so it can lay out the new row.
        settle();
        TextView row = list.getChildAt(0).findViewById(R.id.maintext);
        assertEquals("first", row.getText().toString());

        row.performClick();
        Dialog edit = ShadowDialog.getLatestDialog();
        EditText field = edit.findViewById(R.id.edittx);
        assertEquals("first", field.getText().toString());
        field.setText("second");
        edit.findViewById(R.id.editbutton).performClick();
        settle();
        // The edit replaces the entry in historyList itself, not just the row's text.
        assertEquals(Arrays.asList("second"), a.historyList);
        row = list.getChildAt(0).findViewById(R.id.maintext);
        assertEquals("second", row.getText().toString());

        // then deleted in the same dialog, once the row's change has been animated
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        edit.findViewById(R.id.removetxbtn).performClick();
        settle();
        assertTrue(a.historyList.isEmpty());
        assertEquals(0, list.getChildCount());
        // Deleting the last entry also closes the edit dialog.
        assertFalse(edit.isShowing());
    }

    @Test
    public void videoCallCropsBothPicturesToTheScreensShape() throws Exception {
        Activity menu = openFromLauncher("videoCall");
        ((RecyclerView) menu.findViewById(R.id.contactList)).getChildAt(0).performClick();
        video_call_whatsapp a = (video_call_whatsapp) start(shadowOf(menu).getNextStartedActivity());
        View root = a.getWindow().getDecorView().getRootView();
        // The crop ratio and maximum size come from the window's size, so the test reads the same
        // root view.
        int w = root.getWidth(), h = root.getHeight();

        IntentForResult crop = pick(a, a.firstResultImage);
        assertEquals(2050, crop.requestCode);
        // The ratio w:h and maximum size w x h make the crop match the screen's shape at full
        // size.
        assertCrop(crop, w, h, w, h);
        // The two pictures get different bitmap limits: 1000 for the first and 500 for the second.
        assertEquals(1000, crop.intent.getIntExtra(UCrop.Options.EXTRA_MAX_BITMAP_SIZE, 0));
        cropDone(a, crop, 40, 80, Color.RED);
        assertEquals(40, ((BitmapDrawable) a.firstResultImage.getDrawable()).getBitmap().getWidth());

        crop = pick(a, a.secondResultImage);
        assertEquals(2051, crop.requestCode);
        assertCrop(crop, w, h, w, h);
        assertEquals(500, crop.intent.getIntExtra(UCrop.Options.EXTRA_MAX_BITMAP_SIZE, 0));
        cropDone(a, crop, 20, 40, Color.BLUE);
        assertEquals(20, ((BitmapDrawable) a.secondResultImage.getDrawable()).getBitmap().getWidth());
        // The second crop overwrote the shared file; the first picture stays.
        assertEquals(40, ((BitmapDrawable) a.firstResultImage.getDrawable()).getBitmap().getWidth());
    }

    /** Reached after a rewarded ad, which never loads without the ad network: started as the ad callback starts it. */
    @Test
    public void instagramLiveEditsLabelsAndShowsCroppedPictures() throws Exception {
        // The screen is started with an explicit intent, as the ad callback starts it.
        instagram_live a = (instagram_live) start(new Intent(RuntimeEnvironment.getApplication(), instagram_live.class));
        TextView name = a.findViewById(R.id.glide);
        name.performClick();
        hintReads();
        answer("ali_live");
        assertEquals("ali_live", name.getText().toString());

        View root = a.getWindow().getDecorView().getRootView();
        IntentForResult crop = pick(a, a.cropResultView);
        assertEquals(2050, crop.requestCode);
        // This crop is full width but half the screen's height in ratio, capped at the whole
        // screen.
        assertCrop(crop, root.getWidth(), root.getHeight() / 2f, root.getWidth(), root.getHeight());
        cropDone(a, crop, 64, 32, Color.RED);
        assertEquals(64, ((BitmapDrawable) a.cropResultView.getDrawable()).getBitmap().getWidth());

        crop = pick(a, a.pickedImageView);
        assertEquals(2051, crop.requestCode);
        cropDone(a, crop, 48, 24, Color.GREEN);
        assertEquals(48, ((BitmapDrawable) a.pickedImageView.getDrawable()).getBitmap().getWidth());

        // The host's photo: a 300x300 crop shown cut to a circle.
        crop = pick(a, a.glideImageView);
        assertEquals(2053, crop.requestCode);
        // The host's photo is a fixed 300x300 square.
        assertCrop(crop, 300, 300, 300, 300);
        cropDone(a, crop, 300, 300, Color.BLUE);
        Bitmap shown = loaded(a.glideImageView);
        assertEquals(Color.BLUE, shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
        // The corner pixel is fully transparent because the circle cuts it away, while the centre
        // keeps the picked colour.
        assertEquals(0, Color.alpha(shown.getPixel(0, 0)));
    }

    // Rules the jobs rest on

    @Test
    public void hashtagsRunFromTheirHashToTheNextSpace() {
        // The screen is built without the launcher, since colorHashtags needs only the activity.
        twitter_post a = Robolectric.buildActivity(twitter_post.class).setup().get();
        String before = a.inputText.getText().toString();
        // A "#" at index 0 counts; a newline does not end a hashtag, the text's end does.
        assertHashtags(a.colorHashtags("#a b #c\nd"), 0, 2, 5, 9);
        // Text with no "#" gets no spans.
        assertHashtags(a.colorHashtags("no tags"));
        // Colouring another field's text leaves the post alone.
        assertEquals(before, a.inputText.getText().toString());
    }

    @Test
    public void aCancelledPickStartsNoCropAndACancelledCropShowsNothing() throws Exception {
        instagram_live a = Robolectric.buildActivity(instagram_live.class).setup().get();
        a.cropResultView.performClick();
        IntentForResult chooser = shadowOf(a).getNextStartedActivityForResult();
        // A cancelled pick with no data must not go on to a crop.
        shadowOf(a).receiveResult(chooser.intent, Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(a).getNextStartedActivityForResult());

        IntentForResult crop = pick(a, a.cropResultView);
        // A cancelled crop leaves the view empty.
        shadowOf(a).receiveResult(crop.intent, Activity.RESULT_CANCELED, null);
        assertNull(a.cropResultView.getDrawable());
    }

    @Test
    public void imagePickerHandsThePickToTheCropAndTheCroppedFileToItsCallback() throws Exception {
        video_call_whatsapp host = Robolectric.buildActivity(video_call_whatsapp.class).setup().get();
        // A one-element array lets the callback lambda record the path it gets.
        String[] got = {null};

        // Nothing picked: no crop.
        new ImagePicker(host, path -> got[0] = path);
        IntentForResult pick = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        assertEquals("image/*", pick.intent.getType());
        shadowOf(host).receiveResult(pick.intent, Activity.RESULT_CANCELED, null);
        // A cancelled pick starts no crop.
        assertNull(shadowOf(host).getNextStartedActivityForResult());

        // Picked: cropped freely to at most 500x500 into its own cache file, whose path comes back.
        new ImagePicker(host, path -> got[0] = path);
        pick = shadowOf(host).getNextStartedActivityForResult();
        shadowOf(host).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(PICKED));
        IntentForResult crop = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(PICKED, crop.intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI));
        assertEquals(500, crop.intent.getIntExtra(UCrop.EXTRA_MAX_SIZE_X, 0));
        assertTrue(crop.intent.getBooleanExtra(UCrop.Options.EXTRA_FREE_STYLE_CROP, false));
        Uri out = crop.intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        // The crop output is a file directly in the host's cache directory.
        assertEquals(host.getCacheDir(), new File(out.getPath()).getParentFile());
        shadowOf(host).receiveResult(crop.intent, Activity.RESULT_CANCELED, null);
        // A cancelled crop never calls the callback.
        assertNull(got[0]);

        // The caller's options replace the defaults.
        UCrop.Options options = new UCrop.Options();
        options.setCircleDimmedLayer(true);
        // Options passed in replace the defaults entirely, which is why the 500 limit disappears.
        new ImagePicker(host, path -> got[0] = path, options);
        pick = shadowOf(host).getNextStartedActivityForResult();
        shadowOf(host).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(PICKED));
        crop = shadowOf(host).getNextStartedActivityForResult();
        assertTrue(crop.intent.getBooleanExtra(UCrop.Options.EXTRA_CIRCLE_DIMMED_LAYER, false));
        assertFalse(crop.intent.hasExtra(UCrop.EXTRA_MAX_SIZE_X));
        cropDone(host, crop, 10, 10, Color.RED);
        // The callback gets the file path of the crop's output URI, not the URI.
        assertEquals(((Uri) crop.intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI)).getPath(), got[0]);
    }
}
