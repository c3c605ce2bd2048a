/*
 * Enumerates the character states, from standing and walking through two attack kinds to wounded
 * and dying.
 */
package com.melvetro.android.keyknight.enums;

public enum CharacterState {

    STAND,
    WALKING,
    ATTACK_MELEE,
    ATTACK_RANGE,
    WOUND,
    DIE

}
