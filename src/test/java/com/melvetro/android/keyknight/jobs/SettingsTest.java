/*
 * Drives the Settings screen through the Device class: each test launches the game, taps the
 * menu's settings button, then taps actors found by their public field names on the current Stage.
 * The checks read three places that must agree: the static fields of Parameters, the settings
 * table read back as text through Rows, and the screen's own images, labels and music. Every test
 * starts from a new launch, so none depends on another having run first.
 */
package com.melvetro.android.keyknight.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.melvetro.android.keyknight.Parameters;
import com.melvetro.android.keyknight.Rows;
import com.melvetro.android.keyknight.enums.UserAction;
import com.melvetro.android.keyknight.managers.SoundsManager;
import com.melvetro.android.keyknight.model.ChooseLanguage;
import com.melvetro.android.keyknight.model.Settings;
import com.melvetro.android.keyknight.screen.ChooseLanguageScreen;
import com.melvetro.android.keyknight.screen.MenuScreen;
import com.melvetro.android.keyknight.screen.SettingsScreen;
import com.melvetro.android.keyknight.util.Assets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import device.Device;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void soundSwitchStopsAndRestartsTheMusicAndIsStored() {
        Device device = openSettings();
        assertTrue(SoundsManager.screenBackgroundMusic.isPlaying());
        // The first tap turns sound off. The flag, the stored text, the music and the switch image
        // must all change together. The image is compared by texture and region position, not by
        // object identity.
        device.tap("soundsTable");
        assertFalse(Parameters.isSoundEnabled);
        assertEquals("false", soundEnabled());
        assertFalse(SoundsManager.screenBackgroundMusic.isPlaying());
        assertTrue(Device.shows(((Settings) device.stage()).soundsImage, Assets.assetUtil.switchOff));

        // A second tap must restore all four. This proves the table toggles the setting rather
        // than only switching it off.
        device.tap("soundsTable");
        assertTrue(Parameters.isSoundEnabled);
        assertEquals("true", soundEnabled());
        assertTrue(SoundsManager.screenBackgroundMusic.isPlaying());
        assertTrue(Device.shows(((Settings) device.stage()).soundsImage, Assets.assetUtil.switchOn));
    }

    @Test
    public void languageOpensTheApplicationLanguageChooser() {
        Device device = openSettings();
        device.go("languageLabel");
        ChooseLanguage chooser = (ChooseLanguage) device.stage();
        assertEquals(UserAction.CHOOSE_APPLICATION_LANGUAGE, chooser.userAction);
        assertEquals("Language", chooser.chooseLanguageTitleLabel.getText().toString());
        assertTrue(Device.shows(chooser.flagEn, Assets.assetUtil.flagEngOn));
        // The history lists every screen passed on the way, oldest first, and ends with the
        // chooser that is now open.
        assertEquals(Arrays.asList(MenuScreen.TAG, SettingsScreen.TAG, ChooseLanguageScreen.TAG), Parameters.comeFromScreenTagList);
    }

    @Test
    public void keyboardOpensTheChooserShowingTheKeyboardLanguage() {
        // The game is launched once first, so the settings table holds its row for the update
        // below. openSettings then starts the game again, and that start reads the stored keyboard
        // language.
        Device.start();
        // a player chose Russian keys on an earlier launch
        Rows.write("UPDATE settings SET keyboard_language = ?", 2);
        Device device = openSettings();
        device.go("keyboardLabel");
        ChooseLanguage chooser = (ChooseLanguage) device.stage();
        assertEquals(UserAction.CHOOSE_KEYBOARD_LANGUAGE, chooser.userAction);
        assertEquals("Keyboard", chooser.chooseLanguageTitleLabel.getText().toString());
        // Only the stored language's flag is lit. English stays off even though StartTest shows it
        // is the keyboard language of a plain launch.
        assertTrue(Device.shows(chooser.flagRus, Assets.assetUtil.flagRusOn));
        assertTrue(Device.shows(chooser.flagEn, Assets.assetUtil.flagEngOff));
    }

    @Test
    public void backReturnsToTheMenu() {
        Device device = openSettings();
        device.go("backButton");
        assertTrue(device.screen() instanceof MenuScreen);
        // Going back removes Settings from the history, leaving only the menu's tag.
        assertEquals(Arrays.asList(MenuScreen.TAG), Parameters.comeFromScreenTagList);
    }

    private static Device openSettings() {
        Device device = Device.start();
        device.go("settingsButton");
        return device;
    }

    /**
     * Rows.value returns the column as text, which is why the sound checks compare with "true" and
     * "false".
     */
    private static String soundEnabled() {
        return Rows.value("SELECT sound_enabled FROM settings");
    }

}
