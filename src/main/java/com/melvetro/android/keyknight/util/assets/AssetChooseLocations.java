/*
 * Holds the graphics for the location-selection screen: a background sprite and six regions copied
 * from a caller-supplied atlas. Four of those regions also have their atlas keys stored as
 * strings; forest and zamok have none. The constructor resolves each key with findRegion, and a
 * missing key makes the copy fail. dispose releases the atlas, every region's texture and the
 * background texture.
 */
package com.melvetro.android.keyknight.util.assets;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class AssetChooseLocations {
    public final Sprite spriteChooseLocationsBG;

    public final TextureAtlas chooseLocationsTextureAtlas;
    /**
     * All six regions are copies that share the atlas page textures.
     */
    public final TextureRegion baseLocation, forest, iconStar, paperClear, paperOff, zamok;
    public final String baseLocationStr, iconStarStr, paperClearStr, paperOffStr;

    public AssetChooseLocations(Texture atlasMenuTexture, TextureAtlas chooseLocationsTextureAtlas) {
        this.chooseLocationsTextureAtlas = chooseLocationsTextureAtlas;
        baseLocation = new TextureRegion(chooseLocationsTextureAtlas.findRegion("base_location"));
        forest = new TextureRegion(chooseLocationsTextureAtlas.findRegion("forest"));
        iconStar = new TextureRegion(chooseLocationsTextureAtlas.findRegion("icon_star"));
        paperClear = new TextureRegion(chooseLocationsTextureAtlas.findRegion("paper_clear"));
        paperOff = new TextureRegion(chooseLocationsTextureAtlas.findRegion("paper_off"));
        zamok = new TextureRegion(chooseLocationsTextureAtlas.findRegion("zamok"));
        // The strings repeat the literal keys above, so renaming a region in the atlas means
        // editing both places.
        baseLocationStr = "base_location";
        iconStarStr = "icon_star";
        paperClearStr = "paper_clear";
        paperOffStr = "paper_off";

        // The sprite is narrowed to the top-left 1280x720 pixels of the supplied texture.
        spriteChooseLocationsBG = new Sprite(atlasMenuTexture);
        spriteChooseLocationsBG.setRegion(0, 0, 1280, 720);
    }

    /**
     * Order: the atlas, then each region's page texture, then the caller's menu texture, which
     * other holders of it also lose.
     */
    public void dispose() {
        chooseLocationsTextureAtlas.dispose();
        baseLocation.getTexture().dispose();
        forest.getTexture().dispose();
        iconStar.getTexture().dispose();
        paperClear.getTexture().dispose();
        paperOff.getTexture().dispose();
        zamok.getTexture().dispose();
        spriteChooseLocationsBG.getTexture().dispose();
    }

}
