/*
 * Checks the launch path. Device.start runs MainActivity until the first screen after the
 * preloader. The first test then reads the database, the static Parameters and SoundsManager to
 * confirm the menu came up with its settings applied, and that a second start reads what the first
 * one stored. The second test taps play and looks before settling, so the preloader is still
 * visible, then settles to confirm the next screen has built fresh assets.
 */
package com.melvetro.android.keyknight.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.melvetro.android.keyknight.Parameters;
import com.melvetro.android.keyknight.Rows;
import com.melvetro.android.keyknight.enums.Language;
import com.melvetro.android.keyknight.managers.SoundsManager;
import com.melvetro.android.keyknight.model.Preloader;
import com.melvetro.android.keyknight.screen.ChooseLocationsScreen;
import com.melvetro.android.keyknight.screen.MenuScreen;
import com.melvetro.android.keyknight.screen.PreloaderScreen;
import com.melvetro.android.keyknight.util.Assets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import device.Device;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launchSeedsTheDatabasePlaysTheMenuThemeAndReadsTheStoredSettings() {
        Device device = Device.start();
        assertTrue(device.screen() instanceof MenuScreen);
        assertEquals("true", Rows.value("SELECT firstEnter FROM settings"));
        assertEquals(Language.EN, Parameters.currentApplicationLanguage);
        assertEquals(Language.EN, Parameters.currentKeyboardLanguage);
        assertTrue(Parameters.isSoundEnabled);
        // assertSame checks that the menu theme object loaded into the assets is the very one
        // playing, not a separately loaded sound.
        assertSame(Assets.assetSound.mainThemeBackGroundMusic, SoundsManager.screenBackgroundMusic);
        assertTrue(SoundsManager.screenBackgroundMusic.isPlaying());

        // the next launch reads the settings stored before it
        Rows.write("UPDATE settings SET language = ?, keyboard_language = ?, sound_enabled = ?", 2, 3, "false");
        // A second start in the same run keeps the row written above. The language, keyboard and
        // sound values that follow must therefore come from that row, not from a default.
        Device.start();
        assertEquals(Language.RU, Parameters.currentApplicationLanguage);
        assertEquals(Language.UA, Parameters.currentKeyboardLanguage);
        assertFalse(Parameters.isSoundEnabled);
    }

    @Test
    public void theLoaderShowsBeforeTheNextScreenAndLoadsItsAssets() {
        Device device = Device.start();
        // The reference is kept so that the check below can prove the location screen's assets
        // were built anew rather than reused.
        Object oldAssets = Assets.assetChooseLocations;
        device.tap("playButton");
        // tap draws only two frames, so the game has not settled yet and the preloader is still
        // the current screen here.
        assertTrue(device.screen() instanceof PreloaderScreen);
        Preloader preloader = (Preloader) device.stage();
        // The preloader holds in a static which screen it is loading. Here it must name the
        // location chooser that play leads to.
        assertEquals(ChooseLocationsScreen.TAG, Preloader.neededScreenTAG);
        assertTrue(Device.isShown(preloader.preloaderAnimation));
        device.settle();
        assertTrue(device.screen() instanceof ChooseLocationsScreen);
        assertNotNull(Assets.assetChooseLocations);
        assertNotSame(oldAssets, Assets.assetChooseLocations);
    }
}
