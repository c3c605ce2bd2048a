/*
 * Holds the graphics for the money-buying screen: a background sprite, a wooden base and three
 * tiers each of gold and star icons, all copied from a caller-supplied atlas. Only the base's
 * atlas key is kept as a string. The constructor resolves every region by name, and a key missing
 * from the atlas makes the copy fail with a null region. dispose releases the atlas, the region
 * textures and the background texture together.
 */
package com.melvetro.android.keyknight.util.assets;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class AssetBuyMoney {
    public final Sprite spriteByMoneyBG;

    public final TextureAtlas buyMoneyTextureAtlas;
    /**
     * Every region shares its texture with the atlas, so these regions become unusable once the
     * atlas is disposed.
     */
    public final TextureRegion baseWoodMoney, iconGold1, iconGold2, iconGold3, iconStars1, iconStars2, iconStars3;
    public final String baseWoodMoneyStr;

    public AssetBuyMoney(Texture atlasMenuTexture, TextureAtlas buyMoneyTextureAtlas) {
        this.buyMoneyTextureAtlas = buyMoneyTextureAtlas;
        baseWoodMoney = new TextureRegion(buyMoneyTextureAtlas.findRegion("base_wood_money"));
        iconGold1 = new TextureRegion(buyMoneyTextureAtlas.findRegion("icon_gold1"));
        iconGold2 = new TextureRegion(buyMoneyTextureAtlas.findRegion("icon_gold2"));
        iconGold3 = new TextureRegion(buyMoneyTextureAtlas.findRegion("icon_gold3"));
        iconStars1 = new TextureRegion(buyMoneyTextureAtlas.findRegion("icon_stars1"));
        iconStars2 = new TextureRegion(buyMoneyTextureAtlas.findRegion("icon_stars2"));
        iconStars3 = new TextureRegion(buyMoneyTextureAtlas.findRegion("icon_stars3"));
        baseWoodMoneyStr = "base_wood_money";

        // The background shows only the top-left 1280x720 pixels of the supplied texture.
        spriteByMoneyBG = new Sprite(atlasMenuTexture);
        spriteByMoneyBG.setRegion(0, 0, 1280, 720);
    }

    /**
     * Disposing the menu texture here also affects any other object that was given the same
     * texture.
     */
    public void dispose() {
        buyMoneyTextureAtlas.dispose();
        baseWoodMoney.getTexture().dispose();
        iconGold1.getTexture().dispose();
        iconGold2.getTexture().dispose();
        iconGold3.getTexture().dispose();
        iconStars1.getTexture().dispose();
        iconStars2.getTexture().dispose();
        iconStars3.getTexture().dispose();
        spriteByMoneyBG.getTexture().dispose();
    }
}
