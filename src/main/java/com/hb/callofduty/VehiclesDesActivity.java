/*
 * Detail screen for one vehicle: it reads the map passed as the "data" extra (keys nm, des1, des2,
 * img), fills the title, two description blocks and the image, and shows an interstitial and a
 * banner ad. The back icon acts like the system back button.
 */
package com.hb.callofduty;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.HashMap;

public class VehiclesDesActivity extends AppCompatActivity implements View.OnClickListener {

    Context context;
    ImageView imgBack, imgV;
    TextView txtTitle, txtDes1, txtDes2;
    HashMap<String, String> hm;
    FbAd fbAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vehicles_des);
        context = this;
        fbAd = new FbAd();
        fbAd.showInterstitialAd(context);
        fbAd.showBannerAd(context, (FrameLayout) findViewById(R.id.bannerContainer));
        imgBack = findViewById(R.id.imgBack);
        txtTitle = findViewById(R.id.txtTitle);
        imgV = findViewById(R.id.imgV);
        txtDes1 = findViewById(R.id.txtDes1);
        txtDes2 = findViewById(R.id.txtDes2);

        imgBack.setOnClickListener(this);
        // The extra must be a HashMap of strings under "data"; if it is absent, hm is null and the
        // next line throws a NullPointerException.
        hm = (HashMap<String, String>) getIntent().getSerializableExtra("data");
        txtTitle.setText(hm.get("nm"));
        txtDes1.setText(hm.get("des1"));
        txtDes2.setText(hm.get("des2"));
        // The "img" value is a drawable resource id stored as a decimal string by the list screen;
        // parseInt turns it back, and a non-numeric value throws NumberFormatException.
        imgV.setBackgroundResource(Integer.parseInt(hm.get("img")));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the interstitial and banner were created here, so only those are destroyed.
        if (fbAd.interstitialAd != null) {
            fbAd.interstitialAd.destroy();
        }

        if (fbAd.adView != null) {
            fbAd.adView.destroy();
        }
    }

    @Override
    public void onClick(View v) {
        if (v == imgBack) {
            onBackPressed();
        }
    }
}
