/*
 * Builds the scene2d stage where the player picks either the application language or the keyboard
 * language, depending on the UserAction passed in. The constructor lays out a title table, a
 * content table holding a row of three flag images above a larger inactive-flag image, and a back
 * button, all sized as fractions of the current screen size. Each flag starts lit or unlit
 * according to the current application or keyboard language in Parameters. After that language
 * changes, switchLanguages swaps the flag drawables and then calls updateScreenText to refresh the
 * title font and translated text.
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
import com.melvetro.android.keyknight.enums.Language;
import com.melvetro.android.keyknight.enums.UserAction;
import com.melvetro.android.keyknight.screen.ChooseLanguageScreen;
import com.melvetro.android.keyknight.util.Assets;
import com.melvetro.android.keyknight.util.Constants;

public class ChooseLanguage extends AbstractStage {

    public StartGame game;

    public float screenWidth;
    public float screenHeight;
    /**
     * Base spacing unit, one 128th of the screen width, for example 10 px on a 1280-wide screen.
     */
    private float PAD;

    /**
     * Decides which language in Parameters the flags and title reflect. Only
     * CHOOSE_APPLICATION_LANGUAGE and CHOOSE_KEYBOARD_LANGUAGE have any effect: with any other
     * value every flag starts unlit and the title is never assigned.
     */
    public UserAction userAction;
    /**
     * Set in initLabels and set again in updateScreenText from a localized string key chosen by
     * userAction.
     */
    public String title;
    public boolean isUpdated = false;

    public float settingsTitleTableWidth;
    public float settingsTitleTableHeight;

    public float settingsTitleTablePositionWidth;
    public float settingsTitleTablePositionHeight;

    public float contentTableWidth;
    public float contentTableHeight;

    public float contentTablePositionWidth;
    public float contentTablePositionHeight;


    public float backButtonWidth;
    public float backButtonHeight;

    public float backButtonPositionWidth;
    public float backButtonPositionHeight;


    public float flagImageWidth;
    public float flagImageHeight;

    public float flagNoActiveImageWidth;
    public float flagNoActiveImageHeight;


    public Color settingsLabelColor;

    public Label.LabelStyle chooseLanguageTitleStyle;

    public Label chooseLanguageTitleLabel;


    public Image background;

    public Table chooseLanguageTitleTable;
    public Table contentTable;

    public Table languageTable;

    public Image flagEn;
    public Image flagRus;
    public Image flagUkr;
    public Image flagNoActive;

    public Image backButton;

    /**
     * The order of these calls matters. initSizes fills the dimensions that initContent uses.
     * initLabels creates the label that the title table wraps. initBackground adds the background
     * first so it is drawn beneath every actor added later.
     */
    public ChooseLanguage(StartGame game, UserAction action) {
        super(game, ChooseLanguageScreen.TAG);

        this.game = game;
        this.userAction = action;

        // Hide ads
        game.adsShowOnScreen(false);

        initSizes();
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
     * Repaints the three flags from skin drawables looked up by name, so only the flag matching
     * this screen's current language, if any, shows its "on" image. An action other than the two
     * choose actions leaves the flags unchanged. The method ends by refreshing the title.
     */
    public void switchLanguages() {
        if(userAction.equals(UserAction.CHOOSE_APPLICATION_LANGUAGE)) {
            if(Parameters.currentApplicationLanguage.equals(Language.EN)) {
                flagEn.setDrawable(Parameters.utilSkin.getDrawable(Assets.assetUtil.flagEngOnStr));
            } else {
                flagEn.setDrawable(Parameters.utilSkin.getDrawable(Assets.assetUtil.flagEngOffStr));
            }

            if(Parameters.currentApplicationLanguage.equals(Language.RU)) {
                flagRus.setDrawable(Parameters.utilSkin.getDrawable(Assets.assetUtil.flagRusOnStr));
            } else {
                flagRus.setDrawable(Parameters.utilSkin.getDrawable(Assets.assetUtil.flagRusOffStr));
            }

            if(Parameters.currentApplicationLanguage.equals(Language.UA)) {
                flagUkr.setDrawable(Parameters.utilSkin.getDrawable(Assets.assetUtil.flagUkrOnStr));
            } else {
                flagUkr.setDrawable(Parameters.utilSkin.getDrawable(Assets.assetUtil.flagUkrOffStr));
            }
        }

        if(userAction.equals(UserAction.CHOOSE_KEYBOARD_LANGUAGE)) {
            if(Parameters.currentKeyboardLanguage.equals(Language.EN)) {
                flagEn.setDrawable(Parameters.utilSkin.getDrawable(Assets.assetUtil.flagEngOnStr));
            } else {
                flagEn.setDrawable(Parameters.utilSkin.getDrawable(Assets.assetUtil.flagEngOffStr));
            }

            if(Parameters.currentKeyboardLanguage.equals(Language.RU)) {
                flagRus.setDrawable(Parameters.utilSkin.getDrawable(Assets.assetUtil.flagRusOnStr));
            } else {
                flagRus.setDrawable(Parameters.utilSkin.getDrawable(Assets.assetUtil.flagRusOffStr));
            }

            if(Parameters.currentKeyboardLanguage.equals(Language.UA)) {
                flagUkr.setDrawable(Parameters.utilSkin.getDrawable(Assets.assetUtil.flagUkrOnStr));
            } else {
                flagUkr.setDrawable(Parameters.utilSkin.getDrawable(Assets.assetUtil.flagUkrOffStr));
            }
        }

        // The title is refreshed here too, since the localized title string depends on the current
        // language.
        updateScreenText();
    }

    /**
     * Puts the shared application font back into the existing title style and calls setStyle so
     * the label lays itself out again with that font. It then picks the localized title for this
     * screen's action and sets it as the label text.
     */
    public void updateScreenText() {
        chooseLanguageTitleStyle.font = Parameters.bitmapFontApplication;
        chooseLanguageTitleStyle.fontColor = Color.WHITE;

        chooseLanguageTitleLabel.setStyle(chooseLanguageTitleStyle);

        if(userAction.equals(UserAction.CHOOSE_APPLICATION_LANGUAGE)) {
            title = Parameters.languagesManager.getString("Settings_Language");
        }

        if(userAction.equals(UserAction.CHOOSE_KEYBOARD_LANGUAGE)) {
            title = Parameters.languagesManager.getString("Settings_Keyboard");
        }


        chooseLanguageTitleLabel.setText(title);
    }

    /**
     * Every layout value is a fraction of the screen size in pixels. On a 1280x720 screen: PAD is
     * 10, and the title table is about 312x95 at (484, 625), flush with the top edge. The content
     * table is about 413x514, centered horizontally and lowered by 4 PAD to a y of about 63. The
     * back button is a square of about 88 px at (10, 622) in the top-left corner.
     */
    private void initSizes() {
        screenHeight = Gdx.graphics.getHeight();
        screenWidth = Gdx.graphics.getWidth();

        PAD = screenWidth / 128f;

        settingsTitleTableWidth = (float) (screenWidth / 4.1);
        settingsTitleTableHeight = (float) (screenHeight / 7.6);

        settingsTitleTablePositionWidth = screenWidth / 2 - settingsTitleTableWidth / 2;
        settingsTitleTablePositionHeight = screenHeight - settingsTitleTableHeight;

        contentTableWidth = (float) (screenWidth / 3.1);
        contentTableHeight = (float) (screenHeight / 1.4);

        contentTablePositionWidth = screenWidth / 2 - contentTableWidth / 2;
        contentTablePositionHeight = screenHeight / 2 - contentTableHeight / 2 - PAD * 4;

        backButtonWidth = (float) (screenWidth / 14.6);
        backButtonHeight = backButtonWidth;

        backButtonPositionWidth = PAD;
        backButtonPositionHeight = screenHeight - backButtonHeight - PAD;

        // Width and height use separate divisors, so the flags stretch with the screen's aspect
        // ratio.
        flagImageWidth = (float) (screenWidth / 14.22);
        flagImageHeight = (float) (screenHeight / 10.75);

        flagNoActiveImageWidth = (float) (screenWidth / 5.0);
        flagNoActiveImageHeight = (float) (screenHeight / 4.9);
    }

    private void initStyles() {
        settingsLabelColor = new Color(0.22f, 0.13f, 0.07f, 1.0f);
    }

    /**
     * Uses the same key choice as updateScreenText. It must run before initContent, which adds
     * this label to the title table.
     */
    private void initLabels() {
        if(userAction.equals(UserAction.CHOOSE_APPLICATION_LANGUAGE)) {
            title = Parameters.languagesManager.getString("Settings_Language");
        }

        if(userAction.equals(UserAction.CHOOSE_KEYBOARD_LANGUAGE)) {
            title = Parameters.languagesManager.getString("Settings_Keyboard");
        }

        chooseLanguageTitleStyle = new Label.LabelStyle();
        chooseLanguageTitleStyle.font = Parameters.bitmapFontApplication;
        chooseLanguageTitleStyle.fontColor = Color.WHITE;

        chooseLanguageTitleLabel = new Label(title, chooseLanguageTitleStyle);
        chooseLanguageTitleLabel.setAlignment(Align.center);
        chooseLanguageTitleLabel.setFontScale(1.8f);
    }

    private void initBackground() {
        background = new Image(new TextureRegion(Assets.assetChooseLanguage.spriteMenuBG));
        background.setSize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        background.getColor().a = Constants.PART_VISIBLE_ELEMENT_ALPHA;

        addActor(background);
    }

    /**
     * Flags start with textures chosen by initTextureForFlag; switchLanguages later replaces them
     * with skin drawables. The content table stacks the row of three flags above the inactive-flag
     * image, with 2 PAD of space between them.
     */
    private void initContent() {
        chooseLanguageTitleTable = new Table();
        chooseLanguageTitleTable.setBackground(Parameters.utilSkin
                                                   .getDrawable(Assets.assetUtil.settingsTitleTableBackgroundStr));
        chooseLanguageTitleTable.setSize(settingsTitleTableWidth, settingsTitleTableHeight);
        chooseLanguageTitleTable
            .setPosition(settingsTitleTablePositionWidth, settingsTitleTablePositionHeight);
        // expand().fill() lets the centered label take the whole title table cell, and half a PAD
        // of top padding nudges it down.
        chooseLanguageTitleTable.add(chooseLanguageTitleLabel).expand().fill().padTop(PAD / 2);

        languageTable = new Table();

        flagEn = new Image(initTextureForFlag(Language.EN));
        flagRus = new Image(initTextureForFlag(Language.RU));
        flagUkr = new Image(initTextureForFlag(Language.UA));

        flagNoActive = new Image(new TextureRegion(Assets.assetUtil.flagNoActive));

        languageTable.add(flagEn).size(flagImageWidth, flagImageHeight);
        languageTable.add(flagRus).size(flagImageWidth, flagImageHeight);
        languageTable.add(flagUkr).size(flagImageWidth, flagImageHeight);

        contentTable = new Table();
        contentTable.setBackground(Parameters.utilSkin.getDrawable(Assets.assetUtil.settingsBackgroundStr));
        contentTable.setSize(contentTableWidth, contentTableHeight);
        contentTable.setPosition(contentTablePositionWidth, contentTablePositionHeight);
        contentTable.add(languageTable);
        contentTable.row();
        contentTable
            .add(flagNoActive).size(flagNoActiveImageWidth, flagNoActiveImageHeight).padTop(PAD * 2);

        backButton = new Image(new TextureRegion(Assets.assetUtil.buttonBackOff));
        backButton.setSize(backButtonWidth, backButtonHeight);
        backButton.setPosition(backButtonPositionWidth, backButtonPositionHeight);

        // These are added after the background, so they are drawn over it.
        addActor(chooseLanguageTitleTable);
        addActor(contentTable);
        addActor(backButton);
    }

    /**
     * Maps a language to its lit or unlit texture through isFlagOn. A language other than EN, RU
     * or UA returns the empty TextureRegion created on the first line.
     */
    private TextureRegion initTextureForFlag(Language language) {
        TextureRegion region = new TextureRegion();
        if(language.equals(Language.EN)) {
            if(isFlagOn(language)) {
                region = new TextureRegion(Assets.assetUtil.flagEngOn);
            } else {
                region = new TextureRegion(Assets.assetUtil.flagEngOff);
            }
        }

        if(language.equals(Language.RU)) {
            if(isFlagOn(language)) {
                region = new TextureRegion(Assets.assetUtil.flagRusOn);
            } else {
                region = new TextureRegion(Assets.assetUtil.flagRusOff);
            }
        }

        if(language.equals(Language.UA)) {
            if(isFlagOn(language)) {
                region = new TextureRegion(Assets.assetUtil.flagUkrOn);
            } else {
                region = new TextureRegion(Assets.assetUtil.flagUkrOff);
            }
        }

        return region;
    }

    /**
     * True only when the language equals the current application or keyboard language, whichever
     * this screen's action selects. Returns false for any other action.
     */
    private boolean isFlagOn(Language language) {
        boolean result = false;

        if(userAction.equals(UserAction.CHOOSE_APPLICATION_LANGUAGE)) {
            result = language.equals(Parameters.currentApplicationLanguage);
        }

        if(userAction.equals(UserAction.CHOOSE_KEYBOARD_LANGUAGE)) {
            result = language.equals(Parameters.currentKeyboardLanguage);
        }

        return result;
    }
}
