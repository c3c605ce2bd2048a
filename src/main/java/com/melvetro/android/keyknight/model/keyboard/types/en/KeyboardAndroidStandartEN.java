/*
 * Builds a libGDX scene2d on-screen keyboard in an English phone layout and checks letter and
 * space touches against the symbol the gameplay expects next. The constructor stores the size,
 * then initStyles turns atlas regions into button styles, then generateKeyboard lays out four rows
 * of buttons from the create methods in nested tables. Letter and space listeners read the shared
 * GamePlayCurrentObjects state and call its wrongKeyTouched on a mismatch. The other keys are
 * drawn, but their listeners do nothing with a touch. Each create method also stores its button in
 * a public field, overwriting the one made before it.
 */
package com.melvetro.android.keyknight.model.keyboard.types.en;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.melvetro.android.keyknight.Parameters;
import com.melvetro.android.keyknight.model.gameplay.GamePlayCurrentObjects;
import com.melvetro.android.keyknight.model.keyboard.types.AbstractKeyboardType;
import com.melvetro.android.keyknight.util.Assets;

/**
 * Relies on inherited members: alphabet, read with get(int) as each key's label and expected text;
 * currentSymbol, which is checked and unchecked on a correct letter; and add, which attaches the
 * finished layout to this keyboard.
 */
public class KeyboardAndroidStandartEN extends AbstractKeyboardType {

    /**
     * Built from the gameplay keyboard atlas, so every drawable name used in initStyles must exist
     * as a region there, or getDrawable fails while the keyboard is being built.
     */
    public Skin keyboardSkin;
    public TextButton.TextButtonStyle textButtonStyle;
    public TextButton.TextButtonStyle upButtonStyle;
    public TextButton.TextButtonStyle deleteButtonStyle;
    public TextButton.TextButtonStyle numberChooseButtonStyle;
    public TextButton.TextButtonStyle micButtonStyle;
    public TextButton.TextButtonStyle earthButtonStyle;
    public TextButton.TextButtonStyle spaceButtonStyle;
    public TextButton.TextButtonStyle pointButtonStyle;
    public TextButton.TextButtonStyle enterButtonStyle;

    /**
     * Reassigned once per letter key, so after construction it refers to the key for alphabet
     * index 25, the last one created.
     */
    public TextButton textButton;
    public TextButton upButton;
    public TextButton deleteButton;
    public TextButton numberChooseButton;
    public TextButton micButton;
    public TextButton earthButton;
    public TextButton spaceButton;
    public TextButton pointButton;
    public TextButton enterButton;

    /**
     * Holds the four row tables stacked vertically; the row tables stay public after
     * generateKeyboard fills them.
     */
    public Table keyboardTable;
    public Table keyboardFirstTable;
    public Table keyboardSecondTable;
    public Table keyboardThirdTable;
    public Table keyboardFourthTable;

    /**
     * The area the keyboard is sized to; only generateKeyboard reads width and height, to derive
     * every key size and gap.
     */
    private float width;
    private float height;


    public KeyboardAndroidStandartEN(float width, float height) {
        this.width = width;
        this.height = height;
        // Styles must exist before generateKeyboard, because each create method passes a style
        // field to its TextButton and a null style would fail there.
        initStyles();
        generateKeyboard();
    }

