/*
 * Uses an action code to pick one of three jobs built from a target and a boolean flag. Action 0
 * passes both to t0_2.a. Action 1 updates a player's option flag and queues an event only when the
 * value changes. Any other action shows the soft keyboard for a View target. When flag is true,
 * that last branch first tries a window insets controller, found through the hosting Activity
 * below API 30 and from the view itself on API 30 and up; if flag is false or no controller is
 * found, it falls back to InputMethodManager.showSoftInput.
 */
package app.callbacks;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import app.compat.ContextHelper;
import app.compat.ServiceHelper;
import app.compat.ServiceNames;
import app.compat.view.InsetsController;
import app.compat.view.ViewApi30;
import app.compat.view.ViewHelper;
import app.core.PlayerController;
import app.core.PlayerEventAction;
import app.core.PlayerHolder;
import app.device.DeviceInfo;

import com.adivery.sdk.t0_2;
import com.google.android.gms.internal.measurement.u4_2;

import java.util.WeakHashMap;

public final class MultiTaskRunnable implements Runnable {
   public final int action;
   public final Object target;
   public final boolean flag;

   public MultiTaskRunnable(int action, Object target, boolean flag) {
      this.action = action;
      this.target = target;
      this.flag = flag;
   }

   /**
    * Shortcut constructor that fixes the action at 0 for a t0_2 target.
    */
   public MultiTaskRunnable(boolean flag, t0_2 target) {
      this.action = 0;
      this.flag = flag;
      this.target = target;
   }

   @Override
   public final void run() {
      int action = this.action;
      boolean flag = this.flag;
      Object target = this.target;
      switch(action) {
      case 0:
         t0_2.a(flag, (t0_2)target);
         return;
      case 1: {
         // The target's c field is cast to PlayerHolder; comparing flag with optionEnabled first
         // means repeated runs with the same value queue nothing.
         PlayerHolder holder = (PlayerHolder)((u4_2)target).c;
         int sdkLevel = DeviceInfo.SDK_LEVEL;
         PlayerController player = holder.player;
         if(player.optionEnabled != flag) {
            player.optionEnabled = flag;
            PlayerEventAction event = new PlayerEventAction(1, flag);
            // Event code 23, carrying the new value in a PlayerEventAction, is queued only after
            // optionEnabled has been updated.
            player.listeners.queueEvent(23, event);
         }

         return;
      }
      default: {
         View view = (View)target;
         Object service = null;
         if(flag) {
            WeakHashMap viewMap = ViewHelper.VIEW_MAP;
            InsetsController controller;
            if(Build.VERSION.SDK_INT < 30) {
               // Walk up the context wrappers to find the hosting activity's window.
               Context context = view.getContext();
               while(true) {
                  if(context instanceof ContextWrapper) {
                     if(!(context instanceof Activity)) {
                        context = ((ContextWrapper)context).getBaseContext();
                        continue;
                     }

                     // The walk stops at the first Activity and uses its window for the
                     // controller.
                     Window window = ((Activity)context).getWindow();
                     if(window != null) {
                        controller = new InsetsController(window, view);
                        break;
                     }
                  }

                  // Reached when the chain ends without finding an Activity, or when the Activity
                  // has no window.
                  controller = null;
                  break;
               }
            } else {
               controller = ViewApi30.getInsetsController(view);
            }

            // With a controller the IME is shown and the method returns; without one, execution
            // continues to the InputMethodManager path.
            if(controller != null) {
               controller.impl.showIme();
               return;
            }
         }

         Context context = view.getContext();
         Object lock = ContextHelper.LOCK;
         int sdkInt = Build.VERSION.SDK_INT;
         // From API 23 the service is looked up by class; older levels map the class to a service
         // name through ServiceNames.SERVICES and query by that name, leaving service null if no
         // name is mapped.
         if(sdkInt >= 23) {
            service = ServiceHelper.getSystemService(context, InputMethodManager.class);
         } else {
            String serviceName;
            if(sdkInt >= 23) {
               serviceName = ServiceHelper.getSystemServiceName(context, InputMethodManager.class);
            } else {
               serviceName = (String)ServiceNames.SERVICES.get(InputMethodManager.class);
            }

            if(serviceName != null) {
               service = context.getSystemService(serviceName);
            }
         }

         ((InputMethodManager)service).showSoftInput(view, 1);
      }
      }
   }
}
