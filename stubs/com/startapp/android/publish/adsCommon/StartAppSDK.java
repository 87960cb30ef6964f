/* Stand-in for the StartApp SDK, which no registry serves (see README). */
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppSDK {

    /** Null until init has run. */
    static String appId;

    public static void init(Context context, String appId) {
        StartAppSDK.appId = appId;
    }
}
