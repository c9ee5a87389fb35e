/*
 * Sets up a chat screen: header views, an emoji-capable input, and a bottom-anchored RecyclerView
 * backed by MessageAdapter. Its click handlers are separate listener classes, each given this
 * activity and an action index. Image handling in onActivityResult runs in two steps: a picked
 * image is first cropped with UCrop into a cache file, and the crop's result then updates the
 * screen. Code 2020 loads a round-cropped picture into stickerImage, 2050 sets the window
 * background, and 2051 offers the photo for sending. The public fields are the state the listeners
 * share, notably dialogState for the send flow.
 */
package pellemex.future.ir.zoodg.old_version.messengers.activities;

import app.view.ViewInflater;

import app.listeners.EditTextDialogListener;

import app.chat.listeners.WhatsappActionClickListener;
import app.chat.listeners.WhatsappSendClickListener;
import app.chat.listeners.WhatsappBackgroundPicker;
import app.chat.listeners.SendImageClickListener;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.model.MessageAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.vanniktech.emoji.EmojiEditText;
import com.yalantis.ucrop.UCrop;

import app.dispatch.AlertParams;
import app.dispatch.AlertDialogWrapper;
import app.dispatch.AlertDialogBuilder;
import app.dispatch.SerialExecutor;
import app.dispatch.ThemeDefaults;

import com.vanniktech.emoji.EmojiManager;

import app.chat.callbacks.ChatCallbacks;

import app.util.AppUtils;

import com.vanniktech.emoji.ios.IosEmojiProvider;

import app.ui.ConfigDefaults;
import app.ui.ViewTextWatcher;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

import pellemex.future.ir.zoodg.R;

import app.transform.CropMode;
import app.transform.ImageCropTransform;

import androidx.core.app.ActivityCompat;

public class whatsappPv_gen extends AppCompatActivity {

