/*
 * Callback holding a chat-selection fragment and a chat item; on a successful result it sets
 * FeatureFlags.unlocked and then opens that item in the fragment.
 */
package app.launcher;

import config.FeatureFlags;

import app.launcher.ChatItem;

import pellemex.future.ir.zoodg.new_version.app_intro.fragments.AppLauncherChatSelection;

public final class AppLauncherChatCallback extends com.bumptech.glide.b_2 {
   public final AppLauncherChatSelection fragment;
   public final ChatItem item;

   public AppLauncherChatCallback(AppLauncherChatSelection fragment, ChatItem item) {
      this.fragment = fragment;
      this.item = item;
   }

   @Override
   public final void I(boolean success) {
      // A false result does nothing: the flag stays as it was and no chat opens.
      if (success) {
         FeatureFlags.unlocked = true;
         this.fragment.openSelectedChat(this.item);
      }

   }
}
