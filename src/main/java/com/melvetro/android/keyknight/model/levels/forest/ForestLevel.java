/*
 * Builds the enemy layout and difficulty values for one level of the forest stage. The constructor
 * reads the shared static GamePlayCurrentObjects.currentLevel and runs the one matching private
 * loader. That loader writes inherited state: the symbol range minSymbols to maxSymbols, the
 * length value levelLengthProportionOneTexture, and an ordered list of AbstractEnemyObject entries
 * in charactersList. Each entry pairs an Enemies type with a horizontal position given as a
 * multiple of the inherited screenWidth, so one layout fits any screen width. currentLevel must be
 * set before construction, because the level is chosen only once, inside the constructor.
 */
package com.melvetro.android.keyknight.model.levels.forest;

import com.melvetro.android.keyknight.enums.Enemies;
import com.melvetro.android.keyknight.model.gameplay.GamePlayCurrentObjects;
import com.melvetro.android.keyknight.model.levels.AbstractEnemyObject;
import com.melvetro.android.keyknight.model.levels.AbstractLevel;

import java.util.ArrayList;

/**
 * Declares no fields of its own; everything it sets lives in AbstractLevel. A given instance never
 * changes level, so moving to another level means building a new ForestLevel after updating
 * currentLevel.
 */
public class ForestLevel extends AbstractLevel{

    /**
     * Java runs AbstractLevel's constructor before this body, so inherited fields such as
     * screenWidth already hold whatever that constructor gave them. This body then sets the level
     * count, creates an empty enemy list and fills it through exactly one loader, or through none
     * when currentLevel is out of range.
     */
    public ForestLevel(){
        // Twenty matches the twenty loaders below and the highest value the dispatch checks.
        // Adding a level means raising this number, writing a loadLevel_21 and adding its branch,
        // all together.
        this.levelsCount = 20;
        // The list has to exist before any loader runs, because every loader calls
        // charactersList.add. Creating it after the dispatch, or not at all, would throw a
        // NullPointerException on the first add. A fresh list also means enemies from an earlier
        // level object never carry over.
        this.charactersList = new ArrayList<>();

        // Each branch compares against a different constant, so at most one loader runs even
        // though these are separate ifs rather than else-ifs. A currentLevel of 0, a negative
        // value or anything above 20 matches nothing. In that case the list stays empty and
        // minSymbols, maxSymbols and levelLengthProportionOneTexture keep whatever values
        // AbstractLevel left in them. The value is read once per branch here, so a later change to
        // currentLevel does not affect this object.
        if(GamePlayCurrentObjects.currentLevel == 1) loadLevel_1();
        if(GamePlayCurrentObjects.currentLevel == 2) loadLevel_2();
        if(GamePlayCurrentObjects.currentLevel == 3) loadLevel_3();
        if(GamePlayCurrentObjects.currentLevel == 4) loadLevel_4();
        if(GamePlayCurrentObjects.currentLevel == 5) loadLevel_5();
        if(GamePlayCurrentObjects.currentLevel == 6) loadLevel_6();
        if(GamePlayCurrentObjects.currentLevel == 7) loadLevel_7();
        if(GamePlayCurrentObjects.currentLevel == 8) loadLevel_8();
        if(GamePlayCurrentObjects.currentLevel == 9) loadLevel_9();
        if(GamePlayCurrentObjects.currentLevel == 10) loadLevel_10();
        if(GamePlayCurrentObjects.currentLevel == 11) loadLevel_11();
        if(GamePlayCurrentObjects.currentLevel == 12) loadLevel_12();
        if(GamePlayCurrentObjects.currentLevel == 13) loadLevel_13();
        if(GamePlayCurrentObjects.currentLevel == 14) loadLevel_14();
        if(GamePlayCurrentObjects.currentLevel == 15) loadLevel_15();
        if(GamePlayCurrentObjects.currentLevel == 16) loadLevel_16();
        if(GamePlayCurrentObjects.currentLevel == 17) loadLevel_17();
        if(GamePlayCurrentObjects.currentLevel == 18) loadLevel_18();
        if(GamePlayCurrentObjects.currentLevel == 19) loadLevel_19();
        // Level 20 is the last branch, which keeps the dispatch in line with levelsCount.
        if(GamePlayCurrentObjects.currentLevel == 20) loadLevel_20();


    }

    /**
     * Opening level with seven LIVE_STUMP enemies between 0.5 and 1.9 screen widths. It uses
     * symbol range 1 to 3 and length value 3. Gaps are 0.2 or 0.3 screen widths. On a
     * 1080-pixel-wide screen the first stump is at 1080 × 0.5 = 540 and the last at 1080 × 1.9 =
     * 2052. Every loader places its first enemy at 0.5 screen widths and adds the rest in
     * ascending position order.
     */
    private void loadLevel_1(){
        // These three are plain assignments with no dependence on one another or on the list.
        // Their order among themselves, and their placement before or after the adds, does not
        // change the result.
        minSymbols = 1;
        maxSymbols = 3;
        levelLengthProportionOneTexture = 3;

        // Live stumps.
        charactersList.add(new AbstractEnemyObject(Enemies.LIVE_STUMP, (float)(screenWidth*0.5)));
        // Each position is computed in double arithmetic because the factor is a double literal,
        // and it is then narrowed to float for the AbstractEnemyObject constructor. For example,
        // 1080 × 0.7 gives 756.0. The product is taken once here, so a later change to screenWidth
        // does not move enemies already in the list.
        charactersList.add(new AbstractEnemyObject(Enemies.LIVE_STUMP, (float)(screenWidth*0.7)));
        charactersList.add(new AbstractEnemyObject(Enemies.LIVE_STUMP, (float)(screenWidth*0.9)));
        charactersList.add(new AbstractEnemyObject(Enemies.LIVE_STUMP, (float)(screenWidth*1.2)));
        charactersList.add(new AbstractEnemyObject(Enemies.LIVE_STUMP, (float)(screenWidth*1.4)));
        charactersList.add(new AbstractEnemyObject(Enemies.LIVE_STUMP, (float)(screenWidth*1.6)));
        // Last stump of level 1, at 1.9 screen widths. Levels 1 and 6 share their first seven
        // positions (0.5, 0.7, 0.9, 1.2, 1.4, 1.6, 1.9), so editing one layout leaves the other
        // unchanged only because each loader builds its own entries.
        charactersList.add(new AbstractEnemyObject(Enemies.LIVE_STUMP, (float)(screenWidth*1.9)));
    }

    /**
     * Eight stumps from 0.5 to 2.4 screen widths, with the same symbol range 1 to 3 as level 1 and
     * length value 4. The later gaps widen: 1.7 to 2.1 is 0.4 screen widths, which is 432 pixels
     * at a width of 1080.
     */
    private void loadLevel_2(){
        minSymbols = 1;
        maxSymbols = 3;
        levelLengthProportionOneTexture = 4;

        // Live stumps.
        charactersList.add(new AbstractEnemyObject(Enemies.LIVE_STUMP, (float)(screenWidth*0.5)));
        charactersList.add(new AbstractEnemyObject(Enemies.LIVE_STUMP, (float)(screenWidth*0.7)));
        charactersList.add(new AbstractEnemyObject(Enemies.LIVE_STUMP, (float)(screenWidth*0.9)));
        charactersList.add(new AbstractEnemyObject(Enemies.LIVE_STUMP, (float)(screenWidth*1.2)));
        charactersList.add(new AbstractEnemyObject(Enemies.LIVE_STUMP, (float)(screenWidth*1.5)));
        charactersList.add(new AbstractEnemyObject(Enemies.LIVE_STUMP, (float)(screenWidth*1.7)));
        charactersList.add(new AbstractEnemyObject(Enemies.LIVE_STUMP, (float)(screenWidth*2.1)));
        // Final stump at 2.4 screen widths. The gap before it is 0.3, after a 0.4 gap between 1.7
        // and 2.1.
        charactersList.add(new AbstractEnemyObject(Enemies.LIVE_STUMP, (float)(screenWidth*2.4)));
    }

