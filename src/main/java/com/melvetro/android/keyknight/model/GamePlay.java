/*
 * Builds the in-game stage. It derives all sizes from the screen and registers default window and
 * label styles in the shared util skin. It then adds a parallax background, a points label, a
 * pause icon and a health bar, plus a full-screen table that stacks location, symbol menu and
 * keyboard. It stores itself and three hidden, centred dialogs (victory, lose, pause) in static
 * fields of GamePlayCurrentObjects, so other code reaches them through that holder. Before the
 * dialogs are created, it also sets the menu's current-symbol text to a translation chosen by the
 * current application language.
 */
package com.melvetro.android.keyknight.model;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.utils.Array;
import com.melvetro.android.keyknight.Parameters;
import com.melvetro.android.keyknight.StartGame;
import com.melvetro.android.keyknight.enums.Language;
import com.melvetro.android.keyknight.model.gameplay.GamePlayCurrentObjects;
import com.melvetro.android.keyknight.model.keyboard.Keyboard;
import com.melvetro.android.keyknight.model.objects.GamePlayMenu;
import com.melvetro.android.keyknight.model.objects.HealthBar;
import com.melvetro.android.keyknight.model.objects.Location;
import com.melvetro.android.keyknight.model.objects.Points;
import com.melvetro.android.keyknight.model.objects.dialogs.LoseDialog;
import com.melvetro.android.keyknight.model.objects.dialogs.PauseDialog;
import com.melvetro.android.keyknight.model.objects.dialogs.VictoryDialog;
import com.melvetro.android.keyknight.model.objects.paralax.ParallaxBackground;
import com.melvetro.android.keyknight.model.objects.paralax.ParallaxLayer;
import com.melvetro.android.keyknight.screen.GamePlayScreen;
import com.melvetro.android.keyknight.util.Assets;

import java.util.Map;

public class GamePlay extends AbstractStage {

    public HealthBar heroHealthBar;

    public float screenHeight;
    public float screenWidth;

    public float backgroundAndKeyboardHeight;
    public float menuHeight;
    public float PAD;
    public float backgroundPositionHeight;
    /**
     * Starts empty and is not filled anywhere in this class.
     */
    public Array<Rectangle> collisionRects = new Array<>();
    public GamePlayMenu gamePlayMenu;

    public Label.LabelStyle labelDialogStyle;
    public Window.WindowStyle windowDialogStyle;

    public float dialogWidth;
    public float dialogHeight;

    public TextureRegion layer1;
    public TextureRegion layer2;
    public TextureRegion layer3;
    public TextureRegion layer4;
    public TextureRegion layer5;

    public StartGame game;
    public Table mainTable;
    public Table keyboardTable;
    public Table keyboardTableType;
    public Table menuTable;
    public Table locationTable;
    // keyboard
    public Keyboard keyboard;
    // location
    public ParallaxBackground background;
    public Location location;
    // victory dialog
    public VictoryDialog victoryDialog;
    public int goldEarned;
    public int starsEarned;
    // lose dialog
    public LoseDialog loseDialog;
    public PauseDialog pauseDialog;
    // points
    public Points points;
    public Label pointsLabel;
    public Skin skinPoints;
    public Label.LabelStyle labelPointsStyle;
    // icons
    public Image iconPause;
    public float iconPauseWidth;
    public float iconPauseHeight;
    public float iconPausePositionWidth;
    public float iconPausePositionHeight;
    public float heroHealthBarWidth;
    public float heroHealthBarHeight;
    public float heroHealthBarPositionWidth;
    public float heroHealthBarPositionHeight;
    public float pointsPositionWidth;
    public float pointsPositionHeight;

    /**
     * Order matters: sizes come first, the default styles are put into the util skin before the
     * dialogs are built with that skin, and the content has to exist before the dialogs are added
     * so that the dialogs are drawn above it.
     */
    public GamePlay(StartGame game) {
        super(game, GamePlayScreen.TAG);
        this.game = game;
        game.adsShowOnScreen(false);
        //init sizes
        initSizes();
        //init dialog elements
        initDialogElements();
        //init main content of page
        initContent();
        //init dialog popups
        initDialogs();
    }

    @Override
    public void dispose() {
        // The points skin is created by this stage, so it is released here before the parent
        // dispose.
        skinPoints.dispose();
        super.dispose();
    }

