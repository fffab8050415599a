// Stand-in for the StartApp SDK: it serves no real ads.
package com.startapp.sdk.adsbase;

import android.content.Context;

import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

public class StartAppAd extends Ad {
    public StartAppAd(Context context) {
    }

    public void loadAd(AdEventListener listener) {
        load(listener);
    }

    /** Shows nothing: answers adDisplayed when an ad is held, else adNotDisplayed. */
    public void showAd(AdDisplayListener listener) {
        if (isLoaded()) {
            listener.adDisplayed(this);
        } else {
            listener.adNotDisplayed(this);
        }
    }

    public void onBackPressed() {
    }
}
