/*
 * Android billing on top of IabHelper. The constructor starts helper setup; once setup succeeds,
 * it queries the inventory for the ad-removal product, sets Parameters.adsEnabled and shows or
 * hides ads through the activity. Each buy method launches a purchase flow that reports to
 * mPurchaseFinishedListener. Gold and star packs are then consumed, and currency is credited only
 * in mConsumeFinishedListener after consumption succeeds; ad removal is never consumed and takes
 * effect at once. destroy() nulls the helper, and the callbacks check for that before acting.
 */
package com.melvetro.android.keyknight.biling;

import android.annotation.SuppressLint;
import android.util.Log;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.melvetro.android.keyknight.MainActivity;
import com.melvetro.android.keyknight.Parameters;
import com.melvetro.android.keyknight.util.IabHelper;
import com.melvetro.android.keyknight.util.IabResult;
import com.melvetro.android.keyknight.util.Inventory;
import com.melvetro.android.keyknight.util.Purchase;

import java.util.ArrayList;
import java.util.List;

public class BilingResolverAndroid extends BilingResolver {

    /**
     * Passed to launchPurchaseFlow as the launching activity; showAds calls go to the separate
     * activity field instead.
     */
    private AndroidApplication androidApplication;

    private MainActivity activity;
    private IabHelper mHelper;

    final static String TAG = "KeyOfKnight";

    // SKUs for our products: consumable gold and star packs and the non-consumable ad removal

    final static String SKU_GOLD_1 = "gold_number_1_product";
    final static String SKU_GOLD_2 = "gold_number_2_product";
    final static String SKU_GOLD_3 = "gold_number_3_product";


    final static String SKU_STAR_1 = "star_number_1_product";
    final static String SKU_STAR_2 = "star_number_2_product";
    final static String SKU_STAR_3 = "star_number_3_product";

    /**
     * Never passed to consumeAsync, so an owned ad removal stays in the inventory and the setup
     * query finds it on later starts.
     */
    final static String DISABLE_ADS = "disable_admob_product";

    // request code for the purchase flow
    final static int RC_REQUEST = 10001;

