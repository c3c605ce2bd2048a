/*
 * Runs the disable-ads view from a DisableAds model, its renderer and a controller. The
 * constructor writes the level location into static Parameters and initializes Assets with a fresh
 * AssetManager keyed by TAG. show builds the three objects, and render draws and then updates on
 * every frame.
 */
package com.melvetro.android.keyknight.screen;

import com.badlogic.gdx.assets.AssetManager;
import com.melvetro.android.keyknight.Parameters;
import com.melvetro.android.keyknight.StartGame;
import com.melvetro.android.keyknight.controller.DisableAdsController;
import com.melvetro.android.keyknight.enums.LevelLocation;
import com.melvetro.android.keyknight.model.DisableAds;
import com.melvetro.android.keyknight.renderer.DisableAdsRenderer;
import com.melvetro.android.keyknight.util.Assets;

public class DisableAdsScreen extends AbstractScreen {
    public static final String TAG = DisableAdsScreen.class.getName();

    private DisableAdsRenderer      disableAdsRenderer;
    private DisableAdsController    disableAdsController;

    public DisableAdsScreen(StartGame game, LevelLocation levelLocation) {
        super(game);

        // This is a shared static, so the value stays in place after the screen is gone until
        // another constructor overwrites it.
        Parameters.levelLocation = levelLocation;

        Assets.instance.init(new AssetManager(), TAG);
    }

    @Override
    public void render(float delta) {
        super.render(delta);

        disableAdsRenderer.render();

        // Drawing happens before this update, so each frame shows the state left by the previous
        // update.
        disableAdsController.update(delta);
    }

    @Override
    public void show() {
        DisableAds disableAds = new DisableAds(game);

        disableAdsRenderer = new DisableAdsRenderer(disableAds);
        disableAdsController = new DisableAdsController(game, disableAds, disableAdsRenderer);
    }

    @Override
    public void resume() {
        show();
    }
}
