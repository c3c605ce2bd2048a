/*
 * Holds the graphics for the level-selection screen: a background sprite plus four regions from a
 * caller-supplied atlas, namely a level-number base, a lock and an off and on star. It also stores
 * the atlas key of each region as a string. The constructor copies each region by name, so every
 * key must exist in the atlas. dispose releases the atlas, then the region textures, then the
 * background texture.
 */
package com.melvetro.android.keyknight.util.assets;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class AssetChooseLevels {
    public final Sprite spriteChooseLevelsBG;

    public final TextureAtlas chooseLevelsTextureAtlas;
    public final TextureRegion baseLevelNum, lockLevel, starOffLevel, starOnLevel;
    /**
     * Each string equals the key passed to findRegion for the field of the same stem, and the two
     * must be kept equal.
     */
    public final String baseLevelNumStr, lockLevelStr, starOffLevelStr, starOnLevelStr;

    public AssetChooseLevels(Texture atlasMenuTexture, TextureAtlas chooseLevelsTextureAtlas) {
        this.chooseLevelsTextureAtlas = chooseLevelsTextureAtlas;
        baseLevelNum = new TextureRegion(chooseLevelsTextureAtlas.findRegion("base_level_num"));
        lockLevel = new TextureRegion(chooseLevelsTextureAtlas.findRegion("lock_level"));
        starOffLevel = new TextureRegion(chooseLevelsTextureAtlas.findRegion("star_off_level"));
        starOnLevel = new TextureRegion(chooseLevelsTextureAtlas.findRegion("star_on_level"));
        baseLevelNumStr = "base_level_num";
        lockLevelStr = "lock_level";
        starOffLevelStr = "star_off_level";
        starOnLevelStr = "star_on_level";

        // The background is limited to the top-left 1280x720 pixels of the supplied texture.
        spriteChooseLevelsBG = new Sprite(atlasMenuTexture);
        spriteChooseLevelsBG.setRegion(0, 0, 1280, 720);
    }

    /**
     * The region textures are atlas pages, so they are released here after the atlas itself; the
     * menu texture belongs to the caller.
     */
    public void dispose() {
        chooseLevelsTextureAtlas.dispose();
        baseLevelNum.getTexture().dispose();
        lockLevel.getTexture().dispose();
        starOffLevel.getTexture().dispose();
        starOnLevel.getTexture().dispose();
        spriteChooseLevelsBG.getTexture().dispose();
    }
}
