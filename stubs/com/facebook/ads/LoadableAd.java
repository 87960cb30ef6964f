/* Stand-in for the Audience Network SDK, which no registry serves (see README). */
package com.facebook.ads;

import android.content.Context;

/**
 * An ad that is not a view: it keeps its listener and whether it has loaded.
 */
abstract class LoadableAd<L extends AdListener> implements Ad {

    final Context context;
    L listener;
    boolean loaded;

    LoadableAd(Context context) {
        this.context = context;
    }

    public void setAdListener(L listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new AdRequest(context, this) {
            @Override
            AdListener listener() {
                return listener;
            }

            @Override
            void loaded() {
                loaded = true;
            }
        };
    }
}
