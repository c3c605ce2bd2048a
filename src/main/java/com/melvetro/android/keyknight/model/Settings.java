/*
 * Builds the settings stage: a dimmed background, a title plate pinned to the top centre, a
 * content panel listing sound, language, keyboard, statistics, credit and help entries, and a back
 * button in the top-left corner. The constructor calls adsShowOnScreen(false) and then runs its
 * setup steps in a fixed order, because each reads fields filled by an earlier one. Sizes and the
 * label colour come first, then the labels, then the background and the tables that hold the
 * labels. The sound row pairs its label with a switch image chosen from Parameters.isSoundEnabled,
 * and switchSoundImage swaps that image afterwards.
 */
package com.melvetro.android.keyknight.model;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.melvetro.android.keyknight.Parameters;
import com.melvetro.android.keyknight.StartGame;
import com.melvetro.android.keyknight.screen.SettingsScreen;
import com.melvetro.android.keyknight.util.Assets;
import com.melvetro.android.keyknight.util.Constants;

public class Settings extends AbstractStage {

    public StartGame game;
    private float PAD;

    public Image background;
    public Image backButton;
    public Image soundsImage;
    public Label settingsTitleLabel, soundLabel, languageLabel, keyboardLabel, statisticsLabel, creditLabel, helpLabel;
    public Label.LabelStyle settingsTitleStyle, soundStyle, languageStyle, keyboardStyle, statisticsStyle, creditStyle, helpStyle;
    public Table settingsTitleTable, contentTable, soundsTable;
    public String comeFromScreenTag;
    /**
     * Opaque dark brown shared by every content label; only the title label uses white.
     */
    public Color settingsLabelColor;

    public float
            screenWidth, screenHeight,
            settingsTitleTableWidth, settingsTitleTableHeight, settingsTitleTablePositionWidth, settingsTitleTablePositionHeight,
            contentTableWidth, contentTableHeight,  contentTablePositionWidth, contentTablePositionHeight,
            backButtonWidth, backButtonHeight, backButtonPositionWidth, backButtonPositionHeight,
            soundsImageWidth, soundsImageHeight;

    public Settings(StartGame game) {
        super(game, SettingsScreen.TAG);

        this.game = game;
        game.adsShowOnScreen(false);
        initSizes();
        // initStyles must run before initLabels; otherwise the content label styles would receive
        // a null settingsLabelColor.
        initStyles();
        initLabels();
        initBackground();
        initContent();
    }

    @Override
    public void dispose() {
        super.dispose();
    }
    /**
     * Swaps the switch drawable by looking up the on or off name in Parameters.utilSkin. It relies
     * on soundsImage, which initContent creates during construction.
     */
    public void switchSoundImage(boolean isSoundEnabled){
        String soundStr;

        if (!isSoundEnabled) {
            soundStr = Assets.assetUtil.switchOffStr;
        }
        else{
            soundStr = Assets.assetUtil.switchOnStr;
        }

        soundsImage.setDrawable(Parameters.utilSkin.getDrawable(soundStr));
    }

