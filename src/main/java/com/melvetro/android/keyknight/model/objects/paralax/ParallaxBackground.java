/*
 * Draws a multi-layer scrolling background as a scene2d actor. The constructor records the region
 * size of each layer by its layer number, 1 to 5. Each draw call moves every layer left by the
 * hero's current speed divided by a factor for that layer, then tiles the layer's region across
 * the level. act also shifts each layer through ParallaxLayer.moveX, so a layer's positionX is
 * changed both there and in draw. draw reads GamePlayCurrentObjects.hero and
 * levelLenghtProportionOneTexture, so both must be set before the first frame is drawn.
 */
package com.melvetro.android.keyknight.model.objects.paralax;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.melvetro.android.keyknight.model.gameplay.GamePlayCurrentObjects;

public class ParallaxBackground extends Image {
    private ParallaxLayer[] layers;
    /**
     * alpha is written into the batch colour on every draw; the default of 1 draws the layers
     * fully opaque.
     */
    public float backgroundAndKeyboardHeight, backgroundHeight, alpha = 1;
    /**
     * Region sizes in pixels for layers 1 to 5. A size stays 0 when no layer has that number, and
     * when two layers share a number the later one in the array wins.
     */
    public float lastWidth, lastHeight, darkWidth, darkHeight,
            lightWidth, lightHeight, additionalWidth, additionalHeight,
            roadWidth, roadHeight;

    public ParallaxBackground(ParallaxLayer[] layers, float backgroundAndKeyboardHeight, float backgroundHeight) {
        this.layers = layers;
        this.backgroundAndKeyboardHeight = backgroundAndKeyboardHeight;
        this.backgroundHeight = backgroundHeight;
        // Layers whose number is outside 1 to 5 are still drawn, but they set none of these sizes.
        for (ParallaxLayer layer : this.layers)
            if (layer.layerNumber == 1) {
                lastWidth = layer.region.getRegionWidth();
                lastHeight = layer.region.getRegionHeight();
            } else if (layer.layerNumber == 2) {
                darkWidth = layer.region.getRegionWidth();
                darkHeight = layer.region.getRegionHeight();
            } else if (layer.layerNumber == 3) {
                lightWidth = layer.region.getRegionWidth();
                lightHeight = layer.region.getRegionHeight();
            } else if (layer.layerNumber == 4) {
                additionalWidth = layer.region.getRegionWidth();
                additionalHeight = layer.region.getRegionHeight();
            } else if (layer.layerNumber == 5) {
                roadWidth = layer.region.getRegionWidth();
                roadHeight = layer.region.getRegionHeight();
            }
    }

    @Override
    public void act(float delta) {
        // The frame delta is the amount, so each layer drifts by delta times its ratioX on top of
        // the speed-based scroll in draw; with a ratioX of 0 act moves nothing.
        moveX(delta);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // Keeps the batch's current RGB tint and replaces only its alpha. The colour stays set on
        // the batch after this method returns.
        batch.setColor(batch.getColor().r, batch.getColor().g, batch.getColor().b, alpha);
        for (ParallaxLayer layer : layers) {
            // Lower numbers scroll slower. At currentSpeed 12, layer 1 moves 3, layer 2 moves 4,
            // layer 3 moves 6, layer 4 about 8.57 and layer 5 the full 12 per drawn frame. The
            // step is applied per draw call and not scaled by delta. Layers with other numbers do
            // not scroll here.
            if (layer.layerNumber == 1)
                layer.positionX -= GamePlayCurrentObjects.hero.currentSpeed / 4.0f;
            else if (layer.layerNumber == 2)
                layer.positionX -= GamePlayCurrentObjects.hero.currentSpeed / 3.0f;
            else if (layer.layerNumber == 3)
                layer.positionX -= GamePlayCurrentObjects.hero.currentSpeed / 2.0f;
            else if (layer.layerNumber == 4)
                layer.positionX -= (float) (GamePlayCurrentObjects.hero.currentSpeed / 1.4);
            else if (layer.layerNumber == 5)
                layer.positionX -= GamePlayCurrentObjects.hero.currentSpeed;
            // Each copy keeps the region's own width but is stretched to
            // backgroundAndKeyboardHeight, with its bottom edge at backgroundHeight; positionY is
            // not read.
            batch.draw(layer.region, layer.positionX, backgroundHeight,
                    layer.region.getRegionWidth(),
                    backgroundAndKeyboardHeight);
            // Adds levelLenghtProportionOneTexture more copies to the right of the first. With a
            // value of 3, a width of 512 and positionX 0, copies start at 512, 1024 and 1536, four
            // in total; a value of 0 or less leaves only the first copy.
            for (int i = 1; i <= GamePlayCurrentObjects.levelLenghtProportionOneTexture; i++)
                batch.draw(layer.region, layer.positionX + layer.region.getRegionWidth() * i,
                        backgroundHeight,
                        layer.region.getRegionWidth(),
                        backgroundAndKeyboardHeight);
        }
    }

    public void moveX(float amount) {
        for (ParallaxLayer layer : layers)
            layer.moveX(amount);
    }

    /**
     * Changes each layer's positionY, which draw does not read.
     */
    public void moveY(float amount) {
        for (ParallaxLayer layer : layers)
            layer.moveY(amount);
    }
}
