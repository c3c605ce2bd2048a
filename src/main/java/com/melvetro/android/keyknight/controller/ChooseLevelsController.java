/*
 * Builds the level-selection grid for the location in Parameters.levelLocation. init attaches the
 * home and shop listeners, then initButtons creates twenty level buttons in two sub-tables of two
 * rows by five, numbered 1 to 20. Each button asks LocationAndLevelsQuery whether its level is
 * locked. A locked button shows a lock over its number. An unlocked one shows the number, a row of
 * three star images, and the shared click listener. That listener reads the level number back from
 * the button's name, stores it with the location in Parameters, disposes, and opens a preloader
 * for gameplay.
 */
package com.melvetro.android.keyknight.controller;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.melvetro.android.keyknight.Parameters;
import com.melvetro.android.keyknight.StartGame;
import com.melvetro.android.keyknight.db.LocationAndLevelsQuery;
import com.melvetro.android.keyknight.enums.LevelLocation;
import com.melvetro.android.keyknight.enums.UserAction;
import com.melvetro.android.keyknight.managers.SoundsManager;
import com.melvetro.android.keyknight.model.ChooseLevels;
import com.melvetro.android.keyknight.renderer.ChooseLevelsRenderer;
import com.melvetro.android.keyknight.screen.ChooseLevelsScreen;
import com.melvetro.android.keyknight.screen.GamePlayScreen;
import com.melvetro.android.keyknight.screen.PreloaderScreen;
import com.melvetro.android.keyknight.util.Assets;

public class ChooseLevelsController extends AbstractController {

    private static final String TAG = ChooseLevelsScreen.TAG;
    private ChooseLevels stage;
    private ChooseLevelsRenderer renderer;
    private Skin skin;
    /**
     * Copied from the stage in initButtons before any button is built, because getLevelButton
     * reads these fields.
     */
    private float PAD, levelWidth, levelHeight, starWidth, starHeight;

    public ChooseLevelsController(StartGame game, ChooseLevels stage, ChooseLevelsRenderer renderer) {
        super(game, stage, renderer, TAG);
        this.stage = stage;
        this.renderer = renderer;

        init();
    }

    @Override
    public void init() {
        super.init();
        initListeners();
        initButtons();
    }

    @Override
    public void update(float deltaTime) {
        super.update(deltaTime);
    }

    @Override
    public void dispose() {
        super.dispose();
        Assets.assetChooseLevels.dispose();
    }

