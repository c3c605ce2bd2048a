/*
 * Builds a shop stage that offers three gold packs and three star packs. Each pack is shown on a
 * paper panel as an icon, an amount, a bonus line and a dollar price, with a buy button below. The
 * constructor fixes the pack values and then runs its setup steps in a fixed order: sizes, styles
 * and buttons, labels, background, content. All geometry comes from the screen size at
 * construction, so the layout scales with resolution. Gold and star content tables share the same
 * positions, and Parameters.currentMoneyScreen decides which set is visible and which title tab is
 * highlighted.
 */
package com.melvetro.android.keyknight.model;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.utils.Align;
import com.melvetro.android.keyknight.Parameters;
import com.melvetro.android.keyknight.StartGame;
import com.melvetro.android.keyknight.screen.BuyMoneyScreen;
import com.melvetro.android.keyknight.util.Assets;
import com.melvetro.android.keyknight.util.Constants;

/**
 * Every visual element is a public field so other code can reach it after construction. No input
 * listeners are attached anywhere in this class, so the back button, the tabs and the buy buttons
 * respond only to listeners registered from outside.
 */
public class BuyMoney extends AbstractStage{

    // Scene2D
    public Image        background;
    public Image        backButton;
    /**
     * menuTable holds the two title tabs side by side, and menuGoldTable and menuStarTable each
     * wrap one title label.
     */
    public Table        menuTable, menuGoldTable, menuStarTable;
    public Skin         buyMoneySkin;
    public Table        mainTable;
    /**
     * Three paper panels, one per pack slot, placed left to right with equal gaps.
     */
    public Table        moneyTable1, moneyTable2, moneyTable3;
    /**
     * One style object is shared by all three buy buttons, so editing it changes every button at
     * once.
     */
    public TextButton.TextButtonStyle
                        buyButtonStyle;
    /**
     * Each content table stacks an icon, an amount, a bonus line and a price. The gold and star
     * tables with the same index get identical size and position and differ only in visibility.
     */
    public Table        goldContentTable1, starContentTable1;
    public Table        goldContentTable2, starContentTable2;
    public Table        goldContentTable3, starContentTable3;
    public Image        goldIcon1, starIcon1;
    public Image        goldIcon2, starIcon2;
    public Image        goldIcon3, starIcon3;
    public Label        goldCostLabel1, starCostLabel1;
    public Label        goldCostLabel2, starCostLabel2;
    public Label        goldCostLabel3, starCostLabel3;
    public Label        goldFreeLabel1, starFreeLabel1;
    public Label        goldFreeLabel2, starFreeLabel2;
    public Label        goldFreeLabel3, starFreeLabel3;
    public Label        goldNumberLabel1, starNumberLabel1;
    public Label        goldNumberLabel2, starNumberLabel2;
    public Label        goldNumberLabel3, starNumberLabel3;
    public Label        goldTitleLabel, starTitleLabel;
    public TextButton   buyButton1;
    public TextButton   buyButton2;
    public TextButton   buyButton3;

    // Value
    public Color        labelColor;
    public Label.LabelStyle
                        goldTitleStyle, starTitleStyle;
    public Label.LabelStyle
                        numberLabelStyle;
    public Label.LabelStyle
                        freeLabelStyle;
    public Label.LabelStyle
                        costLabelStyle;
    public StartGame    game;

    // GOLD
    public int          goldNumber1, goldNumber2, goldNumber3;
    /**
     * Extra amount printed between the localized bonus prefix and suffix.
     */
    public int          goldFree1, goldFree2, goldFree3;
    /**
     * Price printed after a dollar sign via String.valueOf, so .99 appears as "$0.99".
     */
    public double       goldCost1, goldCost2, goldCost3;

    // STAR
    public int          starNumber1, starNumber2, starNumber3;
    public int          starFree1, starFree2, starFree3;
    public double       starCost1, starCost2, starCost3;

