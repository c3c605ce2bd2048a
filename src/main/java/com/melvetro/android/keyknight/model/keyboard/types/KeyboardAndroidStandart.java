/*
 * Builds an on-screen keyboard of four rows of buttons, sized from the width and height given to
 * the constructor and drawn from the keyboard texture atlas. The constructor runs initStyles
 * before generateKeyboard because every button is built from a style field that initStyles fills.
 * Letter keys take their labels from the inherited alphabet by index. Their touch handlers compare
 * that label with GamePlayCurrentObjects.currentSymbol and call wrongKeyTouched on a mismatch. The
 * space key has its own check, and the remaining special keys decline every touch.
 */
package com.melvetro.android.keyknight.model.keyboard.types;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.melvetro.android.keyknight.Parameters;
import com.melvetro.android.keyknight.enums.Language;
import com.melvetro.android.keyknight.model.gameplay.GamePlayCurrentObjects;
import com.melvetro.android.keyknight.util.Assets;

public class KeyboardAndroidStandart extends AbstractKeyboardType {


    /**
     * One skin wraps the keyboard atlas, and every style below looks up its drawables in it by
     * name.
     */
    public Skin keyboardSkin;
    /**
     * Reassigned by each createKeyboardButton call, so after construction it holds only the last
     * letter key built, the one for index 25.
     */
    public TextButton textButton;
    public TextButton.TextButtonStyle textButtonStyle;
    public TextButton upButton;
    public TextButton.TextButtonStyle upButtonStyle;
    public TextButton deleteButton;
    public TextButton.TextButtonStyle deleteButtonStyle;
    public TextButton numberChooseButton;
    public TextButton.TextButtonStyle numberChooseButtonStyle;
    public TextButton micButton;
    public TextButton.TextButtonStyle micButtonStyle;
    public TextButton earthButton;
    public TextButton.TextButtonStyle earthButtonStyle;
    public TextButton spaceButton;
    public TextButton.TextButtonStyle spaceButtonStyle;
    public TextButton pointButton;
    public TextButton.TextButtonStyle pointButtonStyle;
    public TextButton enterButton;
    public TextButton.TextButtonStyle enterButtonStyle;


    /**
     * Each row table is built in generateKeyboard and then nested in keyboardTable, top to bottom
     * in the order first, second, third, fourth.
     */
    public Table keyboardFourthTable;
    public Table keyboardThirdTable;
    public Table keyboardSecondTable;
    public Table keyboardFirstTable;
    public Table keyboardTable;


    /**
     * Set once by the constructor and read only by generateKeyboard to size keys and padding.
     */
    private float width;
    private float height;

    public KeyboardAndroidStandart(float width, float height) {
        this.width = width;
        this.height = height;
        initStyles();
        generateKeyboard();
    }

    /**
     * Fills every style field before any button exists. Only textButtonStyle gets a pressed
     * drawable. The special-key styles set just an up drawable, so they show no pressed image.
     */
    private void initStyles() {
        keyboardSkin = new Skin(Assets.assetGamePlay.keyboardAtlas);

        textButtonStyle = new TextButton.TextButtonStyle();
        textButtonStyle.up = keyboardSkin.getDrawable("gray_key1");
        textButtonStyle.down = keyboardSkin.getDrawable("gray_key1_pressed");
        // Every style shares the one keyboard font from Parameters.
        textButtonStyle.font = Parameters.bitmapFontKeyboard;

        upButtonStyle = new TextButton.TextButtonStyle();
        upButtonStyle.up = keyboardSkin.getDrawable("upKey");
        upButtonStyle.font = Parameters.bitmapFontKeyboard;

        deleteButtonStyle = new TextButton.TextButtonStyle();
        deleteButtonStyle.up = keyboardSkin.getDrawable("backspace");
        deleteButtonStyle.font = Parameters.bitmapFontKeyboard;

        numberChooseButtonStyle = new TextButton.TextButtonStyle();
        numberChooseButtonStyle.up = keyboardSkin.getDrawable("numberChoose");
        numberChooseButtonStyle.font = Parameters.bitmapFontKeyboard;

        micButtonStyle = new TextButton.TextButtonStyle();
        micButtonStyle.up = keyboardSkin.getDrawable("mic");
        micButtonStyle.font = Parameters.bitmapFontKeyboard;

        earthButtonStyle = new TextButton.TextButtonStyle();
        earthButtonStyle.up = keyboardSkin.getDrawable("earth");
        earthButtonStyle.font = Parameters.bitmapFontKeyboard;

        spaceButtonStyle = new TextButton.TextButtonStyle();
        spaceButtonStyle.up = keyboardSkin.getDrawable("gray_key2");
        spaceButtonStyle.font = Parameters.bitmapFontKeyboard;

        pointButtonStyle = new TextButton.TextButtonStyle();
        pointButtonStyle.up = keyboardSkin.getDrawable("point");
        pointButtonStyle.font = Parameters.bitmapFontKeyboard;

        enterButtonStyle = new TextButton.TextButtonStyle();
        enterButtonStyle.up = keyboardSkin.getDrawable("enter");
        enterButtonStyle.font = Parameters.bitmapFontKeyboard;
    }

