/*
 * Checks the hub of Arsenal, Upgrade and Shop screens. The hub opens on Upgrade from the shop
 * button, its tabs move between the three screens in any order, and home returns to whatever
 * screen was last in the history. On the Shop screen, the four tab buttons must give the selected
 * tab the "on" background and raise it above the others. The Arsenal screen is checked as a dimmed
 * placeholder with a "Coming soon" label.
 */
package com.melvetro.android.keyknight.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.melvetro.android.keyknight.model.Arsenal;
import com.melvetro.android.keyknight.model.Shop;
import com.melvetro.android.keyknight.screen.ArsenalScreen;
import com.melvetro.android.keyknight.screen.ChooseLevelsScreen;
import com.melvetro.android.keyknight.screen.ChooseLocationsScreen;
import com.melvetro.android.keyknight.screen.ShopScreen;
import com.melvetro.android.keyknight.screen.UpgradeScreen;
import com.melvetro.android.keyknight.util.Assets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import device.Device;

/** The hub: Arsenal, Upgrade and Shop, reached from the location screen. */
@RunWith(RobolectricTestRunner.class)
public class HubTest {

    @Test
    public void theTabsSwitchBetweenArsenalUpgradeAndShop() {
        Device device = Device.start();
        // The shop button opens Upgrade first, not Shop.
        device.go("playButton", "shopButton");
        assertTrue(device.screen() instanceof UpgradeScreen);
        // The sequence covers all six moves between the three tabs, each in both directions.
        device.go("shopTable");
        assertTrue(device.screen() instanceof ShopScreen);
        device.go("arsenalTable");
        assertTrue(device.screen() instanceof ArsenalScreen);
        device.go("upgradeTable");
        assertTrue(device.screen() instanceof UpgradeScreen);
        device.go("arsenalTable");
        assertTrue(device.screen() instanceof ArsenalScreen);
        device.go("shopTable");
        assertTrue(device.screen() instanceof ShopScreen);
        device.go("upgradeTable");
        assertTrue(device.screen() instanceof UpgradeScreen);
    }

    @Test
    public void homeLeavesTheHubForTheScreenItCameFrom() {
        // The hub is not kept in the history, so home goes back to its last entry and keeps it.
        Device device = Device.start();
        device.go("playButton", "locationForestTable", "infoDialog.acceptButton");
        assertTrue(device.screen() instanceof ChooseLevelsScreen);
        // Going home twice from the hub, each time after a different tab, still lands on the level
        // grid, so leaving the hub does not consume that history entry.
        device.go("shopButton", "homeButton");
        assertTrue(device.screen() instanceof ChooseLevelsScreen);
        device.go("shopButton", "shopTable", "homeButton");
        assertTrue(device.screen() instanceof ChooseLevelsScreen);
        // Home on the level grid goes to the locations first, so the hub opened after that returns
        // to the locations.
        device.go("homeButton", "shopButton", "arsenalTable", "homeButton");
        assertTrue(device.screen() instanceof ChooseLocationsScreen);
    }

    @Test
    public void aShopTabTakesTheFrontAndTheOthersFallBack() {
        Device device = Device.start();
        device.go("playButton", "shopButton", "shopTable");
        Shop shop = (Shop) device.stage();
        // The two arrays are index-aligned: buttons[i] selects tabs[i].
        Table[] tabs = {shop.armTabTable, shop.scrollTabTable, shop.bottleTabTable, shop.ringTabTable};
        Actor[] buttons = {shop.armButton, shop.scrollButton, shop.bottleButton, shop.ringButton};
        // The order visits all four tabs and never repeats the previous index, so every tap moves
        // the front tab.
        for (int active : new int[] {2, 3, 1, 0}) {
            device.tap(buttons[active]);
            for (int i = 0; i < tabs.length; i++) {
                // Only the active tab gets the "on" drawable; the skin hands back the same
                // drawable instance for a name, which is why assertSame can compare backgrounds.
                String look = i == active ? Assets.assetShop.zakladkaOnStr : Assets.assetShop.zakladkaOffStr;
                assertSame(shop.shopSkin.getDrawable(look), tabs[i].getBackground());
                // The active tab's z-index must exceed that of every other tab, so it draws on
                // top.
                if (i != active) assertTrue(tabs[active].getZIndex() > tabs[i].getZIndex());
            }
        }
        assertTrue(device.screen() instanceof ShopScreen);
    }

    @Test
    public void theArsenalIsADimmedPlaceholderThatSaysComingSoon() {
        Device device = Device.start();
        device.go("playButton", "shopButton", "arsenalTable");
        Arsenal arsenal = (Arsenal) device.stage();
        boolean comingSoon = false;
        for (Actor actor : device.visibleActors()) {
            // The |= keeps comingSoon true once any visible label matches, whatever actors follow.
            comingSoon |= actor instanceof Label
                    && ((Label) actor).getText().toString().equals("Coming soon");
        }
        assertTrue(comingSoon);
        // Alpha must be exactly 0.5; the delta of 0 allows no rounding.
        assertEquals(0.5f, arsenal.armTable.getColor().a, 0f);
    }
}