    /**
     * Ten stumps from 0.5 to 3.1 screen widths. maxSymbols rises to 5 here and the length value to
     * 5. Gaps alternate between about 0.2 and 0.4: for example 0.8 to 1.2 is 0.4 and 1.2 to 1.4 is
     * 0.2.
     */
    private void loadLevel_3(){
        minSymbols = 1;
        maxSymbols = 5;
        levelLengthProportionOneTexture = 5;

        // Live stumps.
        charactersList.add(new AbstractEnemyObject(Enemies.LIVE_STUMP, (float)(screenWidth*0.5)));
        charactersList.add(new AbstractEnemyObject(Enemies.LIVE_STUMP, (float)(screenWidth*0.8)));
        charactersList.add(new AbstractEnemyObject(Enemies.LIVE_STUMP, (float)(screenWidth*1.2)));
        charactersList.add(new AbstractEnemyObject(Enemies.LIVE_STUMP, (float)(screenWidth*1.4)));
        charactersList.add(new AbstractEnemyObject(Enemies.LIVE_STUMP, (float)(screenWidth*1.7)));
        charactersList.add(new AbstractEnemyObject(Enemies.LIVE_STUMP, (float)(screenWidth*1.9)));
        charactersList.add(new AbstractEnemyObject(Enemies.LIVE_STUMP, (float)(screenWidth*2.3)));
        charactersList.add(new AbstractEnemyObject(Enemies.LIVE_STUMP, (float)(screenWidth*2.5)));
        charactersList.add(new AbstractEnemyObject(Enemies.LIVE_STUMP, (float)(screenWidth*2.8)));
        charactersList.add(new AbstractEnemyObject(Enemies.LIVE_STUMP, (float)(screenWidth*3.1)));
    }

    /**
     * Uses the same symbol range 1 to 5 and length value 5 as level 3, so only the layout changes.
     * Here there are thirteen stumps between 0.5 and 3.9 instead of ten between 0.5 and 3.1,
     * making the placement denser over a slightly longer span.
     */
    private void loadLevel_4(){
        minSymbols = 1;
        maxSymbols = 5;
        levelLengthProportionOneTexture = 5;

        // Live stumps.
        charactersList.add(new AbstractEnemyObject(Enemies.LIVE_STUMP, (float)(screenWidth*0.5)));
        charactersList.add(new AbstractEnemyObject(Enemies.LIVE_STUMP, (float)(screenWidth*0.7)));
        charactersList.add(new AbstractEnemyObject(Enemies.LIVE_STUMP, (float)(screenWidth*0.9)));
        charactersList.add(new AbstractEnemyObject(Enemies.LIVE_STUMP, (float)(screenWidth*1.2)));
        charactersList.add(new AbstractEnemyObject(Enemies.LIVE_STUMP, (float)(screenWidth*1.5)));
        charactersList.add(new AbstractEnemyObject(Enemies.LIVE_STUMP, (float)(screenWidth*1.9)));
        charactersList.add(new AbstractEnemyObject(Enemies.LIVE_STUMP, (float)(screenWidth*2.3)));
        charactersList.add(new AbstractEnemyObject(Enemies.LIVE_STUMP, (float)(screenWidth*2.5)));
        charactersList.add(new AbstractEnemyObject(Enemies.LIVE_STUMP, (float)(screenWidth*2.7)));
        charactersList.add(new AbstractEnemyObject(Enemies.LIVE_STUMP, (float)(screenWidth*2.9)));
        // The largest gap in this loader, 2.9 to 3.4, is 0.5 screen widths. At a width of 1080
        // that is 540 pixels, matching the distance of the first stump from zero.
        charactersList.add(new AbstractEnemyObject(Enemies.LIVE_STUMP, (float)(screenWidth*3.4)));
        charactersList.add(new AbstractEnemyObject(Enemies.LIVE_STUMP, (float)(screenWidth*3.6)));
        charactersList.add(new AbstractEnemyObject(Enemies.LIVE_STUMP, (float)(screenWidth*3.9)));
    }

    /**
     * Seventeen stumps followed by a single WILD_BOAR at 5.2 screen widths. This is the
     * lowest-numbered loader that uses WILD_BOAR. Its length value is 7. Its eighteen positions
     * (0.5, 0.9, 1.2, 1.6, 1.9, 2.1, ... 4.8, 5.2) are exactly the ones levels 10 and 13 use; only
     * the enemy types differ.
     */
    private void loadLevel_5(){
        minSymbols = 1;
        maxSymbols = 5;
        levelLengthProportionOneTexture = 7;

        // Live stumps.
        charactersList.add(new AbstractEnemyObject(Enemies.LIVE_STUMP, (float)(screenWidth*0.5)));
        charactersList.add(new AbstractEnemyObject(Enemies.LIVE_STUMP, (float)(screenWidth*0.9)));
        charactersList.add(new AbstractEnemyObject(Enemies.LIVE_STUMP, (float)(screenWidth*1.2)));
        charactersList.add(new AbstractEnemyObject(Enemies.LIVE_STUMP, (float)(screenWidth*1.6)));
        charactersList.add(new AbstractEnemyObject(Enemies.LIVE_STUMP, (float)(screenWidth*1.9)));
        charactersList.add(new AbstractEnemyObject(Enemies.LIVE_STUMP, (float)(screenWidth*2.1)));
        charactersList.add(new AbstractEnemyObject(Enemies.LIVE_STUMP, (float)(screenWidth*2.3)));
        charactersList.add(new AbstractEnemyObject(Enemies.LIVE_STUMP, (float)(screenWidth*2.5)));
        charactersList.add(new AbstractEnemyObject(Enemies.LIVE_STUMP, (float)(screenWidth*2.7)));
        charactersList.add(new AbstractEnemyObject(Enemies.LIVE_STUMP, (float)(screenWidth*2.9)));
        charactersList.add(new AbstractEnemyObject(Enemies.LIVE_STUMP, (float)(screenWidth*3.4)));
        charactersList.add(new AbstractEnemyObject(Enemies.LIVE_STUMP, (float)(screenWidth*3.6)));
        charactersList.add(new AbstractEnemyObject(Enemies.LIVE_STUMP, (float)(screenWidth*3.8)));
        charactersList.add(new AbstractEnemyObject(Enemies.LIVE_STUMP, (float)(screenWidth*4.1)));
        charactersList.add(new AbstractEnemyObject(Enemies.LIVE_STUMP, (float)(screenWidth*4.4)));
        charactersList.add(new AbstractEnemyObject(Enemies.LIVE_STUMP, (float)(screenWidth*4.6)));
        // The seventeenth and last stump. The boar follows 0.4 screen widths later, at 5.2.
        charactersList.add(new AbstractEnemyObject(Enemies.LIVE_STUMP, (float)(screenWidth*4.8)));

        // Wild boars.
        charactersList.add(new AbstractEnemyObject(Enemies.WILD_BOAR, (float)(screenWidth*5.2)));
    }

    /**
     * The length value drops back to 4 while the symbol range stays 1 to 5. There are ten entries
     * in all: eight stumps, plus boars at 1.2 and 2.5 that break up the stump runs. The first
     * seven positions repeat level 1's, then 2.3, 2.5 and 2.7 extend them.
     */
    private void loadLevel_6(){
        minSymbols = 1;
        maxSymbols = 5;
        levelLengthProportionOneTexture = 4;

        // Live stumps.
        charactersList.add(new AbstractEnemyObject(Enemies.LIVE_STUMP, (float)(screenWidth*0.5)));
        charactersList.add(new AbstractEnemyObject(Enemies.LIVE_STUMP, (float)(screenWidth*0.7)));
        // After this stump at 0.9, the next entry is a boar at 1.2, so types interleave within one
        // ascending position order rather than being grouped by type.
        charactersList.add(new AbstractEnemyObject(Enemies.LIVE_STUMP, (float)(screenWidth*0.9)));

        // Wild boars.
        charactersList.add(new AbstractEnemyObject(Enemies.WILD_BOAR, (float)(screenWidth*1.2)));

        // Live stumps.
        charactersList.add(new AbstractEnemyObject(Enemies.LIVE_STUMP, (float)(screenWidth*1.4)));
        charactersList.add(new AbstractEnemyObject(Enemies.LIVE_STUMP, (float)(screenWidth*1.6)));
        charactersList.add(new AbstractEnemyObject(Enemies.LIVE_STUMP, (float)(screenWidth*1.9)));
        // Stump at 2.3, just 0.2 screen widths before the second boar at 2.5.
        charactersList.add(new AbstractEnemyObject(Enemies.LIVE_STUMP, (float)(screenWidth*2.3)));

        // Wild boars.
        charactersList.add(new AbstractEnemyObject(Enemies.WILD_BOAR, (float)(screenWidth*2.5)));

        // Live stumps.
        charactersList.add(new AbstractEnemyObject(Enemies.LIVE_STUMP, (float)(screenWidth*2.7)));
    }

