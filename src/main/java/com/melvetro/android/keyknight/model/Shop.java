/*
 * Builds a static shop screen as a stage of positioned actors: a full-screen background, a header
 * row of three title links with the shop one highlighted, a wooden content panel with four
 * overlapping category tabs, gold and star counters with plus buttons, a shadow image and a
 * centered "coming soon" label. The constructor fixes the build order: sizes first, then the skin
 * and labels, then background and content, because later steps read fields filled by earlier ones.
 * Once everything is added, every actor is dimmed to partial alpha, and then the header, home
 * button and counters are restored to full alpha. The skin created here belongs to this stage and
 * is released in dispose.
 */
package com.melvetro.android.keyknight.model;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.melvetro.android.keyknight.Parameters;
import com.melvetro.android.keyknight.StartGame;
import com.melvetro.android.keyknight.screen.ShopScreen;
import com.melvetro.android.keyknight.util.Assets;
import com.melvetro.android.keyknight.util.Constants;

/**
 * Stage registered under the shop screen's tag; all layout is computed once in the constructor
 * from the screen size at that moment.
 */
public class Shop extends AbstractStage {

    /**
     * Kept so the constructor can hide ads while the shop is shown.
     */
    public StartGame game;

    // background
    public Image background;

    // width and height
    private float screenWidth, screenHeight;

    // pad
    private float PAD;

    // home button
    public Image homeButton;
    /**
     * Back button size and position feed the home button; it is square and sits in the top-left
     * corner with a PAD margin.
     */
    public float backButtonWidth;
    public float backButtonHeight;
    public float backButtonPositionWidth;
    public float backButtonPositionHeight;

    // menu table
    public float menuLinkWidth;
    public float menuLinkHeight;
    public float menuTablePositionWidth;
    public float menuTablePositionHeight;
    /**
     * Never given a size, so its single row of three links is laid out centered on the table's
     * position, which is the top-center of the screen.
     */
    public Table menuTable;
    public Table arsenalTable;
    public Label.LabelStyle arsenalTitleStyle;
    public Label arsenalTitleLabel;
    public Table upgradeTable;
    public Label.LabelStyle upgradeTitleStyle;
    public Label upgradeTitleLabel;
    public Table shopTable;
    public Label.LabelStyle shopTitleStyle;
    public Label shopTitleLabel;


    // content
    public Table contentTable;
    /**
     * Built from the shop texture atlas; the content panel and tab backgrounds are looked up from
     * it by name, and it is disposed together with this stage.
     */
    public Skin shopSkin;
    public float contentTableWidth;
    public float contentTableHeight;
    public float contentTablePositionWidth;
    public float contentTablePositionHeight;

    //tabs
    public Table tabsTable;
    public float tabsTablePositionWidth;
    public float tabsTablePositionHeight;
    /**
     * Horizontal overlap budget for the tabs: each tab starts half of this value before the
     * previous tab ends, so neighbouring tabs overlap by 2.5 PAD.
     */
    public float nextTabsTablePositionWidthPAD;
    public float tabTableElementWidth;
    public float tabTableElementHeight;
    public float tabTableButtonWidth;
    public float tabTableButtonHeight;
    public Table armTabTable;
    public Table scrollTabTable;
    public Table bottleTabTable;
    public Table ringTabTable;
    public Image armButton;
    public Image scrollButton;
    public Image bottleButton;
    public Image ringButton;


    // money Table
    public Image goldIcon;
    /**
     * The gold and star groups use the same icon size; only their horizontal positions differ.
     */
    public float goldIconWidth;
    public float goldIconHeight;
    public float goldIconPositionWidth;
    public float goldIconPositionHeight;
    public Label.LabelStyle goldLabelStyle;
    public Label goldLabel;
    public float goldLabelPositionWidth;
    public float goldLabelPositionHeight;
    public Image goldPlusButton;
    public float plusButtonWidth;
    public float plusButtonHeight;
    public float goldPlusButtonPositionWidth;
    public float goldPlusButtonPositionHeight;

    public Image starIcon;
    public float starIconWidth;
    public float starIconHeight;
    public float starIconPositionWidth;
    public float starIconPositionHeight;
    public Label.LabelStyle starLabelStyle;
    public Label starLabel;
    public float starLabelPositionWidth;
    public float starLabelPositionHeight;
    public Image starPlusButton;
    public float starPlusButtonPositionWidth;
    public float starPlusButtonPositionHeight;

