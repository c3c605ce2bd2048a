/*
 * Renders the screen for buying money. All input goes to the BuyMoney object, and each frame it
 * draws itself after an empty begin and end pass on this renderer's batch.
 */
package com.melvetro.android.keyknight.renderer;

import com.badlogic.gdx.Gdx;
import com.melvetro.android.keyknight.model.BuyMoney;

public class BuyMoneyRenderer extends AbstractRenderer {
    private BuyMoney buyMoney;

    public BuyMoneyRenderer(BuyMoney buyMoney) {
        this.buyMoney = buyMoney;
        // Setting the input processor replaces the previous one; only this screen receives touches
        // from now on.
        Gdx.input.setInputProcessor(buyMoney);
    }

    public void render() {
        spriteBatch.setProjectionMatrix(cam.combined);
        spriteBatch.begin();
        spriteBatch.end();
        buyMoney.draw();
    }

    public void dispose() {
        spriteBatch.dispose();
    }
}
