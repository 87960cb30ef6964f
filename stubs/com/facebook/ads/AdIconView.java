/* Stand-in for the Audience Network SDK, which no registry serves (see README). */
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Where a native ad's icon goes: a small MediaView.
 */
public class AdIconView extends MediaView {

    public AdIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
