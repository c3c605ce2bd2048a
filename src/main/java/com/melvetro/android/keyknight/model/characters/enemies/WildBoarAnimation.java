/*
 * Shows the wild boar as a scene2d Image whose region is replaced on each act call with a frame
 * from the stand, die or wound animation, picked by the shared current-character state in
 * GamePlayCurrentObjects. Entering die or wound resets both its own clock and the shared clock to
 * zero. Finishing die marks the character dead and removes it, and finishing wound returns it to
 * STAND.
 */
package com.melvetro.android.keyknight.model.characters.enemies;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.melvetro.android.keyknight.enums.CharacterState;
import com.melvetro.android.keyknight.model.gameplay.GamePlayCurrentObjects;
import com.melvetro.android.keyknight.util.Assets;

public class WildBoarAnimation extends Image {
    public float stateTime;
    /**
     * drawFrame, once false, stops all further frame updates. The start flags mark that die or
     * wound is already playing, so the reset to zero happens only once.
     */
    private boolean drawFrame = true, isAnimationDieStart = false, isAnimationWoundStart = false;

    public Animation animation, animationDie, animationStand, animationWound;

    public WildBoarAnimation(float stateTime, Animation animation) {
        super((TextureRegion) animation.getKeyFrame(0));

        this.animation = animation;
        this.stateTime = stateTime;
        animationDie = Assets.assetGamePlay.dieWildBoarAnimation;
        animationStand = Assets.assetGamePlay.standWildBoarAnimation;
        animationWound = Assets.assetGamePlay.woundWildBoarAnimation;
    }

    @Override
    public void act(float delta) {
        if (GamePlayCurrentObjects.getCurrentCharacterState() == CharacterState.STAND)
            animation = animationStand;

        // NORMAL play mode lets isAnimationFinished turn true after the final frame instead of
        // looping.
        if (GamePlayCurrentObjects.getCurrentCharacterState() == CharacterState.DIE) {
            animation = animationDie;
            animation.setPlayMode(Animation.PlayMode.NORMAL);

            // The reset runs only until the state check further down sets the start flag. After
            // that the clock keeps running.
            if (!isAnimationDieStart) {
                animation.getKeyFrame(0);
                GamePlayCurrentObjects.updateCurrentCharacterStateTime(0);
                stateTime = 0;
            }
        }

        if (GamePlayCurrentObjects.getCurrentCharacterState() == CharacterState.WOUND) {
            animation = animationWound;
            animation.setPlayMode(Animation.PlayMode.NORMAL);

            if (!isAnimationWoundStart) {
                animation.getKeyFrame(0);
                GamePlayCurrentObjects.updateCurrentCharacterStateTime(0);
                stateTime = 0;
            }
        }

        // The first character in the shared list is treated as the one on screen. When its die
        // animation ends, the flag is cleared, the character is marked dead, its state is set back
        // to STAND, and it is removed.
        if (GamePlayCurrentObjects.charactersList.get(0).state == CharacterState.DIE) {
            if (!animation.isAnimationFinished(stateTime)) isAnimationDieStart = true;
            else {
                isAnimationDieStart = false;
                GamePlayCurrentObjects.setCurrentCharacterDie(true);
                GamePlayCurrentObjects.updateCurrentCharacterState(CharacterState.STAND);
                GamePlayCurrentObjects.removeCurrentCharacter();
            }

            // This lookup also adds delta, so the die clock advances twice per call. When the
            // wildBoar5 region is reached, drawing stops and the last region set remains visible.
            if (animation.getKeyFrame(stateTime += delta, true) == Assets.assetGamePlay.wildBoar5)
                drawFrame = false;
        }

        // The list is checked for entries before its first element is read.
        if (GamePlayCurrentObjects.charactersList.size() > 0) {
            if (GamePlayCurrentObjects.charactersList.get(0).state == CharacterState.WOUND) {
                if (!animation.isAnimationFinished(stateTime)) isAnimationWoundStart = true;
                else {
                    isAnimationWoundStart = false;
                    GamePlayCurrentObjects.updateCurrentCharacterState(CharacterState.STAND);
                }
            }
        }

        // getKeyFrame with looping true wraps the index past the last frame. The region is written
        // into the Image's existing TextureRegionDrawable rather than replaced.
        if (drawFrame) {
            TextureRegion currentFrame = (TextureRegion) animation.getKeyFrame(stateTime += delta, true);
            ((TextureRegionDrawable) getDrawable()).setRegion(currentFrame);

            super.act(delta);
        }
    }
}
