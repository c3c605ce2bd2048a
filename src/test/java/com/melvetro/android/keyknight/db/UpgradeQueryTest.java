/*
 * Checks upgrade prices and purchases against a fresh database whose balances are written through
 * Rows. checkMoneyIsEnough returns the balance left after the next level's price, negative when it
 * falls short. updateCurrentParameterLevel buys a level only when that balance is at least zero:
 * it raises the parameter's row and takes the price from gold or from stars alone.
 */
package com.melvetro.android.keyknight.db;

import static org.junit.Assert.assertEquals;

import com.melvetro.android.keyknight.Rows;
import com.melvetro.android.keyknight.enums.UpgradeItems;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import device.Device;

/** What an upgrade costs, in which currency, and when it is refused. */
@RunWith(RobolectricTestRunner.class)
public class UpgradeQueryTest {

    /** A fresh database with the given gold and stars. */
    private static void database(int gold, int star) {
        // The query class is built on a new DatabaseAndroid for each test's fresh application.
        new UpgradeQuery(new DatabaseAndroid(RuntimeEnvironment.getApplication()));
        // The first query opens the database, which a fresh install seeds.
        UpgradeQuery.getCurrentGold();
        // Written after the seed, so the given balances replace the seeded ones.
        Rows.write("UPDATE settings SET gold = ?, star = ?", gold, star);
    }

    @Test
    public void theBalanceLeftIsTakenFromTheNextLevelsCostInItsCurrency() {
        database(1500, 450);
        // From level 0 and 1 the next level costs gold, from level 2 on it costs stars.
        assertEquals(1500 - 1000, UpgradeQuery.checkMoneyIsEnough(UpgradeItems.ATTACK, 0));
        assertEquals(1500 - 4800, UpgradeQuery.checkMoneyIsEnough(UpgradeItems.ATTACK, 1));
        assertEquals(450 - 500, UpgradeQuery.checkMoneyIsEnough(UpgradeItems.ATTACK, 2));
        assertEquals(450 - 300, UpgradeQuery.checkMoneyIsEnough(UpgradeItems.ARMOUR, 2));
        assertEquals(450 - 3200, UpgradeQuery.checkMoneyIsEnough(UpgradeItems.MAGIC, 4));
    }

    @Test
    public void aBalanceOneShortOfTheCostBuysNothing() {
        database(1199, 599);
        // Health from level 0 costs 1200 gold, one more than 1199, so neither the level nor the
        // gold changes.
        UpgradeQuery.updateCurrentParameterLevel(UpgradeItems.HEALTH, 0);
        assertEquals("0", Rows.value("SELECT level FROM hero_parameters_level WHERE parameter = ?", "health"));
        assertEquals("1199", Rows.value("SELECT gold FROM settings"));

        // The stored level is raised to 2 to match the level passed below.
        Rows.write("UPDATE hero_parameters_level SET level = ? WHERE parameter = ?", 2, "health");
        // From level 2 the price is 600 stars, one more than 599, so nothing is bought.
        UpgradeQuery.updateCurrentParameterLevel(UpgradeItems.HEALTH, 2);
        assertEquals("2", Rows.value("SELECT level FROM hero_parameters_level WHERE parameter = ?", "health"));
        assertEquals("599", Rows.value("SELECT star FROM settings"));
    }

    @Test
    public void aBalanceOfExactlyTheCostBuysTheLevelAndSpendsOnlyItsCurrency() {
        // A paid upgrade recomputes the hero's stats in Parameters, which needs the game running.
        Device.start();
        // There is no database(...) call here. Rows opens the file without creating it, so this
        // write relies on the started game having created and seeded it.
        Rows.write("UPDATE settings SET gold = ?, star = ?", 1200, 600);
        UpgradeQuery.updateCurrentParameterLevel(UpgradeItems.HEALTH, 0);
        // 1200 gold buys health level 1 and leaves 0 gold, while the 600 stars stay.
        assertEquals("1", Rows.value("SELECT level FROM hero_parameters_level WHERE parameter = ?", "health"));
        assertEquals("0", Rows.value("SELECT gold FROM settings"));
        assertEquals("600", Rows.value("SELECT star FROM settings"));

        Rows.write("UPDATE settings SET gold = ?", 3500);
        Rows.write("UPDATE hero_parameters_level SET level = ? WHERE parameter = ?", 2, "health");
        // From level 2 the next level costs 600 stars: the level becomes 3, stars drop to 0 and
        // the 3500 gold is untouched.
        UpgradeQuery.updateCurrentParameterLevel(UpgradeItems.HEALTH, 2);
        assertEquals("3", Rows.value("SELECT level FROM hero_parameters_level WHERE parameter = ?", "health"));
        assertEquals("0", Rows.value("SELECT star FROM settings"));
        assertEquals("3500", Rows.value("SELECT gold FROM settings"));
    }
}
