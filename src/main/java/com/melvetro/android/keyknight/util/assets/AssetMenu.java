/*
 * Wraps one background sprite showing the top-left 1280x720 pixels of a caller-supplied texture,
 * which dispose releases.
 */
package com.melvetro.android.keyknight.util.assets;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;

public class AssetMenu {
    public final Sprite spriteMenuBG;

    public AssetMenu(Texture atlasMenuTexture) {
        spriteMenuBG = new Sprite(atlasMenuTexture);
        this.spriteMenuBG.setRegion(0, 0, 1280, 720);
    }

    public void dispose() {
        spriteMenuBG.getTexture().dispose();
    }
}
