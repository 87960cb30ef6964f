/*
 * Shows a fixed list of four vehicles, each held as a string map with name, two description texts
 * and an image id. Tapping a row opens VehiclesDesActivity with that row's map as the "data"
 * extra. The inner adapter and the click listener both read the same arrayList by position, and
 * the screen also requests interstitial, banner and native ads.
 */
package com.hb.callofduty;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.facebook.ads.NativeAdLayout;

import java.util.ArrayList;
import java.util.HashMap;

public class VehiclesListActivity extends AppCompatActivity implements View.OnClickListener {

    Context context;
    ImageView imgBack;
    ListView list;
    /**
     * Filled once by setData; a row's list position is its index here, which both the adapter and
     * the click listener rely on.
     */
    ArrayList<HashMap<String, String>> arrayList;
    FbAd fbAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vehicles_list);
        context = this;
        fbAd = new FbAd();
        fbAd.showInterstitialAd(context);
        fbAd.showBannerAd(context, (FrameLayout) findViewById(R.id.bannerContainer));
        fbAd.showNativeAd(context, (NativeAdLayout) findViewById(R.id.nativeAdContainer));

        imgBack = findViewById(R.id.imgBack);
        list = findViewById(R.id.list);

        imgBack.setOnClickListener(this);
        // Must run after list is looked up, since setData installs the adapter and click listener
        // on it.
        setData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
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

    /**
     * Builds the four entries in display order with the same four keys, then attaches the adapter
     * and the item click listener; the keys must match what VehiclesDesActivity reads.
     */
    private void setData() {
        arrayList = new ArrayList<>();
        HashMap<String, String> hm = new HashMap<>();
        hm.put("nm", "ATV");
        hm.put("des1", "ATV is one Two seated vehicle in Call Of Duty Mobile.ATV provides basic protection from enemy.Because as you see in below pictures,There are no any other protection as SUV Car.It is fully opened from upper side and other sides too.\n\nSo,Enemy can easily target you and have a little protection in game.But It provide good mobility in game.And also provide hidden from enemy.Because of small size and fast speed is one biggest feature of ATV Vehicles.");
        hm.put("des2", "So,you can use ATV for hide from enemy and moving fastest from one to another places in game.");
        // The map holds only strings, so the int resource id is stored as its decimal text and
        // parsed back on the detail screen.
        hm.put("img", String.valueOf(R.drawable.atv));
        arrayList.add(hm);
        // A fresh map is needed for each entry; reusing hm would make every list element the same
        // object, all showing the last values put.
        hm = new HashMap<>();
        hm.put("nm", "Helicopter");
        hm.put("des1", "Light Helicopter is another vehicle in COD Mobile game.This vehicle allow you three seats for sitting inside.The main major benefit of Helicopter is you can also attack on enemy from sky.So this one is one coolest feature.");
        hm.put("des2", "You can also find and search players in map easily.Because you are on up side,so finding enemy is beneficial for you.Also Helicopter provide more mobility and fastest option for move one to another places in game.");
        hm.put("img", String.valueOf(R.drawable.helicopter));
        arrayList.add(hm);
        hm = new HashMap<>();
        hm.put("nm", "SUV Car");
        hm.put("des1", "SUV Car giving four seat in Call Of Duty mobile.This is one amazing and highly capacity vehicle in COD Mobile.The main advantage of SUV Car is that,you can moving every places with your full squad .You not need to taking another vehicle in game.The only one vehicle is enough for you for searching enemy in map and attacking on other players.");
        hm.put("des2", "SUV car also providing protection from enemy hits.You are fully protect from four side from enemy shot.So car is one good vehicle for you when you are playing with 4 VS 4 team in game.");
        hm.put("img", String.valueOf(R.drawable.suv_car));
        arrayList.add(hm);
        hm = new HashMap<>();
        hm.put("nm", "Boat");
        hm.put("des1", "Boat is only one vehicle that you can use in water.You can moving another places from water using boat.Boat proving four seat.So you can use boat in also solo.duo and squad game.");
        // An empty second description is still passed on; the detail screen sets it as empty text
        // without hiding the view.
        hm.put("des2", "");
        hm.put("img", String.valueOf(R.drawable.boat));
        arrayList.add(hm);
        // Attached only after arrayList is complete, so getCount sees all four entries.
        list.setAdapter(new Adpt());
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // HashMap is Serializable, so the whole entry travels in the intent; position
                // indexes arrayList directly, for example a tap on the third row sends the SUV Car
                // map.
                startActivity(new Intent(context, VehiclesDesActivity.class).putExtra("data", arrayList.get(position)));
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v == imgBack) {
            onBackPressed();
        }
    }

    /**
     * Inner class that reads the outer arrayList and context; its row count is the list size, four
     * after setData.
     */
    class Adpt extends BaseAdapter {

        @Override
        public int getCount() {
            return arrayList.size();
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View v, ViewGroup parent) {
            // Each call inflates a new row from item_weapons_list and fills only its txtName with
            // the entry's nm value.
            v = LayoutInflater.from(context).inflate(R.layout.item_weapons_list, null, false);
            TextView txtName = v.findViewById(R.id.txtName);
            txtName.setText(arrayList.get(i).get("nm"));
            return v;
        }
    }
}
