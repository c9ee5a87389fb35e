/*
 * Shows a list of chat makers and starts the screen for the one picked. onCreateView inflates the
 * layout, checks that seven child views exist and keeps the root and four of them in binder.
 * onViewCreated then asks for the terms agreement until it is accepted, prepares ads, fills a list
 * of ChatItem entries and hands it to the recycler's adapter. openSelectedChat turns an entry's
 * key into an Intent, so every key added in onViewCreated must match a case in its switch. binder
 * is set only between onCreateView and onDestroyView.
 */
package pellemex.future.ir.zoodg.new_version.app_intro.fragments;

import app.view.ViewInflater;

import app.listeners.DialogOkListener;
import app.listeners.FinishOrShowVideoListener;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.media.d_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.adivery.sdk.Adivery;
import com.adivery.sdk.AdiveryBannerAdView;
import com.adivery.sdk.R;

import app.chat.ChatListAdapter;

import app.launcher.ChatItem;

import java.util.ArrayList;

import app.launcher.AppAdListener;
import app.launcher.AppLauncherChatClickListener;
import app.launcher.ChatSelectionItem;

import app.language.LanguageManager;

import pellemex.future.ir.zoodg.MainActivity;
import pellemex.future.ir.zoodg.googlefakesearch;
import pellemex.future.ir.zoodg.new_version.rubika.activities.RubikaChatIndexActivity;
import pellemex.future.ir.zoodg.new_version.whatsapp.activities.WhatsappChatIndexActivity;
import pellemex.future.ir.zoodg.old_version.messengers.activities.TelegramGroupGn;
import pellemex.future.ir.zoodg.old_version.messengers.activities.instagramDirect;
import pellemex.future.ir.zoodg.old_version.messengers.activities.iphone_msg1;
import pellemex.future.ir.zoodg.old_version.messengers.activities.smsSamsungV1;
import pellemex.future.ir.zoodg.old_version.messengers.activities.tgintero;
import pellemex.future.ir.zoodg.old_version.messengers.activities.whatsappPv_gen;
import pellemex.future.ir.zoodg.twitter_post;

import app.ads.AdState;

import app.checks.ChecksKt;

/**
 * Lists the chat makers and opens the one the user picks.
 */
public final class AppLauncherChatSelection extends Fragment {

    public static final int DEFAULT_INT = 0;
    public d_2 binder;

    /**
     * Reads the key of the picked entry; a null item, a null key or a key with no matching case
     * leaves activity2 null, so nothing starts.
     */
    public final void openSelectedChat(ChatItem chatName) {
        String name = null;

        if (chatName != null) {
            name = chatName.key;
        }

        if (name != null) {
            Intent activity2 = null;

            switch (name) {

                case "whatsappPvOld":
                    activity2 = new Intent(getContext(), whatsappPv_gen.class);
                    break;

                case "whatsappPv":
                    activity2 = new Intent(getContext(), WhatsappChatIndexActivity.class);
                    break;
                case "telegram_old_version":
                    activity2 = new Intent(getContext(), tgintero.class);
                    break;
                case "iphone":
                    activity2 = new Intent(getContext(), iphone_msg1.class);
                    break;
                case "samsungSms":
                    activity2 = new Intent(getContext(), smsSamsungV1.class);
                    break;
                case "instagramDirect":
                    activity2 = new Intent(getContext(), instagramDirect.class);
                    break;
                case "telegramGp":
                    activity2 = new Intent(getContext(), TelegramGroupGn.class);
                    break;
                case "twitter":
                    activity2 = new Intent(getContext(), twitter_post.class);
                    break;
                case "google":
                    activity2 = new Intent(getContext(), googlefakesearch.class);
                    break;
                // Unlike the other cases, videoCall opens MainActivity and adds menu_type with the
                // value 1 as an extra.
                case "videoCall":
                    activity2 = new Intent(getContext(), MainActivity.class);
                    activity2.putExtra("menu_type", 1);
                    break;
                case "rubika":
                    activity2 = new Intent(getContext(), RubikaChatIndexActivity.class);
                    break;

            }

            if (activity2 != null)
                startActivity(activity2);
        }else return;

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ChecksKt.checkNotNullParameter("inflater", inflater);
        // Inflate the layout for this fragment
        View inflate = getLayoutInflater().inflate(2131558497, null, false);

        // Holds the id of the view being looked up, so the exception at the end names the first
        // one missing; it starts with the banner id from the Adivery SDK's R class.
        int registration_btn = R.id.banner;

        AdiveryBannerAdView view = (AdiveryBannerAdView) ViewBindings.findChildViewById(inflate, R.id.banner);
        if (view != null) {
            registration_btn = 2131362186;
            Button btn = (Button) ViewBindings.findChildViewById(inflate, 2131362186);
            if (btn != null) {
                registration_btn = 2131362187;
                RecyclerView layout = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131362187);
                if (layout != null) {
                    registration_btn = 2131362249;
                    CardView cardView = (CardView) ViewBindings.findChildViewById(inflate, 2131362249);
                    if (cardView != null) {
                        registration_btn = 2131362528;
                        RelativeLayout rl = (RelativeLayout) ViewBindings.findChildViewById(inflate, 2131362528);
                        if (rl != null) {
                            registration_btn = 2131362715;
                            // These last two views are only checked for presence and are not kept
                            // in binder.
                            if (ViewBindings.findChildViewById(inflate, 2131362715) != null) {
                                registration_btn = 2131362732;
                                if (ViewBindings.findChildViewById(inflate, 2131362732) != null) {
                                    // The cast requires the layout's root to be a MotionLayout;
                                    // binder.a holds it, and it is returned as the fragment's
                                    // view.
                                    MotionLayout binderRoot = (MotionLayout) inflate;
                                    d_2 binder = new d_2();
                                    binder.a = binderRoot;
                                    binder.b = view;
                                    binder.c = btn;
                                    binder.d = layout;
                                    binder.f = rl;
                                    this.binder = binder;
                                    MotionLayout host = (MotionLayout) binder.a;
                                    ChecksKt.checkNotNullExpressionValue("binder.root", host);
                                    return host;

                                }
                            }
                        }
                    }
                }
            }
        }
            // This is reached only when one of the lookups returned null.
            String name = inflate.getResources().getResourceName(registration_btn);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        ChecksKt.checkNotNullParameter("view", view);
        super.onViewCreated(view, savedInstanceState);
        FragmentActivity aActivity = requireActivity();
        AlertDialog.Builder dialog;
        //Check Terms and Conditions Agreement
        if (!LanguageManager.preferences.getBoolean("user_rules_question", false)) {

            // The flag user_rules_question is read with false as its default, so the dialog
            // appears on every view creation until something stores true.
            dialog = new AlertDialog.Builder(aActivity);
            dialog.setMessage(2132017468);
            dialog.setTitle("Term and condition");
            // The dialog is not cancelable, so it can only be closed through one of its two
            // buttons.
            dialog.setCancelable(false);
            dialog.setPositiveButton(2132017489, new DialogOkListener(1));


          dialog.setNegativeButton(2132017445, new FinishOrShowVideoListener(aActivity, 0));
            dialog.show();


        }

