/*
 * Maps a Throwable to a result through y0_2, giving each call the bound target and the error:
 * action 0 uses y0_2.a and any other action uses y0_2.b.
 */
package app.callbacks;

import com.adivery.sdk.i3_2;
import com.adivery.sdk.y0_2;

public final class SdkErrorMapper implements i3_2 {
   public final int action;
   public final y0_2 target;

   public SdkErrorMapper(y0_2 target, int action) {
      this.action = action;
      this.target = target;
   }

   @Override
   public final Object a_5(Object value) {
      Throwable error = (Throwable)value;
      switch(this.action) {
      case 0:
         return y0_2.a(this.target, error);
      default:
         return y0_2.b(this.target, error);
      }
   }
}
