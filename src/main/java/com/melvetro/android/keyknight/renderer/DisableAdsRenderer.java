/*
 * Renders the screen for turning off ads. Input is handed to the DisableAds object, and each frame
 * its draw is called after an empty pass of this renderer's batch.
 */
package com.melvetro.android.keyknight.renderer;

import com.badlogic.gdx.Gdx;
import com.melvetro.android.keyknight.model.DisableAds;

public class DisableAdsRenderer extends AbstractRenderer {
    private DisableAds disableAds;

    public DisableAdsRenderer(DisableAds disableAds) {
        this.disableAds = disableAds;
        // Later renderers that set their own processor take input away from this screen.
        Gdx.input.setInputProcessor(disableAds);
    }

    public void render() {
        spriteBatch.setProjectionMatrix(cam.combined);
        spriteBatch.begin();
        spriteBatch.end();
        disableAds.draw();
    }

    public void dispose() {
        spriteBatch.dispose();
    }
}
