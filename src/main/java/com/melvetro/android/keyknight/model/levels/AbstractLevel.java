package com.melvetro.android.keyknight.model.levels;

import com.badlogic.gdx.Gdx;

import java.util.List;

//every Level class must extend AbstractLevel and fill it's own fields
public abstract class AbstractLevel {

    public float screenWidth;
    public float screenHeight;

    public int levelsCount;

    public int levelLengthProportionOneTexture; //coefficient, which define how much pixels in global world will occupy
                                                // one texture of screen width of location Texture
    public int oneStarPointsMinSum;
    public int twoStarPointsMinSum;
    public int threeStarPointsMinSum;

    public List<AbstractEnemyObject> charactersList;

    public int minSymbols;
    public int maxSymbols;


    /**
     * Reads the screen size, so libGDX graphics must be initialized first. The values are captured
     * once and do not follow later resizes.
     */
    public AbstractLevel() {
        screenWidth = Gdx.graphics.getWidth();
        screenHeight = Gdx.graphics.getHeight();
    }

}
