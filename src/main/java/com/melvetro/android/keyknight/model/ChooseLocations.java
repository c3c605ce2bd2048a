/*
 * Builds a scene2d stage that lays out five location cards (forest, village, desert, dark forest
 * and castle) side by side in one wide table inside a PagedScrollPane. Square home and shop images
 * are pinned to the top corners, and a hidden InfoDialog is centered above them. The constructor
 * runs a fixed chain of private init methods that share state through fields: initSizes derives
 * every size from the screen, initStyles builds the skin whose drawables prepareLocations reads,
 * initLabels makes the labels that prepareLocations puts into cards, and initContent arranges the
 * finished cards. Only the forest card shows a preview picture; the other four show a zamok image
 * beside a wrapped localized text.
 */
package com.melvetro.android.keyknight.model;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.melvetro.android.keyknight.Parameters;
import com.melvetro.android.keyknight.StartGame;
import com.melvetro.android.keyknight.model.objects.PagedScrollPane;
import com.melvetro.android.keyknight.model.objects.dialogs.InfoDialog;
import com.melvetro.android.keyknight.screen.ChooseLocationsScreen;
import com.melvetro.android.keyknight.util.Assets;
import com.melvetro.android.keyknight.util.Constants;

import java.util.ArrayList;

/**
 * Actors are added in the order background, scroll container, home and shop buttons, then dialog,
 * so each later one draws on top of the earlier ones.
 */
public class ChooseLocations extends AbstractStage {

    /**
     * Built from the location atlas in initStyles and disposed in dispose; it supplies the base
     * and paper drawables of every card.
     */
    public Skin chooseLocationsSkin;

    public Image background, homeButton, shopButton;

    /**
     * screenWidth and screenHeight are raw Gdx.graphics pixels, while stageWidth and stageHeight
     * come from the stage itself; only the home and shop buttons use the stage values, so the two
     * sets of sizes agree only when the stage viewport matches the screen.
     */
    private float screenWidth, screenHeight;
    public float stageWidth, stageHeight;

    /**
     * locationWidth and locationHeight fix each card cell in initContent, and locationPAD is the
     * left gap placed before every card.
     */
    public float locationWidth, locationHeight, locationPAD;

    private float locationPaperWidth, locationPaperHeight;
    private float locationPreviewWidth, locationPreviewHeight;
    private float locationInfoStarWidth, locationInfoStarHeight;
    private float locationInfoFlagWidth, locationInfoFlagHeight;

    private float locationZamokWidth, locationZamokHeight;

    private float locationTitleTableWidth, locationTitleTableHeight;

    public float homeButtonWidth, homeButtonHeight, homeButtonPositionWidth, homeButtonPositionHeight;
    public float shopButtonWidth, shopButtonHeight, shopButtonPositionWidth, shopButtonPositionHeight;

    public float dialogWidth, dialogHeight;


    /**
     * Base spacing unit of one 128th of the screen width, e.g. 10 px on a 1280 px wide screen;
     * every padding in the layout is a multiple or a half of it.
     */
    private float PAD;

    public Table container, locationTable;


    public Label.LabelStyle locationTitleStyle, levelCountLabelStyle, levelTitleLabelStyle, starsCountLabelStyle, starsTitleLabelStyle,
            locationIsAcessedInFullVersionLabelStyle;


    /**
     * Each of these card tables holds its paper in the first row and its info table in the second;
     * the matching title table is kept separate and placed above the card by initContent.
     */
    public Table locationForestTable, locationVillageTable, locationDesertTable, locationDarkForestTable, locationCastleTable;

    public Table locationForestPaper, locationVillagePaper, locationDesertPaper, locationDarkForestPaper, locationCastlePaper;
    public Image locationForestPreview, locationVillagePreview, locationDesertPreview, locationDarkForestPreview, locationCastlePreview;

    public Label locationForestTitle, locationVillageTitle, locationDesertTitle, locationDarkForestTitle, locationCastleTitle;

    public Label locationVillageIsAcessedInFullVersionLabel, locationDesertIsAcessedInFullVersionLabel,
            locationDarkForestIsAcessedInFullVersionLabel, locationCastleIsAcessedInFullVersionLabel;

    /**
     * locationInfoStar is reassigned for every card in prepareLocations, so afterwards it refers
     * only to the castle card's star; the other four stars are reachable only through their info
     * tables.
     */
    public Image locationInfoStar, locationInfoFlagForest, locationInfoFlagVillage, locationInfoFlagDesert,
            locationInfoFlagDarkForest, locationInfoFlagCastle;

