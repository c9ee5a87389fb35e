/*
 * Receives the IronSource SDK's initialization-complete notification and ignores it, since the
 * method body is empty.
 */
package app.callbacks;

import com.ironsource.mediationsdk.sdk.InitializationListener;

public final class IronSourceInitListener implements InitializationListener {
   @Override
   public final void onInitializationComplete() {
   }
}
