/*
 * Builds the app's launcher screen. onCreateView first reconciles the app language: if a language
 * was saved, it reapplies it when the screen's language differs and recreates the activity. If
 * none was saved and the device language is not "fa", it opens the language selection screen. It
 * then inflates the layout and collects its required child views into a ChatBinding. onViewCreated
 * uses that binding to attach click handlers, shake the "luna" text and fill a three-column grid
 * of nine chat entries. The binding is set in onCreateView, read in onViewCreated and cleared in
 * onDestroyView, so it is only valid while the fragment has a view.
 */
package pellemex.future.ir.zoodg.new_version.app_intro.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import app.language.LanguageManager;

import app.chat.ChatListAdapter;

import app.launcher.AppLauncherMenuClickListener;
import launcher.ViewAnimationBlock;

import app.text.StringUtils;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import java.util.ArrayList;
import java.util.Locale;

import pellemex.future.ir.zoodg.R;
import pellemex.future.ir.zoodg.selectLangAct;

import fragmentbinding.ChatBinding;

import app.checks.ChecksKt;

import app.launcher.ChatItem;

import app.common.ActivityHolder;

public final class AppLauncherMenuFragment extends Fragment {
    public static final int $stable = 0;

    /**
     * Non-null only between onCreateView and onDestroyView; every checkNotNull on it in
     * onViewCreated relies on the view still existing.
     */
    public ChatBinding binding;

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        ChecksKt.checkNotNullParameter("inflater", layoutInflater);
        // The flag defaults to false, so a missing preference is treated the same as "no language
        // chosen yet" and takes the else branch.
        if (LanguageManager.preferences.getBoolean("is_app_language_selected", false)) {
            Log.d("data5", "isSelected ".concat(LanguageManager.getLanguage()));
            String savedLanguage = LanguageManager.getLanguage();
            Locale locale = new Locale(savedLanguage);
            String str = getResources().getConfiguration().locale.getLanguage();
            Log.d("data5", savedLanguage + "  " + str);
            // Only a mismatch triggers a locale change. For example, saved "en" against a screen
            // in "fa" changes the locale and recreates the activity, while saved "fa" against "fa"
            // leaves everything as it is and avoids a recreate.
            if (!StringUtils.equalsText(locale.getLanguage(), str)) {
                Locale.setDefault(locale);
                Configuration configuration = getResources().getConfiguration();
                configuration.setLocale(locale);
                // API 24 and later go through createConfigurationContext; older versions take the
                // updateConfiguration path on the current Resources.
                if (Build.VERSION.SDK_INT >= 24) {
                    Context requireContext = requireContext();
                    requireContext.createConfigurationContext(configuration);
                } else {
                    getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());
                }
                // Recreating the activity rebuilds its views under the new default locale; this
                // method still runs to the end and returns a view for the current instance.
                requireActivity().recreate();
            }
        } else {
            String str2 = getResources().getConfiguration().locale.getLanguage();
            ChecksKt.checkNotNullExpressionValue("resources.configuration.locale.language", str2);
            Locale locale2 = Locale.getDefault();
            ChecksKt.checkNotNullExpressionValue("getDefault()", locale2);
            // The language code is lowercased with the default locale before it is compared with
            // "fa".
            String lowerCase = str2.toLowerCase(locale2);
            ChecksKt.checkNotNullExpressionValue("this as java.lang.String).toLowerCase(locale)", lowerCase);

            // Any device language other than "fa" opens the selection activity on top, and the
            // fragment still inflates its own view below it.
            if (!StringUtils.equalsText(lowerCase, "fa")) {
                startActivity(new Intent(requireContext(), selectLangAct.class));
            }
        }
        // The layout is inflated without a parent and not attached; the fragment manager attaches
        // the returned root itself.
        View inflate = getLayoutInflater().inflate(2131558498, null, false);
        // i always holds the ID currently being looked up, so the exception at the end can name
        // the first view that is missing.
        int i = R.id.animation;
        LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(inflate, R.id.animation);
        if (lottieAnimationView != null) {
            i = R.id.app_intro_subtitle;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.app_intro_subtitle);
            if (textView != null) {
                i = R.id.card1;
                CardView cardView = (CardView) ViewBindings.findChildViewById(inflate, R.id.card1);
                if (cardView != null) {
                    i = R.id.card_text;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.card_text);
                    if (textView2 != null) {
                        i = R.id.chatBtn;
                        Button button = (Button) ViewBindings.findChildViewById(inflate, R.id.chatBtn);
                        if (button != null) {
                            i = R.id.fragment_app_launcher_tools_rc;
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.fragment_app_launcher_tools_rc);
                            if (recyclerView != null) {
                                i = R.id.darkLayer;
                                CardView cardView2 = (CardView) ViewBindings.findChildViewById(inflate, R.id.darkLayer);
                                if (cardView2 != null) {
                                    i = R.id.logoImage;
                                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.logoImage);
                                    if (imageView != null) {
                                        i = R.id.luna;
                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.luna);
                                        if (textView3 != null) {
                                            i = R.id.sub_title;
                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.sub_title);
                                            if (textView4 != null) {
                                                i = R.id.title;
                                                TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, R.id.title);
                                                if (textView5 != null) {
                                                    i = R.id.writing_indicator;
                                                    View writingIndicator = ViewBindings.findChildViewById(inflate, R.id.writing_indicator);
                                                    if (writingIndicator != null) {
                                                        // The binding is built only after all twelve child
                                                        // lookups succeed; the root is cast to MotionLayout,
                                                        // so the layout's root must be one.
                                                        this.binding = new ChatBinding((MotionLayout) inflate, lottieAnimationView, textView, cardView, textView2, button, recyclerView, cardView2, imageView, textView3, textView4, textView5, writingIndicator);
                                                        MotionLayout root = (MotionLayout) inflate;
                                                        ChecksKt.checkNotNullExpressionValue("binder.root", root);
                                                        return root;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric ID in i into
        // its readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        ChecksKt.checkNotNullParameter("view", view);
        super.onViewCreated(view, bundle);
        // Each click handler is an AppLauncherMenuClickListener that holds this fragment, and the
        // integer kind (0 to 4) chooses which action it performs.
        ChatBinding launcherBinding = this.binding;
        ChecksKt.checkNotNull(launcherBinding);
        ((TextView) launcherBinding.appIntroSubtitle).setOnClickListener(new AppLauncherMenuClickListener(this, 0));
        ChatBinding chatBinding = this.binding;
        ChecksKt.checkNotNull(chatBinding);
        TextView textView = (TextView) chatBinding.luna;
        ChecksKt.checkNotNullExpressionValue("binder.luna", textView);
        // Moves horizontally from -10 to +10 pixels with no vertical movement. It runs for 100 ms,
        // then repeats 5 times in reverse, so 6 alternating passes take about 600 ms before the
        // view returns to its normal position.
        TranslateAnimation translateAnimation = new TranslateAnimation(-10.0f, 10.0f, 0.0f, 0.0f);
        translateAnimation.setDuration(100L);
        translateAnimation.setRepeatCount(5);
        translateAnimation.setRepeatMode(Animation.REVERSE);
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        // The text view and the animation are handed to a ViewAnimationBlock, which runs in a
        // coroutine launched on a scope built from the Main dispatcher, the thread that is allowed
        // to touch views.
        ChecksKt.launch(ChecksKt.createScope(Dispatchers.getMain()), null, new ViewAnimationBlock(textView, translateAnimation), 3);
        ChatBinding chatBinding2 = this.binding;
        ChecksKt.checkNotNull(chatBinding2);
        ((TextView) chatBinding2.luna).setOnClickListener(new AppLauncherMenuClickListener(this, 1));
        ChatBinding chatBinding3 = this.binding;
        ChecksKt.checkNotNull(chatBinding3);
        ((TextView) chatBinding3.title).setOnClickListener(new AppLauncherMenuClickListener(this, 2));
        // Each entry holds a key, a drawable ID and a label. Eight labels come from string
        // resources and one is a literal. The list order is the grid order: nine entries fill
        // three full rows of the three-column grid set below.
        ArrayList arrayList = new ArrayList();
        String string = getResources().getString(2132017488);
        arrayList.add(new ChatItem("whatsappPv", 2131231311, string));
        String string2 = getResources().getString(2132017469);
        arrayList.add(new ChatItem("telegram", 2131231270, string2));
        String string3 = getResources().getString(2132017319);
        arrayList.add(new ChatItem("iphone", 2131231141, string3));
        String string4 = getResources().getString(2132017456);
        arrayList.add(new ChatItem("samsungSms", 2131231258, string4));
        String string5 = getResources().getString(2132017318);
        arrayList.add(new ChatItem("instagram", 2131231146, string5));
        arrayList.add(new ChatItem("telegramGp", 2131231120, "روبیکا"));
        String string6 = getResources().getString(2132017296);
        arrayList.add(new ChatItem("twitter", 2131231279, string6));
        String string7 = getResources().getString(2132017310);
        arrayList.add(new ChatItem("google", 2131231100, string7));
        String string8 = getResources().getString(2132017293);
        arrayList.add(new ChatItem("videoCall", 2131231302, string8));
        ChatBinding chatBinding4 = this.binding;
        ChecksKt.checkNotNull(chatBinding4);
        ((Button) chatBinding4.chatBtn).setOnClickListener(new AppLauncherMenuClickListener(this, 3));
        ChatBinding chatBinding5 = this.binding;
        ChecksKt.checkNotNull(chatBinding5);
        ((RecyclerView) chatBinding5.chatList).setAdapter(new ChatListAdapter(arrayList, getContext(), new ActivityHolder(3, this), 1));
        ChatBinding chatBinding6 = this.binding;
        ChecksKt.checkNotNull(chatBinding6);
        RecyclerView chatList = (RecyclerView) chatBinding6.chatList;
        getContext();
        // Three spans per row, matching the nine entries built above so that every row is full.
        chatList.setLayoutManager(new GridLayoutManager(getContext(), 3));
        ChatBinding chatBinding7 = this.binding;
        ChecksKt.checkNotNull(chatBinding7);
        chatBinding7.logoImage.setOnClickListener(new AppLauncherMenuClickListener(this, 4));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the binding once the view is gone; the fragment can outlive its view, and keeping
        // the binding would hold on to destroyed views.
        this.binding = null;
    }
}
