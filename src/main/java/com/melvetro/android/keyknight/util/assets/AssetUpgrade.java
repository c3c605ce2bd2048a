/*
 * Holds the upgrade screen's background sprite and two sword regions copied from a caller-supplied
 * atlas. The atlas itself is not stored, so dispose reaches its textures only through the regions.
 */
package com.melvetro.android.keyknight.util.assets;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class AssetUpgrade {
    public final Sprite spriteMenuBG;
    public final TextureRegion fireSword, easySword;

    public AssetUpgrade(Texture atlasMenuTexture, TextureAtlas upgradeTextureAtlas) {
        spriteMenuBG = new Sprite(atlasMenuTexture);
        // Shows the top-left 1280x720 pixels of the supplied texture.
        this.spriteMenuBG.setRegion(0, 0, 1280, 720);

        fireSword = new TextureRegion(upgradeTextureAtlas.findRegion("fire_sword"));
        easySword = new TextureRegion(upgradeTextureAtlas.findRegion("easy_sword"));
    }

    /**
     * Releases the atlas page textures behind both swords and the caller's menu texture, but not
     * the atlas object.
     */
    public void dispose() {
        fireSword.getTexture().dispose();
        easySword.getTexture().dispose();
        spriteMenuBG.getTexture().dispose();
    }
}