    private void initSizes() {
        screenHeight = Gdx.graphics.getHeight();
        screenWidth = Gdx.graphics.getWidth();

        PAD = screenWidth / 128f;

        // backgroundAndKeyboard visual part
        backgroundAndKeyboardHeight = (float) (screenHeight / 10f * 4.5);
        menuHeight = screenHeight / 10f;
        // The three rows fill the screen exactly: 0.45 + 0.1 + 0.45 of the height. On 720 pixels
        // that gives 324 + 72 + 324, and the background starts at y = 396, right above the menu
        // row.
        backgroundPositionHeight = backgroundAndKeyboardHeight + menuHeight;

        // pause icon
        iconPauseWidth = screenWidth / 18.0f;
        iconPauseHeight = iconPauseWidth;
        // On 1280x720 the icon is about 71.1 square, placed at x = 1200 and y = 640, so its right
        // and top edges stay about 9 pixels inside the screen.
        iconPausePositionWidth = screenWidth - (screenWidth / 16f);
        iconPausePositionHeight = screenHeight - (screenHeight / 9f);

        //healthBar
        heroHealthBarWidth = screenWidth / 8f;
        heroHealthBarHeight = backgroundAndKeyboardHeight / 10f;
        heroHealthBarPositionWidth = screenWidth / 70f;
        // On 1280x720 the bar is 160 by 32.4, placed at about x = 18.3 and y = 668.6.
        heroHealthBarPositionHeight = screenHeight - screenHeight / 14f;

        // Same dialog ratios as the disable-ads stage: about 681.2 by 480 on 1280x720.
        dialogWidth = (float) (screenWidth / 1.879);
        dialogHeight = (float) (screenHeight / 1.5);
    }

    private void initDialogElements() {

        //create styles
        labelDialogStyle = new Label.LabelStyle();
        labelDialogStyle.font = Parameters.bitmapFontApplication;

        windowDialogStyle = new Window.WindowStyle();
        windowDialogStyle.titleFont = Parameters.bitmapFontKeyboard;
        windowDialogStyle.background = Parameters.utilSkin.getDrawable(Assets.assetUtil.woodBacePopupStr);

        // Both styles are registered under the name "default", replacing any earlier styles of
        // those types with that name in the shared skin each time a GamePlay is built.
        Parameters.utilSkin.add("default", windowDialogStyle);
        Parameters.utilSkin.add("default", labelDialogStyle);
    }

    private void initContent() {
        //add keyboardTableType
        keyboard = new Keyboard(screenWidth, backgroundAndKeyboardHeight);
        // The keyboard gets the full screen width and the same 0.45 height share as the location
        // row.
        keyboardTableType = keyboard.createKeyboard();

        //init layers
        layer1 = new TextureRegion(Assets.assetGamePlay.backgroundLast);
        layer2 = new TextureRegion(Assets.assetGamePlay.backgroundDark);
        layer3 = new TextureRegion(Assets.assetGamePlay.backgroundLight);
        layer4 = new TextureRegion(Assets.assetGamePlay.backgroundAdditions);
        layer5 = new TextureRegion(Assets.assetGamePlay.backgroundRoad);

        //initParallaxBackground | init location
        ParallaxLayer[] layers = {
                new ParallaxLayer(layer1, 1, 0f, 0f),
                new ParallaxLayer(layer2, 2, 0f, 0f),
                new ParallaxLayer(layer3, 3, 0f, 0f),
                new ParallaxLayer(layer4, 4, 0f, 0f),
                new ParallaxLayer(layer5, 5, 0f, 0f)
        };

        // The background gets the row height plus the y offset computed in initSizes, so it sits
        // over the location row and not over the whole screen.
        background = new ParallaxBackground(layers, backgroundAndKeyboardHeight, backgroundPositionHeight);
        addActor(background);

        /** create points */
        // labels
        points = new Points();
        // A private skin holds the points label style; dispose releases it.
        skinPoints = new Skin();
        labelPointsStyle = new Label.LabelStyle();
        labelPointsStyle.font = Parameters.bitmapFontApplication;
        skinPoints.add("default", labelPointsStyle);
        pointsLabel = new Label("0", skinPoints);
        pointsLabel.setColor(Color.WHITE);
        // Centring uses the width of the initial "0" text. The position is not recomputed here, so
        // longer text later grows to the right.
        pointsPositionWidth = (screenWidth / 2f) - (pointsLabel.getWidth() / 2f);
        pointsPositionHeight = screenHeight - (screenHeight / 10f);
        pointsLabel.setPosition(pointsPositionWidth, pointsPositionHeight);
        addActor(pointsLabel);
        // icons
        iconPause = new Image(Assets.assetUtil.buttonPauseOff);
        iconPause.setSize(iconPauseWidth, iconPauseHeight);
        iconPause.setPosition(iconPausePositionWidth, iconPausePositionHeight);
        addActor(iconPause);

        //healthBar
        heroHealthBar = new HealthBar(1.0f);
        heroHealthBar.setSize(heroHealthBarWidth, heroHealthBarHeight);
        heroHealthBar.setPosition(heroHealthBarPositionWidth, heroHealthBarPositionHeight);
        addActor(heroHealthBar);

        //menu with symbols
        gamePlayMenu = new GamePlayMenu(screenWidth, menuHeight);

        //create location
        location = new Location(screenWidth, backgroundAndKeyboardHeight);

        //create Table with location and keyboardTable and menu for symbols
        mainTable = new Table();
        // The table fills the stage, and each row is sized to the full screen width, in
        // top-to-bottom order: location, menu, keyboard.
        mainTable.setFillParent(true);
        locationTable = new Table();
        menuTable = new Table();
        keyboardTable = new Table();
        locationTable.add(location).size(screenWidth, backgroundAndKeyboardHeight);
        menuTable.add(gamePlayMenu).size(screenWidth, menuHeight);
        keyboardTable.add(keyboardTableType).size(screenWidth, backgroundAndKeyboardHeight);
        mainTable.add(locationTable);
        mainTable.row();
        mainTable.add(menuTable);
        mainTable.row();
        mainTable.add(keyboardTable);
        addActor(mainTable);

        // This must come before the translation lookup below, which reaches the menu through this
        // static reference.
        GamePlayCurrentObjects.gamePlay = this;

        // Expects charactersList and its first symbol list to be non-empty. Each entry of
        // getMapWords whose value equals the first symbol is looked up by its key in the language
        // map. If several entries match, the last one iterated wins; if none match, or the
        // language is not EN, RU or UA, the text stays unchanged.
        if (Parameters.currentApplicationLanguage.equals(Language.EN)) {
            for (Map.Entry<Integer, String> entry : GamePlayCurrentObjects.wordsLibrary.getMapWords().entrySet()) {
                if (entry.getValue().equals(GamePlayCurrentObjects.charactersList.get(0).getSymbolList().get(0))) {
                    //write translation
                    GamePlayCurrentObjects.gamePlay.gamePlayMenu.sybmolsCurrent.setText(GamePlayCurrentObjects.wordsLibrary.getMapWordsEN().get(entry.getKey()));
                }
            }
        }

        if (Parameters.currentApplicationLanguage.equals(Language.RU)) {
            for (Map.Entry<Integer, String> entry : GamePlayCurrentObjects.wordsLibrary.getMapWords().entrySet()) {
                if (entry.getValue().equals(GamePlayCurrentObjects.charactersList.get(0).getSymbolList().get(0))) {
                    //write translation
                    GamePlayCurrentObjects.gamePlay.gamePlayMenu.sybmolsCurrent.setText(GamePlayCurrentObjects.wordsLibrary.getMapWordsRU().get(entry.getKey()));
                }
            }
        }

        if (Parameters.currentApplicationLanguage.equals(Language.UA)) {
            for (Map.Entry<Integer, String> entry : GamePlayCurrentObjects.wordsLibrary.getMapWords().entrySet()) {
                if (entry.getValue().equals(GamePlayCurrentObjects.charactersList.get(0).getSymbolList().get(0))) {
                    //write translation
                    GamePlayCurrentObjects.gamePlay.gamePlayMenu.sybmolsCurrent.setText(GamePlayCurrentObjects.wordsLibrary.getMapWordsUA().get(entry.getKey()));
                }
            }
        }
    }

