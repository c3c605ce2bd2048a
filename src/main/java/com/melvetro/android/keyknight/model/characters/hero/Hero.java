/*
 * Creates the player's hero with a size derived from the screen, walking speed and starting health
 * taken from Parameters. It registers itself as GamePlayCurrentObjects.hero so HeroAnimation can
 * read and change its state and speed. Each update moves it right by currentSpeed, runs act, and
 * resizes its width from the screen.
 */
package com.melvetro.android.keyknight.model.characters.hero;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.melvetro.android.keyknight.Parameters;
import com.melvetro.android.keyknight.enums.CharacterState;
import com.melvetro.android.keyknight.model.characters.AbstractCharacter;
import com.melvetro.android.keyknight.model.gameplay.GamePlayCurrentObjects;
import com.melvetro.android.keyknight.util.Assets;

public class Hero extends AbstractCharacter {
    public HeroAnimation heroAnimation;
    public Animation animationWalk, animationStand, animationWound, animationMeleeAttack, animationRangeAttack;

    public Hero(float width, float height, float positionX, float positionY) {
        this.width = width;
        this.height = height;
        this.positionX = positionX;
        this.positionY = positionY;

        // bounds take the width and height arguments before those fields are replaced by the
        // screen-based size below.
        bounds.x = this.positionX;
        bounds.y = this.positionY;
        bounds.width = width;
        bounds.height = height;

        // For a 1920 × 1080 screen, the width is 1920 / 9.275 ≈ 207.0 and the height is 1080 /
        // 3.871 ≈ 279.0.
        double x = Gdx.graphics.getWidth();
        x = x / 9.275;

        this.width = (float) x;

        double y = Gdx.graphics.getHeight();
        y = y / 3.871;

        this.height = (float) y;

        health = Parameters.currentHeroHealth;
        currentHealth = health;
        currentSpeed = 0.8f;
        defaultSpeed = 0.8f;
        // The hero starts in WALKING, so only the walk branch below applies when it is created.
        state = CharacterState.WALKING;
        // HeroAnimation reads and writes state, stateTime and currentSpeed through this shared
        // reference.
        GamePlayCurrentObjects.hero = this;
        animationWalk = Assets.assetGamePlay.walkHeroAnimation;
        animationStand = Assets.assetGamePlay.standHeroAnimation;
        animationWound = Assets.assetGamePlay.woundHeroAnimation;
        animationMeleeAttack = Assets.assetGamePlay.meleeAttackHeroAnimation;
        animationRangeAttack = Assets.assetGamePlay.rangeAttackHeroAnimation;

        if (getState() == CharacterState.WALKING) {
            setAnimation(animationWalk);
        }

        if (getState() == CharacterState.STAND) {
            setAnimation(animationStand);
        }

        if (getState() == CharacterState.WOUND) {
            setAnimation(animationWound);
        }

        if (getState() == CharacterState.ATTACK_MELEE) {
            setAnimation(animationMeleeAttack);
        }

        if (getState() == CharacterState.ATTACK_RANGE) {
            setAnimation(animationRangeAttack);
        }

        heroAnimation = new HeroAnimation(stateTime, getAnimation());

        mainTable = new Table();
        mainTable.add(heroAnimation);

        add(mainTable);
    }

    @Override
    public void update(float deltaTime) {
        stateTime += deltaTime;

        // The movement is not scaled by deltaTime. At 0.8 per call, 60 calls a second move the
        // hero 48 units.
        setPositionX(positionX + currentSpeed);
        setPosition(getPositionX() , getY());

        act(deltaTime);

        // The width is reset on every update to screen width / 4.175, for example 1920 / 4.175 ≈
        // 459.9.
        double width = Gdx.graphics.getWidth();
        width = width / 4.175;

        this.width = (float) width;
    }
}
