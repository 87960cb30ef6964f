/*
 * Checks the weapons and vehicles lists and their detail screens. It covers the row names and
 * their order, what a tapped row opens, and how details fill or hide fields. It also checks that
 * the back image finishes each screen and that destroying any screen tears down its ads. Detail
 * screens are built from the intent the tapped row produced, so the extras a list passes are
 * exercised.
 */
package com.hb.callofduty;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    static List<String> names(Activity listScreen) {
        ListView list = listScreen.findViewById(R.id.list);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // A null convertView makes the adapter inflate a fresh row for each position, so rows
            // need not be laid out on screen.
            View row = list.getAdapter().getView(i, null, list);
            names.add(((TextView) row.findViewById(R.id.txtName)).getText().toString());
        }
        return names;
    }

    /** Taps a row and starts the detail screen that the tap asked for. */
    static <T extends Activity> ActivityController<T> tap(Activity listScreen, int position, Class<T> detail) {
        shadowOf((ListView) listScreen.findViewById(R.id.list)).performItemClick(position);
        Intent next = shadowOf(listScreen).getNextStartedActivity();
        assertEquals(detail.getName(), next.getComponent().getClassName());
        // The recorded intent is handed to the detail screen, so it receives exactly the extras
        // the list put in.
        return Robolectric.buildActivity(detail, next).setup();
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static int pictureId(Activity screen, int id) {
        // Reads the resource id the background drawable was created from, so the picture must be
        // set as the background.
        return shadowOf(((ImageView) screen.findViewById(id)).getBackground()).getCreatedFromResId();
    }

    @Test
    public void weaponsListOpensTheTappedWeapon() {
        Activity weapons = Robolectric.buildActivity(WeaponsListActivity.class).setup().get();
        // Order matters: later taps use these positions, with 0 as M4, 1 as AK47 and 6 as M16.
        assertEquals(Arrays.asList("M4", "AK47", "LK24", "ASM20", "Type 25", "AK117", "M16", "BK57",
                "AKS 74U", "MSMC", "PDW57", "HG40", "Chicom", "DL-Q33", "XPR 50", "M21 EBR", "Arcitc 50",
                "Striker", "HS0405", "UL736", "S36", "RPD", "M4LMG"), names(weapons));

        Activity ak47 = tap(weapons, 1, WeaponsDesActivity.class).get();
        assertEquals("AK47", text(ak47, R.id.txtTitle));
        // Only the opening sentence is pinned, so the rest of the description can change freely.
        assertTrue(text(ak47, R.id.txtDes).startsWith("AK47 is Known for giving highest damage."));
        assertEquals(R.drawable.ak47, pictureId(ak47, R.id.imgW));
        // Expected in the order damage, fire, accuracy, range, mobility, e.g. AK47 gives 70, 55,
        // 45, 65, 60.
        assertEquals(Arrays.asList("70", "55", "45", "65", "60"), Arrays.asList(text(ak47, R.id.txtDamage),
                text(ak47, R.id.txtFire), text(ak47, R.id.txtAccuracy), text(ak47, R.id.txtRange),
                text(ak47, R.id.txtMobility)));
    }

    @Test
    public void weaponWithoutDescriptionOrPictureHidesThem() {
        Activity weapons = Robolectric.buildActivity(WeaponsListActivity.class).setup().get();
        // Position 6 is M16, whose detail screen is expected to hide both the description and the
        // picture.
        Activity m16 = tap(weapons, 6, WeaponsDesActivity.class).get();

        assertEquals(View.GONE, m16.findViewById(R.id.txtDes).getVisibility());
        assertEquals(View.GONE, m16.findViewById(R.id.imgW).getVisibility());
    }

    @Test
    public void vehiclesListOpensTheTappedVehicle() {
        Activity vehicles = Robolectric.buildActivity(VehiclesListActivity.class).setup().get();
        assertEquals(Arrays.asList("ATV", "Helicopter", "SUV Car", "Boat"), names(vehicles));

        // Position 3 is Boat, the last of the four vehicles.
        Activity boat = tap(vehicles, 3, VehiclesDesActivity.class).get();
        assertEquals("Boat", text(boat, R.id.txtTitle));
        assertTrue(text(boat, R.id.txtDes1).startsWith("Boat is only one vehicle that you can use in water."));
        // Boat has only a first description, so the second view holds an empty string but is not
        // expected to be hidden.
        assertEquals("", text(boat, R.id.txtDes2));
        assertEquals(R.drawable.boat, pictureId(boat, R.id.imgV));
    }

    /** The four screens with a back image: both lists, and a detail screen opened from each. */
    static List<ActivityController<? extends Activity>> listAndDetailScreens() {
        ActivityController<WeaponsListActivity> weapons = Robolectric.buildActivity(WeaponsListActivity.class).setup();
        ActivityController<VehiclesListActivity> vehicles = Robolectric.buildActivity(VehiclesListActivity.class).setup();
        // Each list's row 0 is tapped, opening M4 and ATV. The list screens stay open, so all four
        // can be checked on their own.
        return Arrays.asList(weapons, vehicles, tap(weapons.get(), 0, WeaponsDesActivity.class),
                tap(vehicles.get(), 0, VehiclesDesActivity.class));
    }

    @Test
    public void backImageFinishesEachScreen() {
        for (ActivityController<? extends Activity> screen : listAndDetailScreens()) {
            screen.get().findViewById(R.id.imgBack).performClick();
            // The screen's simple name is the failure message, so a failing loop names the screen.
            assertTrue(screen.get().getClass().getSimpleName(), screen.get().isFinishing());
        }
    }

    @Test
    public void destroyingEachScreenDestroysItsAds() {
        List<ActivityController<? extends Activity>> screens = new ArrayList<>(listAndDetailScreens());
        screens.add(Robolectric.buildActivity(StartActivity.class).setup());
        screens.add(Robolectric.buildActivity(MainActivity.class).setup());
        for (ActivityController<? extends Activity> screen : screens) {
            // Reads the private field "fbAd" by name; any screen without a field of that name
            // makes getField fail.
            FbAd ads = ReflectionHelpers.getField(screen.get(), "fbAd");
            screen.destroy();
            String name = screen.get().getClass().getSimpleName();
            // A null ad passes, for an ad the screen never created; otherwise destroy must have
            // marked the interstitial invalidated.
            assertTrue(name, ads.interstitialAd == null || ads.interstitialAd.isAdInvalidated());
            // AdView.destroy sets its text to null, which a TextView reports as empty, so a
            // non-empty text means the banner was not destroyed.
            assertTrue(name, ads.adView == null || ads.adView.getText().length() == 0);
            // NativeAd.destroy resets its loaded flag, and hasCallToAction returns that flag, so
            // true here means destroy was not called.
            assertTrue(name, ads.nativeAd == null || !ads.nativeAd.hasCallToAction());
        }
    }
}
