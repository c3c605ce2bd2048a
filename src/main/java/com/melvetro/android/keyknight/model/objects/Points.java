/*
 * Holds the level's score in a public int that starts at 0 and is read and written directly.
 */
package com.melvetro.android.keyknight.model.objects;

/**
 * Score of the current level. The scoring itself is done in GamePlayCurrentObjects.updatePoints.
 */
public class Points {

    public int points;

    public void setPoints(int points) {
        this.points = points;
    }
}
