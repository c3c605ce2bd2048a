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
}
