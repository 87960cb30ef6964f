/* Stand-in for the StartApp SDK, which no registry serves (see README). */
package com.startapp.android.publish.adsCommon;

import android.app.AlertDialog;
import android.content.Context;
import android.util.Log;

public class StartAppAd {

    /** Shows a placeholder ad once StartAppSDK.init has run; only logs before that. */
    public static void showAd(Context context) {
        if (StartAppSDK.appId == null) {
            Log.i("StartAppAd", "showAd before StartAppSDK.init: no ad shown");
            return;
        }
        new AlertDialog.Builder(context)
                .setMessage("Ad")
                .setPositiveButton("Close", null)
                .show();
    }
}