    private void initStyles() {

        keyboardSkin = new Skin(Assets.assetGamePlay.keyboardAtlas);

        //Basic key style
        textButtonStyle = new TextButton.TextButtonStyle();
        textButtonStyle.up = keyboardSkin.getDrawable("gray_key1");
        textButtonStyle.down = keyboardSkin.getDrawable("gray_key1_pressed");
        textButtonStyle.font = Parameters.bitmapFontKeyboard;
        // Every style here points at the same Parameters.bitmapFontKeyboard object, so this 2.4
        // scale applies to all keys and to any other user of that font.
        textButtonStyle.font.getData().setScale(2.4f);
        //Shift button key style
        upButtonStyle = new TextButton.TextButtonStyle();
        // Only the basic key style sets a down drawable, so the special keys show no separate
        // pressed image.
        upButtonStyle.up = keyboardSkin.getDrawable("upKey");
        upButtonStyle.font = Parameters.bitmapFontKeyboard;
        //Delete button key style
        deleteButtonStyle = new TextButton.TextButtonStyle();
        deleteButtonStyle.up = keyboardSkin.getDrawable("backspace");
        deleteButtonStyle.font = Parameters.bitmapFontKeyboard;
        //Number choose button key style
        numberChooseButtonStyle = new TextButton.TextButtonStyle();
        numberChooseButtonStyle.up = keyboardSkin.getDrawable("numberChoose");
        numberChooseButtonStyle.font = Parameters.bitmapFontKeyboard;
        //Mic button key style
        micButtonStyle = new TextButton.TextButtonStyle();
        micButtonStyle.up = keyboardSkin.getDrawable("mic");
        micButtonStyle.font = Parameters.bitmapFontKeyboard;
        //Earth button key style
        earthButtonStyle = new TextButton.TextButtonStyle();
        earthButtonStyle.up = keyboardSkin.getDrawable("earth");
        earthButtonStyle.font = Parameters.bitmapFontKeyboard;
        //Space button key style
        spaceButtonStyle = new TextButton.TextButtonStyle();
        spaceButtonStyle.up = keyboardSkin.getDrawable("gray_key2");
        spaceButtonStyle.font = Parameters.bitmapFontKeyboard;
        //Point button key style
        pointButtonStyle = new TextButton.TextButtonStyle();
        pointButtonStyle.up = keyboardSkin.getDrawable("point");
        pointButtonStyle.font = Parameters.bitmapFontKeyboard;
        //Enter button key style
        enterButtonStyle = new TextButton.TextButtonStyle();
        enterButtonStyle.up = keyboardSkin.getDrawable("enter");
        enterButtonStyle.font = Parameters.bitmapFontKeyboard;
    }