    /**
     * Fifteen entries, eight boars and seven stumps, opening with two boars at 0.5 and 0.8. The
     * length value is 6. Its positions (0.5, 0.8, 1.2, 1.5, 1.7, 1.9, 2.3, 2.5, 2.8, 3.1, 3.4,
     * 3.8, 4.1, 4.4, 4.6) are the same fifteen that levels 8, 12 and 17 use.
     */
    private void loadLevel_7(){
        minSymbols = 1;
        maxSymbols = 5;
        levelLengthProportionOneTexture = 6;

        // Wild boars.
        charactersList.add(new AbstractEnemyObject(Enemies.WILD_BOAR, (float)(screenWidth*0.5)));
        // Second boar of the opening pair, 0.3 screen widths after the first.
        charactersList.add(new AbstractEnemyObject(Enemies.WILD_BOAR, (float)(screenWidth*0.8)));

        // Live stumps.
        charactersList.add(new AbstractEnemyObject(Enemies.LIVE_STUMP, (float)(screenWidth*1.2)));

        // Wild boars.
        charactersList.add(new AbstractEnemyObject(Enemies.WILD_BOAR, (float)(screenWidth*1.5)));
        // Boar at 1.7, paired with the one at 1.5. Runs of two of the same type recur through this
        // layout.
        charactersList.add(new AbstractEnemyObject(Enemies.WILD_BOAR, (float)(screenWidth*1.7)));

        // Live stumps.
        charactersList.add(new AbstractEnemyObject(Enemies.LIVE_STUMP, (float)(screenWidth*1.9)));

        // Wild boars.
        charactersList.add(new AbstractEnemyObject(Enemies.WILD_BOAR, (float)(screenWidth*2.3)));

        // Live stumps.
        charactersList.add(new AbstractEnemyObject(Enemies.LIVE_STUMP, (float)(screenWidth*2.5)));

        // Wild boars.
        charactersList.add(new AbstractEnemyObject(Enemies.WILD_BOAR, (float)(screenWidth*2.8)));

        // Live stumps.
        charactersList.add(new AbstractEnemyObject(Enemies.LIVE_STUMP, (float)(screenWidth*3.1)));
        // Second of two consecutive stumps, at 3.1 and 3.4.
        charactersList.add(new AbstractEnemyObject(Enemies.LIVE_STUMP, (float)(screenWidth*3.4)));

        // Wild boars.
        charactersList.add(new AbstractEnemyObject(Enemies.WILD_BOAR, (float)(screenWidth*3.8)));

        // Live stumps.
        charactersList.add(new AbstractEnemyObject(Enemies.LIVE_STUMP, (float)(screenWidth*4.1)));
        // Stumps at 4.1 and 4.4, before the closing boar at 4.6.
        charactersList.add(new AbstractEnemyObject(Enemies.LIVE_STUMP, (float)(screenWidth*4.4)));

        // Wild boars.
        charactersList.add(new AbstractEnemyObject(Enemies.WILD_BOAR, (float)(screenWidth*4.6)));
    }

    /**
     * Keeps level 7's symbol range, length value 6 and all fifteen positions, changing only the
     * mix to twelve boars and three stumps. The stumps sit at 1.5, 2.5 and 4.1. Boars come in runs
     * of up to four, from 2.8 to 3.8.
     */
    private void loadLevel_8(){
        minSymbols = 1;
        maxSymbols = 5;
        levelLengthProportionOneTexture = 6;

        // Wild boars.
        charactersList.add(new AbstractEnemyObject(Enemies.WILD_BOAR, (float)(screenWidth*0.5)));
        charactersList.add(new AbstractEnemyObject(Enemies.WILD_BOAR, (float)(screenWidth*0.8)));
        // Third boar of the opening run, at 1.2, where level 7 had a stump.
        charactersList.add(new AbstractEnemyObject(Enemies.WILD_BOAR, (float)(screenWidth*1.2)));

        // Live stumps.
        charactersList.add(new AbstractEnemyObject(Enemies.LIVE_STUMP, (float)(screenWidth*1.5)));

        // Wild boars.
        charactersList.add(new AbstractEnemyObject(Enemies.WILD_BOAR, (float)(screenWidth*1.7)));
        charactersList.add(new AbstractEnemyObject(Enemies.WILD_BOAR, (float)(screenWidth*1.9)));
        // Ends a run of three boars at 1.7, 1.9 and 2.3.
        charactersList.add(new AbstractEnemyObject(Enemies.WILD_BOAR, (float)(screenWidth*2.3)));

        // Live stumps.
        charactersList.add(new AbstractEnemyObject(Enemies.LIVE_STUMP, (float)(screenWidth*2.5)));

        // Wild boars.
        charactersList.add(new AbstractEnemyObject(Enemies.WILD_BOAR, (float)(screenWidth*2.8)));
        charactersList.add(new AbstractEnemyObject(Enemies.WILD_BOAR, (float)(screenWidth*3.1)));
        charactersList.add(new AbstractEnemyObject(Enemies.WILD_BOAR, (float)(screenWidth*3.4)));
        // Fourth boar of the run 2.8, 3.1, 3.4, 3.8. This is the longest same-type run in this
        // loader.
        charactersList.add(new AbstractEnemyObject(Enemies.WILD_BOAR, (float)(screenWidth*3.8)));

        // Live stumps.
        charactersList.add(new AbstractEnemyObject(Enemies.LIVE_STUMP, (float)(screenWidth*4.1)));

        // Wild boars.
        charactersList.add(new AbstractEnemyObject(Enemies.WILD_BOAR, (float)(screenWidth*4.4)));
        // Last entry, at 4.6 screen widths, the same end point as level 7.
        charactersList.add(new AbstractEnemyObject(Enemies.WILD_BOAR, (float)(screenWidth*4.6)));
    }