    /**
     * Each dialog is centred, for example at (299.4, 120) on 1280x720, hidden, and stored in
     * GamePlayCurrentObjects. They are added last, so they are drawn above everything else on the
     * stage.
     */
    private void initDialogs() {
        //victory dialog
        victoryDialog = new VictoryDialog("", Parameters.utilSkin,
                dialogWidth, dialogHeight);
        victoryDialog.setSize(dialogWidth, dialogHeight);
        victoryDialog.setPosition((screenWidth - victoryDialog.getWidth()) / 2f,
                (screenHeight - victoryDialog.getHeight()) / 2f);
        victoryDialog.setVisible(false);
        GamePlayCurrentObjects.victoryDialog = victoryDialog;
        addActor(victoryDialog);

        //lose dialog
        loseDialog = new LoseDialog("", Parameters.utilSkin,
                dialogWidth, dialogHeight);
        loseDialog.setSize(dialogWidth, dialogHeight);
        loseDialog.setPosition((screenWidth - loseDialog.getWidth()) / 2f,
                (screenHeight - loseDialog.getHeight()) / 2f);
        loseDialog.setVisible(false);
        GamePlayCurrentObjects.loseDialog = loseDialog;
        addActor(loseDialog);

        //pause dialog
        pauseDialog = new PauseDialog("", Parameters.utilSkin,
                dialogWidth, dialogHeight);
        pauseDialog.setSize(dialogWidth, dialogHeight);
        pauseDialog.setPosition((screenWidth - pauseDialog.getWidth()) / 2f,
                (screenHeight - pauseDialog.getHeight()) / 2f);
        pauseDialog.setVisible(false);
        GamePlayCurrentObjects.pauseDialog = pauseDialog;
        addActor(pauseDialog);
    }

    /**
     * Returns the field itself, so callers read and change the same array this stage holds.
     */
    public Array<Rectangle> getCollisionRects() {
        return collisionRects;
    }

}
