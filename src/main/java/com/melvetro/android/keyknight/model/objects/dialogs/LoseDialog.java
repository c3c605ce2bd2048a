/*
 * Builds the popup shown on losing a level. Its rows are a title between two ornaments, three star
 * images, a score line with gold and star totals, and three icon controls for home, replay and
 * shop. Each row is a fixed-size table stacked in a paper-backed table on a wood background.
 * Constructors follow the same order as the other dialogs: fix the dialog size, derive pads and
 * sizes from it and the screen width, set the text colour, then create and lay out the widgets.
 * The numbers shown are read once, during construction, and every widget is a public field for
 * callers to update or attach listeners to.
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

public class LoseDialog extends Dialog {

    private float screenHeight, screenWidth;
    public Table mainTable, tableFirst, tableSecond, tableThird, tableFourth;
    public Label.LabelStyle labelDialogStyle;
    public Label labelLoosing, labelScoreText, labelScoreValue, goldEarnedValue, starEarnedValue;
    public Image uzorLeft, uzorRight;
    public Image replayButton, shopButton, homeButton;
    public Color settingsLabelColor;
    public Image starForLevel1, starForLevel2, starForLevel3;
    public Image iconGold, iconStar;

    private float mainTableWidth, mainTableHeight;
    private float tableFirstWidth, tableFirstHeight,
            tableSecondWidth, tableSecondHeight,
            tableThirdWidth, tableThirdHeight,
            tableFourthWidth, tableFourthHeight;
    private float dialogWidth, dialogHeight;
    private float PAD;
    private float buttonsWidth, buttonsHeight;
    private float starsWidth, starsHeight;
    /**
     * Read into labelScoreValue while the constructor runs, before any caller can assign it. The
     * label therefore shows 0 unless its text is set later.
     */
    public int points;
    public int starsEarned,goldEarned;


    public LoseDialog(String title, Skin skin, String windowStyleName) {
        super(title, skin, windowStyleName);
        // initDefaultSize must precede initSizes, which reads dialogWidth and dialogHeight to
        // derive every table size.
        initDefaultSize();
        initSizes();
        initStyles();
        initContent();
    }

    public LoseDialog(String title, Skin skin, float dialogWidth, float dialogHeight) {
        super(title, skin);
        this.dialogWidth = dialogWidth;
        this.dialogHeight = dialogHeight;
        initSizes();
        initStyles();
        initContent();
    }

    public LoseDialog(String title, Window.WindowStyle windowStyle) {
        super(title, windowStyle);
        initDefaultSize();
        initSizes();
        initStyles();
        initContent();
    }

    /** Without a given size, the dialog takes the size that the game gives its dialogs. */
    private void initDefaultSize() {
        // On a 1280 x 720 screen the int sizes divided as doubles give about 681.2 x 480.
        dialogWidth = (float) (Gdx.graphics.getWidth() / 1.879);
        dialogHeight = (float) (Gdx.graphics.getHeight() / 1.5);
    }

    private void initSizes() {
        screenHeight = Gdx.graphics.getHeight();
        screenWidth = Gdx.graphics.getWidth();

        // At 1280 wide PAD is 10, so with the default size mainTable is about 661.2 x 460 and each
        // row is about 641.2 wide.
        PAD = screenWidth / 128;
        mainTableWidth = dialogWidth - PAD * 2;
        mainTableHeight = dialogHeight - PAD * 2;
        tableFirstWidth = mainTableWidth - PAD * 2;
        tableFirstHeight = mainTableHeight / 8;
        tableSecondWidth = mainTableWidth - PAD * 2;
        // Row heights are 1/8, 1/4, 1/8 and 1/4 of mainTable's height: 57.5, 115, 57.5 and 115 at
        // 460. These fractions sum to 3/4, leaving room for the 2 PAD of top pads.
        tableSecondHeight = mainTableHeight / 4;
        tableThirdWidth = mainTableWidth - PAD * 2;
        tableThirdHeight = mainTableHeight / 8;
        tableFourthWidth = mainTableWidth - PAD * 2;
        tableFourthHeight = mainTableHeight / 4;

        // Square controls, about 87.7 on each side at 1280 wide.
        buttonsWidth = (float) (screenWidth / 14.6);
        buttonsHeight = buttonsWidth;

        // Stars are about 106.0 square at 1280 wide. Three stars plus two 2 PAD gaps come to about
        // 358, within the 641.2 row width, and they fit the second row's 115 height.
        starsWidth = (float) (screenWidth / 12.075);
        starsHeight = starsWidth;
    }

    private void initStyles() {
        settingsLabelColor = new Color(0.22f, 0.13f, 0.07f, 1);
    }

    private void initContent() {
        // The content table draws the wood, and mainTable inside it draws the paper.
        getContentTable().setBackground(Parameters.utilSkin.getDrawable(Assets.assetUtil.woodBacePopupStr));
        mainTable = new Table();
        mainTable.setBackground(Parameters.utilSkin.getDrawable(Assets.assetUtil.paperPopupStr));
        tableFirst = new Table();
        tableSecond = new Table();
        tableThird = new Table();
        tableFourth = new Table();

        // Creates the labels that the third row and the title row place below, so it must come
        // before those add calls.
        initElements();

        //stars
        starForLevel1 = new Image(new TextureRegion(Assets.assetUtil.starOff));
        // All three stars start with the starOff texture, and this class sets no other.
        starForLevel2 = new Image(new TextureRegion(Assets.assetUtil.starOff));
        starForLevel3 = new Image(new TextureRegion(Assets.assetUtil.starOff));

        //icons
        iconGold = new Image(new TextureRegion(Assets.assetUtil.goldIcon));
        iconStar = new Image(new TextureRegion(Assets.assetUtil.starIcon));

        //uzor
        uzorLeft = new Image(new TextureRegion(Assets.assetUtil.uzorLeft));
        uzorRight = new Image(new TextureRegion(Assets.assetUtil.uzor));
        //buttons bottom
        homeButton = new Image(new TextureRegion(Assets.assetUtil.buttonHomeOff));
        // The bottom controls are plain Images with their off-state textures. They respond only to
        // listeners that callers add.
        replayButton = new Image(new TextureRegion(Assets.assetUtil.reloadButtonOff));
        shopButton = new Image(new TextureRegion(Assets.assetUtil.buttonShopOff));

        tableFirst.add(uzorLeft);
        tableFirst.add(labelLoosing).pad(0, PAD * 3, PAD / 2, PAD * 3);
        tableFirst.add(uzorRight);

        tableSecond.add(starForLevel1).size(starsWidth, starsHeight);
        tableSecond.add(starForLevel2).size(starsWidth, starsHeight).padLeft(PAD * 2);
        tableSecond.add(starForLevel3).size(starsWidth, starsHeight).padLeft(PAD * 2);

        // The score text and value sit side by side with no gap. The icons are set off by 2 PAD
        // and their numbers by 1 PAD.
        tableThird.add(labelScoreText);
        tableThird.add(labelScoreValue);
        tableThird.add(iconGold).padLeft(PAD*2);
        tableThird.add(goldEarnedValue).padLeft(PAD);
        tableThird.add(iconStar).padLeft(PAD*2);
        tableThird.add(starEarnedValue).padLeft(PAD);

        // The first control has no left pad, so the 3 PAD gaps fall only between controls.
        tableFourth.add(homeButton).size(buttonsWidth, buttonsHeight);
        tableFourth.add(replayButton).size(buttonsWidth, buttonsHeight).padLeft(PAD * 3);
        tableFourth.add(shopButton).size(buttonsWidth, buttonsHeight).padLeft(PAD * 3);

        mainTable.add(tableFirst).size(tableFirstWidth, tableFirstHeight);
        mainTable.row();
        mainTable.add(tableSecond).size(tableSecondWidth, tableSecondHeight).padTop(PAD);
        mainTable.row();
        mainTable.add(tableThird).size(tableThirdWidth, tableThirdHeight).padTop(PAD / 2);
        mainTable.row();
        mainTable.add(tableFourth).size(tableFourthWidth, tableFourthHeight).padTop(PAD / 2);

        getContentTable().add(mainTable).size(mainTableWidth, mainTableHeight);

    }

    private void initElements() {
        labelDialogStyle = new Label.LabelStyle();
        labelDialogStyle.font = Parameters.bitmapFontApplication;
        labelLoosing = new Label(Parameters.languagesManager.getString("loosing"), labelDialogStyle);
        labelLoosing.setColor(settingsLabelColor);
        // A colon and space are appended to the translated word, so the value label can follow
        // directly.
        labelScoreText = new Label(Parameters.languagesManager.getString("score") + ": ", labelDialogStyle);
        labelScoreText.setColor(settingsLabelColor);

        labelScoreValue = new Label(String.valueOf(points), labelDialogStyle);
        labelScoreValue.setColor(settingsLabelColor);

        // The totals come from GamePlayCurrentObjects' static fields at construction, so a later
        // change there does not reach these labels.
        goldEarnedValue = new Label(String.valueOf(GamePlayCurrentObjects.goldEarned), labelDialogStyle);
        goldEarnedValue.setColor(settingsLabelColor);

        starEarnedValue = new Label(String.valueOf(GamePlayCurrentObjects.starsEarned), labelDialogStyle);
        starEarnedValue.setColor(settingsLabelColor);
    }

}