    public Label forestLevelCountLabel, villageLevelCountLabel, desertLevelCountLabel, darkForestLevelCountLabel, castleLevelCountLabel;
    public Label forestLevelTitleLabel, villageLevelTitleLabel, desertLevelTitleLabel, darkForestLevelTitleLabel, castleLevelTitleLabel;
    public Label forestStarsCountLabel, villageStarsCountLabel, desertStarsCountLabel, darkForestStarsCountLabel, castleStarsCountLabel;
    public Label forestStarsTitleLabel, villageStarsTitleLabel, desertStarsTitleLabel, darkForestStarsTitleLabel, castleStarsTitleLabel;

    public Table locationForestInfoTable, locationVillageInfoTable, locationDesertInfoTable, locationDarkForestInfoTable, locationCastleInfoTable;
    public Table locationForestTitleTable, locationVillageTitleTable, locationDesertTitleTable, locationDarkForestTitleTable, locationCastleTitleTable;

    /**
     * Created and added with visibility off in initDialog; nothing in this class sets it visible.
     */
    public InfoDialog infoDialog;
    public Label.LabelStyle labelDialogStyle;
    public Window.WindowStyle windowDialogStyle;


    /**
     * The init order is load-bearing: run before initSizes, every size field would still be 0, and
     * prepareLocations placed before initStyles would call getDrawable on a null
     * chooseLocationsSkin.
     */
    public ChooseLocations(StartGame game) {
        super(game, ChooseLocationsScreen.TAG);
        game.adsShowOnScreen(false);

        initSizes();
        initStyles();
        initBackground();
        initLabels();
        prepareLocations();
        initContent();
        initDialogElements();
        initDialog();
    }


    @Override
    public void dispose() {
        // Skin.dispose also disposes the TextureAtlas the skin was built from, here
        // Assets.assetChooseLocations.chooseLocationsTextureAtlas, so that atlas cannot be drawn
        // from after this stage is disposed unless it is loaded again.
        chooseLocationsSkin.dispose();
        super.dispose();
    }


    /**
     * Worked numbers in the comments below assume a 1280 × 720 screen; the divisors are fixed
     * ratios of the screen, so the layout keeps its proportions at other resolutions of the same
     * aspect ratio.
     */
    private void initSizes() {

        screenHeight = Gdx.graphics.getHeight();
        screenWidth = Gdx.graphics.getWidth();

        PAD = screenWidth / 128f;

        stageWidth = this.getWidth();
        stageHeight = this.getHeight();

        // locationWidth = 1280 / 1.792 ≈ 714.3, locationHeight = 720 / 1.522 ≈ 473.1 and
        // locationPAD = 714.3 / 4 ≈ 178.6. Five cards with their left gaps span about 5 × 892.9 ≈
        // 4464 px, several screens wide, which is the width the scroll pane pans across.
        locationWidth = (float) (screenWidth / 1.792);
        locationHeight = (float) (screenHeight / 1.522);
        locationPAD = locationWidth / 4f;

        // Square buttons of stageWidth / 14, about 91.4 px; the home button sits PAD in from the
        // left and top edges, y = 720 − 91.4 − 10 ≈ 618.6, because scene2d's y axis grows upward.
        homeButtonWidth = stageWidth / 14;
        homeButtonHeight = homeButtonWidth;
        homeButtonPositionWidth = PAD;
        homeButtonPositionHeight = stageHeight - homeButtonHeight - PAD;

        shopButtonWidth = stageWidth / 14;
        shopButtonHeight = shopButtonWidth;
        // Mirrors the home button at the right edge: x = 1280 − 91.4 − 10 ≈ 1178.6.
        shopButtonPositionWidth = stageWidth - shopButtonWidth - PAD;
        shopButtonPositionHeight = stageHeight - shopButtonHeight - PAD;

        // On a 16:9 screen both come to about 71.0 px (1280 / 18.028 and 720 / 10.141), so the
        // star is square there; other aspect ratios stretch it.
        locationInfoStarWidth = (float) (screenWidth / 18.028);
        locationInfoStarHeight = (float) (screenHeight / 10.141);

        // About 104.0 × 73.0 px on the sample screen.
        locationInfoFlagWidth = (float) (screenWidth / 12.307);
        locationInfoFlagHeight = (float) (screenHeight / 9.863);


        // Paper is about 681.2 × 360 px; the preview is the paper minus 12·PAD in width and 10·PAD
        // in height, about 561.2 × 260 px, which leaves a margin of paper around the picture.
        locationPaperWidth = (float) (screenWidth / 1.879);
        locationPaperHeight = (float) (screenHeight / 2.0);

        locationPreviewWidth = locationPaperWidth - 12 * PAD;
        locationPreviewHeight = locationPaperHeight - 10 * PAD;

        // zamok image about 144.0 × 210.0 px; title banners about 312.2 × 94.7 px.
        locationZamokWidth = (float) (screenWidth / 8.888);
        locationZamokHeight = (float) (screenHeight / 3.428);
        locationTitleTableWidth = (float) (screenWidth / 4.1);
        locationTitleTableHeight = (float) (screenHeight / 7.6);

        // About 865.5 × 600 px; initDialog centers the dialog using these values.
        dialogWidth = (float) (screenWidth / 1.479);
        dialogHeight = (float) (screenHeight / 1.2);
    }


