/*
 * Binds a timestamp, an f_2 instance and a duration so that both callback methods forward them,
 * together with the incoming value, to an f_2$a.a overload: a_5 casts the value to Throwable and
 * returns the overload's result, while a casts it to d_2.b_2.
 */
package app.callbacks;

import com.adivery.sdk.f_2$a;
import com.adivery.sdk.h3_2;
import com.adivery.sdk.i3_2;

public final class AdiveryCallbackAdapter implements h3_2, i3_2 {
   public final Long timestamp;
   public final com.adivery.sdk.f_2 manager;
   public final long duration;

   public AdiveryCallbackAdapter(Long timestamp, com.adivery.sdk.f_2 manager, long duration) {
      this.timestamp = timestamp;
      this.manager = manager;
      this.duration = duration;
   }

   @Override
   public final Object a_5(Object value) throws Throwable {
      // A value that is not a Throwable fails this cast with ClassCastException; null passes
      // through to the overload.
      return f_2$a.a(this.timestamp, this.manager, this.duration, (Throwable)value);
   }

   @Override
   public final void a(Object value) {
      f_2$a.a(this.timestamp, this.manager, this.duration, (com.adivery.sdk.d_2.b_2)value);
   }
}
