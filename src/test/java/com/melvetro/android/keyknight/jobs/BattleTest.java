/*
 * Plays level 1 of the forest location on a fresh Device in each test. It checks the battle
 * through the game's static state in GamePlayCurrentObjects: the enemy list, the hero and the
 * letter currently asked. The private helpers reach the level through the menus, type right or
 * wrong letters and run frames. Every wait has a cap, so a stuck game fails an assert instead of
 * hanging. Values traced by the tests: a right letter earns 15 points, a wrong key takes 10 points
 * and 10 hero health, and level 1 starts with 7 enemies.
 */
package com.melvetro.android.keyknight.jobs;

import static com.melvetro.android.keyknight.model.gameplay.GamePlayCurrentObjects.charactersList;
import static com.melvetro.android.keyknight.model.gameplay.GamePlayCurrentObjects.hero;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import com.melvetro.android.keyknight.Rows;
import com.melvetro.android.keyknight.Parameters;
import com.melvetro.android.keyknight.enums.CharacterState;
import com.melvetro.android.keyknight.model.GamePlay;
import com.melvetro.android.keyknight.model.characters.AbstractEnemy;
import com.melvetro.android.keyknight.model.gameplay.GamePlayCurrentObjects;
import com.melvetro.android.keyknight.screen.GamePlayScreen;
import com.melvetro.android.keyknight.screen.MenuScreen;
import com.melvetro.android.keyknight.screen.UpgradeScreen;
import com.melvetro.android.keyknight.util.Assets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.Map;
import java.util.function.BooleanSupplier;

import device.Device;

/** The battle: typing, wrong keys, enemy contact, the HUD, winning, losing, pause and the dialogs' buttons. */
@RunWith(RobolectricTestRunner.class)
public class BattleTest {

    /**
     * Set by play(int) or by a test that starts its own Device; the helpers use it.
     */
    private Device device;

    @Test
    public void rightLettersAdvanceScoreWoundAndKill() {
        GamePlay play = play(1);
        AbstractEnemy first = charactersList.get(0);
        int words = first.symbolList.size();
        String word = first.symbolList.get(0);
        // Typing the whole first word removes it from the enemy's list.
        typeRight(word.length());
        assertEquals(words - 1, first.symbolList.size());
        // One word takes 10 health: 20 left with a bar at 2/3 fits a full 30.
        assertEquals(20f, first.currentHealth, 0f);
        assertEquals(2f / 3f, first.healthBar.progress, 1e-6f);
        // 15 points a letter, so a 4-letter word gives 60.
        assertEquals(15 * word.length(), play.points.points);
        assertEquals(String.valueOf(play.points.points), play.pointsLabel.getText().toString());
        assertEquals(GamePlayCurrentObjects.currentSymbol, first.sybmolsCurrent.getText().toString());

        while (!first.symbolList.isEmpty()) typeRight(1);
        assertEquals(CharacterState.DIE, first.state);
        // Waits for the death to finish: the dead enemy leaves the list, 7 down to 6, and leaves
        // the stage.
        frameUntil(() -> charactersList.get(0) != first);
        assertEquals(6, charactersList.size());
        assertFalse(first.hasParent());
        AbstractEnemy next = charactersList.get(0);
        assertTrue(Device.isShown(next.sybmolsCurrent));
        // The next enemy's letters now show, and the asked letter is the first letter of its first
        // word.
        assertEquals(next.symbolList.get(0).substring(0, 1), GamePlayCurrentObjects.currentSymbol);
    }