    private void initStyles() {

        // Must run before prepareLocations, whose getDrawable calls for the card base and paper
        // read from this skin.
        chooseLocationsSkin = new Skin(Assets.assetChooseLocations.chooseLocationsTextureAtlas);
    }

    private void initBackground() {
        // Sized in screen pixels rather than stage units, and added first so it sits behind every
        // actor added later.
        background = new Image(new TextureRegion(Assets.assetChooseLocations.spriteChooseLocationsBG));
        background.setSize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        // The alpha is written into this Image's own Color, so only the background is faded and
        // the cards stay opaque.
        background.getColor().a = Constants.PART_VISIBLE_ELEMENT_ALPHA;
        addActor(background);
    }


    private void initLabels() {

        // Every style here points at the same Parameters.bitmapFontApplication object, whose one
        // scale ends at the last value set, 1.8. Labels of the other sizes take theirs with
        // setFontScale.
        locationTitleStyle = new Label.LabelStyle();
        locationTitleStyle.font = Parameters.bitmapFontApplication;
        locationTitleStyle.font.getData().setScale(1.6f);
        locationTitleStyle.fontColor = Color.WHITE;

        levelCountLabelStyle = new Label.LabelStyle();
        levelCountLabelStyle.font = Parameters.bitmapFontApplication;
        levelCountLabelStyle.font.getData().setScale(2.2f);
        levelCountLabelStyle.fontColor = Color.WHITE;

        levelTitleLabelStyle = new Label.LabelStyle();
        levelTitleLabelStyle.font = Parameters.bitmapFontApplication;
        levelTitleLabelStyle.font.getData().setScale(1.8f);
        levelTitleLabelStyle.fontColor = Color.WHITE;

        starsCountLabelStyle = new Label.LabelStyle();
        starsCountLabelStyle.font = Parameters.bitmapFontApplication;
        starsCountLabelStyle.font.getData().setScale(2.2f);
        starsCountLabelStyle.fontColor = Color.WHITE;

        starsTitleLabelStyle = new Label.LabelStyle();
        starsTitleLabelStyle.font = Parameters.bitmapFontApplication;
        starsTitleLabelStyle.font.getData().setScale(1.8f);
        starsTitleLabelStyle.fontColor = Color.WHITE;

        locationIsAcessedInFullVersionLabelStyle = new Label.LabelStyle();
        locationIsAcessedInFullVersionLabelStyle.font = Parameters.bitmapFontApplication;
        locationIsAcessedInFullVersionLabelStyle.font.getData().setScale(1.8f);
        locationIsAcessedInFullVersionLabelStyle.fontColor = Color.WHITE;

        // Locked-card texts use levelCountLabelStyle with setFontScale(2.2). setWrap(true) makes
        // the text break into lines within the width of the expand().fill() cell it gets in
        // prepareLocations, instead of pushing the paper wider.
        locationVillageIsAcessedInFullVersionLabel = new Label(Parameters.languagesManager.getString("ChooseLocations_LocationIsAcessedInFullVersion"), levelCountLabelStyle);
        locationVillageIsAcessedInFullVersionLabel.setWrap(true);
        locationVillageIsAcessedInFullVersionLabel.setFontScale(2.2f);

        locationDesertIsAcessedInFullVersionLabel = new Label(Parameters.languagesManager.getString("ChooseLocations_LocationIsAcessedInFullVersion"), levelCountLabelStyle);
        locationDesertIsAcessedInFullVersionLabel.setWrap(true);
        locationDesertIsAcessedInFullVersionLabel.setFontScale(2.2f);

        locationDarkForestIsAcessedInFullVersionLabel = new Label(Parameters.languagesManager.getString("ChooseLocations_LocationIsAcessedInFullVersion"), levelCountLabelStyle);
        locationDarkForestIsAcessedInFullVersionLabel.setWrap(true);
        locationDarkForestIsAcessedInFullVersionLabel.setFontScale(2.2f);

        locationCastleIsAcessedInFullVersionLabel = new Label(Parameters.languagesManager.getString("ChooseLocations_LocationIsAcessedInFullVersion"), levelCountLabelStyle);
        locationCastleIsAcessedInFullVersionLabel.setWrap(true);
        locationCastleIsAcessedInFullVersionLabel.setFontScale(2.2f);

        locationForestTitle = new Label(Parameters.languagesManager.getString("ChooseLocations_Forest"), locationTitleStyle);
        locationForestTitle.setFontScale(1.6f);
        // Counts start as the fixed texts "0/20" and "0/5"; nothing in this class updates them,
        // and the label fields are public.
        forestLevelCountLabel = new Label("0/20", levelCountLabelStyle);
        forestLevelCountLabel.setFontScale(2.2f);
        forestLevelTitleLabel = new Label(Parameters.languagesManager.getString("ChooseLocations_Levels"), levelTitleLabelStyle);
        forestStarsCountLabel = new Label("0/5", starsCountLabelStyle);
        forestStarsCountLabel.setFontScale(2.2f);
        forestStarsTitleLabel = new Label(Parameters.languagesManager.getString("ChooseLocations_Stars"), starsTitleLabelStyle);

        locationVillageTitle = new Label(Parameters.languagesManager.getString("ChooseLocations_Village"), locationTitleStyle);
        locationVillageTitle.setFontScale(1.6f);
        villageLevelCountLabel = new Label("0/20", levelCountLabelStyle);
        villageLevelCountLabel.setFontScale(2.2f);
        villageLevelTitleLabel = new Label(Parameters.languagesManager.getString("ChooseLocations_Levels"), levelTitleLabelStyle);
        villageStarsCountLabel = new Label("0/5", starsCountLabelStyle);
        villageStarsCountLabel.setFontScale(2.2f);
        villageStarsTitleLabel = new Label(Parameters.languagesManager.getString("ChooseLocations_Stars"), starsTitleLabelStyle);

        locationDesertTitle = new Label(Parameters.languagesManager.getString("ChooseLocations_Desert"), locationTitleStyle);
        locationDesertTitle.setFontScale(1.6f);
        desertLevelCountLabel = new Label("0/20", levelCountLabelStyle);
        desertLevelCountLabel.setFontScale(2.2f);
        desertLevelTitleLabel = new Label(Parameters.languagesManager.getString("ChooseLocations_Levels"), levelTitleLabelStyle);
        desertStarsCountLabel = new Label("0/5", starsCountLabelStyle);
        desertStarsCountLabel.setFontScale(2.2f);
        desertStarsTitleLabel = new Label(Parameters.languagesManager.getString("ChooseLocations_Stars"), starsTitleLabelStyle);

        locationDarkForestTitle = new Label(Parameters.languagesManager.getString("ChooseLocations_DarkForest"), locationTitleStyle);
        locationDarkForestTitle.setFontScale(1.6f);
        darkForestLevelCountLabel = new Label("0/20", levelCountLabelStyle);
        darkForestLevelCountLabel.setFontScale(2.2f);
        darkForestLevelTitleLabel = new Label(Parameters.languagesManager.getString("ChooseLocations_Levels"), levelTitleLabelStyle);
        darkForestStarsCountLabel = new Label("0/5", starsCountLabelStyle);
        darkForestStarsCountLabel.setFontScale(2.2f);
        darkForestStarsTitleLabel = new Label(Parameters.languagesManager.getString("ChooseLocations_Stars"), starsTitleLabelStyle);

        locationCastleTitle = new Label(Parameters.languagesManager.getString("ChooseLocations_Castle"), locationTitleStyle);
        locationCastleTitle.setFontScale(1.6f);
        castleLevelCountLabel = new Label("0/20", levelCountLabelStyle);
        castleLevelCountLabel.setFontScale(2.2f);
        castleLevelTitleLabel = new Label(Parameters.languagesManager.getString("ChooseLocations_Levels"), levelTitleLabelStyle);
        castleStarsCountLabel = new Label("0/5", starsCountLabelStyle);
        castleStarsCountLabel.setFontScale(2.2f);
        castleStarsTitleLabel = new Label(Parameters.languagesManager.getString("ChooseLocations_Stars"), starsTitleLabelStyle);
    }