    //shadow table
    public float shadowThingsWidth;
    public float shadowThingsHeight;
    public float shadowThingsPositionWidth;
    public float shadowThingsPositionHeight;
    /**
     * Image laid over the lower part of the content panel; added last in initContent, so it draws
     * above the panel.
     */
    public Image shadowThings;

    /**
     * Order matters: initSizes must run before initLabels and initContent, which read its fields,
     * and initStyles must run before initContent, which looks up drawables in shopSkin.
     */
    public Shop(StartGame game) {
        super(game, ShopScreen.TAG);

        this.game = game;
        this.game.adsShowOnScreen(false);

        initSizes();
        initStyles();
        initLabels();
        initBackground();
        initContent();

        // Dims every actor added so far, including the background whose alpha initBackground had
        // set to fully visible, so only the elements restored below stand out.
        for (Actor shopActor : getActors())
            shopActor.getColor().a = Constants.PART_VISIBLE_ELEMENT_ALPHA;

        // Restores full alpha on the header links, the home button and both counters, leaving the
        // panel, tabs, background and shadow dimmed.
        menuTable.getColor().a = Constants.VISIBLE_ELEMENT_ALPHA;

        homeButton.getColor().a = Constants.VISIBLE_ELEMENT_ALPHA;

        goldIcon.getColor().a = Constants.VISIBLE_ELEMENT_ALPHA;
        goldLabel.getColor().a = Constants.VISIBLE_ELEMENT_ALPHA;
        goldPlusButton.getColor().a = Constants.VISIBLE_ELEMENT_ALPHA;

        starIcon.getColor().a = Constants.VISIBLE_ELEMENT_ALPHA;
        starLabel.getColor().a = Constants.VISIBLE_ELEMENT_ALPHA;
        starPlusButton.getColor().a = Constants.VISIBLE_ELEMENT_ALPHA;

        // Added after the dimming loop, so it keeps its own default alpha, and added last, so it
        // is drawn above every other actor.
        Label.LabelStyle labelStyle = new Label.LabelStyle();
        labelStyle.font = Parameters.bitmapFontApplication;
        labelStyle.fontColor = Color.WHITE;
        Label soonLabel = new Label(Parameters.languagesManager.getString("Shared_coming_soon"), labelStyle);
        soonLabel.setPosition(screenWidth / 2 - soonLabel.getWidth() / 2, screenHeight / 2 - soonLabel.getHeight() / 2);
        soonLabel.setFontScale(2f);
        addActor(soonLabel);
    }

    @Override
    public void dispose() {
        // Releases the skin created in initStyles before the base stage cleans up its own
        // resources.
        shopSkin.dispose();
        super.dispose();
    }

