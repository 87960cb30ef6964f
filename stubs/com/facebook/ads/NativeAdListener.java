/* Stand-in for the Audience Network SDK, which no registry serves (see README). */
package com.facebook.ads;

public interface NativeAdListener extends AdListener {
    void onMediaDownloaded(Ad ad);
}
