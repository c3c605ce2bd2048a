package com.melvetro.android.keyknight.model.levels;

import com.melvetro.android.keyknight.enums.Enemies;

//contains objects, which will generate in AbstractLevel class
//each object holds the enemy type and its position in the level
public class AbstractEnemyObject{

    public AbstractEnemyObject(Enemies enemy, float position) {
        this.enemy = enemy;
        this.position = position;
    }

    public Enemies enemy;
    /**
     * X coordinate of the enemy in the level; Location uses it directly as the enemy actor's X
     * position.
     */
    public float position;

}
