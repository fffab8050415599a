// Stand-in for the Google Mobile Ads SDK: it serves no real ads.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * Every load of this stand-in takes an AdRequest and answers through it, on the main looper: no
 * fill, unless fill is set.
 */
public class AdRequest {
    public static boolean fill = false;

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }

    public void answer(final Runnable onFill, final Runnable onNoFill) {
        new Handler(Looper.getMainLooper()).post(fill ? onFill : onNoFill);
    }
}
