/*
 * Renders the settings screen. The Settings object receives input and draws itself each frame,
 * after an empty begin and end pass of the batch.
 */
package com.melvetro.android.keyknight.renderer;

import com.badlogic.gdx.Gdx;
import com.melvetro.android.keyknight.model.Settings;

public class SettingsRenderer extends AbstractRenderer {
    private Settings settings;

    public SettingsRenderer(Settings settings) {
        this.settings = settings;
        // Input now goes only to the settings screen, until another renderer replaces the
        // processor.
        Gdx.input.setInputProcessor(settings);
    }

    public void render() {
        spriteBatch.setProjectionMatrix(cam.combined);
        spriteBatch.begin();
        spriteBatch.end();
        settings.draw();
    }

    public void dispose() {
        spriteBatch.dispose();
    }
}
