/*
 * Checks behaviour that spans screens: one back press from deep in the flow returns to the menu,
 * each screen switches to its own theme, and the click sound plays only while sound is on.
 * soundsPlayed reaches into the SoundPool held by Gdx.audio and into its Robolectric shadow to
 * count the sounds played so far. That count only grows, so the test compares it before and after
 * a tap instead of checking absolute values.
 */
package com.melvetro.android.keyknight.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.media.SoundPool;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.melvetro.android.keyknight.Parameters;
import com.melvetro.android.keyknight.managers.SoundsManager;
import com.melvetro.android.keyknight.screen.ChooseLanguageScreen;
import com.melvetro.android.keyknight.screen.ChooseLevelsScreen;
import com.melvetro.android.keyknight.screen.GamePlayScreen;
import com.melvetro.android.keyknight.screen.MenuScreen;
import com.melvetro.android.keyknight.util.Assets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import device.Device;

/** What holds on every screen: the back key, the music and the click sound. */
@RunWith(RobolectricTestRunner.class)
public class GlobalTest {

    /** The sounds played so far through the game's SoundPool (the click is the only sound). */
    private static int soundsPlayed() {
        // Both fields are private, so they are read by reflection; renaming either field breaks
        // every sound count.
        SoundPool pool = ReflectionHelpers.getField(Gdx.audio, "soundPool");
        List<?> played = ReflectionHelpers.getField(Shadows.shadowOf(pool), "playedSounds");
        return played.size();
    }

    private static void assertPlaying(Music music) {
        // assertSame demands the manager's current track itself, not merely some music that
        // happens to be playing.
        assertSame(music, SoundsManager.screenBackgroundMusic);
        assertTrue(music.isPlaying());
    }

    @Test
    public void theBackKeyReturnsToTheMenuFromAnyOtherScreen() {
        Device device = Device.start();
        device.go("playButton", "locationForestTable", "infoDialog.acceptButton");
        assertTrue(device.screen() instanceof ChooseLevelsScreen);
        // The route passed through the location screen, yet a single back press lands on the menu.
        device.back();
        device.settle();
        assertTrue(device.screen() instanceof MenuScreen);
    }

    @Test
    public void eachScreenPlaysItsThemeAndClicksSoundOnlyWithSoundOn() {
        Device device = Device.start();
        Music main = Assets.assetSound.mainThemeBackGroundMusic;
        Music battle = Assets.assetSound.battleThemeBackGroundMusic;
        assertPlaying(main);

        device.go("playButton", "locationForestTable", "infoDialog.acceptButton");
        // Level buttons are named by their number, so "1" finds the button of level 1.
        device.tap(device.stage().getRoot().findActor("1"));
        device.settle();
        assertTrue(device.screen() instanceof GamePlayScreen);
        assertPlaying(battle);
        assertFalse(main.isPlaying());

        device.back();
        device.settle();
        assertPlaying(main);
        assertFalse(battle.isPlaying());

        // Taken while sound is on; the settings tap must add exactly one click.
        int clicks = soundsPlayed();
        device.go("settingsButton");
        assertEquals(clicks + 1, soundsPlayed());
        // The count is read again after sound is switched off, so the toggle's own click does not
        // matter; the next tap must add none.
        device.go("soundsTable");
        assertFalse(Parameters.isSoundEnabled);
        clicks = soundsPlayed();
        device.go("languageLabel");
        assertTrue(device.screen() instanceof ChooseLanguageScreen);
        assertEquals(clicks, soundsPlayed());
        // Switching sound off also stops the main theme.
        assertFalse(main.isPlaying());
    }
}
