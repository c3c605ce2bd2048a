/*
 * Runs the location-choice view with no extra input. The constructor only initializes Assets with
 * a new AssetManager under TAG. show creates a ChooseLocations model, a renderer for it and a
 * controller holding both. Each frame is drawn first and then the controller is updated.
 */
package com.melvetro.android.keyknight.screen;

import com.badlogic.gdx.assets.AssetManager;
import com.melvetro.android.keyknight.StartGame;
import com.melvetro.android.keyknight.controller.ChooseLocationsController;
import com.melvetro.android.keyknight.model.ChooseLocations;
import com.melvetro.android.keyknight.renderer.ChooseLocationsRenderer;
import com.melvetro.android.keyknight.util.Assets;

public class ChooseLocationsScreen extends AbstractScreen {
    public static final String TAG = ChooseLocationsScreen.class.getName();

    private ChooseLocationsRenderer     chooseLocationsRenderer;
    private ChooseLocationsController   chooseLocationsController;

    public ChooseLocationsScreen(StartGame game) {
        super(game);

        Assets.instance.init(new AssetManager(), TAG);
    }

    @Override
    public void render(float delta) {
        super.render(delta);

        chooseLocationsRenderer.render();

        chooseLocationsController.update(delta);
    }

    @Override
    public void show() {
        ChooseLocations chooseLocations = new ChooseLocations(game);

        chooseLocationsRenderer = new ChooseLocationsRenderer(chooseLocations);
        // The renderer must exist before this line because the controller is constructed with it.
        chooseLocationsController = new ChooseLocationsController(game, chooseLocations, chooseLocationsRenderer);
    }

    @Override
    public void resume() {
        // A new model, renderer and controller replace the old ones whenever the app resumes.
        show();
    }
}