    @Test
    public void aWrongKeyCostsPointsAndHealth() {
        GamePlay play = play(1);
        typeRight(2);
        typeWrong();
        // Two right letters give 30; the wrong key takes 10, leaving 20, and hero health drops
        // from 100 to 90.
        assertEquals(20, play.points.points);
        assertEquals("20", play.pointsLabel.getText().toString());
        assertEquals(90f, hero.currentHealth, 0f);
        assertEquals(0.9f, play.heroHealthBar.progress, 1e-6f);

        // Space is a wrong key too, and the asked letter still counts after it.
        device.tap("keyboard.table.spaceButton");
        assertEquals(80f, hero.currentHealth, 0f);
        typeRight(1);
        // The space took 10 points as well, 20 down to 10, and the right letter adds 15 for 25,
        // with no health lost.
        assertEquals(25, play.points.points);
        assertEquals(80f, hero.currentHealth, 0f);
    }

    @Test
    public void touchingAnEnemyHurtsTheHeroEveryFewSeconds() {
        GamePlay play = play(1);
        float start = hero.getPositionX();
        // The hero walks right until a collision rectangle appears, then stops there.
        frameUntil(() -> play.getCollisionRects().size > 0);
        float stop = hero.getPositionX();
        assertTrue(stop > start);
        // Contact alone costs nothing; the first strike comes later.
        assertEquals(100f, hero.currentHealth, 0f);
        device.run(3.5f); // a stump strikes every 3 s
        assertEquals(stop, hero.getPositionX(), 0f);
        assertEquals(90f, hero.currentHealth, 0f);
        assertEquals(0.9f, play.heroHealthBar.progress, 1e-6f);

        // With a farther enemy listed first, the one that touches still strikes once in 3 s.
        Collections.swap(charactersList, 0, 1);
        device.run(3.5f);
        assertEquals(80f, hero.currentHealth, 0f);
    }

    @Test
    public void theHudShowsScoreHealthLevelFlagTranslationAndTheEnemysLetters() {
        device = Device.start();
        // Switches the keyboard language to Russian in settings and returns to the menu before
        // starting the level.
        device.go("settingsButton", "keyboardLabel");
        device.tap("flagRus");
        device.go("backButton", "backButton");
        GamePlay play = play(device, 1);

        assertTrue(Device.isShown(play.pointsLabel) && Device.isShown(play.heroHealthBar));
        assertEquals("0", play.pointsLabel.getText().toString());
        assertEquals(1f, play.heroHealthBar.progress, 0f);
        // The interface text stays English; only the flag shows the Russian keyboard.
        assertEquals("Level", play.gamePlayMenu.labelLevelText.getText().toString());
        assertEquals("1", play.gamePlayMenu.labelLevelValue.getText().toString());
        assertTrue(Device.shows(play.gamePlayMenu.keyboardLanguageFlag, Assets.assetUtil.flagRusOff));

        AbstractEnemy enemy = charactersList.get(0);
        String word = enemy.symbolList.get(0);
        // The HUD shows the English word with the same number as the Russian word being asked.
        assertEquals(english(word), play.gamePlayMenu.sybmolsCurrent.getText().toString());
        assertEquals(word.substring(0, 1), enemy.sybmolsCurrent.getText().toString());
        // The enemy shows its asked letter apart from the rest of the word.
        assertEquals(word.substring(1), enemy.sybmolsWaiting.getText().toString());
        assertTrue(Device.isShown(enemy.sybmolsCurrent) && Device.isShown(enemy.healthBar));
        assertFalse(Device.isShown(charactersList.get(1).sybmolsCurrent));

        typeRight(word.length());
        // Finishing the word moves the translation on to the next word.
        assertEquals(english(enemy.symbolList.get(0)), play.gamePlayMenu.sybmolsCurrent.getText().toString());
    }

