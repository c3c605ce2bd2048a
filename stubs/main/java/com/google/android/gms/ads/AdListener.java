/*
 * Stand-in for the AdMob ad listener (play-services-ads is not served here).
 */
package com.google.android.gms.ads;

public abstract class AdListener {

    /**
     * AdMob's listener also has other callbacks, such as onAdFailedToLoad and onAdOpened.
     */
    public void onAdLoaded() {
    }
}
