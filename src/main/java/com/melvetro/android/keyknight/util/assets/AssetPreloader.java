/*
 * Builds a loading-screen background and a frame animation from twelve atlas regions named
 * preloader1 to preloader12. The constructor copies each region, collects the copies in a list in
 * numeric order, copies that list into an array and hands the array to a libGDX Animation. dispose
 * empties the list, sets the animation reference to null and then releases the frames' textures
 * and the background texture. After dispose, preloaderAnimation is null, so callers must not read
 * it again.
 */
package com.melvetro.android.keyknight.util.assets;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import java.util.ArrayList;
import java.util.List;

/**
 * Loading-screen background plus a 12-frame animation cut from the preloader atlas.
 */
public class AssetPreloader {
    /**
     * The background shows the top-left 1280x720 pixels of the supplied texture.
     */
    public final Sprite spritePreloaderBG;
    private final TextureRegion preloader1, preloader2, preloader3, preloader4,
            preloader5, preloader6, preloader7, preloader8,
            preloader9, preloader10, preloader11, preloader12;

    /**
     * The list exists only to build the frame array, and its order sets the playback order.
     */
    private List<TextureRegion> preloaderTextureRegionList;

    /**
     * Public and non-final because dispose sets it to null.
     */
    public Animation<TextureRegion> preloaderAnimation;

    public AssetPreloader(Texture atlasMenuTexture, TextureAtlas preloaderAtlas) {
        spritePreloaderBG = new Sprite(atlasMenuTexture);
        spritePreloaderBG.setRegion(0, 0, 1280, 720);

        // preloader1 to preloader12 must all exist in preloaderAtlas; a missing one makes findRegion
        // return null and this fails.
        preloader1 = new TextureRegion(preloaderAtlas.findRegion("preloader1"));
        preloader2 = new TextureRegion(preloaderAtlas.findRegion("preloader2"));
        preloader3 = new TextureRegion(preloaderAtlas.findRegion("preloader3"));
        preloader4 = new TextureRegion(preloaderAtlas.findRegion("preloader4"));
        preloader5 = new TextureRegion(preloaderAtlas.findRegion("preloader5"));
        preloader6 = new TextureRegion(preloaderAtlas.findRegion("preloader6"));
        preloader7 = new TextureRegion(preloaderAtlas.findRegion("preloader7"));
        preloader8 = new TextureRegion(preloaderAtlas.findRegion("preloader8"));
        preloader9 = new TextureRegion(preloaderAtlas.findRegion("preloader9"));
        preloader10 = new TextureRegion(preloaderAtlas.findRegion("preloader10"));
        preloader11 = new TextureRegion(preloaderAtlas.findRegion("preloader11"));
        preloader12 = new TextureRegion(preloaderAtlas.findRegion("preloader12"));

        preloaderTextureRegionList = new ArrayList<>();

        preloaderTextureRegionList.add(preloader1);
        preloaderTextureRegionList.add(preloader2);
        preloaderTextureRegionList.add(preloader3);
        preloaderTextureRegionList.add(preloader4);
        preloaderTextureRegionList.add(preloader5);
        preloaderTextureRegionList.add(preloader6);
        preloaderTextureRegionList.add(preloader7);
        preloaderTextureRegionList.add(preloader8);
        preloaderTextureRegionList.add(preloader9);
        preloaderTextureRegionList.add(preloader10);
        preloaderTextureRegionList.add(preloader11);
        preloaderTextureRegionList.add(preloader12);

        // The copy keeps the list order, so buf[0] is preloader1 and buf[11] is preloader12.
        TextureRegion[] buf = new TextureRegion[preloaderTextureRegionList.size()];
        for (int i = 0; i < buf.length; i++) {
            buf[i] = preloaderTextureRegionList.get(i);
        }
        // Each frame lasts 0.06 s, so one pass through all 12 frames takes 0.72 s; at a state time
        // of 0.13 s the frame index is 0.13 / 0.06 = 2.16, rounded down to 2, which shows
        // preloader3.
        preloaderAnimation = new Animation<TextureRegion>(0.06F, buf);
    }

    public void dispose() {
        // Emptying the list leaves the animation's frame array untouched; only setting the field
        // to null cuts off access through this object.
        preloaderTextureRegionList.clear();
        preloaderAnimation = null;
        // Every frame came from preloaderAtlas, so these calls dispose that caller-supplied atlas's own
        // textures.
        preloader1.getTexture().dispose();
        preloader2.getTexture().dispose();
        preloader3.getTexture().dispose();
        preloader4.getTexture().dispose();
        preloader5.getTexture().dispose();
        preloader6.getTexture().dispose();
        preloader7.getTexture().dispose();
        preloader8.getTexture().dispose();
        preloader9.getTexture().dispose();
        preloader10.getTexture().dispose();
        preloader11.getTexture().dispose();
        preloader12.getTexture().dispose();
        // This is the caller's menu texture, which is released here as well.
        spritePreloaderBG.getTexture().dispose();
    }
}
