/*
 * Plays a frame animation as a scene2d Image by swapping the region of its existing drawable on
 * each act call, continuing from the given state time.
 */
package com.melvetro.android.keyknight.model.objects;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

//animation class for preloader images
public class PreloaderAnimation extends Image {
    public Animation animation;
    public float stateTime;


    public PreloaderAnimation (float stateTime, Animation animation) {
        // The first key frame gives the Image a TextureRegionDrawable, which act later casts and
        // reuses instead of creating a drawable per frame.
        super((TextureRegion)animation.getKeyFrame(0));
        this.animation = animation;
        this.stateTime = stateTime;
        // NORMAL does not stop repetition, because act requests key frames with looping set to
        // true.
        animation.setPlayMode(Animation.PlayMode.NORMAL);
    }

    @Override
    public void act(float delta) {
        stateTime += delta; // Accumulate elapsed animation time
        TextureRegion currentFrame = (TextureRegion)animation.getKeyFrame(stateTime, true); //looped frame for the current time
        TextureRegionDrawable drawable = (TextureRegionDrawable)getDrawable();
        drawable.setRegion(currentFrame);
        super.act(delta);
    }

}
