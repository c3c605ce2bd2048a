/*
 * Starts a level of play. The constructor sets the chosen location and level number in the static
 * GamePlayCurrentObjects, regenerates its character list and clears per-level fields before
 * initializing Assets under TAG. show then builds a GamePlay model, its renderer and a controller.
 * render draws each frame before updating.
 */
package com.melvetro.android.keyknight.screen;

import com.badlogic.gdx.assets.AssetManager;
import com.melvetro.android.keyknight.StartGame;
import com.melvetro.android.keyknight.controller.GamePlayController;
import com.melvetro.android.keyknight.enums.LevelLocation;
import com.melvetro.android.keyknight.model.GamePlay;
import com.melvetro.android.keyknight.model.gameplay.GamePlayCurrentObjects;
import com.melvetro.android.keyknight.renderer.GamePlayRenderer;
import com.melvetro.android.keyknight.util.Assets;

public class GamePlayScreen extends AbstractScreen {
    public static final String TAG = GamePlayScreen.class.getName();

    private GamePlayRenderer    gamePlayRenderer;
    private GamePlayController  gamePlayController;

    public GamePlayScreen(StartGame game, LevelLocation levelLocation, int currentLevel) {
        super(game);

        GamePlayCurrentObjects.levelLocation = levelLocation;
        GamePlayCurrentObjects.currentLevel = currentLevel;

        // The list is generated only after levelLocation and currentLevel have been assigned for
        // this level.
        GamePlayCurrentObjects.generateCharactersList();
        // These fields are static and outlive any single screen. Resetting them here stops a new
        // level from inheriting the previous level's symbol, end flag or earned stars.
        GamePlayCurrentObjects.currentSymbol = null;
        GamePlayCurrentObjects.isGameEnd = false;
        GamePlayCurrentObjects.levelStarsEarned = 0;

        Assets.instance.init(new AssetManager(), TAG);
    }

    @Override
    public void render(float delta) {
        super.render(delta);

        gamePlayRenderer.render();

        gamePlayController.update(delta);
    }

    @Override
    public void show() {
        GamePlay gamePlay = new GamePlay(game);

        gamePlayRenderer = new GamePlayRenderer(gamePlay);
        gamePlayController = new GamePlayController(game, gamePlay, gamePlayRenderer);
    }

    @Override
    public void resume() {
        // Resume builds a new GamePlay model, but the static GamePlayCurrentObjects values set in
        // the constructor are not reset again.
        show();
    }
}
