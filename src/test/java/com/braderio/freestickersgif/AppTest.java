/*
 * Robolectric tests that drive the app's ad waterfalls and screens against stub SDKs. Each stub
 * answers from a static fill flag: LoadAdConfig for Facebook, AdRequest for Google and Ad for
 * StartApp. A test sets the flags, launches an activity or starts a waterfall on a bare ad_view,
 * and idles the main looper so that the posted answers run. It then checks which slot views are
 * visible, which views were added, or whether the loading dialog closed.
 */
package com.braderio.freestickersgif;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.braderio.freestickersgif.adapter.CategoryListAdapter;
import com.braderio.freestickersgif.admob.TemplateView;
import com.braderio.freestickersgif.fb.AllInterstitialAdPriority0;
import com.braderio.freestickersgif.fb.Common;
import com.braderio.freestickersgif.fb.NativeAdsInterstitialAds;
import com.facebook.ads.LoadAdConfig;
import com.google.android.gms.ads.AdRequest;
import com.startapp.sdk.adsbase.Ad;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProgressDialog;

import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * The ad_view children that assertShown checks. Ids in its shown list must be VISIBLE and
     * every other id here must be GONE, so a new slot view has to be added here before it is
     * checked.
     */
    private static final int[] SLOT = {R.id.native_add, R.id.view_image, R.id.fb_native, R.id.my_template, R.id.sflMockContent};

    /** A step of Common's native waterfalls. */
    private interface Waterfall {
        /**
         * The parameter order matches Common.FBNative, FBNativeSmall and AdRectangleCommon, so
         * each of them can be passed as a method reference.
         */
        void start(Context context, ViewGroup viewGroup, ViewGroup blur, ViewGroup fbnative, TemplateView templateView, ViewGroup shimmerview);
    }

    @After
    public void noFill() {
        // The flags are static, so without this reset a fill set by one test would carry over into
        // the next.
        LoadAdConfig.fill = false;
        AdRequest.fill = false;
        Ad.fill = false;
    }

    private static void idle() {
        // Runs every task already due on the main looper, including the tasks that those tasks
        // post. The stub SDKs deliver all of their answers here.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds, as Glide loads on its own threads. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Waits at most 200 rounds of 25 ms, about 5 seconds, before the final assertion fails.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    private static TopListingActivity launch() {
        // setup() takes the activity through create, start and resume. The idle that follows
        // delivers the ad answers posted during onCreate.
        TopListingActivity activity = Robolectric.buildActivity(TopListingActivity.class).setup().get();
        idle();
        return activity;
    }

    private static View row(TopListingActivity activity, int position) {
        // The holder is null for a position that has no bound view, and this line would then
        // throw.
        return ((RecyclerView) activity.findViewById(R.id.recy_listTittle)).findViewHolderForAdapterPosition(position).itemView;
    }

    private static void assertProgressDialogClosed() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ProgressDialog);
        // After the launch waterfall ends, whether or not an ad filled, the progress dialog with
        // this message must have been dismissed.
        assertEquals("Loading Ads....", ((ShadowProgressDialog) shadowOf(dialog)).getMessage().toString());
        assertFalse(dialog.isShowing());
    }

    /** Starts the waterfall on a fresh ad_view, outside an activity whose shimmer would animate. */
    private static View slot(Waterfall waterfall) {
        Context context = RuntimeEnvironment.getApplication();
        View adView = LayoutInflater.from(context).inflate(R.layout.ad_view, null);
        waterfall.start(context, adView.findViewById(R.id.view_image), adView.findViewById(R.id.native_add),
                adView.findViewById(R.id.fb_native), adView.findViewById(R.id.my_template), adView.findViewById(R.id.sflMockContent));
        return adView;
    }

    private static void assertShown(View adView, int... shown) {
        for (int id : SLOT) {
            boolean visible = false;
            for (int s : shown) {
                visible |= s == id;
            }
            assertEquals(adView.getResources().getResourceEntryName(id), visible ? View.VISIBLE : View.GONE, adView.findViewById(id).getVisibility());
        }
    }

    private static String text(View adView, int container) {
        return ((TextView) adView.findViewById(container).findViewById(R.id.txtFreeApp)).getText().toString();
    }

    @Test
    public void categoryListHasAdSlotsAndBanners() throws InterruptedException {
        TopListingActivity activity = launch();
        RecyclerView.Adapter<?> adapter = ((RecyclerView) activity.findViewById(R.id.recy_listTittle)).getAdapter();
        // Fourteen rows with ads at positions 0 and 11, so the category banners are at rows 1 to
        // 10 and 12 to 13.
        assertEquals(14, adapter.getItemCount());
        for (int i = 0; i < 14; i++) {
            assertEquals(i == 0 || i == 11 ? CategoryListAdapter.AD_TYPE : CategoryListAdapter.CONTENT_TYPE, adapter.getItemViewType(i));
        }
        ImageView banner = row(activity, 1).findViewById(R.id.iv_thumbnail);
        waitFor(() -> banner.getDrawable() != null);
    }

    @Test
    public void launchInterstitialClosesItsDialogWithNoFill() {
        launch();
        assertProgressDialogClosed();
    }

    @Test
    public void launchInterstitialStopsAtFacebook() {
        LoadAdConfig.fill = true;
        launch();
        // Had the waterfall gone on, the native dialog would have filled and shown.
        assertProgressDialogClosed();
    }

    @Test
    public void launchInterstitialStopsAtAdMob() {
        // AdmobInter is static, so it is cleared first; afterwards it shows whether this launch
        // filled it.
        AllInterstitialAdPriority0.AdmobInter = null;
        AdRequest.fill = true;
        launch();
        assertNotNull(AllInterstitialAdPriority0.AdmobInter);
        assertProgressDialogClosed();
    }

    @Test
    public void launchInterstitialStopsAtStartApp() {
        AllInterstitialAdPriority0.AdmobInter = null;
        Ad.fill = true;
        launch();
        // Google has no fill here, so AdmobInter stays null even though StartApp answered with an
        // ad.
        assertNull(AllInterstitialAdPriority0.AdmobInter);
        assertProgressDialogClosed();
    }

    @Test
    public void nativeDialogShowsItsAdOrHandsOn() {
        TopListingActivity activity = launch();
        StringBuilder heard = new StringBuilder();
        NativeAdsInterstitialAds.OnAdsListener listener = new NativeAdsInterstitialAds.OnAdsListener() {
            @Override
            public void onAddLoadedListener() {
                heard.append("loaded ");
            }

            @Override
            public void onAddErrorListener() {
                heard.append("error ");
            }
        };
        NativeAdsInterstitialAds failing = new NativeAdsInterstitialAds(activity, R.style.interstitial_full_screen_theme);
        failing.setOnAdsListener(listener);
        // LoadAdConfig reads fill only when its posted answer runs. Idling before fill is set
        // therefore keeps the first dialog's answer an error, and gives the order "error loaded ".
        idle();
        LoadAdConfig.fill = true;
        NativeAdsInterstitialAds filled = new NativeAdsInterstitialAds(activity, R.style.interstitial_full_screen_theme);
        filled.setOnAdsListener(listener);
        idle();
        assertEquals("error loaded ", heard.toString());
        assertEquals(0, ((ViewGroup) failing.findViewById(R.id.native_ad_container)).getChildCount());
        assertEquals(1, ((ViewGroup) filled.findViewById(R.id.native_ad_container)).getChildCount());
    }

    @Test
    public void largeNativeSlotShowsShimmerWithNoFill() {
        // Row 0 is an ad slot. With no fill anywhere only the shimmer is left visible.
        assertShown(row(launch(), 0), R.id.sflMockContent);
    }

    @Test
    public void largeNativeSlotStopsAtFacebook() {
        LoadAdConfig.fill = true;
        View adView = slot(Common::FBNative);
        idle();
        assertShown(adView, R.id.native_add, R.id.fb_native);
        // The Facebook fill puts exactly one rendered view into fb_native.
        assertEquals(1, ((ViewGroup) adView.findViewById(R.id.fb_native)).getChildCount());
    }

    @Test
    public void largeNativeSlotStopsAtAdMob() {
        AdRequest.fill = true;
        View adView = slot(Common::FBNative);
        idle();
        assertShown(adView, R.id.native_add, R.id.my_template);
        // TemplateView.setNativeAd copies the stub ad's headline into my_template's txtFreeApp.
        assertEquals("Test ad", text(adView, R.id.my_template));
    }

    @Test
    public void largeNativeSlotShowsAdMobRectangle() {
        AdRequest.fill = true;
        View adView = slot(Common::AdRectangleCommon);
        idle();
        assertShown(adView, R.id.native_add, R.id.view_image);
        assertTrue(((ViewGroup) adView.findViewById(R.id.view_image)).getChildAt(0) instanceof com.google.android.gms.ads.AdView);
    }

    @Test
    public void largeNativeSlotStopsAtStartApp() {
        Ad.fill = true;
        View adView = slot(Common::FBNative);
        idle();
        assertShown(adView, R.id.native_add, R.id.view_image);
        // The StartApp ad is laid out in view_image, the container passed second to the waterfall.
        assertEquals("Test ad 1", text(adView, R.id.view_image));
    }

    @Test
    public void smallNativeSlotHidesBlurFromAdMobsFailureOn() {
        View adView = slot(Common::FBNativeSmall);
        // Running the first two posted answers one at a time checks the slot partway through the
        // chain. Idling afterwards checks that the later answers show nothing more.
        shadowOf(Looper.getMainLooper()).runOneTask();
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertShown(adView, R.id.sflMockContent);
        idle();
        assertShown(adView, R.id.sflMockContent);
    }

    /** Runs the banner waterfall into a container and gives the one view that it holds. */
    private static View banner() {
        FrameLayout container = new FrameLayout(RuntimeEnvironment.getApplication());
        // With or without a fill the container must end with exactly one view: a Facebook AdView
        // when Facebook fills, or otherwise the Google AdView as the fallback.
        Common.BannerFB(container.getContext(), container);
        idle();
        assertEquals(1, container.getChildCount());
        return container.getChildAt(0);
    }

    @Test
    public void bannerFallsBackToAdMob() {
        assertTrue(banner() instanceof com.google.android.gms.ads.AdView);
    }

    @Test
    public void bannerStopsAtFacebook() {
        LoadAdConfig.fill = true;
        assertTrue(banner() instanceof com.facebook.ads.AdView);
    }

    @Test
    public void tapOnCategoryOpensItsStickers() {
        TopListingActivity activity = launch();
        // Row 1 is the first category after the ad at 0. Its folder name is sent as the ASSETS
        // extra.
        row(activity, 1).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ListOfStickerActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Love Story", intent.getStringExtra("ASSETS"));
    }

    private static RecyclerView stickers(String assets) {
        Intent intent = new Intent().putExtra("ASSETS", assets);
        return Robolectric.buildActivity(ListOfStickerActivity.class, intent).setup().get().findViewById(R.id.recy_stickerList);
    }

    @Test
    public void stickerGridShowsTheFolder() throws InterruptedException {
        RecyclerView grid = stickers("Panda");
        // The Panda assets folder lists three entries, so the grid has three cells and position 2
        // is the last one.
        assertEquals(3, grid.getAdapter().getItemCount());
        ImageView sticker = grid.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.iv_thumbnail);
        waitFor(() -> sticker.getDrawable() != null);
    }

    @Test
    public void stickerGridOfMissingFolderIsEmpty() {
        // The folder name matches no assets folder, so listing it gives no entries and the adapter
        // has none.
        assertEquals(0, stickers("No Such Folder").getAdapter().getItemCount());
    }

    @Test
    public void backFinishesTheList() {
        TopListingActivity activity = launch();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
