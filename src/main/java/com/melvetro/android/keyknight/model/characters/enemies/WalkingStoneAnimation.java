/*
 * Shows the walking stone enemy as a scene2d Image whose region is replaced on each act call with
 * a frame from one of three libGDX animations, chosen by the shared current-character state in
 * GamePlayCurrentObjects. The die and wound animations restart from zero when entered. When they
 * finish, this actor writes the outcome back to the shared state: a dead character is removed, and
 * a wounded one returns to STAND.
 */
package com.melvetro.android.keyknight.model.characters.enemies;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.melvetro.android.keyknight.enums.CharacterState;
import com.melvetro.android.keyknight.model.gameplay.GamePlayCurrentObjects;
import com.melvetro.android.keyknight.util.Assets;

public class WalkingStoneAnimation extends Image {
    public float stateTime;
    /**
     * Once drawFrame is false, frames are no longer updated. The two start flags stop the die and
     * wound resets from repeating on every call while those animations play.
     */
    private boolean drawFrame = true, isAnimationDieStart = false, isAnimationWoundStart = false;

    public Animation animation, animationDie, animationStand, animationWound;

    public WalkingStoneAnimation(float stateTime, Animation animation) {
        super((TextureRegion) animation.getKeyFrame(0));

        this.animation = animation;
        this.stateTime = stateTime;
        animationDie = Assets.assetGamePlay.dieWalkingStoneAnimation;
        animationStand = Assets.assetGamePlay.standWalkingStoneAnimation;
        animationWound = Assets.assetGamePlay.woundWalkingStoneAnimation;
    }

    @Override
    public void act(float delta) {
        if (GamePlayCurrentObjects.getCurrentCharacterState() == CharacterState.STAND)
            animation = animationStand;

        // NORMAL play mode makes isAnimationFinished report true after the last frame instead of
        // wrapping. Zeroing this clock and the shared clock together starts the animation from its
        // first frame.
        if (GamePlayCurrentObjects.getCurrentCharacterState() == CharacterState.DIE) {
            animation = animationDie;
            animation.setPlayMode(Animation.PlayMode.NORMAL);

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

        // While the die animation is still running, the start flag is held true. After it ends,
        // the character is marked dead, set back to STAND and removed.
        if (GamePlayCurrentObjects.charactersList.get(0).state == CharacterState.DIE) {
            if (!animation.isAnimationFinished(stateTime)) isAnimationDieStart = true;
            else {
                isAnimationDieStart = false;
                GamePlayCurrentObjects.setCurrentCharacterDie(true);
                GamePlayCurrentObjects.updateCurrentCharacterState(CharacterState.STAND);
                GamePlayCurrentObjects.removeCurrentCharacter();
            }

            // This lookup also advances the clock, so while dying it grows by twice delta per
            // call: 0.016 s frames move it 0.032 s. Once walkingStone5 comes up, drawing stops and
            // the Image keeps its last region.
            if (animation.getKeyFrame(stateTime += delta, true) == Assets.assetGamePlay.walkingStone5)
                drawFrame = false;
        }

        // Checks that the list is non-empty before reading its first entry.
        if (GamePlayCurrentObjects.charactersList.size() > 0) {
            if (GamePlayCurrentObjects.charactersList.get(0).state == CharacterState.WOUND) {
                if (!animation.isAnimationFinished(stateTime)) isAnimationWoundStart = true;
                else {
                    isAnimationWoundStart = false;
                    GamePlayCurrentObjects.updateCurrentCharacterState(CharacterState.STAND);
                }
            }
        }

        // The looping flag wraps the frame index, so the picture keeps cycling even though the
        // finish tests above use the NORMAL length.
        if (drawFrame) {
            TextureRegion currentFrame = (TextureRegion) animation.getKeyFrame(stateTime += delta, true);
            ((TextureRegionDrawable) getDrawable()).setRegion(currentFrame);

            super.act(delta);
        }
    }
}
