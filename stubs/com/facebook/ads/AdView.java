/* Stand-in for the Audience Network SDK, which no registry serves (see README). */
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * A banner as high as its AdSize, showing a placeholder once loaded.
 */
public class AdView extends TextView implements Ad {

    private AdListener listener;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                Math.round(adSize.height * context.getResources().getDisplayMetrics().density)));
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new AdRequest(getContext(), this) {
            @Override
            AdListener listener() {
                return listener;
            }

            @Override
            void loaded() {
                setText("Ad");
                setBackgroundColor(Color.rgb(0x00, 0x69, 0x5C));
            }
        };
    }

    /** Drops the listener and the placeholder. */
    public void destroy() {
        listener = null;
        setText(null);
        setBackground(null);
    }
}