    /**
     * All sizes are fractions of the screen's pixel size, so the layout scales with resolution.
     * Example at 1280x720: PAD = 10, the back button is about 87.7 px square at (10, 622.3), each
     * menu link is about 312.2 x 94.7, and the content panel is about 1211 x 529.8 at (34.5, 20).
     */
    private void initSizes() {
        screenHeight = Gdx.graphics.getHeight();
        screenWidth = Gdx.graphics.getWidth();

        // Base spacing unit for every margin and offset below; 1280 px wide gives PAD = 10.
        PAD = screenWidth / 128;

        //back button
        backButtonWidth = (float) (screenWidth / 14.6);
        backButtonHeight = backButtonWidth;
        backButtonPositionWidth = PAD;
        backButtonPositionHeight = screenHeight - backButtonHeight - PAD;

        //menu table
        menuLinkWidth = (float) (screenWidth / 4.1);
        menuLinkHeight = (float) (screenHeight / 7.6);
        menuTablePositionWidth = screenWidth / 2;
        // The menu table's y is half a link below the top edge, so the centered row of links ends
        // flush with the top of the screen.
        menuTablePositionHeight = screenHeight - menuLinkHeight / 2;

        //content table
        contentTableWidth = (float) (screenWidth / 1.057);
        contentTableHeight = (float) (screenHeight / 1.359);
        // Centers the panel horizontally; its bottom is two PADs above the screen bottom.
        contentTablePositionWidth = screenWidth / 2 - contentTableWidth / 2;
        contentTablePositionHeight = PAD * 2;

        //tabs table
        tabsTablePositionWidth = (float) (contentTablePositionWidth * 2.9);
        // Based on the panel height alone. At 720 px the tab spans y 484.8 to about 579.8 while
        // the panel top is at about 549.8, so the tabs straddle the panel's top edge.
        tabsTablePositionHeight = contentTableHeight - (float) (PAD * 4.5);
        nextTabsTablePositionWidthPAD = PAD * 5;
        tabTableElementWidth = (float) (screenWidth / 7.62);
        tabTableElementHeight = (float) (screenHeight / 7.58);
        tabTableButtonWidth = (float) (screenWidth / 17.62);
        tabTableButtonHeight = (float) (screenHeight / 11.58);

        //money table
        goldIconWidth = (float) (screenWidth / 30.44);
        goldIconHeight = screenHeight / 18;
        goldIconPositionWidth = (float) (screenWidth / 3.35);
        // Counts down from the top: the panel height and a fifth of the screen are subtracted. At
        // 1280x720 this gives 720 - 529.8 - 144 - 8 = 38.2, placing the counters near the bottom,
        // inside the panel.
        goldIconPositionHeight = screenHeight - contentTableHeight - screenHeight / 5 - (float) (PAD * 0.8);

        starIconWidth = (float) (screenWidth / 30.44);
        starIconHeight = screenHeight / 18;
        starIconPositionWidth = (float) (screenWidth / 1.88);
        starIconPositionHeight = screenHeight - contentTableHeight - screenHeight / 5 - (float) (PAD * 0.8);

        // Each counter's number starts one PAD to the right of its icon; at 1280 px the gold label
        // sits at about 382 + 42 + 10 = 434.
        goldLabelPositionWidth = goldIconPositionWidth + goldIconWidth + PAD;
        goldLabelPositionHeight = goldIconPositionHeight;

        starLabelPositionWidth = starIconPositionWidth + starIconWidth + PAD;
        starLabelPositionHeight = starIconPositionHeight;

        plusButtonWidth = (float) (screenWidth / 27.23);
        plusButtonHeight = (float) (screenHeight / 15.32);
        // The plus button sits a seventh of the screen width plus one PAD to the right of its
        // icon's left edge, leaving room for the number between them.
        goldPlusButtonPositionWidth = goldIconPositionWidth + screenWidth / 7 + PAD;
        goldPlusButtonPositionHeight = goldIconPositionHeight;

        starPlusButtonPositionWidth = starIconPositionWidth + screenWidth / 7 + PAD;
        starPlusButtonPositionHeight = starIconPositionHeight;

        //shadow
        shadowThingsWidth = (float) (screenWidth / 1.171);
        shadowThingsHeight = (float) (screenHeight / 1.882);
        // Shadow starts a twentieth of the screen right of the panel's left edge; at 1280x720 it
        // lands at about (98.5, 105.9) with size about 1093 x 382.6.
        shadowThingsPositionWidth = contentTablePositionWidth + screenWidth / 20;
        shadowThingsPositionHeight = contentTablePositionHeight + screenHeight / 7 - (float) (PAD * 1.7);
    }

    private void initStyles() {
        // Must exist before initContent, which resolves the panel and tab background names through
        // this skin.
        shopSkin = new Skin(Assets.assetShop.shopTextureAtlas);
    }

    /**
     * The three title labels share the application font at 1.8 scale; the counter labels use 1.2
     * scale and are positioned here, so initSizes must already have run.
     */
    private void initLabels() {
        arsenalTitleStyle = new Label.LabelStyle();
        arsenalTitleStyle.font = Parameters.bitmapFontApplication;
        arsenalTitleStyle.fontColor = Color.WHITE;
        arsenalTitleLabel = new Label(Parameters.languagesManager.getString("Arsenal_Arsenal"), arsenalTitleStyle);
        arsenalTitleLabel.setAlignment(Align.center);
        arsenalTitleLabel.setFontScale(1.8f);

        upgradeTitleStyle = new Label.LabelStyle();
        upgradeTitleStyle.font = Parameters.bitmapFontApplication;
        upgradeTitleStyle.fontColor = Color.WHITE;
        upgradeTitleLabel = new Label(Parameters.languagesManager.getString("Upgrade_Upgrade"), upgradeTitleStyle);
        upgradeTitleLabel.setAlignment(Align.center);
        upgradeTitleLabel.setFontScale(1.8f);

        shopTitleStyle = new Label.LabelStyle();
        shopTitleStyle.font = Parameters.bitmapFontApplication;
        shopTitleStyle.fontColor = Color.WHITE;
        shopTitleLabel = new Label(Parameters.languagesManager.getString("Shop_Shop"), shopTitleStyle);
        shopTitleLabel.setAlignment(Align.center);
        shopTitleLabel.setFontScale(1.8f);

        goldLabelStyle = new Label.LabelStyle();
        goldLabelStyle.font = Parameters.bitmapFontApplication;
        goldLabelStyle.fontColor = Color.WHITE;
        // Shows the gold amount as it is when the stage is built; nothing in this class updates
        // the label afterwards.
        goldLabel = new Label(String.valueOf(Parameters.currentMoney), goldLabelStyle);
        goldLabel.setAlignment(Align.center);
        goldLabel.setPosition(goldLabelPositionWidth, goldLabelPositionHeight);
        goldLabel.setFontScale(1.2f);

        starLabelStyle = new Label.LabelStyle();
        starLabelStyle.font = Parameters.bitmapFontApplication;
        starLabelStyle.fontColor = Color.WHITE;
        // Same snapshot behaviour for the star count.
        starLabel = new Label(String.valueOf(Parameters.currentStars), starLabelStyle);
        starLabel.setAlignment(Align.center);
        starLabel.setPosition(starLabelPositionWidth, starLabelPositionHeight);
        starLabel.setFontScale(1.2f);
    }

