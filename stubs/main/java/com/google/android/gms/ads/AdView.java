/*
 * Stand-in for the AdMob banner view (play-services-ads is not served here). It shows nothing and
 * fetches nothing: loadAd reports a loaded ad to the listener a moment later, on the main thread,
 * as a network ad would.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class AdView extends View {

    /** How long the stand-in takes to "fetch" an ad. */
    static final long LOAD_MILLIS = 1000;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AdSize adSize;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    /** The stand-in asks no ad server, so the unit id is not kept. */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Ignores the request and always succeeds, where AdMob fetches an ad and may report a failure.
     */
    public void loadAd(AdRequest request) {
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (adListener != null) adListener.onAdLoaded();
            }
        }, LOAD_MILLIS);
    }

    /**
     * Empty, where AdMob pauses the ad view's extra processing.
     */
    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
        // Only drops a pending onAdLoaded, so a destroyed view is never reported loaded.
        mainHandler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(adSize.getWidthInPixels(getContext()), adSize.getHeightInPixels(getContext()));
    }
}
