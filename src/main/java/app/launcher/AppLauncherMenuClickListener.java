/*
 * Click listener for the launcher menu; the action code fixed at construction picks one of five
 * destinations. Most branches start an activity from the fragment's context or send a VIEW intent.
 * The last branch tries the Instagram app and falls back to a browser.
 */
package app.launcher;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;

import app.checks.ChecksKt;

import java.util.List;

import app.navigation.AppLauncherNavigator;

import pellemex.future.ir.zoodg.new_version.app_intro.fragments.AppLauncherMenuFragment;
import pellemex.future.ir.zoodg.new_version.store.FakeChatStore;
import pellemex.future.ir.zoodg.selectLangAct;

/**
 * Action codes: 0 language screen, 1 store page, 2 FakeChatStore, 3 chat selection, any other value
 * the Instagram profile.
 */
public final class AppLauncherMenuClickListener implements View.OnClickListener {
   /**
    * Read on every click; the class comment lists its values.
    */
   public final int action;
   public final AppLauncherMenuFragment fragment;

   public AppLauncherMenuClickListener(AppLauncherMenuFragment fragment, int action) {
      this.action = action;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      AppLauncherMenuFragment fragment = this.fragment;
      // each branch forces class initialization of the fragment first
      int classInit;
      switch(this.action) {
      case 0:
         classInit = AppLauncherMenuFragment.$stable;
         ChecksKt.checkParameter("this$0", fragment);
         fragment.startActivity(new Intent(fragment.requireContext(), selectLangAct.class));
         break;
      case 1:
         classInit = AppLauncherMenuFragment.$stable;
         ChecksKt.checkParameter("this$0", fragment);
         // An ACTION_VIEW intent with no package lets the system choose any app that handles the
         // store link.
         Intent storeIntent = new Intent("android.intent.action.VIEW");
         storeIntent.setData(Uri.parse("https://myket.ir/app/com.example.player"));
         fragment.startActivity(storeIntent);
         break;
      case 2:
         classInit = AppLauncherMenuFragment.$stable;
         ChecksKt.checkParameter("this$0", fragment);
         fragment.startActivity(new Intent(fragment.requireContext(), FakeChatStore.class));
         break;
      case 3:
         classInit = AppLauncherMenuFragment.$stable;
         ChecksKt.checkParameter("this$0", fragment);
         // Opens the chat selection, the action of this destination in the navigation graph.
         AppLauncherNavigator.of(fragment).navigate(2131361854);
         break;
      default:
         classInit = AppLauncherMenuFragment.$stable;
         ChecksKt.checkParameter("this$0", fragment);
         // The _u path together with setPackage restricts this intent to the Instagram app.
         Uri profileUri = Uri.parse("http://instagram.com/_u/example_user");
         Intent instagramIntent = new Intent("android.intent.action.VIEW", profileUri);
         instagramIntent.setPackage("com.instagram.android");
         Context context = fragment.requireContext();
         ChecksKt.checkExpression("requireContext()", context);
         // Flag 65536 is MATCH_DEFAULT_ONLY, so only activities that accept default-category
         // intents count.
         List<ResolveInfo> activities = context.getPackageManager().queryIntentActivities(instagramIntent, 65536);
         ChecksKt.checkExpression("packageManager.queryInte\u2026nager.MATCH_DEFAULT_ONLY)", activities);
         // Starting an intent that no activity resolves throws ActivityNotFoundException, so
         // without the app installed the plain profile link without a package is opened instead.
         if (activities.size() > 0) {
            fragment.startActivity(instagramIntent);
         } else {
            fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://instagram.com/example_user")));
         }
      }

   }
}
