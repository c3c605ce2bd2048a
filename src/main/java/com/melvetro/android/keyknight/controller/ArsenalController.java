/*
 * Controller for the arsenal screen. The constructor binds its Arsenal stage and renderer and runs
 * init at once, which records navigation history and attaches click handlers. The home button goes
 * back through the screen history, and the upgrade and shop tables jump to those screens. Each
 * handler disposes this screen before switching.
 */
package com.melvetro.android.keyknight.controller;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.melvetro.android.keyknight.StartGame;
import com.melvetro.android.keyknight.model.Arsenal;
import com.melvetro.android.keyknight.renderer.ArsenalRenderer;
import com.melvetro.android.keyknight.screen.ArsenalScreen;
import com.melvetro.android.keyknight.util.Assets;

public class ArsenalController extends AbstractController {

    private static final String TAG = ArsenalScreen.TAG;

    /**
     * Typed copies of the base stage and renderer fields, so the listeners can reach
     * Arsenal-specific widgets.
     */
    private Arsenal stage;
    private ArsenalRenderer renderer;

    public ArsenalController(StartGame game, Arsenal stage, ArsenalRenderer renderer) {
        super(game, stage, renderer, TAG);
        this.stage = stage;
        this.renderer = renderer;

        init();
    }

    @Override
    public void init() {
        super.init();
        initListeners();
    }

    @Override
    public void update(float delta) {
        super.update(delta);
    }

    @Override
    public void dispose() {
        super.dispose();

        // The arsenal's own assets are released after the base class has released the shared ones.
        Assets.assetArsenal.dispose();
    }

    @Override
    protected void initListeners() {
        stage.homeButton.addListener(new ClickListener() {
            @Override
            public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
                // Fires on touch down rather than on a full click; returning true marks the touch
                // as handled.
                return backToScreen();
            }
        });

        stage.upgradeTable.addListener(new ClickListener() {
            @Override
            public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
                return goToUpgradeScreen();
            }
        });

        stage.shopTable.addListener(new ClickListener() {
            @Override
            public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
                return goToShopScreen();
            }
        });
    }
}
