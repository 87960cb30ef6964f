/*
 * Checks the app's navigation: the package's launch intent opens the start screen, and the start
 * and menu buttons each start the expected screen. Under Robolectric a click starts nothing; the
 * activity shadow records each started intent, and clickStarts reads the oldest one back.
 */
package com.hb.callofduty;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /** Clicks the view and returns the class of the screen that the click started. */
    static String clickStarts(Activity screen, int viewId) {
        screen.findViewById(viewId).performClick();
        // getNextStartedActivity removes the oldest recorded intent, so clicks on one screen are
        // read back in order. A click that starts nothing gives null and a NullPointerException
        // here.
        return shadowOf(screen).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void launcherStartsStartScreenWhoseStartOpensMenu() throws Exception {
        // The launcher class comes from the manifest's launch entry rather than being named in the
        // test.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.hb.callofduty");
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity start = Robolectric.buildActivity(launcher, launch).setup().get();

        assertTrue(start instanceof StartActivity);
        assertEquals(MainActivity.class.getName(), clickStarts(start, R.id.btnStart));
    }

    @Test
    public void menuOpensWeaponsAndVehicles() {
        Activity menu = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertEquals(WeaponsListActivity.class.getName(), clickStarts(menu, R.id.btnWeapons));
        // Checked after the weapons click because both intents sit in the same queue on this one
        // screen.
        assertEquals(VehiclesListActivity.class.getName(), clickStarts(menu, R.id.btnVehicles));
    }
}
