/*
 * Holds one level's shared state in static fields and applies the game's rules to it: the queue of
 * enemies, the symbol the player must type next, the hero, the end dialogs and the score. init
 * resets per-level values and builds wordsLibrary. generateCharactersList then loads the level,
 * and generateSymbolsListForEnemy builds each enemy's strings from the word maps. Correct keys go
 * through updateEnemies, one character at a time, and wrong keys or collisions damage the hero.
 * Every points change runs through updatePoints, which redraws the labels and both dialogs. When
 * the front enemy is removed and none remain, or the hero's health runs out, showDialog writes
 * gold and stars to the database and dims the play screen.
 */
package com.melvetro.android.keyknight.model.gameplay;

import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.scenes.scene2d.ui.Dialog;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.melvetro.android.keyknight.Parameters;
import com.melvetro.android.keyknight.db.GamePlayQuery;
import com.melvetro.android.keyknight.enums.CharacterState;
import com.melvetro.android.keyknight.enums.Enemies;
import com.melvetro.android.keyknight.enums.Language;
import com.melvetro.android.keyknight.enums.LevelLocation;
import com.melvetro.android.keyknight.model.GamePlay;
import com.melvetro.android.keyknight.model.characters.AbstractEnemy;
import com.melvetro.android.keyknight.model.characters.hero.Hero;
import com.melvetro.android.keyknight.model.levels.AbstractEnemyObject;
import com.melvetro.android.keyknight.model.levels.AbstractLevel;
import com.melvetro.android.keyknight.model.levels.forest.ForestLevel;
import com.melvetro.android.keyknight.model.objects.Location;
import com.melvetro.android.keyknight.model.objects.dialogs.LoseDialog;
import com.melvetro.android.keyknight.model.objects.dialogs.PauseDialog;
import com.melvetro.android.keyknight.model.objects.dialogs.VictoryDialog;
import com.melvetro.android.keyknight.util.Assets;
import com.melvetro.android.keyknight.util.Constants;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class GamePlayCurrentObjects {
    /**
     * The only instance; every member except init is static, so init is reached through this
     * object.
     */
    public static final GamePlayCurrentObjects instance = new GamePlayCurrentObjects();
    public static LevelLocation levelLocation; //здесь хранится текущий уровень карты
    public static int currentLevel; //current level of the game
    public static WordsLibrary wordsLibrary; //объект, при помощи которого генерится список символов для каждого персонажа
    public static String currentSymbol;//текущий символ, который нужно нажать
    public static List<List<String>> allSymbols = new ArrayList<List<String>>();//хранит все возможные списки символов для всех персонажей
    public static Camera camera;
    public static boolean isGameEnd;
    public static Hero hero; //используется при когллизии, когда нужно параметры здоровья
    public static Location location; //используется, когда показываются диалоговые окна
    public static VictoryDialog victoryDialog;//используется для показа этого диалогового окна,в счетчике золотых звезд
    public static PauseDialog pauseDialog; //используется, когда показываются диалоговые окна
    public static LoseDialog loseDialog; //используется, когда показываются диалоговые окна
    /**
     * generateCharactersList replaces this with the level's own list, and the two then share one
     * list object. getCharacterSymbolCount and SymbolsGenerator index into it by position.
     */
    public static List<AbstractEnemyObject> enemiesList = new ArrayList<AbstractEnemyObject>(); //список элементов на уровне
    /**
     * Index 0 is the enemy the player is typing against. wrongKeyTouched, updateEnemies,
     * removeCurrentCharacter and the state accessors all read that entry and assume the list is
     * non-empty; only damageHeroAfterCollision checks the size first.
     */
    public static List<AbstractEnemy> charactersList;
    public static AbstractLevel levelAbstractLocation;
    public static int levelLenghtProportionOneTexture;
    public static GamePlay gamePlay;
    public static int minSymbols;
    public static int maxSymbols;
    /**
     * goldEarned is the running points divided by 25, using integer division. starsEarned is set
     * in showDialog on victory. levelStarsEarned is the 0–3 rating from
     * updateDialogStarRatingsAssets, or 0 once points fall to zero.
     */
    public static int goldEarned;
    public static int starsEarned;
    public static int levelStarsEarned;
    private static Label.LabelStyle labelStyle;
    public static Label symbolLabel;

    private GamePlayCurrentObjects() {
    }

    /**
     * Writes the static fields through this. It must run before generateSymbolsListForEnemy, which
     * uses the wordsLibrary created here. Clearing currentSymbol lets the next generated list
     * supply the first symbol.
     */
    public void init(LevelLocation levelLocation, int currentLevel) {
        this.levelLocation = levelLocation;
        this.currentLevel = currentLevel;
        initSymbolLabel();
        wordsLibrary = new WordsLibrary();
        isGameEnd = false;
        currentSymbol = null;
    }

    /**
     * Builds a new style and an empty label on each call, using the application font from
     * Parameters.
     */
    public static void initSymbolLabel() {
        labelStyle = new Label.LabelStyle();
        labelStyle.font = Parameters.bitmapFontApplication;
        symbolLabel = new Label("", labelStyle);
    }

    /**
     * Only FOREST creates a level object; for any other location, levelAbstractLocation keeps its
     * previous value and must already be non-null for the reads below. charactersList starts empty
     * here, while enemiesList, the length proportion and the symbol bounds come from the level.
     */
    public static void generateCharactersList() {
        if (levelLocation == LevelLocation.FOREST) {
            levelAbstractLocation = new
                    ForestLevel();
        }
        charactersList = new ArrayList<AbstractEnemy>();
        enemiesList = levelAbstractLocation.charactersList;
        levelLenghtProportionOneTexture = levelAbstractLocation.levelLengthProportionOneTexture;
        minSymbols = levelAbstractLocation.minSymbols;
        maxSymbols = levelAbstractLocation.maxSymbols;
    }

    /**
     * Symbols needed to defeat enemy i are its health from CharactersConstants divided by the
     * hero's attack power, kept as a float. For example, a wild boar with attack power 10 gives 35
     * / 10 = 3.5. An enemy type not listed here yields 0.
     */
    public static float getCharacterSymbolCount(int i) {
        float characterSymbolCount = 0;
        if (enemiesList.get(i).enemy == Enemies.LIVE_STUMP) {
            characterSymbolCount = CharactersConstants.LIVE_STUMP_HEALTH / Parameters.currentHeroAtackPower;
        }
        if (enemiesList.get(i).enemy == Enemies.WILD_BOAR) {
            characterSymbolCount = CharactersConstants.WILD_BOAR_HEALTH / Parameters.currentHeroAtackPower;
        }
        if (enemiesList.get(i).enemy == Enemies.WALKING_STONE) {
            characterSymbolCount = CharactersConstants.WALKING_STONE_HEALTH / Parameters.currentHeroAtackPower;
        }
        if (enemiesList.get(i).enemy == Enemies.ROGUE_KILLER) {
            characterSymbolCount = CharactersConstants.ROGUE_KILLER_HEALTH / Parameters.currentHeroAtackPower;
        }
        return characterSymbolCount;
    }

    /**
     * Applies a points delta. A total that would be zero or negative clamps to 0 and also zeroes
     * gold and levelStarsEarned. Example: 60 points plus 10 gives 70, and gold is 70 / 25 = 2 by
     * integer division. The result is then pushed to the points table, the in-game label and both
     * end dialogs.
     */
    public static void updatePoints(int plusPoints) {
        if (gamePlay.points.points + plusPoints > 0) {
            gamePlay.points.points = gamePlay.points.points + plusPoints;
            goldEarned = gamePlay.points.points / 25;
            gamePlay.goldEarned = goldEarned;
        } else {
            gamePlay.points.points = 0;
            goldEarned = 0;
            gamePlay.goldEarned = goldEarned;
            levelStarsEarned = 0;
        }
        //обновление таблицы - Очки: xx
        gamePlay.points.setPoints(gamePlay.points.points);
        gamePlay.pointsLabel.setText(String.valueOf(gamePlay.points.points));
        //обновление диалогового окна при победе
        gamePlay.victoryDialog.points = gamePlay.points.points;
        gamePlay.victoryDialog.labelScoreValue.setText(String.valueOf(gamePlay.points.points));
        gamePlay.victoryDialog.goldEarned = gamePlay.goldEarned;
        gamePlay.victoryDialog.goldEarnedValue.setText(String.valueOf(gamePlay.goldEarned));
        gamePlay.victoryDialog.starsEarned = gamePlay.starsEarned;
        gamePlay.victoryDialog.starEarnedValue.setText(String.valueOf(gamePlay.starsEarned));
        //обновление диалогового окна при проигрыше
        gamePlay.loseDialog.points = gamePlay.points.points;
        // Must follow both dialogs' points assignments, because the star thresholds are checked
        // against them.
        updateDialogStarRatingsAssets(); //обновление звезд после обновления очков
        gamePlay.loseDialog.labelScoreValue.setText(String.valueOf(gamePlay.points.points));
        gamePlay.loseDialog.goldEarned = gamePlay.goldEarned;
        gamePlay.loseDialog.goldEarnedValue.setText(String.valueOf(gamePlay.goldEarned));
        gamePlay.loseDialog.starsEarned = gamePlay.starsEarned;
        gamePlay.loseDialog.starEarnedValue.setText(String.valueOf(gamePlay.starsEarned));
    }

    /**
     * Adds the front enemy's pointsForWrongSymbol, then takes WRONG_KEY_SYMBOL_DAMAGE (10) from
     * the hero. If health would reach 0 or below, the game ends: the lose dialog opens, the hero
     * stands still, the bar empties and isGameEnd is set. Otherwise the hero is wounded and
     * stopped; 25 of 50 health becomes 15, and the bar shows 15 / 50 = 0.3.
     */
    public static void wrongKeyTouched() {
        updatePoints(charactersList.get(0).pointsForWrongSymbol);
        if (hero.currentHealth - CharactersConstants.WRONG_KEY_SYMBOL_DAMAGE <= 0) {
            showDialog(loseDialog, true);
            hero.state = CharacterState.STAND;
            hero.currentSpeed = 0;
            hero.currentHealth = 0;
            gamePlay.heroHealthBar.progress = 0;
            isGameEnd = true;
        } else {
            hero.state = CharacterState.WOUND;
            hero.currentSpeed = 0;
            hero.currentHealth = hero.currentHealth - CharactersConstants.WRONG_KEY_SYMBOL_DAMAGE;
            gamePlay.heroHealthBar.progress = hero.currentHealth / hero.health;
        }
    }


    /**
     * Works like wrongKeyTouched but uses the front enemy's attackPower as both the damage and the
     * source of the penalty. Does nothing when no enemy remains.
     */
    public static void damageHeroAfterCollision() {
        if (charactersList.size() > 0) {
            // The rounded, negated power is divided by 10 with integer division, truncating toward
            // zero. attackPower 15 costs -15 / 10 = -1 point, while 8 costs nothing.
            updatePoints(Math.round(-charactersList.get(0).attackPower)/10); //точки за столкновение
            if (hero.currentHealth - charactersList.get(0).attackPower <= 0) {
                showDialog(loseDialog, true);
                hero.state = CharacterState.STAND;
                hero.currentSpeed = 0;
                hero.currentHealth = 0;
                gamePlay.heroHealthBar.progress = 0;
                isGameEnd = true;
            } else {
                hero.state = CharacterState.WOUND;
                hero.currentSpeed = 0;
                hero.currentHealth = hero.currentHealth - charactersList.get(0).attackPower;
                gamePlay.heroHealthBar.progress = hero.currentHealth / hero.health;
            }
        }
    }

    /**
     * Every character of every string of every enemy is worth that enemy's pointForOneSymbol. The
     * total sets the three star thresholds; a total of 100 gives 28, 54 and 95 after the casts
     * truncate. The enemies' symbol lists must be filled first. The thresholds should be set
     * before updatePoints runs, because updateDialogStarRatingsAssets compares points against
     * them.
     */
    public static void sumLevelStarPointsMin(){
        //получаю сумму всех его буковок, добавляя к каждому списку по его длине на pointForOneSymbol
        int sumForAllSymbolsForLevel = 0;
        for (AbstractEnemy enemy : charactersList){
            for (int i = 0; i<enemy.symbolList.size(); i++){
                for (int k = 0; k<((enemy.symbolList.get(i)).length()); k++){
                    sumForAllSymbolsForLevel = sumForAllSymbolsForLevel + enemy.pointForOneSymbol;
                }
            }
        }
        levelAbstractLocation.oneStarPointsMinSum = (int) (sumForAllSymbolsForLevel/3.5);
        levelAbstractLocation.twoStarPointsMinSum = (int) (sumForAllSymbolsForLevel/1.85);
        levelAbstractLocation.threeStarPointsMinSum = (int) (sumForAllSymbolsForLevel/1.05);
    }

    /**
     * Ranges are half-open and checked separately for each dialog. Below the one-star threshold
     * every star is off and levelStarsEarned is 0. The lose-dialog checks run last, so they decide
     * the final levelStarsEarned.
     */
    public static void updateDialogStarRatingsAssets(){
        // Index 0 is the lit star and index 1 the unlit one. New drawables are built on every
        // call.
        TextureRegionDrawable[] textures = new TextureRegionDrawable[2];
        textures[0] = new TextureRegionDrawable(Assets.assetUtil.starOn);
        textures[1] = new TextureRegionDrawable(Assets.assetUtil.starOff);
        // With thresholds of 28, 54 and 95, for example, 60 points falls only in the two-star
        // range.
        if (gamePlay.victoryDialog.points < levelAbstractLocation.oneStarPointsMinSum) {
            //0 stars
            gamePlay.victoryDialog.starForLevel1.setDrawable(textures[1]);
            gamePlay.victoryDialog.starForLevel2.setDrawable(textures[1]);
            gamePlay.victoryDialog.starForLevel3.setDrawable(textures[1]);
            levelStarsEarned = 0;
        }
        if (gamePlay.victoryDialog.points >= levelAbstractLocation.oneStarPointsMinSum
                && gamePlay.victoryDialog.points<levelAbstractLocation.twoStarPointsMinSum) {
            //1 star
            gamePlay.victoryDialog.starForLevel1.setDrawable(textures[0]);
            gamePlay.victoryDialog.starForLevel2.setDrawable(textures[1]);
            gamePlay.victoryDialog.starForLevel3.setDrawable(textures[1]);
            levelStarsEarned = 1;
        }
        //проверка на то, что очки больше таких-то
        if (gamePlay.victoryDialog.points >= levelAbstractLocation.twoStarPointsMinSum
                && gamePlay.victoryDialog.points<levelAbstractLocation.threeStarPointsMinSum) {
            //2 stars
            gamePlay.victoryDialog.starForLevel1.setDrawable(textures[0]);
            gamePlay.victoryDialog.starForLevel2.setDrawable(textures[0]);
            gamePlay.victoryDialog.starForLevel3.setDrawable(textures[1]);
            levelStarsEarned = 2;
        }
        if (gamePlay.victoryDialog.points >= levelAbstractLocation.threeStarPointsMinSum) {
            //3 stars
            gamePlay.victoryDialog.starForLevel1.setDrawable(textures[0]);
            gamePlay.victoryDialog.starForLevel2.setDrawable(textures[0]);
            gamePlay.victoryDialog.starForLevel3.setDrawable(textures[0]);
            levelStarsEarned = 3;
        }

        //обновление диалогового окна при проигрыше
        if (gamePlay.loseDialog.points < levelAbstractLocation.oneStarPointsMinSum) {
            //0 stars
            gamePlay.loseDialog.starForLevel1.setDrawable(textures[1]);
            gamePlay.loseDialog.starForLevel2.setDrawable(textures[1]);
            gamePlay.loseDialog.starForLevel3.setDrawable(textures[1]);
            levelStarsEarned = 0;
        }
        // When called from updatePoints, both dialogs hold the same points, so these lose-dialog
        // blocks pick the same rating as the victory blocks above.
        if (gamePlay.loseDialog.points >= levelAbstractLocation.oneStarPointsMinSum
                && gamePlay.loseDialog.points<levelAbstractLocation.twoStarPointsMinSum) {
            //1 star
            gamePlay.loseDialog.starForLevel1.setDrawable(textures[0]);
            gamePlay.loseDialog.starForLevel2.setDrawable(textures[1]);
            gamePlay.loseDialog.starForLevel3.setDrawable(textures[1]);
            levelStarsEarned = 1;
        }
        //проверка на то, что очки больше таких-то
        if (gamePlay.loseDialog.points >= levelAbstractLocation.twoStarPointsMinSum
                && gamePlay.loseDialog.points<levelAbstractLocation.threeStarPointsMinSum) {
            //2 stars
            gamePlay.loseDialog.starForLevel1.setDrawable(textures[0]);
            gamePlay.loseDialog.starForLevel2.setDrawable(textures[0]);
            gamePlay.loseDialog.starForLevel3.setDrawable(textures[1]);
            levelStarsEarned = 2;
        }
        if (gamePlay.loseDialog.points >= levelAbstractLocation.threeStarPointsMinSum) {
            //3 stars
            gamePlay.loseDialog.starForLevel1.setDrawable(textures[0]);
            gamePlay.loseDialog.starForLevel2.setDrawable(textures[0]);
            gamePlay.loseDialog.starForLevel3.setDrawable(textures[0]);
            levelStarsEarned = 3;
        }
    }

    /**
     * Before picking strings, the word maps are rebuilt for the keyboard language (EN, RU or UA),
     * bounded by the level's minSymbols and maxSymbols; any other language makes no initMapWords
     * call. The list size is listSize divided by attack power, rounded up: 35 with power 10 gives
     * ceil(3.5) = 4 strings.
     */
    public static List<String> generateSymbolsListForEnemy(float listSize) {
        //выбор словаря по текущему языку клавиатуры
        if (Parameters.currentKeyboardLanguage.equals(Language.EN)) {
            wordsLibrary.initMapWords(wordsLibrary.getMapWordsEN(), minSymbols,
                    maxSymbols);
        }
        if (Parameters.currentKeyboardLanguage.equals(Language.RU)) {
            wordsLibrary.initMapWords(wordsLibrary.getMapWordsRU(), minSymbols,
                    maxSymbols);
        }
        if (Parameters.currentKeyboardLanguage.equals(Language.UA)) {
            wordsLibrary.initMapWords(wordsLibrary.getMapWordsUA(), minSymbols,
                    maxSymbols);
        }
        List<String> symbolList = new ArrayList<String>();
        Random rand = new Random();
        int max = (int) Math.ceil(listSize / Parameters.currentHeroAtackPower);
        for (int i = 0; i < max; i++) {
            // A random entry of getMapWordsTemp serves as the key into getMapWords, so the same
            // string can appear more than once. nextInt throws if getMapWordsTemp is empty.
            int randomIndex = rand.nextInt(wordsLibrary.getMapWordsTemp().size());
            symbolList.add(wordsLibrary.getMapWords().get(wordsLibrary.getMapWordsTemp().get(randomIndex)));
        }
        // Once currentSymbol is set, later lists leave it alone. charAt(0) needs a non-empty first
        // string.
        if (currentSymbol == null || currentSymbol.isEmpty()) { //для первого запуска на первом уровне, когда currentSymbol будет null
            currentSymbol = String.valueOf(symbolList.get(0).charAt(0));

        }
        return symbolList;
    }

    //second click and more
    public static void updateEnemies() {
        // Handles one correctly typed character for the front enemy, in one of three cases. Either
        // characters remain in its first string, or that string is finished but more strings
        // remain, or the last character of the last string was typed. Each case adds
        // pointForOneSymbol.
        if (charactersList.get(0).getSymbolList().get(0).length() > 1) {
            // Example with a first string of "cat": finishedString gains "c", the entry becomes
            // "at", currentSymbol and the current label become "a", and the waiting label shows
            // "t". Health is not touched in this case.
            charactersList.get(0).finishedString = charactersList.get(0).finishedString +
                    charactersList.get(0).getSymbolList().get(0).charAt(0); //получаю первую букву
            String temp = charactersList.get(0).getSymbolList().get(0).substring(1); //удаляю первую букву
            String currentSymbolForEnemy = String.valueOf(charactersList.get(0).getSymbolList().get(0).charAt(1));
            String waitingString = temp.substring(1);
            updatePoints(charactersList.get(0).pointForOneSymbol);
            charactersList.get(0).getSymbolList().remove(0);//удаляю строку из List
            charactersList.get(0).getSymbolList().add(0, temp);//добавляю строку, уменьшенную на 1 символ с
            currentSymbol =
                    String.valueOf(charactersList.get(0).getSymbolList().get(0).charAt(0));//удаляя первую букву
            charactersList.get(0).sybmolsWaiting.setText(waitingString);
            charactersList.get(0).sybmolsCurrent.setText(currentSymbolForEnemy);
            charactersList.get(0).sybmolsFinished.setText(charactersList.get(0).finishedString);
        } else if (charactersList.get(0).getSymbolList().size() > 1) { //то есть там еще остались строки, а только 1 буква
            // The whole string is finished. finishedString resets and the next string becomes
            // current. The enemy loses the hero's attack power in health, with the bar set to
            // current / full health (20 of 35 shows about 0.57), and its state becomes WOUND.
            charactersList.get(0).finishedString = "";
            charactersList.get(0).getSymbolList().remove(0);//удаляю строку из List
            currentSymbol =
                    String.valueOf(charactersList.get(0).getSymbolList().get(0).charAt(0));//удаляя первую букву
            String temp = charactersList.get(0).getSymbolList().get(0).substring(1);
            String currentSymbolForEnemy = String.valueOf(charactersList.get(0).getSymbolList().get(0).charAt(0));
            String waitingString = temp;
            updatePoints(charactersList.get(0).pointForOneSymbol);

            charactersList.get(0).currentHealth = charactersList.get(0).currentHealth - Parameters.currentHeroAtackPower;
            charactersList.get(0).healthBar.progress = charactersList.get(0).currentHealth / charactersList.get(0).health;
            updateCurrentCharacterState(CharacterState.WOUND);
            charactersList.get(0).sybmolsWaiting.setText(waitingString);
            charactersList.get(0).sybmolsCurrent.setText(currentSymbolForEnemy);
            charactersList.get(0).sybmolsFinished.setText(charactersList.get(0).finishedString);
            // Searches for the key whose mapWords value equals the new current string. The menu
            // then shows the word with that key from the map of the application language, not the
            // keyboard language. If several keys hold that value, the last one visited wins.
            if (Parameters.currentApplicationLanguage.equals(Language.EN)) {
                for (Map.Entry<Integer, String> entry : wordsLibrary.getMapWords().entrySet()) {
                    if (entry.getValue().equals(charactersList.get(0).getSymbolList().get(0))) {
                        gamePlay.gamePlayMenu.sybmolsCurrent.setText((wordsLibrary.getMapWordsEN().get(entry.getKey()))); //обновляю отображаемую букву     сразу после нажатия
                    }
                }
            }
            if (Parameters.currentApplicationLanguage.equals(Language.RU)) {
                for (Map.Entry<Integer, String> entry : wordsLibrary.getMapWords().entrySet()) {
                    if (entry.getValue().equals(charactersList.get(0).getSymbolList().get(0))) {
                        gamePlay.gamePlayMenu.sybmolsCurrent.setText((wordsLibrary.getMapWordsRU().get(entry.getKey()))); //обновляю отображаемую букву     сразу после нажатия
                    }
                }
            }
            if (Parameters.currentApplicationLanguage.equals(Language.UA)) {
                for (Map.Entry<Integer, String> entry : wordsLibrary.getMapWords().entrySet()) {
                    if (entry.getValue().equals(charactersList.get(0).getSymbolList().get(0))) {
                        gamePlay.gamePlayMenu.sybmolsCurrent.setText((wordsLibrary.getMapWordsUA().get(entry.getKey()))); //обновляю отображаемую букву     сразу после нажатия
                    }
                }
            }
        } else { //то есть isCharacterDie
            // The enemy is marked DIE and its waiting symbols and health bar are hidden, but
            // currentSymbol and its health stay as they were. removeCurrentCharacter is what sets
            // the next enemy's symbol.
            charactersList.get(0).finishedString = "";
            charactersList.get(0).getSymbolList().remove(0);//удаляю строку - уже, наверное, ненужная операция из List
            updatePoints(charactersList.get(0).pointForOneSymbol);
            updateCurrentCharacterState(CharacterState.DIE);
            charactersList.get(0).sybmolsWaiting.setVisible(false);
            charactersList.get(0).healthBar.setVisible(false);
            // Shows the next enemy's first string in the menu ahead of time, using the same key
            // lookup as above.
            if (charactersList.size() > 1) { //если врагов несколько
                if (Parameters.currentApplicationLanguage.equals(Language.EN)) {
                    for (Map.Entry<Integer, String> entry : wordsLibrary.getMapWords().entrySet()) {
                        if (entry.getValue().equals(charactersList.get(1).getSymbolList().get(0))) {
                            gamePlay.gamePlayMenu.sybmolsCurrent.setText((wordsLibrary.getMapWordsEN().get(entry.getKey()))); //обновляю отображаемую букву     сразу после нажатия
                        }
                    }
                }
                if (Parameters.currentApplicationLanguage.equals(Language.RU)) {
                    for (Map.Entry<Integer, String> entry : wordsLibrary.getMapWords().entrySet()) {
                        if (entry.getValue().equals(charactersList.get(1).getSymbolList().get(0))) {
                            gamePlay.gamePlayMenu.sybmolsCurrent.setText((wordsLibrary.getMapWordsRU().get(entry.getKey()))); //обновляю отображаемую букву     сразу после нажатия
                        }
                    }
                }
                if (Parameters.currentApplicationLanguage.equals(Language.UA)) {
                    for (Map.Entry<Integer, String> entry : wordsLibrary.getMapWords().entrySet()) {
                        if (entry.getValue().equals(charactersList.get(1).getSymbolList().get(0))) {
                            gamePlay.gamePlayMenu.sybmolsCurrent.setText((wordsLibrary.getMapWordsUA().get(entry.getKey()))); //обновляю отображаемую букву     сразу после нажатия
                        }
                    }
                }
            }
        }
    }

    /**
     * Calls remove() on the front enemy and drops it from the list. If another enemy follows, its
     * symbol table is shown, and currentSymbol and the labels come from its first string ("dog"
     * gives "d" and waiting "og"). With no enemy left, the level is won: the victory dialog opens,
     * the hero stands still, currentSymbol is cleared and isGameEnd is set.
     */
    public static void removeCurrentCharacter() {
        charactersList.get(0).remove();
        charactersList.remove(0);
        //remove first item from charactersList, cause it is removed from the stage
        if (charactersList.size() > 0) {
            charactersList.get(0).backForSymbolsTable.setVisible(true);
            charactersList.get(0).sybmolsFinished.setVisible(true);
            charactersList.get(0).sybmolsCurrent.setVisible(true);
            charactersList.get(0).sybmolsWaiting.setVisible(true);
            currentSymbol = String.valueOf(charactersList.get(0).symbolList.get(0).charAt(0));
            String waitingString = charactersList.get(0).symbolList.get(0).substring(1); //из строки получить строку
            charactersList.get(0).sybmolsCurrent.setText(String.valueOf(currentSymbol.charAt(0))); // из строки получить первый символ
            charactersList.get(0).sybmolsWaiting.setText(waitingString); // остальные символы строки
        } else {
            //no enemies left - show victory dialog
            showDialog(victoryDialog, true);
            hero.state = CharacterState.STAND;
            hero.currentSpeed = 0;
            currentSymbol = null;
            isGameEnd = true;
        }
    }

    /**
     * The victory and lose dialogs write gold to the database and reload currentMoney from it; the
     * pause dialog does not. Hiding only restores full opacity.
     */
    public static void showDialog(Dialog dialog, boolean show) {
        dialog.setVisible(show);
        if (show) {
            // The level number is used unchanged. currentLocationId stays 1 unless the victory or
            // lose dialog looks it up, and only the victory branch reads it afterward.
            int currentLevelForForest = GamePlayCurrentObjects.currentLevel;
            if (levelLocation.equals(LevelLocation.FOREST)){
            }
            int currentLocationId = 1;
            // update bd - zvezdy
            if (dialog == victoryDialog || dialog == loseDialog) {
                // Results always go to the "forest" location row, whatever levelLocation holds.
                // The stars written are whatever updateDialogStarRatingsAssets or updatePoints
                // last stored in levelStarsEarned.
                GamePlayQuery.updateCurrentGold(gamePlay.goldEarned);
                Parameters.currentMoney = Integer.parseInt(GamePlayQuery.getCurrentGold());
                currentLocationId = GamePlayQuery.getCurrentLocationId("forest");
                //Записываю результат - сколько звезд получено
                GamePlayQuery.updateCurrentLevelAfterVictory(
                        currentLevelForForest, currentLocationId,
                        levelStarsEarned);
            }
            if (dialog == victoryDialog) {
                int nextLevelForForest = currentLevelForForest + 1;
                // When getStarCanBeEarned returns false, the total starsEarned is set to the
                // current level number. That total is shown in both dialogs and saved, and
                // currentStars is reloaded from the database.
                if (!GamePlayQuery.getStarCanBeEarned(currentLevelForForest, currentLocationId)) {
                    starsEarned = currentLevelForForest;
                    gamePlay.starsEarned = starsEarned;
                    gamePlay.victoryDialog.starsEarned = gamePlay.starsEarned;
                    gamePlay.victoryDialog.starEarnedValue.setText(String.valueOf(gamePlay.starsEarned)); //обновляем диалоговое окно - звезды
                    gamePlay.loseDialog.starsEarned = gamePlay.starsEarned;
                    gamePlay.loseDialog.starEarnedValue.setText(String.valueOf(gamePlay.starsEarned)); //обновляем диалоговое окно - звезды
                    GamePlayQuery.updateCurrentStars(starsEarned);
                    Parameters.currentStars = Integer.parseInt(GamePlayQuery.getCurrentStars());
                }
                //разблокирование следующего уровня
                if (nextLevelForForest <= 20) {
                    // The next level is unlocked only up to level 20.
                    GamePlayQuery.updateNextLevelAfterVictory(nextLevelForForest, currentLocationId);
                }
            }

            //location image
            location.getColor().a = Constants.PART_VISIBLE_ELEMENT_ALPHA;
            // Along with the location, keyboard, pause icon and language flag, which drop to
            // PART_VISIBLE_ELEMENT_ALPHA, the background goes to half alpha.
            gamePlay.background.alpha = .5f;
            //keyboard
            gamePlay.keyboardTable.getColor().a = Constants.PART_VISIBLE_ELEMENT_ALPHA;
            //pause button
            gamePlay.iconPause.getColor().a = Constants.PART_VISIBLE_ELEMENT_ALPHA;
            //flag on
            gamePlay.gamePlayMenu.keyboardLanguageFlag.getColor().a = Constants.PART_VISIBLE_ELEMENT_ALPHA;
        } else {
            //location image
            location.getColor().a = Constants.VISIBLE_ELEMENT_ALPHA;
            gamePlay.background.alpha = 1f;
            //keyboard
            gamePlay.keyboardTable.getColor().a = Constants.VISIBLE_ELEMENT_ALPHA;
            //pause button
            gamePlay.iconPause.getColor().a = Constants.VISIBLE_ELEMENT_ALPHA;
            //flag on
            gamePlay.gamePlayMenu.keyboardLanguageFlag.getColor().a = Constants.VISIBLE_ELEMENT_ALPHA;
        }
    }

    public static CharacterState getHeroState() {
        return hero.state;
    }

    /**
     * These accessors act on charactersList index 0 and need at least one enemy in the list.
     */
    public static void setCurrentCharacterDie(boolean die) {
        charactersList.get(0).isDie = die;
    }

    public static CharacterState getCurrentCharacterState() {
        return charactersList.get(0).state;
    }

    public static void updateCurrentCharacterState(CharacterState characterState) {
        charactersList.get(0).state = characterState;
    }

    public static void updateCurrentCharacterStateTime(float characterStateTime) {
        charactersList.get(0).stateTime = characterStateTime;
    }

}
