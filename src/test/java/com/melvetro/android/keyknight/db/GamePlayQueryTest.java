/*
 * Seeds a fresh database before each test and builds GamePlayQuery on it, then calls its static
 * methods and reads the stored rows back through Rows. In getStarCanBeEarned and
 * updateNextLevelAfterVictory, the asserts show the level number comes first and the location
 * second.
 */
package com.melvetro.android.keyknight.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.melvetro.android.keyknight.Rows;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** What a finished level writes: the best rating, the hidden star once, the next level, gold and stars. */
@RunWith(RobolectricTestRunner.class)
public class GamePlayQueryTest {

    @Before
    public void freshInstall() {
        DataBase db = new DatabaseAndroid(RuntimeEnvironment.getApplication());
        new GamePlayQuery(db);
    }

    @Test
    public void aLevelKeepsItsBestRatingAndItsStarIsFoundOnce() {
        GamePlayQuery.updateCurrentLevelAfterVictory(1, 1, 2);
        // A lower rating of 1 after 2 leaves 2 stored; the later rating of 3 replaces it.
        GamePlayQuery.updateCurrentLevelAfterVictory(1, 1, 1);
        assertEquals("2", Rows.value("SELECT stars FROM levels WHERE location = ? AND number = ?", 1, 1));
        GamePlayQuery.updateCurrentLevelAfterVictory(1, 1, 3);
        assertEquals("3", Rows.value("SELECT stars FROM levels WHERE location = ? AND number = ?", 1, 1));

        // For level 5 of location 1, the first call returns false and stores star_found "true".
        // Later calls, and the call for level 4, return true. Level 5 of location 2 keeps "false",
        // so the flag is kept per location.
        assertFalse(GamePlayQuery.getStarCanBeEarned(5, 1));
        assertEquals("true", Rows.value("SELECT star_found FROM levels WHERE location = ? AND number = ?", 1, 5));
        assertTrue(GamePlayQuery.getStarCanBeEarned(5, 1));
        assertTrue(GamePlayQuery.getStarCanBeEarned(4, 1));
        assertEquals("false", Rows.value("SELECT star_found FROM levels WHERE location = ? AND number = ?", 2, 5));

        // Only level 20 of location 1 unlocks; the same level in location 2 stays locked.
        GamePlayQuery.updateNextLevelAfterVictory(20, 1);
        assertEquals("false", Rows.value("SELECT locked FROM levels WHERE location = ? AND number = ?", 1, 20));
        assertEquals("true", Rows.value("SELECT locked FROM levels WHERE location = ? AND number = ?", 2, 20));
    }

    @Test
    public void goldAndStarsAddUpAndTheLocationFollowsTheKeyboardLanguage() {
        GamePlayQuery.updateCurrentGold(7);
        GamePlayQuery.updateCurrentGold(5);
        GamePlayQuery.updateCurrentStars(10);
        GamePlayQuery.updateCurrentStars(1);
        // The totals add up, 7 + 5 = 12 and 10 + 1 = 11, and come back as text.
        assertEquals("12", GamePlayQuery.getCurrentGold());
        assertEquals("11", GamePlayQuery.getCurrentStars());

        assertEquals(1, GamePlayQuery.getCurrentLocationId("forest"));
        // The location id follows keyboard_language in settings whatever name is passed: "forest"
        // gives 1, then 3.
        Rows.write("UPDATE settings SET keyboard_language = ?", 3);
        assertEquals(3, GamePlayQuery.getCurrentLocationId("forest"));
    }
}
