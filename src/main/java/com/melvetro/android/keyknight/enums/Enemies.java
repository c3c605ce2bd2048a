/*
 * Enumerates four enemy kinds as constants carrying no data or behavior.
 */
package com.melvetro.android.keyknight.enums;

public enum Enemies {

    LIVE_STUMP,
    WILD_BOAR,
    WALKING_STONE,
    ROGUE_KILLER
}