    private void initSizes(){
        screenHeight = Gdx.graphics.getHeight();
        screenWidth = Gdx.graphics.getWidth();
        // PAD is 1/128 of the screen width (10 px at 1280). It sets the back button's corner inset
        // and several table paddings.
        PAD = (screenWidth / 128);

        // At 1280x720 the title plate is about 312.2x94.7 at (483.9, 625.3), so its top edge meets
        // the top of the screen.
        settingsTitleTableWidth = (float)(screenWidth / 4.1);
        settingsTitleTableHeight = (float)(screenHeight / 7.6);
        settingsTitleTablePositionWidth = (screenWidth / 2) - (settingsTitleTableWidth / 2);
        settingsTitleTablePositionHeight = screenHeight - settingsTitleTableHeight;

        contentTableWidth = (float)(screenWidth / 3.1);
        contentTableHeight = (float)(screenHeight / 1.4);
        contentTablePositionWidth = (screenWidth / 2) - (contentTableWidth / 2);
        // The content panel is centred and then lowered by four PADs. At 1280x720 it is about
        // 412.9x514.3, with its bottom at 360-257.1-40≈62.9.
        contentTablePositionHeight = (screenHeight / 2) - (contentTableHeight / 2) - PAD * 4;

        backButtonWidth = (float)(screenWidth / 14.6);
        backButtonHeight = backButtonWidth;
        backButtonPositionWidth = PAD;
        // Places the back button a PAD in from the top-left corner: an 87.7 px square at y≈622.3
        // on a 720-high screen.
        backButtonPositionHeight = screenHeight - backButtonHeight - PAD;

        soundsImageWidth = (float)(screenWidth / 14.2);
        soundsImageHeight = (float)(screenHeight / 17.6);
    }
    private void initStyles(){
        settingsLabelColor = new Color(
                0.22F,
                0.13F,
                0.07F,
                1F
        );
    }
    private void initLabels(){
        // All labels share one bitmap font drawn at 1.8 times its size, and each gets its own
        // LabelStyle so that colours can differ.
        float labelScale = 1.8F;

        settingsTitleStyle = new Label.LabelStyle();
        settingsTitleStyle.font = Parameters.bitmapFontApplication;
        settingsTitleStyle.fontColor = Color.WHITE;
        settingsTitleLabel = new Label(Parameters.languagesManager.getString("Settings_Settings"), settingsTitleStyle);
        settingsTitleLabel.setAlignment(Align.center);
        settingsTitleLabel.setFontScale(labelScale);

        soundStyle = new Label.LabelStyle();
        soundStyle.font = Parameters.bitmapFontApplication;
        soundStyle.fontColor = settingsLabelColor;
        soundLabel = new Label(Parameters.languagesManager.getString("Settings_Sound"), soundStyle);
        soundLabel.setAlignment(Align.center);
        soundLabel.setFontScale(labelScale);

        languageStyle = new Label.LabelStyle();
        languageStyle.font = Parameters.bitmapFontApplication;
        languageStyle.fontColor = settingsLabelColor;
        languageLabel = new Label(Parameters.languagesManager.getString("Settings_Language"), languageStyle);
        languageLabel.setAlignment(Align.center);
        languageLabel.setFontScale(labelScale);

        keyboardStyle = new Label.LabelStyle();
        keyboardStyle.font =Parameters.bitmapFontApplication;
        keyboardStyle.fontColor = settingsLabelColor;
        keyboardLabel = new Label(Parameters.languagesManager.getString("Settings_Keyboard"), keyboardStyle);
        keyboardLabel.setAlignment(Align.center);
        keyboardLabel.setFontScale(labelScale);

        statisticsStyle = new Label.LabelStyle();
        statisticsStyle.font = Parameters.bitmapFontApplication;
        statisticsStyle.fontColor = settingsLabelColor;
        statisticsLabel = new Label(Parameters.languagesManager.getString("Settings_Statistics"), statisticsStyle);
        statisticsLabel.setAlignment(Align.center);
        // Statistics, credit and help are drawn partly transparent through the actor colour's
        // alpha, while sound, language and keyboard stay opaque.
        statisticsLabel.getColor().a = Constants.PART_VISIBLE_ELEMENT_ALPHA;
        statisticsLabel.setFontScale(labelScale);

        creditStyle = new Label.LabelStyle();
        creditStyle.font = Parameters.bitmapFontApplication;
        creditStyle.fontColor = settingsLabelColor;
        creditLabel = new Label(Parameters.languagesManager.getString("Settings_Credit"), creditStyle);
        creditLabel.setAlignment(Align.center);
        creditLabel.getColor().a = Constants.PART_VISIBLE_ELEMENT_ALPHA;
        creditLabel.setFontScale(labelScale);

        helpStyle = new Label.LabelStyle();
        helpStyle.font = Parameters.bitmapFontApplication;
        helpStyle.fontColor = settingsLabelColor;
        helpLabel = new Label(Parameters.languagesManager.getString("Settings_Help"), helpStyle);
        helpLabel.setAlignment(Align.center);
        helpLabel.getColor().a = Constants.PART_VISIBLE_ELEMENT_ALPHA;
        helpLabel.setFontScale(labelScale);
    }
    private void initBackground(){
        background = new Image(new TextureRegion(Assets.assetSettings.spriteMenuBG));
        background.setSize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        background.getColor().a = Constants.PART_VISIBLE_ELEMENT_ALPHA;
        addActor(background);
    }
    private void initContent(){
        settingsTitleTable = new Table();
        settingsTitleTable.setBackground(Parameters.utilSkin.getDrawable(Assets.assetUtil.settingsTitleTableBackgroundStr));
        settingsTitleTable.setSize(settingsTitleTableWidth, settingsTitleTableHeight);
        settingsTitleTable.setPosition(settingsTitleTablePositionWidth, settingsTitleTablePositionHeight);
        // The title label fills the plate and is pushed half a PAD down from its top.
        settingsTitleTable.add(settingsTitleLabel).expand().fill().padTop(PAD / 2);

        TextureRegion soundsImageRegion;

        // The first switch image comes from TextureRegions in assetUtil, whereas switchSoundImage
        // later uses skin drawables looked up by name.
        if (Parameters.isSoundEnabled) {
            soundsImageRegion = Assets.assetUtil.switchOn;
        }
        else{
            soundsImageRegion = Assets.assetUtil.switchOff;
        }

        soundsImage = new Image(new TextureRegion(soundsImageRegion));
        soundsTable = new Table();
        // The sound label is padded down by two PADs. The switch beside it is fixed at about
        // 90.1x40.9 on 1280x720 and spaced a PAD to its right.
        soundsTable.add(soundLabel).padTop(PAD * 2);
        soundsTable.add(soundsImage).size(soundsImageWidth, soundsImageHeight).padLeft(PAD);

        contentTable = new Table();
        contentTable.setBackground(Parameters.utilSkin.getDrawable(Assets.assetUtil.settingsBackgroundStr));
        contentTable.setSize(contentTableWidth, contentTableHeight);
        contentTable.setPosition(contentTablePositionWidth, contentTablePositionHeight);
        // Each of the six rows gets a tenth of the panel height, so together they take 60 percent
        // of it and the rest is left to the table's layout. Only the language row adds a top pad.
        contentTable.add(soundsTable).height(contentTableHeight / 10);
        contentTable.row();
        contentTable.add(languageLabel).height(contentTableHeight / 10).padTop(PAD);
        contentTable.row();
        contentTable.add(keyboardLabel).height(contentTableHeight / 10);
        contentTable.row();
        contentTable.add(statisticsLabel).height(contentTableHeight / 10);
        contentTable.row();
        contentTable.add(creditLabel).height(contentTableHeight / 10);
        contentTable.row();
        contentTable.add(helpLabel).height(contentTableHeight / 10);

        backButton = new Image(new TextureRegion(Assets.assetUtil.buttonBackOff));
        backButton.setSize(backButtonWidth, backButtonHeight);
        backButton.setPosition(backButtonPositionWidth, backButtonPositionHeight);

        // Added after the background, so the tables and back button are drawn over it.
        addActor(settingsTitleTable);
        addActor(contentTable);
        addActor(backButton);
    }
}