    /**
     * All sizes are fractions of width and height. For width 1100 and height 470: padding ≈ 4.68,
     * keyWidth 100, keyWidth2 120, keyWidth3 130, keyWidth4 400, keyHeight 100. Padding applies on
     * every side of a cell, so each key adds about 9.36 to its row. Row one is 10 × 109.36 ≈ 1094,
     * which fits in 1100, and the four rows stack to about 437 of the 470 height.
     */
    private void generateKeyboard() {

        float padding = width/235;
        float keyWidth = width/11;
        float keyHeight = (float) (height/4.7);
        float keyWidth2 = (float) (width/11*1.2);
        float keyWidth3 = (float)(width/11*1.3);
        float keyWidth4 = width/11*4;

        // The outer table holds one row table per line. Each row table can then hold a different
        // number of keys and key widths without aligning to a shared column grid.
        keyboardTable = new Table();

        keyboardFirstTable = new Table();

        // Alphabet indices 0 to 25 are used across the first three rows, so the inherited alphabet
        // must hold at least 26 entries for construction to succeed.
        keyboardFirstTable.add(createKeyboardButton(0)).width(keyWidth).height(keyHeight).pad(padding);
        keyboardFirstTable.add(createKeyboardButton(1)).width(keyWidth).height(keyHeight).pad(padding);
        keyboardFirstTable.add(createKeyboardButton(2)).width(keyWidth).height(keyHeight).pad(padding);
        keyboardFirstTable.add(createKeyboardButton(3)).width(keyWidth).height(keyHeight).pad(padding);
        keyboardFirstTable.add(createKeyboardButton(4)).width(keyWidth).height(keyHeight).pad(padding);
        keyboardFirstTable.add(createKeyboardButton(5)).width(keyWidth).height(keyHeight).pad(padding);
        keyboardFirstTable.add(createKeyboardButton(6)).width(keyWidth).height(keyHeight).pad(padding);
        keyboardFirstTable.add(createKeyboardButton(7)).width(keyWidth).height(keyHeight).pad(padding);
        keyboardFirstTable.add(createKeyboardButton(8)).width(keyWidth).height(keyHeight).pad(padding);
        keyboardFirstTable.add(createKeyboardButton(9)).width(keyWidth).height(keyHeight).pad(padding);

        keyboardTable.add(keyboardFirstTable);
        // row() ends the outer table's current line, so the next row table is placed below this
        // one, not beside it.
        keyboardTable.row();

        keyboardSecondTable = new Table();

        keyboardSecondTable.add(createKeyboardButton(10)).width(keyWidth).height(keyHeight).pad(padding);
        keyboardSecondTable.add(createKeyboardButton(11)).width(keyWidth).height(keyHeight).pad(padding);
        keyboardSecondTable.add(createKeyboardButton(12)).width(keyWidth).height(keyHeight).pad(padding);
        keyboardSecondTable.add(createKeyboardButton(13)).width(keyWidth).height(keyHeight).pad(padding);
        keyboardSecondTable.add(createKeyboardButton(14)).width(keyWidth).height(keyHeight).pad(padding);
        keyboardSecondTable.add(createKeyboardButton(15)).width(keyWidth).height(keyHeight).pad(padding);
        keyboardSecondTable.add(createKeyboardButton(16)).width(keyWidth).height(keyHeight).pad(padding);
        keyboardSecondTable.add(createKeyboardButton(17)).width(keyWidth).height(keyHeight).pad(padding);
        keyboardSecondTable.add(createKeyboardButton(18)).width(keyWidth).height(keyHeight).pad(padding);

        keyboardTable.add(keyboardSecondTable);
        keyboardTable.row();

        keyboardThirdTable = new Table();

        // The third row puts the up and delete keys, each keyWidth2 wide, around seven letter
        // keys. For width 1100 that is 2 × 120 + 7 × 100 plus 9 paddings, about 1024.
        keyboardThirdTable.add(createUpButton()).width(keyWidth2).height(keyHeight).pad(padding);
        keyboardThirdTable.add(createKeyboardButton(19)).width(keyWidth).height(keyHeight).pad(padding);
        keyboardThirdTable.add(createKeyboardButton(20)).width(keyWidth).height(keyHeight).pad(padding);
        keyboardThirdTable.add(createKeyboardButton(21)).width(keyWidth).height(keyHeight).pad(padding);
        keyboardThirdTable.add(createKeyboardButton(22)).width(keyWidth).height(keyHeight).pad(padding);
        keyboardThirdTable.add(createKeyboardButton(23)).width(keyWidth).height(keyHeight).pad(padding);
        keyboardThirdTable.add(createKeyboardButton(24)).width(keyWidth).height(keyHeight).pad(padding);
        keyboardThirdTable.add(createKeyboardButton(25)).width(keyWidth).height(keyHeight).pad(padding);
        keyboardThirdTable.add(createDeleteButton()).width(keyWidth2).height(keyHeight).pad(padding);

        keyboardTable.add(keyboardThirdTable);
        keyboardTable.row();

        keyboardFourthTable = new Table();

        // The bottom row holds only special keys: number-choose and enter at keyWidth3, a
        // keyWidth4 space bar, and three standard-width keys. For width 1100 that is 960 plus 6
        // paddings, about 1016.
        keyboardFourthTable.add(createNumberChooseButton()).width(keyWidth3).height(keyHeight).pad(padding);
        keyboardFourthTable.add(createMicButton()).width(keyWidth).height(keyHeight).pad(padding);
        keyboardFourthTable.add(createEarthButton()).width(keyWidth).height(keyHeight).pad(padding);
        keyboardFourthTable.add(createSpaceButton()).width(keyWidth4).height(keyHeight).pad(padding);
        keyboardFourthTable.add(createPointButton()).width(keyWidth).height(keyHeight).pad(padding);
        keyboardFourthTable.add(createEnterButton()).width(keyWidth3).height(keyHeight).pad(padding);

        keyboardTable.add(keyboardFourthTable);

        // The finished outer table is passed to the inherited add, so the keyboard is placed
        // through the base class.
        add(keyboardTable);
    }

