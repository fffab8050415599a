/*
 * Holds the ad unit IDs and three ad chains that fall back from one network to the next. Large
 * native goes Audience Network native, then an AdMob native in the TemplateView, then an AdMob
 * medium rectangle, then a StartApp native view. Small native goes Audience Network native banner,
 * then AdMob native, then a small StartApp view. The banner chain goes Audience Network banner,
 * then AdMob banner. The native methods share five views: fbnative hosts Audience Network views,
 * templateView shows AdMob natives, viewGroup hosts the rectangle or StartApp view, blur is shown
 * with any ad, and shimmerview is shown while the next stage loads or after the last stage fails.
 */
package com.braderio.freestickersgif.fb;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.braderio.freestickersgif.R;
import com.braderio.freestickersgif.admob.TemplateView;
import com.startapp.sdk.ads.nativead.NativeAdDetails;
import com.startapp.sdk.ads.nativead.NativeAdPreferences;
import com.startapp.sdk.ads.nativead.StartAppNativeAd;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import java.util.ArrayList;

public class Common {

    // REAL ADS FACEBOOK...
    public static String FB_Native_Banner = "YOUR_FB_NATIVE_BANNER_PLACEMENT_ID";
    public static String FB_Native_KEY = "YOUR_FB_NATIVE_PLACEMENT_ID";
    public static String FB_Banner = "YOUR_FB_BANNER_PLACEMENT_ID";
    public static String FB_Intertitial_KEY = "YOUR_FB_INTERSTITIAL_PLACEMENT_ID";
    public static String FB_AppID = "YOUR_FB_APP_ID";


    // REAL ADS ADMOB...
    public static String am_Banner = "YOUR_ADMOB_BANNER_UNIT_ID";
    public static String am_naive = "YOUR_ADMOB_NATIVE_UNIT_ID";
    public static String am_Interstitial = "YOUR_ADMOB_INTERSTITIAL_UNIT_ID";
    public static String am_Open_App = "YOUR_ADMOB_APP_OPEN_UNIT_ID";


    // START-APP ADS
    public static String StartAppAds = "YOUR_STARTAPP_APP_ID";


