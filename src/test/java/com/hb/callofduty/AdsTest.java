/*
 * Checks, under Robolectric, how the menu screen handles its ads: the blocking loading dialog, the
 * interstitial that replaces it, the offline fallback, and the native and banner views. Each
 * loadAd answers through a Runnable posted to the main looper, so a test sees only what onCreate
 * did at once until it idles that looper or calls a listener itself. Tests reach the ads through
 * the screen's fbAd field.
 */
package com.hb.callofduty;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAdLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Test
    public void menuCoversScreenWithLoadingUntilInterstitialShows() {
        // Only create() runs, so no posted load has answered yet and the latest dialog must be the
        // loading one.
        Robolectric.buildActivity(MainActivity.class).create();
        Dialog loading = ShadowDialog.getLatestDialog();

        assertTrue(loading instanceof ProgressDialog && loading.isShowing());
        assertFalse(shadowOf(loading).isCancelable());
        assertEquals("Loading...", shadowOf((ProgressDialog) loading).getMessage().toString());

        // Idling runs the posted ad requests; the default network counts as connected, so the
        // interstitial loads and its show() opens a full-screen Dialog.
        shadowOf(getMainLooper()).idle();
        Dialog interstitial = ShadowDialog.getLatestDialog();
        // Without this check, a loading dialog that was still the latest one could pass the
        // isShowing assertion below.
        assertNotSame(loading, interstitial);
        assertTrue(interstitial.isShowing());
        assertFalse(loading.isShowing());
    }

    @Test
    public void interstitialLoadedButInvalidatedStillLiftsLoadingDialog() {
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).create().get();
        Dialog loading = ShadowDialog.getLatestDialog();
        // The SDK answers onAdLoaded for an ad that it has invalidated in the meantime.
        InterstitialAdListener listener = ReflectionHelpers.getField(menu.fbAd.interstitialAd, "listener");
        // After destroy, show() returns at once and the posted request reads a null listener and
        // stays silent, so the saved listener is called by hand.
        menu.fbAd.interstitialAd.destroy();
        listener.onAdLoaded(menu.fbAd.interstitialAd);

        assertFalse(loading.isShowing());
    }

    @Test
    public void offlineMenuShowsStartAppAdAndLeavesNativeContainerEmpty() {
        // StartAppAd.showAd shows its AlertDialog only after StartAppSDK.init has stored an app
        // id, and only logs before that.
        Robolectric.buildActivity(StartActivity.class).setup();
        // With no active network, every pending ad request answers onError instead of onAdLoaded.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();

        Dialog shown = ShadowDialog.getLatestDialog();
        // ProgressDialog extends AlertDialog, so it is excluded to be sure the loading dialog is
        // not what passed.
        assertTrue(shown instanceof AlertDialog && !(shown instanceof ProgressDialog) && shown.isShowing());
        assertEquals(0, ((ViewGroup) menu.findViewById(R.id.nativeAdContainer)).getChildCount());
    }

    @Test
    public void nativeAdFillsContainerOnceAndBannerSitsInItsContainer() {
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).create().get();
        NativeAdLayout container = menu.findViewById(R.id.nativeAdContainer);
        // A second load before the first answers: only the newer ad may be shown.
        menu.fbAd.showNativeAd(menu, container);
        shadowOf(getMainLooper()).idle();

        assertEquals(1, container.getChildCount());
        View item = container.getChildAt(0);
        assertEquals(menu.fbAd.nativeAd.getAdvertiserName(),
                ((TextView) item.findViewById(R.id.native_ad_title)).getText().toString());
        assertEquals(menu.fbAd.nativeAd.getAdBodyText(),
                ((TextView) item.findViewById(R.id.native_ad_body)).getText().toString());
        View callToAction = item.findViewById(R.id.native_ad_call_to_action);
        assertEquals(View.VISIBLE, callToAction.getVisibility());
        assertEquals(menu.fbAd.nativeAd.getAdCallToAction(), ((TextView) callToAction).getText().toString());
        // The banner must be the first child of its container, the same AdView object the screen
        // holds.
        assertSame(menu.fbAd.adView, ((ViewGroup) menu.findViewById(R.id.bannerContainer)).getChildAt(0));
    }
}
