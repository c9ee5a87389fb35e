/*
 * Holds three untyped values whose types depend on the action. For action 0 they are a
 * com.mbridge.msdk.system.a_2, a Map and a k2_2, and go to k2_2.a. For any other action they are
 * an Application, a String and an n_2, and go to n_2.a, so the constructor arguments must match
 * the action.
 */
package app.callbacks;

import android.app.Application;

import com.adivery.sdk.k2_2;

import java.util.Map;

public final class SdkInitRunnable implements Runnable {
   public final int action;
   public final Object host;
   public final Object settings;
   public final Object owner;

   public SdkInitRunnable(Object host, Object settings, Object owner, int action) {
      this.action = action;
      this.host = host;
      this.settings = settings;
      this.owner = owner;
   }

   private final void configureMediation() {
      k2_2.a((com.mbridge.msdk.system.a_2)this.host, (Map)this.settings, (k2_2)this.owner);
   }

   @Override
   public final void run() {
      switch(this.action) {
      case 0:
         this.configureMediation();
         return;
      default:
         com.adivery.sdk.n_2.a((Application)this.host, (String)this.settings, (com.adivery.sdk.n_2)this.owner);
      }
   }
}
