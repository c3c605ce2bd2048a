/*
 * Holds the combat state shared by the hero and the enemies in a Table, mostly as public fields
 * that game code reads and writes directly. update is the per-frame entry: it advances the
 * character's own clock, stateTime, and then the Table's actions and children.
 */
package com.melvetro.android.keyknight.model.characters;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.melvetro.android.keyknight.enums.CharacterState;

/**
 * Base of the hero and the enemies. positionX and positionY, and the bounds rectangle, are kept
 * apart from the Actor's own position and size: the Actor methods do not change them.
 */
public abstract class AbstractCharacter extends Table {

    /**
     * Public, so writes through setState and direct writes land on the same field.
     */
    public CharacterState state;
    public float currentSpeed;
    public float defaultSpeed;
    public float health;
    public float currentHealth;
    /**
     * Starts at 0 and only grows here; nothing in this class resets it when state changes.
     */
    public float stateTime = 0;
    public float attackPower;
    public int pointsForWrongSymbol;
    public boolean isDie;

    protected float positionX, positionY;
    protected float width, height;
    /**
     * Collision box. Subclass constructors fill it in, so it must exist before they run.
     */
    protected Rectangle bounds = new Rectangle();
    protected Table mainTable;

    private Animation animation;

    public CharacterState getState() {
        return state;
    }

    public void setState(CharacterState state) {
        this.state = state;
    }

    public Animation getAnimation() {
        return animation;
    }

    public void setAnimation(Animation animation) {
        this.animation = animation;
    }

    /**
     * Returns the stored rectangle itself, not a copy; collision code compares it by identity.
     */
    public Rectangle getBounds() {
        return bounds;
    }

    public float getPositionX() {
        return positionX;
    }

    public void setPositionX(float positionX) {
        this.positionX = positionX;
    }

    public float getPositionY() {
        return positionY;
    }

    public void setPositionY(float positionY) {
        this.positionY = positionY;
    }

    public void setCurrentSpeed(float currentSpeed) {
        this.currentSpeed = currentSpeed;
    }

    public void update(float delta) {
        // Adds the frame's seconds before the Table runs its actions: three frames of 1/60 s take
        // stateTime from 0 to 0.05.
        stateTime += delta;
        act(delta);
    }
}
