/*
 * Builds the level-selection stage for a given LevelLocation and turns ads on. The stage has a
 * title table at the top, a full-screen container holding a paged scroll pane, and home and shop
 * buttons in the top corners, all over a partly transparent background. The constructor runs
 * sizing, skin creation, background, label and content setup in that order. dispose releases the
 * skin it created before the base stage cleans up.
 */
package com.melvetro.android.keyknight.model;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.melvetro.android.keyknight.Parameters;
import com.melvetro.android.keyknight.StartGame;
import com.melvetro.android.keyknight.enums.LevelLocation;
import com.melvetro.android.keyknight.model.objects.PagedScrollPane;
import com.melvetro.android.keyknight.screen.ChooseLevelsScreen;
import com.melvetro.android.keyknight.util.Assets;
import com.melvetro.android.keyknight.util.Constants;

public class ChooseLevels extends AbstractStage {

    public LevelLocation levelLocation;

    public float screenWidth;
    public float screenHeight;
    public float PAD;

    public float levelWidth;
    public float levelHeight;
    public float starWidth;
    public float starHeight;

    public float homeButtonWidth;
    public float homeButtonHeight;

    public float shopButtonWidth;
    public float shopButtonHeight;

    public float homeButtonPositionWidth;
    public float homeButtonPositionHeight;

    public float shopButtonPositionWidth;
    public float shopButtonPositionHeight;

    private float levelsTitleTableWidth;
    private float levelsTitleTableHeight;

    private float levelsTitleTablePositionWidth;
    private float levelsTitleTablePositionHeight;

    public Image background;

    public Skin chooseLevelsSkin;

    public Label.LabelStyle levelsTitleStyle;

    public Label levelsTitle;

    public Table levelsTitleTable;
    public Table locationTable;

    public Table container;

    public Image homeButton;
    public Image shopButton;

    /**
     * initBackground runs before initContent, so the background is the first actor and is drawn
     * beneath the rest. initLabels must run before initContent because the title table adds
     * levelsTitle.
     */
    public ChooseLevels(StartGame game, LevelLocation location) {
        super(game, ChooseLevelsScreen.TAG);

        this.game = game;
        this.levelLocation = location;
        // Show ads
        game.adsShowOnScreen(true);

        initSizes();
        initStyles();
        initBackground();
        initLabels();
        initContent();
    }

    /**
     * The skin is created by this stage in initStyles, so it is released here, before the base
     * stage's own cleanup.
     */
    @Override
    public void dispose() {

        chooseLevelsSkin.dispose();

        super.dispose();
    }

    /**
     * On a 1280x720 screen: PAD is 10. The home and shop buttons are squares of about 91 px, at
     * about (10, 619) and (1179, 619). The title table is about 312x95, centered and flush with
     * the top edge.
     */
    private void initSizes() {
        screenHeight = Gdx.graphics.getHeight();
        screenWidth = Gdx.graphics.getWidth();

        PAD = screenWidth / 128f;

        levelWidth = (float) (screenWidth / 7.91);
        levelHeight = (float) (screenHeight / 4.486);

        starWidth = (float) (screenWidth / 19.894);
        starHeight = (float) (screenHeight / 11.828);

        homeButtonWidth = screenWidth / 14;
        homeButtonHeight = homeButtonWidth;

        homeButtonPositionWidth = PAD;
        homeButtonPositionHeight = screenHeight - homeButtonHeight - PAD;

        shopButtonWidth = screenWidth / 14;
        shopButtonHeight = shopButtonWidth;

        shopButtonPositionWidth = screenWidth - shopButtonWidth - PAD;
        shopButtonPositionHeight = screenHeight - shopButtonHeight - PAD;

        levelsTitleTableWidth = (float) (screenWidth / 4.1);
        levelsTitleTableHeight = (float) (screenHeight / 7.6);

        levelsTitleTablePositionWidth = screenWidth / 2 - levelsTitleTableWidth / 2;
        levelsTitleTablePositionHeight = screenHeight - levelsTitleTableHeight;
    }

    private void initStyles() {
        chooseLevelsSkin = new Skin(Assets.assetChooseLevels.chooseLevelsTextureAtlas);
    }

    private void initBackground() {
        background = new Image(new TextureRegion(Assets.assetChooseLevels.spriteChooseLevelsBG));
        background.setSize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        background.getColor().a = Constants.PART_VISIBLE_ELEMENT_ALPHA;

        addActor(background);
    }

    private void initLabels() {
        levelsTitleStyle = new Label.LabelStyle();
        levelsTitleStyle.font = Parameters.bitmapFontApplication;
        levelsTitleStyle.fontColor = Color.WHITE;

        // The text comes from a localized string key and is read once, at construction.
        levelsTitle = new Label(Parameters.languagesManager.getString("ChooseLevels_Levels"), levelsTitleStyle);
    }

    private void initContent() {
        levelsTitleTable = new Table();
        levelsTitleTable.setBackground(Parameters.utilSkin
                                           .getDrawable(Assets.assetUtil.settingsTitleTableBackgroundStr));
        levelsTitleTable.setSize(levelsTitleTableWidth, levelsTitleTableHeight);
        levelsTitleTable.setPosition(levelsTitleTablePositionWidth, levelsTitleTablePositionHeight);
        levelsTitleTable.add(levelsTitle).padBottom(PAD / 2);

        locationTable = new Table();

        container = new Table();
        // setFillParent makes the container span the whole stage, so the scroll pane inside takes
        // its size from the container rather than from explicit values.
        container.setFillParent(true);

        // locationTable is added as a page. A fling time of 0.1 s and 25 px of page spacing
        // control how swiping between pages behaves.
        PagedScrollPane scroll = new PagedScrollPane();
        scroll.setFlingTime(0.1f);
        scroll.setPageSpacing(25f);
        scroll.addPage(locationTable);

        // The scroll area starts 8 PAD below the top edge, which is 80 px on a 1280-wide screen.
        container.add(scroll).expand().fill().padTop(PAD * 8);

        homeButton = new Image(new TextureRegion(Assets.assetUtil.buttonBackOff));
        homeButton.setSize(homeButtonWidth, homeButtonHeight);
        homeButton.setPosition(homeButtonPositionWidth, homeButtonPositionHeight);

        shopButton = new Image(new TextureRegion(Assets.assetUtil.buttonShopOff));
        shopButton.setSize(shopButtonWidth, shopButtonHeight);
        shopButton.setPosition(shopButtonPositionWidth, shopButtonPositionHeight);

        // The order of addition sets the drawing order: the container comes after the title table,
        // and the buttons come last so they draw on top.
        addActor(levelsTitleTable);
        addActor(container);
        addActor(homeButton);
        addActor(shopButton);
    }
}
