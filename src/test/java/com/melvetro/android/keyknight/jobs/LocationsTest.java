/*
 * Covers the location screen. It checks the forest card's level and star counts for the current
 * keyboard language, its text sizes and flag, the story dialog on the first forest entry, and
 * where home and shop lead. The tests set level rows through Rows before opening the screen, and
 * they read is_first_entry per language with firstEntry. openLocations always presses play, so it
 * must be called from the menu and returns the new stage as ChooseLocations.
 */
package com.melvetro.android.keyknight.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.melvetro.android.keyknight.Parameters;
import com.melvetro.android.keyknight.Rows;
import com.melvetro.android.keyknight.enums.LevelLocation;
import com.melvetro.android.keyknight.model.ChooseLevels;
import com.melvetro.android.keyknight.model.ChooseLocations;
import com.melvetro.android.keyknight.screen.ChooseLevelsScreen;
import com.melvetro.android.keyknight.screen.ChooseLocationsScreen;
import com.melvetro.android.keyknight.screen.MenuScreen;
import com.melvetro.android.keyknight.screen.UpgradeScreen;
import com.melvetro.android.keyknight.util.Assets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import device.Device;

@RunWith(RobolectricTestRunner.class)
public class LocationsTest {

    @Test
    public void forestCardShowsTheProgressOfTheKeyboardLanguage() {
        Device device = Device.start();
        // Opening levels 1 to 3 and marking a star found on level 1 make the card read "3/20" and
        // "1/5".
        Rows.write("UPDATE levels SET locked = ? WHERE location = ? AND number <= ?", "false", 1, 3);
        Rows.write("UPDATE levels SET star_found = ? WHERE id = ?", "true", 1);
        ChooseLocations locations = openLocations(device);
        assertEquals("3/20", locations.forestLevelCountLabel.getText().toString());
        assertEquals("1/5", locations.forestStarsCountLabel.getText().toString());
        // The card's text takes three sizes from its styles: 1.6, 1.8 and 2.2.
        assertTrue(locations.locationForestTitle.getPrefHeight() < locations.forestLevelTitleLabel.getPrefHeight());
        // The stars count must be taller than the level title, which must in turn be taller than
        // the location title.
        assertTrue(locations.forestLevelTitleLabel.getPrefHeight() < locations.forestStarsCountLabel.getPrefHeight());
        // The flag is compared by U and V because the drawable may hold a different region object
        // for the same area.
        TextureRegion flag = ((TextureRegionDrawable) locations.locationInfoFlagForest.getDrawable()).getRegion();
        assertEquals(Assets.assetUtil.flagEngOff.getU(), flag.getU(), 0f);
        assertEquals(Assets.assetUtil.flagEngOff.getV(), flag.getV(), 0f);
    }

    @Test
    public void forestTellsTheStoryOnTheFirstEntryOnly() {
        Device device = Device.start();
        ChooseLocations locations = openLocations(device);
        // On the first entry the screen stays on the locations and the story dialog opens.
        device.go("locationForestTable");
        assertTrue(device.screen() instanceof ChooseLocationsScreen);
        assertTrue(Device.isShown(locations.infoDialog));
        // Entering the forest in English marks the row for language 1 as "true" and leaves
        // language 2 at "false".
        assertEquals("true", firstEntry(1));
        assertEquals("false", firstEntry(2));

        // the dialog takes every touch; the back key leaves for the menu
        device.back();
        device.settle();
        // After returning to the menu, a second entry skips the story and opens the grid directly.
        openLocations(device);
        device.go("locationForestTable");
        assertTrue(device.screen() instanceof ChooseLevelsScreen);
    }

    @Test
    public void storyButtonOpensTheForestLevels() {
        Device device = Device.start();
        openLocations(device);
        // tap opens the story dialog, and the accept button then leads to the grid.
        device.tap("locationForestTable");
        device.go("infoDialog.acceptButton");
        assertTrue(device.screen() instanceof ChooseLevelsScreen);
        assertEquals(LevelLocation.FOREST, ((ChooseLevels) device.stage()).levelLocation);
    }

    @Test
    public void homeOpensTheMenuWithAFreshHistory() {
        Device device = Device.start();
        openLocations(device);
        device.go("homeButton");
        assertTrue(device.screen() instanceof MenuScreen);
        // Home replaces the history with a single menu entry.
        assertEquals(Arrays.asList(MenuScreen.TAG), Parameters.comeFromScreenTagList);
    }

    @Test
    public void shopOpensUpgradesWithoutRecordingThem() {
        Device device = Device.start();
        openLocations(device);
        device.go("shopButton");
        assertTrue(device.screen() instanceof UpgradeScreen);
        // Opening the upgrades leaves the history as the menu and the locations.
        assertEquals(Arrays.asList(MenuScreen.TAG, ChooseLocationsScreen.TAG), Parameters.comeFromScreenTagList);
    }


    private static ChooseLocations openLocations(Device device) {
        device.go("playButton");
        return (ChooseLocations) device.stage();
    }

    private static String firstEntry(int language) {
        return Rows.value("SELECT is_first_entry FROM locations WHERE language = ?", language);
    }
}
