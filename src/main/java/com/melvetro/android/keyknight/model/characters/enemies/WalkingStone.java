/*
 * Defines the WalkingStone enemy, a stationary target worth 25 points per symbol, with a penalty
 * of -15, an attack power of 25 and an attackSpeed of 3f. The constructor sets stats, size and
 * bounds, takes the stand animation and wraps it in a WalkingStoneAnimation image. It then stacks
 * the symbol box, the health bar and that image in one column. Each update adds to stateTime and
 * then runs act.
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

public class WalkingStone extends AbstractEnemy {

    public WalkingStoneAnimation walkingStoneAnimation;

    public Animation animationDie;
    public Animation animationStand;
    public Animation animationWound;

    /**
     * The x and y arguments are not used. positionX and positionY set both the position fields and
     * the collision bounds.
     */
    public WalkingStone(List<String> symbolList, float x, float y, float positionX, float positionY, boolean visibleSymbols) {

        health = CharactersConstants.WALKING_STONE_HEALTH;
        currentHealth = health;

        width = (float) (Gdx.graphics.getWidth() / 7.072);
        // On a 1280×720 screen this gives about 181.0 wide and 109.0 + 78.06 + 33.92 ≈ 221.0 high:
        // the widest and shortest body of the three.
        height = (float) (Gdx.graphics.getHeight() / 6.605 + backForSymbolsTableHeight + heakthBarHeight);

        this.positionX = positionX;
        this.positionY = positionY;

        this.symbolList = symbolList;
        this.visibleSymbols = visibleSymbols;

        // The bounds cover the whole column, including the symbol box and health bar, not just the
        // body image.
        bounds.x = this.positionX;
        bounds.y = this.positionY;
        bounds.width = width;
        bounds.height = height;

        // With both speeds at zero the stone does not move.
        currentSpeed = 0f;
        defaultSpeed = 0f;

        pointForOneSymbol = 25;
        pointsForWrongSymbol = -15;
        attackSpeed = 3f;
        attackPower = 25;

        state = CharacterState.STAND;


        animationDie = Assets.assetGamePlay.dieWalkingStoneAnimation;
        animationStand = Assets.assetGamePlay.standWalkingStoneAnimation;
        animationWound = Assets.assetGamePlay.woundWalkingStoneAnimation;


        // State was just set to STAND, so only the stand animation is selected at construction.
        if (getState() == CharacterState.DIE) {
            setAnimation(animationDie);
        }

        if (getState() == CharacterState.STAND) {
            setAnimation(animationStand);
        }

        if (getState() == CharacterState.WOUND) {
            setAnimation(animationWound);
        }

        // The image is built from the animation chosen above and takes over animation switching
        // itself when it acts.
        walkingStoneAnimation = new WalkingStoneAnimation(stateTime,  getAnimation());

        mainTable = new Table();

        healthBarTextureRegion = new TextureRegion(Assets.assetUtil.lifeBar);
        backForSymbolsTextureRegion = new TextureRegion(Assets.assetUtil.backForSymbol);

        healthBar = new HealthBar(1);

        // Must follow the symbolList and visibleSymbols assignments, because it reads both, and
        // must precede the first mainTable.add, because it creates backForSymbolsTable.
        initForSymbolsTable();

        mainTable.add(backForSymbolsTable).width(backForSymbolsTableWidth).height(backForSymbolsTableHeight);
        mainTable.row();
        mainTable.add(healthBar).width(heakthBarWidth).height(heakthBarHeight);
        mainTable.row();
        // The body cell height is the total minus the symbol box and health bar, which is about
        // 109.0 on a 720-pixel-high screen.
        mainTable.add(walkingStoneAnimation).width(width).height(height - backForSymbolsTableHeight - heakthBarHeight);
        add(mainTable);

    }

    @Override
    public void update(float deltaTime) {

        // The enemy clock advances first and act then runs for the same deltaTime.
        stateTime += deltaTime;

        this.act(deltaTime);

    }


}
