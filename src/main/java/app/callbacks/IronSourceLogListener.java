/*
 * Receives each IronSource log message together with its tag and level, and discards it because
 * the method body is empty.
 */
package app.callbacks;

import com.ironsource.mediationsdk.logger.IronSourceLogger;
import com.ironsource.mediationsdk.logger.LogListener;

public final class IronSourceLogListener implements LogListener {
   @Override
   public final void onLog(IronSourceLogger.IronSourceTag tag, String message, int logLevel) {
   }
}