        Context context = requireContext();
        ChecksKt.checkNotNullExpressionValue("requireContext()", context);
        // The same adState instance is used to prepare the rewarded ad and is also passed to the
        // list's item handler below.
        AdState adState = new AdState(context);

        Adivery.prepareRewardedAd((Context) adState.context, "YOUR_ADIVERY_PLACEMENT_ID");

        // The banner loads only for accounts that are not premium; for premium accounts it stays
        // in the layout without an ad.
        if (!ChecksKt.getAccountState(requireContext()).isPremium()) {
            d_2 binding = this.binder;
            ChecksKt.checkNotNull(binding);
            AdiveryBannerAdView banner = (AdiveryBannerAdView) binding.b;
            ChecksKt.checkNotNullExpressionValue("binder.banner", banner);
            banner.setBannerAdListener(new AppAdListener());
            banner.loadAd();
        }

        // Insertion order is the order shown in the list; each key must match a case in
        // openSelectedChat, or tapping that entry does nothing.
        ArrayList chatInfo = new ArrayList();
        String whatsAppTitle1 = getResources().getString(2132017488);
        chatInfo.add(new ChatItem("whatsappPv", 2131231311, whatsAppTitle1));
        // This entry's title is a fixed string rather than a resource, and it is the only entry
        // given the tag video.
        ChatItem rubikaItem = new ChatItem("rubika", 2131231120, "چت ساز روبیکا");
        rubikaItem.tag = "video";
        chatInfo.add(rubikaItem);

        String telegramTitle1 = getResources().getString(2132017469);
        // This entry shares its icon with telegramGp; the two entries differ only by key and
        // title.
        chatInfo.add(new ChatItem("telegram_old_version", 2131231270, telegramTitle1));

        String iphoneTitle = getResources().getString(2132017319);
        chatInfo.add(new ChatItem("iphone", 2131231141, iphoneTitle));

        String samsungTitle = getResources().getString(2132017456);
        chatInfo.add(new ChatItem("samsungSms", 2131231258, samsungTitle));

        String instagramTitle = getResources().getString(2132017318);
        chatInfo.add(new ChatItem("instagramDirect", 2131231146, instagramTitle));

        String telegramTitle = getResources().getString(2132017470);
        chatInfo.add(new ChatItem("telegramGp", 2131231270, telegramTitle));

        String twitterTitle = getResources().getString(2132017296);
        chatInfo.add(new ChatItem("twitter", 2131231279, twitterTitle));

        String googleTitle = getResources().getString(2132017310);
        chatInfo.add(new ChatItem("google", 2131231100, googleTitle));

        String videoTitle = getResources().getString(2132017293);
        chatInfo.add(new ChatItem("videoCall", 2131231302, videoTitle));

        // Builds its title from the same string as whatsappPv and the text old version through
        // ViewInflater.concat, and reuses the same icon, so only the key tells the two WhatsApp
        // entries apart.
        String whatsAppTitle2 = ViewInflater.concat(getResources().getString(2132017488), "old version");
        chatInfo.add(new ChatItem("whatsappPvOld", 2131231311, whatsAppTitle2));

        // binder is still set here because onViewCreated runs after onCreateView and before
        // onDestroyView.
        ChecksKt.checkNotNull(this.binder);
        Button btnPolicy = (Button) this.binder.c;
        btnPolicy.setOnClickListener(new AppLauncherChatClickListener(this, 0));

        ChecksKt.checkNotNull(this.binder);
        RecyclerView recycle = (RecyclerView) this.binder.d;
        // The adapter gets the list, the context and a ChatSelectionItem built from this fragment
        // and adState.
        recycle.setAdapter(new ChatListAdapter(chatInfo,getContext(), new ChatSelectionItem(this,adState),0));

        ChecksKt.checkNotNull(this.binder);
        RecyclerView layoutRecycler = (RecyclerView) this.binder.d;

        getContext();
        // The layout is vertical and not reversed, so entries appear top to bottom in insertion
        // order.
        layoutRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));

    }
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing binder drops the references to the destroyed views; any use of it before the
        // next onCreateView fails the checkNotNull calls.
        this.binder = null;
    }



}
