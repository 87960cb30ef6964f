/*
 * Detail screen for one weapon: it reads the map passed as the "data" extra (keys nm, des, img,
 * damage, fire, accuracy, range, mobility), hides the description and image when their values are
 * empty strings, and fills the five stat fields as text. An interstitial and a banner ad are
 * requested, and the back icon acts like the system back button.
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

public class WeaponsDesActivity extends AppCompatActivity implements View.OnClickListener {

    Context context;
    ImageView imgBack, imgW;
    TextView txtTitle, txtDes, txtDamage, txtFire, txtAccuracy, txtRange, txtMobility;
    HashMap<String, String> hm;
    FbAd fbAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weapons_des);
        context = this;
        fbAd = new FbAd();
        fbAd.showInterstitialAd(context);
        fbAd.showBannerAd(context, (FrameLayout) findViewById(R.id.bannerContainer));
        imgBack = findViewById(R.id.imgBack);
        txtTitle = findViewById(R.id.txtTitle);
        txtDes = findViewById(R.id.txtDes);
        imgW = findViewById(R.id.imgW);
        txtDamage = findViewById(R.id.txtDamage);
        txtFire = findViewById(R.id.txtFire);
        txtAccuracy = findViewById(R.id.txtAccuracy);
        txtRange = findViewById(R.id.txtRange);
        txtMobility = findViewById(R.id.txtMobility);

        imgBack.setOnClickListener(this);
        // Requires a string HashMap under "data"; if it is absent, hm is null and the following
        // lines throw.
        hm = (HashMap<String, String>) getIntent().getSerializableExtra("data");
        txtTitle.setText(hm.get("nm"));
       // A missing "des" key makes equals throw on null; an empty value hides the view with GONE
       // so it takes no space, and the empty text is set anyway.
       if(hm.get("des").equals(""))
       txtDes.setVisibility(View.GONE);
        txtDes.setText(hm.get("des"));
        // An empty "img" hides the image; otherwise the value is parsed as a drawable resource id,
        // and non-numeric text throws NumberFormatException.
        if(hm.get("img").equals(""))
            imgW.setVisibility(View.GONE);
        else
            imgW.setBackgroundResource(Integer.parseInt(hm.get("img")));

        // The stat values are shown as stored text, with no parsing or formatting.
        txtDamage.setText(hm.get("damage"));
        txtFire.setText(hm.get("fire"));
        txtAccuracy.setText(hm.get("accuracy"));
        txtRange.setText(hm.get("range"));
        txtMobility.setText(hm.get("mobility"));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the interstitial and banner were created here; no native ad is requested on this
        // screen.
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
