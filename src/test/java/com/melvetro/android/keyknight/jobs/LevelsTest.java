/*
 * Checks the forest's level grid. Buttons show lock and star images by each level's row, open
 * levels start a battle with the battle theme, and home and shop leave for the locations and the
 * upgrades. openLevels writes the levels table before the first route, so the grid is built from
 * that state. count walks an actor's subtree and counts the images showing a given texture region,
 * which lets the tests read the grid's locks and stars without knowing its layout.
 */
package com.melvetro.android.keyknight.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.melvetro.android.keyknight.Parameters;
import com.melvetro.android.keyknight.Rows;
import com.melvetro.android.keyknight.enums.LevelLocation;
import com.melvetro.android.keyknight.managers.SoundsManager;
import com.melvetro.android.keyknight.model.gameplay.GamePlayCurrentObjects;
import com.melvetro.android.keyknight.screen.ChooseLevelsScreen;
import com.melvetro.android.keyknight.screen.ChooseLocationsScreen;
import com.melvetro.android.keyknight.screen.GamePlayScreen;
import com.melvetro.android.keyknight.screen.MenuScreen;
import com.melvetro.android.keyknight.screen.UpgradeScreen;
import com.melvetro.android.keyknight.util.Assets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import device.Device;

@RunWith(RobolectricTestRunner.class)
public class LevelsTest {

    @Test
    public void gridShowsLocksAndTheStarsEarned() {
        // openLevels(1, 2) opens level 1 with 1 star and level 2 with 2 stars, and leaves level 3
        // as the start left it.
        Device device = openLevels(1, 2);
        assertEquals(1, count(level(device, "1"), Assets.assetChooseLevels.starOnLevel));
        // One "on" and two "off" images on level 1 make three star slots per level.
        assertEquals(2, count(level(device, "1"), Assets.assetChooseLevels.starOffLevel));
        assertEquals(2, count(level(device, "2"), Assets.assetChooseLevels.starOnLevel));
        assertEquals(0, count(level(device, "2"), Assets.assetChooseLevels.lockLevel));
        assertEquals(1, count(level(device, "3"), Assets.assetChooseLevels.lockLevel));
        // A locked level shows its lock and no star slots.
        assertEquals(0, count(level(device, "3"), Assets.assetChooseLevels.starOffLevel));

        // Tapping a locked level keeps the grid on screen.
        device.tap(level(device, "3"));
        device.settle();
        assertTrue(device.screen() instanceof ChooseLevelsScreen);
    }

    @Test
    public void openLevelStartsTheBattle() {
        // Two zero-star entries open levels 1 and 2 with no stars.
        Device device = openLevels(0, 0);
        device.tap(level(device, "2"));
        device.settle();
        assertTrue(device.screen() instanceof GamePlayScreen);
        assertEquals(2, Parameters.currentLevel);
        assertEquals(2, GamePlayCurrentObjects.currentLevel);
        assertEquals(LevelLocation.FOREST, GamePlayCurrentObjects.levelLocation);
        assertSame(Assets.assetSound.battleThemeBackGroundMusic, SoundsManager.screenBackgroundMusic);
        assertTrue(SoundsManager.screenBackgroundMusic.isPlaying());
    }

    @Test
    public void homeReturnsToTheLocations() {
        // With no arguments the loop writes nothing, so only the start's own level state applies.
        Device device = openLevels();
        device.go("homeButton");
        assertTrue(device.screen() instanceof ChooseLocationsScreen);
        // The history holds the menu and the locations, and the grid is no longer in it.
        assertEquals(Arrays.asList(MenuScreen.TAG, ChooseLocationsScreen.TAG), Parameters.comeFromScreenTagList);
    }

    @Test
    public void shopOpensUpgradesForThisLocation() {
        Device device = openLevels();
        device.go("shopButton");
        assertTrue(device.screen() instanceof UpgradeScreen);
        assertEquals(LevelLocation.FOREST, Parameters.levelLocation);
    }

    /** Launches with levels 1, 2, ... open and holding the given stars, past the forest story, and opens the forest's level grid. */
    private static Device openLevels(int... stars) {
        Device device = Device.start();
        // Row ids are 1-based: stars[i] goes to id i + 1, so the first value belongs to level 1;
        // locked is written as the string "false".
        for (int i = 0; i < stars.length; i++) Rows.write("UPDATE levels SET locked = ?, stars = ? WHERE id = ?", "false", stars[i], i + 1);
        // An is_first_entry of "true" is the state that the forest story leaves behind, so the
        // play route opens the grid without the dialog.
        Rows.write("UPDATE locations SET is_first_entry = ?", "true");
        device.go("playButton", "locationForestTable");
        return device;
    }

    /** The button of the level with that number. */
    private static Actor level(Device device, String number) {
        // findActor searches the whole stage tree by name, so the button is found however deeply
        // the grid nests it.
        return device.stage().getRoot().findActor(number);
    }

    /** How many images within the actor show the region. */
    private static int count(Actor actor, TextureRegion region) {
        // Regions are matched by texture and their U and V origin, not by object identity, because
        // a drawable may hold a different region object for the same area of the atlas.
        if (actor instanceof Image && ((Image) actor).getDrawable() instanceof TextureRegionDrawable) {
            TextureRegion shown = ((TextureRegionDrawable) ((Image) actor).getDrawable()).getRegion();
            return shown.getTexture() == region.getTexture() && shown.getU() == region.getU() && shown.getV() == region.getV() ? 1 : 0;
        }
        int n = 0;
        // Actors that are neither images nor groups count 0; groups add up the counts of their
        // children.
        if (actor instanceof Group) for (Actor child : ((Group) actor).getChildren()) n += count(child, region);
        return n;
    }
}