    // SIZE
    private float       screenWidth, screenHeight;
    /**
     * Base spacing unit, one 128th of the screen width; nearly every offset below is a multiple of
     * it.
     */
    private float       PAD;
    /**
     * Fields ending in PositionWidth and PositionHeight hold x and y coordinates measured from the
     * bottom-left corner, not sizes.
     */
    public float        backButtonPositionWidth, backButtonPositionHeight;
    public float        backButtonWidth, backButtonHeight;
    public float        menuLinkWidth, menuLinkHeight;
    public float        menuTablePositionWidth, menuTablePositionHeight;
    public float        mainTableWidth, mainTableHeight;
    public float        mainTablePositionWidth, mainTablePositionHeight;
    public float        moneyTableWidth, moneyTableHeight;
    public float        moneyTable1PositionWidth, moneyTable1PositionHeight;
    public float        moneyTable2PositionWidth, moneyTable2PositionHeight;
    public float        moneyTable3PositionWidth, moneyTable3PositionHeight;
    public float        moneyContentTableWidth, moneyContentTableHeight;
    public float        moneyContentTable1PositionWidth, moneyContentTable1PositionHeight;
    public float        moneyContentTable2PositionWidth, moneyContentTable2PositionHeight;
    public float        moneyContentTable3PositionWidth, moneyContentTable3PositionHeight;
    public float        moneyIconWidth, moneyIconHeight;
    public float        buyButtonWidth, buyButtonHeight;
    public float        buyButton1PositionWidth, buyButton1PositionHeight;
    public float        buyButton2PositionWidth, buyButton2PositionHeight;
    public float        buyButton3PositionWidth, buyButton3PositionHeight;

    // INIT
    public BuyMoney(StartGame _game) {
        super(_game, BuyMoneyScreen.TAG);

        game        = _game;
        game.adsShowOnScreen(false);

        // GOLD
        goldNumber1 = 1200;
        goldNumber2 = 5000;
        goldNumber3 = 12500;

        goldFree1   = 100;
        goldFree2   = 800;
        goldFree3   = 3200;

        goldCost1   = .99;
        goldCost2   = 2.99;
        goldCost3   = 5.99;

        // STAR
        starNumber1 = 200;
        starNumber2 = 1000;
        starNumber3 = 5000;

        starFree1   = 20;
        starFree2   = 200;
        starFree3   = 1200;

        starCost1   = 2.59;
        starCost2   = 7.59;
        starCost3   = 12.59;

        // Sizes come first because initStyles positions the buy buttons from them.
        initSizes();

        // Must precede initLabels, which reads labelColor, and initContent, which reads
        // buyMoneySkin and adds the buttons created here.
        initStyles();

        initLabels();

        // Added before every other actor, so the stage draws it underneath all of them.
        initBackground();

        // Runs last because it places the labels and buttons built above into tables and onto the
        // stage.
        initContent();
    }

    // DISPOSE
    @Override
    public void dispose() {

        // Releases the skin built in initStyles; the shared Parameters.utilSkin is not disposed
        // here.
        buyMoneySkin.dispose();

        super.dispose();
    }

