/*
 * Uses a themed dialog as an interstitial: its layout holds a container that receives a rendered
 * Facebook native ad. Calling setOnAdsListener also starts a load, so every call sends another
 * request. On success the rendered HEIGHT_300 view is appended to native_ad_container before the
 * listener hears loaded. On failure the listener hears error and the container stays as it was.
 * The caller decides whether to show the dialog, and can wait for the loaded callback before doing
 * so.
 */
package com.braderio.freestickersgif.fb;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;

import com.braderio.freestickersgif.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;

/**
 * Full-screen dialog that shows a Facebook native ad as an interstitial. The ad loads when the
 * listener is set, and the listener hears whether it loaded.
 */
public class NativeAdsInterstitialAds extends Dialog {

    private OnAdsListener onAdsListener;
    private final ViewGroup native_ad_container;

    public NativeAdsInterstitialAds(Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.native_ads_interstitial);
        native_ad_container = findViewById(R.id.native_ad_container);
    }

    /**
     * Only turns the animation on. Passing false leaves the window's current animations, such as
     * those from the theme, as they are.
     */
    public void setAnimationEnable(boolean enable) {
        if (enable) {
            getWindow().setWindowAnimations(android.R.style.Animation_Dialog);
        }
    }

    public void setOnAdsListener(OnAdsListener onAdsListener) {
        this.onAdsListener = onAdsListener;
        final NativeAd nativeAd = new NativeAd(getContext(), Common.FB_Native_KEY);
        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(new NativeAdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                // The view is added before the listener is told, so a listener that shows the
                // dialog right away finds the ad already in place. Two successful loads would
                // leave two views.
                native_ad_container.addView(NativeAdView.render(getContext(), nativeAd, NativeAdView.Type.HEIGHT_300));
                onAdsListener.onAddLoadedListener();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                onAdsListener.onAddErrorListener();
            }

            @Override
            public void onMediaDownloaded(Ad ad) {
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        }).build());
    }

    public interface OnAdsListener {
        void onAddLoadedListener();

        void onAddErrorListener();
    }
}
