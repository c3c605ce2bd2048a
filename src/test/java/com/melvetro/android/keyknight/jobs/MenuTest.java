/*
 * Checks the main menu. Play and settings buttons open their screens, back asks before exiting,
 * and the theme pauses while the app is away. The exit test runs the whole close path: it accepts
 * the dialog, lets a frame pass, closes the Device and then checks that the static managers were
 * cleared and the billing helper no longer calls back. Each test starts from a fresh Device.
 */
package com.melvetro.android.keyknight.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.audio.Music;
import com.melvetro.android.keyknight.MainActivity;
import com.melvetro.android.keyknight.managers.MainManager;
import com.melvetro.android.keyknight.managers.SoundsManager;
import com.melvetro.android.keyknight.model.Menu;
import com.melvetro.android.keyknight.screen.ChooseLocationsScreen;
import com.melvetro.android.keyknight.screen.MenuScreen;
import com.melvetro.android.keyknight.screen.SettingsScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import device.Device;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    @Test
    public void playOpensTheLocations() {
        Device device = Device.start();
        assertTrue(device.screen() instanceof MenuScreen);
        device.go("playButton");
        assertTrue(device.screen() instanceof ChooseLocationsScreen);
    }

    @Test
    public void settingsButtonOpensSettings() {
        Device device = Device.start();
        device.go("settingsButton");
        assertTrue(device.screen() instanceof SettingsScreen);
    }

    @Test
    public void backAsksBeforeLeavingCancelKeepsTheMenuAndYesClosesTheGame() {
        Device device = Device.start();
        Menu menu = (Menu) device.stage();
        // Back on the menu opens the exit dialog instead of leaving.
        device.back();
        assertTrue(Device.isShown(menu.exitDialog));
        device.tap("exitDialog.cancelButton");
        assertFalse(Device.isShown(menu.exitDialog));
        // Cancel brings the play button back to full opacity, so nothing behind the dialog stays
        // dimmed.
        assertEquals(1f, menu.playButton.getColor().a, 0f);
        device.back();
        device.tap("exitDialog.acceptButton");
        // A frame must pass after the accept tap before the activity reports that it is finishing.
        device.frame();
        assertTrue(device.activity.isFinishing());
        // close tears the game down; the checks below depend on it having run.
        device.close();
        // StartGame.dispose
        assertNull(MainManager.soundsManager);
        assertFalse(MainManager.isSharedAssetsLoaded);
        // MainActivity.onDestroy disposed the billing helper: it answers nothing any more.
        assertTrue(device.activity.isDestroyed());
        final boolean[] answered = {false};
        MainActivity.mHelper.startSetup(result -> answered[0] = true);
        // A frame is given for a callback that must not arrive.
        device.frame();
        assertFalse(answered[0]);
    }

    @Test
    public void theThemePausesWhileTheGameIsAwayAndTheGameGoesOnAfterItsReturn() {
        Device device = Device.start();
        Music theme = SoundsManager.screenBackgroundMusic;
        assertTrue(theme.isPlaying());
        device.leave();
        // The theme stops while the game is away and plays again after comeBack.
        assertFalse(theme.isPlaying());
        device.comeBack();
        assertTrue(theme.isPlaying());
        // Buttons still respond after the return.
        device.go("settingsButton");
        assertTrue(device.screen() instanceof SettingsScreen);
    }
}
