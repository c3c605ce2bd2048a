package com.melvetro.android.keyknight.util.assets;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;

/**
 * Settings screen background only.
 */
public class AssetSettings {
    public final Sprite spriteMenuBG;

    public AssetSettings(Texture atlasMenuTexture) {
        spriteMenuBG = new Sprite(atlasMenuTexture);
        this.spriteMenuBG.setRegion(0, 0, 1280, 720);
    }

    /**
     * Disposes the menu texture that was passed in.
     */
    public void dispose() {
        spriteMenuBG.getTexture().dispose();
    }
}
