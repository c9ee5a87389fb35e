/*
 * Forwards every long click to b2_2.a and returns its boolean as whether the long click was
 * consumed.
 */
package app.callbacks;

import android.view.View;

import com.adivery.sdk.b2_2;

public final class AdLongClickListener implements View.OnLongClickListener {
   @Override
   public final boolean onLongClick(View view) {
      return b2_2.a(view);
   }
}