    private void prepareLocations() {

        // Both button images use the Off textures; no listeners are attached to them in this
        // class.
        homeButton = new Image(new TextureRegion(Assets.assetUtil.buttonBackOff));
        shopButton = new Image(new TextureRegion(Assets.assetUtil.buttonShopOff));

        ////////// Forest Location ////////

        locationForestTitleTable = new Table();
        // All five cards share one banner drawable from utilSkin; padBottom(PAD / 2), 5 px on the
        // sample screen, lifts the title text off the banner's lower edge.
        locationForestTitleTable.setBackground(Parameters.utilSkin.getDrawable(Assets.assetUtil.settingsTitleTableBackgroundStr));
        locationForestTitleTable.add(locationForestTitle).padBottom(PAD / 2f);

        locationForestTable = new Table();
        locationForestTable.setBackground(chooseLocationsSkin.getDrawable(Assets.assetChooseLocations.baseLocationStr));

        locationForestPaper = new Table();
        locationForestPaper.setBackground(chooseLocationsSkin.getDrawable(Assets.assetChooseLocations.paperClearStr));

        locationForestPreview = new Image(new TextureRegion(Assets.assetChooseLocations.forest));
        // The preview size leaves it inside the paper cell, whose size is fixed on the next line.
        locationForestPaper.add(locationForestPreview).size(locationPreviewWidth, locationPreviewHeight);

        locationForestTable.add(locationForestPaper).width(locationPaperWidth).height(locationPaperHeight);
        locationForestTable.row();

        // Each card needs a new star Image: a scene2d actor has only one parent, and adding the
        // same Image to a second table would remove it from the first.
        locationInfoStar = new Image(new TextureRegion(Assets.assetChooseLocations.iconStar));
        locationInfoFlagForest = new Image(new TextureRegion(Assets.assetUtil.flagRusOff));

        // The info table is a 2 × 4 grid. Row one holds the level count, star icon, star count and
        // flag; row two holds the level title, an empty cell, the stars title and another empty
        // cell. The empty add() calls keep each title under its own count; without the first one
        // the stars title would slide under the star icon.
        locationForestInfoTable = new Table();
        locationForestInfoTable.add(forestLevelCountLabel).expandX().left().padLeft(4 * PAD);
        locationForestInfoTable.add(locationInfoStar).size(locationInfoStarWidth, locationInfoStarHeight).padTop(4 * PAD);
        locationForestInfoTable.add(forestStarsCountLabel).padRight(2 * PAD);
        // expand().right() pushes the flag against the right edge, padRight(4·PAD) keeping it 40
        // px away from it.
        locationForestInfoTable.add(locationInfoFlagForest).expand().right().padRight(4 * PAD).padTop(4 * PAD);

        locationForestInfoTable.row();

        locationForestInfoTable.add(forestLevelTitleLabel).expandX().left().padLeft(4 * PAD);
        locationForestInfoTable.add();
        locationForestInfoTable.add(forestStarsTitleLabel).padLeft(PAD);
        locationForestInfoTable.add();

        // The info row spans the full card width and is star height plus 2·PAD tall, about 91 px
        // on the sample screen.
        locationForestTable.add(locationForestInfoTable).size(locationWidth, locationInfoStarHeight + 2 * PAD).expand().fill();

        ////////// Village ////////

        locationVillageTitleTable = new Table();
        locationVillageTitleTable.setBackground(Parameters.utilSkin.getDrawable(Assets.assetUtil.settingsTitleTableBackgroundStr));
        locationVillageTitleTable.add(locationVillageTitle).padBottom(PAD / 2f);

        locationVillageTable = new Table();
        locationVillageTable.setBackground(chooseLocationsSkin.getDrawable(Assets.assetChooseLocations.baseLocationStr));

        locationVillagePaper = new Table();
        // Locked cards use paperOff instead of paperClear, and a zamok image plus a wrapped label
        // take the place of the preview picture.
        locationVillagePaper.setBackground(chooseLocationsSkin.getDrawable(Assets.assetChooseLocations.paperOffStr));

        locationVillagePreview = new Image(new TextureRegion(Assets.assetChooseLocations.zamok));

        // The zamok image is pinned left with an 8·PAD (80 px) inset. The label cell expands over
        // the rest of the paper between 2·PAD and 8·PAD padding, and that is the width its wrapped
        // text breaks in.
        locationVillagePaper.add(locationVillagePreview).size(locationZamokWidth, locationZamokHeight).left().padLeft(8 * PAD);
        locationVillagePaper.add(locationVillageIsAcessedInFullVersionLabel).expand().fill().padLeft(2 * PAD).padRight(8 * PAD);

        locationVillageTable.add(locationVillagePaper).width(locationPaperWidth).height(locationPaperHeight);
        locationVillageTable.row();

        locationInfoStar = new Image(new TextureRegion(Assets.assetChooseLocations.iconStar));
        locationInfoFlagVillage = new Image(new TextureRegion(Assets.assetUtil.flagRusOff));

        locationVillageInfoTable = new Table();
        locationVillageInfoTable.add(villageLevelCountLabel).expandX().left().padLeft(4 * PAD);
        locationVillageInfoTable.add(locationInfoStar).size(locationInfoStarWidth, locationInfoStarHeight).padTop(4 * PAD);
        locationVillageInfoTable.add(villageStarsCountLabel).padRight(2 * PAD);
        locationVillageInfoTable.add(locationInfoFlagVillage).expand().right().padRight(4 * PAD).padTop(4 * PAD);

        locationVillageInfoTable.row();

        locationVillageInfoTable.add(villageLevelTitleLabel).expandX().left().padLeft(4 * PAD);
        locationVillageInfoTable.add();
        locationVillageInfoTable.add(villageStarsTitleLabel).padLeft(PAD);
        locationVillageInfoTable.add();

        locationVillageTable.add(locationVillageInfoTable).size(locationWidth, locationInfoStarHeight + 2 * PAD).expand().fill();

        //////////Desert //////////

        locationDesertTitleTable = new Table();
        // Desert, dark forest and castle repeat the village block exactly, differing only in their
        // labels, so a layout change must be made in all four locked blocks, and for the info row
        // in the forest block too.
        locationDesertTitleTable.setBackground(Parameters.utilSkin.getDrawable(Assets.assetUtil.settingsTitleTableBackgroundStr));
        locationDesertTitleTable.add(locationDesertTitle).padBottom(PAD / 2f);

        locationDesertTable = new Table();
        locationDesertTable.setBackground(chooseLocationsSkin.getDrawable(Assets.assetChooseLocations.baseLocationStr));

        locationDesertPaper = new Table();
        locationDesertPaper.setBackground(chooseLocationsSkin.getDrawable(Assets.assetChooseLocations.paperOffStr));

        locationDesertPreview = new Image(new TextureRegion(Assets.assetChooseLocations.zamok));

        locationDesertPaper.add(locationDesertPreview).size(locationZamokWidth, locationZamokHeight).left().padLeft(8 * PAD);
        locationDesertPaper.add(locationDesertIsAcessedInFullVersionLabel).expand().fill().padLeft(2 * PAD).padRight(8 * PAD);

        locationDesertTable.add(locationDesertPaper).width(locationPaperWidth).height(locationPaperHeight);
        locationDesertTable.row();

        locationInfoStar = new Image(new TextureRegion(Assets.assetChooseLocations.iconStar));
        locationInfoFlagDesert = new Image(new TextureRegion(Assets.assetUtil.flagRusOff));

        locationDesertInfoTable = new Table();
        locationDesertInfoTable.add(desertLevelCountLabel).expandX().left().padLeft(4 * PAD);
        locationDesertInfoTable.add(locationInfoStar).size(locationInfoStarWidth, locationInfoStarHeight).padTop(4 * PAD);
        locationDesertInfoTable.add(desertStarsCountLabel).padRight(2 * PAD);
        locationDesertInfoTable.add(locationInfoFlagDesert).expand().right().padRight(4 * PAD).padTop(4 * PAD);

        locationDesertInfoTable.row();

        locationDesertInfoTable.add(desertLevelTitleLabel).expandX().left().padLeft(4 * PAD);
        locationDesertInfoTable.add();
        locationDesertInfoTable.add(desertStarsTitleLabel).padLeft(PAD);
        locationDesertInfoTable.add();

        locationDesertTable.add(locationDesertInfoTable).size(locationWidth, locationInfoStarHeight + 2 * PAD).expand().fill();

        //////////Dark Forest //////////

        locationDarkForestTitleTable = new Table();
        locationDarkForestTitleTable.setBackground(Parameters.utilSkin.getDrawable(Assets.assetUtil.settingsTitleTableBackgroundStr));
        locationDarkForestTitleTable.add(locationDarkForestTitle).padBottom(PAD / 2f);

        locationDarkForestTable = new Table();
        locationDarkForestTable.setBackground(chooseLocationsSkin.getDrawable(Assets.assetChooseLocations.baseLocationStr));

        locationDarkForestPaper = new Table();
        locationDarkForestPaper.setBackground(chooseLocationsSkin.getDrawable(Assets.assetChooseLocations.paperOffStr));

        locationDarkForestPreview = new Image(new TextureRegion(Assets.assetChooseLocations.zamok));

        locationDarkForestPaper.add(locationDarkForestPreview).size(locationZamokWidth, locationZamokHeight).left().padLeft(8 * PAD);
        locationDarkForestPaper.add(locationDarkForestIsAcessedInFullVersionLabel).expand().fill().padLeft(2 * PAD).padRight(8 * PAD);

        locationDarkForestTable.add(locationDarkForestPaper).width(locationPaperWidth).height(locationPaperHeight);
        locationDarkForestTable.row();

        locationInfoStar = new Image(new TextureRegion(Assets.assetChooseLocations.iconStar));
        locationInfoFlagDarkForest = new Image(new TextureRegion(Assets.assetUtil.flagRusOff));

        locationDarkForestInfoTable = new Table();
        locationDarkForestInfoTable.add(darkForestLevelCountLabel).expandX().left().padLeft(4 * PAD);
        locationDarkForestInfoTable.add(locationInfoStar).size(locationInfoStarWidth, locationInfoStarHeight).padTop(4 * PAD);
        locationDarkForestInfoTable.add(darkForestStarsCountLabel).padRight(2 * PAD);
        locationDarkForestInfoTable.add(locationInfoFlagDarkForest).expand().right().padRight(4 * PAD).padTop(4 * PAD);

        locationDarkForestInfoTable.row();

        locationDarkForestInfoTable.add(darkForestLevelTitleLabel).expandX().left().padLeft(4 * PAD);
        locationDarkForestInfoTable.add();
        locationDarkForestInfoTable.add(darkForestStarsTitleLabel).padLeft(PAD);
        locationDarkForestInfoTable.add();

        locationDarkForestTable.add(locationDarkForestInfoTable).size(locationWidth, locationInfoStarHeight + 2 * PAD).expand().fill();

        //////////Castle //////////

        locationCastleTitleTable = new Table();
        locationCastleTitleTable.setBackground(Parameters.utilSkin.getDrawable(Assets.assetUtil.settingsTitleTableBackgroundStr));
        locationCastleTitleTable.add(locationCastleTitle).padBottom(PAD / 2f);

        locationCastleTable = new Table();
        locationCastleTable.setBackground(chooseLocationsSkin.getDrawable(Assets.assetChooseLocations.baseLocationStr));

        locationCastlePaper = new Table();
        locationCastlePaper.setBackground(chooseLocationsSkin.getDrawable(Assets.assetChooseLocations.paperOffStr));

        locationCastlePreview = new Image(new TextureRegion(Assets.assetChooseLocations.zamok));

        locationCastlePaper.add(locationCastlePreview).size(locationZamokWidth, locationZamokHeight).left().padLeft(8 * PAD);
        locationCastlePaper.add(locationCastleIsAcessedInFullVersionLabel).expand().fill().padLeft(2 * PAD).padRight(8 * PAD);

        locationCastleTable.add(locationCastlePaper).width(locationPaperWidth).height(locationPaperHeight);
        locationCastleTable.row();

        // After this assignment the shared locationInfoStar field keeps pointing at the castle
        // card's star.
        locationInfoStar = new Image(new TextureRegion(Assets.assetChooseLocations.iconStar));
        locationInfoFlagCastle = new Image(new TextureRegion(Assets.assetUtil.flagRusOff));

        locationCastleInfoTable = new Table();
        locationCastleInfoTable.add(castleLevelCountLabel).expandX().left().padLeft(4 * PAD);
        locationCastleInfoTable.add(locationInfoStar).size(locationInfoStarWidth, locationInfoStarHeight).padTop(4 * PAD);
        locationCastleInfoTable.add(castleStarsCountLabel).padRight(2 * PAD);
        locationCastleInfoTable.add(locationInfoFlagCastle).expand().right().padRight(4 * PAD).padTop(4 * PAD);

        locationCastleInfoTable.row();

        locationCastleInfoTable.add(castleLevelTitleLabel).expandX().left().padLeft(4 * PAD);
        locationCastleInfoTable.add();
        locationCastleInfoTable.add(castleStarsTitleLabel).padLeft(PAD);
        locationCastleInfoTable.add();

        locationCastleTable.add(locationCastleInfoTable).size(locationWidth, locationInfoStarHeight + 2 * PAD).expand().fill();

    }


