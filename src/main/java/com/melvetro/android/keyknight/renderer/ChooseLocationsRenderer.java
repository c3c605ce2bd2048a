/*
 * Renders the location selection map. The constructor replaces the base camera with one sized to
 * the map constants and gives input to ChooseLocations; each frame the screen is drawn and then
 * updated with the real frame delta.
 */
package com.melvetro.android.keyknight.renderer;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.melvetro.android.keyknight.model.ChooseLocations;
import com.melvetro.android.keyknight.util.Constants;

public class ChooseLocationsRenderer extends AbstractRenderer {
    private ChooseLocations chooseLocations;

    public ChooseLocationsRenderer(ChooseLocations chooseLocations) {
        // Overrides the camera made by the base constructor so that the view covers the whole map,
        // not the game-screen size.
        cam = new OrthographicCamera(Constants.MAP_WIDTH, Constants.MAP_HEIGHT);
        // Puts map origin at the lower-left of the view.
        cam.position.set(Constants.MAP_WIDTH / 2F, Constants.MAP_HEIGHT / 2F, 0);
        cam.update();
        this.chooseLocations = chooseLocations;
        spriteBatch = new SpriteBatch();
        Gdx.input.setInputProcessor(chooseLocations);
    }

    public void render() {
        spriteBatch.setProjectionMatrix(cam.combined);
        spriteBatch.begin();
        spriteBatch.end();
        chooseLocations.draw();
        // Updating after drawing means each frame shows the state from the previous act call.
        chooseLocations.act(Gdx.graphics.getDeltaTime());
    }

    public void dispose() {
        spriteBatch.dispose();
    }
}
