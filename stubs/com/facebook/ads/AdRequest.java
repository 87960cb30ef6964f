/* Stand-in for the Audience Network SDK, which no registry serves (see README). */
package com.facebook.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

/**
 * One loadAd: answered after loadAd returns, on the main thread, with onAdLoaded when the device
 * reports a connected network, else with a network error. The listener is read when the answer
 * comes, so an ad destroyed meanwhile hears nothing.
 */
abstract class AdRequest implements Runnable {

    static final int NETWORK_ERROR = 1;

    private final Context context;
    private final Ad ad;

    AdRequest(Context context, Ad ad) {
        this.context = context;
        this.ad = ad;
        new Handler(Looper.getMainLooper()).post(this);
    }

    /** The ad's listener now, null once the ad is destroyed. */
    abstract AdListener listener();

    /** Makes the ad ready to show, just before onAdLoaded. */
    abstract void loaded();

    @Override
    public void run() {
        AdListener listener = listener();
        if (listener == null) {
            return;
        }
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
        if (network != null && network.isConnected()) {
            loaded();
            listener.onAdLoaded(ad);
        } else {
            listener.onError(ad, new AdError(NETWORK_ERROR, "Network is not connected"));
        }
    }
}