    /**
     * Twenty-three entries: nineteen boars and four stumps, with the stumps at 1.9, 2.9, 4.1 and
     * 5.7. The length value is 8. The positions run 0.5, 0.9, 1.2, 1.6, 1.9, 2.1, 2.3, 2.5, 2.7,
     * 2.9, 3.4, 3.6, 3.8, 4.1, 4.4, 4.6, 4.8, 5.2, 5.4, 5.7, 5.9, 6.4, 6.6. Levels 5, 10, 13, 14,
     * 15 and 18 use this sequence or a leading part of it, and levels 19 and 20 extend it.
     */
    private void loadLevel_9(){
        minSymbols = 1;
        maxSymbols = 5;
        levelLengthProportionOneTexture = 8;

        // Wild boars.
        charactersList.add(new AbstractEnemyObject(Enemies.WILD_BOAR, (float)(screenWidth*0.5)));
        charactersList.add(new AbstractEnemyObject(Enemies.WILD_BOAR, (float)(screenWidth*0.9)));
        charactersList.add(new AbstractEnemyObject(Enemies.WILD_BOAR, (float)(screenWidth*1.2)));
        // Closes the opening run of four boars. The next entry is a stump, 0.3 screen widths
        // later.
        charactersList.add(new AbstractEnemyObject(Enemies.WILD_BOAR, (float)(screenWidth*1.6)));

        // Live stumps.
        charactersList.add(new AbstractEnemyObject(Enemies.LIVE_STUMP, (float)(screenWidth*1.9)));

        // Wild boars.
        charactersList.add(new AbstractEnemyObject(Enemies.WILD_BOAR, (float)(screenWidth*2.1)));
        charactersList.add(new AbstractEnemyObject(Enemies.WILD_BOAR, (float)(screenWidth*2.3)));
        charactersList.add(new AbstractEnemyObject(Enemies.WILD_BOAR, (float)(screenWidth*2.5)));
        // Closes a run of four boars set 0.2 screen widths apart, from 2.1 to 2.7. At a width of
        // 1080 each gap is 216 pixels.
        charactersList.add(new AbstractEnemyObject(Enemies.WILD_BOAR, (float)(screenWidth*2.7)));

        // Live stumps.
        charactersList.add(new AbstractEnemyObject(Enemies.LIVE_STUMP, (float)(screenWidth*2.9)));

        // Wild boars.
        charactersList.add(new AbstractEnemyObject(Enemies.WILD_BOAR, (float)(screenWidth*3.4)));
        charactersList.add(new AbstractEnemyObject(Enemies.WILD_BOAR, (float)(screenWidth*3.6)));
        // Third boar of the run at 3.4, 3.6 and 3.8.
        charactersList.add(new AbstractEnemyObject(Enemies.WILD_BOAR, (float)(screenWidth*3.8)));

        // Live stumps.
        charactersList.add(new AbstractEnemyObject(Enemies.LIVE_STUMP, (float)(screenWidth*4.1)));

        // Wild boars.
        charactersList.add(new AbstractEnemyObject(Enemies.WILD_BOAR, (float)(screenWidth*4.4)));
        charactersList.add(new AbstractEnemyObject(Enemies.WILD_BOAR, (float)(screenWidth*4.6)));
        charactersList.add(new AbstractEnemyObject(Enemies.WILD_BOAR, (float)(screenWidth*4.8)));
        charactersList.add(new AbstractEnemyObject(Enemies.WILD_BOAR, (float)(screenWidth*5.2)));
        // Ends the longest run in this loader, five boars from 4.4 to 5.4.
        charactersList.add(new AbstractEnemyObject(Enemies.WILD_BOAR, (float)(screenWidth*5.4)));

        // Live stumps.
        charactersList.add(new AbstractEnemyObject(Enemies.LIVE_STUMP, (float)(screenWidth*5.7)));

        // Wild boars.
        charactersList.add(new AbstractEnemyObject(Enemies.WILD_BOAR, (float)(screenWidth*5.9)));
        charactersList.add(new AbstractEnemyObject(Enemies.WILD_BOAR, (float)(screenWidth*6.4)));
        // Last boar at 6.6 screen widths, which is 7128 pixels on a 1080-wide screen.
        charactersList.add(new AbstractEnemyObject(Enemies.WILD_BOAR, (float)(screenWidth*6.6)));
    }

    /**
     * maxSymbols rises to 7 and the length value is 7. Sixteen boars fill 0.5 to 4.6 screen
     * widths, followed by one stump at 4.8 and a single WALKING_STONE at 5.2. This is the
     * lowest-numbered loader to use WALKING_STONE. The eighteen positions match levels 5 and 13.
     */
    private void loadLevel_10(){
        minSymbols = 1;
        maxSymbols = 7;
        levelLengthProportionOneTexture = 7;

        // Wild boars.
        charactersList.add(new AbstractEnemyObject(Enemies.WILD_BOAR, (float)(screenWidth*0.5)));
        charactersList.add(new AbstractEnemyObject(Enemies.WILD_BOAR, (float)(screenWidth*0.9)));
        charactersList.add(new AbstractEnemyObject(Enemies.WILD_BOAR, (float)(screenWidth*1.2)));
        charactersList.add(new AbstractEnemyObject(Enemies.WILD_BOAR, (float)(screenWidth*1.6)));
        // Boars continue with no other type between them until 4.6, sixteen entries in all.
        charactersList.add(new AbstractEnemyObject(Enemies.WILD_BOAR, (float)(screenWidth*1.9)));
        charactersList.add(new AbstractEnemyObject(Enemies.WILD_BOAR, (float)(screenWidth*2.1)));
        charactersList.add(new AbstractEnemyObject(Enemies.WILD_BOAR, (float)(screenWidth*2.3)));
        charactersList.add(new AbstractEnemyObject(Enemies.WILD_BOAR, (float)(screenWidth*2.5)));
        charactersList.add(new AbstractEnemyObject(Enemies.WILD_BOAR, (float)(screenWidth*2.7)));
        charactersList.add(new AbstractEnemyObject(Enemies.WILD_BOAR, (float)(screenWidth*2.9)));
        charactersList.add(new AbstractEnemyObject(Enemies.WILD_BOAR, (float)(screenWidth*3.4)));
        charactersList.add(new AbstractEnemyObject(Enemies.WILD_BOAR, (float)(screenWidth*3.6)));
        charactersList.add(new AbstractEnemyObject(Enemies.WILD_BOAR, (float)(screenWidth*3.8)));
        charactersList.add(new AbstractEnemyObject(Enemies.WILD_BOAR, (float)(screenWidth*4.1)));
        charactersList.add(new AbstractEnemyObject(Enemies.WILD_BOAR, (float)(screenWidth*4.4)));
        // Sixteenth and last boar, followed only by the stump and the stone.
        charactersList.add(new AbstractEnemyObject(Enemies.WILD_BOAR, (float)(screenWidth*4.6)));

        // Live stumps.
        charactersList.add(new AbstractEnemyObject(Enemies.LIVE_STUMP, (float)(screenWidth*4.8)));

        // Walking stones.
        charactersList.add(new AbstractEnemyObject(Enemies.WALKING_STONE, (float)(screenWidth*5.2)));
    }

    /**
     * The length value drops to 5 with symbols 1 to 7. Twelve entries cycle through three types:
     * four stumps (0.5, 1.5, 2.5, 3.8), five boars (0.8, 1.7, 2.3, 2.8, 3.4) and three stones
     * (1.2, 1.9, 3.1). The positions are the first twelve of level 7's fifteen.
     */
    private void loadLevel_11(){
        minSymbols = 1;
        maxSymbols = 7;
        levelLengthProportionOneTexture = 5;

        // Live stumps.
        charactersList.add(new AbstractEnemyObject(Enemies.LIVE_STUMP, (float)(screenWidth*0.5)));

        // Wild boars.
        charactersList.add(new AbstractEnemyObject(Enemies.WILD_BOAR, (float)(screenWidth*0.8)));

        // Walking stones.
        charactersList.add(new AbstractEnemyObject(Enemies.WALKING_STONE, (float)(screenWidth*1.2)));

        // Live stumps.
        charactersList.add(new AbstractEnemyObject(Enemies.LIVE_STUMP, (float)(screenWidth*1.5)));

        // Wild boars.
        charactersList.add(new AbstractEnemyObject(Enemies.WILD_BOAR, (float)(screenWidth*1.7)));

        // Walking stones.
        charactersList.add(new AbstractEnemyObject(Enemies.WALKING_STONE, (float)(screenWidth*1.9)));

        // Wild boars.
        charactersList.add(new AbstractEnemyObject(Enemies.WILD_BOAR, (float)(screenWidth*2.3)));

        // Live stumps.
        charactersList.add(new AbstractEnemyObject(Enemies.LIVE_STUMP, (float)(screenWidth*2.5)));

        // Wild boars.
        charactersList.add(new AbstractEnemyObject(Enemies.WILD_BOAR, (float)(screenWidth*2.8)));

        // Walking stones.
        charactersList.add(new AbstractEnemyObject(Enemies.WALKING_STONE, (float)(screenWidth*3.1)));

        // Wild boars.
        charactersList.add(new AbstractEnemyObject(Enemies.WILD_BOAR, (float)(screenWidth*3.4)));

        // Live stumps.
        charactersList.add(new AbstractEnemyObject(Enemies.LIVE_STUMP, (float)(screenWidth*3.8)));
    }

