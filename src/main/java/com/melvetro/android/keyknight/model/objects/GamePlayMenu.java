/*
 * Builds the in-game top bar as a scene2d group with a flag for the current keyboard language, the
 * current level number, a translate caption and a dimmed box holding a large symbol label. The
 * constructor stores the bar size and derives every pad and cell size from it and the screen size
 * in initSizes. It then fills four column tables and adds them in one row to a single main table.
 * Labels, tables and sizes are public fields, so other code can reach sybmolsCurrent and the rest
 * after construction.
 */
package com.melvetro.android.keyknight.model.objects;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.melvetro.android.keyknight.Parameters;
import com.melvetro.android.keyknight.enums.Language;
import com.melvetro.android.keyknight.model.gameplay.GamePlayCurrentObjects;
import com.melvetro.android.keyknight.util.Assets;
import com.melvetro.android.keyknight.util.Constants;

public class GamePlayMenu extends Group {

    private float mainTableWidth;
    private float tableFirstWidth;
    private float tableSecondWidth;
    private float tableThirdWidth;
    private float tableFourthWidth;
    public float width, height;
    public Image keyboardLanguageFlag;
    public Table mainTable;
    public Table firstTable, secondTable, thirdTable, fourtTable;
    public Label.LabelStyle labelStyle;
    public Label labelLevelText ,labelLevelValue, sybmolsCurrent, labelTranslate;
    public Label.LabelStyle sybmolsCurrentStyle;
    public String languageStr;
    public Table backForSymbolsTable;

    public float PAD;
    public float flagImageWidth;
    public float flagImageHeight;
    public float backForSymbolsTableHeight;
    public float backForSymbolsTableWidth;
    public float screenHeight;
    public float screenWidth;
    public float paddingLeft;
    public float paddingBottom;


    public GamePlayMenu(float width, float height) {
        this.width = width;
        this.height = height;

        // Must run after width and height are assigned, since paddingBottom and the column widths
        // are read from height and width.
        initSizes();

        labelStyle = new Label.LabelStyle();
        labelStyle.font = Parameters.bitmapFontApplication;
        labelStyle.fontColor = Color.WHITE;
        sybmolsCurrentStyle = new Label.LabelStyle();
        sybmolsCurrentStyle.font = Parameters.bitmapFontApplication;
        sybmolsCurrentStyle.fontColor = Color.WHITE;

        // The English flag is the default, so a keyboard language other than EN, RU or UA still
        // gets a flag; the three checks below only replace it.
        keyboardLanguageFlag = new Image( new TextureRegion(Assets.assetUtil.flagEngOff));

        if (Parameters.currentKeyboardLanguage.equals(Language.EN)) {
            keyboardLanguageFlag = new Image( new TextureRegion(Assets.assetUtil.flagEngOff));
        }

        if (Parameters.currentKeyboardLanguage.equals(Language.RU)) {
            keyboardLanguageFlag = new Image( new TextureRegion(Assets.assetUtil.flagRusOff));
        }

        if (Parameters.currentKeyboardLanguage.equals(Language.UA)) {
            keyboardLanguageFlag = new Image( new TextureRegion(Assets.assetUtil.flagUkrOff));
        }

        mainTable = new Table();
        firstTable = new Table();
        secondTable = new Table();
        thirdTable = new Table();
        fourtTable = new Table();

        // languageStr stays null when the keyboard language is none of these three; it holds the
        // localized language name, not the flag.
        if (Parameters.currentKeyboardLanguage.equals(Language.EN)) {
            languageStr = Parameters.languagesManager.getString("English");
        }

        if (Parameters.currentKeyboardLanguage.equals(Language.RU)) {
            languageStr =  Parameters.languagesManager.getString("Russian");
        }

        if (Parameters.currentKeyboardLanguage.equals(Language.UA)) {
            languageStr =  Parameters.languagesManager.getString("Ukranian");
        }

        backForSymbolsTable = new Table();
        backForSymbolsTable.setBackground(Parameters.utilSkin.getDrawable(Assets.assetUtil.backForSymbolStr));
        // Only the alpha channel of the table colour is lowered, to
        // Constants.PART_VISIBLE_ELEMENT_ALPHA, so the box draws partly transparent.
        backForSymbolsTable.getColor().a = Constants.PART_VISIBLE_ELEMENT_ALPHA;
        sybmolsCurrent = new Label("", sybmolsCurrentStyle);
        labelTranslate = new Label(Parameters.languagesManager.getString("translate")+":", sybmolsCurrentStyle);
        // Scales the symbol text to 2.2 times the shared font size; the label starts with empty
        // text, so the box shows nothing until its text is set.
        sybmolsCurrent.setFontScale(2.2f);

        // With PAD at 10 the label gets 10 below and 15 above, which places it slightly below the
        // centre of the box.
        backForSymbolsTable.add(sybmolsCurrent).padBottom(PAD).padTop(PAD+PAD/2);

//        current level
        labelLevelText = new Label(Parameters.languagesManager.getString("Level"), labelStyle);
        labelLevelText.setColor(Color.WHITE);
        labelLevelValue = new Label(String.valueOf(GamePlayCurrentObjects.currentLevel), labelStyle);
        labelLevelValue.setColor(Color.WHITE);

        firstTable.add(keyboardLanguageFlag).size(flagImageWidth, flagImageHeight);
        secondTable.add(labelLevelText).padLeft(paddingLeft);
        secondTable.add(labelLevelValue);
        thirdTable.add(labelTranslate).padLeft(paddingLeft);
        thirdTable.add(backForSymbolsTable).size(backForSymbolsTableWidth, backForSymbolsTableHeight);
        fourtTable.add();

        mainTable.setSize(width, height);
        mainTable.setFillParent(true);
        // Each column cell spans the full bar height. With a bar width of 1000, the level,
        // translate and last columns after the flag get 200, about 333 and about 333.
        mainTable.add(firstTable).size(tableFirstWidth, height);
        mainTable.add(secondTable).size(tableSecondWidth, height) ;
        mainTable.add(thirdTable).size(tableThirdWidth, height);
        mainTable.add(fourtTable).size(tableFourthWidth, height);

        addActor(mainTable);
    }

    /**
     * Derives all sizes from the current screen resolution and the bar size, so the layout scales
     * with the device. With a 1280 by 720 screen, PAD is 10, paddingLeft is 20, the flag is about
     * 90 by 67 and the symbol box is about 232 by 61.
     */
    private void initSizes(){
        screenHeight = Gdx.graphics.getHeight();
        screenWidth = Gdx.graphics.getWidth();

        PAD = screenWidth/128f;
        paddingBottom = height;
        paddingLeft = PAD*2;

        flagImageWidth = (float)(screenWidth/14.22);
        flagImageHeight = (float)(screenHeight/10.75);

        mainTableWidth = width;
        tableFirstWidth = flagImageWidth;
        tableSecondWidth = mainTableWidth/5;
        tableThirdWidth = mainTableWidth/3;
        tableFourthWidth = mainTableWidth/3;

        backForSymbolsTableWidth = (float)(screenWidth/5.524);
        backForSymbolsTableHeight = (float)(screenHeight/11.75);
    }
}
