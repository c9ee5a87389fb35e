/*
 * Click listener for the chat-selection screen whose action code picks the response: 0 shows a
 * ChatSelectionDialog, and any other value opens FakeChatStore and closes the current activity.
 */
package app.launcher;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.checks.ChecksKt;

import dialogs.ChatSelectionDialog;

import pellemex.future.ir.zoodg.new_version.app_intro.fragments.AppLauncherChatSelection;
import pellemex.future.ir.zoodg.new_version.store.FakeChatStore;

public final class AppLauncherChatClickListener implements View.OnClickListener {
   /**
    * Fixed at construction; one listener class serves several buttons, told apart by this code.
    */
   public final int action;
   public final AppLauncherChatSelection fragment;

   public AppLauncherChatClickListener(AppLauncherChatSelection fragment, int action) {
      this.action = action;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      Fragment fragment = this.fragment;
      switch(this.action) {
      case 0:
         // forces class initialization of the fragment
         int classInit = AppLauncherChatSelection.DEFAULT_INT;
         ChecksKt.checkParameter("this$0", fragment);
         (new ChatSelectionDialog()).show(fragment.getParentFragmentManager(), (String)null);
         break;
      default:
         ChecksKt.checkParameter("this$0", fragment);
         fragment.startActivity(new Intent(fragment.requireContext(), FakeChatStore.class));
         // Finishing after starting the store removes the launcher activity, so Back from the
         // store does not return to it.
         fragment.requireActivity().finish();
      }

   }
}