    /**
     * Fifteen entries on level 7's positions, with length value 6. There are six stones, six boars
     * and three stumps, and it opens with stones at 0.5 and 0.8. The stones are at 0.5, 0.8, 2.5,
     * 3.4, 4.1 and 4.4.
     */
    private void loadLevel_12(){
        minSymbols = 1;
        maxSymbols = 7;
        levelLengthProportionOneTexture = 6;

        // Walking stones.
        charactersList.add(new AbstractEnemyObject(Enemies.WALKING_STONE, (float)(screenWidth*0.5)));
        // Second opening stone, 0.3 screen widths after the first.
        charactersList.add(new AbstractEnemyObject(Enemies.WALKING_STONE, (float)(screenWidth*0.8)));

        // Live stumps.
        charactersList.add(new AbstractEnemyObject(Enemies.LIVE_STUMP, (float)(screenWidth*1.2)));

        // Wild boars.
        charactersList.add(new AbstractEnemyObject(Enemies.WILD_BOAR, (float)(screenWidth*1.5)));
        // Boars at 1.5 and 1.7, between the stumps at 1.2 and 1.9.
        charactersList.add(new AbstractEnemyObject(Enemies.WILD_BOAR, (float)(screenWidth*1.7)));

        // Live stumps.
        charactersList.add(new AbstractEnemyObject(Enemies.LIVE_STUMP, (float)(screenWidth*1.9)));

        // Wild boars.
        charactersList.add(new AbstractEnemyObject(Enemies.WILD_BOAR, (float)(screenWidth*2.3)));

        // Walking stones.
        charactersList.add(new AbstractEnemyObject(Enemies.WALKING_STONE, (float)(screenWidth*2.5)));

        // Wild boars.
        charactersList.add(new AbstractEnemyObject(Enemies.WILD_BOAR, (float)(screenWidth*2.8)));

        // Live stumps.
        charactersList.add(new AbstractEnemyObject(Enemies.LIVE_STUMP, (float)(screenWidth*3.1)));

        // Walking stones.
        charactersList.add(new AbstractEnemyObject(Enemies.WALKING_STONE, (float)(screenWidth*3.4)));

        // Wild boars.
        charactersList.add(new AbstractEnemyObject(Enemies.WILD_BOAR, (float)(screenWidth*3.8)));

        // Walking stones.
        charactersList.add(new AbstractEnemyObject(Enemies.WALKING_STONE, (float)(screenWidth*4.1)));
        // Second of the paired stones at 4.1 and 4.4, before the final boar at 4.6.
        charactersList.add(new AbstractEnemyObject(Enemies.WALKING_STONE, (float)(screenWidth*4.4)));

        // Wild boars.
        charactersList.add(new AbstractEnemyObject(Enemies.WILD_BOAR, (float)(screenWidth*4.6)));
    }

    /**
     * Eighteen entries on the same positions as levels 5 and 10, with length value 7. Every second
     * entry, from 0.9 through 5.2, is a WALKING_STONE, which gives nine stones. The slots between
     * them hold five boars and four stumps, alternating after the first two boars.
     */
    private void loadLevel_13(){
        minSymbols = 1;
        maxSymbols = 7;
        levelLengthProportionOneTexture = 7;

        // Wild boars.
        charactersList.add(new AbstractEnemyObject(Enemies.WILD_BOAR, (float)(screenWidth*0.5)));

        // Walking stones.
        charactersList.add(new AbstractEnemyObject(Enemies.WALKING_STONE, (float)(screenWidth*0.9)));

        // Wild boars.
        charactersList.add(new AbstractEnemyObject(Enemies.WILD_BOAR, (float)(screenWidth*1.2)));

        // Walking stones.
        charactersList.add(new AbstractEnemyObject(Enemies.WALKING_STONE, (float)(screenWidth*1.6)));

        // Live stumps.
        charactersList.add(new AbstractEnemyObject(Enemies.LIVE_STUMP, (float)(screenWidth*1.9)));

        // Walking stones.
        charactersList.add(new AbstractEnemyObject(Enemies.WALKING_STONE, (float)(screenWidth*2.1)));

        // Wild boars.
        charactersList.add(new AbstractEnemyObject(Enemies.WILD_BOAR, (float)(screenWidth*2.3)));

        // Walking stones.
        charactersList.add(new AbstractEnemyObject(Enemies.WALKING_STONE, (float)(screenWidth*2.5)));

        // Live stumps.
        charactersList.add(new AbstractEnemyObject(Enemies.LIVE_STUMP, (float)(screenWidth*2.7)));

        // Walking stones.
        charactersList.add(new AbstractEnemyObject(Enemies.WALKING_STONE, (float)(screenWidth*2.9)));

        // Wild boars.
        charactersList.add(new AbstractEnemyObject(Enemies.WILD_BOAR, (float)(screenWidth*3.4)));

        // Walking stones.
        charactersList.add(new AbstractEnemyObject(Enemies.WALKING_STONE, (float)(screenWidth*3.6)));

        // Live stumps.
        charactersList.add(new AbstractEnemyObject(Enemies.LIVE_STUMP, (float)(screenWidth*3.8)));

        // Walking stones.
        charactersList.add(new AbstractEnemyObject(Enemies.WALKING_STONE, (float)(screenWidth*4.1)));

        // Wild boars.
        charactersList.add(new AbstractEnemyObject(Enemies.WILD_BOAR, (float)(screenWidth*4.4)));

        // Walking stones.
        charactersList.add(new AbstractEnemyObject(Enemies.WALKING_STONE, (float)(screenWidth*4.6)));

        // Live stumps.
        charactersList.add(new AbstractEnemyObject(Enemies.LIVE_STUMP, (float)(screenWidth*4.8)));

        // Walking stones.
        charactersList.add(new AbstractEnemyObject(Enemies.WALKING_STONE, (float)(screenWidth*5.2)));
    }

    /**
     * Twenty-three entries on level 9's full position sequence, with length value 8 and symbols 1
     * to 7. There are thirteen stones, seven boars and three stumps. A run of five stones from 1.2
     * to 2.3 comes early, and stumps sit at 2.9, 4.1 and 5.7.
     */
    private void loadLevel_14(){
        minSymbols = 1;
        maxSymbols = 7;
        levelLengthProportionOneTexture = 8;

        // Walking stones.
        charactersList.add(new AbstractEnemyObject(Enemies.WALKING_STONE, (float)(screenWidth*0.5)));

        // Wild boars.
        charactersList.add(new AbstractEnemyObject(Enemies.WILD_BOAR, (float)(screenWidth*0.9)));

        // Walking stones.
        charactersList.add(new AbstractEnemyObject(Enemies.WALKING_STONE, (float)(screenWidth*1.2)));
        charactersList.add(new AbstractEnemyObject(Enemies.WALKING_STONE, (float)(screenWidth*1.6)));
        charactersList.add(new AbstractEnemyObject(Enemies.WALKING_STONE, (float)(screenWidth*1.9)));
        charactersList.add(new AbstractEnemyObject(Enemies.WALKING_STONE, (float)(screenWidth*2.1)));
        // Fifth stone of the run 1.2, 1.6, 1.9, 2.1, 2.3.
        charactersList.add(new AbstractEnemyObject(Enemies.WALKING_STONE, (float)(screenWidth*2.3)));

        // Wild boars.
        charactersList.add(new AbstractEnemyObject(Enemies.WILD_BOAR, (float)(screenWidth*2.5)));
        // Two boars at 2.5 and 2.7, before the first stump of the level at 2.9.
        charactersList.add(new AbstractEnemyObject(Enemies.WILD_BOAR, (float)(screenWidth*2.7)));

        // Live stumps.
        charactersList.add(new AbstractEnemyObject(Enemies.LIVE_STUMP, (float)(screenWidth*2.9)));

        // Walking stones.
        charactersList.add(new AbstractEnemyObject(Enemies.WALKING_STONE, (float)(screenWidth*3.4)));

        // Wild boars.
        charactersList.add(new AbstractEnemyObject(Enemies.WILD_BOAR, (float)(screenWidth*3.6)));

        // Walking stones.
        charactersList.add(new AbstractEnemyObject(Enemies.WALKING_STONE, (float)(screenWidth*3.8)));

        // Live stumps.
        charactersList.add(new AbstractEnemyObject(Enemies.LIVE_STUMP, (float)(screenWidth*4.1)));

        // Walking stones.
        charactersList.add(new AbstractEnemyObject(Enemies.WALKING_STONE, (float)(screenWidth*4.4)));
        // Stone pair at 4.4 and 4.6.
        charactersList.add(new AbstractEnemyObject(Enemies.WALKING_STONE, (float)(screenWidth*4.6)));

        // Wild boars.
        charactersList.add(new AbstractEnemyObject(Enemies.WILD_BOAR, (float)(screenWidth*4.8)));

        // Walking stones.
        charactersList.add(new AbstractEnemyObject(Enemies.WALKING_STONE, (float)(screenWidth*5.2)));

        // Wild boars.
        charactersList.add(new AbstractEnemyObject(Enemies.WILD_BOAR, (float)(screenWidth*5.4)));

        // Live stumps.
        charactersList.add(new AbstractEnemyObject(Enemies.LIVE_STUMP, (float)(screenWidth*5.7)));

        // Walking stones.
        charactersList.add(new AbstractEnemyObject(Enemies.WALKING_STONE, (float)(screenWidth*5.9)));
        // Stones at 5.9 and 6.4. The last entry, a boar, follows at 6.6.
        charactersList.add(new AbstractEnemyObject(Enemies.WALKING_STONE, (float)(screenWidth*6.4)));

        // Wild boars.
        charactersList.add(new AbstractEnemyObject(Enemies.WILD_BOAR, (float)(screenWidth*6.6)));
    }

