// Stand-in for the Facebook Audience Network SDK: it serves no real ads.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    private LoadAdConfig config;

    public InterstitialAd(Context context, String placementId) {
    }

    public LoadAdConfig buildLoadAdConfig() {
        return new LoadAdConfig(this);
    }

    public void loadAd(LoadAdConfig config) {
        this.config = config;
        config.load();
    }

    /** Drops the listener, so an answer still pending is not delivered. */
    public void destroy() {
        if (config != null) {
            config.listener = null;
        }
    }

    /** Shows nothing. */
    public void show() {
    }
}
