// Stand-in for the Facebook Audience Network SDK: it serves no real ads.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

public class NativeAdView {
    public enum Type {
        HEIGHT_300
    }

    /** A plain view, 300dp high, with a solid background. */
    public static View render(Context context, NativeAd nativeAd, Type type) {
        return plain(context, 300, Color.rgb(66, 103, 178));
    }

    static View plain(Context context, int heightDp, int color) {
        View view = new View(context);
        view.setBackgroundColor(color);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, px(context, heightDp)));
        return view;
    }

    static int px(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
