/*
 * Enumerates the two level locations, forest and village, without extra data.
 */
package com.melvetro.android.keyknight.enums;

public enum LevelLocation {

    FOREST,
    VILLAGE;

}
