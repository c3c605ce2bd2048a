/*
 * Renders the upgrade screen. The constructor hands input to the Upgrade object, and render calls
 * its draw after an empty pass of this renderer's batch.
 */
package com.melvetro.android.keyknight.renderer;

import com.badlogic.gdx.Gdx;
import com.melvetro.android.keyknight.model.Upgrade;

public class UpgradeRenderer extends AbstractRenderer {
    private Upgrade upgrade;

    public UpgradeRenderer(Upgrade upgrade) {
        this.upgrade = upgrade;
        // Touches go to this screen until a later renderer sets its own processor.
        Gdx.input.setInputProcessor(upgrade);
    }

    public void render() {
        spriteBatch.setProjectionMatrix(cam.combined);
        spriteBatch.begin();
        spriteBatch.end();
        upgrade.draw();
    }

    public void dispose() {
        spriteBatch.dispose();
    }
}
