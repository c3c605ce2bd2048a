/*
 * Runs the shop view from a Shop model, its renderer and a controller. The constructor stores the
 * level location in static Parameters and initializes Assets with a fresh AssetManager keyed by
 * TAG. show creates the objects, and each render call draws before updating.
 */
package com.melvetro.android.keyknight.screen;

import com.badlogic.gdx.assets.AssetManager;
import com.melvetro.android.keyknight.Parameters;
import com.melvetro.android.keyknight.StartGame;
import com.melvetro.android.keyknight.controller.ShopController;
import com.melvetro.android.keyknight.enums.LevelLocation;
import com.melvetro.android.keyknight.model.Shop;
import com.melvetro.android.keyknight.renderer.ShopRenderer;
import com.melvetro.android.keyknight.util.Assets;

public class ShopScreen extends AbstractScreen {
    public static final String TAG = ShopScreen.class.getName();

    private ShopRenderer    shopRenderer;
    private ShopController  shopController;

    public ShopScreen(StartGame game, LevelLocation levelLocation) {
        super(game);

        // The location is not kept on the screen. The Shop built in show gets only the game
        // object, while the location stays in Parameters.
        Parameters.levelLocation = levelLocation;

        Assets.instance.init(new AssetManager(), TAG);
    }

    @Override
    public void render(float delta) {
        super.render(delta);

        shopRenderer.render();

        // The update follows drawing, so its effects appear on the next frame.
        shopController.update(delta);
    }

    @Override
    public void show() {
        Shop shop = new Shop(game);

        shopRenderer = new ShopRenderer(shop);
        shopController = new ShopController(game, shop, shopRenderer);
    }

    @Override
    public void resume() {
        show();
    }
}
