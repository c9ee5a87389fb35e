// Stand-in for the Adivery ad SDK's native ad view: a tap on the view or one of its parts counts
// as a tap on its ad.
package com.adivery.sdk;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.adivery.sdk.networks.adivery.AdiveryNativeAd;

public class AdiveryNativeAdViewBase extends FrameLayout {
    public AdiveryNativeAd nativeAd;

    public AdiveryNativeAdViewBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void a(AdiveryNativeAd ad, View view) {
        ad.recordClick();
    }

    public static void a(AdiveryNativeAdViewBase adView, View view) {
        adView.nativeAd.recordClick();
    }
}
