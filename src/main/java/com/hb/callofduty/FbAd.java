/*
 * Wraps three Facebook Audience Network ad formats (full-screen interstitial, native and banner)
 * so each activity can request them with one call. Each show method builds its ad with a placement
 * id from string resources, attaches a listener and starts an asynchronous load, and the results
 * arrive later in the listener callbacks. The created ad objects stay in public fields so the
 * calling activity can destroy them in its onDestroy. The interstitial path covers the screen with
 * a non-cancelable progress dialog until the ad loads or fails, and on failure shows a StartApp ad
 * instead.
 */
package com.hb.callofduty;

import android.app.ProgressDialog;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.startapp.android.publish.adsCommon.StartAppAd;

import java.util.ArrayList;
import java.util.List;

public class FbAd {

    private static final String TAG = "FbAd";
    /**
     * Static, so every FbAd instance shares one reference; each showInterstitialAd call replaces
     * it, and the callbacks dismiss whichever dialog the field holds when they run.
     */
    private static ProgressDialog progressDialog;
    /**
     * The three ad fields stay null until the matching show method runs, which is why the
     * activities null-check them before calling destroy.
     */
    public InterstitialAd interstitialAd;
    public NativeAd nativeAd;
    public AdView adView;


    /**
     * Sets up the dialog and listener first, then shows the dialog and starts the load, so any
     * load callback finds an already visible dialog to dismiss; the dialog cannot be cancelled by
     * the user and only closes from onError or onAdLoaded.
     */
    public void showInterstitialAd(final Context mContext) {
        interstitialAd = new InterstitialAd(mContext, mContext.getString(R.string.fb_full_screen));
        progressDialog = new ProgressDialog(mContext);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Loading...");


        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                Log.i(TAG, "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                Log.i(TAG, "Interstitial ad dismissed.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // The dialog is dismissed here and in onAdLoaded. The StartApp ad takes the
                // place of the failed interstitial.
                Log.i(TAG, "Interstitial ad failed to load: " + adError.getErrorMessage());
                progressDialog.dismiss();
                StartAppAd.showAd(mContext);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.i(TAG, "Interstitial ad is loaded and ready to be displayed!");
                // An invalidated ad is not shown, but the dialog is still dismissed so the
                // non-cancelable dialog does not stay on screen.
                if (interstitialAd.isAdInvalidated()) {
                    progressDialog.dismiss();
                    return;
                }
                // Show the ad
                interstitialAd.show();
                progressDialog.dismiss();
            }

            @Override
            public void onAdClicked(Ad ad) {
                Log.i(TAG, "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Log.i(TAG, "Interstitial ad impression logged!");
            }


        });
        // Shown before loadAd so it is already up when a callback dismisses it.
        progressDialog.show();
        interstitialAd.loadAd();
    }


    /**
     * Replaces the nativeAd field with a new ad and starts its load; the ad is inflated into the
     * given layout only once it loads, and a load error is only logged, leaving the layout
     * untouched.
     */
    public void showNativeAd(final Context context, final NativeAdLayout nativeAdLayout) {
        nativeAd = new NativeAd(context, context.getString(R.string.fb_native));
        nativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.i(TAG, "loadNativeAd onError = " + adError.getErrorCode());

            }

            @Override
            public void onAdLoaded(Ad ad) {
                // If showNativeAd runs again before an earlier load finishes, the field already
                // points at the newer ad, so the stale callback is ignored.
                if (nativeAd == null || nativeAd != ad) {
                    // Only the current native ad is shown
                    return;
                }
                // Inflate Native Ad into Container
                inflateAd(context, nativeAdLayout, nativeAd);
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
        nativeAd.loadAd();
    }

    /**
     * Builds one ad view from native_ad_layout, appends it to the container, fills the advertiser
     * text and registers the view for clicks; everything arrives through parameters, so it needs
     * no instance state.
     */
    private static void inflateAd(Context context, NativeAdLayout adView, NativeAd nativeAd) {

        // Unregister last ad
        nativeAd.unregisterView();

        LayoutInflater inflater = LayoutInflater.from(context);
        // Add the Ad view into the ad container.
        LinearLayout adViewItem = (LinearLayout) inflater.inflate(R.layout.native_ad_layout, adView, false);
        adView.addView(adViewItem);

        // Add the AdChoices icon
        LinearLayout adChoicesContainer = adViewItem.findViewById(R.id.ad_choices_container);
        // The options view is built against the outer NativeAdLayout, not the inflated item.
        AdOptionsView adOptionsView = new AdOptionsView(context, nativeAd, adView);

        // Clearing first leaves exactly one options view in the AdChoices slot.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        AdIconView nativeAdIcon = adViewItem.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adViewItem.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adViewItem.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adViewItem.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adViewItem.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adViewItem.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adViewItem.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Register the Title and CTA button to listen for clicks.
        nativeAd.registerViewForInteraction(
                adViewItem, nativeAdMedia, nativeAdIcon, clickableViews);

    }

    /**
     * Creates a 50dp-high banner, adds it to the container before loading so it already sits in
     * the layout, and only logs the listener events.
     */
    public void showBannerAd(final Context context, FrameLayout adContainer) {
        // Create a view of the ad you want to load
        adView = new AdView(context, context.getString(R.string.fb_banner), AdSize.BANNER_HEIGHT_50);

        // Add the ad view to your activity layout
        adContainer.addView(adView);

        AdListener adListener = new AdListener() {

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.i(TAG, "bannerAd onError = " + adError.getErrorCode());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.i(TAG, "bannerAd onAdLoaded");

            }

            @Override
            public void onAdClicked(Ad ad) {
                Log.i(TAG, "bannerAd onAdClicked");

            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Log.i(TAG, "bannerAd onLoggingImpression");

            }
        };
        adView.setAdListener(adListener);
        // Request an ad
        adView.loadAd();

    }

}
