/*
 * Holds the shop screen's graphics: a background sprite and four regions copied from a
 * caller-supplied atlas, namely a wood background, an off and an on tab and a shadow. Three of the
 * atlas keys are kept as strings. dispose releases the atlas, the region textures and the
 * background texture.
 */
package com.melvetro.android.keyknight.util.assets;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class AssetShop {
    public final Sprite spriteMenuBG;

    public final TextureAtlas shopTextureAtlas;
    public final TextureRegion bgWood, zakladkaOff, zakladkaOn, shadowThings;
    public final String bgWoodStr, zakladkaOffStr, zakladkaOnStr;

    public AssetShop(Texture atlasMenuTexture, TextureAtlas shopTextureAtlas) {
        this.shopTextureAtlas = shopTextureAtlas;
        // The strings are assigned before the lookups because the lookups use them; shadow_things
        // has no string field.
        bgWoodStr = "bg_wood";
        zakladkaOffStr = "zakladka_off";
        zakladkaOnStr = "zakladka_on";
        bgWood = new TextureRegion(shopTextureAtlas.findRegion(bgWoodStr));
        zakladkaOff = new TextureRegion(shopTextureAtlas.findRegion(zakladkaOffStr));
        zakladkaOn = new TextureRegion(shopTextureAtlas.findRegion(zakladkaOnStr));
        this.shadowThings = new TextureRegion(shopTextureAtlas.findRegion("shadow_things"));

        // Narrowed to the top-left 1280x720 pixels of the supplied texture.
        spriteMenuBG = new Sprite(atlasMenuTexture);
        spriteMenuBG.setRegion(0, 0, 1280, 720);
    }

    /**
     * The atlas goes first, then the region textures it supplied, then the caller's menu texture.
     */
    public void dispose() {
        shopTextureAtlas.dispose();
        bgWood.getTexture().dispose();
        zakladkaOff.getTexture().dispose();
        zakladkaOn.getTexture().dispose();
        shadowThings.getTexture().dispose();
        spriteMenuBG.getTexture().dispose();
    }
}