    /**
     * Added before anything else, so it is drawn behind every other actor; the alpha set here is
     * later overridden by the constructor's dimming loop.
     */
    private void initBackground() {
        background = new Image(new TextureRegion(Assets.assetShop.spriteMenuBG));
        background.setSize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        background.getColor().a = Constants.VISIBLE_ELEMENT_ALPHA;
        addActor(background);
    }

    /**
     * Creates and positions the header, panel, tabs, counters and shadow. Actors draw in the order
     * they are added, so the add sequence at the end decides overlap.
     */
    private void initContent() {

        homeButton = new Image(new TextureRegion(Assets.assetUtil.buttonHomeOff));
        homeButton.setSize(backButtonWidth, backButtonHeight);
        homeButton.setPosition(backButtonPositionWidth, backButtonPositionHeight);

        // menu
        menuTable = new Table();
        menuTable.setPosition(menuTablePositionWidth, menuTablePositionHeight);

        arsenalTable = new Table();
        arsenalTable.setBackground(Parameters.utilSkin.getDrawable(Assets.assetUtil.baseAllTitleTableBackgroundOffStr));
        arsenalTable.add(arsenalTitleLabel).padTop(PAD);

        upgradeTable = new Table();
        upgradeTable.setBackground(Parameters.utilSkin.getDrawable(Assets.assetUtil.baseAllTitleTableBackgroundOffStr));
        upgradeTable.add(upgradeTitleLabel).padTop(PAD);

        shopTable = new Table();
        // Only the shop link uses the "on" title background, marking it as the current section
        // while arsenal and upgrade use the "off" variant.
        shopTable.setBackground(Parameters.utilSkin.getDrawable(Assets.assetUtil.baseAllTitleTableBackgroundOnStr));
        shopTable.add(shopTitleLabel).padTop(PAD);

        // Each link gets a fixed cell size and a left pad of two PADs, which also shifts the
        // centered row slightly to the right.
        menuTable.add(arsenalTable).size(menuLinkWidth, menuLinkHeight).padLeft(PAD * 2);
        menuTable.add(upgradeTable).size(menuLinkWidth, menuLinkHeight).padLeft(PAD * 2);
        menuTable.add(shopTable).size(menuLinkWidth, menuLinkHeight).padLeft(PAD * 2);


        // content table
        contentTable = new Table();
        contentTable.setBackground(shopSkin.getDrawable(Assets.assetShop.bgWoodStr));
        contentTable.setSize(contentTableWidth, contentTableHeight);
        contentTable.setPosition(contentTablePositionWidth, contentTablePositionHeight);


        //arm table
        armTabTable = new Table();
        armTabTable.setSize(tabTableElementWidth, tabTableElementHeight);
        // The arm tab is the only one with the "on" background, so it appears selected.
        armTabTable.setBackground(shopSkin.getDrawable(Assets.assetShop.zakladkaOnStr));
        armTabTable.setPosition(tabsTablePositionWidth, tabsTablePositionHeight);

        armButton = new Image(new TextureRegion(Assets.assetUtil.iconDef));
        // The right padding makes the cell wider than the icon and pushes the icon left of the
        // tab's center; with PAD = 10 the shift is about 25 px. The other three tabs use the same
        // padding.
        armTabTable.add(armButton).center().size(tabTableButtonWidth, tabTableButtonHeight).padRight(PAD * 5);

        //scroll table
        float scrollBtnCurrentPositionWidth = tabsTablePositionWidth + tabTableElementWidth - nextTabsTablePositionWidthPAD / 2;
        scrollTabTable = new Table();
        scrollTabTable.setSize(tabTableElementWidth, tabTableElementHeight);
        scrollTabTable.setBackground(shopSkin.getDrawable(Assets.assetShop.zakladkaOffStr));
        scrollTabTable.setPosition(scrollBtnCurrentPositionWidth, tabsTablePositionHeight);

        scrollButton = new Image(new TextureRegion(Assets.assetUtil.iconSvitok));
        scrollTabTable.add(scrollButton).center().size(tabTableButtonWidth, tabTableButtonHeight).padRight(PAD * 5);

        //bottle table
        float bottleBtnCurrentPositionWidth = scrollBtnCurrentPositionWidth + tabTableElementWidth - nextTabsTablePositionWidthPAD / 2;
        bottleTabTable = new Table();
        bottleTabTable.setSize(tabTableElementWidth, tabTableElementHeight);
        bottleTabTable.setBackground(shopSkin.getDrawable(Assets.assetShop.zakladkaOffStr));
        bottleTabTable.setPosition(bottleBtnCurrentPositionWidth, tabsTablePositionHeight);

        bottleButton = new Image(new TextureRegion(Assets.assetUtil.iconBottle));
        bottleTabTable.add(bottleButton).center().size(tabTableButtonWidth, tabTableButtonHeight).padRight(PAD * 5);

        //ring table
        float ringBtnCurrentPositionWidth = bottleBtnCurrentPositionWidth + tabTableElementWidth - nextTabsTablePositionWidthPAD / 2;
        ringTabTable = new Table();
        ringTabTable.setSize(tabTableElementWidth, tabTableElementHeight);
        ringTabTable.setBackground(shopSkin.getDrawable(Assets.assetShop.zakladkaOffStr));
        ringTabTable.setPosition(ringBtnCurrentPositionWidth, tabsTablePositionHeight);

        ringButton = new Image(new TextureRegion(Assets.assetUtil.iconRing));
        ringTabTable.add(ringButton).center().size(tabTableButtonWidth, tabTableButtonHeight).padRight(PAD * 5);

        //money
        goldIcon = new Image(new TextureRegion(Assets.assetUtil.goldIcon));
        goldIcon.setSize(goldIconWidth, goldIconHeight);
        goldIcon.setPosition(goldIconPositionWidth, goldIconPositionHeight);

        goldPlusButton = new Image(new TextureRegion(Assets.assetUtil.buttonPlusOff));
        goldPlusButton.setSize(plusButtonWidth, plusButtonHeight);
        goldPlusButton.setPosition(goldPlusButtonPositionWidth, goldPlusButtonPositionHeight);

        starIcon = new Image(new TextureRegion(Assets.assetUtil.starIcon));
        starIcon.setSize(starIconWidth, starIconHeight);
        starIcon.setPosition(starIconPositionWidth, starIconPositionHeight);

        starPlusButton = new Image(new TextureRegion(Assets.assetUtil.buttonPlusOff));
        starPlusButton.setSize(plusButtonWidth, plusButtonHeight);
        starPlusButton.setPosition(starPlusButtonPositionWidth, starPlusButtonPositionHeight);

        // shadow
        shadowThings = new Image(new TextureRegion(Assets.assetShop.shadowThings));
        shadowThings.setSize(shadowThingsWidth, shadowThingsHeight);
        shadowThings.setPosition(shadowThingsPositionWidth, shadowThingsPositionHeight);

        addActor(homeButton);

        addActor(menuTable);

        addActor(contentTable);
        // The tabs are added right to left, so where neighbours overlap, the left tab draws over
        // the right one and the selected arm tab ends up on top.
        addActor(ringTabTable);
        addActor(bottleTabTable);
        addActor(scrollTabTable);
        addActor(armTabTable);

        addActor(goldIcon);
        addActor(goldLabel);
        addActor(goldPlusButton);
        addActor(starIcon);
        addActor(starLabel);
        addActor(starPlusButton);

        // Added last among the content, so the shadow draws over the panel and the tabs.
        addActor(shadowThings);
    }
}
