/*
 * Plays a short click effect and keeps one background track playing that matches the current
 * screen. The constructor copies the tracks from Assets into static fields, so it must run before
 * any static method is used; after that all state is static and shared by every caller.
 * checkScreenBackgroundMusic maps a screen tag to the main or battle theme and records it in
 * neededBackGroundMusic. initBackgroundMusic then swaps tracks only when that differs from the
 * current one, and starts playback if nothing is playing. enableSound(false) stops playback and
 * sets isSoundDisposed, so the next switch adopts the requested track without stopping the old
 * one.
 */
package com.melvetro.android.keyknight.managers;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.utils.Timer;
import com.melvetro.android.keyknight.Parameters;
import com.melvetro.android.keyknight.enums.UserAction;
import com.melvetro.android.keyknight.screen.ArsenalScreen;
import com.melvetro.android.keyknight.screen.ChooseLevelsScreen;
import com.melvetro.android.keyknight.screen.ChooseLocationsScreen;
import com.melvetro.android.keyknight.screen.GamePlayScreen;
import com.melvetro.android.keyknight.screen.MenuScreen;
import com.melvetro.android.keyknight.screen.SettingsScreen;
import com.melvetro.android.keyknight.screen.ShopScreen;
import com.melvetro.android.keyknight.screen.UpgradeScreen;
import com.melvetro.android.keyknight.util.Assets;

public class SoundsManager {

    /**
     * currentBackGroundMusic is the track last adopted and neededBackGroundMusic is the one the
     * latest screen tag asks for; initBackgroundMusic compares them by reference.
     */
    private static Music mainThemeBackGroundMusicAsset, battleThemeBackGroundMusicAsset,
            currentBackGroundMusic, neededBackGroundMusic;
    /**
     * buttonPressSoundEffect1 is assigned only in playSoundEffect, so it stays null until the
     * first click effect plays.
     */
    private static Sound buttonPressSoundEffect1Asset, buttonPressSoundEffect1;
    public static Music screenBackgroundMusic;
    /**
     * Set when sound is turned off and cleared by the next initBackgroundMusic call.
     */
    private static boolean isSoundDisposed;

    /**
     * All three track fields start on the main theme, so the first switch to a main-theme screen
     * finds them equal and only makes sure the track is playing.
     */
    public SoundsManager() {

        mainThemeBackGroundMusicAsset = Assets.assetSound.mainThemeBackGroundMusic;
        battleThemeBackGroundMusicAsset = Assets.assetSound.battleThemeBackGroundMusic;
        buttonPressSoundEffect1Asset = Assets.assetSound.buttonPressSoundEffect1;

        screenBackgroundMusic = Assets.assetSound.mainThemeBackGroundMusic;
        currentBackGroundMusic = Assets.assetSound.mainThemeBackGroundMusic;
        neededBackGroundMusic = Assets.assetSound.mainThemeBackGroundMusic;
    }

    /**
     * Each field is null-checked before dispose, since buttonPressSoundEffect1 stays null until an
     * effect has played.
     */
    public static void dispose() {

        if (mainThemeBackGroundMusicAsset != null)  mainThemeBackGroundMusicAsset.dispose();
        if (battleThemeBackGroundMusicAsset != null) battleThemeBackGroundMusicAsset.dispose();
        if (buttonPressSoundEffect1Asset != null) buttonPressSoundEffect1Asset.dispose();

        if (currentBackGroundMusic != null) currentBackGroundMusic.dispose();
        if (neededBackGroundMusic != null) neededBackGroundMusic.dispose();
        if (screenBackgroundMusic != null) screenBackgroundMusic.dispose();

        if (buttonPressSoundEffect1 != null)  buttonPressSoundEffect1.dispose();
    }

    /**
     * Turning sound on re-runs track selection with the settings tag, which picks the main theme.
     * That call does nothing unless Parameters.isSoundEnabled is already true, so the flag must be
     * set first.
     */
    public static void enableSound(boolean enableSound) {

        if (enableSound) {
            checkScreenBackgroundMusic(SettingsScreen.TAG);
        } else {
            screenBackgroundMusic.stop();
            isSoundDisposed = true;
        }
    }

