/* Stand-in for the Audience Network SDK, which no registry serves (see README). */
package com.facebook.ads;

public enum AdSize {
    BANNER_HEIGHT_50(50);

    /** In dp. */
    final int height;

    AdSize(int height) {
        this.height = height;
    }
}