    public BilingResolverAndroid(AndroidApplication androidApplication, MainActivity context, IabHelper mHelper) {
        this.androidApplication = androidApplication;
        this.activity = context;
        this.mHelper = mHelper;

        // enable debug logging
        mHelper.enableDebugLogging(MainActivity.debugEnabled);

        Log.d(TAG, "Starting setup.");
        // Setup is asynchronous, so this class does not touch Parameters.adsEnabled until the
        // success callback has run the inventory query.
        mHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
            public void onIabSetupFinished(IabResult result) {
                if (!result.isSuccess()) {
                    Log.d("IAB", "Problem setting up In-app Billing: " + result);
                } else {
                    Log.d("IAB", "Billing Success: " + result);
                    List<String> skuList = new ArrayList<String> ();
                    skuList.add(DISABLE_ADS);
                    // Only ad removal is looked up here, so a leftover unconsumed gold or star
                    // purchase is not credited by this query.
                    mHelper.queryInventoryAsync(true, skuList, mGotInventoryListener);
                }
            }
        });
    }

    /**
     * Nulling mHelper after dispose is what lets late purchase and consume callbacks detect
     * shutdown and return early.
     */
    public void destroy() {
        if (mHelper != null) mHelper.dispose();
        mHelper = null;
    }

    /**
     * Writes the global Parameters.adsEnabled that StartGame.adsShowOnScreen reads, and also tells
     * the activity directly.
     */
    IabHelper.QueryInventoryFinishedListener mGotInventoryListener = new IabHelper.QueryInventoryFinishedListener() {
        @SuppressLint("LongLogTag")
        private static final String TAG = "QueryInventoryFinishedListener";

        @SuppressLint("LongLogTag")
        @Override
        public void onQueryInventoryFinished(IabResult result, Inventory inventory) {
            Log.d(TAG, "Query inventory finished.");

            // On failure, adsEnabled keeps its previous value and no ad call is made.
            if (result.isFailure()) {
                Log.d(TAG, "Failed to query inventory: " + result);
                return;
            }

            Log.d(TAG, "Query inventory was successful.");

            Purchase removeAds = inventory.getPurchase(DISABLE_ADS);

            // With no ad-removal purchase owned, ads are enabled and shown; owning one keeps them
            // off.
            if(removeAds == null) {
                Parameters.adsEnabled = true;
                activity.showAds(true);
            }

            else {
                Parameters.adsEnabled = false;
                activity.showAds(false);
            }
        }
    };

    @Override
    public void buyGold1() {
        // Every buy method shares RC_REQUEST and mPurchaseFinishedListener, so the listener tells
        // the packs apart by SKU alone.
        mHelper.launchPurchaseFlow(androidApplication, SKU_GOLD_1, RC_REQUEST, mPurchaseFinishedListener, "buy_gold1_category");
    }

    @Override
    public void buyGold2() {
        mHelper.launchPurchaseFlow(androidApplication, SKU_GOLD_2, RC_REQUEST, mPurchaseFinishedListener, "buy_gold2_category");
    }

    @Override
    public void buyGold3() {
        mHelper.launchPurchaseFlow(androidApplication, SKU_GOLD_3, RC_REQUEST, mPurchaseFinishedListener, "buy_gold3_category");
    }

    @Override
    public void buyStar1() {
        mHelper.launchPurchaseFlow(androidApplication, SKU_STAR_1, RC_REQUEST, mPurchaseFinishedListener, "buy_star1_category");
    }

    @Override
    public void buyStar2() {
        mHelper.launchPurchaseFlow(androidApplication, SKU_STAR_2, RC_REQUEST, mPurchaseFinishedListener, "buy_star2_category");
    }

    @Override
    public void buyStar3() {
        mHelper.launchPurchaseFlow(androidApplication, SKU_STAR_3, RC_REQUEST, mPurchaseFinishedListener, "buy_star3_category");
    }

    @Override
    public void disableAds() {
        mHelper.launchPurchaseFlow(androidApplication, DISABLE_ADS, RC_REQUEST, mPurchaseFinishedListener, "disable_ads");
    }

    // Callback for when a purchase is finished
    IabHelper.OnIabPurchaseFinishedListener mPurchaseFinishedListener = new IabHelper.OnIabPurchaseFinishedListener() {
        public void onIabPurchaseFinished(IabResult result, Purchase purchase) {

            if (purchase == null) return;

            Log.d("IAB", "Purchase finished: " + result + ", purchase: " + purchase);

            // if we were disposed of in the meantime, quit.
            if (mHelper == null) return;

            // A failed result grants nothing and consumes nothing.
            if (result.isFailure()) {
                return;
            }

            Log.d("IAB", "Purchase successful.");

            // Each pack has its own check; the SKUs are distinct, so at most one branch runs per
            // purchase.
            if (purchase.getSku().equals(SKU_GOLD_1)) {
                // bought gold. So consume it.
                Log.d("IAB", "Purchase is SKU_GOLD_1. Congratulating user.");
                // Currency is not added here; it is credited only after consumption reports
                // success in mConsumeFinishedListener.
                mHelper.consumeAsync(purchase, mConsumeFinishedListener);
            }

            if (purchase.getSku().equals(SKU_GOLD_2)) {
                // bought gold. So consume it.
                Log.d("IAB", "Purchase is SKU_GOLD_2. Congratulating user.");
                mHelper.consumeAsync(purchase, mConsumeFinishedListener);
            }

            if (purchase.getSku().equals(SKU_GOLD_3)) {
                // bought gold. So consume it.
                Log.d("IAB", "Purchase is SKU_GOLD_3. Congratulating user.");
                mHelper.consumeAsync(purchase, mConsumeFinishedListener);
            }

            if (purchase.getSku().equals(SKU_STAR_1)) {
                // bought stars. So consume it.
                Log.d("IAB", "Purchase is SKU_STAR_1. Congratulating user.");
                mHelper.consumeAsync(purchase, mConsumeFinishedListener);
            }

            if (purchase.getSku().equals(SKU_STAR_2)) {
                // bought stars. So consume it.
                Log.d("IAB", "Purchase is SKU_STAR_2. Congratulating user.");
                mHelper.consumeAsync(purchase, mConsumeFinishedListener);
            }

            if (purchase.getSku().equals(SKU_STAR_3)) {
                // bought stars. So consume it.
                Log.d("IAB", "Purchase is SKU_STAR_3. Congratulating user.");
                mHelper.consumeAsync(purchase, mConsumeFinishedListener);
            }

            if (purchase.getSku().equals(DISABLE_ADS)) {
                // bought ad removal. So turn ads off.
                Log.d("IAB", "Purchase is DISABLE_ADS. Congratulating user.");
                // Ad removal takes effect immediately, without consumption; it is also the
                // purchase the inventory query checks on later launches.
                Parameters.adsEnabled = false;

                activity.showAds(false);
            }

        }
    };

    // Called when consumption is complete
    IabHelper.OnConsumeFinishedListener mConsumeFinishedListener = new IabHelper.OnConsumeFinishedListener() {
        public void onConsumeFinished(Purchase purchase, IabResult result) {
            Log.d(TAG, "Consumption finished. Purchase: " + purchase + ", result: " + result);

            // if we were disposed of in the meantime, quit.
            if (mHelper == null) return;

            // A failed consumption credits nothing. Amounts are fixed per SKU: for example, a
            // consumed SKU_GOLD_2 adds 5000 gold and a consumed SKU_STAR_3 adds 5000 stars.
            if (result.isSuccess()) {
                Log.d(TAG, "Consumption successful. Provisioning.");

                String sku = purchase.getSku();
                if (SKU_GOLD_1.equals(sku)) Parameters.updateGold(1200);
                if (SKU_GOLD_2.equals(sku)) Parameters.updateGold(5000);
                if (SKU_GOLD_3.equals(sku)) Parameters.updateGold(12500);
                if (SKU_STAR_1.equals(sku)) Parameters.updateStar(200);
                if (SKU_STAR_2.equals(sku)) Parameters.updateStar(1000);
                if (SKU_STAR_3.equals(sku)) Parameters.updateStar(5000);
            }

            Log.d(TAG, "End consumption flow.");
        }
    };

}
