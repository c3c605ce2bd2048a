/*
 * Bundles the arsenal screen's graphics: a menu background sprite and six weapon icons, an off and
 * an on image for each of three weapons, copied from a caller-supplied atlas. It also keeps the
 * atlas key strings for those icons. The constructor looks up every region by name, and dispose
 * releases the atlas, the icon textures and the background texture. Call dispose once, after
 * nothing draws from these objects any more.
 */
package com.melvetro.android.keyknight.util.assets;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class AssetArsenal {
    public final Sprite spriteMenuBG;

    public final TextureAtlas arsenalTextureAtlas;
    /**
     * Each region is a copy of the atlas region, so it shares the atlas page texture instead of
     * owning a separate one.
     */
    public final TextureRegion swordOff, swordOn, arbaletOff, arbaletOn, magicOff, magicOn;
    public final String swordOffStr, swordOnStr, arbaletOffStr, arbaletOnStr, magicOffStr, magicOnStr;

    public AssetArsenal(Texture atlasMenuTexture, TextureAtlas atlasArmy) {
        swordOff = new TextureRegion(atlasArmy.findRegion("sward_off"));
        swordOn = new TextureRegion(atlasArmy.findRegion("sward_on"));
        arbaletOff = new TextureRegion(atlasArmy.findRegion("arbalet_off"));
        arbaletOn = new TextureRegion(atlasArmy.findRegion("arbalet_on"));
        magicOff = new TextureRegion(atlasArmy.findRegion("magic_off"));
        magicOn = new TextureRegion(atlasArmy.findRegion("magic_on"));

        arsenalTextureAtlas = atlasArmy;

        // These strings repeat the keys used in the lookups above; both places must change
        // together or the strings name different regions than the fields hold.
        swordOffStr = "sward_off";
        swordOnStr = "sward_on";
        arbaletOffStr = "arbalet_off";
        arbaletOnStr = "arbalet_on";
        magicOffStr = "magic_off";
        magicOnStr = "magic_on";

        // The sprite starts out covering the whole texture, and its region is then narrowed to the
        // top-left 1280x720 pixels.
        spriteMenuBG = new Sprite(atlasMenuTexture);
        this.spriteMenuBG.setRegion(0, 0, 1280, 720);
    }

    /**
     * The atlas is released first, then each region's backing texture, which is an atlas page, and
     * finally the caller-supplied menu texture.
     */
    public void dispose() {
        arsenalTextureAtlas.dispose();
        swordOff.getTexture().dispose();
        swordOn.getTexture().dispose();
        arbaletOff.getTexture().dispose();
        arbaletOn.getTexture().dispose();
        magicOff.getTexture().dispose();
        magicOn.getTexture().dispose();

        spriteMenuBG.getTexture().dispose();
    }
}
