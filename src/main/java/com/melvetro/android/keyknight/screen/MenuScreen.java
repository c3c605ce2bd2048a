/*
 * Runs the main menu from a Menu model, a renderer for it and a controller over both. The
 * constructor initializes Assets with a new AssetManager under TAG. show builds the three objects,
 * and each render call draws and then updates.
 */
package com.melvetro.android.keyknight.screen;

import com.badlogic.gdx.assets.AssetManager;
import com.melvetro.android.keyknight.StartGame;
import com.melvetro.android.keyknight.controller.MenuController;
import com.melvetro.android.keyknight.model.Menu;
import com.melvetro.android.keyknight.renderer.MenuRenderer;
import com.melvetro.android.keyknight.util.Assets;

public class MenuScreen extends AbstractScreen {
    public static final String TAG = MenuScreen.class.getName();

    private MenuRenderer     menuRenderer;
    private MenuController   menuController;

    public MenuScreen(StartGame game) {
        super(game);

        Assets.instance.init(new AssetManager(), TAG);
    }

    @Override
    public void render(float delta) {
        super.render(delta);

        // Relies on show having assigned menuRenderer and menuController beforehand.
        menuRenderer.render();

        menuController.update(delta);
    }

    @Override
    public void show() {
        Menu menu = new Menu(game);

        menuRenderer = new MenuRenderer(menu);
        menuController = new MenuController(game, menu, menuRenderer);
    }
}
