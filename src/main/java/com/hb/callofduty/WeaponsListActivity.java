/*
 * Builds a fixed in-memory catalogue of weapon entries, lists their names, and opens a detail
 * screen for the one tapped. onCreate loads the layout and starts the ads through FbAd. It then
 * wires the back image and calls setData, which fills arrayList and attaches both the adapter and
 * the row click listener. The adapter and the click handler both index arrayList by list position,
 * so the row a user taps selects the same map that is handed to WeaponsDesActivity. onDestroy
 * releases whichever ad objects FbAd created.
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

import java.util.ArrayList;
import java.util.HashMap;

public class WeaponsListActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Holds this activity, assigned in onCreate before setData runs. Both the adapter's inflater
     * and the detail Intent depend on it being set first.
     */
    Context context;
    ListView list;
    /**
     * One map per weapon, each with the same eight string keys: nm, img, des, damage, fire,
     * accuracy, range and mobility. The stat values are decimal text. The list order here is the
     * display order and the index used on click.
     */
    ArrayList<HashMap<String, String>> arrayList;
    ImageView imgBack;

    /**
     * Its interstitialAd and adView fields are read again in onDestroy for cleanup.
     */
    FbAd fbAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before any findViewById call below, or those lookups would
        // find nothing.
        setContentView(R.layout.activity_weapons_list);

        context = this;

        fbAd = new FbAd();
        // The interstitial is requested on every creation of this screen, before the list is
        // built.
        fbAd.showInterstitialAd(context);
        // The banner is placed into the bannerContainer view, which the cast expects to be a
        // FrameLayout.
        fbAd.showBannerAd(context, (FrameLayout) findViewById(R.id.bannerContainer));

        imgBack = findViewById(R.id.imgBack);
        list = findViewById(R.id.list);

        // The activity is its own click listener, and onClick filters by which view fired.
        imgBack.setOnClickListener(this);

        // Runs last because it needs the list view already looked up.
        setData();

    }

    @Override
    protected void onDestroy() {

        super.onDestroy();

        // Each ad object is destroyed only if it exists. The null checks keep onDestroy from
        // throwing when an ad was never assigned.
        if (fbAd.interstitialAd != null) {
            fbAd.interstitialAd.destroy();
        }

        if (fbAd.adView != null) {
            fbAd.adView.destroy();
        }

    }

    /**
     * Builds all 23 entries in a fixed order, replacing any earlier arrayList, then binds the list
     * to it. The adapter is attached only after every map has been added.
     */
    private void setData() {

        arrayList = new ArrayList<>();

        // "img" holds a drawable resource id as text, empty when the weapon has no picture
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("nm", "M4");
        hashMap.put("img", String.valueOf(R.drawable.m4));
        hashMap.put("des", "M4 is Assault Rifle which already featured Call of Duty 4: Modern Warfare, Modern Warfare 2, Modern Warfare: Mobilized, Modern Warfare 3, Modern Warfare 3: Defiance, Call of Duty Online.\nM4 is Medium Range Rifle. Most of the gamer prefer first to this rifle because M4 giving High Accuracy with more fire rate.");
        hashMap.put("damage", "45");
        hashMap.put("fire", "60");
        hashMap.put("accuracy", "70");
        hashMap.put("range", "45");
        hashMap.put("mobility", "60");
        arrayList.add(hashMap);

        // A new HashMap is needed for each entry because arrayList stores references. Refilling
        // the same map would make every row point at the last weapon's data.
        hashMap = new HashMap<>();
        hashMap.put("nm", "AK47");
        hashMap.put("img", String.valueOf(R.drawable.ak47));
        hashMap.put("des", "AK47 is Known for giving highest damage. But the gun recoil is very high.AK47 Gun is One Assault Rifle gun which giving 55 fire rates in Call Of Duty mobile.\n\nA powerful assault rifle that uses 7.62mm ammunition, this rifle does more damage than the 5.56mm assault rifles and comes with a kick for the match. In terms of connections, the AKM is similar to the M16A4 in that it can only accept any discharge, magazine and sight attachment. In single-shot mode it is used except for trying to break into a house.");
        hashMap.put("damage", "70");
        hashMap.put("fire", "55");
        hashMap.put("accuracy", "45");
        hashMap.put("range", "65");
        hashMap.put("mobility", "60");
        arrayList.add(hashMap);


        hashMap = new HashMap<>();
        hashMap.put("nm", "LK24");
        hashMap.put("img", String.valueOf(R.drawable.lk24));
        hashMap.put("des", "LK24 is Automatic Assault Rifle which is giving average Damage to the enemy in Call Of Duty Mobile. This gun is known for its Accuracy.\n\nLK24 is supporting red dot,2X,3X,4X, and 6x scope.");
        hashMap.put("damage", "45");
        hashMap.put("fire", "60");
        hashMap.put("accuracy", "67");
        hashMap.put("range", "50");
        hashMap.put("mobility", "60");
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("nm", "ASM20");
        hashMap.put("img", String.valueOf(R.drawable.asm20));
        hashMap.put("des", "ASM2O is Automatic Assault Rifle. This is a new gun in Call Of Duty  Mobile. Gun giving 60 damage. And You can use a red dot,2X, 3X, 4X and 6X Scope for this gun.");
        hashMap.put("damage", "60");
        hashMap.put("fire", "55");
        hashMap.put("accuracy", "50");
        hashMap.put("range", "55");
        hashMap.put("mobility", "55");
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("nm", "Type 25");
        hashMap.put("img", String.valueOf(R.drawable.type_25));
        hashMap.put("des", "Type 25 is also an automatic Assault Rifle Gun. Type 25 is a lightweight gun. Type 25 is giving amazing fire rate around 70.");
        hashMap.put("damage", "55");
        hashMap.put("fire", "70");
        hashMap.put("accuracy", "45");
        hashMap.put("range", "60");
        hashMap.put("mobility", "60");
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("nm", "AK117");
        hashMap.put("img", String.valueOf(R.drawable.ak117));
        hashMap.put("des", "AK117 is also an Automatic Assault Rifle gun.Ak117 is giving 70 fire rate.");
        hashMap.put("damage", "50");
        hashMap.put("fire", "70");
        hashMap.put("accuracy", "55");
        hashMap.put("range", "45");
        hashMap.put("mobility", "60");
        arrayList.add(hashMap);


        // This entry and several later ones carry an empty img and an empty des and only supply
        // name and stats.
        hashMap = new HashMap<>();
        hashMap.put("nm", "M16");
        hashMap.put("img", "");
        hashMap.put("des", "");
        hashMap.put("damage", "65");
        hashMap.put("fire", "45");
        hashMap.put("accuracy", "60");
        hashMap.put("range", "60");
        hashMap.put("mobility", "60");
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("nm", "BK57");
        hashMap.put("img", "");
        hashMap.put("des", "");
        hashMap.put("damage", "48");
        hashMap.put("fire", "63");
        hashMap.put("accuracy", "65");
        hashMap.put("range", "60");
        hashMap.put("mobility", "50");
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("nm", "AKS 74U");
        hashMap.put("img", String.valueOf(R.drawable.aks_74u));
        hashMap.put("des", "AKS 74U is a lightweight Submachine gun. Default Magazine Size for AKS 74U is 30. This gun is giving medium recoil.");
        hashMap.put("damage", "80");
        hashMap.put("fire", "60");
        hashMap.put("accuracy", "55");
        hashMap.put("range", "35");
        hashMap.put("mobility", "75");
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("nm", "MSMC");
        hashMap.put("img", String.valueOf(R.drawable.msmc));
        hashMap.put("des", "MSMC is one submachine gun. Default magazine for MSMC is 30 in Call of duty mobile. Gun giving Moderate-High recoil.");
        hashMap.put("damage", "75");
        hashMap.put("fire", "40");
        hashMap.put("accuracy", "60");
        hashMap.put("range", "40");
        hashMap.put("mobility", "75");
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("nm", "PDW57");
        hashMap.put("img", String.valueOf(R.drawable.pdw57));
        hashMap.put("des", "PDW57 is a lightweight submachine gun. Gun giving 50 magazines by default. You can use the extended magazines and increase magazine size up to 67.Gun giving Moderate-High (automatic fire) and Low-Moderate (burst fire) recoil.");
        hashMap.put("damage", "90");
        hashMap.put("fire", "50");
        hashMap.put("accuracy", "40");
        hashMap.put("range", "25");
        hashMap.put("mobility", "75");
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("nm", "HG40");
        hashMap.put("img", "");
        hashMap.put("des", "");
        hashMap.put("damage", "75");
        hashMap.put("fire", "65");
        hashMap.put("accuracy", "60");
        hashMap.put("range", "40");
        hashMap.put("mobility", "80");
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("nm", "Chicom");
        hashMap.put("img", "");
        hashMap.put("des", "");
        hashMap.put("damage", "75");
        hashMap.put("fire", "40");
        hashMap.put("accuracy", "60");
        hashMap.put("range", "40");
        hashMap.put("mobility", "75");
        arrayList.add(hashMap);

        // Here img is set but des is empty, so the detail screen receives a picture id with no
        // text.
        hashMap = new HashMap<>();
        hashMap.put("nm", "DL-Q33");
        hashMap.put("img", String.valueOf(R.drawable.dl_q33));
        hashMap.put("des", "");
        hashMap.put("damage", "85");
        hashMap.put("fire", "15");
        hashMap.put("accuracy", "60");
        hashMap.put("range", "25");
        hashMap.put("mobility", "75");
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("nm", "XPR 50");
        hashMap.put("img", String.valueOf(R.drawable.xpr_50));
        hashMap.put("des", "");
        hashMap.put("damage", "80");
        hashMap.put("fire", "20");
        hashMap.put("accuracy", "55");
        hashMap.put("range", "90");
        hashMap.put("mobility", "45");
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("nm", "M21 EBR");
        hashMap.put("img", String.valueOf(R.drawable.m21_ebr));
        hashMap.put("des", "");
        hashMap.put("damage", "85");
        hashMap.put("fire", "15");
        hashMap.put("accuracy", "60");
        hashMap.put("range", "95");
        hashMap.put("mobility", "45");
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("nm", "Arcitc 50");
        hashMap.put("img", String.valueOf(R.drawable.arcitc_50));
        hashMap.put("des", "");
        hashMap.put("damage", "90");
        hashMap.put("fire", "10");
        hashMap.put("accuracy", "60");
        hashMap.put("range", "95");
        hashMap.put("mobility", "50");
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("nm", "Striker");
        hashMap.put("img", String.valueOf(R.drawable.striker));
        hashMap.put("des", "");
        hashMap.put("damage", "85");
        hashMap.put("fire", "15");
        hashMap.put("accuracy", "85");
        hashMap.put("range", "30");
        hashMap.put("mobility", "45");
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("nm", "HS0405");
        hashMap.put("img", String.valueOf(R.drawable.hs0405));
        hashMap.put("des", "");
        hashMap.put("damage", "90");
        hashMap.put("fire", "5");
        hashMap.put("accuracy", "85");
        hashMap.put("range", "30");
        hashMap.put("mobility", "75");
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("nm", "UL736");
        hashMap.put("img", String.valueOf(R.drawable.ul736));
        hashMap.put("des", "");
        hashMap.put("damage", "70");
        hashMap.put("fire", "60");
        hashMap.put("accuracy", "45");
        hashMap.put("range", "55");
        hashMap.put("mobility", "40");
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("nm", "S36");
        hashMap.put("img", String.valueOf(R.drawable.s36));
        hashMap.put("des", "");
        hashMap.put("damage", "70");
        hashMap.put("fire", "60");
        hashMap.put("accuracy", "45");
        hashMap.put("range", "55");
        hashMap.put("mobility", "40");
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("nm", "RPD");
        hashMap.put("img", "");
        hashMap.put("des", "");
        hashMap.put("damage", "65");
        hashMap.put("fire", "65");
        hashMap.put("accuracy", "40");
        hashMap.put("range", "50");
        hashMap.put("mobility", "40");
        arrayList.add(hashMap);

        hashMap = new HashMap<>();
        hashMap.put("nm", "M4LMG");
        hashMap.put("img", "");
        hashMap.put("des", "");
        hashMap.put("damage", "60");
        hashMap.put("fire", "55");
        hashMap.put("accuracy", "60");
        hashMap.put("range", "45");
        hashMap.put("mobility", "45");
        arrayList.add(hashMap);

        // Attached after the last add, so the adapter's count reflects the full list from the
        // first layout pass.
        list.setAdapter(new Adpt());

        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                // Example: tapping the third row gives i = 2, which selects the map with damage
                // "45", fire "60", accuracy "67", range "50" and mobility "60".
                Intent intent = new Intent(context, WeaponsDesActivity.class);
                // The whole map goes across under the key "data". HashMap is Serializable, so the
                // Serializable overload of putExtra is the one chosen.
                intent.putExtra("data", arrayList.get(i));
                startActivity(intent);

            }
        });

    }

    @Override
    public void onClick(View v) {
        // Compares by reference against the stored back image. Clicks from any other view are
        // ignored.
        if (v == imgBack) {
            // Gives the back image the same handling as the system back key.
            onBackPressed();
        }
    }

    /**
     * Inner class, so it reads the activity's arrayList and context directly instead of holding
     * its own copy.
     */
    class Adpt extends BaseAdapter {

        @Override
        public int getCount() {
            // Reads the size at call time, so the row count follows whatever arrayList holds when
            // the list asks.
            return arrayList.size();
        }

        @Override
        public Object getItem(int i) {
            // The click handler takes its map from arrayList by position, not through this method.
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {

            // A new row is inflated from item_weapons_list on each call, and the view argument
            // passed in is not read. With no parent given, the row is not attached here; the
            // ListView places the returned view itself.
            View row = LayoutInflater.from(context).inflate(R.layout.item_weapons_list, null);

            TextView txtName = row.findViewById(R.id.txtName);

            // Only the name is shown in the list. For example, position 4 displays "Type 25",
            // while its picture, description and stats reach the user only through the detail
            // screen.
            txtName.setText(arrayList.get(i).get("nm"));

            return row;

        }
    }

}
