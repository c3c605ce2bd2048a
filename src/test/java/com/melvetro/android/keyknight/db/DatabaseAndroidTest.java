/*
 * Checks DatabaseAndroid against the database a fresh install creates. The tests check that the
 * seed reaches the query classes, that a Result starts on its first row with 1-based columns, and
 * that updates count the rows they change. Each test builds a new DatabaseAndroid on the
 * Robolectric application, and the file is created and seeded on the first statement.
 */
package com.melvetro.android.keyknight.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.melvetro.android.keyknight.enums.UpgradeItems;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DatabaseAndroidTest {

    @Test
    public void freshInstallSeedsEveryTableAndQueriesReadIt() {
        DataBase db = new DatabaseAndroid(RuntimeEnvironment.getApplication());
        // The query classes are built on this database before their static methods run.
        new LocationAndLevelsQuery(db);
        new UpgradeQuery(db);

        assertEquals(20, LocationAndLevelsQuery.getLocationLevelsCount("forest"));
        assertEquals(1, LocationAndLevelsQuery.getFinishedLevelsCount("forest"));
        assertEquals(5, LocationAndLevelsQuery.getStarsCount("forest"));
        assertFalse(LocationAndLevelsQuery.isLevelLocked("forest", 1));
        assertTrue(LocationAndLevelsQuery.isLevelLocked("forest", 20));
        assertEquals(0, UpgradeQuery.getCurrentGold());
        assertEquals(0, UpgradeQuery.getCurrentParameterLevel(UpgradeItems.HEALTH));
    }

    @Test
    public void resultStartsOnTheFirstRowWithColumnsCountedFromOne() {
        DataBase.Result r = new DatabaseAndroid(RuntimeEnvironment.getApplication()).query("SELECT code, id FROM language ORDER BY id");
        // The language table holds three rows: "EN" with id 1, then "RU", then one more before the
        // end.
        assertFalse(r.isEmpty());
        assertEquals("EN", r.getString(1));
        // The id column is read as its text "1" and parsed to 1.0.
        assertEquals(1f, r.getFloat(2), 0f);
        assertEquals(2, r.getColumnIndex("ID"));
        assertTrue(r.moveToNext());
        assertEquals("RU", r.getString(1));
        assertTrue(r.moveToNext());
        assertFalse(r.moveToNext());
    }

    @Test
    public void updatesReturnTheRowsChangedAndNoMatchReadsEmpty() {
        DataBase db = new DatabaseAndroid(RuntimeEnvironment.getApplication());
        // Location 2 has 20 level rows, so 20 change. Location 4 has none, so 0 change and the
        // query reads empty.
        assertEquals(20, db.executeUpdate("UPDATE levels SET stars = 1 WHERE location = 2"));
        assertEquals(0, db.executeUpdate("UPDATE levels SET stars = 1 WHERE location = 4"));
        DataBase.Result none = db.query("SELECT id FROM levels WHERE location = 4");
        assertTrue(none.isEmpty());
        // An empty result never moves: moveToNext is false from the start.
        assertFalse(none.moveToNext());
    }
}
