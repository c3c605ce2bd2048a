/*
 * Shows the hero as a scene2d Image and swaps its region on each act call according to the hero
 * state in GamePlayCurrentObjects. Walk and stand simply choose an animation. Wound and both
 * attack types play once from zero and change the hero's speed when entered. When any of these
 * three finishes, the hero is set back to STAND.
 */
package com.melvetro.android.keyknight.model.characters.hero;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.melvetro.android.keyknight.enums.CharacterState;
import com.melvetro.android.keyknight.model.gameplay.GamePlayCurrentObjects;
import com.melvetro.android.keyknight.util.Assets;

public class HeroAnimation extends Image {
    public float stateTime;
    /**
     * drawFrame is never cleared in this class. Each start flag marks that its one-shot animation
     * is playing, which stops the reset from repeating.
     */
    private boolean drawFrame = true, isAnimationWoundStart = false, isAnimationMeleeAtackStart = false, isAnimationRangeAtackStart = false;

    public Animation animation, animationWalk, animationStand, animationWound, animationMeleeAttack, animationRangeAttack;

    public HeroAnimation(float stateTime, Animation animation) {
        super((TextureRegion) animation.getKeyFrame(0));

        this.animation = animation;
        this.stateTime = stateTime;
        animationWalk = Assets.assetGamePlay.walkHeroAnimation;
        animationStand = Assets.assetGamePlay.standHeroAnimation;
        animationWound = Assets.assetGamePlay.woundHeroAnimation;
        animationMeleeAttack = Assets.assetGamePlay.meleeAttackHeroAnimation;
        animationRangeAttack = Assets.assetGamePlay.rangeAttackHeroAnimation;
    }

    @Override
    public void act(float delta) {
        if (GamePlayCurrentObjects.getHeroState() == CharacterState.WALKING)
            animation = animationWalk;

        if (GamePlayCurrentObjects.getHeroState() == CharacterState.STAND)
            animation = animationStand;

        // On entering wound, the hero's speed is halved from its default (0.8 becomes 0.4), and
        // both clocks are set to zero.
        if (GamePlayCurrentObjects.getHeroState() == CharacterState.WOUND) {
            animation = animationWound;
            animation.setPlayMode(Animation.PlayMode.NORMAL);

            if (!isAnimationWoundStart) {
                animation.getKeyFrame(0);
                GamePlayCurrentObjects.hero.stateTime = 0;
                GamePlayCurrentObjects.hero.currentSpeed = GamePlayCurrentObjects.hero.defaultSpeed / 2;
                stateTime = 0;
            }
        }

        // A melee attack stops the hero by setting its speed to 0.
        if (GamePlayCurrentObjects.getHeroState() == CharacterState.ATTACK_MELEE) {
            animation = animationMeleeAttack;
            animation.setPlayMode(Animation.PlayMode.NORMAL);

            if (!isAnimationMeleeAtackStart) {
                animation.getKeyFrame(0);
                GamePlayCurrentObjects.hero.stateTime = 0;
                GamePlayCurrentObjects.hero.currentSpeed = 0;
                stateTime = 0;
            }
        }

        // A range attack halves the speed, as wound does.
        if (GamePlayCurrentObjects.getHeroState() == CharacterState.ATTACK_RANGE) {
            animation = animationRangeAttack;
            animation.setPlayMode(Animation.PlayMode.NORMAL);

            if (!isAnimationRangeAtackStart) {
                animation.getKeyFrame(0);
                GamePlayCurrentObjects.hero.stateTime = 0;
                GamePlayCurrentObjects.hero.currentSpeed = GamePlayCurrentObjects.hero.defaultSpeed / 2;
                stateTime = 0;
            }
        }

        // Each finish check compares this actor's clock with the current animation's NORMAL
        // length. The first call after the end clears the flag and sets the hero to STAND.
        if (GamePlayCurrentObjects.hero.state == CharacterState.WOUND) {
            if (!animation.isAnimationFinished(stateTime)) isAnimationWoundStart = true;
            else {
                isAnimationWoundStart = false;
                GamePlayCurrentObjects.hero.state = CharacterState.STAND;
            }
        }

        if (GamePlayCurrentObjects.hero.state == CharacterState.ATTACK_MELEE) {
            if (!animation.isAnimationFinished(stateTime)) isAnimationMeleeAtackStart = true;
            else {
                isAnimationMeleeAtackStart = false;
                GamePlayCurrentObjects.hero.state = CharacterState.STAND;
            }
        }

        if (GamePlayCurrentObjects.hero.state == CharacterState.ATTACK_RANGE) {
            if (!animation.isAnimationFinished(stateTime)) isAnimationRangeAtackStart = true;
            else {
                isAnimationRangeAtackStart = false;
                GamePlayCurrentObjects.hero.state = CharacterState.STAND;
            }
        }

        // The frame lookup advances the clock by delta and uses looping, so walk and stand cycle
        // continuously.
        if (drawFrame) {
            TextureRegion currentFrame = (TextureRegion) animation.getKeyFrame(stateTime += delta, true);
            ((TextureRegionDrawable) getDrawable()).setRegion(currentFrame);

            super.act(delta);
        }
    }
}
