/*
 * Builds a results dialog with the same frame and sizing rules as the pause dialog: a skin-backed
 * content table holding a main table of four stacked rows. The rows hold a title between two
 * ornament images, three star images, a score line with earned gold and earned stars, and four
 * image buttons. Each constructor fixes the dialog size, then runs initSizes, initStyles and
 * initContent in that order. initContent calls initElements to build the labels before placing
 * them in the rows. Label values are read once, at construction, from the points field and from
 * static counts in GamePlayCurrentObjects.
 */
package com.melvetro.android.keyknight.model.objects.dialogs;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Dialog;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.melvetro.android.keyknight.Parameters;
import com.melvetro.android.keyknight.model.gameplay.GamePlayCurrentObjects;
import com.melvetro.android.keyknight.util.Assets;

public class VictoryDialog extends Dialog {

    /**
     * Every size here is derived once in initSizes from the dialog size and the screen width; a
     * later change of screen size does not update them.
     */
    private float            PAD, screenWidth, screenHeight, dialogHeight, dialogWidth, mainTableWidth, mainTableHeight,
            tableFirstWidth, tableFirstHeight, tableSecondWidth, tableSecondHeight, tableThirdWidth, tableThirdHeight,
            tableFourthWidth, tableFourthHeight, buttonsWidth, buttonsHeight, starsWidth, starsHeight;
    public int                  starsEarned, goldEarned, points;
    public Label.LabelStyle     labelDialogStyle;
    public Label                labelVictory, labelScoreText, labelScoreValue, goldEarnedValue, starEarnedValue;
    public Color                settingsLabelColor;
    public Image                uzorLeft, uzorRight, starForLevel1, starForLevel2, starForLevel3,
            iconGold, iconStar, homeButton, replayButton, shopButton, nextButton;
    public Table                mainTable, tableFirst, tableSecond, tableThird, tableFourth;

    public VictoryDialog(String title, Skin skin, String windowStyleName) {
        super(title, skin, windowStyleName);
        initDefaultSize();
        initSizes();
        initStyles();
        initContent();
    }

    /**
     * initSizes and initStyles must run before initContent, which reads them.
     */
    public VictoryDialog(String title, Skin skin, float dialogWidth, float dialogHeight) {
        super(title, skin);
        // The given size must be stored before initSizes, which derives every inner size from it.
        this.dialogWidth = dialogWidth;
        this.dialogHeight = dialogHeight;
        initSizes();
        initStyles();
        initContent();
    }

    public VictoryDialog(String title, Window.WindowStyle windowStyle) {
        super(title, windowStyle);
        initDefaultSize();
        initSizes();
        initStyles();
        initContent();
    }

    /** Without a given size, the dialog takes the size that the game gives its dialogs. */
    private void initDefaultSize(){
        // The int screen size is divided by a double literal and then cast, so a 1280x720 screen
        // gives about 681.2 by 480.
        dialogWidth = (float) (Gdx.graphics.getWidth() / 1.879);
        dialogHeight = (float) (Gdx.graphics.getHeight() / 1.5);
    }

    private void initSizes(){
        screenHeight = Gdx.graphics.getHeight();
        screenWidth = Gdx.graphics.getWidth();

        // At 1280 wide PAD is 10, and every gap below is a multiple or fraction of it.
        PAD = screenWidth / 128;

        mainTableWidth = dialogWidth - 2 * PAD;
        mainTableHeight = dialogHeight - 2 * PAD;

        tableFirstWidth = mainTableWidth - 2 * PAD;
        // Rows take 1/8, 1/4, 1/8 and 1/4 of the main table height; with the 2 * PAD of top
        // padding added in initContent, a quarter of the height minus that padding stays free.
        tableFirstHeight = mainTableHeight / 8;

        tableSecondWidth = tableFirstWidth;
        tableSecondHeight = mainTableHeight / 4;

        tableThirdWidth = tableFirstWidth;
        tableThirdHeight = mainTableHeight / 8;

        tableFourthWidth = tableFirstWidth;
        tableFourthHeight = mainTableHeight / 4;

        buttonsWidth = (float) (screenWidth / 14.6);
        buttonsHeight = buttonsWidth;

        // Stars are square and larger than buttons: at 1280 wide about 106.0 against 87.7.
        starsWidth = (float) (screenWidth / 12.075);
        starsHeight = starsWidth;
    }

    private void initStyles(){
        settingsLabelColor = new Color(0.22f, 0.13f, 0.07f, 1f);
    }

