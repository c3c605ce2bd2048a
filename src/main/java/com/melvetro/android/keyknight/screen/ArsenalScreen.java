/*
 * Runs the arsenal view as three objects: an Arsenal model, a renderer that draws it, and a
 * controller that holds both. The constructor stores the level location in static Parameters and
 * initializes Assets with a new AssetManager under this class's TAG. show builds the three
 * objects. Each render call then draws first and updates second.
 */
package com.melvetro.android.keyknight.screen;

import com.badlogic.gdx.assets.AssetManager;
import com.melvetro.android.keyknight.Parameters;
import com.melvetro.android.keyknight.StartGame;
import com.melvetro.android.keyknight.controller.ArsenalController;
import com.melvetro.android.keyknight.enums.LevelLocation;
import com.melvetro.android.keyknight.model.Arsenal;
import com.melvetro.android.keyknight.renderer.ArsenalRenderer;
import com.melvetro.android.keyknight.util.Assets;

public class ArsenalScreen extends AbstractScreen {
    public static final String TAG = ArsenalScreen.class.getName();

    private ArsenalRenderer     arsenalRenderer;
    private ArsenalController   arsenalController;

    public ArsenalScreen(StartGame game, LevelLocation levelLocation) {
        super(game);

        Parameters.levelLocation = levelLocation;

        Assets.instance.init(new AssetManager(), TAG);
    }

    @Override
    public void render(float delta) {
        super.render(delta);

        // Uses the renderer built in show, so show has to run before the first frame. libGDX calls
        // show when a screen is set.
        arsenalRenderer.render();

        arsenalController.update(delta);
    }

    @Override
    public void show() {
        Arsenal arsenal = new Arsenal(game);

        arsenalRenderer = new ArsenalRenderer(arsenal);
        arsenalController = new ArsenalController(game, arsenal, arsenalRenderer);
    }

    @Override
    public void resume() {
        // Calling show again replaces the model, renderer and controller with new instances, so
        // any state held by the old ones is dropped on resume.
        show();
    }
}
