// Stand-in for the Google Mobile Ads SDK: it serves no real ads.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdLoaded() {
    }

    public void onAdImpression() {
    }
}
