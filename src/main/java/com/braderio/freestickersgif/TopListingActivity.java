/*
 * Shows a fixed vertical list of sticker themes and wires in interstitial ads around it. onCreate
 * inflates the layout, starts an interstitial load through AllInterstitialAdPriority0, builds the
 * theme list in memory and hands it to CategoryListAdapter. The ad sits in a static field that
 * onDestroy releases, and back presses go through the StartApp ad before the screen closes.
 */
package com.braderio.freestickersgif;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.braderio.freestickersgif.adapter.CategoryListAdapter;
import com.braderio.freestickersgif.fb.AllInterstitialAdPriority0;
import com.braderio.freestickersgif.model.StickerModel;
import com.startapp.sdk.adsbase.StartAppAd;

import java.util.ArrayList;
import java.util.List;

public class TopListingActivity extends AppCompatActivity {

    List<StickerModel> themelist;

    CategoryListAdapter themeListAdapter;

    private RecyclerView recy_listTittle;
    /**
     * Built with the activity itself at construction time, before onCreate runs.
     */
    private final StartAppAd startAppAd = new StartAppAd(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_top_listing);

        recy_listTittle = findViewById(R.id.recy_listTittle);

        AllInterstitialAdPriority0.loadFBInterstitialAd(this);
        // Must run before the size check below, since themelist is null until getListData assigns
        // it.
        getListData();

        recy_listTittle.setNestedScrollingEnabled(false);
        // getListData always adds 13 entries, so this branch always attaches the layout manager
        // and adapter.
        if (themelist.size() > 0 && !themelist.isEmpty()) {

            recy_listTittle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            themeListAdapter = new CategoryListAdapter(this, themelist);
            recy_listTittle.setAdapter(themeListAdapter);

        }
    }

    private void getListData() {
        themelist = new ArrayList<StickerModel>();

        // Two entries, at index 0 and index 11, carry an empty title and resource ID 0 instead of
        // a drawable.
        themelist.add(new StickerModel("", 0));
        themelist.add(new StickerModel("Love Story", R.drawable.main_banner_1));
        themelist.add(new StickerModel("Panda", R.drawable.main_banner_2));
        themelist.add(new StickerModel("Funny Baby", R.drawable.main_banner_3));
        themelist.add(new StickerModel("Fruitables", R.drawable.main_banner_4));
        themelist.add(new StickerModel("Diwali", R.drawable.main_banner_5));
        themelist.add(new StickerModel("Smile", R.drawable.main_banner_6));
        themelist.add(new StickerModel("Girls", R.drawable.main_banner_7));
        themelist.add(new StickerModel("Love Couple", R.drawable.main_banner_8));
        themelist.add(new StickerModel("Dog", R.drawable.main_banner_9));
        themelist.add(new StickerModel("Doctor", R.drawable.main_banner_10));

        themelist.add(new StickerModel("", 0));
        themelist.add(new StickerModel("Police Men", R.drawable.main_banner_11));
        themelist.add(new StickerModel("Christmas", R.drawable.main_banner_12));

    }

    @Override
    protected void onDestroy() {
        // The ad field is static, so it is nulled after destroy to keep later checks from
        // destroying it twice.
        if (AllInterstitialAdPriority0.ANInterstitialAd != null) {
            AllInterstitialAdPriority0.ANInterstitialAd.destroy();
            AllInterstitialAdPriority0.ANInterstitialAd = null;
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // The StartApp ad gets the back event first, then the activity closes without calling the
        // default back handling.
        startAppAd.onBackPressed();
        finish();
    }
}
