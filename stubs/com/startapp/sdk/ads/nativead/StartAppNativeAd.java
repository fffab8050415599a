// Stand-in for the StartApp SDK: it serves no real ads.
package com.startapp.sdk.ads.nativead;

import android.content.Context;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import java.util.ArrayList;

public class StartAppNativeAd extends Ad {
    private int adsNumber;

    public StartAppNativeAd(Context context) {
    }

    public void loadAd(NativeAdPreferences preferences, AdEventListener listener) {
        adsNumber = preferences.adsNumber;
        load(listener);
    }

    /** As many ads as were asked for once a load has filled, else none. */
    public ArrayList<NativeAdDetails> getNativeAds() {
        ArrayList<NativeAdDetails> nativeAds = new ArrayList<NativeAdDetails>();
        for (int i = 0; isLoaded() && i < adsNumber; i++) {
            nativeAds.add(new NativeAdDetails(i));
        }
        return nativeAds;
    }
}
