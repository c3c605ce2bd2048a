package com.melvetro.android.keyknight.db;

import static org.junit.Assert.assertEquals;

import com.melvetro.android.keyknight.MainActivity;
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
    private static DataBase database(int gold, int star) {
        DataBase db = new DatabaseAndroid(RuntimeEnvironment.getApplication());
        new UpgradeQuery(db);
        db.executeUpdate("UPDATE settings SET gold = " + gold + ", star = " + star);
        return db;
    }

    private static String read(DataBase db, String query) {
        return db.query(query).getString(1);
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
        DataBase db = database(1199, 599);
        UpgradeQuery.updateCurrentParameterLevel(UpgradeItems.HEALTH, 0);
        assertEquals("0", read(db, "SELECT level FROM hero_parameters_level WHERE parameter = 'health'"));
        assertEquals("1199", read(db, "SELECT gold FROM settings"));

        db.executeUpdate("UPDATE hero_parameters_level SET level = 2 WHERE parameter = 'health'");
        UpgradeQuery.updateCurrentParameterLevel(UpgradeItems.HEALTH, 2);
        assertEquals("2", read(db, "SELECT level FROM hero_parameters_level WHERE parameter = 'health'"));
        assertEquals("599", read(db, "SELECT star FROM settings"));
    }

    @Test
    public void aBalanceOfExactlyTheCostBuysTheLevelAndSpendsOnlyItsCurrency() {
        // A paid upgrade recomputes the hero's stats in Parameters, which needs the game running.
        Device.start();
        DataBase db = MainActivity.dataBase;
        db.executeUpdate("UPDATE settings SET gold = 1200, star = 600");
        UpgradeQuery.updateCurrentParameterLevel(UpgradeItems.HEALTH, 0);
        assertEquals("1", read(db, "SELECT level FROM hero_parameters_level WHERE parameter = 'health'"));
        assertEquals("0", read(db, "SELECT gold FROM settings"));
        assertEquals("600", read(db, "SELECT star FROM settings"));

        db.executeUpdate("UPDATE settings SET gold = 3500");
        db.executeUpdate("UPDATE hero_parameters_level SET level = 2 WHERE parameter = 'health'");
        UpgradeQuery.updateCurrentParameterLevel(UpgradeItems.HEALTH, 2);
        assertEquals("3", read(db, "SELECT level FROM hero_parameters_level WHERE parameter = 'health'"));
        assertEquals("0", read(db, "SELECT star FROM settings"));
        assertEquals("3500", read(db, "SELECT gold FROM settings"));
    }
}
