/*
 * Runs the settings view from a Settings model, a renderer for it and a controller holding both.
 * The constructor initializes Assets with a new AssetManager under TAG. show wires the objects
 * together, and every frame draws first and then updates with the elapsed time.
 */
package com.melvetro.android.keyknight.screen;

import com.badlogic.gdx.assets.AssetManager;
import com.melvetro.android.keyknight.StartGame;
import com.melvetro.android.keyknight.controller.SettingsController;
import com.melvetro.android.keyknight.model.Settings;
import com.melvetro.android.keyknight.renderer.SettingsRenderer;
import com.melvetro.android.keyknight.util.Assets;

public class SettingsScreen extends AbstractScreen {
    public static final String TAG = SettingsScreen.class.getName();

    private SettingsRenderer    settingsRenderer;
    private SettingsController  settingsController;

    public SettingsScreen(StartGame game) {
        super(game);

        Assets.instance.init(new AssetManager(), TAG);
    }

    @Override
    public void render(float delta) {
        super.render(delta);

        settingsRenderer.render();

        settingsController.update(delta);
    }

    @Override
    public void show() {
        Settings settings = new Settings(game);

        settingsRenderer = new SettingsRenderer(settings);
        // The controller receives the same model instance the renderer draws, so both work on
        // shared state.
        settingsController = new SettingsController(game, settings, settingsRenderer);
    }

    @Override
    public void resume() {
        // Resuming discards the current model and starts from a freshly built Settings.
        show();
    }
}
