/*
 * Shared base for screen controllers. It keeps a history of visited screen tags in
 * Parameters.comeFromScreenTagList, keeps the background music in step with the current screen,
 * and provides the navigation helpers. Every helper disposes the current stage, renderer and,
 * except on the preloader, the shared assets, then hands the game a PreloaderScreen aimed at the
 * target tag. update() also polls the disable-ads flag set by StartGame and redirects there.
 */
package com.melvetro.android.keyknight.controller;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.melvetro.android.keyknight.Parameters;
import com.melvetro.android.keyknight.StartGame;
import com.melvetro.android.keyknight.enums.UserAction;
import com.melvetro.android.keyknight.managers.SoundsManager;
import com.melvetro.android.keyknight.renderer.AbstractRenderer;
import com.melvetro.android.keyknight.screen.ArsenalScreen;
import com.melvetro.android.keyknight.screen.BuyMoneyScreen;
import com.melvetro.android.keyknight.screen.ChooseLanguageScreen;
import com.melvetro.android.keyknight.screen.ChooseLocationsScreen;
import com.melvetro.android.keyknight.screen.DisableAdsScreen;
import com.melvetro.android.keyknight.screen.MenuScreen;
import com.melvetro.android.keyknight.screen.PreloaderScreen;
import com.melvetro.android.keyknight.screen.SettingsScreen;
import com.melvetro.android.keyknight.screen.ShopScreen;
import com.melvetro.android.keyknight.screen.UpgradeScreen;
import com.melvetro.android.keyknight.util.Assets;

public class AbstractController implements Controller {

    /**
     * Static, so every constructor overwrites it and all controllers read the tag of the one built
     * most recently.
     */
    private static String TAG = MenuScreen.TAG;

    public StartGame game;
    public Stage stage;
    public AbstractRenderer renderer;

    public AbstractController(StartGame game, Stage stage, AbstractRenderer renderer, String TAG) {
        this.game = game;
        this.stage = stage;
        this.renderer = renderer;

        this.TAG = TAG;
    }

    @Override
    public void init() {
        // Records this screen in the back history unless it is already listed or is one of the
        // listed hub and shop screens. Those are left out so that backing out of them returns to
        // the screen they were opened from.
        if(!Parameters.comeFromScreenTagList.contains(TAG) && !TAG.equals(PreloaderScreen.TAG) && !TAG.equals(
                MenuScreen.TAG) && !TAG.equals(UpgradeScreen.TAG) && !TAG.equals(ShopScreen.TAG) && !TAG.equals(
                ArsenalScreen.TAG) && !TAG.equals(BuyMoneyScreen.TAG) && !TAG.equals(
                DisableAdsScreen.TAG)) {
            Parameters.comeFromScreenTagList.add(TAG);
        }

        SoundsManager.checkScreenBackgroundMusic(TAG);
    }

    @Override
    public void update(float delta) {
        SoundsManager.checkScreenBackgroundMusic(TAG);

        // The flag is cleared before switching, so each request redirects only once.
        if(Parameters.showDisableAdsScreen) {
            Parameters.showDisableAdsScreen = false;
            game.setScreen(new PreloaderScreen(game, DisableAdsScreen.TAG));
        }
    }

    public void dispose() {
        // Shared assets are kept when leaving the preloader and released when leaving any other
        // screen.
        if(!TAG.equals(PreloaderScreen.TAG)) {
            Assets.instance.dispose();
            Assets.assetManager.dispose();
        }

        stage.dispose();
        renderer.dispose();
    }

    protected void initListeners() {}

    /**
     * Worked example: with history [menu, locations] and TAG locations, the last entry is removed
     * and the preloader targets menu. With TAG shop, which is never recorded, the list stays and
     * the preloader targets locations.
     */
    boolean backToScreen() {
        dispose();

        SoundsManager.playSoundEffect(UserAction.BUTTON_PRESS);

        // without a previous screen in the history go back to the menu
        if(Parameters.comeFromScreenTagList.size() <= 1) {
            game.setScreen(new PreloaderScreen(game, MenuScreen.TAG));
        }
        else {
            int index = Parameters.comeFromScreenTagList.size() - 1;
            // A screen left out of the history goes back to its last entry, which stays.
            boolean isRecorded = Parameters.comeFromScreenTagList.get(index).equals(TAG);
            String newTAG = Parameters.comeFromScreenTagList.get(isRecorded ? index - 1 : index);

            if(isRecorded) {
                Parameters.comeFromScreenTagList.remove(index);
            }

            game.setScreen(new PreloaderScreen(game, newTAG));
        }

        return true;
    }

    boolean goToChooseLocationsScreen() {
        dispose();

        SoundsManager.playSoundEffect(UserAction.BUTTON_PRESS);

        game.setScreen(new PreloaderScreen(game, ChooseLocationsScreen.TAG));

        return true;
    }

    boolean goToSettingsScreen() {
        dispose();

        SoundsManager.playSoundEffect(UserAction.BUTTON_PRESS);

        game.setScreen(new PreloaderScreen(game, SettingsScreen.TAG));

        return true;
    }

    boolean goToChooseLanguageScreen(UserAction userAction) {
        dispose();

        SoundsManager.playSoundEffect(UserAction.BUTTON_PRESS);

        // Handed over through the shared Parameters because the language screen is created later
        // by the preloader.
        Parameters.userAction = userAction;
        game.setScreen(new PreloaderScreen(game, ChooseLanguageScreen.TAG));
        return true;
    }

    boolean backToMenuScreen() {
        dispose();

        SoundsManager.playSoundEffect(UserAction.BUTTON_PRESS);

        // Leaves the menu as the only entry, so a later backToScreen falls into the size-one
        // branch and lands on the menu again.
        Parameters.comeFromScreenTagList.clear();
        Parameters.comeFromScreenTagList.add(MenuScreen.TAG);

        game.setScreen(new PreloaderScreen(game, MenuScreen.TAG));

        return true;
    }

    boolean goToShopScreen() {
        dispose();

        SoundsManager.playSoundEffect(UserAction.BUTTON_PRESS);

        game.setScreen(new PreloaderScreen(game, ShopScreen.TAG));

        return true;
    }

    boolean goToUpgradeScreen() {
        dispose();

        SoundsManager.playSoundEffect(UserAction.BUTTON_PRESS);

        game.setScreen(new PreloaderScreen(game, UpgradeScreen.TAG));
        return true;
    }

    boolean goToArsenalScreen() {
        dispose();

        SoundsManager.playSoundEffect(UserAction.BUTTON_PRESS);

        game.setScreen(new PreloaderScreen(game, ArsenalScreen.TAG));
        return true;
    }

    /**
     * Plays no click sound, unlike the other helpers; the gold or star choice is stored for
     * BuyMoneyController to read.
     */
    boolean goToBuyMoneyScreen(String currentMoneyScreen) {
        dispose();

        Parameters.currentMoneyScreen = currentMoneyScreen;
        game.setScreen(new PreloaderScreen(game, BuyMoneyScreen.TAG));

        return true;
    }
}
