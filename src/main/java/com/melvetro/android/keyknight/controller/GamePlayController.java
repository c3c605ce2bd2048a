/*
 * Drives a level's play screen: each frame it checks the hero against every enemy in the shared
 * character list, switching it between walking and standing, between ranged and melee attack, and
 * scheduling a delayed enemy strike while they touch. Tapping the current keyboard symbol makes
 * the hero perform the chosen attack and advances the enemies. Buttons on the victory, lose and
 * pause dialogs lead to the menu, the upgrade screen, a replay or the next level, the last two by
 * going back through the preloader. Level state is shared through static fields of
 * GamePlayCurrentObjects and Parameters, and timerIsOn links the collision check, the scheduled
 * strike and pausing.
 */
package com.melvetro.android.keyknight.controller;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Pool;
import com.badlogic.gdx.utils.Timer;
import com.melvetro.android.keyknight.Parameters;
import com.melvetro.android.keyknight.StartGame;
import com.melvetro.android.keyknight.enums.CharacterState;
import com.melvetro.android.keyknight.enums.UserAction;
import com.melvetro.android.keyknight.managers.SoundsManager;
import com.melvetro.android.keyknight.model.GamePlay;
import com.melvetro.android.keyknight.model.characters.AbstractEnemy;
import com.melvetro.android.keyknight.model.characters.hero.Hero;
import com.melvetro.android.keyknight.model.gameplay.GamePlayCurrentObjects;
import com.melvetro.android.keyknight.renderer.GamePlayRenderer;
import com.melvetro.android.keyknight.screen.GamePlayScreen;
import com.melvetro.android.keyknight.screen.PreloaderScreen;
import com.melvetro.android.keyknight.util.Assets;

public class GamePlayController extends AbstractController
{
    private static final String TAG = GamePlayScreen.TAG;

    private GamePlay stage;
    private GamePlayRenderer renderer;

    private Hero hero;

    /**
     * True from the moment an enemy strike is scheduled until it lands or is called off; while it
     * is set, the collision check schedules no further strike.
     */
    private boolean timerIsOn = false;
    /**
     * Set by the pause icon and cleared by the pause dialog's close button; while set, update
     * skips the collision check.
     */
    private boolean isGamePaused = false;

    // collision block
    private Array<AbstractEnemy> collides = new Array<AbstractEnemy>();
    /**
     * Supplies the rectangle that holds the hero's bounds in each collision check.
     */
    private Pool<Rectangle> rectPool = new Pool<Rectangle>()
    {
        @Override
        protected Rectangle newObject()
        {
            return new Rectangle();
        }
    };

    /**
     * Set by the collision check: melee when it finds an enemy touching the hero, ranged for each
     * non-touching enemy it passes before that; it starts as ranged and is read when the current
     * symbol is hit.
     */
    private CharacterState attackType;
    /**
     * Delay in seconds before a scheduled strike, read when the strike is scheduled and zeroed
     * after it lands.
     */
    private float enemyAttackSpeed;

    public GamePlayController(StartGame game, GamePlay stage, GamePlayRenderer renderer)
    {
        super(game, stage, renderer, TAG);
        this.stage = stage;
        this.renderer = renderer;
        // The hero is fetched once; the collision check and the symbol listener change it through
        // this reference.
        hero = stage.location.hero;
        attackType = CharacterState.ATTACK_RANGE;
        // init runs last, after stage and hero are set, because the listeners it adds read both.
        init();
    }

    @Override
    public void init()
    {
        super.init();
        initListeners();
    }

    @Override
    public void update(float delta)
    {
        super.update(delta);

        if (!isGamePaused)
        {
            checkCollisionWithBlocks(delta);
        }
    }

    @Override
    public void dispose()
    {
        super.dispose();
        // The gameplay asset group is released after the base disposal; replay and next-level both
        // call this before leaving the screen.
        Assets.assetGamePlay.dispose();
    }

