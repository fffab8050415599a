// Stand-in for the Google Mobile Ads SDK: it serves no real ads.
package com.google.android.gms.ads.nativead;

/** A plain filled native ad. */
public class NativeAd {
    public String getHeadline() {
        return "Test ad";
    }

    public String getBody() {
        return "A native ad from the AdMob stand-in.";
    }

    public String getCallToAction() {
        return "Open";
    }

    public Double getStarRating() {
        return 4.0;
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
