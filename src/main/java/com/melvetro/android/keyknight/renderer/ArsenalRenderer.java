/*
 * Renders the arsenal screen. The constructor routes input to the Arsenal, and render sets the
 * projection, opens and at once closes the batch, then lets the Arsenal draw itself.
 */
package com.melvetro.android.keyknight.renderer;

import com.badlogic.gdx.Gdx;
import com.melvetro.android.keyknight.model.Arsenal;

public class ArsenalRenderer extends AbstractRenderer {
    private Arsenal arsenal;

    public ArsenalRenderer(Arsenal arsenal) {
        this.arsenal = arsenal;
        // Replaces any earlier input processor, so input goes to whichever renderer was
        // constructed last.
        Gdx.input.setInputProcessor(arsenal);
    }

    public void render() {
        spriteBatch.setProjectionMatrix(cam.combined);
        spriteBatch.begin();
        spriteBatch.end();
        arsenal.draw();
    }

    public void dispose() {
        spriteBatch.dispose();
    }
}
