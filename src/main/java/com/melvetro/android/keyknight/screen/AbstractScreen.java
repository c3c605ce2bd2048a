/*
 * Gives each screen the game object and a render that only clears the frame, which subclasses
 * extend.
 */
package com.melvetro.android.keyknight.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.graphics.GL20;
import com.melvetro.android.keyknight.StartGame;

/**
 * Base of every screen. ScreenAdapter gives the other Screen methods empty bodies, so hide() and
 * pause() release nothing: the controllers dispose their own stages and assets.
 */
public abstract class AbstractScreen extends ScreenAdapter {

    /**
     * Kept for subclasses; this class only stores it.
     */
    protected StartGame game;

    public AbstractScreen(StartGame game) {
        this.game = game;
    }

    /**
     * Clears the frame to black. The renderers draw their stages over it, some with half-transparent
     * backgrounds that would otherwise pile up frame after frame.
     */
    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
    }
}
