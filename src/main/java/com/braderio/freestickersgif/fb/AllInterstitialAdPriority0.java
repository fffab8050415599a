/*
 * Shows one full-screen ad by trying ad sources in order until one works. It first puts up a
 * blocking progress dialog, then requests an Audience Network interstitial. If that fails it tries
 * the custom native interstitial dialog, then an AdMob interstitial, then a StartApp ad. Each
 * stage shows its ad from its own load callback, and either a shown ad or the final failure
 * dismisses the shared static dialog pd. All state lives in static fields, so a second call
 * replaces the dialog and ad references held by the first.
 */
package com.braderio.freestickersgif.fb;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.braderio.freestickersgif.R;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

public class AllInterstitialAdPriority0 {
    /**
     * Static so the load listener can call show on it; each loadFBInterstitialAd call replaces it
     * with a new instance.
     */
    public static InterstitialAd ANInterstitialAd;
    /**
     * Assigned only when an AdMob load succeeds, and shown straight away.
     */
    public static com.google.android.gms.ads.interstitial.InterstitialAd AdmobInter;
    private static StartAppAd AMstartAppAd;
    private static String FinishTag = "";
    /**
     * Shared loading dialog created by init. Every stage dismisses this same instance, so the
     * dismiss calls depend on init having created it before any callback fires.
     */
    static ProgressDialog pd;

    public static void loadFBInterstitialAd(final Context context) {
        // The dialog goes up before the request is made, so it covers the whole chain until some
        // stage dismisses it.
        init(context);
        ANInterstitialAd = new InterstitialAd(context, Common.FB_Intertitial_KEY);

        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // An Audience Network error moves on to the native interstitial, and the dialog
                // stays open.
                LoadNativeInterstitialAd(context);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // The ad is shown from inside the load callback, then the loading dialog is closed
                // behind it.
                ANInterstitialAd.show();
                pd.dismiss();
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };
        ANInterstitialAd.loadAd(
                ANInterstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());
    }

    /**
     * Second stage, a custom native interstitial dialog. An exception while building it is only
     * printed, which ends the chain without dismissing pd.
     */
    public static void LoadNativeInterstitialAd(final Context mContext) {
        try {
            final NativeAdsInterstitialAds interstitialAds = new NativeAdsInterstitialAds(mContext, R.style.interstitial_full_screen_theme);
            interstitialAds.setCanceledOnTouchOutside(false);
            interstitialAds.setAnimationEnable(true);
            interstitialAds.setOnAdsListener(new NativeAdsInterstitialAds.OnAdsListener() {
                @Override
                public void onAddLoadedListener() {
                    interstitialAds.show();
                    pd.dismiss();
                }

                @Override
                public void onAddErrorListener() {
                    // On error the AdMob interstitial is tried next.
                    displayAdmobInter(mContext);

                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void displayAdmobInter(final Context context) {
        AdRequest adRequest = new AdRequest.Builder().build();
        try {
            // Loads with a fresh AdRequest and shows from the callback. context is cast to
            // Activity for show, so callers reaching this stage must pass an Activity.
            com.google.android.gms.ads.interstitial.InterstitialAd.load(context, Common.am_Interstitial, adRequest
                    , new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                            AdmobInter = interstitialAd;
                            AdmobInter.show((Activity) context);
                            pd.dismiss();
                            Log.i("LOAD", "onAdLoaded");
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {

                            // An AdMob failure falls through to StartApp, the last stage.
                            AMStartAppLoadAds(context);
                            Log.i("EROOR", loadAdError.getMessage());
                        }
                    });
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    private static void AMStartAppLoadAds(final Context context) {
        AMstartAppAd = new StartAppAd(context);
        // Kept in the static AMstartAppAd so that AMStartAppShowAds can show this same instance
        // once onReceiveAd fires.
        AMstartAppAd.loadAd(new AdEventListener() {
            @Override
            public void onReceiveAd(com.startapp.sdk.adsbase.Ad ad) {
                AMStartAppShowAds(context);
            }

            @Override
            public void onFailedToReceiveAd(com.startapp.sdk.adsbase.Ad ad) {
                // Nothing is left to try, so only the dialog is dismissed.
                pd.dismiss();
            }
        });
    }

    private static void AMStartAppShowAds(final Context context) {
        AMstartAppAd.showAd(new AdDisplayListener() {
            @Override
            public void adHidden(com.startapp.sdk.adsbase.Ad ad) {

            }

            @Override
            public void adDisplayed(com.startapp.sdk.adsbase.Ad ad) {
                // The dialog closes when the ad appears. It also closes in adNotDisplayed, so it
                // cannot stay up after this last stage.
                pd.dismiss();
            }

            @Override
            public void adClicked(com.startapp.sdk.adsbase.Ad ad) {

            }

            @Override
            public void adNotDisplayed(com.startapp.sdk.adsbase.Ad ad) {
                pd.dismiss();

            }
        });
    }

    private static void init(Context context) {
        // A new dialog is created on each call; it can be closed neither by touch nor by the back
        // key, so it stays until a stage calls pd.dismiss().
        pd = new ProgressDialog(context);
        pd.setMessage("Loading Ads....");
        pd.setCanceledOnTouchOutside(false);
        pd.setCancelable(false);
        pd.show();
    }
}
