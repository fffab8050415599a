// Stand-in for the Facebook Audience Network SDK: it serves no real ads.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * Every load of this stand-in passes through here. Its answer is posted on the main looper: no fill
 * (error 1001), unless fill is set.
 */
public class LoadAdConfig {
    public static boolean fill = false;

    private final Ad ad;
    AdListener listener;

    LoadAdConfig(Ad ad) {
        this.ad = ad;
    }

    public LoadAdConfig withAdListener(AdListener listener) {
        this.listener = listener;
        return this;
    }

    public LoadAdConfig build() {
        return this;
    }

    void load() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (fill) {
                    listener.onAdLoaded(ad);
                } else {
                    listener.onError(ad, new AdError(1001));
                }
            }
        });
    }
}
