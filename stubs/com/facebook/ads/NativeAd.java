/* Stand-in for the Audience Network SDK, which no registry serves (see README). */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * An ad that the app lays out itself. Once loaded it offers a placeholder creative, and the views
 * registered for interaction report their clicks.
 */
public class NativeAd extends LoadableAd<NativeAdListener> {

    private List<View> clickableViews = Collections.emptyList();

    public NativeAd(Context context, String placementId) {
        super(context);
    }

    public String getAdvertiserName() {
        return loaded ? "Placeholder advertiser" : null;
    }

    public String getAdBodyText() {
        return loaded ? "A placeholder shown where an ad would be." : null;
    }

    public String getAdSocialContext() {
        return loaded ? "Ad stand-in" : null;
    }

    public boolean hasCallToAction() {
        return loaded;
    }

    public String getAdCallToAction() {
        return loaded ? "Learn more" : null;
    }

    public String getSponsoredTranslation() {
        return "Sponsored";
    }

    public void registerViewForInteraction(View view, MediaView mediaView, AdIconView adIconView,
                                           List<View> clickableViews) {
        unregisterView();
        this.clickableViews = clickableViews;
        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onAdClicked(NativeAd.this);
                }
            }
        };
        for (View clickable : clickableViews) {
            clickable.setOnClickListener(click);
        }
    }

    public void unregisterView() {
        for (View clickable : clickableViews) {
            clickable.setOnClickListener(null);
        }
        clickableViews = Collections.emptyList();
    }

    /** Drops the listener and the registered views. */
    public void destroy() {
        unregisterView();
        listener = null;
        loaded = false;
    }
}