    /**
     * Matches level 14 in every position and type up to 6.4 screen widths and in its length value
     * of 8. It differs in maxSymbols, 10 instead of 7, and in its last entry, which is a
     * ROGUE_KILLER at 6.6 where level 14 has a boar. This is the lowest-numbered loader to use
     * ROGUE_KILLER. The two loaders build separate entries, so editing one does not change the
     * other.
     */
    private void loadLevel_15(){
        minSymbols = 1;
        // maxSymbols reaches 10 here, and all later loaders keep it at 10.
        maxSymbols = 10;
        levelLengthProportionOneTexture = 8;

        // Walking stones.
        charactersList.add(new AbstractEnemyObject(Enemies.WALKING_STONE, (float)(screenWidth*0.5)));

        // Wild boars.
        charactersList.add(new AbstractEnemyObject(Enemies.WILD_BOAR, (float)(screenWidth*0.9)));

        // Walking stones.
        charactersList.add(new AbstractEnemyObject(Enemies.WALKING_STONE, (float)(screenWidth*1.2)));
        charactersList.add(new AbstractEnemyObject(Enemies.WALKING_STONE, (float)(screenWidth*1.6)));
        charactersList.add(new AbstractEnemyObject(Enemies.WALKING_STONE, (float)(screenWidth*1.9)));
        charactersList.add(new AbstractEnemyObject(Enemies.WALKING_STONE, (float)(screenWidth*2.1)));
        // Same five-stone run from 1.2 to 2.3 as level 14.
        charactersList.add(new AbstractEnemyObject(Enemies.WALKING_STONE, (float)(screenWidth*2.3)));

        // Wild boars.
        charactersList.add(new AbstractEnemyObject(Enemies.WILD_BOAR, (float)(screenWidth*2.5)));
        // Boars at 2.5 and 2.7, identical to level 14.
        charactersList.add(new AbstractEnemyObject(Enemies.WILD_BOAR, (float)(screenWidth*2.7)));

        // Live stumps.
        charactersList.add(new AbstractEnemyObject(Enemies.LIVE_STUMP, (float)(screenWidth*2.9)));

        // Walking stones.
        charactersList.add(new AbstractEnemyObject(Enemies.WALKING_STONE, (float)(screenWidth*3.4)));

        // Wild boars.
        charactersList.add(new AbstractEnemyObject(Enemies.WILD_BOAR, (float)(screenWidth*3.6)));

        // Walking stones.
        charactersList.add(new AbstractEnemyObject(Enemies.WALKING_STONE, (float)(screenWidth*3.8)));

        // Live stumps.
        charactersList.add(new AbstractEnemyObject(Enemies.LIVE_STUMP, (float)(screenWidth*4.1)));

        // Walking stones.
        charactersList.add(new AbstractEnemyObject(Enemies.WALKING_STONE, (float)(screenWidth*4.4)));
        // Stone pair at 4.4 and 4.6, unchanged from level 14.
        charactersList.add(new AbstractEnemyObject(Enemies.WALKING_STONE, (float)(screenWidth*4.6)));

        // Wild boars.
        charactersList.add(new AbstractEnemyObject(Enemies.WILD_BOAR, (float)(screenWidth*4.8)));

        // Walking stones.
        charactersList.add(new AbstractEnemyObject(Enemies.WALKING_STONE, (float)(screenWidth*5.2)));

        // Wild boars.
        charactersList.add(new AbstractEnemyObject(Enemies.WILD_BOAR, (float)(screenWidth*5.4)));

        // Live stumps.
        charactersList.add(new AbstractEnemyObject(Enemies.LIVE_STUMP, (float)(screenWidth*5.7)));

        // Walking stones.
        charactersList.add(new AbstractEnemyObject(Enemies.WALKING_STONE, (float)(screenWidth*5.9)));
        // Last stone at 6.4, before the single rogue killer.
        charactersList.add(new AbstractEnemyObject(Enemies.WALKING_STONE, (float)(screenWidth*6.4)));

        // Rogue killers.
        charactersList.add(new AbstractEnemyObject(Enemies.ROGUE_KILLER, (float)(screenWidth*6.6)));
    }

    /**
     * minSymbols rises from 1 to 3 while maxSymbols stays 10, and the length value falls to 5.
     * Twelve entries use level 11's positions: four rogue killers (0.5, 1.5, 1.9, 3.4), three
     * boars, three stumps and two stones.
     */
    private void loadLevel_16(){
        minSymbols = 3;
        maxSymbols = 10;
        levelLengthProportionOneTexture = 5;

        // Rogue killers.
        charactersList.add(new AbstractEnemyObject(Enemies.ROGUE_KILLER, (float)(screenWidth*0.5)));

        // Wild boars.
        charactersList.add(new AbstractEnemyObject(Enemies.WILD_BOAR, (float)(screenWidth*0.8)));

        // Live stumps.
        charactersList.add(new AbstractEnemyObject(Enemies.LIVE_STUMP, (float)(screenWidth*1.2)));

        // Rogue killers.
        charactersList.add(new AbstractEnemyObject(Enemies.ROGUE_KILLER, (float)(screenWidth*1.5)));

        // Live stumps.
        charactersList.add(new AbstractEnemyObject(Enemies.LIVE_STUMP, (float)(screenWidth*1.7)));

        // Rogue killers.
        charactersList.add(new AbstractEnemyObject(Enemies.ROGUE_KILLER, (float)(screenWidth*1.9)));

        // Wild boars.
        charactersList.add(new AbstractEnemyObject(Enemies.WILD_BOAR, (float)(screenWidth*2.3)));

        // Walking stones.
        charactersList.add(new AbstractEnemyObject(Enemies.WALKING_STONE, (float)(screenWidth*2.5)));
        // Second of the stones at 2.5 and 2.8, the only same-type pair in this loader.
        charactersList.add(new AbstractEnemyObject(Enemies.WALKING_STONE, (float)(screenWidth*2.8)));

        // Live stumps.
        charactersList.add(new AbstractEnemyObject(Enemies.LIVE_STUMP, (float)(screenWidth*3.1)));

        // Rogue killers.
        charactersList.add(new AbstractEnemyObject(Enemies.ROGUE_KILLER, (float)(screenWidth*3.4)));

        // Wild boars.
        charactersList.add(new AbstractEnemyObject(Enemies.WILD_BOAR, (float)(screenWidth*3.8)));
    }

