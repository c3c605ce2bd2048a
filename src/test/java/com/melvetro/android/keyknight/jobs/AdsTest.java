/*
 * Runs the whole game on a Device and checks the ad banner with its disable-ads button, the
 * ad-removal offer, and what accepting it does. adsShown asserts on every check that the button
 * and the banner agree, so each test also covers that rule. A purchase succeeds only after
 * IabHelper.approveNextPurchase, which lets the test tell an unpaid accept from a paid one.
 */
package com.melvetro.android.keyknight.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.melvetro.android.keyknight.Parameters;
import com.melvetro.android.keyknight.model.DisableAds;
import com.melvetro.android.keyknight.screen.DisableAdsScreen;
import com.melvetro.android.keyknight.screen.MenuScreen;
import com.melvetro.android.keyknight.util.IabHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import device.Device;

/** The ad banner, its "disable ads" button and the offer to remove ads. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /** Starts the game and lets the first ad load. */
    private static Device start() {
        Device device = Device.start();
        device.run(1.5f);
        return device;
    }

    private static View disableAdsButton(Device device) {
        // The button is a private field of the activity, so it is read by reflection; adView is
        // reached directly.
        return ReflectionHelpers.getField(device.activity, "disableAdsButton");
    }

    /** Whether the banner and its button both show, or both hide. */
    private static boolean adsShown(Device device) {
        boolean shown = device.activity.adView.getVisibility() == View.VISIBLE;
        assertEquals(shown, disableAdsButton(device).getVisibility() == View.VISIBLE);
        return shown;
    }

    private static void openDisableAds(Device device) {
        // The button is an Android View, not a stage actor, so it is clicked directly instead of
        // through device.go.
        disableAdsButton(device).performClick();
        device.settle();
        assertTrue(device.screen() instanceof DisableAdsScreen);
    }

    @Test
    public void theBannerShowsOnScreensThatAskForItAndHidesOnTheOthers() {
        Device device = start();
        assertTrue(adsShown(device));
        device.go("settingsButton");
        // The settings screen hides both; returning to the menu shows them again.
        assertFalse(adsShown(device));
        device.go("backButton");
        assertTrue(device.screen() instanceof MenuScreen);
        assertTrue(adsShown(device));
    }

    @Test
    public void theDisableAdsButtonOpensTheOfferWithItsPrice() {
        Device device = start();
        openDisableAds(device);
        // Only the end of the label is checked: the price that follows any leading text.
        assertTrue(((DisableAds) device.stage()).labelCostToDisable.getText().toString().endsWith("~ 1.05$"));
    }

    @Test
    public void acceptBuysAdRemovalWhichTakesEffectOnlyWhenPaid() {
        Device device = start();
        openDisableAds(device);
        device.go("cancelButton");
        assertTrue(device.screen() instanceof MenuScreen);
        assertTrue(adsShown(device));

        openDisableAds(device);
        // Accepting without an approved purchase returns to the menu and leaves ads on.
        device.go("acceptButton");
        assertTrue(device.screen() instanceof MenuScreen);
        assertTrue(Parameters.adsEnabled);
        assertTrue(adsShown(device));

        // Approves the next purchase of this product id, so the following accept turns ads off and
        // hides both the banner and the button.
        IabHelper.approveNextPurchase("disable_admob_product");
        openDisableAds(device);
        device.go("acceptButton");
        assertTrue(device.screen() instanceof MenuScreen);
        assertFalse(Parameters.adsEnabled);
        assertFalse(adsShown(device));
    }
}
