/*
 * Defines the RogueKiller enemy, a stationary target worth 25 points per symbol, with a penalty of
 * -15, an attack power of 20 and an attackSpeed of 1.5f. The constructor sets stats, size and
 * bounds, takes the stand animation and wraps it in a RogueKillerAnimation image. It then stacks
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

public class RogueKiller extends AbstractEnemy {

    public RogueKillerAnimation rogueKillerAnimation;

    public Animation animationDie;
    public Animation animationStand;
    public Animation animationWound;

    /**
     * Position comes from positionX and positionY, which are also copied into the collision
     * bounds. The x and y arguments are not read.
     */
    public RogueKiller(List<String> symbolList, float x, float y, float positionX, float positionY, boolean visibleSymbols) {

        health = CharactersConstants.ROGUE_KILLER_HEALTH;
        currentHealth = health;

        width = (float) (Gdx.graphics.getWidth() / 10.406);
        // On a 1280×720 screen this gives about 123.0 wide and 180 + 78.06 + 33.92 ≈ 292.0 high.
        // This is the tallest body of the three enemy types here.
        height = (float) (Gdx.graphics.getHeight() / 4.0 + backForSymbolsTableHeight + heakthBarHeight);

        this.positionX = positionX;
        this.positionY = positionY;

        this.symbolList = symbolList;
        this.visibleSymbols = visibleSymbols;

        bounds.x = this.positionX;
        bounds.y = this.positionY;
        bounds.width = width;
        bounds.height = height;

        // Zero current and default speed keep this enemy in place.
        currentSpeed = 0f;
        defaultSpeed = 0f;

        pointForOneSymbol = 25;
        pointsForWrongSymbol = -15;
        attackSpeed = 1.5f;
        attackPower = 20;

        state = CharacterState.STAND;

        animationDie = Assets.assetGamePlay.dieRogueKillerAnimation;
        animationStand = Assets.assetGamePlay.standRogueKillerAnimation;
        animationWound = Assets.assetGamePlay.woundRogueKillerAnimation;

        // The state is STAND at this point, so the stand animation is the one passed to the image.
        if (getState() == CharacterState.DIE) {
            setAnimation(animationDie);
        }

        if (getState() == CharacterState.STAND) {
            setAnimation(animationStand);
        }

        if (getState() == CharacterState.WOUND) {
            setAnimation(animationWound);
        }

        rogueKillerAnimation = new RogueKillerAnimation(stateTime,  getAnimation());

        mainTable = new Table();

        healthBarTextureRegion = new TextureRegion(Assets.assetUtil.lifeBar);
        backForSymbolsTextureRegion = new TextureRegion(Assets.assetUtil.backForSymbol);

        healthBar = new HealthBar(1);

        // Creates backForSymbolsTable from the symbolList and visibleSymbols set above, so the
        // call must stay between those assignments and the first mainTable.add.
        initForSymbolsTable();

        mainTable.add(backForSymbolsTable).width(backForSymbolsTableWidth).height(backForSymbolsTableHeight);
        mainTable.row();
        mainTable.add(healthBar).width(heakthBarWidth).height(heakthBarHeight);
        mainTable.row();
        // The body image gets the full height minus the symbol box and health bar: about 180 on a
        // 720-pixel-high screen.
        mainTable.add(rogueKillerAnimation).width(width).height(height - backForSymbolsTableHeight - heakthBarHeight);

        this.add(mainTable);


    }

    @Override
    public void update(float deltaTime) {

        // stateTime advances before act, so anything act reads from it already includes this step.
        stateTime += deltaTime;

        this.act(deltaTime);

    }



}
