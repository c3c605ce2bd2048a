/*
 * Builds the play area of a level with a hero near the left edge and one enemy actor for each
 * entry in GamePlayCurrentObjects.enemiesList, each at the x position stored in that entry. Sizes
 * are derived from the view width and height passed in. Every enemy created is appended to the
 * shared GamePlayCurrentObjects.charactersList and added as a child actor. Afterwards the location
 * stores itself in GamePlayCurrentObjects. On each frame, update advances the hero and only the
 * head of charactersList.
 */
package com.melvetro.android.keyknight.model.objects;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.melvetro.android.keyknight.enums.Enemies;
import com.melvetro.android.keyknight.model.characters.AbstractCharacter;
import com.melvetro.android.keyknight.model.characters.enemies.LiveStump;
import com.melvetro.android.keyknight.model.characters.enemies.RogueKiller;
import com.melvetro.android.keyknight.model.characters.enemies.WalkingStone;
import com.melvetro.android.keyknight.model.characters.enemies.WildBoar;
import com.melvetro.android.keyknight.model.characters.hero.Hero;
import com.melvetro.android.keyknight.model.gameplay.CharactersConstants;
import com.melvetro.android.keyknight.model.gameplay.GamePlayCurrentObjects;

public class Location extends Group {

    /**
     * Reused for the enemy created in each loop pass; after construction it refers to the last
     * enemy created.
     */
    public AbstractCharacter character;
    public float width, height;

    public Hero hero;
    public float heroWidth, heroHeight, heroPositionWidth, heroPositionHeight;
    public float enemyWidth, enemyHeight, enemyPositionWidth,enemyPositionHeight, enemyPadding;
    public boolean symbolVisible = false; //flag, makes symbols visible only for the first enemy

