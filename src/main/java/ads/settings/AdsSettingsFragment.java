/*
 * Shows a dialog for editing the ad preview settings kept in LanguageManager.preferences: an
 * enabled switch plus title, description and button text fields. onCreateView inflates the
 * binding, and onViewCreated sizes the window, loads the saved values into the views and only then
 * attaches the listeners. onDestroyView drops the binding. Each text field saves through its own
 * AdsTextWatcher mode, while the switch and the action button hand the fragment to shared listener
 * classes.
 */
package ads.settings;

import app.switches.SwitchCheckListener;
import app.callbacks.MultiActionClickListener;
import app.binding.FormSettingsBinding;
import app.checks.ChecksKt;
import app.language.LanguageManager;
import screen.ScreenMetricsKt;
import app.util.AppUtils;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import pellemex.future.ir.zoodg.R;

public final class AdsSettingsFragment extends DialogFragment {
    public static final int DEFAULT_TAB;
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the view
     * exists; each access in onViewCreated passes through checkNotNull for that reason.
     */
    public FormSettingsBinding binding;

    /**
     * AdsTextWatcher calls this after each saved text change; any value set here must be a
     * SettingsCallback, because the watcher casts it before calling.
     */
    public SettingsListener listener;

    static {
        DEFAULT_TAB = 0;
    }

    public AdsSettingsFragment() {
        super();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        ChecksKt.checkNotNullParameter("inflater", layoutInflater);
        FormSettingsBinding formSettingsBinding = (FormSettingsBinding) ViewDataBinding.I(getLayoutInflater(),
                R.layout.fragment_dialog_rubika_chat_index_config);
        binding = formSettingsBinding;
        ChecksKt.checkNotNull(formSettingsBinding);
        View root = formSettingsBinding.i;
        ChecksKt.checkNotNullValue("binder.root", root);
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view, so the binding is dropped here; nothing may read it
        // again until onCreateView runs.
        this.binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        ChecksKt.checkNotNullParameter("view", view);
        super.onViewCreated(view, bundle);
        Dialog dialog = getDialog();
        ChecksKt.checkNotNull(dialog);
        Window window = dialog.getWindow();
        FragmentActivity requireActivity = requireActivity();
        ChecksKt.checkNotNullValue("requireActivity()", requireActivity);
        // The width is the full screen width in pixels, and -2 is
        // ViewGroup.LayoutParams.WRAP_CONTENT, so the dialog spans the screen and its height fits
        // its content.
        int intValue = ScreenMetricsKt.getScreenSize(requireActivity).getWidth();
        int intValue2 = -2;
        AppUtils.logDebug("bbbbb " + intValue2);
        // getWindow may return null, so both window calls are guarded.
        if (window != null)
            window.setLayout(intValue, intValue2);

        if (window != null)
            window.setGravity(Gravity.CENTER);


        FormSettingsBinding formSettingsBinding = this.binding;
        ChecksKt.checkNotNull(formSettingsBinding);
        // A missing key counts as enabled, since the default is true.
        boolean b = LanguageManager.preferences.getBoolean("is_rubika_ads_enable",true);
        formSettingsBinding.adsEnabledSwitch.setChecked(b);

        FormSettingsBinding formSettingsBinding2 = this.binding;
        ChecksKt.checkNotNull(formSettingsBinding2);
        // The literal defaults appear until a value has been saved under each key.
        String string = LanguageManager.preferences.getString("rubika_ads_title","نرم افزار نمونه");
        formSettingsBinding2.titleInput.setText(string);

        FormSettingsBinding formSettingsBinding3 = this.binding;
        ChecksKt.checkNotNull(formSettingsBinding3);
        String string2 = LanguageManager.preferences.getString("rubika_ads_description","بهترین موزیک پلیر همراه با متن");
        formSettingsBinding3.descriptionInput.setText(string2);

        FormSettingsBinding formSettingsBinding4 = this.binding;
        ChecksKt.checkNotNull(formSettingsBinding4);
        String string3 = LanguageManager.preferences.getString("rubika_ads_green_btn_color","تبلیغ");
        formSettingsBinding4.buttonTextInput.setText(string3);

        FormSettingsBinding formSettingsBinding5 = this.binding;
        ChecksKt.checkNotNull(formSettingsBinding5);
        // Listeners are attached only after the saved values are loaded, so filling the switch and
        // fields above neither writes the same values back nor notifies listener.
        formSettingsBinding5.adsEnabledSwitch.setOnCheckedChangeListener(new SwitchCheckListener(1,this));


        FormSettingsBinding formSettingsBinding6 = this.binding;
        ChecksKt.checkNotNull(formSettingsBinding6);
        // Modes 0, 1 and 2 pick the title, description and button text keys in AdsTextWatcher.
        formSettingsBinding6.titleInput.addTextChangedListener(new AdsTextWatcher(this,0));

        FormSettingsBinding formSettingsBinding7 = this.binding;
        ChecksKt.checkNotNull(formSettingsBinding7);
        formSettingsBinding7.descriptionInput.addTextChangedListener(new AdsTextWatcher(this,1));

        FormSettingsBinding formSettingsBinding8 = this.binding;
        ChecksKt.checkNotNull(formSettingsBinding8);
        formSettingsBinding8.buttonTextInput.addTextChangedListener(new AdsTextWatcher(this,2));

        FormSettingsBinding formSettingsBinding9 = this.binding;
        ChecksKt.checkNotNull(formSettingsBinding9);
        formSettingsBinding9.actionButton.setOnClickListener(new MultiActionClickListener(10,this));
    }


}
