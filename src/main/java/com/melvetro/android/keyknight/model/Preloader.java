/*
 * Builds the loading stage: a dimmed full-screen background and a square animation centred on
 * screen, both taken from the supplied AssetPreloader. The constructor stores the requested screen
 * tag in a static field shared by every instance, so each new Preloader overwrites it, and calls
 * game.adsShowOnScreen(true). Callers drive the stage through update, which advances stateTime and
 * the actors by the frame delta.
 */
package com.melvetro.android.keyknight.model;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.melvetro.android.keyknight.StartGame;
import com.melvetro.android.keyknight.model.objects.PreloaderAnimation;
import com.melvetro.android.keyknight.screen.PreloaderScreen;
import com.melvetro.android.keyknight.util.Constants;
import com.melvetro.android.keyknight.util.assets.AssetPreloader;

public class Preloader extends AbstractStage {

    public StartGame game;
    public PreloaderAnimation preloaderAnimation;
    public AssetPreloader assetPreloader;
    private Image background;

    private float screenHeight, screenWidth;
    private float preloaderWidth, preloaderHeight, preloaderPositionWidth, preloaderPositionHeight;

    public float stateTime;
    public static String neededScreenTAG;

    public Preloader(StartGame game, AssetPreloader assetPreloader, String neededScreenTAG) {
        super(game, PreloaderScreen.TAG);

        this.game = game;
        this.assetPreloader = assetPreloader;
        Preloader.neededScreenTAG = neededScreenTAG;
        game.adsShowOnScreen(true);
        initSizes();
        initBackground();

        // stateTime is still 0 here, and a float is passed by value, so later increments made in
        // update do not reach the animation through this argument.
        preloaderAnimation = new PreloaderAnimation(stateTime, this.assetPreloader.preloaderAnimation);
        preloaderAnimation.setSize(preloaderWidth, preloaderHeight);
        preloaderAnimation.setPosition(preloaderPositionWidth, preloaderPositionHeight);
        addActor(preloaderAnimation);
    }

    public void update(float delta) {
        stateTime += delta;
        act(delta);
    }

    private void initSizes() {
        screenWidth = Gdx.graphics.getWidth();
        screenHeight = Gdx.graphics.getHeight();

        // The animation square is a tenth of the screen width: on 1280x720 it is 128 px wide and
        // placed at (576, 296).
        preloaderWidth = screenWidth / 10;
        preloaderHeight = preloaderWidth;
        preloaderPositionWidth = (screenWidth / 2) - (preloaderWidth / 2);
        preloaderPositionHeight = (screenHeight / 2) - (preloaderHeight / 2);
    }
    private void initBackground(){
        background = new Image(new TextureRegion(assetPreloader.spritePreloaderBG));
        background.setSize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        background.getColor().a = Constants.PART_VISIBLE_ELEMENT_ALPHA;
        addActor(background);
    }
}