    private void initContent() {

        // Two rows of five columns: row one holds the title banners and row two the cards, and
        // because both rows share columns, each title sits above its own card. top() keeps each
        // banner at the top of its expanded cell.
        locationTable = new Table();

        locationTable.add(locationForestTitleTable).size(locationTitleTableWidth, locationTitleTableHeight).expand().top().padLeft(18 * PAD);
        locationTable.add(locationVillageTitleTable).size(locationTitleTableWidth, locationTitleTableHeight).expand().top().padLeft(18 * PAD);
        locationTable.add(locationDesertTitleTable).size(locationTitleTableWidth, locationTitleTableHeight).expand().top().padLeft(18 * PAD);
        locationTable.add(locationDarkForestTitleTable).size(locationTitleTableWidth, locationTitleTableHeight).expand().top().padLeft(18 * PAD);
        locationTable.add(locationCastleTitleTable).size(locationTitleTableWidth, locationTitleTableHeight).expand().top().padLeft(18 * PAD);
        locationTable.row();

        // Each card cell is fixed at about 714.3 × 473.1 px, with locationPAD (≈178.6 px) before
        // it and 8·PAD (80 px) below it.
        locationTable.add(locationForestTable).width(locationWidth).height(locationHeight).padLeft(locationPAD).expand().padBottom(8 * PAD);
        locationTable.add(locationVillageTable).width(locationWidth).height(locationHeight).padLeft(locationPAD).expand().padBottom(8 * PAD);
        locationTable.add(locationDesertTable).width(locationWidth).height(locationHeight).padLeft(locationPAD).expand().padBottom(8 * PAD);
        locationTable.add(locationDarkForestTable).width(locationWidth).height(locationHeight).padLeft(locationPAD).expand().padBottom(8 * PAD);
        locationTable.add(locationCastleTable).width(locationWidth).height(locationHeight).padLeft(locationPAD).expand().padBottom(8 * PAD);

        container = new Table();
        // setFillParent makes the container follow the stage size, and expand().fill() lets the
        // scroll pane take all of it.
        container.setFillParent(true);

        // Only one page is added: locationTable holding all five cards, so the gaps between the
        // cards come from locationPAD in its cells.
        PagedScrollPane pagedScrollPane = new PagedScrollPane();
        pagedScrollPane.setFlingTime(0.1f);
        pagedScrollPane.setPageSpacing(25);
        pagedScrollPane.addPage(locationTable);

        container.add(pagedScrollPane).expand().fill();

        // The buttons are placed absolutely on the stage, outside the container's table layout,
        // using the sizes computed in initSizes.
        homeButton.setSize(homeButtonWidth, homeButtonHeight);
        shopButton.setSize(shopButtonWidth, shopButtonHeight);
        homeButton.setPosition(homeButtonPositionWidth, homeButtonPositionHeight);
        shopButton.setPosition(shopButtonPositionWidth, shopButtonPositionHeight);

        // The container goes in before the buttons: scene2d hit-tests children from the last added
        // to the first, so the buttons receive touches before the scroll pane beneath them.
        addActor(container);

        addActor(homeButton);
        addActor(shopButton);
    }


