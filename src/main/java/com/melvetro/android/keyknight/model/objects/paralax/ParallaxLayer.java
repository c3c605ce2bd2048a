/*
 * Holds one background layer's texture region, its position and a ratio for each axis. moveX and
 * moveY scale an amount by the matching ratio and add it to the position, and layerNumber picks
 * the layer's scroll factor and size slot in ParallaxBackground.
 */
package com.melvetro.android.keyknight.model.objects.paralax;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class ParallaxLayer {
    public TextureRegion region;
    //RATIO: the speed in relation with the moved amount
    public float ratioX = 0.0f, ratioY = 0.0f, positionX, positionY;
    public int layerNumber;

    public ParallaxLayer(TextureRegion region, int layerNumber, float ratioX, float ratioY) {
         this.layerNumber = layerNumber;
         this.region = region;
         this.ratioX = ratioX;
         this.ratioY = ratioY;
    }

    public void moveX(float amount) {
        // With ratioX 0.5 and an amount of 0.016, positionX grows by 0.008.
        positionX += amount * ratioX;
    }

    public void moveY(float amount) {
        positionY += amount * ratioY;
    }
}