    private void initSizes() {

        screenHeight            = Gdx.graphics.getHeight();
        screenWidth             = Gdx.graphics.getWidth();

        // On a 1280x720 screen, PAD is 1280 / 128 = 10.
        PAD                     = screenWidth / 128;

        // The back button is square and sized from the width only; at 1280 wide it is about 87.7
        // pixels.
        backButtonWidth         = (float) (screenWidth / 14.6);
        backButtonHeight        = backButtonWidth;
        backButtonPositionWidth = PAD;
        // Pins the button to the top-left corner one PAD in from each edge, for example y = 720 -
        // 87.7 - 10 = 622.3.
        backButtonPositionHeight= screenHeight-backButtonHeight-PAD;

        // Menu link
        menuLinkWidth           = (float) (screenWidth / 4.1);
        menuLinkHeight          = (float) (screenHeight / 7.6);
        menuTablePositionWidth  = screenWidth/2;
        // Horizontally centred, with its vertical centre half a tab height below the top edge, so
        // the tabs sit flush with the top.
        menuTablePositionHeight = screenHeight - menuLinkHeight/2;

        // Main table
        mainTableWidth          = (float) (screenWidth / 1.057);
        // The wood panel spans most of the screen; at 1280x720 it is about 1211 by 530, placed at
        // (40, 60).
        mainTableHeight         = (float) (screenHeight / 1.359);
        mainTablePositionWidth  = PAD*4;
        mainTablePositionHeight = PAD*6;

        // Money table
        moneyTableWidth         = (float) (screenWidth / 3.37);
        // At 1280x720 each panel is about 379.8 by 441.7.
        moneyTableHeight        = (float) (screenHeight / 1.63);

        // The first panel starts two PAD right of and six PAD above the main table, giving (60,
        // 120) at 1280x720.
        moneyTable1PositionWidth    = mainTablePositionWidth+PAD*2;
        moneyTable1PositionHeight   = mainTablePositionHeight+PAD*6;

        // Each next panel starts one panel width plus two PAD to the right: x2 = 60 + 379.8 + 20 =
        // 459.8 and x3 = 859.6, so the third ends near 1239.5.
        moneyTable2PositionWidth    = moneyTable1PositionWidth+moneyTableWidth+PAD*2;
        moneyTable2PositionHeight   = moneyTable1PositionHeight;

        moneyTable3PositionWidth    = moneyTable2PositionWidth+moneyTableWidth+PAD*2;
        moneyTable3PositionHeight   = moneyTable2PositionHeight;

        // Money content table
        moneyContentTableWidth  = moneyTableWidth - moneyTableWidth / 3;
        moneyContentTableHeight = moneyTableHeight - moneyTableHeight / 3;

        // Offset six PAD right and eight PAD up inside its panel, giving (120, 200) for the first
        // slot at 1280x720.
        moneyContentTable1PositionWidth     = moneyTable1PositionWidth+PAD*6;
        moneyContentTable1PositionHeight    = moneyTable1PositionHeight+PAD*8;

        moneyContentTable2PositionWidth     = moneyTable2PositionWidth+PAD*6;
        moneyContentTable2PositionHeight    = moneyTable2PositionHeight+PAD*8;

        moneyContentTable3PositionWidth     = moneyTable3PositionWidth+PAD*6;
        moneyContentTable3PositionHeight    = moneyTable3PositionHeight+PAD*8;

        // Money Icon
        moneyIconWidth          = (float) (screenWidth / 5.733);
        // Both icon dimensions come from the screen width, so the icon keeps the same aspect ratio
        // on any screen height.
        moneyIconHeight         = (float) (screenWidth / 7.514);

        // BUY BUTTON
        buyButtonWidth          = (float) (screenWidth / 4.881);
        // At 1280x720 a buy button is about 262.2 by 96.2.
        buyButtonHeight         = (float) (screenHeight / 7.482);

        // Centres the button on its panel: 60 + 379.8 / 2 - 262.2 / 2 = 118.8 for the first slot.
        buyButton1PositionWidth = moneyTable1PositionWidth+moneyTableWidth/2-buyButtonWidth/2;
        // Two PAD below the panel's bottom edge, so a 96.2-tall button spans y 100 to 196.2 and
        // overlaps the panel bottom at 120.
        buyButton1PositionHeight= moneyTable1PositionHeight-PAD*2;

        buyButton2PositionWidth = moneyTable2PositionWidth+moneyTableWidth/2-buyButtonWidth/2;
        buyButton2PositionHeight= buyButton1PositionHeight;

        buyButton3PositionWidth = moneyTable3PositionWidth+moneyTableWidth/2-buyButtonWidth/2;
        buyButton3PositionHeight= buyButton2PositionHeight;

    }

    private void initStyles() {

        // Shared text colour for the amount, bonus and price labels created in initLabels.
        labelColor      = new Color(.22f, .13f, .07f, 1);

        // Skin built on this screen's atlas; its drawables are looked up by name, as for the wood
        // background in initContent.
        buyMoneySkin    = new Skin(Assets.assetBuyMoney.buyMoneyTextureAtlas);

        buyButtonStyle  = new TextButton.TextButtonStyle();
        buyButtonStyle.font         = Parameters.bitmapFontApplication;
        buyButtonStyle.fontColor    = Color.WHITE;
        // The up, down and checked states all use the same drawable, so pressing or checking a
        // button does not change its look.
        buyButtonStyle.up           = Parameters.utilSkin.getDrawable(Assets.assetUtil.buttonsBuyOffStr);
        buyButtonStyle.down         = Parameters.utilSkin.getDrawable(Assets.assetUtil.buttonsBuyOffStr);
        buyButtonStyle.checked      = Parameters.utilSkin.getDrawable(Assets.assetUtil.buttonsBuyOffStr);

        // The label comes from the localization key "Get_it_now"; all three buttons show the same
        // text.
        buyButton1      = new TextButton(Parameters.languagesManager.getString("Get_it_now"), buyButtonStyle);
        buyButton1.setSize(buyButtonWidth, buyButtonHeight);
        buyButton1.setPosition(buyButton1PositionWidth, buyButton1PositionHeight);

        buyButton2      = new TextButton(Parameters.languagesManager.getString("Get_it_now"), buyButtonStyle);
        buyButton2.setSize(buyButtonWidth, buyButtonHeight);
        buyButton2.setPosition(buyButton2PositionWidth, buyButton2PositionHeight);

        buyButton3      = new TextButton(Parameters.languagesManager.getString("Get_it_now"), buyButtonStyle);
        buyButton3.setSize(buyButtonWidth, buyButtonHeight);
        buyButton3.setPosition(buyButton3PositionWidth, buyButton3PositionHeight);
    }