    private void initDialogElements() {


        // Only the font is set on this style; fontColor is left at its default.
        labelDialogStyle = new Label.LabelStyle();
        labelDialogStyle.font = Parameters.bitmapFontApplication;


        // The window title uses the keyboard font, while dialog labels use the application font.
        windowDialogStyle = new Window.WindowStyle();
        windowDialogStyle.titleFont = Parameters.bitmapFontKeyboard;
        windowDialogStyle.background = Parameters.utilSkin.getDrawable(Assets.assetUtil.woodBacePopupStr);

        // Skin.add under an existing name and type replaces the earlier entry, and utilSkin is
        // shared through Parameters, so from here on every lookup of the "default" WindowStyle or
        // LabelStyle in that skin returns these. This runs before initDialog hands utilSkin to
        // InfoDialog.
        Parameters.utilSkin.add("default", windowDialogStyle);
        Parameters.utilSkin.add("default", labelDialogStyle);

    }


    private void initDialog() {

        // Index 0 holds the general story text, index 1 holds forest_6, and indexes 2 to 6 hold
        // forest_1 to forest_5, in that order. Each add(i, …) inserts at the current end, so it
        // acts as a plain append; an index past the end would throw IndexOutOfBoundsException.
        ArrayList<String> story = new ArrayList<String>();

        story.add(0, Parameters.languagesManager.getString("InfoDialogs_story"));
        story.add(1, Parameters.languagesManager.getString("InfoDialogs_story_forest_6"));
        story.add(2, Parameters.languagesManager.getString("InfoDialogs_story_forest_1"));
        story.add(3, Parameters.languagesManager.getString("InfoDialogs_story_forest_2"));
        story.add(4, Parameters.languagesManager.getString("InfoDialogs_story_forest_3"));
        story.add(5, Parameters.languagesManager.getString("InfoDialogs_story_forest_4"));
        story.add(6, Parameters.languagesManager.getString("InfoDialogs_story_forest_5"));



        // The title is empty. Centering reads the size back after setSize: x = (1280 − 865.5) / 2
        // ≈ 207.2 and y = (720 − 600) / 2 = 60 on the sample screen.
        infoDialog = new InfoDialog("", Parameters.utilSkin, dialogWidth, dialogHeight, story);
        infoDialog.setSize(dialogWidth, dialogHeight);
        infoDialog.setPosition((screenWidth - infoDialog.getWidth()) / 2, (screenHeight - infoDialog.getHeight()) / 2);
        // Added last, so when it is made visible it draws above the cards and both buttons.
        infoDialog.setVisible(false);
        addActor(infoDialog);
    }


}
