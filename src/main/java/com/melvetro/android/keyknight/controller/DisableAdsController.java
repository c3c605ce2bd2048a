/*
 * Handles the stage that confirms turning off ads. Cancel returns through backToScreen. Accept
 * first calls disableAds on the billing resolver held in Parameters, then returns the same way.
 * Disposal releases the base controller and then this screen's asset group.
 */
package com.melvetro.android.keyknight.controller;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.melvetro.android.keyknight.Parameters;
import com.melvetro.android.keyknight.StartGame;
import com.melvetro.android.keyknight.model.DisableAds;
import com.melvetro.android.keyknight.renderer.DisableAdsRenderer;
import com.melvetro.android.keyknight.screen.DisableAdsScreen;
import com.melvetro.android.keyknight.util.Assets;

public class DisableAdsController extends AbstractController {

    private static final String TAG = DisableAdsScreen.TAG;
    private DisableAds stage;
    private DisableAdsRenderer renderer;
    
    public DisableAdsController(StartGame game, DisableAds stage, DisableAdsRenderer renderer) {
        super(game, stage, renderer, TAG);
        this.stage = stage;
        this.renderer = renderer;
        
        // init runs after stage is assigned, since initListeners reads its buttons.
        init();
    }
    
    @Override
    public void init() {
        super.init();
        initListeners();
    }

    @Override
    public void update(float deltaTime) {
        super.update(deltaTime);
    }
    
    @Override
    public void dispose() {
        super.dispose();
        Assets.assetsDisableAds.dispose();
    }
    
    @Override
    protected void initListeners() {
        stage.cancelButton.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return backToScreen();
            }
        });
        stage.acceptButton.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // disableAds is invoked before navigation on every accept touch, and the
                // listener's result is whatever backToScreen returns.
                Parameters.bilingResolver.disableAds();
                return backToScreen();
            }
        });
    }
}
