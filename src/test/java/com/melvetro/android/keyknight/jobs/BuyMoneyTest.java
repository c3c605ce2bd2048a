/*
 * Drives the game from the menu to the pack screen and checks three things: which packs that
 * screen shows, how its menu switches between them, and that the settings table gains gold or
 * stars only after IabHelper has been told to approve the next purchase. Each test starts a fresh
 * Device. showsGold reads the current stage as BuyMoney and also asserts that exactly one of the
 * two pack tables is visible, so every call also checks that the screen never shows both packs or
 * neither.
 */
package com.melvetro.android.keyknight.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.melvetro.android.keyknight.Parameters;
import com.melvetro.android.keyknight.Rows;
import com.melvetro.android.keyknight.model.BuyMoney;
import com.melvetro.android.keyknight.screen.BuyMoneyScreen;
import com.melvetro.android.keyknight.screen.ChooseLevelsScreen;
import com.melvetro.android.keyknight.util.IabHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import device.Device;

/** BuyMoney: the gold and star packs sold through in-app billing. */
@RunWith(RobolectricTestRunner.class)
public class BuyMoneyTest {

    /** Whether BuyMoney shows its gold packs and hides its star packs (or the other way round). */
    private static boolean showsGold(Device device) {
        // The cast holds only while the pack screen is current; on any other stage it throws
        // ClassCastException.
        BuyMoney buyMoney = (BuyMoney) device.stage();
        boolean gold = Device.isShown(buyMoney.goldContentTable1);
        assertEquals(gold, !Device.isShown(buyMoney.starContentTable1));
        return gold;
    }

    private static String settings(String column) {
        // Reads one column of the settings table as text, which is why the expected amounts are
        // strings such as "0" and "1200".
        return Rows.value("SELECT " + column + " FROM settings");
    }

    @Test
    public void thePlusButtonsOfUpgradeAndShopOpenTheirPacks() {
        Device device = Device.start();
        device.go("playButton", "shopButton", "goldPlusIco");
        assertTrue(device.screen() instanceof BuyMoneyScreen);
        assertTrue(showsGold(device));
        // Back from the pack screen lands on the menu, the only entry in the history here, so the
        // next route starts again from the play button.
        device.back();
        device.settle();
        device.go("playButton", "shopButton", "starPlusIco");
        assertFalse(showsGold(device));
        device.back();
        device.settle();
        // The plus button inside the Shop tab is reached by opening that tab first, unlike the
        // plus icons on the Upgrade screen.
        device.go("playButton", "shopButton", "shopTable", "goldPlusButton");
        assertTrue(showsGold(device));
        device.back();
        device.settle();
        device.go("playButton", "shopButton", "shopTable", "starPlusButton");
        assertTrue(device.screen() instanceof BuyMoneyScreen);
        assertFalse(showsGold(device));
    }

    @Test
    public void theMenuSwitchesBetweenGoldAndStarPacks() {
        Device device = Device.start();
        device.go("playButton", "shopButton", "goldPlusIco");
        device.tap("menuStarTable");
        assertFalse(showsGold(device));
        assertEquals("star", Parameters.currentMoneyScreen);
        device.tap("menuGoldTable");
        assertTrue(showsGold(device));
        assertEquals("gold", Parameters.currentMoneyScreen);
    }

    @Test
    public void aPackCreditsItsGoldOrStarsOnlyWhenPaid() {
        Device device = Device.start();
        device.go("playButton", "shopButton", "goldPlusIco");
        // With no approval set, the tap leaves gold at "0"; run(0.2f) advances the device before
        // the row is read.
        device.tap("buyButton1");
        device.run(0.2f);
        assertEquals("0", settings("gold"));

        // The approval is set just before the tap it is meant for: buyButton1 on the gold menu
        // pairs with gold_number_1_product, and the tap raises gold from 0 to 1200.
        IabHelper.approveNextPurchase("gold_number_1_product");
        device.tap("buyButton1");
        device.run(0.2f);
        assertEquals("1200", settings("gold"));

        // Buying the third star pack sets star to "5000" while gold stays at "1200", so a star
        // purchase never touches the gold column.
        device.tap("menuStarTable");
        IabHelper.approveNextPurchase("star_number_3_product");
        device.tap("buyButton3");
        device.run(0.2f);
        assertEquals("5000", settings("star"));
        assertEquals("1200", settings("gold"));
    }

    @Test
    public void backLeavesForTheLastScreenInTheHistory() {
        Device device = Device.start();
        // The story dialog's accept button is part of the route because a fresh start shows the
        // forest story on the first entry.
        device.go("playButton", "locationForestTable", "infoDialog.acceptButton", "shopButton", "goldPlusIco", "backButton");
        // BuyMoney and Upgrade are not in the history, so back opens the level grid again.
        assertTrue(device.screen() instanceof ChooseLevelsScreen);
    }
}
