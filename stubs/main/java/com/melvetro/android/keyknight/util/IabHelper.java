/*
 * In-app billing stand-in (the store's billing service cannot be had here). Setup succeeds and the
 * inventory holds what was bought and not consumed, so on a fresh start it owns nothing. A purchase answers unpaid (a failed result and no Purchase) unless a
 * test's own call to approveNextPurchase approved that product first; consuming a purchase that
 * was made succeeds. The stand-in opens no activity, so handleActivityResult handles nothing.
 * Every listener is called on the main thread, after the call that asked for it has returned.
 */
package com.melvetro.android.keyknight.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class IabHelper {

    private static final String TAG = "IabHelper";

    /** Products that a test approved for its next purchase; nothing else ever adds to it. */
    private static final Set<String> approvedSkus = new HashSet<String>();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Set<Purchase> owned = new HashSet<Purchase>();
    private boolean debugLogging;
    private boolean disposed;

    /**
     * Keeps neither argument, where the real helper keeps the key to verify purchase signatures.
     */
    public IabHelper(Context ctx, String base64PublicKey) {
    }

    /** For tests only: the next purchase of this product is paid. */
    public static void approveNextPurchase(String sku) {
        approvedSkus.add(sku);
    }

    public void enableDebugLogging(boolean enable) {
        debugLogging = enable;
    }

    public void startSetup(final OnIabSetupFinishedListener listener) {
        post(new Runnable() {
            public void run() {
                listener.onIabSetupFinished(new IabResult(IabResult.OK, "Setup successful."));
            }
        });
    }

    public void queryInventoryAsync(boolean querySkuDetails, List<String> moreSkus,
                                    final QueryInventoryFinishedListener listener) {
        post(new Runnable() {
            public void run() {
                listener.onQueryInventoryFinished(new IabResult(IabResult.OK, "Inventory refresh successful."), new Inventory(owned));
            }
        });
    }

    public void launchPurchaseFlow(Activity act, final String sku, int requestCode,
                                   final OnIabPurchaseFinishedListener listener, final String extraData) {
        final boolean paid = approvedSkus.remove(sku);
        post(new Runnable() {
            public void run() {
                if (!paid) {
                    listener.onIabPurchaseFinished(new IabResult(IabResult.USER_CANCELED, "Purchase of " + sku + " not paid."), null);
                    return;
                }
                Purchase purchase = new Purchase(sku, extraData);
                owned.add(purchase);
                listener.onIabPurchaseFinished(new IabResult(IabResult.OK, "Purchase successful."), purchase);
            }
        });
    }

    public void consumeAsync(final Purchase purchase, final OnConsumeFinishedListener listener) {
        post(new Runnable() {
            public void run() {
                // An unowned purchase fails here with code 1 (USER_CANCELED), not the store's
                // item-not-owned response.
                IabResult result = owned.remove(purchase)
                        ? new IabResult(IabResult.OK, "Successful consume of sku " + purchase.getSku())
                        : new IabResult(IabResult.USER_CANCELED, "Item not owned: " + purchase.getSku());
                listener.onConsumeFinished(purchase, result);
            }
        });
    }

    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Always false, since no purchase activity is opened; the real helper returns true for its
        // own request code.
        return false;
    }

    public void dispose() {
        disposed = true;
        mainHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Silently drops the callback once disposed, where the real helper throws
     * IllegalStateException for calls before setup or after dispose.
     */
    private void post(Runnable callback) {
        if (disposed) return;
        if (debugLogging) Log.d(TAG, "Posting a billing callback.");
        mainHandler.post(callback);
    }

    public interface OnIabSetupFinishedListener {
        void onIabSetupFinished(IabResult result);
    }

    public interface QueryInventoryFinishedListener {
        void onQueryInventoryFinished(IabResult result, Inventory inv);
    }

    public interface OnIabPurchaseFinishedListener {
        void onIabPurchaseFinished(IabResult result, Purchase info);
    }

    public interface OnConsumeFinishedListener {
        void onConsumeFinished(Purchase purchase, IabResult result);
    }
}
