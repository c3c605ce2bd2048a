package com.melvetro.android.keyknight.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.melvetro.android.keyknight.MainActivity;
import com.melvetro.android.keyknight.Parameters;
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
import java.util.List;

import device.Device;

@RunWith(RobolectricTestRunner.class)
public class LocationsTest {

    @Test
    public void forestCardShowsTheProgressOfTheKeyboardLanguage() {
        Device device = launch();
        MainActivity.dataBase.executeUpdate("UPDATE levels SET locked = 'false' WHERE location = 1 AND number <= 3");
        MainActivity.dataBase.executeUpdate("UPDATE levels SET star_found = 'true' WHERE id = 1");
        ChooseLocations locations = openLocations(device);
        assertEquals("3/20", locations.forestLevelCountLabel.getText().toString());
        assertEquals("1/5", locations.forestStarsCountLabel.getText().toString());
        TextureRegion flag = ((TextureRegionDrawable) locations.locationInfoFlagForest.getDrawable()).getRegion();
        assertEquals(Assets.assetUtil.flagEngOff.getU(), flag.getU(), 0f);
        assertEquals(Assets.assetUtil.flagEngOff.getV(), flag.getV(), 0f);
    }

    @Test
    public void forestTellsTheStoryOnTheFirstEntryOnly() {
        Device device = launch();
        ChooseLocations locations = openLocations(device);
        device.tap("locationForestTable");
        device.settle();
        assertTrue(device.screen() instanceof ChooseLocationsScreen);
        assertTrue(Device.isShown(locations.infoDialog));
        assertEquals("true", firstEntry(1));
        assertEquals("false", firstEntry(2));

        // the dialog takes every touch; the back key leaves for the menu
        device.back();
        device.settle();
        openLocations(device);
        device.tap("locationForestTable");
        device.settle();
        assertTrue(device.screen() instanceof ChooseLevelsScreen);
    }

    @Test
    public void storyButtonOpensTheForestLevels() {
        Device device = launch();
        openLocations(device);
        device.tap("locationForestTable");
        device.tap("infoDialog.acceptButton");
        device.settle();
        assertTrue(device.screen() instanceof ChooseLevelsScreen);
        assertEquals(LevelLocation.FOREST, ((ChooseLevels) device.stage()).levelLocation);
    }

    @Test
    public void homeOpensTheMenuWithAFreshHistory() {
        Device device = launch();
        openLocations(device);
        device.tap("homeButton");
        device.settle();
        assertTrue(device.screen() instanceof MenuScreen);
        assertEquals(Arrays.asList(MenuScreen.TAG), Parameters.comeFromScreenTagList);
    }

    @Test
    public void shopOpensUpgradesWithoutRecordingThem() {
        Device device = launch();
        openLocations(device);
        device.tap("shopButton");
        device.settle();
        assertTrue(device.screen() instanceof UpgradeScreen);
        assertEquals(Arrays.asList(MenuScreen.TAG, ChooseLocationsScreen.TAG), Parameters.comeFromScreenTagList);
    }

    private static Device launch() {
        Device device = Device.start();
        // On a phone a launch starts a new process; here the static history of earlier tests stays.
        List<String> history = Parameters.comeFromScreenTagList;
        history.subList(0, history.size() - 1).clear();
        return device;
    }

    private static ChooseLocations openLocations(Device device) {
        device.tap("playButton");
        device.settle();
        return (ChooseLocations) device.stage();
    }

    private static String firstEntry(int language) {
        return MainActivity.dataBase.query("SELECT is_first_entry FROM locations WHERE language = " + language).getString(1);
    }
}
