/* Stand-in for the Audience Network SDK, which no registry serves (see README). */
package com.facebook.ads;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * A full-screen ad. Once loaded, show() covers the screen with a placeholder until it is tapped or
 * backed out of.
 */
public class InterstitialAd extends LoadableAd<InterstitialAdListener> {

    private boolean destroyed;
    private Dialog dialog;

    public InterstitialAd(Context context, String placementId) {
        super(context);
    }

    public boolean isAdInvalidated() {
        return destroyed;
    }

    public void show() {
        if (!loaded || destroyed) {
            return;
        }
        TextView creative = new TextView(context);
        creative.setText("Ad\n\nTap to close");
        creative.setGravity(Gravity.CENTER);
        creative.setTextColor(Color.WHITE);
        creative.setBackgroundColor(Color.rgb(0x37, 0x47, 0x4F));
        dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(creative);
        creative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                if (listener != null) {
                    listener.onInterstitialDismissed(InterstitialAd.this);
                }
            }
        });
        dialog.show();
        listener.onInterstitialDisplayed(this);
    }

    /** Drops the listener and the placeholder. */
    public void destroy() {
        destroyed = true;
        listener = null;
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
