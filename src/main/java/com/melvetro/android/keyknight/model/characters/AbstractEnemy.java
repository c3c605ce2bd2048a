/*
 * Defines the common base for typing-target enemies: their combat and score values, a health bar,
 * and a three-part label row that shows which symbols have been typed, which is current and which
 * are still waiting. A subclass constructor sets symbolList and visibleSymbols, then calls
 * initForSymbolsTable, then places backForSymbolsTable above the health bar and its animation
 * image. Size fields are fractions of the screen read when the object is constructed. For example,
 * on a 1280×720 screen the symbol box is about 231.7×78.06 and the health bar about 196.2×33.92.
 */
package com.melvetro.android.keyknight.model.characters;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.melvetro.android.keyknight.Parameters;
import com.melvetro.android.keyknight.model.gameplay.GamePlayCurrentObjects;
import com.melvetro.android.keyknight.model.objects.HealthBar;
import com.melvetro.android.keyknight.util.Assets;

import java.util.List;

public abstract class AbstractEnemy extends AbstractCharacter {


    /**
     * Set by each subclass constructor, for example 3f for LiveStump and 1.5f for RogueKiller.
     */
    public float attackSpeed;

    public HealthBar healthBar;

    public TextureRegion healthBarTextureRegion;
    public TextureRegion backForSymbolsTextureRegion;

    /**
     * The finished and waiting labels are grey and the current label is black, so the symbol to
     * type stands out between them.
     */
    public Label.LabelStyle sybmolsFinishedStyle;
    public Label.LabelStyle sybmolsCurrentStyle;
    public Label.LabelStyle sybmolsWaitingStyle;

    public Label sybmolsFinished;
    public Label sybmolsCurrent;
    public Label sybmolsWaiting;

    public Table backForSymbolsTable;

    /**
     * Must hold at least one non-empty string before initForSymbolsTable runs, because that method
     * reads element 0 and its first character.
     */
    public List<String> symbolList;
    public int pointForOneSymbol;
    public boolean visibleSymbols;

    /**
     * Starts empty, which matches the finished label being created with empty text.
     */
    public String finishedString = "";
    public String currentSymbol;

    /**
     * Read from Gdx.graphics during construction, so enemies can only be built once the graphics
     * backend exists.
     */
    private float screenHeight = Gdx.graphics.getHeight();
    private float screenWidth = Gdx.graphics.getWidth();
    /**
     * One 128th of the screen width, used as bottom padding under each symbol label (10 px at
     * width 1280).
     */
    private float PAD = screenWidth / 128;


    public float backForSymbolsTableWidth = (float) (screenWidth / 5.524);
    public float backForSymbolsTableHeight = (float) (screenHeight / 9.224);
    public float heakthBarWidth = (float) (screenWidth / 6.524);
    public float heakthBarHeight = (float) (screenHeight / 21.224);



    public AbstractEnemy() {
    }

    /**
     * Builds the symbol row and shows the first string of symbolList split into its first
     * character and the rest. It reads symbolList and visibleSymbols, so both must be assigned
     * before the call, as the subclass constructors do.
     */
    public void initForSymbolsTable(){

        backForSymbolsTable = new Table();
        backForSymbolsTable.setBackground(Parameters.utilSkin.getDrawable(Assets.assetUtil.backForSymbolStr));


        sybmolsFinishedStyle = new Label.LabelStyle();
        sybmolsFinishedStyle.fontColor = Color.GRAY;
        sybmolsFinishedStyle.font = Parameters.bitmapFontKeyboard;

        sybmolsCurrentStyle = new Label.LabelStyle();
        sybmolsCurrentStyle.fontColor = Color.BLACK;
        sybmolsCurrentStyle.font = Parameters.bitmapFontKeyboard;

        sybmolsWaitingStyle = new Label.LabelStyle();
        sybmolsWaitingStyle.fontColor = Color.GRAY;
        sybmolsWaitingStyle.font = Parameters.bitmapFontKeyboard;


        // Each label and the table itself use visibleSymbols, so passing false hides the whole
        // prompt while still building it.
        sybmolsFinished = new Label("", sybmolsFinishedStyle);
        sybmolsFinished.setVisible(visibleSymbols);
        sybmolsCurrent = new Label("", sybmolsCurrentStyle);
        sybmolsCurrent.setVisible(visibleSymbols);
        sybmolsWaiting = new Label("", sybmolsWaitingStyle);
        sybmolsWaiting.setVisible(visibleSymbols);
        // The three cells are added in a single row, so the text reads finished, then current,
        // then waiting.
        backForSymbolsTable.add(sybmolsFinished).padBottom(PAD);
        backForSymbolsTable.add(sybmolsCurrent).padBottom(PAD);
        backForSymbolsTable.add(sybmolsWaiting).padBottom(PAD);
        backForSymbolsTable.setVisible(visibleSymbols);

        currentSymbol = symbolList.get(0);
        // Only fills the shared global symbol when it is null or empty, so an enemy created while
        // a symbol is already active leaves it unchanged.
        if(GamePlayCurrentObjects.currentSymbol == null || GamePlayCurrentObjects.currentSymbol.isEmpty()){
            GamePlayCurrentObjects.currentSymbol = String.valueOf(currentSymbol.charAt(0));
        }

        // For example, the string "cat" shows "c" in the current label and "at" in the waiting
        // label. A one-character string leaves the waiting label empty.
        String currentWaitingSymbol  = currentSymbol.substring(1);

        sybmolsCurrent.setText(String.valueOf(currentSymbol.charAt(0)));
        sybmolsWaiting.setText(currentWaitingSymbol);

    }

    public List<String> getSymbolList() {
        return symbolList;
    }

    public void setSymbolList(List<String> symbolList) {
        this.symbolList = symbolList;
    }



}
