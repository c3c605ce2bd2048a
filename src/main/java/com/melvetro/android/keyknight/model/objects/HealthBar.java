/*
 * Draws a background texture and a fill scaled to progress, both tinted by the actor's colour. It
 * puts the batch colour back afterwards so later draws are not tinted.
 */
package com.melvetro.android.keyknight.model.objects;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.melvetro.android.keyknight.util.Assets;

/**
 * Health bar: the life_bar region across the whole actor, with the life_bar_green fill over it.
 * Callers write progress directly, so it is read again at every draw.
 */
public class HealthBar extends Actor {

    /**
     * Filled fraction, 0 to 1. Values outside that range are drawn clamped.
     */
    public float progress;

    public HealthBar(float progress) {
        this.progress = progress;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        Color batchColor = batch.getColor();
        // The components are copied out because the Color from getColor can be the batch's own
        // object, which setColor changes in place.
        float r = batchColor.r, g = batchColor.g, b = batchColor.b, a = batchColor.a;

        Color color = getColor();
        // parentAlpha multiplies the alpha, so a fading parent fades the bar too.
        batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);
        batch.draw(Assets.assetUtil.lifeBar, getX(), getY(), getWidth(), getHeight());
        // The fill starts at the left edge and is progress times the width: 0.9 on 100 px draws 90
        // px, -0.2 draws 0 px and 1.5 draws 100 px.
        batch.draw(Assets.assetUtil.lifeBarGreen, getX(), getY(),
                MathUtils.clamp(progress, 0f, 1f) * getWidth(), getHeight());

        batch.setColor(r, g, b, a);
    }
}
