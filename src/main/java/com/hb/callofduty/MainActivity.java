/*
 * Home screen reached from the start screen: it runs full screen without a title bar, requests
 * interstitial, banner and native ads through one FbAd, and opens the weapons or vehicles list
 * from its two buttons. onDestroy releases the ad objects that FbAd created.
 */
package com.hb.callofduty;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;

import com.facebook.ads.NativeAdLayout;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    Button btnWeapons, btnVehicles;
    Context context;
    FbAd fbAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so this order is required.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_main);
        context = this;
        fbAd = new FbAd();
        // Blocks the screen with a loading dialog until the interstitial shows or fails.
        fbAd.showInterstitialAd(context);
        fbAd.showBannerAd(context, (FrameLayout) findViewById(R.id.bannerContainer));
        fbAd.showNativeAd(context, (NativeAdLayout) findViewById(R.id.nativeAdContainer));

        btnWeapons = findViewById(R.id.btnWeapons);
        btnVehicles = findViewById(R.id.btnVehicles);

        btnWeapons.setOnClickListener(this);
        btnVehicles.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each field is null unless its show method ran, so every destroy is guarded.
        if (fbAd.interstitialAd != null) {
            fbAd.interstitialAd.destroy();
        }

        if (fbAd.adView != null) {
            fbAd.adView.destroy();
        }

        if (fbAd.nativeAd != null) {
            fbAd.nativeAd.destroy();
        }
    }

    @Override
    public void onClick(View v) {
        // Both buttons share this listener, and the clicked view is matched by identity against
        // the fields.
        if (v == btnWeapons) {
            startActivity(new Intent(context, WeaponsListActivity.class));
        } else if (v == btnVehicles) {
            startActivity(new Intent(context, VehiclesListActivity.class));
        }
    }
}
