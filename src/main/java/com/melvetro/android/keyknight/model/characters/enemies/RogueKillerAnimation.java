/*
 * Provides a scene2d Image that plays the RogueKiller stand, wound or die animation according to
 * the globally tracked current character state. Wound and die restart from time zero once per
 * occurrence, guarded by the isAnimation…Start flags. A finished death marks the first character
 * dead, resets the state to STAND and removes that character. A finished wound returns the state
 * to STAND. Drawing stops once the die animation shows the rogueKiller5 frame.
 */
package com.melvetro.android.keyknight.model.characters.enemies;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.melvetro.android.keyknight.enums.CharacterState;
import com.melvetro.android.keyknight.model.gameplay.GamePlayCurrentObjects;
import com.melvetro.android.keyknight.util.Assets;

public class RogueKillerAnimation extends Image {

    public Animation animation;
    /**
     * Animation clock owned by this image. It is seeded from the enemy's stateTime only at
     * construction.
     */
    public float stateTime;

    public Animation animationDie;
    public Animation animationStand;
    public Animation animationWound;

    // Turned off once the death animation reaches its last frame
    private boolean drawFrame = true;

    /**
     * Set while a one-shot animation runs, so the reset to time zero is not repeated on later
     * calls.
     */
    private boolean isAnimationDieStart = false;
    private boolean isAnimationWoundStart = false;

    public RogueKillerAnimation(float stateTime, Animation animation) {
        // Builds the drawable from frame 0. Later calls swap its region instead of creating a new
        // drawable.
        super((TextureRegion) animation.getKeyFrame(0));
        this.animation = animation;
        this.stateTime = stateTime;

        animationDie = Assets.assetGamePlay.dieRogueKillerAnimation;
        animationStand = Assets.assetGamePlay.standRogueKillerAnimation;
        animationWound = Assets.assetGamePlay.woundRogueKillerAnimation;
    }

    @Override
    public void act(float deltaTime) {

        if(GamePlayCurrentObjects.getCurrentCharacterState() == CharacterState.STAND){

            animation = animationStand;
        }

        if(GamePlayCurrentObjects.getCurrentCharacterState() == CharacterState.DIE){

            animation = animationDie;
            // NORMAL play mode makes isAnimationFinished become true after one pass, which the
            // completion checks below depend on.
            animation.setPlayMode(Animation.PlayMode.NORMAL);

            if(!isAnimationDieStart){
                animation.getKeyFrame(0f);
                GamePlayCurrentObjects.updateCurrentCharacterStateTime(0f);
                stateTime = 0f;
            }

        }

        if(GamePlayCurrentObjects.getCurrentCharacterState() == CharacterState.WOUND){

            animation = animationWound;
            animation.setPlayMode(Animation.PlayMode.NORMAL);

            if(!isAnimationWoundStart){
                animation.getKeyFrame(0f);
                GamePlayCurrentObjects.updateCurrentCharacterStateTime(0f);
                stateTime = 0f;
            }

        }



        // Uses element 0 without checking the size, so a character must be present whenever the
        // shared state leads here.
        if(GamePlayCurrentObjects.charactersList.get(0).state == CharacterState.DIE){

            if(!animation.isAnimationFinished(stateTime)){
                isAnimationDieStart = true;
            }else{
                // The order is flag dead, reset the shared state to STAND, then remove, so the
                // next character starts in STAND.
                isAnimationDieStart = false;
                GamePlayCurrentObjects.setCurrentCharacterDie(true);
                GamePlayCurrentObjects.updateCurrentCharacterState(CharacterState.STAND);
                GamePlayCurrentObjects.removeCurrentCharacter();
            }

            // The frame lookup advances stateTime, and the draw step advances it again, so the
            // death clock gains 2×deltaTime on each call. Reaching rogueKiller5 freezes the image.
            if(animation.getKeyFrame(stateTime += deltaTime, true) == Assets.assetGamePlay.rogueKiller5){
                drawFrame = false;
            }

        }

        // Guards against an empty list, since the death branch may have removed the only
        // character.
        if(GamePlayCurrentObjects.charactersList.size() > 0 && GamePlayCurrentObjects.charactersList.get(0).state == CharacterState.WOUND){

            if(!animation.isAnimationFinished(stateTime)){
                isAnimationWoundStart = true;
            }else{
                isAnimationWoundStart = false;
                // Only the shared state changes here. The wound flag is cleared, so the next wound
                // resets the clock again.
                GamePlayCurrentObjects.updateCurrentCharacterState(CharacterState.STAND);
            }
        }

        // With drawFrame false, neither the region update nor super.act runs, so actions on this
        // image stop as well.
        if (drawFrame) {
            TextureRegion region = (TextureRegion) animation.getKeyFrame(stateTime += deltaTime, true);
            ((TextureRegionDrawable) this.getDrawable()).setRegion(region);
            super.act(deltaTime);
        }

    }

}