    /**
     * Symbols 3 to 10 and length value 6, on the fifteen positions of level 7. There are eight
     * rogue killers, three stumps, two boars and two stones. The killers come in runs of four (1.5
     * to 2.3) and three (3.1 to 3.8), and the list ends with one more at 4.6.
     */
    private void loadLevel_17(){
        minSymbols = 3;
        maxSymbols = 10;
        levelLengthProportionOneTexture = 6;

        // Live stumps.
        charactersList.add(new AbstractEnemyObject(Enemies.LIVE_STUMP, (float)(screenWidth*0.5)));

        // Wild boars.
        charactersList.add(new AbstractEnemyObject(Enemies.WILD_BOAR, (float)(screenWidth*0.8)));

        // Walking stones.
        charactersList.add(new AbstractEnemyObject(Enemies.WALKING_STONE, (float)(screenWidth*1.2)));

        // Rogue killers.
        charactersList.add(new AbstractEnemyObject(Enemies.ROGUE_KILLER, (float)(screenWidth*1.5)));
        charactersList.add(new AbstractEnemyObject(Enemies.ROGUE_KILLER, (float)(screenWidth*1.7)));
        charactersList.add(new AbstractEnemyObject(Enemies.ROGUE_KILLER, (float)(screenWidth*1.9)));
        // Fourth killer of the run 1.5, 1.7, 1.9, 2.3.
        charactersList.add(new AbstractEnemyObject(Enemies.ROGUE_KILLER, (float)(screenWidth*2.3)));

        // Walking stones.
        charactersList.add(new AbstractEnemyObject(Enemies.WALKING_STONE, (float)(screenWidth*2.5)));

        // Wild boars.
        charactersList.add(new AbstractEnemyObject(Enemies.WILD_BOAR, (float)(screenWidth*2.8)));

        // Rogue killers.
        charactersList.add(new AbstractEnemyObject(Enemies.ROGUE_KILLER, (float)(screenWidth*3.1)));
        charactersList.add(new AbstractEnemyObject(Enemies.ROGUE_KILLER, (float)(screenWidth*3.4)));
        // Third killer of the run 3.1, 3.4, 3.8.
        charactersList.add(new AbstractEnemyObject(Enemies.ROGUE_KILLER, (float)(screenWidth*3.8)));

        // Live stumps.
        charactersList.add(new AbstractEnemyObject(Enemies.LIVE_STUMP, (float)(screenWidth*4.1)));
        // Stumps at 4.1 and 4.4, before the final killer.
        charactersList.add(new AbstractEnemyObject(Enemies.LIVE_STUMP, (float)(screenWidth*4.4)));

        // Rogue killers.
        charactersList.add(new AbstractEnemyObject(Enemies.ROGUE_KILLER, (float)(screenWidth*4.6)));
    }

    /**
     * Symbols 3 to 10 and length value 8, on level 9's full twenty-three positions. There are
     * twelve rogue killers, four boars, four stones and three stumps. Its entries up to 6.6 screen
     * widths are the same, type for type, as level 19's first twenty-three.
     */
    private void loadLevel_18(){
        minSymbols = 3;
        maxSymbols = 10;
        levelLengthProportionOneTexture = 8;

        // Rogue killers.
        charactersList.add(new AbstractEnemyObject(Enemies.ROGUE_KILLER, (float)(screenWidth*0.5)));

        // Wild boars.
        charactersList.add(new AbstractEnemyObject(Enemies.WILD_BOAR, (float)(screenWidth*0.9)));

        // Rogue killers.
        charactersList.add(new AbstractEnemyObject(Enemies.ROGUE_KILLER, (float)(screenWidth*1.2)));
        charactersList.add(new AbstractEnemyObject(Enemies.ROGUE_KILLER, (float)(screenWidth*1.6)));
        // Third killer of the run 1.2, 1.6, 1.9.
        charactersList.add(new AbstractEnemyObject(Enemies.ROGUE_KILLER, (float)(screenWidth*1.9)));

        // Walking stones.
        charactersList.add(new AbstractEnemyObject(Enemies.WALKING_STONE, (float)(screenWidth*2.1)));

        // Rogue killers.
        charactersList.add(new AbstractEnemyObject(Enemies.ROGUE_KILLER, (float)(screenWidth*2.3)));

        // Wild boars.
        charactersList.add(new AbstractEnemyObject(Enemies.WILD_BOAR, (float)(screenWidth*2.5)));

        // Rogue killers.
        charactersList.add(new AbstractEnemyObject(Enemies.ROGUE_KILLER, (float)(screenWidth*2.7)));

        // Live stumps.
        charactersList.add(new AbstractEnemyObject(Enemies.LIVE_STUMP, (float)(screenWidth*2.9)));

        // Rogue killers.
        charactersList.add(new AbstractEnemyObject(Enemies.ROGUE_KILLER, (float)(screenWidth*3.4)));

        // Wild boars.
        charactersList.add(new AbstractEnemyObject(Enemies.WILD_BOAR, (float)(screenWidth*3.6)));

        // Walking stones.
        charactersList.add(new AbstractEnemyObject(Enemies.WALKING_STONE, (float)(screenWidth*3.8)));

        // Live stumps.
        charactersList.add(new AbstractEnemyObject(Enemies.LIVE_STUMP, (float)(screenWidth*4.1)));

        // Rogue killers.
        charactersList.add(new AbstractEnemyObject(Enemies.ROGUE_KILLER, (float)(screenWidth*4.4)));

        // Walking stones.
        charactersList.add(new AbstractEnemyObject(Enemies.WALKING_STONE, (float)(screenWidth*4.6)));

        // Rogue killers.
        charactersList.add(new AbstractEnemyObject(Enemies.ROGUE_KILLER, (float)(screenWidth*4.8)));
        // Killers at 4.8 and 5.2, the same pair that appears in levels 19 and 20.
        charactersList.add(new AbstractEnemyObject(Enemies.ROGUE_KILLER, (float)(screenWidth*5.2)));

        // Wild boars.
        charactersList.add(new AbstractEnemyObject(Enemies.WILD_BOAR, (float)(screenWidth*5.4)));

        // Live stumps.
        charactersList.add(new AbstractEnemyObject(Enemies.LIVE_STUMP, (float)(screenWidth*5.7)));

        // Rogue killers.
        charactersList.add(new AbstractEnemyObject(Enemies.ROGUE_KILLER, (float)(screenWidth*5.9)));

        // Walking stones.
        charactersList.add(new AbstractEnemyObject(Enemies.WALKING_STONE, (float)(screenWidth*6.4)));

        // Rogue killers.
        charactersList.add(new AbstractEnemyObject(Enemies.ROGUE_KILLER, (float)(screenWidth*6.6)));
    }

    /**
     * minSymbols rises to 5 and the length value to 10. The first twenty-three entries repeat
     * level 18 exactly. Six more follow up to 8.6 screen widths: killers at 7.1, 7.8 and 8.6, a
     * boar at 7.3, a stump at 7.6 and a stone at 8.3. That makes twenty-nine entries in all.
     */
    private void loadLevel_19(){
        minSymbols = 5;
        maxSymbols = 10;
        levelLengthProportionOneTexture = 10;

        // Rogue killers.
        charactersList.add(new AbstractEnemyObject(Enemies.ROGUE_KILLER, (float)(screenWidth*0.5)));

        // Wild boars.
        charactersList.add(new AbstractEnemyObject(Enemies.WILD_BOAR, (float)(screenWidth*0.9)));

        // Rogue killers.
        charactersList.add(new AbstractEnemyObject(Enemies.ROGUE_KILLER, (float)(screenWidth*1.2)));
        charactersList.add(new AbstractEnemyObject(Enemies.ROGUE_KILLER, (float)(screenWidth*1.6)));
        // Same three-killer run as level 18, ending at 1.9.
        charactersList.add(new AbstractEnemyObject(Enemies.ROGUE_KILLER, (float)(screenWidth*1.9)));

        // Walking stones.
        charactersList.add(new AbstractEnemyObject(Enemies.WALKING_STONE, (float)(screenWidth*2.1)));

        // Rogue killers.
        charactersList.add(new AbstractEnemyObject(Enemies.ROGUE_KILLER, (float)(screenWidth*2.3)));

        // Wild boars.
        charactersList.add(new AbstractEnemyObject(Enemies.WILD_BOAR, (float)(screenWidth*2.5)));

        // Rogue killers.
        charactersList.add(new AbstractEnemyObject(Enemies.ROGUE_KILLER, (float)(screenWidth*2.7)));

        // Live stumps.
        charactersList.add(new AbstractEnemyObject(Enemies.LIVE_STUMP, (float)(screenWidth*2.9)));

        // Rogue killers.
        charactersList.add(new AbstractEnemyObject(Enemies.ROGUE_KILLER, (float)(screenWidth*3.4)));

        // Wild boars.
        charactersList.add(new AbstractEnemyObject(Enemies.WILD_BOAR, (float)(screenWidth*3.6)));

        // Walking stones.
        charactersList.add(new AbstractEnemyObject(Enemies.WALKING_STONE, (float)(screenWidth*3.8)));

        // Live stumps.
        charactersList.add(new AbstractEnemyObject(Enemies.LIVE_STUMP, (float)(screenWidth*4.1)));

        // Rogue killers.
        charactersList.add(new AbstractEnemyObject(Enemies.ROGUE_KILLER, (float)(screenWidth*4.4)));

        // Walking stones.
        charactersList.add(new AbstractEnemyObject(Enemies.WALKING_STONE, (float)(screenWidth*4.6)));

        // Rogue killers.
        charactersList.add(new AbstractEnemyObject(Enemies.ROGUE_KILLER, (float)(screenWidth*4.8)));
        // Killer pair at 4.8 and 5.2, repeated from level 18.
        charactersList.add(new AbstractEnemyObject(Enemies.ROGUE_KILLER, (float)(screenWidth*5.2)));

        // Wild boars.
        charactersList.add(new AbstractEnemyObject(Enemies.WILD_BOAR, (float)(screenWidth*5.4)));

        // Live stumps.
        charactersList.add(new AbstractEnemyObject(Enemies.LIVE_STUMP, (float)(screenWidth*5.7)));

        // Rogue killers.
        charactersList.add(new AbstractEnemyObject(Enemies.ROGUE_KILLER, (float)(screenWidth*5.9)));

        // Walking stones.
        charactersList.add(new AbstractEnemyObject(Enemies.WALKING_STONE, (float)(screenWidth*6.4)));

        // Rogue killers.
        charactersList.add(new AbstractEnemyObject(Enemies.ROGUE_KILLER, (float)(screenWidth*6.6)));
        // First entry past level 18's end, at 7.1 screen widths, which is 7668 pixels at a width
        // of 1080.
        charactersList.add(new AbstractEnemyObject(Enemies.ROGUE_KILLER, (float)(screenWidth*7.1)));

        // Wild boars.
        charactersList.add(new AbstractEnemyObject(Enemies.WILD_BOAR, (float)(screenWidth*7.3)));

        // Live stumps.
        charactersList.add(new AbstractEnemyObject(Enemies.LIVE_STUMP, (float)(screenWidth*7.6)));

        // Rogue killers.
        charactersList.add(new AbstractEnemyObject(Enemies.ROGUE_KILLER, (float)(screenWidth*7.8)));

        // Walking stones.
        charactersList.add(new AbstractEnemyObject(Enemies.WALKING_STONE, (float)(screenWidth*8.3)));

        // Rogue killers.
        charactersList.add(new AbstractEnemyObject(Enemies.ROGUE_KILLER, (float)(screenWidth*8.6)));
    }

