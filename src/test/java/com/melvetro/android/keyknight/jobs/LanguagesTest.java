/*
 * Covers the language chooser opened from settings, in its two modes. The language label sets the
 * application language, and the keyboard label sets the keyboard language, whose progress the
 * forest card then shows. Each flag tap must update the settings row and the matching Parameters
 * field, leave the other language untouched, redraw the title and flags at once, and keep the
 * chooser out of the history. openChooser always goes through the settings screen, so back from
 * the chooser returns there.
 */
package com.melvetro.android.keyknight.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.melvetro.android.keyknight.Parameters;
import com.melvetro.android.keyknight.Rows;
import com.melvetro.android.keyknight.enums.Language;
import com.melvetro.android.keyknight.model.ChooseLanguage;
import com.melvetro.android.keyknight.model.ChooseLocations;
import com.melvetro.android.keyknight.model.Settings;
import com.melvetro.android.keyknight.screen.MenuScreen;
import com.melvetro.android.keyknight.screen.SettingsScreen;
import com.melvetro.android.keyknight.util.Assets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import device.Device;

@RunWith(RobolectricTestRunner.class)
public class LanguagesTest {

    @Test
    public void flagSetsTheApplicationLanguage() {
        Device device = openChooser("languageLabel");
        ChooseLanguage chooser = (ChooseLanguage) device.stage();
        device.tap("flagRus");
        // The settings row stores Russian as "2", while the keyboard language stays EN.
        assertEquals("2", setting("language"));
        assertEquals(Language.RU, Parameters.currentApplicationLanguage);
        assertEquals(Language.EN, Parameters.currentKeyboardLanguage);
        // The title switches to Russian at once, without reopening the chooser.
        assertEquals("Язык", chooser.chooseLanguageTitleLabel.getText().toString());
        assertTrue(Device.shows(chooser.flagRus, Assets.assetUtil.flagRusOn));
        assertTrue(Device.shows(chooser.flagEn, Assets.assetUtil.flagEngOff));

        device.go("backButton");
        // The settings screen reached by back is already titled in Russian.
        assertEquals("Настройки", ((Settings) device.stage()).settingsTitleLabel.getText().toString());
    }

    @Test
    public void flagSetsTheKeyboardLanguageAndItsProgress() {
        Device device = openChooser("keyboardLabel");
        // Levels 1 to 3 of location 1 are opened, which is English progress; LocationsTest shows
        // the same update as "3/20" with English keyboards.
        Rows.write("UPDATE levels SET locked = ? WHERE location = ? AND number <= ?", "false", 1, 3);
        ChooseLanguage chooser = (ChooseLanguage) device.stage();
        device.tap("flagRus");
        assertEquals("2", setting("keyboard_language"));
        assertEquals(Language.RU, Parameters.currentKeyboardLanguage);
        assertEquals(Language.EN, Parameters.currentApplicationLanguage);
        // The application language is still English, so the title reads "Keyboard".
        assertEquals("Keyboard", chooser.chooseLanguageTitleLabel.getText().toString());
        assertTrue(Device.shows(chooser.flagRus, Assets.assetUtil.flagRusOn));
        assertTrue(Device.shows(chooser.flagEn, Assets.assetUtil.flagEngOff));

        // Back from the chooser and then from settings lands on the menu, so play can be pressed
        // next.
        device.back();
        device.settle();
        device.go("playButton");
        ChooseLocations locations = (ChooseLocations) device.stage();
        // With the Russian keyboard the forest card counts its own levels, only one of twenty
        // open, not the three English ones opened above.
        assertEquals("1/20", locations.forestLevelCountLabel.getText().toString());
        assertTrue(Device.shows(locations.locationInfoFlagForest, Assets.assetUtil.flagRusOff));
    }

    @Test
    public void backReturnsToSettings() {
        Device device = openChooser("languageLabel");
        device.go("backButton");
        assertTrue(device.screen() instanceof SettingsScreen);
        // The history holds the menu and the settings screen only; the chooser is never recorded.
        assertEquals(Arrays.asList(MenuScreen.TAG, SettingsScreen.TAG), Parameters.comeFromScreenTagList);
    }

    private static Device openChooser(String settingsLabel) {
        Device device = Device.start();
        device.go("settingsButton");
        device.tap(settingsLabel);
        // settle lets the chooser come up before the caller reads its stage.
        device.settle();
        return device;
    }

    private static String setting(String column) {
        return Rows.value("SELECT " + column + " FROM settings");
    }

}
