/*
 * A shared TextWatcher whose mode, fixed at construction, decides what the target is cast to and
 * how it reacts to edits. Mode 2 updates a TextInputLayout's counter and placeholder in
 * afterTextChanged; every other mode acts in onTextChanged. Mode 0 adjusts a SearchView's voice
 * and go buttons, mode 1 enables a dialog button by text length, and modes 3 to 12 swap the
 * visible buttons of message input bars between their empty and non-empty layouts. The target must
 * be of the type its mode casts to, or the first edit throws ClassCastException; modes outside 0
 * to 12 do nothing.
 */
package app.ui;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import dialog.AlertButtons;
import dialog.ButtonType;

import com.google.android.material.textfield.TextInputLayout;

import pellemex.future.ir.zoodg.R;
import pellemex.future.ir.zoodg.new_version.rubika.activities.RubikaGroupActivity;
import pellemex.future.ir.zoodg.new_version.rubika.activities.RubikaPv;
import pellemex.future.ir.zoodg.new_version.whatsapp.activities.WhatsappGroupActivity;
import pellemex.future.ir.zoodg.new_version.whatsapp.activities.WhatsappPvVer2;
import pellemex.future.ir.zoodg.old_version.messengers.activities.ChatPVGenerator;
import pellemex.future.ir.zoodg.old_version.messengers.activities.TelegramGroupGn;
import pellemex.future.ir.zoodg.old_version.messengers.activities.instagramDirect;
import pellemex.future.ir.zoodg.old_version.messengers.activities.iphone_msg1;
import pellemex.future.ir.zoodg.old_version.messengers.activities.smsSamsungV1;
import pellemex.future.ir.zoodg.old_version.messengers.activities.whatsappPv_gen;

public final class ViewTextWatcher implements TextWatcher {

    /**
     * Held as KeyEvent.Callback because both views and activities implement it; each mode casts it
     * to its own type.
     */
    public final KeyEvent.Callback target;
    /**
     * Selects the branch in both callbacks; no setter exists, so one watcher serves one mode for
     * its whole life.
     */
    public final int mode;

