/*
 * Defines the LiveStump enemy, a stationary target worth 15 points per symbol, with a penalty of
 * -10 for a wrong symbol and an attack power of 10. The constructor sets stats, size and bounds,
 * chooses the stand animation and wraps it in a LiveStumpAnimation image. It then stacks the
 * symbol box, the health bar and that image in one column. Each update adds to stateTime and then
 * runs act.
 */
package com.melvetro.android.keyknight.model.characters.enemies;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.melvetro.android.keyknight.enums.CharacterState;
import com.melvetro.android.keyknight.model.characters.AbstractEnemy;
import com.melvetro.android.keyknight.model.gameplay.CharactersConstants;
import com.melvetro.android.keyknight.model.objects.HealthBar;
import com.melvetro.android.keyknight.util.Assets;

import java.util.List;

public class LiveStump extends AbstractEnemy {

    public LiveStumpAnimation liveStumpAnimation;

    public Animation animationDie;
    public Animation animationStand;
    public Animation animationWound;


    /**
     * The x and y arguments are not read here. Placement comes from positionX and positionY, which
     * are also copied into bounds.
     */
    public LiveStump(List<String> symbolList, float x, float y, float positionX, float positionY, boolean visibleSymbols) {

        health = CharactersConstants.LIVE_STUMP_HEALTH;
        currentHealth = health;

        width = (float) (Gdx.graphics.getWidth() / 8.366);
        // Height covers the whole column: body plus symbol box plus health bar. On a 1280×720
        // screen that is about 154.4 + 78.06 + 33.92 = 266.4 by a width of about 153.0.
        height = (float) (Gdx.graphics.getHeight() / 4.662 + backForSymbolsTableHeight + heakthBarHeight);

        this.positionX = positionX;
        this.positionY = positionY;

        this.symbolList = symbolList;
        this.visibleSymbols = visibleSymbols;

        bounds.x = this.positionX;
        bounds.y = this.positionY;
        bounds.width = width;
        bounds.height = height;

        // Both speeds are zero, so this enemy does not move.
        currentSpeed = 0f;
        defaultSpeed = 0f;

        pointForOneSymbol = 15;
        pointsForWrongSymbol = -10;
        attackSpeed = 3f;
        attackPower = 10;

        state = CharacterState.STAND;

        animationDie = Assets.assetGamePlay.dieLiveStumpAnimation;
        animationStand = Assets.assetGamePlay.standLiveStumpAnimation;
        animationWound = Assets.assetGamePlay.woundLiveStumpAnimation;

        // The state was set to STAND just above, so of these three checks only the stand animation
        // is selected here.
        if (getState() == CharacterState.DIE) {
            setAnimation(animationDie);
        }

        if (getState() == CharacterState.STAND) {
            setAnimation(animationStand);
        }

        if (getState() == CharacterState.WOUND) {
            setAnimation(animationWound);
        }

        // The image starts on the first frame of the selected animation. From then on it picks its
        // own animation from the shared game-play state.
        liveStumpAnimation = new LiveStumpAnimation(stateTime,  getAnimation());

        mainTable = new Table();

        healthBarTextureRegion = new TextureRegion(Assets.assetUtil.lifeBar);

        backForSymbolsTextureRegion = new TextureRegion(Assets.assetUtil.backForSymbol);

        healthBar = new HealthBar(1);

        // Must run after symbolList and visibleSymbols are assigned above and before
        // backForSymbolsTable is added below, because it creates that table.
        initForSymbolsTable();

        mainTable.add(backForSymbolsTable).width(backForSymbolsTableWidth).height(backForSymbolsTableHeight);
        mainTable.row();
        mainTable.add(healthBar).width(heakthBarWidth).height(heakthBarHeight);
        mainTable.row();
        // The image cell gets the height left after removing the symbol box and health bar, which
        // is about 154.4 on a 720-pixel-high screen.
        mainTable.add(liveStumpAnimation).width(width).height(height - backForSymbolsTableHeight - heakthBarHeight);


        this.add(mainTable);


    }





    @Override
    public void update(float deltaTime) {

        stateTime += deltaTime;

        this.act(deltaTime);

    }



}
