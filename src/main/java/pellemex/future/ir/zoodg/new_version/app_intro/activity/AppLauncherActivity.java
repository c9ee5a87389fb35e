/*
 * Sets up the launcher screen. The context is wrapped in the chosen language before creation.
 * onCreate then inflates the layout, binds its two required child views by hand into binding,
 * records whether the default locale reads right to left, and posts a follow-up task to the root
 * view. onResume reads binding again to reveal the image view for premium accounts, so it relies
 * on onCreate having filled binding first.
 */
package pellemex.future.ir.zoodg.new_version.app_intro.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBindings;

import app.navigation.AppLauncherNavigator;

import java.util.Locale;

import app.tasks.DispatchRunnable;

import app.binding.ViewBindingHolder;

import app.checks.ChecksKt;

import app.language.LanguageManager;

import locale.LocaleWrapper;

public final class AppLauncherActivity extends AppCompatActivity {
    public static final int DEFAULT_INT = 0;

    public ViewBindingHolder binding;

    /** Shows the launcher in the language that the user picked, as the chat screens do. */
    @Override
    protected final void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleWrapper.wrap(newBase, new Locale(LanguageManager.getLanguage())));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate so that the views created afterward take its
        // attributes.
        setTheme(2132083025);
        super.onCreate(savedInstanceState);

        LayoutInflater inflater = getLayoutInflater();
        View root = inflater.inflate(2131558429, null, false);
        // id of the view being looked up, reported if it is missing
        int missingId = 2131362184;
        FragmentContainerView container = (FragmentContainerView) ViewBindings.findChildViewById(root, 2131362184);
        if (container != null) {
            // missingId is updated before each lookup so that the exception at the end names the
            // first view that was not found.
            missingId = 2131362263;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(root, 2131362263);
            if (imageView != null) {
                ConstraintLayout layout = (ConstraintLayout) root;
                binding = new ViewBindingHolder(layout, container, imageView, 2);
                setContentView(layout);
                // isRtl is a static flag shared through AppLauncherNavigator; it is true only when
                // the default locale lays text out right to left.
                AppLauncherNavigator.isRtl = TextUtils.getLayoutDirectionFromLocale(
                        Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;

                ChecksKt.checkNotNull(binding);
                View rootView = (ConstraintLayout) binding.root;

                // Posting puts the task on the root view's message queue, so it runs after
                // onCreate returns rather than inside it.
                rootView.post(new DispatchRunnable(7, this));
                return;
            }
        }
        // This is reached only when a lookup returned null; missingId then holds that view's id,
        // and its resource name goes into the message.
        String name = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }


    @Override
    public final void onResume() {
        super.onResume();
        // Only premium accounts reveal the image; for other accounts its visibility stays as the
        // layout sets it.
        if (ChecksKt.getAccountState(this).isPremium()) {
            ImageView imageView = binding != null ? (ImageView) binding.secondView : null;
            ChecksKt.checkNotNull(imageView);
            imageView.setVisibility(View.VISIBLE);
        }
    }

}
