/*
 * Builds the wild boar enemy and lays it out as three stacked rows: a symbols panel, a health bar,
 * and the animated boar image. Health, scoring, attack values and starting state are set here.
 * Size is derived from the screen, while the position and symbols come from the arguments. update
 * advances the shared clock and runs act with the same delta.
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

public class WildBoar extends AbstractEnemy {
    public WildBoarAnimation wildBoarAnimation;
    public Animation animationDie, animationStand, animationWound;

    /**
     * The width and height arguments are replaced below by sizes derived from the screen, so only
     * the position, symbols and visibility arguments are kept as passed.
     */
    public WildBoar(List<String> symbolList, float width, float height, float positionX, float positionY, boolean visibleSymbols) {
        health = CharactersConstants.WILD_BOAR_HEALTH;
        currentHealth = health;

        // On a 1920-pixel-wide screen, 1920 / 5.871 gives a width of about 327.0.
        double x = Gdx.graphics.getWidth();
        x = x / 5.871;
        width = (float) x;

        // The image part is screen height / 4.931, for example 1080 / 4.931 ≈ 219.0. The symbol
        // and health rows are added on top of that to give the full height.
        double y = Gdx.graphics.getHeight();
        y = y / 4.931;
        height = (float) (y + backForSymbolsTableHeight + heakthBarHeight);

        this.width = width;
        this.height = height;
        this.positionX = positionX;
        this.positionY = positionY;
        this.symbolList = symbolList;
        this.visibleSymbols = visibleSymbols;

        bounds.x = this.positionX;
        bounds.y = this.positionY;
        bounds.width = width;
        bounds.height = height;

        currentSpeed = 0f;
        defaultSpeed = 0f;
        // A correct symbol adds 25 points and a wrong one subtracts 15.
        pointForOneSymbol = 25;
        pointsForWrongSymbol = -15;
        attackSpeed = 2f;
        attackPower = 15;
        state = CharacterState.STAND;
        animationDie = Assets.assetGamePlay.dieWildBoarAnimation;
        animationStand = Assets.assetGamePlay.standWildBoarAnimation;
        animationWound = Assets.assetGamePlay.woundWildBoarAnimation;
        // state was set to STAND just above, so only the stand branch applies when the boar is
        // created.
        if (getState() == CharacterState.DIE) {
            setAnimation(animationDie);
        }

        if (getState() == CharacterState.STAND) {
            setAnimation(animationStand);
        }

        if (getState() == CharacterState.WOUND) {
            setAnimation(animationWound);
        }

        // The image actor is created with the chosen animation and the current clock. Its first
        // frame becomes the initial picture.
        wildBoarAnimation = new WildBoarAnimation(stateTime, getAnimation());

        mainTable = new Table();

        healthBarTextureRegion = new TextureRegion(Assets.assetUtil.lifeBar);
        backForSymbolsTextureRegion = new TextureRegion(Assets.assetUtil.backForSymbol);

        healthBar = new HealthBar(1);

        initForSymbolsTable();

        mainTable.add(backForSymbolsTable).width(backForSymbolsTableWidth).height(backForSymbolsTableHeight);
        mainTable.row();
        mainTable.add(healthBar).width(heakthBarWidth).height(heakthBarHeight);
        mainTable.row();
        // The image row gets only the height left after subtracting the symbols and health bar
        // rows, which gives back the screen-based value of y.
        mainTable.add(wildBoarAnimation).width(width).height(height - backForSymbolsTableHeight - heakthBarHeight);

        add(mainTable);
    }

    @Override
    public void update(float deltaTime) {
        // The clock advances before act so that any child reading it sees this frame's time.
        stateTime += deltaTime;

        act(deltaTime);
    }
}