    public Location(final float width, float height) {
        this.width = width;
        this.height = height;
        // Fixes the group width at 5000 units, independent of the view width passed in.
        setWidth(5000f);
        // With a 1280 by 720 view the hero is about 423 by 472 at about (43, 45), and enemies are
        // about 170 by 588 on the same base height of 45.
        heroWidth =  (float)(width/3.024);
        heroHeight =  (float)(height/1.524);
        heroPositionWidth = width/30f;
        heroPositionHeight = height/16f;

        enemyWidth =  (float)(width/7.524);
        enemyHeight =  (float)(height/1.224);
        enemyPositionWidth = width/4f;
        enemyPositionHeight = height/16f;
        // Uses the initial width/4 value of enemyPositionWidth, so with a width of 1280
        // enemyPadding is about 320 + 85 = 405; the loop below overwrites enemyPositionWidth but
        // never recomputes this.
        enemyPadding = enemyPositionWidth+enemyWidth/2; //middle of enemy
        // The same size and position go to the constructor, to the Hero setPositionX/setPositionY
        // setters and to the Actor setSize, setPosition and setBounds, all with equal values.
        hero = new Hero(heroWidth, heroHeight, heroPositionWidth, heroPositionHeight);
        hero.setWidth(heroWidth);
        hero.setHeight(heroHeight);
        hero.setPositionX(heroPositionWidth);
        hero.setPositionY(heroPositionHeight);

        hero.setSize(heroWidth, heroHeight);
        hero.setPosition(heroPositionWidth, heroPositionHeight);
        hero.setBounds(heroPositionWidth, heroPositionHeight, heroWidth, heroHeight);
        addActor(hero);

        // Runs in list order, so index 0 is the first enemy; an entry whose type matches none of
        // the four branches creates no actor.
        for(int i =0; i<GamePlayCurrentObjects.enemiesList.size();i++){

            //symbols of the first enemy are visible, symbols of the others are invisible
            enemyPositionWidth = GamePlayCurrentObjects.enemiesList.get(i).position;

            if(i==0){
                symbolVisible = true;
            }else{
                symbolVisible = false;
            }

            if(GamePlayCurrentObjects.enemiesList.get(i).enemy==Enemies.LIVE_STUMP){
                // Each enemy gets a symbol list generated from its type's health constant in
                // CharactersConstants.
                GamePlayCurrentObjects.charactersList.add(new LiveStump(GamePlayCurrentObjects.generateSymbolsListForEnemy(CharactersConstants.LIVE_STUMP_HEALTH),
                        enemyWidth, enemyHeight, enemyPositionWidth, enemyPositionHeight, symbolVisible));

                // get(i) returns the enemy just added only while charactersList was empty before
                // the loop and every earlier entry matched a branch; otherwise index i points at
                // another element or past the end.
                character = GamePlayCurrentObjects.charactersList.get(i);
                character.setSize(enemyWidth, enemyHeight);
                // Both the Actor position and the character's own positionX and positionY are set,
                // so both hold the level x coordinate taken from the entry.
                character.setPosition(enemyPositionWidth, enemyPositionHeight);
                character.setPositionX(enemyPositionWidth);
                character.setPositionY(enemyPositionHeight);
                character.setBounds(enemyPositionWidth, enemyPositionHeight, enemyWidth, enemyHeight);

                addActor(character);
            }

            if(GamePlayCurrentObjects.enemiesList.get(i).enemy==Enemies.WILD_BOAR){
                GamePlayCurrentObjects.charactersList.add(new WildBoar(GamePlayCurrentObjects.generateSymbolsListForEnemy(CharactersConstants.WILD_BOAR_HEALTH)
                        , enemyWidth, enemyHeight, enemyPositionWidth, enemyPositionHeight, symbolVisible));

                character = GamePlayCurrentObjects.charactersList.get(i);
                character.setSize(enemyWidth, enemyHeight);
                character.setPosition(enemyPositionWidth, enemyPositionHeight);
                character.setPositionX(enemyPositionWidth);
                character.setPositionY(enemyPositionHeight);
                character.setBounds(enemyPositionWidth, enemyPositionHeight, enemyWidth, enemyHeight);

                addActor(character);
            }

            if(GamePlayCurrentObjects.enemiesList.get(i).enemy==Enemies.WALKING_STONE){
                GamePlayCurrentObjects.charactersList.add(new WalkingStone(GamePlayCurrentObjects.generateSymbolsListForEnemy(CharactersConstants.WALKING_STONE_HEALTH)
                        , enemyWidth, enemyHeight, enemyPositionWidth, enemyPositionHeight, symbolVisible));

                character = GamePlayCurrentObjects.charactersList.get(i);
                character.setSize(enemyWidth, enemyHeight);
                character.setPosition(enemyPositionWidth, enemyPositionHeight);
                character.setPositionX(enemyPositionWidth);
                character.setPositionY(enemyPositionHeight);
                character.setBounds(enemyPositionWidth, enemyPositionHeight, enemyWidth, enemyHeight);

                addActor(character);
            }

            if(GamePlayCurrentObjects.enemiesList.get(i).enemy==Enemies.ROGUE_KILLER){
                GamePlayCurrentObjects.charactersList.add(new RogueKiller(GamePlayCurrentObjects.generateSymbolsListForEnemy(CharactersConstants.ROGUE_KILLER_HEALTH),
                        enemyWidth, enemyHeight, enemyPositionWidth, enemyPositionHeight, symbolVisible));

                character = GamePlayCurrentObjects.charactersList.get(i);
                character.setSize(enemyWidth, enemyHeight);
                character.setPosition(enemyPositionWidth, enemyPositionHeight);
                character.setPositionX(enemyPositionWidth);
                character.setPositionY(enemyPositionHeight);
                character.setBounds(enemyPositionWidth, enemyPositionHeight, enemyWidth, enemyHeight);

                addActor(character);
            }

        }
        //GamePlayCurrentObjects Initialization other objects
        GamePlayCurrentObjects.location = this;
        // Called last, once every enemy and the location reference are in place.
        GamePlayCurrentObjects.sumLevelStarPointsMin();
    }

    public void update(float delta){
        hero.update(delta);
        // The size check keeps get(0) from throwing once the list is empty; enemies after the
        // first are not updated here.
        if(GamePlayCurrentObjects.charactersList.size()>0) GamePlayCurrentObjects.charactersList.get(0).update(delta);//update only the first enemy
    }
}
