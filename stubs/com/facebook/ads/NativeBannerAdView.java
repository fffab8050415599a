// Stand-in for the Facebook Audience Network SDK: it serves no real ads.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class NativeBannerAdView {
    public enum Type {
        HEIGHT_120
    }

    /** A plain view, 120dp high, with a solid background. */
    public static View render(Context context, NativeBannerAd nativeBannerAd, Type type) {
        return NativeAdView.plain(context, 120, Color.rgb(96, 125, 190));
    }
}