    /**
     * Final level, with symbols 5 to 10 and the largest length value, 11. It has thirty-four
     * entries reaching 9.9 screen widths: fifteen rogue killers, seven stones, six boars and six
     * stumps. Its positions equal level 19's through 8.6, then add 8.9, 9.1, 9.3, 9.6 and 9.9. The
     * types differ from level 19 from the start, for example a stump at 0.5 where level 19 has a
     * killer.
     */
    private void loadLevel_20(){
        minSymbols = 5;
        maxSymbols = 10;
        levelLengthProportionOneTexture = 11;

        // Live stumps.
        charactersList.add(new AbstractEnemyObject(Enemies.LIVE_STUMP, (float)(screenWidth*0.5)));

        // Wild boars.
        charactersList.add(new AbstractEnemyObject(Enemies.WILD_BOAR, (float)(screenWidth*0.9)));

        // Walking stones.
        charactersList.add(new AbstractEnemyObject(Enemies.WALKING_STONE, (float)(screenWidth*1.2)));

        // Rogue killers.
        charactersList.add(new AbstractEnemyObject(Enemies.ROGUE_KILLER, (float)(screenWidth*1.6)));
        // Killers at 1.6 and 1.9. In level 19 the slot at 1.6 is also a killer, but 1.2 is a stone
        // here rather than a killer.
        charactersList.add(new AbstractEnemyObject(Enemies.ROGUE_KILLER, (float)(screenWidth*1.9)));

        // Walking stones.
        charactersList.add(new AbstractEnemyObject(Enemies.WALKING_STONE, (float)(screenWidth*2.1)));

        // Rogue killers.
        charactersList.add(new AbstractEnemyObject(Enemies.ROGUE_KILLER, (float)(screenWidth*2.3)));

        // Wild boars.
        charactersList.add(new AbstractEnemyObject(Enemies.WILD_BOAR, (float)(screenWidth*2.5)));

        // Rogue killers.
        charactersList.add(new AbstractEnemyObject(Enemies.ROGUE_KILLER, (float)(screenWidth*2.7)));

        // Live stumps.
        charactersList.add(new AbstractEnemyObject(Enemies.LIVE_STUMP, (float)(screenWidth*2.9)));

        // Walking stones.
        charactersList.add(new AbstractEnemyObject(Enemies.WALKING_STONE, (float)(screenWidth*3.4)));

        // Wild boars.
        charactersList.add(new AbstractEnemyObject(Enemies.WILD_BOAR, (float)(screenWidth*3.6)));

        // Rogue killers.
        charactersList.add(new AbstractEnemyObject(Enemies.ROGUE_KILLER, (float)(screenWidth*3.8)));

        // Live stumps.
        charactersList.add(new AbstractEnemyObject(Enemies.LIVE_STUMP, (float)(screenWidth*4.1)));

        // Rogue killers.
        charactersList.add(new AbstractEnemyObject(Enemies.ROGUE_KILLER, (float)(screenWidth*4.4)));

        // Walking stones.
        charactersList.add(new AbstractEnemyObject(Enemies.WALKING_STONE, (float)(screenWidth*4.6)));

        // Rogue killers.
        charactersList.add(new AbstractEnemyObject(Enemies.ROGUE_KILLER, (float)(screenWidth*4.8)));
        // Killer pair at 4.8 and 5.2, the same as levels 18 and 19.
        charactersList.add(new AbstractEnemyObject(Enemies.ROGUE_KILLER, (float)(screenWidth*5.2)));

        // Wild boars.
        charactersList.add(new AbstractEnemyObject(Enemies.WILD_BOAR, (float)(screenWidth*5.4)));

        // Live stumps.
        charactersList.add(new AbstractEnemyObject(Enemies.LIVE_STUMP, (float)(screenWidth*5.7)));

        // Rogue killers.
        charactersList.add(new AbstractEnemyObject(Enemies.ROGUE_KILLER, (float)(screenWidth*5.9)));

        // Walking stones.
        charactersList.add(new AbstractEnemyObject(Enemies.WALKING_STONE, (float)(screenWidth*6.4)));

        // Rogue killers.
        charactersList.add(new AbstractEnemyObject(Enemies.ROGUE_KILLER, (float)(screenWidth*6.6)));
        // Killers at 6.6 and 7.1, matching level 19 at these positions.
        charactersList.add(new AbstractEnemyObject(Enemies.ROGUE_KILLER, (float)(screenWidth*7.1)));

        // Wild boars.
        charactersList.add(new AbstractEnemyObject(Enemies.WILD_BOAR, (float)(screenWidth*7.3)));

        // Live stumps.
        charactersList.add(new AbstractEnemyObject(Enemies.LIVE_STUMP, (float)(screenWidth*7.6)));

        // Rogue killers.
        charactersList.add(new AbstractEnemyObject(Enemies.ROGUE_KILLER, (float)(screenWidth*7.8)));

        // Walking stones.
        charactersList.add(new AbstractEnemyObject(Enemies.WALKING_STONE, (float)(screenWidth*8.3)));

        // Rogue killers.
        charactersList.add(new AbstractEnemyObject(Enemies.ROGUE_KILLER, (float)(screenWidth*8.6)));

        // Wild boars.
        charactersList.add(new AbstractEnemyObject(Enemies.WILD_BOAR, (float)(screenWidth*8.9)));

        // Live stumps.
        charactersList.add(new AbstractEnemyObject(Enemies.LIVE_STUMP, (float)(screenWidth*9.1)));

        // Rogue killers.
        charactersList.add(new AbstractEnemyObject(Enemies.ROGUE_KILLER, (float)(screenWidth*9.3)));

        // Walking stones.
        charactersList.add(new AbstractEnemyObject(Enemies.WALKING_STONE, (float)(screenWidth*9.6)));

        // Rogue killers.
        charactersList.add(new AbstractEnemyObject(Enemies.ROGUE_KILLER, (float)(screenWidth*9.9)));
    }
}
