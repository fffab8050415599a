// Stand-in for the StartApp SDK: it serves no real ads.
package com.startapp.sdk.adsbase;

import android.os.Handler;
import android.os.Looper;

import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

/**
 * Every load of this stand-in passes through here. Its answer is posted on the main looper: no
 * fill, unless fill is set.
 */
public class Ad {
    public static boolean fill = false;

    private boolean loaded;

    public String getErrorMessage() {
        return loaded ? null : "No fill";
    }

    protected boolean isLoaded() {
        return loaded;
    }

    protected void load(final AdEventListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loaded = fill;
                if (loaded) {
                    listener.onReceiveAd(Ad.this);
                } else {
                    listener.onFailedToReceiveAd(Ad.this);
                }
            }
        });
    }
}
