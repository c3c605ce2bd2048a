package com.melvetro.android.keyknight.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.melvetro.android.keyknight.MainActivity;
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

    /** Starts the game, runs the given SQL updates, then opens Upgrade from the location screen. */
    private static Device openUpgrade(String... updates) {
        Device device = Device.start();
        for (String update : updates) MainActivity.dataBase.executeUpdate(update);
        device.tap("playButton");
        device.settle();
        device.tap("shopButton");
        device.settle();
        return device;
    }

    private static String read(String query) {
        return MainActivity.dataBase.query(query).getString(1);
    }

    private static Drawable util(String name) {
        return Parameters.utilSkin.getDrawable(name);
    }

    @Test
    public void anItemShowsItsNextBonusItsCostAndWhetherItCanBePaid() {
        Device device = openUpgrade("UPDATE settings SET gold = 1000",
                "UPDATE hero_parameters_level SET level = 2 WHERE parameter = 'armour'",
                "UPDATE hero_parameters_level SET level = 5 WHERE parameter = 'magic'");
        Upgrade upgrade = (Upgrade) device.stage();
        assertEquals("1000", upgrade.goldLabel.getText().toString());
        assertEquals("300", upgrade.armourCostLabel.getText().toString());
        assertSame(util(Assets.assetUtil.starIconStr), upgrade.armourMoney.getDrawable());
        assertFalse(Device.isShown(upgrade.magicCostLabel));

        // Attack is selected at first: level 1 costs 1000 gold, all the player has.
        assertEquals("+2 attack", upgrade.selectedRightItemDescriptionLabel.getText().toString());
        assertEquals(1f, upgrade.upgradeButton.getColor().a, 0f);

        device.tap(upgrade.leftHealthTable);
        assertEquals("+3 health", upgrade.selectedRightItemDescriptionLabel.getText().toString());
        assertEquals("1200", upgrade.healthCostLabel.getText().toString());
        assertSame(util(Assets.assetUtil.goldIconStr), upgrade.healthMoney.getDrawable());
        assertEquals(0.5f, upgrade.upgradeButton.getColor().a, 0f);
        assertTrue(Device.isShown(upgrade.upgradeButton));

        device.tap(upgrade.leftMagicTable);
        assertEquals("", upgrade.selectedRightItemDescriptionLabel.getText().toString());
        assertFalse(Device.isShown(upgrade.upgradeButton));
    }

    @Test
    public void buyingLevelsPaysGoldThenStarsAndRaisesOnlyThatStat() {
        Device device = openUpgrade("UPDATE settings SET gold = 5000, star = 1000",
                "UPDATE hero_parameters_level SET level = 1 WHERE parameter = 'attack'");
        Upgrade upgrade = (Upgrade) device.stage();
        device.tap(upgrade.leftHealthTable);
        device.tap(upgrade.upgradeButton); // level 1: 1200 gold
        device.tap(upgrade.upgradeButton); // level 2: 3500 gold
        device.tap(upgrade.upgradeButton); // level 3: 600 stars

        assertEquals("3", read("SELECT level FROM hero_parameters_level WHERE parameter = 'health'"));
        assertEquals("300", read("SELECT gold FROM settings"));
        assertEquals("400", read("SELECT star FROM settings"));
        assertEquals("300", upgrade.goldLabel.getText().toString());
        assertEquals("400", upgrade.starLabel.getText().toString());
        assertEquals("1400", upgrade.healthCostLabel.getText().toString());
        assertSame(util(Assets.assetUtil.upCubeOnStr), upgrade.healthLevel3.getDrawable());
        assertSame(util(Assets.assetUtil.upCubeOffStr), upgrade.healthLevel4.getDrawable());

        // Each stat is its base plus its cumulative bonus: health 100 + 9, attack still 10 + 2.
        assertEquals(109f, Parameters.currentHeroHealth, 0f);
        assertEquals(12f, Parameters.currentHeroAtackPower, 0f);
        assertEquals(10f, Parameters.currentHeroShield, 0f);
    }
}
