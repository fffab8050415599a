// Stand-in for the StartApp SDK: it serves no real ads.
package com.startapp.sdk.ads.nativead;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

/** A plain filled native ad. */
public class NativeAdDetails {
    private final int index;

    NativeAdDetails(int index) {
        this.index = index;
    }

    public Bitmap getImageBitmap() {
        Bitmap bitmap = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(0, 150, 136));
        return bitmap;
    }

    public String getTitle() {
        return "Test ad " + (index + 1);
    }

    public String getDescription() {
        return "A native ad from the StartApp stand-in.";
    }

    public float getRating() {
        return 4f;
    }

    /**
     * Empty in this stub; StartApp tracks impressions and clicks on the given view.
     */
    public void registerViewForInteraction(View view) {
    }
}
