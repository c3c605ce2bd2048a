/*
 * Stand-in for an AdMob ad request (play-services-ads is not served here). The stand-in AdView
 * loads the same placeholder for every request, so a request carries nothing.
 */
package com.google.android.gms.ads;

public final class AdRequest {

    private AdRequest() {
    }

    public static final class Builder {

        /**
         * Ignores the id, where AdMob's builder records it as a test device.
         */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
