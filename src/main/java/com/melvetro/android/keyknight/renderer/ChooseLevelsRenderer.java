/*
 * Renders the level selection map. It swaps the base camera for one sized to the map constants,
 * sends input to ChooseLevels, and each frame draws the screen and then advances it by the real
 * frame delta.
 */
package com.melvetro.android.keyknight.renderer;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.melvetro.android.keyknight.model.ChooseLevels;
import com.melvetro.android.keyknight.util.Constants;

public class ChooseLevelsRenderer extends AbstractRenderer {
    private ChooseLevels chooseLevels;

    public ChooseLevelsRenderer(ChooseLevels chooseLevels) {
        // The base constructor has already built a camera sized to the game screens; this one uses
        // the map width and height in its place.
        cam = new OrthographicCamera(Constants.MAP_WIDTH, Constants.MAP_HEIGHT);
        // Centring on half the map size puts map (0,0) at the lower-left of the view.
        cam.position.set(Constants.MAP_WIDTH / 2F, Constants.MAP_HEIGHT / 2F, 0);
        cam.update();
        this.chooseLevels = chooseLevels;
        spriteBatch = new SpriteBatch();
        Gdx.input.setInputProcessor(chooseLevels);
    }

    public void render() {
        spriteBatch.setProjectionMatrix(cam.combined);
        spriteBatch.begin();
        spriteBatch.end();
        chooseLevels.draw();
        // act runs after draw, so changes it makes appear on the next frame. It uses the real
        // frame time, not the fixed step.
        chooseLevels.act(Gdx.graphics.getDeltaTime());
    }

    public void dispose() {
        spriteBatch.dispose();
    }
}
