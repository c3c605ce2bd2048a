/*
 * Renders the shop screen. Input is routed to the Shop, and each frame it draws itself once the
 * renderer's batch has been opened and closed.
 */
package com.melvetro.android.keyknight.renderer;

import com.badlogic.gdx.Gdx;
import com.melvetro.android.keyknight.model.Shop;

public class ShopRenderer extends AbstractRenderer {
    private Shop shop;

    public ShopRenderer(Shop shop) {
        this.shop = shop;
        // Replaces whatever input processor was active before.
        Gdx.input.setInputProcessor(shop);
    }

    public void render() {
        spriteBatch.setProjectionMatrix(cam.combined);
        spriteBatch.begin();
        spriteBatch.end();
        shop.draw();
    }

    public void dispose() {
        spriteBatch.dispose();
    }
}
