/*
 * Carries six untyped arguments and an action code, and on run forwards all six, cast to the
 * parameter types of the chosen entry point, to one of three static SDK methods: action 0 calls
 * l1_2$b.a, action 1 calls q1_2.a, and any other value calls q1_2$b.a. The same field has a
 * different type per action; request, for example, is an AdiveryCallback, an Activity or a
 * BannerSize. The constructor arguments must therefore match the action, or run throws
 * ClassCastException.
 */
package app.callbacks;

import android.app.Activity;
import android.content.Context;

import com.adivery.sdk.AdiveryBannerCallback;
import com.adivery.sdk.AdiveryCallback;
import com.adivery.sdk.BannerSize;
import com.adivery.sdk.l1_2;
import com.adivery.sdk.l1_2$b;
import com.adivery.sdk.n2_2;
import com.adivery.sdk.o1;
import com.adivery.sdk.q1_2;
import com.adivery.sdk.q1_2$b;

public final class MultiArgRunnable implements Runnable {
   public final int action;
   public final Object origin;
   public final Object manager;
   public final Object request;
   public final Object adapter;
   public final Object listener;
   public final Object extra;

   /**
    * action comes last here but selects the branch in run; null arguments pass the casts
    * unchanged.
    */
   public MultiArgRunnable(Object origin, Object manager, Object request, Object adapter, Object listener, Object extra, int action) {
      this.action = action;
      this.origin = origin;
      this.manager = manager;
      this.request = request;
      this.adapter = adapter;
      this.listener = listener;
      this.extra = extra;
   }

   @Override
   public final void run() {
      int action = this.action;
      Object extra = this.extra;
      Object listener = this.listener;
      Object adapter = this.adapter;
      Object request = this.request;
      Object manager = this.manager;
      Object origin = this.origin;
      switch(action) {
      case 0:
         l1_2$b.a((n2_2)origin, (com.adivery.sdk.d_2.a_2)manager, (AdiveryCallback)request, (l1_2)adapter, (l1_2$b)listener, (String)extra);
         return;
      case 1:
         q1_2.a((Context)origin, (q1_2)manager, (Activity)request, (o1)adapter, (com.adivery.sdk.b0_2)listener, (Long)extra);
         return;
      default:
         q1_2$b.a((Context)origin, (q1_2)manager, (BannerSize)request, (o1)adapter, (AdiveryBannerCallback)listener, (Long)extra);
      }
   }
}