    /**
     * Entry point of the large native chain. Errors thrown while building or starting the request
     * are printed, and no fallback is started.
     */
    public static void FBNative(final Context context, final ViewGroup viewGroup, final ViewGroup blur, final ViewGroup fbnative, final TemplateView templateView, final ViewGroup shimmerview) {
        try {
            final NativeAd nativeAd = new NativeAd(context, FB_Native_KEY);
            NativeAdListener nativeAdListener = new NativeAdListener() {
                @Override
                public void onAdLoaded(Ad ad) {
                    try {
                        // Renders the loaded ad at the fixed 300 height type. An exception here is
                        // caught inside the callback, so the chain does not fall back to AdMob.
                        View adView = NativeAdView.render(context, nativeAd, NativeAdView.Type.HEIGHT_300);
                        Log.e("Native Ad", "Loaded");
                        blur.setVisibility(View.VISIBLE);
                        // Clears old children so that repeated loads into the same container never
                        // stack ad views.
                        fbnative.removeAllViews();
                        fbnative.addView(adView);
                        viewGroup.setVisibility(View.GONE);
                        fbnative.setVisibility(View.VISIBLE);
                        templateView.setVisibility(View.GONE);
                        shimmerview.setVisibility(View.GONE);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onMediaDownloaded(Ad ad) {
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    // AMNative only starts a request whose result comes back through callbacks.
                    // The visibility changes below therefore show the shimmer while it loads, and
                    // a later success hides the shimmer again.
                    AMNative(context, viewGroup, blur, fbnative, templateView, shimmerview);

                    viewGroup.setVisibility(View.GONE);
                    blur.setVisibility(View.GONE);
                    fbnative.setVisibility(View.GONE);
                    templateView.setVisibility(View.GONE);
                    shimmerview.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAdClicked(Ad ad) {
                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }
            };
            nativeAd.loadAd(
                    nativeAd.buildLoadAdConfig()
                            .withAdListener(nativeAdListener)
                            .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Second stage of the large chain. The AdMob native goes into templateView rather than a
     * container, and on load every other host is hidden.
     */
    public static void AMNative(final Context ctx, final ViewGroup viewGroup, final ViewGroup blur, final ViewGroup fbnative, final TemplateView templateView, final ViewGroup shimmerview) {
        AdLoader.Builder builder = new AdLoader.Builder(ctx, am_naive);
        builder.forNativeAd(new com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(com.google.android.gms.ads.nativead.NativeAd nativeAd) {
                templateView.setNativeAd(nativeAd);
                blur.setVisibility(View.VISIBLE);
                templateView.setVisibility(View.VISIBLE);
                shimmerview.setVisibility(View.GONE);
                viewGroup.setVisibility(View.GONE);
                fbnative.setVisibility(View.GONE);
            }
        });
        // Load failures arrive here, not in the forNativeAd listener, so this is where the chain
        // moves on to the medium rectangle.
        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                Log.e("failedNATIVE", "" + loadAdError);
                AdRectangleCommon(ctx, viewGroup, blur, fbnative, templateView, shimmerview);
                templateView.setVisibility(View.GONE);
                viewGroup.setVisibility(View.GONE);
                blur.setVisibility(View.GONE);
                fbnative.setVisibility(View.GONE);
                shimmerview.setVisibility(View.VISIBLE);

            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();

            }

            @Override
            public void onAdImpression() {
                super.onAdImpression();
            }
        }).build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Third stage, a medium rectangle AdMob banner. It is added to viewGroup only once it has
     * loaded, so nothing is attached on failure.
     */
    public static void AdRectangleCommon(final Context context, final ViewGroup viewGroup, final ViewGroup blur, final ViewGroup fbnative, final TemplateView templateView, final ViewGroup shimmerview) {

        final AdView mAdView = new AdView(context);
        mAdView.setAdUnitId(am_Banner);
        mAdView.setAdSize(AdSize.MEDIUM_RECTANGLE);
        mAdView.loadAd(new AdRequest.Builder().build());
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {

                // Hands off to the StartApp native, the last stage of the large chain.
                StartAppNative(context, viewGroup, blur, fbnative, templateView, shimmerview);
                templateView.setVisibility(View.GONE);
                viewGroup.setVisibility(View.GONE);
                fbnative.setVisibility(View.GONE);
                blur.setVisibility(View.GONE);
                shimmerview.setVisibility(View.VISIBLE);

            }

            @Override
            public void onAdLoaded() {
                // Clears viewGroup before attaching, because the same container is also used by
                // the StartApp stage.
                viewGroup.removeAllViews();
                shimmerview.setVisibility(View.GONE);
                blur.setVisibility(View.VISIBLE);
                viewGroup.setVisibility(View.VISIBLE);
                templateView.setVisibility(View.GONE);
                fbnative.setVisibility(View.GONE);
                viewGroup.addView(mAdView);

            }
        });
    }

    /**
     * Last stage of the large chain. It asks StartApp for one native ad with images downloaded,
     * then fills the sp_native_ad_layout view by hand from the first result.
     */
    public static void StartAppNative(final Context context, final ViewGroup viewGroup, final ViewGroup blur, final ViewGroup fbnative, final TemplateView templateView, final ViewGroup shimmerview) {

        final StartAppNativeAd startAppNativeAd = new StartAppNativeAd(context);
        AdEventListener adEventListener = new AdEventListener() {

            @Override
            public void onReceiveAd(com.startapp.sdk.adsbase.Ad ad) {
                // Visibility and the slide-down animation are applied before the ad list is
                // checked. If the list is empty, the method returns with viewGroup shown but its
                // children unchanged.
                shimmerview.setVisibility(View.GONE);
                blur.setVisibility(View.VISIBLE);
                viewGroup.setVisibility(View.VISIBLE);
                fbnative.setVisibility(View.GONE);
                templateView.setVisibility(View.GONE);

                Animation animation = AnimationUtils.loadAnimation(context.getApplicationContext(), R.anim.slidedown);
                viewGroup.startAnimation(animation);

                View myView;
                ArrayList<NativeAdDetails> startAppNativeAdlist = startAppNativeAd.getNativeAds();
                NativeAdDetails nativeAdDetails = null;
                // Only the first ad is used; with an empty list nativeAdDetails stays null and the
                // method returns early.
                if (startAppNativeAdlist.size() > 0) {
                    nativeAdDetails = startAppNativeAdlist.get(0);
                }
                if (nativeAdDetails == null) {
                    return;
                }
                myView = LayoutInflater.from(context).inflate(R.layout.sp_native_ad_layout, null);
                ImageView mAppIcon = myView.findViewById(R.id.imgFreeApp);
                TextView mAppName = myView.findViewById(R.id.txtFreeApp);
                TextView mSmallPriceText = myView.findViewById(R.id.txtDesc);
                Button mAppInstallButton = myView.findViewById(R.id.native_ad_call_to_action);
                RatingBar ratingBar = myView.findViewById(R.id.ratingBar);

                // The bitmap is present only because setAutoBitmapDownload(true) was requested in
                // the preferences below.
                mAppIcon.setImageBitmap(nativeAdDetails.getImageBitmap());
                mAppName.setText(nativeAdDetails.getTitle());
                mSmallPriceText.setText(nativeAdDetails.getDescription());
                ratingBar.setRating(nativeAdDetails.getRating());

                viewGroup.removeAllViews();
                viewGroup.addView(myView);
                // Registers the whole container, not just the inflated view, so clicks anywhere in
                // viewGroup count as clicks on the ad.
                nativeAdDetails.registerViewForInteraction(viewGroup);
            }

            @Override
            public void onFailedToReceiveAd(com.startapp.sdk.adsbase.Ad ad) {
                // No further fallback exists. The shimmer is left showing and blur is hidden.
                Log.e("STARTUPADS", "onFailedToReceiveAd: " + ad.getErrorMessage());
                shimmerview.setVisibility(View.VISIBLE);
                blur.setVisibility(View.GONE);

            }
        };
        startAppNativeAd.loadAd(new NativeAdPreferences()
                .setAdsNumber(1)                // Load 1 native ad
                .setAutoBitmapDownload(true)    // Download the ad images
                .setPrimaryImageSize(2), adEventListener);
    }


    /**
     * Entry point of the small native chain, the same pattern as FBNative but with a native banner
     * ad rendered at the 120 height type.
     */
    public static void FBNativeSmall(final Context context, final ViewGroup viewGroup, final ViewGroup blur, final ViewGroup fbnative, final TemplateView templateView, final ViewGroup shimmerview) {
        try {
            final NativeBannerAd nativeBannerAd = new NativeBannerAd(context, FB_Native_Banner);
            NativeAdListener nativeAdListener = new NativeAdListener() {
                @Override
                public void onAdLoaded(Ad ad) {
                    try {
                        View adView = NativeBannerAdView.render(context, nativeBannerAd, NativeBannerAdView.Type.HEIGHT_120);
                        Log.e("Native Ad", "Loaded");
                        // Visibility is switched before the view is added. If render throws, the
                        // exception is caught after that call and the containers keep their
                        // previous state.
                        shimmerview.setVisibility(View.GONE);
                        blur.setVisibility(View.VISIBLE);
                        fbnative.setVisibility(View.VISIBLE);
                        templateView.setVisibility(View.GONE);
                        viewGroup.setVisibility(View.GONE);
                        fbnative.removeAllViews();
                        fbnative.addView(adView);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onMediaDownloaded(Ad ad) {
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    // The shimmer is shown first, then the AdMob native is tried.
                    templateView.setVisibility(View.GONE);
                    viewGroup.setVisibility(View.GONE);
                    blur.setVisibility(View.GONE);
                    fbnative.setVisibility(View.GONE);
                    shimmerview.setVisibility(View.VISIBLE);
                    AMNativeSmall(context, viewGroup, blur, fbnative, templateView, shimmerview);
                }

                @Override
                public void onAdClicked(Ad ad) {
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                }
            };
            nativeBannerAd.loadAd(
                    nativeBannerAd.buildLoadAdConfig()
                            .withAdListener(nativeAdListener)
                            .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Second stage of the small chain. It uses the same native unit ID and TemplateView as
     * AMNative, but falls back to StartAppNativeSmall instead of a rectangle banner.
     */
    public static void AMNativeSmall(final Context ctx, final ViewGroup viewGroup, final ViewGroup blur, final ViewGroup fbnative, final TemplateView templateView, final ViewGroup shimmerview) {
        AdLoader.Builder builder = new AdLoader.Builder(ctx, am_naive);
        builder.forNativeAd(new com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(com.google.android.gms.ads.nativead.NativeAd nativeAd) {
                shimmerview.setVisibility(View.GONE);
                templateView.setNativeAd(nativeAd);
                blur.setVisibility(View.VISIBLE);
                templateView.setVisibility(View.VISIBLE);
                viewGroup.setVisibility(View.GONE);
                fbnative.setVisibility(View.GONE);
            }
        });
        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                Log.e("failedNATIVE", "" + loadAdError);
                // The small chain skips the rectangle banner and goes straight to StartApp.
                StartAppNativeSmall(ctx, viewGroup, blur, fbnative, templateView, shimmerview);
                fbnative.setVisibility(View.GONE);
                templateView.setVisibility(View.GONE);
                viewGroup.setVisibility(View.GONE);
                blur.setVisibility(View.GONE);
                shimmerview.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();

            }

            @Override
            public void onAdImpression() {
                super.onAdImpression();
            }
        }).build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Last stage of the small chain, the same as StartAppNative except that it inflates
     * ads_gnt_small_template_view. That layout must hold the same view IDs, or the findViewById
     * results used below are null.
     */
    public static void StartAppNativeSmall(final Context context, final ViewGroup viewGroup, final ViewGroup blur, final ViewGroup fbnative, final TemplateView templateView, final ViewGroup shimmerview) {

        final StartAppNativeAd startAppNativeAd = new StartAppNativeAd(context);
        AdEventListener adEventListener = new AdEventListener() {

            @Override
            public void onReceiveAd(com.startapp.sdk.adsbase.Ad ad) {

                shimmerview.setVisibility(View.GONE);
                blur.setVisibility(View.VISIBLE);
                viewGroup.setVisibility(View.VISIBLE);
                fbnative.setVisibility(View.GONE);
                templateView.setVisibility(View.GONE);
                Animation animation = AnimationUtils.loadAnimation(context.getApplicationContext(), R.anim.slidedown);
                viewGroup.startAnimation(animation);
                View myView;
                ArrayList<NativeAdDetails> startAppNativeAdlist = startAppNativeAd.getNativeAds();
                NativeAdDetails nativeAdDetails = null;
                // Empty list: nativeAdDetails stays null and the method returns with the
                // containers already switched.
                if (startAppNativeAdlist.size() > 0) {
                    nativeAdDetails = startAppNativeAdlist.get(0);
                }
                if (nativeAdDetails == null) {
                    return;
                }
                myView = LayoutInflater.from(context).inflate(R.layout.ads_gnt_small_template_view, null);
                ImageView mAppIcon = myView.findViewById(R.id.imgFreeApp);
                TextView mAppName = myView.findViewById(R.id.txtFreeApp);
                TextView mSmallPriceText = myView.findViewById(R.id.txtDesc);
                Button mAppInstallButton = myView.findViewById(R.id.native_ad_call_to_action);
                RatingBar ratingBar = myView.findViewById(R.id.ratingBar);

                mAppIcon.setImageBitmap(nativeAdDetails.getImageBitmap());
                mAppName.setText(nativeAdDetails.getTitle());
                mSmallPriceText.setText(nativeAdDetails.getDescription());
                ratingBar.setRating(nativeAdDetails.getRating());
                viewGroup.removeAllViews();
                viewGroup.addView(myView);
                nativeAdDetails.registerViewForInteraction(viewGroup);
            }

            @Override
            public void onFailedToReceiveAd(com.startapp.sdk.adsbase.Ad ad) {
                shimmerview.setVisibility(View.VISIBLE);
                blur.setVisibility(View.GONE);

            }
        };
        startAppNativeAd.loadAd(new NativeAdPreferences()
                .setAdsNumber(1)                // Load 1 native ad
                .setAutoBitmapDownload(true)    // Download the ad images
                .setPrimaryImageSize(2), adEventListener);
    }


    /**
     * Entry point of the banner chain, a 50 dp tall Audience Network banner. It is attached to
     * BannerContainer only after it loads, replacing whatever was there.
     */
    public static void BannerFB(final Context context, final ViewGroup BannerContainer) {
        try {
            final com.facebook.ads.AdView adView = new com.facebook.ads.AdView(context, FB_Banner, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
            com.facebook.ads.AdListener adListener = new com.facebook.ads.AdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {
                    Log.e("BANNNER_ERROR", "onError: " + adError.getErrorCode());
                    // The error code is logged, then the AdMob banner takes over.
                    BannerADMOB_ONE(context, BannerContainer);
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    BannerContainer.removeAllViews();
                    BannerContainer.addView(adView);
                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }
            };
            adView.loadAd(adView.buildLoadAdConfig().withAdListener(adListener).build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Final banner stage. It has no listener and attaches the view right after starting the load,
     * so the container holds the AdView even if the request later fails.
     */
    public static void BannerADMOB_ONE(final Context context, final ViewGroup BannerContainer) {
        try {
            AdView mAdView = new AdView(context);
            mAdView.setAdSize(AdSize.BANNER);
            mAdView.setAdUnitId(am_Banner);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
            // Any earlier content in the container, including a previous banner, is removed first.
            BannerContainer.removeAllViews();
            BannerContainer.addView(mAdView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
