/*
 * Entry screen that initializes the StartApp SDK, shows a banner and a native ad, and opens
 * MainActivity from its single button. It requests no interstitial, so onDestroy releases only the
 * banner and native ads.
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
import com.startapp.android.publish.adsCommon.StartAppSDK;

public class StartActivity extends AppCompatActivity implements View.OnClickListener {
    Button btnStart;
    Context context;
    FbAd fbAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, as window features cannot be requested after content is
        // set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_start);
        context = this;
        // Among the shown activities only this one initializes StartApp, which the interstitial
        // error fallback in FbAd calls through StartAppAd.showAd.
        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID");
        fbAd = new FbAd();
        fbAd.showBannerAd(context, (FrameLayout) findViewById(R.id.bannerContainer));
        fbAd.showNativeAd(context, (NativeAdLayout) findViewById(R.id.nativeAdContainer));
        btnStart = findViewById(R.id.btnStart);

        btnStart.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Fields are null if their show call never ran, hence the guards.
        if (fbAd.adView != null) {
            fbAd.adView.destroy();
        }

        if (fbAd.nativeAd != null) {
            fbAd.nativeAd.destroy();
        }
    }

    @Override
    public void onClick(View v) {
        if (v == btnStart) {
            startActivity(new Intent(StartActivity.this, MainActivity.class));
        }
    }
}
