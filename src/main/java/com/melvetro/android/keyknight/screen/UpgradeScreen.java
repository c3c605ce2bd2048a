/*
 * Runs the upgrade view as an Upgrade model, a renderer that draws it and a controller given both.
 * The constructor records the level location in static Parameters and initializes Assets with a
 * new AssetManager under this class's TAG. show must run before render, which draws the frame and
 * then updates the controller by delta.
 */
package com.melvetro.android.keyknight.screen;

import com.badlogic.gdx.assets.AssetManager;
import com.melvetro.android.keyknight.Parameters;
import com.melvetro.android.keyknight.StartGame;
import com.melvetro.android.keyknight.controller.UpgradeController;
import com.melvetro.android.keyknight.enums.LevelLocation;
import com.melvetro.android.keyknight.model.Upgrade;
import com.melvetro.android.keyknight.renderer.UpgradeRenderer;
import com.melvetro.android.keyknight.util.Assets;

public class UpgradeScreen extends AbstractScreen {
    public static final String TAG = UpgradeScreen.class.getName();

    private UpgradeRenderer     upgradeRenderer;
    private UpgradeController   upgradeController;

    public UpgradeScreen(StartGame game, LevelLocation levelLocation) {
        super(game);

        // The static value is overwritten by every screen constructor that sets it, so the latest
        // one wins.
        Parameters.levelLocation = levelLocation;

        Assets.instance.init(new AssetManager(), TAG);
    }

    @Override
    public void render(float delta) {
        super.render(delta);

        upgradeRenderer.render();

        upgradeController.update(delta);
    }

    @Override
    public void show() {
        Upgrade upgrade = new Upgrade(game);

        upgradeRenderer = new UpgradeRenderer(upgrade);
        upgradeController = new UpgradeController(game, upgrade, upgradeRenderer);
    }

    @Override
    public void resume() {
        // Calling show on resume replaces the model, renderer and controller, so unsaved state in
        // the old Upgrade is lost.
        show();
    }
}
