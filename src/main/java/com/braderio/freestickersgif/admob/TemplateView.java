/*
 * Inflates the small native-ad layout into itself and, through setNativeAd, copies a Google native
 * ad's headline, body, call-to-action text and star rating into it. The constructor looks up the
 * four child views once. setNativeAd then only writes into them, so it must not run before
 * construction finishes. The constructor taking an AttributeSet is the one used when the view is
 * inflated from XML.
 */
package com.braderio.freestickersgif.admob;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.braderio.freestickersgif.R;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Shows an AdMob native ad on the ads_gnt_small_template_view layout.
 */
public class TemplateView extends FrameLayout {

    private TextView txtFreeApp, txtDesc;
    private Button native_ad_call_to_action;
    private RatingBar ratingBar;

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.ads_gnt_small_template_view, this);
        txtFreeApp = findViewById(R.id.txtFreeApp);
        txtDesc = findViewById(R.id.txtDesc);
        native_ad_call_to_action = findViewById(R.id.native_ad_call_to_action);
        ratingBar = findViewById(R.id.ratingBar);
    }

    public void setNativeAd(NativeAd nativeAd) {
        txtFreeApp.setText(nativeAd.getHeadline());
        txtDesc.setText(nativeAd.getBody());
        native_ad_call_to_action.setText(nativeAd.getCallToAction());
        Double starRating = nativeAd.getStarRating();
        // A null rating leaves the bar at whatever it already showed, its layout value or an
        // earlier ad's rating; the bar is not reset to zero.
        if (starRating != null) {
            ratingBar.setRating(starRating.floatValue());
        }
    }
}