    private void initLabels() {

        // Title
        goldTitleStyle      = new Label.LabelStyle();
        goldTitleStyle.font         = Parameters.bitmapFontApplication;
        goldTitleStyle.fontColor    = Color.WHITE;

        goldTitleLabel      = new Label(Parameters.languagesManager.getString("Gold_title"), goldTitleStyle);
        goldTitleLabel.setAlignment(Align.center);
        // Titles are drawn at 1.8 times the font size, centred inside their tab.
        goldTitleLabel.setFontScale(1.8f);

        starTitleStyle      = new Label.LabelStyle();
        starTitleStyle.font         = Parameters.bitmapFontApplication;
        starTitleStyle.fontColor    = Color.WHITE;

        starTitleLabel      = new Label(Parameters.languagesManager.getString("Star_title"), starTitleStyle);
        starTitleLabel.setAlignment(Align.center);
        starTitleLabel.setFontScale(1.8f);

        // Labels
        numberLabelStyle    = new Label.LabelStyle();
        // The number, bonus and price styles share font and colour; only their font scales set
        // later differ.
        numberLabelStyle.font       = Parameters.bitmapFontApplication;
        numberLabelStyle.fontColor  = labelColor;

        freeLabelStyle      = new Label.LabelStyle();
        freeLabelStyle.font         = Parameters.bitmapFontApplication;
        freeLabelStyle.fontColor    = labelColor;

        costLabelStyle      = new Label.LabelStyle();
        costLabelStyle.font         = Parameters.bitmapFontApplication;
        costLabelStyle.fontColor    = labelColor;

        // GOLD
        goldNumberLabel1    = new Label(String.valueOf(goldNumber1)+" "+Parameters.languagesManager.getString("Gold_gold_number"), numberLabelStyle);
        goldNumberLabel1.setAlignment(Align.center);
        goldNumberLabel1.setFontScale(2.1f);

        // Built as prefix, space, bonus, space, suffix from two localization keys, for example
        // "<before> 100 <after>" for the first gold pack.
        goldFreeLabel1      = new Label(Parameters.languagesManager.getString("Money_free_before")+" "+String.valueOf(goldFree1)+" "+Parameters.languagesManager.getString("Money_free_after"), freeLabelStyle);
        goldFreeLabel1.setAlignment(Align.center);
        goldFreeLabel1.setFontScale(1.1f);

        // At scale 2.1, the same as the amount, while the bonus line is smaller at 1.1.
        goldCostLabel1      = new Label("$"+String.valueOf(goldCost1), costLabelStyle);
        goldCostLabel1.setAlignment(Align.center);
        goldCostLabel1.setFontScale(2.1f);

        goldNumberLabel2    = new Label(String.valueOf(goldNumber2)+" "+Parameters.languagesManager.getString("Gold_gold_number"), numberLabelStyle);
        goldNumberLabel2.setAlignment(Align.center);
        goldNumberLabel2.setFontScale(2.1f);

        goldFreeLabel2      = new Label(Parameters.languagesManager.getString("Money_free_before")+" "+String.valueOf(goldFree2)+" "+Parameters.languagesManager.getString("Money_free_after"), freeLabelStyle);
        goldFreeLabel2.setAlignment(Align.center);
        goldFreeLabel2.setFontScale(1.1f);

        goldCostLabel2      = new Label("$"+String.valueOf(goldCost2), costLabelStyle);
        goldCostLabel2.setAlignment(Align.center);
        goldCostLabel2.setFontScale(2.1f);

        goldNumberLabel3    = new Label(String.valueOf(goldNumber3)+" "+Parameters.languagesManager.getString("Gold_gold_number"), numberLabelStyle);
        goldNumberLabel3.setAlignment(Align.center);
        goldNumberLabel3.setFontScale(2.1f);

        goldFreeLabel3      = new Label(Parameters.languagesManager.getString("Money_free_before")+" "+String.valueOf(goldFree3)+" "+Parameters.languagesManager.getString("Money_free_after"), freeLabelStyle);
        goldFreeLabel3.setAlignment(Align.center);
        goldFreeLabel3.setFontScale(1.1f);

        goldCostLabel3      = new Label("$"+String.valueOf(goldCost3), costLabelStyle);
        goldCostLabel3.setAlignment(Align.center);
        goldCostLabel3.setFontScale(2.1f);

        // STAR
        starNumberLabel1    = new Label(String.valueOf(starNumber1)+" "+Parameters.languagesManager.getString("Star_star_number"), numberLabelStyle);
        starNumberLabel1.setAlignment(Align.center);
        starNumberLabel1.setFontScale(2.1f);

        starFreeLabel1      = new Label(Parameters.languagesManager.getString("Money_free_before")+" "+String.valueOf(starFree1)+" "+Parameters.languagesManager.getString("Money_free_after"), freeLabelStyle);
        starFreeLabel1.setAlignment(Align.center);
        starFreeLabel1.setFontScale(1.1f);

        starCostLabel1      = new Label("$"+String.valueOf(starCost1), costLabelStyle);
        starCostLabel1.setAlignment(Align.center);
        starCostLabel1.setFontScale(2.1f);

        starNumberLabel2    = new Label(String.valueOf(starNumber2)+" "+Parameters.languagesManager.getString("Star_star_number"), numberLabelStyle);
        starNumberLabel2.setAlignment(Align.center);
        starNumberLabel2.setFontScale(2.1f);

        starFreeLabel2      = new Label(Parameters.languagesManager.getString("Money_free_before")+" "+String.valueOf(starFree2)+" "+Parameters.languagesManager.getString("Money_free_after"), freeLabelStyle);
        starFreeLabel2.setAlignment(Align.center);
        starFreeLabel2.setFontScale(1.1f);

        starCostLabel2      = new Label("$"+String.valueOf(starCost2), costLabelStyle);
        starCostLabel2.setAlignment(Align.center);
        starCostLabel2.setFontScale(2.1f);

        starNumberLabel3    = new Label(String.valueOf(starNumber3)+" "+Parameters.languagesManager.getString("Star_star_number"), numberLabelStyle);
        starNumberLabel3.setAlignment(Align.center);
        starNumberLabel3.setFontScale(2.1f);

        starFreeLabel3      = new Label(Parameters.languagesManager.getString("Money_free_before")+" "+String.valueOf(starFree3)+" "+Parameters.languagesManager.getString("Money_free_after"), freeLabelStyle);
        starFreeLabel3.setAlignment(Align.center);
        starFreeLabel3.setFontScale(1.1f);

        starCostLabel3      = new Label("$"+String.valueOf(starCost3), costLabelStyle);
        starCostLabel3.setAlignment(Align.center);
        starCostLabel3.setFontScale(2.1f);
    }

