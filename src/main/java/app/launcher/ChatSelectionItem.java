/*
 * Holds a chat-selection fragment together with an ad state in two final fields; it has no
 * behavior of its own.
 */
package app.launcher;

import app.ads.AdState;

import pellemex.future.ir.zoodg.new_version.app_intro.fragments.AppLauncherChatSelection;

public final class ChatSelectionItem {
   public final AppLauncherChatSelection fragment;
   public final AdState adState;

   public ChatSelectionItem(AppLauncherChatSelection fragment, AdState adState) {
      this.fragment = fragment;
      this.adState = adState;
   }
}