    @Test
    public void pauseStopsTheGameAndCloseResumesIt() {
        GamePlay play = play(1);
        typeRight(2);
        // The location covers the pause icon until it has scrolled left past the icon as the hero
        // walks (80 px at 0.8 px a frame).
        frameUntil(() -> play.location.getRight() < play.iconPause.getX());
        device.tap("iconPause");
        assertTrue("the pause icon takes the tap", Device.isShown(play.pauseDialog));
        float x = hero.getPositionX();
        // Saved so the same letter can be typed after closing; pausing does not change it.
        String symbol = GamePlayCurrentObjects.currentSymbol;
        // No key is typed here: the dialog is modal, and a key's place may lie under its buttons.
        device.run(0.5f);
        assertEquals(x, hero.getPositionX(), 0f);
        assertEquals(30, play.points.points);
        // Pausing freezes the hero and the score and credits no gold.
        assertEquals("0", Rows.value("SELECT gold FROM settings"));

        device.tap("pauseDialog.closeButton");
        assertFalse(Device.isShown(play.pauseDialog));
        device.run(0.5f);
        assertTrue(hero.getPositionX() > x);
        // 30 + 15 = 45, so typing works again after closing.
        device.type(symbol);
        assertEquals(45, play.points.points);
    }

    @Test
    public void winningCreditsGoldStarsAndUnlocksTheNextLevel() {
        GamePlay play = play(1);
        win();
        assertTrue(Device.isShown(play.victoryDialog));
        // Gold is the score divided by 25, rounded down: 1010 points give 40.
        assertEquals(String.valueOf(play.points.points / 25), Rows.value("SELECT gold FROM settings"));
        assertEquals("3", Rows.value("SELECT stars FROM levels WHERE location = ? AND number = ?", 1, 1));
        // Level 2 of location 1 unlocks and the hidden star of level 1 is found, so the star
        // balance and the dialog both read 1.
        assertEquals("false", Rows.value("SELECT locked FROM levels WHERE location = ? AND number = ?", 1, 2));
        assertEquals("true", Rows.value("SELECT star_found FROM levels WHERE location = ? AND number = ?", 1, 1));
        assertEquals("1", Rows.value("SELECT star FROM settings"));
        assertEquals("1", play.victoryDialog.starEarnedValue.getText().toString());
    }

    @Test
    public void losingCreditsGoldAndTheRating() {
        GamePlay play = play(1);
        int enough = GamePlayCurrentObjects.levelAbstractLocation.oneStarPointsMinSum + 100;
        // Types at most 100 right letters and stops once the score passes the one-star minimum by
        // 100, so the loss still earns a rating.
        for (int i = 0; i < 100 && play.points.points < enough; i++) typeRight(1);
        lose();
        assertEquals(0f, hero.currentHealth, 0f);
        assertEquals(String.valueOf(play.points.points / 25), Rows.value("SELECT gold FROM settings"));
        assertEquals(String.valueOf(play.points.points), play.loseDialog.labelScoreValue.getText().toString());
        assertTrue(GamePlayCurrentObjects.levelStarsEarned > 0);
        assertEquals(String.valueOf(GamePlayCurrentObjects.levelStarsEarned), Rows.value("SELECT stars FROM levels WHERE location = ? AND number = ?", 1, 1));
        // Losing stores the rating but leaves level 2 locked.
        assertEquals("true", Rows.value("SELECT locked FROM levels WHERE location = ? AND number = ?", 1, 2));
    }

    @Test
    public void replayStartsTheSameLevelAfresh() {
        GamePlay play = play(1);
        win();
        device.go("victoryDialog.replayButton");
        GamePlay again = (GamePlay) device.stage();
        // Replay builds a new GamePlay instead of reusing the old one, and every counter starts
        // over.
        assertNotSame(play, again);
        assertEquals(1, GamePlayCurrentObjects.currentLevel);
        assertEquals(7, charactersList.size());
        assertEquals("0", again.pointsLabel.getText().toString());
        assertEquals(100f, hero.currentHealth, 0f);
        assertEquals(0, GamePlayCurrentObjects.levelStarsEarned);
        assertFalse(Device.isShown(again.victoryDialog));
        typeRight(1);
        assertEquals(15, again.points.points);
    }

