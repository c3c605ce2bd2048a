/*
 * Renders the main menu. Input goes to the Menu object, and each frame it draws itself after the
 * renderer's batch is opened and closed with nothing drawn.
 */
package com.melvetro.android.keyknight.renderer;

import com.badlogic.gdx.Gdx;
import com.melvetro.android.keyknight.model.Menu;

public class MenuRenderer extends AbstractRenderer {
    private Menu menu;

    public MenuRenderer(Menu menu) {
        this.menu = menu;
        // Replaces the previous input processor.
        Gdx.input.setInputProcessor(menu);
    }

    public void render() {
        spriteBatch.setProjectionMatrix(cam.combined);
        spriteBatch.begin();
        spriteBatch.end();
        menu.draw();
    }

    public void dispose() {
        spriteBatch.dispose();
    }
}
