/*
 * Exercises the upgrade screen end to end. openUpgrade launches the game, writes gold, stars and
 * bought levels straight into the database, and only then opens the screen, so the screen reads
 * those values on entry. The tests tap the stat tables and the upgrade button, then compare the
 * labels, money icons and button alpha with the database and with the hero's stats in Parameters.
 */
package com.melvetro.android.keyknight.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.melvetro.android.keyknight.Rows;
import com.melvetro.android.keyknight.Parameters;
import com.melvetro.android.keyknight.model.Upgrade;
import com.melvetro.android.keyknight.util.Assets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import device.Device;

/** The Upgrade screen: the hero's four stats, bought level by level. */
@RunWith(RobolectricTestRunner.class)
public class UpgradeTest {

    /**
     * Starts the game with this much gold and these stars, the given stats (pairs of a parameter
     * and its level) already bought, then opens Upgrade from the location screen.
     */
    private static Device openUpgrade(int gold, int star, Object... levels) {
        Device device = Device.start();
        Rows.write("UPDATE settings SET gold = ?, star = ?", gold, star);
        // levels alternates a parameter name and its level, so i steps by two and the array must
        // have an even length.
        for (int i = 0; i < levels.length; i += 2) {
            Rows.write("UPDATE hero_parameters_level SET level = ? WHERE parameter = ?", levels[i + 1], levels[i]);
        }
        // Play leads to the location screen, whose shop button opens Upgrade. go settles after
        // each tap so both screens finish loading.
        device.go("playButton", "shopButton");
        return device;
    }

    /**
     * Fetches the skin's shared drawable by name, so that assertSame can compare it with the exact
     * object an image holds.
     */
    private static Drawable util(String name) {
        return Parameters.utilSkin.getDrawable(name);
    }

    @Test
    public void anItemShowsItsNextBonusItsCostAndWhetherItCanBePaid() {
        // Armour at level 2 prices its next level in stars, shown as 300 with a star icon. Magic
        // at level 5 shows no cost label at all.
        Device device = openUpgrade(1000, 0, "armour", 2, "magic", 5);
        Upgrade upgrade = (Upgrade) device.stage();
        assertEquals("1000", upgrade.goldLabel.getText().toString());
        assertEquals("300", upgrade.armourCostLabel.getText().toString());
        assertSame(util(Assets.assetUtil.starIconStr), upgrade.armourMoney.getDrawable());
        assertFalse(Device.isShown(upgrade.magicCostLabel));

        // Attack is selected at first: level 1 costs 1000 gold, all the player has.
        assertEquals("+2 attack", upgrade.selectedRightItemDescriptionLabel.getText().toString());
        // Alpha 1 marks a purchase that can be paid. 1000 gold meets the 1000 that attack level 1
        // costs, so an equal amount counts as enough.
        assertEquals(1f, upgrade.upgradeButton.getColor().a, 0f);

        device.tap(upgrade.leftHealthTable);
        assertEquals("+3 health", upgrade.selectedRightItemDescriptionLabel.getText().toString());
        assertEquals("1200", upgrade.healthCostLabel.getText().toString());
        assertSame(util(Assets.assetUtil.goldIconStr), upgrade.healthMoney.getDrawable());
        // Health level 1 costs 1200, more than the 1000 held. The button stays visible but dims to
        // alpha 0.5.
        assertEquals(0.5f, upgrade.upgradeButton.getColor().a, 0f);
        assertTrue(Device.isShown(upgrade.upgradeButton));

        device.tap(upgrade.leftMagicTable);
        // Magic at level 5 has no bonus text and no button to buy with.
        assertEquals("", upgrade.selectedRightItemDescriptionLabel.getText().toString());
        assertFalse(Device.isShown(upgrade.upgradeButton));
    }

    @Test
    public void buyingLevelsPaysGoldThenStarsAndRaisesOnlyThatStat() {
        // Worked totals: 5000 gold less 1200 and 3500 leaves 300, and 1000 stars less 600 leaves
        // 400. Attack starts at level 1 so the test can show that it does not move.
        Device device = openUpgrade(5000, 1000, "attack", 1);
        Upgrade upgrade = (Upgrade) device.stage();
        device.tap(upgrade.leftHealthTable);
        device.tap(upgrade.upgradeButton); // level 1: 1200 gold
        device.tap(upgrade.upgradeButton); // level 2: 3500 gold
        device.tap(upgrade.upgradeButton); // level 3: 600 stars

        assertEquals("3", Rows.value("SELECT level FROM hero_parameters_level WHERE parameter = ?", "health"));
        assertEquals("300", Rows.value("SELECT gold FROM settings"));
        assertEquals("400", Rows.value("SELECT star FROM settings"));
        assertEquals("300", upgrade.goldLabel.getText().toString());
        assertEquals("400", upgrade.starLabel.getText().toString());
        // After three levels the label shows the next price, 1400 for health level 4.
        assertEquals("1400", upgrade.healthCostLabel.getText().toString());
        // The third cube is lit and the fourth is dark, marking level 3 as the one just reached.
        assertSame(util(Assets.assetUtil.upCubeOnStr), upgrade.healthLevel3.getDrawable());
        assertSame(util(Assets.assetUtil.upCubeOffStr), upgrade.healthLevel4.getDrawable());

        // Each stat is its base plus its cumulative bonus: health 100 + 9, attack still 10 + 2.
        assertEquals(109f, Parameters.currentHeroHealth, 0f);
        assertEquals(12f, Parameters.currentHeroAtackPower, 0f);
        // Shield is untouched and stays at its base of 10.
        assertEquals(10f, Parameters.currentHeroShield, 0f);
    }
}
