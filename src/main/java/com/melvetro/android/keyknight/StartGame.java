/*
 * Entry point of the libGDX game. The platform passes in the activity bridge, the database and the
 * billing resolver. create() then builds the shared Parameters and MainManager, registers this
 * object as the activity's feedback handler, and opens a PreloaderScreen aimed at the menu. The
 * feedback methods let the activity query or change screen state from outside the render loop.
 */
package com.melvetro.android.keyknight;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.melvetro.android.keyknight.biling.BilingResolver;
import com.melvetro.android.keyknight.db.DataBase;
import com.melvetro.android.keyknight.managers.MainManager;
import com.melvetro.android.keyknight.managers.SoundsManager;
import com.melvetro.android.keyknight.screen.MenuScreen;
import com.melvetro.android.keyknight.screen.PreloaderScreen;

public class StartGame extends Game implements IFeedBackHandler {

    private IActivityRequestHandler myRequestHandler;	//используется для взаимодействия с классом активити

    public Parameters parameters;
    public MainManager mainManager;
    public DataBase dataBase;
    public BilingResolver bilingResolver;

    public StartGame(IActivityRequestHandler handler, DataBase dataBase, BilingResolver bilingResolver) {
        this.myRequestHandler = handler;
        this.dataBase = dataBase;
        this.bilingResolver = bilingResolver;
    }

    public IActivityRequestHandler getHandler() {
        return myRequestHandler;
    }

    /**
     * When ads are disabled, the request always becomes a hide, whatever showOrHide asks for.
     */
    public void adsShowOnScreen(boolean showOrHide) {
        if(Parameters.adsEnabled) {
            getHandler().showAds(showOrHide);
        }
        else {
            getHandler().showAds(false);
        }
    }

    @Override
    public boolean isAdsShowOnFirstAdsLoaded() {
        // True only while the menu is the active screen; the classes are matched by simple name.
        return this.getScreen().getClass().getSimpleName().equals(MenuScreen.class.getSimpleName());
    }

    @Override
    public void showDisableAdsScreen() {
        // Only sets a flag; AbstractController.update polls it on the next frame and switches to
        // the disable-ads screen.
        Parameters.showDisableAdsScreen = true;
    }

    @Override
    public void create() {
        Gdx.input.setCatchBackKey(true);

        parameters = new Parameters(dataBase, bilingResolver);
        mainManager = new MainManager();

        myRequestHandler.setFeedBackHandler(this);

        //запускается первый экран
        this.setScreen(new PreloaderScreen(this, MenuScreen.TAG));
    }

    @Override
    public void dispose() {
        // Reset so the next create() sees the shared assets as neither loading nor loaded.
        MainManager.isSharedAssetsStartLoading = false;
        MainManager.isSharedAssetsLoaded = false;

        SoundsManager.dispose();
        MainManager.soundsManager = null;
    }

    @Override
    public void resume() {}
}