    /**
     * Plays only for BUTTON_PRESS with sound enabled; a libGDX Timer task stops the effect 0.1
     * seconds after it starts.
     */
    public static void playSoundEffect(UserAction action) {

        if (Parameters.isSoundEnabled && action.equals(UserAction.BUTTON_PRESS)) {

            buttonPressSoundEffect1 = Assets.assetSound.buttonPressSoundEffect1;
            buttonPressSoundEffect1.play();
            Timer.schedule(new Timer.Task() {
                @Override
                public void run() {

                    buttonPressSoundEffect1.stop();

                }
            }, 0.1f);
        }
    }

    /**
     * Each known tag is checked in turn without else. The game-play tag selects the battle theme
     * and every other listed tag the main theme. An unknown tag, or sound being off, changes
     * nothing. Example: going from the menu to game play sets needed to the battle theme, which
     * differs from current, so the main theme stops and the battle theme starts.
     */
    public static void checkScreenBackgroundMusic(String tag) {

        if (Parameters.isSoundEnabled) {

            if (tag.equals(MenuScreen.TAG)) {
                // neededBackGroundMusic must be set before initBackgroundMusic, which compares
                // it with the current track.
                neededBackGroundMusic = mainThemeBackGroundMusicAsset;
                initBackgroundMusic(mainThemeBackGroundMusicAsset);
            }

            if (tag.equals(SettingsScreen.TAG)) {
                neededBackGroundMusic = mainThemeBackGroundMusicAsset;
                initBackgroundMusic(mainThemeBackGroundMusicAsset);
            }

            if (tag.equals(ChooseLocationsScreen.TAG)) {
                neededBackGroundMusic = mainThemeBackGroundMusicAsset;
                initBackgroundMusic(mainThemeBackGroundMusicAsset);
            }

            if (tag.equals(ChooseLevelsScreen.TAG)) {

                neededBackGroundMusic = mainThemeBackGroundMusicAsset;
                initBackgroundMusic(mainThemeBackGroundMusicAsset);
            }

            if (tag.equals(ArsenalScreen.TAG)) {
                neededBackGroundMusic = mainThemeBackGroundMusicAsset;
                initBackgroundMusic(mainThemeBackGroundMusicAsset);
            }

            if (tag.equals(UpgradeScreen.TAG)) {
                neededBackGroundMusic = mainThemeBackGroundMusicAsset;
                initBackgroundMusic(mainThemeBackGroundMusicAsset);
            }

            if (tag.equals(ShopScreen.TAG)) {
                neededBackGroundMusic = mainThemeBackGroundMusicAsset;
                initBackgroundMusic(mainThemeBackGroundMusicAsset);
            }

            if (tag.equals(GamePlayScreen.TAG)) {
                neededBackGroundMusic = battleThemeBackGroundMusicAsset;
                initBackgroundMusic(battleThemeBackGroundMusicAsset);
            }
        }
    }

    /**
     * The parameter shadows the static field, so the field is written through the class name.
     */
    private static void initBackgroundMusic(Music screenBackgroundMusic) {

        // After sound was turned off the old track is already stopped, so the new one is adopted
        // directly.
        if (isSoundDisposed) {

            isSoundDisposed = false;
            SoundsManager.screenBackgroundMusic = screenBackgroundMusic;
            currentBackGroundMusic = screenBackgroundMusic;

        } else if (currentBackGroundMusic != neededBackGroundMusic) {

            SoundsManager.screenBackgroundMusic.stop();
            currentBackGroundMusic = screenBackgroundMusic;
            SoundsManager.screenBackgroundMusic = screenBackgroundMusic;
        }

        screenBackgroundMusicManager();

    }

    private static void screenBackgroundMusicManager() {

        // Starts the track only if it is idle, so repeated calls for one screen do not restart it.
        if (!screenBackgroundMusic.isPlaying()) {

            screenBackgroundMusic.play();
        }
    }
}