    private void initContent(){

        //MAIN
        getContentTable().setBackground(Parameters.utilSkin.getDrawable(Assets.assetUtil.woodBacePopupStr));

        mainTable = new Table();
        // Parameters.utilSkin and Assets.assetUtil must already be loaded, since drawables and
        // textures are read while the constructor runs.
        mainTable.setBackground(Parameters.utilSkin.getDrawable(Assets.assetUtil.paperPopupStr));

        //TABLES
        tableFirst = new Table();
        tableSecond = new Table();
        tableThird = new Table();
        tableFourth = new Table();

        //ELEMENTS
        initElements();

        //POPULATE TABLES
        starForLevel1 = new Image(new TextureRegion(Assets.assetUtil.starOff));
        starForLevel2 = new Image(new TextureRegion(Assets.assetUtil.starOff));
        starForLevel3 = new Image(new TextureRegion(Assets.assetUtil.starOff));

        iconGold = new Image(new TextureRegion(Assets.assetUtil.goldIcon));
        iconStar = new Image(new TextureRegion(Assets.assetUtil.starIcon));

        uzorLeft = new Image(new TextureRegion(Assets.assetUtil.uzorLeft));
        uzorRight = new Image(new TextureRegion(Assets.assetUtil.uzor));

        homeButton = new Image(new TextureRegion(Assets.assetUtil.buttonHomeOff));
        replayButton = new Image(new TextureRegion(Assets.assetUtil.reloadButtonOff));
        shopButton = new Image(new TextureRegion(Assets.assetUtil.buttonShopOff));
        nextButton = new Image(new TextureRegion(Assets.assetUtil.nextButtonsOff));

        // hide next button on the last level
        int currentLevel = GamePlayCurrentObjects.currentLevel;
        // The button is visible while currentLevel is at most 19 (19 + 1 <= 20), and hidden at 20.
        // A hidden button keeps its cell and padding, so the other buttons stay where they are.
        nextButton.setVisible(currentLevel + 1 <= 20);

        tableFirst.add(uzorLeft);
        // labelVictory was built by initElements above; placing it before that call would add a
        // null actor.
        tableFirst.add(labelVictory).pad(0, PAD * 3, PAD / 2, PAD * 3);
        tableFirst.add(uzorRight);

        tableSecond.add(starForLevel1).size(starsWidth, starsHeight);
        tableSecond.add(starForLevel2).size(starsWidth, starsHeight).padLeft(PAD * 2);
        tableSecond.add(starForLevel3).size(starsWidth, starsHeight).padLeft(PAD * 2);

        // Score text and value sit with no gap so they read as one phrase. Each icon then stands 2
        // PAD from what precedes it, and each value stands PAD from its icon.
        tableThird.add(labelScoreText);
        tableThird.add(labelScoreValue);
        tableThird.add(iconGold).padLeft(PAD * 2);
        tableThird.add(goldEarnedValue).padLeft(PAD);
        tableThird.add(iconStar).padLeft(PAD * 2);
        tableThird.add(starEarnedValue).padLeft(PAD);

        // Four buttons 3 PAD apart need 4 × 87.7 + 3 × 30 ≈ 440.7 across at 1280 wide, which fits
        // in the row width of about 641.2.
        tableFourth.add(homeButton).size(buttonsWidth, buttonsHeight);
        tableFourth.add(replayButton).size(buttonsWidth, buttonsHeight).padLeft(PAD * 3);
        tableFourth.add(shopButton).size(buttonsWidth, buttonsHeight).padLeft(PAD * 3);
        tableFourth.add(nextButton).size(buttonsWidth, buttonsHeight).padLeft(PAD * 3);


        //POPULATE MAIN TABLE
        mainTable.add(tableFirst).size(tableFirstWidth, tableFirstHeight);
        // Each row() ends the current row, so the four tables stack vertically.
        mainTable.row();
        mainTable.add(tableSecond).size(tableSecondWidth, tableSecondHeight).padTop(PAD);
        mainTable.row();
        mainTable.add(tableThird).size(tableThirdWidth, tableThirdHeight).padTop(PAD / 2);
        mainTable.row();
        mainTable.add(tableFourth).size(tableFourthWidth, tableFourthHeight).padTop(PAD / 2);

        //POPULATE CONTENT TABLE
        getContentTable().add(mainTable).size(mainTableWidth, mainTableHeight);
    }

    private void initElements(){
        labelDialogStyle = new Label.LabelStyle();
        labelDialogStyle.font = Parameters.bitmapFontApplication;
        labelVictory = new Label(Parameters.languagesManager.getString("victory"), labelDialogStyle);
        labelVictory.setColor(settingsLabelColor);
        labelScoreText = new Label(Parameters.languagesManager.getString("score") + ": ", labelDialogStyle);
        labelScoreText.setColor(settingsLabelColor);
        // The constructors do not set points before this runs, so the label shows 0, and assigning
        // points later does not change the label's text.
        labelScoreValue = new Label(String.valueOf(points), labelDialogStyle);
        labelScoreValue.setColor(settingsLabelColor);
        // Gold and star counts come from static fields in GamePlayCurrentObjects, so they must
        // hold the level's results before the dialog is built.
        goldEarnedValue = new Label(String.valueOf(GamePlayCurrentObjects.goldEarned), labelDialogStyle);
        goldEarnedValue.setColor(settingsLabelColor);
        starEarnedValue = new Label(String.valueOf(GamePlayCurrentObjects.starsEarned) , labelDialogStyle);
        starEarnedValue.setColor(settingsLabelColor);
    }
}