    @Test
    public void nextStartsTheFollowingLevel() {
        play(1);
        win();
        device.go("victoryDialog.nextButton");
        GamePlay next = (GamePlay) device.stage();
        assertEquals(2, GamePlayCurrentObjects.currentLevel);
        assertEquals("2", next.gamePlayMenu.labelLevelValue.getText().toString());
        // Level 2 starts with 8 enemies, one more than level 1.
        assertEquals(8, charactersList.size());
        assertEquals("0", next.pointsLabel.getText().toString());
    }

    @Test
    public void homeFromTheLoseDialogResetsTheHistoryToTheMenu() {
        play(1);
        lose();
        // Before going home, the screen history holds the game play screen's tag.
        assertTrue(Parameters.comeFromScreenTagList.contains(GamePlayScreen.TAG));
        device.go("loseDialog.homeButton");
        assertTrue(device.screen() instanceof MenuScreen);
        // Home leaves the history holding only the menu's tag.
        assertEquals(Collections.singletonList(MenuScreen.TAG), Parameters.comeFromScreenTagList);
    }

    @Test
    public void theShopButtonOfTheVictoryDialogOpensUpgrades() {
        play(1);
        win();
        device.go("victoryDialog.shopButton");
        assertTrue(device.screen() instanceof UpgradeScreen);
    }

    private GamePlay play(int level) {
        device = Device.start();
        return play(device, level);
    }

    private static GamePlay play(Device device, int level) {
        // The route from the menu: play, the forest location, then accepting its info dialog.
        device.go("playButton", "locationForestTable", "infoDialog.acceptButton");
        // Level buttons are named by their number, so level 1 is the actor named "1".
        device.tap(device.stage().getRoot().findActor(String.valueOf(level)));
        device.settle();
        return (GamePlay) device.stage();
    }

    /** Types the asked letter n times, waiting out an enemy's death. */
    private void typeRight(int n) {
        for (int i = 0; i < n; i++) {
            // The first enemy's list is empty while it dies, so typing waits for the next enemy's
            // words.
            frameUntil(() -> !charactersList.get(0).symbolList.isEmpty());
            device.type(GamePlayCurrentObjects.currentSymbol);
        }
    }

    /** Types every letter of every enemy until the victory dialog shows. */
    private void win() {
        for (int i = 0; i < 2000 && !Device.isShown(GamePlayCurrentObjects.victoryDialog); i++) {
            // Runs a frame while the first enemy is dying and types its letter otherwise, for at
            // most 2000 steps.
            if (charactersList.get(0).symbolList.isEmpty()) device.frame();
            else device.type(GamePlayCurrentObjects.currentSymbol);
        }
        device.frame(); // lays the dialog out
    }

    private void lose() {
        // At 10 health a key from 100, ten wrong keys end the game; the cap of 20 leaves room.
        for (int i = 0; i < 20 && !Device.isShown(GamePlayCurrentObjects.loseDialog); i++) typeWrong();
        device.frame(); // lays the dialog out
    }

    private void typeWrong() {
        frameUntil(() -> !charactersList.get(0).symbolList.isEmpty());
        // Types Q, or Z when Q is asked in either case, so the key always differs from the asked
        // letter.
        device.type(GamePlayCurrentObjects.currentSymbol.equalsIgnoreCase("Q") ? "Z" : "Q");
    }

    /** Runs frames until the condition holds, for at most 15 seconds. */
    private void frameUntil(BooleanSupplier condition) {
        // 900 frames make the 15 seconds at 60 frames a second.
        for (int i = 0; i < 900 && !condition.getAsBoolean(); i++) device.frame();
    }

    /** The English word with the same number as this word of the keyboard language. */
    private static String english(String word) {
        // Searches the Russian map for the word and returns the English word under the same key.
        // If there is no match, it throws AssertionError.
        for (Map.Entry<Integer, String> e : GamePlayCurrentObjects.wordsLibrary.getMapWordsRU().entrySet()) {
            if (e.getValue().equals(word)) return GamePlayCurrentObjects.wordsLibrary.getMapWordsEN().get(e.getKey());
        }
        throw new AssertionError("no word " + word);
    }


}
