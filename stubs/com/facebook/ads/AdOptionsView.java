/* Stand-in for the Audience Network SDK, which no registry serves (see README). */
package com.facebook.ads;

import android.content.Context;
import android.widget.TextView;

/**
 * The AdChoices mark beside a native ad.
 */
public class AdOptionsView extends TextView {

    public AdOptionsView(Context context, NativeAd nativeAd, NativeAdLayout nativeAdLayout) {
        super(context);
        setText("AdChoices");
    }
}
