/* Stand-in for the Audience Network SDK, which no registry serves (see README). */
package com.facebook.ads;

/**
 * What every ad is: the object that its listener's callbacks are given.
 */
public interface Ad {
}
