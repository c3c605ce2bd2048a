/*
 * Tests the static battle state in GamePlayCurrentObjects. Each test first starts level 1 of the
 * forest location through the menus, then calls the class's rules directly or types on the
 * on-screen keys. updatePoints takes a signed change to the score, and the checks follow it into
 * the gold, the star rating and the labels and stars of the victory and lose dialogs. The damage
 * methods are followed into the hero's health, the health bar, the lose dialog and isGameEnd. The
 * state is static, so each test builds a new level before reading it.
 */
package com.melvetro.android.keyknight.model.gameplay;

import static com.melvetro.android.keyknight.model.gameplay.GamePlayCurrentObjects.charactersList;
import static com.melvetro.android.keyknight.model.gameplay.GamePlayCurrentObjects.gamePlay;
import static com.melvetro.android.keyknight.model.gameplay.GamePlayCurrentObjects.hero;
import static com.melvetro.android.keyknight.model.gameplay.GamePlayCurrentObjects.levelAbstractLocation;
import static com.melvetro.android.keyknight.model.gameplay.GamePlayCurrentObjects.updatePoints;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.melvetro.android.keyknight.model.characters.AbstractEnemy;
import com.melvetro.android.keyknight.util.Assets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import device.Device;

/** The battle's rules: score and gold, the star rating, the hero's health, and the dying enemy. */
@RunWith(RobolectricTestRunner.class)
public class GamePlayCurrentObjectsTest {

    /**
     * Kept in a field so the typing test can use the device that startLevel1 created.
     */
    private Device device;

    @Test
    public void theScoreStopsAtZeroAndGoldIsWholeQuartersOfIt() {
        startLevel1();
        // 74 points give 2 gold, shown on the victory dialog. The lose dialog shows the score
        // itself.
        updatePoints(74);
        assertEquals(2, gamePlay.goldEarned);
        assertEquals("2", gamePlay.victoryDialog.goldEarnedValue.getText().toString());
        assertEquals("74", gamePlay.loseDialog.labelScoreValue.getText().toString());
        // Taking away exactly the score reaches 0. A further -10 must not take the score below 0,
        // and the gold must fall back to 0 with it.
        updatePoints(-74);
        assertEquals(0, gamePlay.points.points);
        updatePoints(-10);
        assertEquals(0, gamePlay.points.points);
        assertEquals(0, gamePlay.goldEarned);
        assertEquals("0", gamePlay.pointsLabel.getText().toString());
    }

    @Test
    public void starThresholdsFollowTheLettersOfTheLevel() {
        startLevel1();
        int sum = 0;
        // sum counts 15 points for every letter of every enemy's words. For example, 100 letters
        // give 1500, and 1500 / 3.5, / 1.85 and / 1.05, truncated, give marks of 428, 810 and
        // 1428.
        for (AbstractEnemy enemy : charactersList) for (String word : enemy.symbolList) sum += 15 * word.length();
        int one = levelAbstractLocation.oneStarPointsMinSum;
        int two = levelAbstractLocation.twoStarPointsMinSum;
        int three = levelAbstractLocation.threeStarPointsMinSum;
        assertEquals((int) (sum / 3.5), one);
        assertEquals((int) (sum / 1.85), two);
        assertEquals((int) (sum / 1.05), three);

        // One point under the first mark earns no star. The point that reaches the mark earns one
        // star and lights only the first star of the victory dialog.
        updatePoints(one - 1);
        assertEquals(0, GamePlayCurrentObjects.levelStarsEarned);
        updatePoints(1);
        assertEquals(1, GamePlayCurrentObjects.levelStarsEarned);
        assertTrue(lit(gamePlay.victoryDialog.starForLevel1) && !lit(gamePlay.victoryDialog.starForLevel2));
        updatePoints(two - one);
        assertEquals("the rating of the score just reached", 2, GamePlayCurrentObjects.levelStarsEarned);
        // Here the lose dialog is checked, to show that the rating lights the same stars in both
        // dialogs.
        assertTrue(lit(gamePlay.loseDialog.starForLevel2) && !lit(gamePlay.loseDialog.starForLevel3));
        updatePoints(three - two);
        assertEquals(3, GamePlayCurrentObjects.levelStarsEarned);
        assertTrue(lit(gamePlay.victoryDialog.starForLevel3));
        // Adding one - 1 - three takes the score from three back down to one - 1. The rating must
        // therefore fall as well, and every star in both dialogs must go dark.
        updatePoints(one - 1 - three);
        assertEquals("a score back under the first mark has no stars", 0, GamePlayCurrentObjects.levelStarsEarned);
        assertFalse(lit(gamePlay.victoryDialog.starForLevel1) || lit(gamePlay.loseDialog.starForLevel1));
    }

    @Test
    public void contactCostsAttackAndATenthOfItInPointsAndTheHeroFallsAtZeroHealth() {
        startLevel1();
        updatePoints(100);
        // With 100 points and full health, one contact costs 10 health and a tenth of that in
        // points, so 100 points become 99.
        GamePlayCurrentObjects.damageHeroAfterCollision();
        assertEquals(99, gamePlay.points.points);
        assertEquals(90f, hero.currentHealth, 0f);

        // At 20 health two wrong keys are enough. The first leaves 10 and no lose dialog. The
        // second reaches 0, shows the dialog, empties the bar and ends the game.
        hero.currentHealth = 20;
        GamePlayCurrentObjects.wrongKeyTouched();
        assertEquals(10f, hero.currentHealth, 0f);
        assertFalse(Device.isShown(gamePlay.loseDialog));
        GamePlayCurrentObjects.wrongKeyTouched();
        assertTrue(Device.isShown(gamePlay.loseDialog));
        assertEquals(0f, hero.currentHealth, 0f);
        assertEquals(0f, gamePlay.heroHealthBar.progress, 0f);
        assertTrue(GamePlayCurrentObjects.isGameEnd);
    }

    @Test
    public void aDyingEnemyTakesNoKeysAndTheNextOneSetsTheLetter() {
        startLevel1();
        AbstractEnemy first = charactersList.get(0);
        while (!first.symbolList.isEmpty()) device.type(GamePlayCurrentObjects.currentSymbol);
        int points = gamePlay.points.points;
        // Types any letter other than the current one. While the enemy is dying the key must
        // change nothing: the same enemy stays first, the score holds and health stays full.
        device.type(GamePlayCurrentObjects.currentSymbol.equals("Q") ? "Z" : "Q");
        assertSame(first, charactersList.get(0));
        assertEquals(points, gamePlay.points.points);
        assertEquals(100f, hero.currentHealth, 0f);

        while (charactersList.get(0) == first) device.frame();
        assertEquals(charactersList.get(0).symbolList.get(0).substring(0, 1), GamePlayCurrentObjects.currentSymbol);
    }

    private void startLevel1() {
        device = Device.start();
        // The forest location opens an info dialog whose accept button leads on. The level's
        // button is then found by its actor name "1", because no public field holds it.
        device.go("playButton", "locationForestTable", "infoDialog.acceptButton");
        device.tap(device.stage().getRoot().findActor("1"));
        // Lets the level load past the preloader before the test touches its state.
        device.settle();
    }

    /**
     * Compares only the region's x and y with those of the lit star. Unlike Device.shows, it does
     * not compare the texture.
     */
    private static boolean lit(Image star) {
        return ((TextureRegionDrawable) star.getDrawable()).getRegion().getRegionX() == Assets.assetUtil.starOn.getRegionX()
                && ((TextureRegionDrawable) star.getDrawable()).getRegion().getRegionY() == Assets.assetUtil.starOn.getRegionY();
    }
}
