/*
 * Renders the language choice screen. The constructor hands input to the ChooseLanguage object,
 * and render sets the batch projection, runs a begin and end that draw nothing, then calls its
 * draw.
 */
package com.melvetro.android.keyknight.renderer;

import com.badlogic.gdx.Gdx;
import com.melvetro.android.keyknight.model.ChooseLanguage;

public class ChooseLanguageRenderer extends AbstractRenderer {
    private ChooseLanguage chooseLanguage;

    public ChooseLanguageRenderer(ChooseLanguage chooseLanguage) {
        this.chooseLanguage = chooseLanguage;
        // Input goes only to this screen until another renderer sets its own processor.
        Gdx.input.setInputProcessor(chooseLanguage);
    }

    public void render() {
        spriteBatch.setProjectionMatrix(cam.combined);
        spriteBatch.begin();
        spriteBatch.end();
        // The screen draws itself with its own resources after this renderer's batch is already
        // closed.
        chooseLanguage.draw();
    }

    public void dispose() {
        spriteBatch.dispose();
    }
}