    private void initBackground() {

        // Stretched to the full screen size, ignoring the image's own aspect ratio.
        background      = new Image(new TextureRegion(Assets.assetBuyMoney.spriteByMoneyBG));
        background.setSize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        // Alpha comes from Constants.VISIBLE_ELEMENT_ALPHA rather than being fully opaque.
        background.getColor().a = Constants.VISIBLE_ELEMENT_ALPHA;
        addActor(background);

    }

    private void initContent() {

        // Back button
        backButton      = new Image(new TextureRegion(Assets.assetUtil.buttonBackOff));
        backButton.setSize(backButtonWidth, backButtonHeight);
        backButton.setPosition(backButtonPositionWidth, backButtonPositionHeight);

        // Menu
        menuTable       = new Table();
        // Only the position is set, and the two tab cells are laid out by the Table around that
        // point.
        menuTable.setPosition(menuTablePositionWidth, menuTablePositionHeight);
        menuGoldTable   = new Table();
        // Initial tab drawables (gold Off, star On) stay in place only when currentMoneyScreen
        // matches neither check at the end of this method.
        menuGoldTable.setBackground(Parameters.utilSkin.getDrawable(Assets.assetUtil.baseAllTitleTableBackgroundOffStr));
        menuGoldTable.add(goldTitleLabel).padTop(PAD).fill();
        menuStarTable   = new Table();
        menuStarTable.setBackground(Parameters.utilSkin.getDrawable(Assets.assetUtil.baseAllTitleTableBackgroundOnStr));
        menuStarTable.add(starTitleLabel).padTop(PAD).fill();
        // Each tab is forced to the menu link size with two PAD on its left.
        menuTable.add(menuGoldTable).size(menuLinkWidth, menuLinkHeight).padLeft(PAD*2);
        menuTable.add(menuStarTable).size(menuLinkWidth, menuLinkHeight).padLeft(PAD*2);

        // Main table
        mainTable       = new Table();
        // The wood drawable is the only lookup in buyMoneySkin; the paper panels and tabs use
        // Parameters.utilSkin.
        mainTable.setBackground(buyMoneySkin.getDrawable(Assets.assetBuyMoney.baseWoodMoneyStr));
        mainTable.setSize(mainTableWidth, mainTableHeight);
        mainTable.setPosition(mainTablePositionWidth, mainTablePositionHeight);

        // Money table
        moneyTable1     = new Table();
        // All three panels share one paper drawable and one size and differ only in position.
        moneyTable1.setBackground(Parameters.utilSkin.getDrawable(Assets.assetUtil.paperStr));
        moneyTable1.setSize(moneyTableWidth, moneyTableHeight);
        moneyTable1.setPosition(moneyTable1PositionWidth, moneyTable1PositionHeight);

        moneyTable2     = new Table();
        moneyTable2.setBackground(Parameters.utilSkin.getDrawable(Assets.assetUtil.paperStr));
        moneyTable2.setSize(moneyTableWidth, moneyTableHeight);
        moneyTable2.setPosition(moneyTable2PositionWidth, moneyTable2PositionHeight);

        moneyTable3     = new Table();
        moneyTable3.setBackground(Parameters.utilSkin.getDrawable(Assets.assetUtil.paperStr));
        moneyTable3.setSize(moneyTableWidth, moneyTableHeight);
        moneyTable3.setPosition(moneyTable3PositionWidth, moneyTable3PositionHeight);

        // Money content table

        // GOLD
        goldContentTable1   = new Table();
        goldContentTable1.setSize(moneyContentTableWidth, moneyContentTableHeight);
        goldContentTable1.setPosition(moneyContentTable1PositionWidth, moneyContentTable1PositionHeight);

        goldContentTable2   = new Table();
        goldContentTable2.setSize(moneyContentTableWidth, moneyContentTableHeight);
        goldContentTable2.setPosition(moneyContentTable2PositionWidth, moneyContentTable2PositionHeight);

        goldContentTable3   = new Table();
        goldContentTable3.setSize(moneyContentTableWidth, moneyContentTableHeight);
        goldContentTable3.setPosition(moneyContentTable3PositionWidth, moneyContentTable3PositionHeight);

        goldIcon1   = new Image(new TextureRegion(Assets.assetBuyMoney.iconGold1));
        goldIcon2   = new Image(new TextureRegion(Assets.assetBuyMoney.iconGold2));
        goldIcon3   = new Image(new TextureRegion(Assets.assetBuyMoney.iconGold3));

        // Each row() starts a new line, so the table reads top to bottom as icon, amount, bonus,
        // price.
        goldContentTable1.add(goldIcon1).size(moneyIconWidth, moneyIconHeight);
        goldContentTable1.row();
        goldContentTable1.add(goldNumberLabel1);
        goldContentTable1.row();
        goldContentTable1.add(goldFreeLabel1);
        goldContentTable1.row();
        goldContentTable1.add(goldCostLabel1);

        goldContentTable2.add(goldIcon2).size(moneyIconWidth, moneyIconHeight);
        goldContentTable2.row();
        goldContentTable2.add(goldNumberLabel2);
        goldContentTable2.row();
        goldContentTable2.add(goldFreeLabel2);
        goldContentTable2.row();
        goldContentTable2.add(goldCostLabel2);

        goldContentTable3.add(goldIcon3).size(moneyIconWidth, moneyIconHeight);
        goldContentTable3.row();
        goldContentTable3.add(goldNumberLabel3);
        goldContentTable3.row();
        goldContentTable3.add(goldFreeLabel3);
        goldContentTable3.row();
        goldContentTable3.add(goldCostLabel3);

        // STAR
        starContentTable1   = new Table();
        starContentTable1.setSize(moneyContentTableWidth, moneyContentTableHeight);
        starContentTable1.setPosition(moneyContentTable1PositionWidth, moneyContentTable1PositionHeight);

        starContentTable2   = new Table();
        starContentTable2.setSize(moneyContentTableWidth, moneyContentTableHeight);
        starContentTable2.setPosition(moneyContentTable2PositionWidth, moneyContentTable2PositionHeight);

        starContentTable3   = new Table();
        starContentTable3.setSize(moneyContentTableWidth, moneyContentTableHeight);
        starContentTable3.setPosition(moneyContentTable3PositionWidth, moneyContentTable3PositionHeight);

        starIcon1   = new Image(new TextureRegion(Assets.assetBuyMoney.iconStars1));
        starIcon2   = new Image(new TextureRegion(Assets.assetBuyMoney.iconStars2));
        starIcon3   = new Image(new TextureRegion(Assets.assetBuyMoney.iconStars3));

        starContentTable1.add(starIcon1).size(moneyIconWidth, moneyIconHeight);
        starContentTable1.row();
        starContentTable1.add(starNumberLabel1);
        starContentTable1.row();
        starContentTable1.add(starFreeLabel1);
        starContentTable1.row();
        starContentTable1.add(starCostLabel1);

        starContentTable2.add(starIcon2).size(moneyIconWidth, moneyIconHeight);
        starContentTable2.row();
        starContentTable2.add(starNumberLabel2);
        starContentTable2.row();
        starContentTable2.add(starFreeLabel2);
        starContentTable2.row();
        starContentTable2.add(starCostLabel2);

        starContentTable3.add(starIcon3).size(moneyIconWidth, moneyIconHeight);
        starContentTable3.row();
        starContentTable3.add(starNumberLabel3);
        starContentTable3.row();
        starContentTable3.add(starFreeLabel3);
        starContentTable3.row();
        starContentTable3.add(starCostLabel3);

        // Order of addition sets drawing order: later actors draw on top, so content tables cover
        // the paper panels and the buy buttons cover the panel bottoms.
        addActor(backButton);
        addActor(menuTable);
        addActor(mainTable);

        addActor(moneyTable1);
        addActor(moneyTable2);
        addActor(moneyTable3);

        addActor(goldContentTable1);
        addActor(goldContentTable2);
        addActor(goldContentTable3);

        addActor(starContentTable1);
        addActor(starContentTable2);
        addActor(starContentTable3);

        addActor(buyButton1);
        addActor(buyButton2);
        addActor(buyButton3);

        // Current screen set up
        if (Parameters.currentMoneyScreen.equals("gold")){

            menuGoldTable.setBackground(Parameters.utilSkin.getDrawable(Assets.assetUtil.baseAllTitleTableBackgroundOnStr));
            menuStarTable.setBackground(Parameters.utilSkin.getDrawable(Assets.assetUtil.baseAllTitleTableBackgroundOffStr));

            goldContentTable1.setVisible(true);
            goldContentTable2.setVisible(true);
            goldContentTable3.setVisible(true);
            starContentTable1.setVisible(false);
            starContentTable2.setVisible(false);
            starContentTable3.setVisible(false);
        }

        // The value "star" mirrors the gold case. Any other value skips both branches, leaving all
        // six content tables visible and overlapping.
        if (Parameters.currentMoneyScreen.equals("star")){

            menuGoldTable.setBackground(Parameters.utilSkin.getDrawable(Assets.assetUtil.baseAllTitleTableBackgroundOffStr));
            menuStarTable.setBackground(Parameters.utilSkin.getDrawable(Assets.assetUtil.baseAllTitleTableBackgroundOnStr));

            goldContentTable1.setVisible(false);
            goldContentTable2.setVisible(false);
            goldContentTable3.setVisible(false);
            starContentTable1.setVisible(true);
            starContentTable2.setVisible(true);
            starContentTable3.setVisible(true);
        }
    }
}