    /**
     * Handles hero-enemy contact for one frame. Enemies are checked in list order. Each enemy not
     * touching the hero sets the attack back to ranged. The first touching enemy stops the hero,
     * switches to melee and ends the loop. timerIsOn is cleared only when no enemy touches.
     */
    private void checkCollisionWithBlocks(float delta)
    {
        // The rectangle is refreshed from the hero's current position and size every frame before
        // any overlap test.
        Rectangle rectangle = rectPool.obtain();
        rectangle.set(hero.getPositionX(), hero.getPositionY(), hero.getWidth(), hero.getHeight());
        // Copies charactersList into collides, so the loop runs over a separate array of this
        // frame's enemies.
        populateCollidableBlocks();
        boolean touching = false;

        for (AbstractEnemy enemy : collides)
        {
            if (enemy == null)
            {
                continue;
            }

            if (!rectangle.overlaps(enemy.getBounds()))
            {
                attackType = CharacterState.ATTACK_RANGE;
                // A non-touching enemy puts the hero back to walking at default speed only while
                // the game runs and the hero is not wounded or attacking, so those states are
                // kept.
                if (!GamePlayCurrentObjects.isGameEnd &&
                    GamePlayCurrentObjects.hero.state != CharacterState.WOUND &&
                    GamePlayCurrentObjects.hero.state != CharacterState.ATTACK_MELEE &&
                    GamePlayCurrentObjects.hero.state != CharacterState.ATTACK_RANGE)
                {
                    hero.setState(CharacterState.WALKING);
                    hero.setCurrentSpeed(hero.defaultSpeed);
                }
                continue;
            }

            touching = true;
            // Contact halts the hero whatever its state; only the switch to STAND is held back
            // while it is wounded or attacking.
            hero.setCurrentSpeed(0);
            attackType = CharacterState.ATTACK_MELEE;

            if (GamePlayCurrentObjects.hero.state != CharacterState.WOUND &&
                GamePlayCurrentObjects.hero.state != CharacterState.ATTACK_MELEE &&
                GamePlayCurrentObjects.hero.state != CharacterState.ATTACK_RANGE)
            {
                hero.setState(CharacterState.STAND);
            }

            // The enemy's bounds are added to the stage's collision list once; the true argument
            // makes contains compare by identity, so the same rectangle is never added twice.
            if (!stage.getCollisionRects().contains(enemy.getBounds(), true))
            {
                stage.getCollisionRects().add(enemy.getBounds());
            }

            if (!timerIsOn && !GamePlayCurrentObjects.isGameEnd)
            {
                timerIsOn = true;

                // The delay comes from the first entry in charactersList, which need not be the
                // enemy being touched.
                enemyAttackSpeed = GamePlayCurrentObjects.charactersList.get(0).attackSpeed;

                // the hero takes damage after the enemy's attack delay, unless the collision ended meanwhile
                Timer.schedule(new Timer.Task()
                {
                    public void run()
                    {
                        // Clearing timerIsOn before this task runs skips the damage. Pausing does
                        // that, and so does a later frame where no enemy touches the hero.
                        if (timerIsOn)
                        {
                            GamePlayCurrentObjects.damageHeroAfterCollision();
                            enemyAttackSpeed = 0;
                            timerIsOn = false;
                        }
                    }
                }, enemyAttackSpeed);
            }
            // Only the first touching enemy in list order is handled per frame; enemies after it
            // are not checked, so they cannot reset attackType.
            break;
        }

        // The contact ends only once no enemy touches the hero, and that skips a pending strike.
        if (!touching)
        {
            timerIsOn = false;
        }
    }

