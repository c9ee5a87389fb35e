/*
 * Holds five untyped fields whose types depend on which constructor built the instance, and each
 * method serves one of those forms. The q1_2, BannerSize, AdiveryBannerCallback and Long form is
 * used by a(Object), which adds the incoming o1 value and calls q1_2$b.a. The f_2,
 * AdiveryCallback, f_2$a and String form is used by get, which calls f_2$a.a. Each method casts
 * the fields to its own constructor's types, so it should only be called on an instance built by
 * that constructor.
 */
package app.callbacks;

import android.content.Context;

import com.adivery.sdk.AdiveryBannerCallback;
import com.adivery.sdk.AdiveryCallback;
import com.adivery.sdk.BannerSize;
import com.adivery.sdk.f_2$a;
import com.adivery.sdk.h3_2;
import com.adivery.sdk.k3_2;
import com.adivery.sdk.o1;
import com.adivery.sdk.q1_2;
import com.adivery.sdk.q1_2$b;

import org.json.JSONException;

public final class BannerLoadTask implements k3_2, h3_2 {
   public final Context context;
   public final Object source;
   public final Object option;
   public final Object callback;
   public final Object extra;

   /**
    * Constructor for the a(Object) path; here extra is a Long.
    */
   public BannerLoadTask(Context context, q1_2 source, BannerSize option, AdiveryBannerCallback callback, Long extra) {
      this.context = context;
      this.source = source;
      this.option = option;
      this.callback = callback;
      this.extra = extra;
   }

   /**
    * Constructor for the get path; context comes fourth rather than first, and extra is a String.
    */
   public BannerLoadTask(com.adivery.sdk.f_2 source, AdiveryCallback option, f_2$a callback, Context context, String extra) {
      this.source = source;
      this.option = option;
      this.callback = callback;
      this.context = context;
      this.extra = extra;
   }

   @Override
   public final void a(Object value) {
      q1_2$b.a(this.context, (q1_2)this.source, (BannerSize)this.option, (AdiveryBannerCallback)this.callback, (Long)this.extra, (o1)value);
   }

   @Override
   public final Object get() throws JSONException {
      // The casts cannot raise JSONException, so any JSONException from get comes out of f_2$a.a.
      return f_2$a.a((com.adivery.sdk.f_2)this.source, (AdiveryCallback)this.option, (f_2$a)this.callback, this.context, (String)this.extra);
   }
}