    public static final int NO_FLAGS = 0;
    public  EmojiEditText emojiInput ;
    public  ImageView avatarImage  ;
    public  TextView titleView  ;
    public  ChatCallbacks dialogState ;
    public  ImageView backImage,micImage;
    public  ImageView cameraImage,stickerImage;
    public  TextView timeView  ;
    public  RecyclerView messageList  ;
    public ArrayList itemList;
    public MessageAdapter listAdapter  ;
    /**
     * Zero-pads both calendar fields to two digits with Locale.ENGLISH, so the digits stay Latin
     * whatever the default locale is; 9 and 5 give "09:05".
     */
    public final String formatCurrentTime() {
        String formattedHour = String.format(Locale.ENGLISH, "%02d", ViewInflater.getCalendarField(11));
        String formattedMinute = String.format(Locale.ENGLISH, "%02d", ViewInflater.getCalendarField(12));
        return formattedHour + ":" + formattedMinute;
    }
    /**
     * Shows a dialog holding a single EditText, with message as its hint and subText as its title.
     * The accept button hands the target TextView, the EditText and the index 2 to
     * EditTextDialogListener.
     */
    public final void showNameDialog(String message, String subText, TextView textView) {
        AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(this);
        EditText editText = new EditText(this);
        dialogBuilder.setView(editText);
        editText.setHintTextColor(Color.parseColor("#97ffffff"));
        editText.setHint(message);
        dialogBuilder.setTitle(subText);
        dialogBuilder.setPositiveButton(getResources().getString(R.string.accept), new EditTextDialogListener(this, textView, editText, 2));

        dialogBuilder.show();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A resultCode of -1 is Activity.RESULT_OK. Each step of the crop chains below checks for
        // it.
        super.onActivityResult(requestCode, resultCode, data);




        // ------- Circular Picture Cropping -------


        if (resultCode == -1  && requestCode == 2020) {
            // skipMemoryCache and DiskCacheStrategy.NONE stop Glide from showing an earlier
            // result.png, because every crop reuses that file name.
            Glide.with(this).load(new File(this.getCacheDir(),"result.png"))
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .apply(RequestOptions.bitmapTransform(new ImageCropTransform(CropMode.ALL)))
                    .into(stickerImage);
        }

        // First stage of the picture chain: UCrop crops to a square of at most 400x400 under a
        // circular dimmed overlay, writes result.png, and returns its result as 2020.
        if (resultCode == -1 && requestCode == UCrop.REQUEST_CROP) {
            UCrop.Options options = new UCrop.Options();
            options.setToolbarTitle(getResources().getString(R.string.edit));
            options.setCircleDimmedLayer(true);
            // Removes the previous output so that the crop writes a fresh file.
            if(new File(this.getCacheDir(),"result.png").exists())
            {

                new File(this.getCacheDir(),"result.png").delete();
            }
            UCrop.of(AppUtils.getImageUri(getApplicationContext(),data),  Uri.fromFile(new File(this.getCacheDir(),"result.png")))
            .withOptions(options)
            .withAspectRatio(1, 1)
            .withMaxResultSize(400, 400)
            .start(this, 2020);
            Log.e("Test","test");
        }
        else if (resultCode == UCrop.RESULT_ERROR) {
            final Throwable cropError = UCrop.getError(data);
            Log.e("whatsappPv_gen", "Image crop failed", cropError);
        }


        // --------- Custom Background Picture Cropping ---------------


        if (resultCode == -1 && requestCode == 2050) {

            RelativeLayout relativeLayout = findViewById(R.id.main);

            // Uses result2.png as written by the 785 chain's crop, which is sized to the window.
            relativeLayout.getRootView().setBackground(Drawable.createFromPath(getCacheDir().getAbsolutePath() + "/result2.png"));
            
        }


        // Background chain: the crop's aspect ratio and maximum size match the current root view,
        // so the picture fits the screen; its result returns as 2050.
        if (resultCode == -1 && requestCode == 785) {
            UCrop.Options options = new UCrop.Options();
            options.setToolbarTitle(getResources().getString(R.string.edit));
            if(new File(this.getCacheDir(),"result2.png").exists())
            {

                new File(this.getCacheDir(),"result2.png").delete();
            }

            UCrop.of(AppUtils.getImageUri(getApplicationContext(),data),  Uri.fromFile(new File(this.getCacheDir(),"result2.png")))
                    .withOptions(options)
                    .withAspectRatio(getWindow().getDecorView().getRootView().getWidth(), getWindow().getDecorView().getRootView().getHeight())
                    .withMaxResultSize(getWindow().getDecorView().getRootView().getWidth(), getWindow().getDecorView().getRootView().getHeight())
                    .start(this, 2050);
            Log.e("Test","test");
        }
        else if (resultCode == UCrop.RESULT_ERROR) {
            final Throwable cropError = UCrop.getError(data);
            Log.e("whatsappPv_gen", "Image crop failed", cropError);
        }

        // ---------------- Adding Photo ------------------

        if (resultCode == -1 && requestCode == 321) {
            UCrop.Options options = new UCrop.Options();
            options.setToolbarTitle(getResources().getString(R.string.edit));
            if(new File(this.getCacheDir(),"result2.png").exists())
            {

                new File(this.getCacheDir(),"result2.png").delete();
            }

            // Photo chain: a square crop capped at 720x720, written to result2.png (the same file
            // the background chain uses), with its result returning as 2051.
            UCrop.of(AppUtils.getImageUri(getApplicationContext(),data),  Uri.fromFile(new File(this.getCacheDir(),"result2.png")))
                    .withMaxResultSize(720, 720)
                    .withAspectRatio(1, 1)
                    .start(this, 2051);

        }
        else if (resultCode == UCrop.RESULT_ERROR) {
            final Throwable cropError = UCrop.getError(data);
            Log.e("whatsappPv_gen", "Image crop failed", cropError);
        }

        if (resultCode == -1 && requestCode == 2051) {


            // Requires dialogState to be set and its activity field to hold a
            // WhatsappSendClickListener; otherwise the cast or the dereference fails.
            ChatCallbacks chatCallbacks = dialogState;
            Bitmap bitmap = BitmapFactory.decodeFile(getCacheDir().getAbsolutePath() + "/result2.png");
            AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(((WhatsappSendClickListener) chatCallbacks.activity).activity);
            AlertParams params = dialogBuilder.params;
            params.view = null;
            params.viewLayoutResId = 2131558649;
            AlertDialogWrapper dialog = dialogBuilder.show();
            // Both buttons in the dialog send the same decoded bitmap; they differ only in the
            // index 0 or 1 passed to SendImageClickListener.
            dialog.findViewById(2131362217).setOnClickListener(new SendImageClickListener(chatCallbacks, bitmap, 0));
            dialog.findViewById(2131362216).setOnClickListener(new SendImageClickListener(chatCallbacks, bitmap, 1));

        }


    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because the layout inflates an EmojiEditText that relies
        // on an installed emoji provider.
        EmojiManager.install(new IosEmojiProvider());

        setContentView(R.layout.activity_whatsapp_pv_gen);
        messageList = this.findViewById(R.id.textRecycler);
        emojiInput = findViewById(R.id.text_place_eet);
        avatarImage = findViewById(R.id.attach);
        titleView = findViewById(R.id.title);
        cameraImage = findViewById(R.id.cam);
        backImage = findViewById(R.id.sendButton);
        stickerImage = findViewById(R.id.pro_pic);
        timeView = findViewById(R.id.status);
        micImage = findViewById(R.id.emojiselector);



        // static defaults are read here; the values are not used
        SerialExecutor mShowCustomView = ThemeDefaults.serialExecutor;
        int iron = ConfigDefaults.defaultValue;

        // Shows a guidance dialog, with its title and message read from resources, each time the
        // activity is created.
        AlertDialogBuilder  alertDialogBuilder = new AlertDialogBuilder(this);
        alertDialogBuilder.setTitle(getResources().getString(R.string.guid));
        String yourMsg = getResources().getString(R.string.forsendfromothersemoji);
        alertDialogBuilder.params.message = yourMsg;
        alertDialogBuilder.show();

        findViewById(R.id.threedot).setOnClickListener(new WhatsappActionClickListener(this, 0));
        titleView.setOnClickListener(new WhatsappActionClickListener(this, 1));

        // Asks for both storage permissions with request code 1.
        ActivityCompat.requestPermissions(whatsappPv_gen.this, new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        timeView.setOnClickListener(new WhatsappActionClickListener(this, 2));
        stickerImage.setOnClickListener(new WhatsappActionClickListener(this, 3));
        emojiInput.addTextChangedListener(new ViewTextWatcher(this, 12));
        itemList = new ArrayList<>();
        // The adapter is built on itemList, and its host is a WhatsappBackgroundPicker bound to
        // this activity.
        listAdapter = new MessageAdapter(itemList,3);
        listAdapter.host = new WhatsappBackgroundPicker(this);


        findViewById(R.id.sendButton).setOnClickListener(new WhatsappSendClickListener( this,1));
        micImage.setOnClickListener(new WhatsappSendClickListener( this,2));
        avatarImage.setOnClickListener(new WhatsappSendClickListener( this,3));

        messageList.setAdapter(listAdapter);


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        // Stacking from the end keeps the list anchored to the bottom, so the last item sits next
        // to the input.
        linearLayoutManager.setStackFromEnd(true);

        messageList.setLayoutManager(linearLayoutManager);


    }




}
