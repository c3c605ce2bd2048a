/*
 * Builds the arsenal screen stage: a full-screen background, a home button, a top row of three
 * title tabs (arsenal, upgrade, shop) and a row of three weapon tiles. All sizes are fractions of
 * the current window size computed in initSizes, so that must run before the tables that use them.
 * initStyles must create the skin before initContent reads tile drawables from it. After building,
 * every actor is dimmed to partial alpha except the tab row and home button, and a centred "coming
 * soon" label is added last so it draws over the rest.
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
import com.melvetro.android.keyknight.screen.ArsenalScreen;
import com.melvetro.android.keyknight.util.Assets;
import com.melvetro.android.keyknight.util.Constants;

public class Arsenal extends AbstractStage {

    /**
     * Base spacing unit, one 128th of the screen width; on a 1280 px wide screen it is 10 px.
     */
    private float PAD;

    /**
     * Hides the inherited game field; the constructor assigns both the same instance.
     */
    public StartGame game;

    private float screenHeight, screenWidth;

    public Skin arsenalSkin;

    public Label.LabelStyle arsenalTitleStyle, upgradeTitleStyle, shopTitleStyle,
            swordTitleStyle, arbaletTitleStyle, magicTitleStyle;

    public Label arsenalTitleLabel, upgradeTitleLabel, shopTitleLabel,
            swordTitleLabel, arbaletTitleLabel, magicTitleLabel;

    /**
     * Square home-button size and its lower-left position, inset by PAD from the top-left corner.
     */
    public float backButtonWidth, backButtonHeight, backButtonPositionWidth, backButtonPositionHeight;
    public float menuLinkWidth, menuLinkHeight, menuTablePositionWidth, menuTablePositionHeight;
    public float armLinkWidth, armLinkHeight, armTablePositionWidth, armTablePositionHeight;


    public Image background, homeButton;

    /**
     * menuTable holds the three tab tables and armTable holds the sword, arbalet and magic tiles.
     */
    public Table menuTable, arsenalTable, upgradeTable, shopTable, armTable, swordTable, arbaletTable, magicTable;


    public Arsenal(StartGame game) {

        super(game, ArsenalScreen.TAG);

        this.game = game;

        game.adsShowOnScreen(true);

        initSizes();

        initStyles();

        initLabels();

        initBackground();

        initContent();

        // This loop also overrides the full alpha that initBackground gave the background, so it
        // ends up partly visible too.
        for (Actor actor : getActors()) {

            actor.getColor().a = Constants.PART_VISIBLE_ELEMENT_ALPHA;
        }

        // The tab row and home button are raised back to full visibility after the dimming pass.
        menuTable.getColor().a = Constants.VISIBLE_ELEMENT_ALPHA;
        homeButton.getColor().a = Constants.VISIBLE_ELEMENT_ALPHA;

        Label.LabelStyle soonLabelStyle = new Label.LabelStyle();

        soonLabelStyle.font = Parameters.bitmapFontApplication;
        soonLabelStyle.fontColor = Color.WHITE;

        Label soonLabel = new Label(Parameters.languagesManager.getString("Shared_coming_soon"), soonLabelStyle);

        soonLabel.setPosition(screenWidth /2 - soonLabel.getWidth() / 2,
                screenHeight /2  - soonLabel.getHeight() / 2);

        soonLabel.setFontScale(2f);

        addActor(soonLabel);
    }

    /**
     * In libGDX, disposing a Skin also disposes the atlas it was built from, here the atlas held
     * by Assets.assetArsenal.
     */
    @Override
    public void dispose() {

        arsenalSkin.dispose();

        super.dispose();
    }

    /**
     * Worked example for 1280x720: PAD 10, home button about 87.7 px at (10, 622.3), tabs about
     * 312.2x94.7 centred at y 672.6, tiles about 312.2x400 centred at y 373.7. Tables get only a
     * position, and a Table left at zero size lays its cells out centred on that point.
     */
    private void initSizes() {

        screenHeight = Gdx.graphics.getHeight();
        screenWidth = Gdx.graphics.getWidth();

        PAD = screenWidth / 128;

        backButtonWidth = (float) (screenWidth / 14.6);
        backButtonHeight = backButtonWidth;

        backButtonPositionWidth = PAD;
        backButtonPositionHeight = screenHeight - backButtonHeight - PAD;

        menuLinkWidth = (float) (screenWidth / 4.1);
        menuLinkHeight = (float) (screenHeight / 7.6);

        menuTablePositionWidth = screenWidth / 2;

        menuTablePositionHeight = (screenHeight - menuLinkHeight / 2);

        armLinkWidth = (float) (screenWidth / 4.1);
        armLinkHeight = (float) (screenHeight / 1.8);

        armTablePositionWidth = screenWidth / 2;

        // Depends on menuTablePositionHeight computed above, so the order of these assignments
        // matters.
        armTablePositionHeight = (screenHeight - menuTablePositionHeight / 2 - PAD);
    }

    private void initStyles() {

        // The skin wraps the arsenal atlas and supplies the weapon tile drawables looked up by
        // name in initContent.
        arsenalSkin = new Skin(Assets.assetArsenal.arsenalTextureAtlas);
    }

    /**
     * Each label gets its own style with the shared application font in white. The text comes from
     * languagesManager by key. Tab titles are scaled 1.8 and weapon names 1.6.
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

        swordTitleStyle = new Label.LabelStyle();
        swordTitleStyle.font = Parameters.bitmapFontApplication;
        swordTitleStyle.fontColor = Color.WHITE;
        swordTitleLabel = new Label(Parameters.languagesManager.getString("Arsenal_Swords"), swordTitleStyle);
        swordTitleLabel.setAlignment(Align.center);
        swordTitleLabel.setFontScale(1.6f);

        arbaletTitleStyle = new Label.LabelStyle();
        arbaletTitleStyle.font = Parameters.bitmapFontApplication;
        arbaletTitleStyle.fontColor = Color.WHITE;
        arbaletTitleLabel = new Label(Parameters.languagesManager.getString("Arsenal_Arbalets"), arbaletTitleStyle);
        arbaletTitleLabel.setAlignment(Align.center);
        arbaletTitleLabel.setFontScale(1.6f);

        magicTitleStyle = new Label.LabelStyle();
        magicTitleStyle.font = Parameters.bitmapFontApplication;
        magicTitleStyle.fontColor = Color.WHITE;
        magicTitleLabel = new Label(Parameters.languagesManager.getString("Arsenal_Magic"), magicTitleStyle);
        magicTitleLabel.setAlignment(Align.center);
        magicTitleLabel.setFontScale(1.6f);
    }


    /**
     * Stretched to the full window and added first, so it draws beneath everything else.
     */
    private void initBackground() {

        background = new Image(new TextureRegion(Assets.assetArsenal.spriteMenuBG));
        background.setSize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        background.getColor().a = Constants.VISIBLE_ELEMENT_ALPHA;
        addActor(background);
    }

    /**
     * The arsenal tab uses the "On" background to mark the current page, and the other two use
     * "Off". Tab backgrounds come from Parameters.utilSkin, while weapon tiles come from
     * arsenalSkin.
     */
    private void initContent() {

        homeButton = new Image(new TextureRegion(Assets.assetUtil.buttonHomeOff));
        homeButton.setSize(backButtonWidth, backButtonHeight);
        homeButton.setPosition(backButtonPositionWidth, backButtonPositionHeight);

        menuTable = new Table();
        menuTable.setPosition(menuTablePositionWidth, menuTablePositionHeight);

        arsenalTable = new Table();
        arsenalTable.setBackground(Parameters.utilSkin.getDrawable(Assets.assetUtil.baseAllTitleTableBackgroundOnStr));
        arsenalTable.add(arsenalTitleLabel).padTop(PAD);

        upgradeTable = new Table();
        upgradeTable.setBackground(Parameters.utilSkin.getDrawable(Assets.assetUtil.baseAllTitleTableBackgroundOffStr));
        upgradeTable.add(upgradeTitleLabel).padTop(PAD);

        shopTable = new Table();
        shopTable.setBackground(Parameters.utilSkin.getDrawable(Assets.assetUtil.baseAllTitleTableBackgroundOffStr));
        shopTable.add(shopTitleLabel).padTop(PAD);

        // Each tab gets a fixed cell size with a 2*PAD left gap; at 1280 px wide the row spans
        // about 3*312.2 + 3*20 = 996.6 px.
        menuTable.add(arsenalTable).size(menuLinkWidth, menuLinkHeight).padLeft(PAD * 2);
        menuTable.add(upgradeTable).size(menuLinkWidth, menuLinkHeight).padLeft(PAD * 2);
        menuTable.add(shopTable).size(menuLinkWidth, menuLinkHeight).padLeft(PAD * 2);

        armTable = new Table();
        armTable.setPosition(armTablePositionWidth, armTablePositionHeight);

        swordTable = new Table();
        swordTable.setBackground(arsenalSkin.getDrawable(Assets.assetArsenal.swordOffStr));
        swordTable.add(swordTitleLabel).padTop(armLinkHeight).padBottom(PAD * 9);

        arbaletTable = new Table();
        arbaletTable.setBackground(arsenalSkin.getDrawable(Assets.assetArsenal.arbaletOffStr));
        arbaletTable.add(arbaletTitleLabel).padTop(armLinkHeight).padBottom(PAD * 9);

        magicTable = new Table();
        magicTable.setBackground(arsenalSkin.getDrawable(Assets.assetArsenal.magicOffStr));
        magicTable.add(magicTitleLabel).padTop(armLinkHeight).padBottom(PAD * 9);

        armTable.add(swordTable).size(armLinkWidth, armLinkHeight).padLeft(PAD * 2);
        armTable.add(arbaletTable).size(armLinkWidth, armLinkHeight).padLeft(PAD * 2);
        armTable.add(magicTable).size(armLinkWidth, armLinkHeight).padLeft(PAD * 2);

        // The order of these calls sets draw order above the background, with the coming-soon
        // label drawn after them.
        addActor(homeButton);
        addActor(menuTable);
        addActor(armTable);
    }

}
