/*
 * Covers what a forest level leaves behind and what it starts with. startLevel reaches a level
 * from the menu, accepts the story dialog only when it appears, drags the grid for levels above 10
 * and asserts that play began on the requested level. The tests then call showDialog directly with
 * the victory or lose dialog to stand in for the end of a battle, and read the database through
 * the query classes to see what was unlocked or recorded.
 */
package com.melvetro.android.keyknight.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.melvetro.android.keyknight.Parameters;
import com.melvetro.android.keyknight.db.GamePlayQuery;
import com.melvetro.android.keyknight.db.LocationAndLevelsQuery;
import com.melvetro.android.keyknight.model.gameplay.GamePlayCurrentObjects;
import com.melvetro.android.keyknight.screen.ChooseLevelsScreen;
import com.melvetro.android.keyknight.screen.GamePlayScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import device.Device;

/** Levels 1 to 20 of the forest, and what a level starts with. */
@RunWith(RobolectricTestRunner.class)
public class LevelProgressTest {

    /** Opens the forest's level grid and starts the given level from it. */
    private static void startLevel(Device device, int level) {
        device.go("playButton", "locationForestTable");
        // A first entry leaves the screen on the locations with the story dialog open; later
        // entries go straight to the grid, so the accept button is pressed only when needed.
        if (!(device.screen() instanceof ChooseLevelsScreen)) {
            device.go("infoDialog.acceptButton");
        }
        // Levels above 10 sit past the first view of the grid, so a drag from x 1200 to x 100
        // along y 360 runs before the tap.
        if (level > 10) device.drag(1200, 360, 100, 360);
        device.tap(device.stage().getRoot().findActor(String.valueOf(level)));
        device.settle();
        assertTrue(device.screen() instanceof GamePlayScreen);
        assertEquals(level, GamePlayCurrentObjects.currentLevel);
    }

    @Test
    public void winningLevel19UnlocksLevel20AndOffersIt() {
        Device device = Device.start();
        GamePlayQuery.updateNextLevelAfterVictory(19, 1);
        startLevel(device, 19);

        // What removeCurrentCharacter does once the last enemy is gone.
        GamePlayCurrentObjects.showDialog(GamePlayCurrentObjects.victoryDialog, true);
        // Showing the victory dialog for level 19 is enough to unlock level 20 in the database.
        assertFalse(LocationAndLevelsQuery.isLevelLocked("forest", 20));
        assertTrue(Device.isShown(GamePlayCurrentObjects.victoryDialog.nextButton));

        // The next button moves both level counters from 19 to 20.
        device.go("victoryDialog.nextButton");
        assertEquals(20, GamePlayCurrentObjects.currentLevel);
        assertEquals(20, Parameters.currentLevel);
    }

    @Test
    public void aLevelStartsWithNoStarsEarned() {
        Device device = Device.start();
        // As an earlier level with three stars leaves it.
        GamePlayCurrentObjects.levelStarsEarned = 3;
        startLevel(device, 1);
        // Starting a level resets the earned stars from 3 to 0.
        assertEquals(0, GamePlayCurrentObjects.levelStarsEarned);

        GamePlayCurrentObjects.showDialog(GamePlayCurrentObjects.loseDialog, true);
        // A loss after that records 0 stars for level 1.
        assertEquals(0, LocationAndLevelsQuery.getLevelStars("forest", 1));
    }
}
