/*
 * Holds a single background sprite, cut to the top-left 1280x720 pixels of a caller-supplied
 * texture, and disposes that texture on dispose.
 */
package com.melvetro.android.keyknight.util.assets;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;

public class AssetChooseLanguage {
    public final Sprite spriteMenuBG;

    public AssetChooseLanguage(Texture atlasMenuTexture) {
        spriteMenuBG = new Sprite(atlasMenuTexture);
        this.spriteMenuBG.setRegion(0, 0, 1280, 720);
    }

    public void dispose() {
        spriteMenuBG.getTexture().dispose();
    }
}