    /**
     * Builds one letter key whose label is alphabet entry alphabetSymbolNumber. The final index is
     * captured by the touch listener to repeat the same lookup on every touch.
     */
    private TextButton createKeyboardButton(final int alphabetSymbolNumber) {
        textButton = new TextButton(alphabet.get(alphabetSymbolNumber), textButtonStyle);
        textButton.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // The touch is claimed only while the first entry of charactersList still has
                // symbols. With an empty list the listener returns false and does nothing. The
                // list itself must hold at least one entry.
                if (GamePlayCurrentObjects.charactersList.get(0).getSymbolList().size() != 0) {
                    // Compares the pressed key's label, not its index, with the current symbol.
                    // Two alphabet entries with equal text would both count as correct.
                    if (GamePlayCurrentObjects.currentSymbol.equals(alphabet.get(alphabetSymbolNumber))) {
                        currentSymbol.setChecked(true);
                    } else GamePlayCurrentObjects.wrongKeyTouched();
                    // Reached on both paths. On a match the keyboard's own currentSymbol is
                    // checked and then unchecked within this call. On a mismatch it is only
                    // unchecked, after wrongKeyTouched.
                    currentSymbol.setChecked(false);
                } else return false;
                return true;
            }
        });
        return textButton;
    }


    /**
     * Returning false from touchDown means the listener does not take the touch, so it gets no
     * touchUp or drag for it. The up key and the other icon keys below this pattern have no effect
     * when pressed.
     */
    private TextButton createUpButton() {
        upButton = new TextButton("",upButtonStyle);
        upButton.addListener(new ClickListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return false;
            }
        });
        return upButton;
    }

    /**
     * The delete key uses the same declining listener as the up key, so a press changes nothing.
     */
    private TextButton createDeleteButton() {
        deleteButton = new TextButton("", deleteButtonStyle);
        deleteButton.addListener(new ClickListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return false;
            }
        });
        return deleteButton;
    }

    /**
     * The number-choose key also declines every touch.
     */
    private TextButton createNumberChooseButton() {
        numberChooseButton = new TextButton("", numberChooseButtonStyle);
        numberChooseButton.addListener(new ClickListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return false;
            }
        });
        return numberChooseButton;
    }

    /**
     * The mic key shows only its icon and declines every touch.
     */
    private TextButton createMicButton() {
        micButton = new TextButton("", micButtonStyle);
        micButton.addListener(new ClickListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return false;
            }
        });
        return micButton;
    }

    /**
     * The earth key shows only its icon and declines every touch.
     */
    private TextButton createEarthButton() {
        earthButton = new TextButton("", earthButtonStyle);
        earthButton.addListener(new ClickListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return false;
            }
        });
        return earthButton;
    }

    private TextButton createSpaceButton() {
        // The English label is the default. It stays on the key unless currentKeyboardLanguage is
        // RU or UA, in which case one of the checks below replaces the button with one carrying
        // that language's escaped label.
        spaceButton = new TextButton("English (US)", spaceButtonStyle);
        if(Parameters.currentKeyboardLanguage == Language.EN)
            spaceButton = new TextButton("English (US)", spaceButtonStyle);

        if(Parameters.currentKeyboardLanguage == Language.RU)
            spaceButton = new TextButton("\u0420\u0443\u0441\u0441\u043a\u0438\u0439 (\u0420\u0443\u0441)", spaceButtonStyle);

        if(Parameters.currentKeyboardLanguage == Language.UA)
            spaceButton = new TextButton("\u0423\u043a\u0440\u0430\u0457\u043d\u0430 (\u0423\u043a\u0440)", spaceButtonStyle);
        // The listener is attached after the language checks, so it goes on whichever button
        // instance is finally kept and returned.
        spaceButton.addListener(new ClickListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Like a letter key, space is checked against the current symbol while the first
                // character has symbols left. No word holds a space, so it counts as a wrong key.
                if (GamePlayCurrentObjects.charactersList.get(0).getSymbolList().size() != 0
                        && !GamePlayCurrentObjects.currentSymbol.equals("space")) {
                    GamePlayCurrentObjects.wrongKeyTouched();
                }
                // Runs on every touch, whether or not a wrong key was reported, and the listener
                // always claims the touch by returning true.
                GamePlayCurrentObjects.symbolLabel.setName("space");
                return true;
            }
        });
        return spaceButton;
    }

    /**
     * The point key declines every touch, so it types nothing.
     */
    private TextButton createPointButton() {
        pointButton = new TextButton("",pointButtonStyle);
        pointButton.addListener(new ClickListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return false;
            }
        });
        return pointButton;
    }

    /**
     * The enter key uses the same declining listener, so pressing it neither submits nor claims
     * the touch.
     */
    private TextButton createEnterButton() {
        enterButton = new TextButton("", enterButtonStyle);
        enterButton.addListener(new ClickListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return false;
            }
        });
        return enterButton;
    }
}
