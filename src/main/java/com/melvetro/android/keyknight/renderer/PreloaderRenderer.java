/*
 * Renders the preloader screen. Input goes to the Preloader. Each frame it acts, draws and
 * advances its animation, all while this renderer's batch is open.
 */
package com.melvetro.android.keyknight.renderer;

import com.badlogic.gdx.Gdx;
import com.melvetro.android.keyknight.model.Preloader;

public class PreloaderRenderer extends AbstractRenderer {
    private Preloader preloader;

    public PreloaderRenderer(Preloader preloader) {
        this.preloader = preloader;
        Gdx.input.setInputProcessor(preloader);
    }

    public void render() {
        spriteBatch.setProjectionMatrix(cam.combined);
        spriteBatch.begin();
        preloader.act();
        preloader.draw();
        // Advances by twice the fixed step, 2 × 0.006 = 0.012 per frame, whatever the real frame
        // time is.
        preloader.update(2 * CHANGE_FRAME_DURATION);
        spriteBatch.end();
    }

    public void dispose() {
        spriteBatch.dispose();
    }
}
