/*
 * Runs the buy-money view from a BuyMoney model, a renderer given that model, and a controller
 * given both. The constructor records the level location in static Parameters and initializes
 * Assets with a fresh AssetManager keyed by TAG. show wires the objects together, and every frame
 * draws before it updates.
 */
package com.melvetro.android.keyknight.screen;

import com.badlogic.gdx.assets.AssetManager;
import com.melvetro.android.keyknight.Parameters;
import com.melvetro.android.keyknight.StartGame;
import com.melvetro.android.keyknight.controller.BuyMoneyController;
import com.melvetro.android.keyknight.enums.LevelLocation;
import com.melvetro.android.keyknight.model.BuyMoney;
import com.melvetro.android.keyknight.renderer.BuyMoneyRenderer;
import com.melvetro.android.keyknight.util.Assets;

public class BuyMoneyScreen extends AbstractScreen {
    public static final String TAG = BuyMoneyScreen.class.getName();

    private BuyMoneyRenderer    buyMoneyRenderer;
    private BuyMoneyController  buyMoneyController;

    public BuyMoneyScreen(StartGame game, LevelLocation levelLocation) {
        super(game);

        // The value is static, so the most recent screen constructor that assigns it decides what
        // Parameters.levelLocation holds.
        Parameters.levelLocation = levelLocation;

        Assets.instance.init(new AssetManager(), TAG);
    }

    @Override
    public void render(float delta) {
        super.render(delta);

        buyMoneyRenderer.render();

        buyMoneyController.update(delta);
    }

    @Override
    public void show() {
        BuyMoney buyMoney = new BuyMoney(game);

        buyMoneyRenderer = new BuyMoneyRenderer(buyMoney);
        // The renderer is created first because the controller receives it as a constructor
        // argument.
        buyMoneyController = new BuyMoneyController(game, buyMoney, buyMoneyRenderer);
    }

    @Override
    public void resume() {
        show();
    }
}
