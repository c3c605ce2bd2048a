/*
 * Runs the level-choice view for one level location. The constructor keeps the location on the
 * screen and initializes Assets with a fresh AssetManager tagged with this class's TAG. show hands
 * the location to a ChooseLevels model and builds the renderer and controller around it. Every
 * render call draws the frame and then updates the controller with delta.
 */
package com.melvetro.android.keyknight.screen;

import com.badlogic.gdx.assets.AssetManager;
import com.melvetro.android.keyknight.StartGame;
import com.melvetro.android.keyknight.controller.ChooseLevelsController;
import com.melvetro.android.keyknight.enums.LevelLocation;
import com.melvetro.android.keyknight.model.ChooseLevels;
import com.melvetro.android.keyknight.renderer.ChooseLevelsRenderer;
import com.melvetro.android.keyknight.util.Assets;

public class ChooseLevelsScreen extends AbstractScreen {
    public static final String TAG = ChooseLevelsScreen.class.getName();

    private ChooseLevelsRenderer     chooseLevelsRenderer;
    private ChooseLevelsController   chooseLevelsController;
    private LevelLocation            levelLocation;

    public ChooseLevelsScreen(StartGame game, LevelLocation levelLocation) {
        super(game);

        // Unlike the shop-style screens, this one keeps the location in its own field instead of
        // Parameters. Rebuilding in show and resume therefore always uses the location this screen
        // was created with.
        this.levelLocation = levelLocation;

        Assets.instance.init(new AssetManager(), TAG);
    }

    @Override
    public void render(float delta) {
        super.render(delta);

        chooseLevelsRenderer.render();

        chooseLevelsController.update(delta);
    }

    @Override
    public void show() {
        ChooseLevels chooseLevels = new ChooseLevels(game, levelLocation);

        chooseLevelsRenderer = new ChooseLevelsRenderer(chooseLevels);
        chooseLevelsController = new ChooseLevelsController(game, chooseLevels, chooseLevelsRenderer);
    }

    @Override
    public void resume() {
        show();
    }
}