    @Override
    protected void initListeners() {
        stage.homeButton.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return backToScreen();
            }
        });
        stage.shopButton.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // The stage's location is copied into the global setting before navigating, so
                // Parameters matches what this stage shows.
                Parameters.levelLocation = stage.levelLocation;
                return goToUpgradeScreen();
            }
        });
    }

    private void initButtons() {
        LevelLocation currentLevelLocation = Parameters.levelLocation;
        // FOREST and any location other than VILLAGE fall back to "forest". The lowercase string
        // is the key passed to every LocationAndLevelsQuery call below.
        String locationLowerCase = "forest";

        if (currentLevelLocation.equals(LevelLocation.FOREST)) {
            locationLowerCase = "forest";
        }
        if (currentLevelLocation.equals(LevelLocation.VILLAGE)) {
            locationLowerCase = "village";
        }

        // A running counter shared by both sub-tables: the first gets levels 1–5 and 6–10 in its
        // two rows, and the second gets 11–20.
        int currentLevel = 1;
        // One Skin serves the whole grid. getLevelButton re-adds "default" styles before building
        // each button and label, and Skin.add under the same name and type replaces the earlier
        // entry, so each widget is built from the style added just before it.
        skin = new Skin();
        PAD = stage.PAD;
        levelWidth = stage.levelWidth;
        levelHeight = stage.levelHeight;
        starWidth = stage.starWidth;
        starHeight = stage.starHeight;

        // two sub tables, each with 2 rows of 5 level buttons
        for (int i = 0; i < 2; i++) {
            // Example with PAD = 4: each sub-table is indented 40 on the left, and every cell gets
            // 8 above and below and 12 left and right.
            Table subTable = new Table().padLeft(PAD * 10);
            subTable.defaults().pad(PAD * 2, PAD * 3, PAD * 2, PAD * 3);
            for (int j = 0; j < 2; j++) {
                subTable.row();
                for (int b = 0; b < 5; b++) {
                    Table levelButton = getLevelButton(locationLowerCase, currentLevel);
                    subTable.add(levelButton).size(levelWidth, levelHeight);
                    currentLevel++;
                }
            }
            stage.locationTable.add(subTable);
        }
    }

    private Table getLevelButton(String locationLowerCase, final int levelNum) {
        // This decides whether the button gets a click listener at all. Locked buttons never
        // receive one, so they cannot start a level.
        boolean isLocked = LocationAndLevelsQuery.isLevelLocked(locationLowerCase, levelNum);

        Table buttonTable = new Table();
        buttonTable.setBackground(stage.chooseLevelsSkin.getDrawable(Assets.assetChooseLevels.baseLevelNumStr));
        Image lockLevel = new Image(new TextureRegion(Assets.assetChooseLevels.lockLevel));
        lockLevel.setSize(levelWidth, levelHeight);

        Button.ButtonStyle levelButtonStyle = new Button.ButtonStyle();
        // With no up or down drawable the button paints nothing itself; the background set on
        // buttonTable supplies the visible image.
        levelButtonStyle.down = null;
        levelButtonStyle.up = null;
        skin.add("default", levelButtonStyle);
        Button levelButton = new Button(skin);

        Label.LabelStyle labelStyle = new Label.LabelStyle();
        labelStyle.font = Parameters.bitmapFontApplication;
        skin.add("default", labelStyle);
        Label levelNumLabel = new Label(Integer.toString(levelNum), skin);
        levelNumLabel.setFontScale(4f);
        levelNumLabel.setAlignment(Align.top);

        if (isLocked) {
            levelNumLabel.setColor(new Color(.25f, .13f, .06f, 1));
            // Stack draws its children in order. Moving the label to the back puts it first, so
            // the lock image is drawn over the number.
            levelButton.stack(lockLevel, levelNumLabel);
            levelNumLabel.toBack();
        } else {
            Table levelStarsTable = new Table();
            // A negative count skips the row, leaving an empty star table. Otherwise there are
            // always three images: with a count of 2, i = 0 and 1 are on and i = 2 is off. Counts
            // above 3 show three on.
            int starsCount = LocationAndLevelsQuery.getLevelStars(locationLowerCase, levelNum);
            if (starsCount >= 0) {
                for (int i = 0; i < 3; i++) {
                    if (starsCount > i) {
                        Image starOn = new Image(new TextureRegion(Assets.assetChooseLevels.starOnLevel));
                        levelStarsTable.add(starOn)
                                .width(starWidth)
                                .height(starHeight)
                                .padLeft(PAD / 2f);
                    } else {
                        Image starOff = new Image(new TextureRegion(Assets.assetChooseLevels.starOffLevel));
                        levelStarsTable.add(starOff)
                                .width(starWidth)
                                .height(starHeight)
                                .padLeft(PAD / 2f);
                    }
                }
            }

            levelButton.add(levelNumLabel).padTop(PAD * 4f);
            levelButton.row();
            levelButton.add(levelStarsTable).padBottom(PAD * 3f);
            levelNumLabel.toBack();
            // One listener instance is shared by every unlocked button; it tells them apart only
            // by the actor name set below.
            levelButton.addListener(levelClickListener);
        }
        // The name is set on locked buttons too, but only unlocked ones are read back by the
        // listener.
        levelButton.setName(Integer.toString(levelNum));
        buttonTable.add(levelButton).size(levelWidth, levelHeight);
        return buttonTable;
    }

    /**
     * getListenerActor returns the button the listener is attached to, not the label or star that
     * was hit. Its name therefore parses directly to the level, e.g. "7" gives currentLevel 7.
     */
    private ClickListener levelClickListener = new ClickListener() {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            SoundsManager.playSoundEffect(UserAction.BUTTON_PRESS);
            // Disposal happens before the Parameters writes; stage.levelLocation is still readable
            // as an ordinary field afterwards.
            dispose();
            Parameters.levelLocation = stage.levelLocation;
            Parameters.currentLevel = Integer.parseInt(event.getListenerActor().getName());
            game.setScreen(new PreloaderScreen(game, GamePlayScreen.TAG));
        }
    };
}