    @Override
    protected void initListeners()
    {
        // Home buttons copy the current location and level into Parameters before
        // backToMenuScreen, whose boolean becomes the touchDown result.
        stage.victoryDialog.homeButton.addListener(new ClickListener()
        {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
            {
                Parameters.levelLocation = GamePlayCurrentObjects.levelLocation;
                Parameters.currentLevel = GamePlayCurrentObjects.currentLevel;
                return backToMenuScreen();
            }
        });

        // Replay and next play the button sound and always report the touch as handled.
        stage.victoryDialog.replayButton.addListener(new ClickListener()
        {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
            {
                SoundsManager.playSoundEffect(UserAction.BUTTON_PRESS);
                replayGamePlayScreen();
                return true;
            }
        });

        // Shop buttons open the upgrade screen and pass its result back as the touchDown result.
        stage.victoryDialog.shopButton.addListener(new ClickListener()
        {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
            {
                return goToUpgradeScreen();
            }
        });

        // Only the victory dialog gets a next-level listener.
        stage.victoryDialog.nextButton.addListener(new ClickListener()
        {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
            {
                SoundsManager.playSoundEffect(UserAction.BUTTON_PRESS);
                nextGamePlayScreen();
                return true;
            }
        });

        // --------------------------------------------- lose dialog

        stage.loseDialog.homeButton.addListener(new ClickListener()
        {
            // The lose dialog reuses the victory dialog's home, replay and shop actions.
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
            {
                Parameters.levelLocation = GamePlayCurrentObjects.levelLocation;
                Parameters.currentLevel = GamePlayCurrentObjects.currentLevel;
                return backToMenuScreen();
            }
        });

        stage.loseDialog.replayButton.addListener(new ClickListener()
        {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
            {
                SoundsManager.playSoundEffect(UserAction.BUTTON_PRESS);
                replayGamePlayScreen();
                return true;
            }
        });

        stage.loseDialog.shopButton.addListener(new ClickListener()
        {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
            {
                return goToUpgradeScreen();
            }
        });

        // --------------------------------------------- pause dialog

        stage.iconPause.addListener(new ClickListener()
        {
            // The pause icon pauses; the pause dialog's close button resumes, and its other
            // buttons act as on the end-of-level dialogs.
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
            {
                SoundsManager.playSoundEffect(UserAction.BUTTON_PRESS);
                pauseGame();
                return true;
            }
        });

        stage.pauseDialog.closeButton.addListener(new ClickListener()
        {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
            {
                SoundsManager.playSoundEffect(UserAction.BUTTON_PRESS);
                resumeGame();
                return true;
            }
        });

        stage.pauseDialog.homeButton.addListener(new ClickListener()
        {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
            {
                Parameters.levelLocation = GamePlayCurrentObjects.levelLocation;
                Parameters.currentLevel = GamePlayCurrentObjects.currentLevel;
                return backToMenuScreen();
            }
        });

        stage.pauseDialog.replayButton.addListener(new ClickListener()
        {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
            {
                SoundsManager.playSoundEffect(UserAction.BUTTON_PRESS);
                replayGamePlayScreen();
                return true;
            }
        });

        stage.pauseDialog.shopButton.addListener(new ClickListener()
        {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
            {
                return goToUpgradeScreen();
            }
        });

        stage.keyboard.table.currentSymbol.addListener(new ChangeListener()
        {
            @Override
            public void changed(ChangeEvent event, Actor actor)
            {
                // Acts only when the symbol widget becomes checked and symbols remain; the
                // isChecked test filters out the change event fired on unchecking.
                if(stage.keyboard.table.currentSymbol.isChecked() &&
                        GamePlayCurrentObjects.allSymbols.size()>0)
                {
                    // The attack follows attackType from the last collision check, e.g. melee
                    // while an enemy touches the hero and ranged while none does; the hero stops
                    // either way before enemies are updated.
                    hero.setState(attackType);
                    hero.currentSpeed = 0;
                    GamePlayCurrentObjects.updateEnemies();
                }
            }
        });
    }

    private void populateCollidableBlocks()
    {
        // collides is cleared and refilled rather than replaced, so one Array serves every frame;
        // null entries are copied too and skipped by the caller.
        collides.clear();
        for (AbstractEnemy enemy : GamePlayCurrentObjects.charactersList)
        {
            collides.add(enemy);
        }
    }

    private void replayGamePlayScreen()
    {
        // Disposing first releases this screen's gameplay assets before the preloader loads them
        // again for the same level.
        dispose();
        Parameters.currentLevel = GamePlayCurrentObjects.currentLevel;
        // The preloader is handed the gameplay screen tag and builds the new level from
        // Parameters.
        game.setScreen(new PreloaderScreen(game, GamePlayScreen.TAG));
    }

    private void nextGamePlayScreen()
    {
        dispose();
        // Levels run from 1 to 20. Up to level 19 the game moves to the next level with points and
        // stars reset. From level 20 nothing here changes, and the preloader opens with whatever
        // level Parameters already holds.
        if( GamePlayCurrentObjects.currentLevel + 1 <= 20)
        {
            // E.g. level 19 gives 19 + 1 = 20, which is within the limit, so
            // Parameters.currentLevel becomes 20 with zero points and stars.
            Parameters.currentLevel = GamePlayCurrentObjects.currentLevel + 1;
            GamePlayCurrentObjects.updatePoints(0);
            GamePlayCurrentObjects.levelStarsEarned = 0;
        }
        game.setScreen(new PreloaderScreen(game, GamePlayScreen.TAG));
    }

    private void pauseGame()
    {
        // game.pause comes first; the flags that follow stop the collision check and call off a
        // pending enemy strike.
        game.pause();
        isGamePaused = true;
        timerIsOn = false;
        hero.state = CharacterState.STAND;
        hero.currentSpeed = 0;
        // isGameEnd also serves as a pause flag: while it is true, the collision check neither
        // schedules strikes nor puts the hero back to walking.
        GamePlayCurrentObjects.isGameEnd = true;
        GamePlayCurrentObjects.showDialog(GamePlayCurrentObjects.pauseDialog, true);
    }

    private void resumeGame()
    {
        game.resume();
        isGamePaused = false;
        // Resuming clears isGameEnd unconditionally, so the next collision check can schedule
        // strikes again.
        GamePlayCurrentObjects.isGameEnd = false;
        GamePlayCurrentObjects.showDialog(GamePlayCurrentObjects.pauseDialog, false);
    }
}