    private void generateKeyboard() {
        // Example with width 1080 and height 470: pixelStep is about 4.6, buttonWidth about 98.2,
        // and buttonHeight is 100. Because pad applies to all four sides, each plain key cell is
        // about 107.4 wide, and the ten keys of the first row take about 1074 of the 1080.
        float pixelStep = width / 235;
        float buttonWidth = width / 11;
        float buttonHeight = (float) (height / 4.7);
        // The wide keys are multiples of one plain key width. Row three spans 9.4 key widths plus
        // nine pads, about 1006 at width 1080, and row four spans 9.6 key widths plus six pads,
        // about 998.
        float shiftButtonWidth = (float) ((width / 11) * 1.2);
        float deleteButtonWidth = (float) ((width / 11) * 1.2);
        float chooseNumbersButtonWidth = (float) ((width / 11) * 1.3);
        float enterButtonWidth = (float) ((width / 11) * 1.3);
        float spaceButtonWidth = (width / 11) * 4;

        keyboardTable = new Table();
        keyboardFirstTable = new Table();
        // The first row holds alphabet entries 0 to 9 and the second holds 10 to 18, so the
        // alphabet needs at least 26 entries for the rows below to build.
        keyboardFirstTable.add(createKeyboardButton(0)).width(buttonWidth).height(buttonHeight).pad(pixelStep);
        keyboardFirstTable.add(createKeyboardButton(1)).width(buttonWidth).height(buttonHeight).pad(pixelStep);
        keyboardFirstTable.add(createKeyboardButton(2)).width(buttonWidth).height(buttonHeight).pad(pixelStep);
        keyboardFirstTable.add(createKeyboardButton(3)).width(buttonWidth).height(buttonHeight).pad(pixelStep);
        keyboardFirstTable.add(createKeyboardButton(4)).width(buttonWidth).height(buttonHeight).pad(pixelStep);
        keyboardFirstTable.add(createKeyboardButton(5)).width(buttonWidth).height(buttonHeight).pad(pixelStep);
        keyboardFirstTable.add(createKeyboardButton(6)).width(buttonWidth).height(buttonHeight).pad(pixelStep);
        keyboardFirstTable.add(createKeyboardButton(7)).width(buttonWidth).height(buttonHeight).pad(pixelStep);
        keyboardFirstTable.add(createKeyboardButton(8)).width(buttonWidth).height(buttonHeight).pad(pixelStep);
        keyboardFirstTable.add(createKeyboardButton(9)).width(buttonWidth).height(buttonHeight).pad(pixelStep);
        keyboardTable.add(keyboardFirstTable);
        // row() ends the current line of cells, so the next row table is placed below this one
        // rather than beside it.
        keyboardTable.row();
        keyboardSecondTable = new Table();
        keyboardSecondTable.add(createKeyboardButton(10)).width(buttonWidth).height(buttonHeight).pad(pixelStep);
        keyboardSecondTable.add(createKeyboardButton(11)).width(buttonWidth).height(buttonHeight).pad(pixelStep);
        keyboardSecondTable.add(createKeyboardButton(12)).width(buttonWidth).height(buttonHeight).pad(pixelStep);
        keyboardSecondTable.add(createKeyboardButton(13)).width(buttonWidth).height(buttonHeight).pad(pixelStep);
        keyboardSecondTable.add(createKeyboardButton(14)).width(buttonWidth).height(buttonHeight).pad(pixelStep);
        keyboardSecondTable.add(createKeyboardButton(15)).width(buttonWidth).height(buttonHeight).pad(pixelStep);
        keyboardSecondTable.add(createKeyboardButton(16)).width(buttonWidth).height(buttonHeight).pad(pixelStep);
        keyboardSecondTable.add(createKeyboardButton(17)).width(buttonWidth).height(buttonHeight).pad(pixelStep);
        keyboardSecondTable.add(createKeyboardButton(18)).width(buttonWidth).height(buttonHeight).pad(pixelStep);
        keyboardTable.add(keyboardSecondTable);
        keyboardTable.row();
        keyboardThirdTable = new Table();
        // Shift and delete frame alphabet entries 19 to 25 in the third row.
        keyboardThirdTable.add(createUpButton()).width(shiftButtonWidth).height(buttonHeight).pad(pixelStep);
        keyboardThirdTable.add(createKeyboardButton(19)).width(buttonWidth).height(buttonHeight).pad(pixelStep);
        keyboardThirdTable.add(createKeyboardButton(20)).width(buttonWidth).height(buttonHeight).pad(pixelStep);
        keyboardThirdTable.add(createKeyboardButton(21)).width(buttonWidth).height(buttonHeight).pad(pixelStep);
        keyboardThirdTable.add(createKeyboardButton(22)).width(buttonWidth).height(buttonHeight).pad(pixelStep);
        keyboardThirdTable.add(createKeyboardButton(23)).width(buttonWidth).height(buttonHeight).pad(pixelStep);
        keyboardThirdTable.add(createKeyboardButton(24)).width(buttonWidth).height(buttonHeight).pad(pixelStep);
        keyboardThirdTable.add(createKeyboardButton(25)).width(buttonWidth).height(buttonHeight).pad(pixelStep);
        keyboardThirdTable.add(createDeleteButton()).width(deleteButtonWidth).height(buttonHeight).pad(pixelStep);
        keyboardTable.add(keyboardThirdTable);
        keyboardTable.row();
        keyboardFourthTable = new Table();
        // Bottom row from left to right: number choice, mic, earth, a space bar four keys wide,
        // point, and enter.
        keyboardFourthTable.add(createNumberChooseButton()).width(chooseNumbersButtonWidth).height(buttonHeight).pad(pixelStep);
        keyboardFourthTable.add(createMicButton()).width(buttonWidth).height(buttonHeight).pad(pixelStep);
        keyboardFourthTable.add(createEarthButton()).width(buttonWidth).height(buttonHeight).pad(pixelStep);
        keyboardFourthTable.add(createSpaceButton()).width(spaceButtonWidth).height(buttonHeight).pad(pixelStep);
        keyboardFourthTable.add(createPointButton()).width(buttonWidth).height(buttonHeight).pad(pixelStep);
        keyboardFourthTable.add(createEnterButton()).width(enterButtonWidth).height(buttonHeight).pad(pixelStep);
        keyboardTable.add(keyboardFourthTable);
        // The finished layout is attached to this keyboard through the inherited add. Four rows of
        // about 109.2 in height, pads included, take about 437 of a height of 470.
        add(keyboardTable);
    }