    public ViewTextWatcher(KeyEvent.Callback target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Only mode 2 does work here; every other mode leaves afterTextChanged without effect.
        switch (mode) {
            case 2:
                TextInputLayout i = (TextInputLayout) target;
                i.refreshDrawableState();
                // With no max length (-1) the counter shows just the count, for example 5;
                // otherwise the material counter pattern string is formatted with the count and
                // the max, such as 5 and 20. The counter view is found by its material id, so the
                // layout must contain it.
                if (i.isCounterEnabled())
                    ((TextView) i.findViewById(com.google.android.material.R.id.textinput_counter)).setText(i.getCounterMaxLength() == -1 ? String.valueOf(s.length()) : i.getContext().getString(com.google.android.material.R.string.character_counter_pattern, s.length(), i.getCounterMaxLength()));
                // A non-empty placeholder is set again to its own text after each change; an empty
                // one is left alone.
                if (!TextUtils.isEmpty(i.getPlaceholderText()))
                    i.setPlaceholderText(i.getPlaceholderText());
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        switch (mode) {
            case 0:
                SearchView _s = (SearchView) target;
                boolean empty = TextUtils.isEmpty(_s.getQuery());
                _s.setSubmitButtonEnabled(_s.isSubmitButtonEnabled());
                int visibility = View.GONE;
                // The voice button stays visible only if it was already visible, the search view
                // is expanded and the query is empty, and then the go button is hidden; in every
                // other case the voice button is hidden. The query is read from the SearchView,
                // not from s.
                if (_s.findViewById(androidx.appcompat.R.id.search_voice_btn).getVisibility() == View.VISIBLE && !_s.isIconified() && empty) {
                    _s.findViewById(androidx.appcompat.R.id.search_go_btn).setVisibility(View.GONE);
                    visibility = View.VISIBLE;
                }
                _s.findViewById(androidx.appcompat.R.id.search_voice_btn).setVisibility(visibility);
                _s.setSubmitButtonEnabled(_s.isSubmitButtonEnabled());
                _s.setSubmitButtonEnabled(_s.isSubmitButtonEnabled());
                s.toString();
                break;
            case 1:
                // Mode 1 works from the new text's length: empty text disables the chosen button,
                // and the length and emptiness are both passed to updateInputIndicator.
                int length = s.toString().length();
                AlertButtons alertButtons = (AlertButtons) target;
                alertButtons.builder.getClass();
                View view;
                boolean isEmpty = length == 0;

                // The switch subject is the constant POSITIVE, so the default branch runs and
                // picks positiveButton.
                switch (ButtonType.POSITIVE) {
                    case NEUTRAL:
                        view = alertButtons.neutralButton;
                        break;
                    case NEGATIVE:
                        view = alertButtons.negativeButton;
                        break;
                    default:
                        view = alertButtons.positiveButton;
                        break;
                }
                view.setEnabled(!isEmpty);
                alertButtons.updateInputIndicator(length, isEmpty);
                alertButtons.builder.getClass();
                break;
            case 3:
                // Non-empty text swaps voice and attach for send, but only while voice is still
                // shown, so the swap happens once, on the first character typed into an empty box.
                // Clearing the text hides send and shows attach and voice again.
                if (s.length() > 0) {
                    if (((RubikaGroupActivity) target).binding.voiceButton.getVisibility() == View.VISIBLE) {
                        ((RubikaGroupActivity) target).binding.sendButton.setVisibility(View.VISIBLE);
                        ((RubikaGroupActivity) target).binding.attachButton.setVisibility(View.GONE);
                        ((RubikaGroupActivity) target).binding.voiceButton.setVisibility(View.GONE);
                    }
                } else {
                    ((RubikaGroupActivity) target).binding.sendButton.setVisibility(View.GONE);
                    ((RubikaGroupActivity) target).binding.attachButton.setVisibility(View.VISIBLE);
                    ((RubikaGroupActivity) target).binding.voiceButton.setVisibility(View.VISIBLE);
                }
                break;

            case 4:
                // Same rule as mode 3, for a second screen type with the same binding buttons.
                if (s.length() > 0) {
                    if (((RubikaPv) target).binding.voiceButton.getVisibility() == View.VISIBLE) {
                        ((RubikaPv) target).binding.sendButton.setVisibility(View.VISIBLE);
                        ((RubikaPv) target).binding.attachButton.setVisibility(View.GONE);
                        ((RubikaPv) target).binding.voiceButton.setVisibility(View.GONE);
                    }
                } else {
                    ((RubikaPv) target).binding.sendButton.setVisibility(View.GONE);
                    ((RubikaPv) target).binding.attachButton.setVisibility(View.VISIBLE);
                    ((RubikaPv) target).binding.voiceButton.setVisibility(View.VISIBLE);
                }
                break;
            case 5:
                // Like modes 3 and 4, except the camera button takes the place of attach: the
                // first character shows send and hides voice and camera, and empty text reverses
                // all three.
                if (s.length() > 0) {
                    if (((WhatsappGroupActivity) target).binding.voiceButton.getVisibility() == View.VISIBLE) {
                        ((WhatsappGroupActivity) target).binding.sendButton.setVisibility(View.VISIBLE);
                        ((WhatsappGroupActivity) target).binding.voiceButton.setVisibility(View.GONE);
                        ((WhatsappGroupActivity) target).binding.cameraButton.setVisibility(View.GONE);
                    }
                } else {
                    ((WhatsappGroupActivity) target).binding.sendButton.setVisibility(View.GONE);
                    ((WhatsappGroupActivity) target).binding.cameraButton.setVisibility(View.VISIBLE);
                    ((WhatsappGroupActivity) target).binding.voiceButton.setVisibility(View.VISIBLE);
                }
                break;
            case 6:
                // Same rule as mode 5, for a second screen type with the same binding buttons.
                if (s.length() > 0) {
                    if (((WhatsappPvVer2) target).binding.voiceButton.getVisibility() == View.VISIBLE) {
                        ((WhatsappPvVer2) target).binding.sendButton.setVisibility(View.VISIBLE);
                        ((WhatsappPvVer2) target).binding.voiceButton.setVisibility(View.GONE);
                        ((WhatsappPvVer2) target).binding.cameraButton.setVisibility(View.GONE);
                    }
                } else {
                    ((WhatsappPvVer2) target).binding.sendButton.setVisibility(View.GONE);
                    ((WhatsappPvVer2) target).binding.cameraButton.setVisibility(View.VISIBLE);
                    ((WhatsappPvVer2) target).binding.voiceButton.setVisibility(View.VISIBLE);
                }
                break;
            case 7:
                // These swaps run on every change without checking current visibility: any text
                // shows emoji and hides camera and gallery, and empty text does the reverse.
                if (s.length() > 0) {
                    ((ChatPVGenerator) target).emojiButton.setVisibility(View.VISIBLE);
                    ((ChatPVGenerator) target).cameraButton.setVisibility(View.GONE);
                    ((ChatPVGenerator) target).galleryButton.setVisibility(View.GONE);
                } else {
                    ((ChatPVGenerator) target).emojiButton.setVisibility(View.GONE);
                    ((ChatPVGenerator) target).cameraButton.setVisibility(View.VISIBLE);
                    ((ChatPVGenerator) target).galleryButton.setVisibility(View.VISIBLE);


                }
                break;
            case 8:
                // Same unconditional rule as mode 7, for a second screen type with the same
                // fields.
                if (s.length() > 0) {
                    ((TelegramGroupGn) target).emojiButton.setVisibility(View.VISIBLE);
                    ((TelegramGroupGn) target).cameraButton.setVisibility(View.GONE);
                    ((TelegramGroupGn) target).galleryButton.setVisibility(View.GONE);
                } else {
                    ((TelegramGroupGn) target).emojiButton.setVisibility(View.GONE);
                    ((TelegramGroupGn) target).cameraButton.setVisibility(View.VISIBLE);
                    ((TelegramGroupGn) target).galleryButton.setVisibility(View.VISIBLE);


                }
                break;
            case 9:
                // Only while attachButton is visible does non-empty text show the camera button
                // and hide the view with id emojiselector; empty text hides camera and shows
                // emojiselector whatever attachButton shows. attachButton itself is never changed
                // here.
                if (s.length() > 0) {
                    if (((instagramDirect) target).attachButton.getVisibility() == View.VISIBLE) {
                        ((instagramDirect) target).cameraButton.setVisibility(View.VISIBLE);
                        ((instagramDirect) target).findViewById(R.id.emojiselector).setVisibility(View.GONE);
                    }


                } else {
                    ((instagramDirect) target).cameraButton.setVisibility(View.GONE);
                    ((instagramDirect) target).findViewById(R.id.emojiselector).setVisibility(View.VISIBLE);

                }
                break;
            case 10:
                // Unconditional swap: text shows attach and hides camera, empty text reverses
                // both.
                if (s.length() > 0) {
                    ((iphone_msg1) target).attachButton.setVisibility(View.VISIBLE);
                    ((iphone_msg1) target).cameraButton.setVisibility(View.GONE);

                } else {
                    ((iphone_msg1) target).attachButton.setVisibility(View.GONE);
                    ((iphone_msg1) target).cameraButton.setVisibility(View.VISIBLE);

                }
                break;
            case 11:
                if (s.length() > 0) {
                    // Same guarded rule as mode 9, for a second screen type with the same fields.
                    if (((smsSamsungV1) target).attachButton.getVisibility() == View.VISIBLE) {
                        ((smsSamsungV1) target).cameraButton.setVisibility(View.VISIBLE);
                        ((smsSamsungV1) target).findViewById(R.id.emojiselector).setVisibility(View.GONE);
                    }


                } else {
                    ((smsSamsungV1) target).cameraButton.setVisibility(View.GONE);
                    ((smsSamsungV1) target).findViewById(R.id.emojiselector).setVisibility(View.VISIBLE);

                }
                break;

            case 12:
                if (s.length() > 0) {
                    // Guarded on cameraImage being visible, so the first character shows backImage
                    // and hides cameraImage and the view with id voicebtn; empty text reverses all
                    // three.
                    if (((whatsappPv_gen) target).cameraImage.getVisibility() == View.VISIBLE) {
                        ((whatsappPv_gen) target).backImage.setVisibility(View.VISIBLE);
                        ((whatsappPv_gen) target).cameraImage.setVisibility(View.GONE);
                       ((whatsappPv_gen) target).findViewById(R.id.voicebtn).setVisibility(View.GONE);
                    }


                } else {
                    ((whatsappPv_gen) target).backImage.setVisibility(View.GONE);
                    ((whatsappPv_gen) target).findViewById(R.id.voicebtn).setVisibility(View.VISIBLE);
                    ((whatsappPv_gen) target).cameraImage.setVisibility(View.VISIBLE);

                }
                break;
        }
    }
}