    /**
     * The index is final so that the listener can capture it and compare the same alphabet entry
     * that labels the key.
     */
    private TextButton createKeyboardButton(final int alphabetSymbolNumber) {
        textButton = new TextButton(alphabet.get(alphabetSymbolNumber), textButtonStyle);
        textButton.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Touches are checked only while the first character in charactersList still has
                // symbols. Otherwise the method returns false, so the touch is not consumed and
                // nothing is counted.
                if (GamePlayCurrentObjects.charactersList.get(0).getSymbolList().size() != 0) {
                    // A match is found by comparing the key's alphabet entry with
                    // GamePlayCurrentObjects.currentSymbol. On a match the inherited currentSymbol
                    // is checked; otherwise wrongKeyTouched is called.
                    if (GamePlayCurrentObjects.currentSymbol.equals(alphabet.get(alphabetSymbolNumber))) {
                        currentSymbol.setChecked(true);
                    } else {
                        GamePlayCurrentObjects.wrongKeyTouched();
                    }
                    // Both branches reach this line, so currentSymbol is left unchecked when the
                    // method returns, and true marks the touch as handled.
                    currentSymbol.setChecked(false);
                    return true;
                }
                return false;
            }
        });
        return textButton;
    }

    private TextButton createUpButton() {
        // Shift draws only its upKey image: the label is empty, and the style sets no pressed
        // image.
        upButton = new TextButton("", upButtonStyle);
        upButton.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Returning false leaves the touch unhandled by this listener. The button's own
                // input handling still runs, so pressing shift changes nothing in the game.
                return false;
            }
        });
        return upButton;
    }

    private TextButton createDeleteButton() {
        deleteButton = new TextButton("", deleteButtonStyle);
        deleteButton.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return false;
            }
        });
        return deleteButton;
    }

    private TextButton createNumberChooseButton() {
        numberChooseButton = new TextButton("", numberChooseButtonStyle);
        numberChooseButton.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return false;
            }
        });
        return numberChooseButton;
    }

    private TextButton createMicButton() {
        micButton = new TextButton("", micButtonStyle);
        micButton.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return false;
            }
        });
        return micButton;
    }

    private TextButton createEarthButton() {
        earthButton = new TextButton("", earthButtonStyle);
        earthButton.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return false;
            }
        });
        return earthButton;
    }

    private TextButton createSpaceButton() {
        // The only special key with visible text; the label is drawn over the wide gray_key2
        // background.
        spaceButton = new TextButton("English (US)", spaceButtonStyle);
        spaceButton.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Like a letter key, space is checked against the current symbol while the first
                // character has symbols left. No word holds a space, so it counts as a wrong key.
                if (GamePlayCurrentObjects.charactersList.get(0).getSymbolList().size() != 0
                        && !GamePlayCurrentObjects.currentSymbol.equals("space")) {
                    // When currentSymbol equals the string "space", the space key does not count
                    // as wrong.
                    GamePlayCurrentObjects.wrongKeyTouched();
                }
                // The label is renamed "space" on every touch, even when the first character has
                // no symbols left and no check was made.
                GamePlayCurrentObjects.symbolLabel.setName("space");
                // Unlike a letter key, space consumes the touch in every case.
                return true;
            }
        });
        return spaceButton;
    }

    private TextButton createPointButton() {
        pointButton = new TextButton("", pointButtonStyle);
        pointButton.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // The point key draws its image but ignores the touch and returns false, like the
                // other unwired keys.
                return false;
            }
        });
        return pointButton;
    }

    private TextButton createEnterButton() {
        enterButton = new TextButton("", enterButtonStyle);
        enterButton.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Enter is laid out 1.3 key widths wide, but its touch does nothing in the game.
                return false;
            }
        });
        return enterButton;
    }

}
