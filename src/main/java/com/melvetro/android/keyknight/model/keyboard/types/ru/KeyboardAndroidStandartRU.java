/*
 * Builds a four-row on-screen keyboard from an atlas skin and wires its letter keys to the game's
 * current-symbol check. The constructor stores the given size, creates one button style per key
 * kind, and then lays out each row as its own nested table inside an outer table that is added to
 * this keyboard. Key sizes and padding are fractions of the width and height. Letter keys take
 * their text from the inherited alphabet by index 0 to 30. On touch, a letter key compares its
 * text with GamePlayCurrentObjects.currentSymbol and reports a mismatch through wrongKeyTouched.
 * The space key reports a touch as wrong while symbols remain and the current symbol is not
 * "space"; the other special keys decline touches.
 */
package com.melvetro.android.keyknight.model.keyboard.types.ru;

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
 * Relies on the inherited alphabet, currentSymbol and add members. The alphabet must hold entries
 * at indices 0 through 30, because generateKeyboard asks for each of them exactly once.
 */
public class KeyboardAndroidStandartRU extends AbstractKeyboardType {
    /**
     * Skin built over the gameplay keyboard atlas; every style below looks up its drawables in it
     * by region name.
     */
    public Skin keyboardSkin;

    /**
     * Outer table that stacks the four row tables one per row. It is the only thing
     * generateKeyboard adds to this keyboard itself.
     */
    public Table keyboardTable;

    /**
     * Each row is a separate nested table so its cells are sized and centered on their own. In one
     * shared table, cells in the same column would be forced to a common width, which would
     * distort the wider up, delete, enter and space keys.
     */
    public Table keyboardFirstTable;
    public Table keyboardSecondTable;
    public Table keyboardThirdTable;
    public Table keyboardFourthTable;

    /**
     * Only textButtonStyle has a pressed drawable; every other style shows its up image whether
     * pressed or not.
     */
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
     * Each create method overwrites its field. textButton therefore ends up holding only the last
     * letter button built (alphabet index 30), while each special-key field holds its single
     * button.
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
     * Size the layout is computed from. generateKeyboard reads it once, so changing it later does
     * not resize cells that already exist.
     */
    private float width, height;

    public KeyboardAndroidStandartRU(float width, float height) {
        this.width = width;
        this.height = height;

        // Styles must exist before generateKeyboard runs, because its create methods pass the
        // style fields to each TextButton. In the reverse order, the buttons would receive null
        // styles.
        initStyles();
        generateKeyboard();
    }

    private void initStyles() {
        keyboardSkin = new Skin(Assets.assetGamePlay.keyboardAtlas);

        textButtonStyle = new TextButton.TextButtonStyle();
        textButtonStyle.up = keyboardSkin.getDrawable("gray_key1");
        textButtonStyle.down = keyboardSkin.getDrawable("gray_key1_pressed");
        textButtonStyle.font = Parameters.bitmapFontKeyboard;
        // Every style here shares this one font object. Scaling its data to 2.4 therefore changes
        // the text size on all keys, not just letter keys, and for any other code that uses
        // Parameters.bitmapFontKeyboard.
        textButtonStyle.font.getData().setScale(2.4f);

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

    private void generateKeyboard() {
        // Example with width 1000: pad is about 3.92 and keyWidth is 80, so each plain cell takes
        // 80 + 2 × 3.92 ≈ 87.84, and the 11-key first row is about 966. Note that pad comes from
        // the width even for vertical spacing.
        float pad = width / 255f;
        float keyWidth = (float) (width / 12.5);
        float keyHeight = (float) (height / 4.7);

        // Special widths are multiples of the base key width: 1.2 for up and delete, 1.3 for
        // number-choose and enter, and 4 for space (96, 104 and 320 at width 1000).
        float upDeleteButtonWidth = (float)(width / 12.5 * 1.2);
        float numberAndEnterButtonWidth = (float)(width / 12.5 * 1.3);
        float spaceButtonWidth = (float)(width / 12.5 * 4);

        keyboardTable = new Table();

        keyboardFirstTable = new Table();
        // Letter cells take alphabet indices in order: 0 to 10 in this row, 11 to 21 in the second
        // and 22 to 30 in the third.
        keyboardFirstTable.add(createKeyboardButton(0)).width(keyWidth).height(keyHeight).pad(pad);
        keyboardFirstTable.add(createKeyboardButton(1)).width(keyWidth).height(keyHeight).pad(pad);
        keyboardFirstTable.add(createKeyboardButton(2)).width(keyWidth).height(keyHeight).pad(pad);
        keyboardFirstTable.add(createKeyboardButton(3)).width(keyWidth).height(keyHeight).pad(pad);
        keyboardFirstTable.add(createKeyboardButton(4)).width(keyWidth).height(keyHeight).pad(pad);
        keyboardFirstTable.add(createKeyboardButton(5)).width(keyWidth).height(keyHeight).pad(pad);
        keyboardFirstTable.add(createKeyboardButton(6)).width(keyWidth).height(keyHeight).pad(pad);
        keyboardFirstTable.add(createKeyboardButton(7)).width(keyWidth).height(keyHeight).pad(pad);
        keyboardFirstTable.add(createKeyboardButton(8)).width(keyWidth).height(keyHeight).pad(pad);
        keyboardFirstTable.add(createKeyboardButton(9)).width(keyWidth).height(keyHeight).pad(pad);
        keyboardFirstTable.add(createKeyboardButton(10)).width(keyWidth).height(keyHeight).pad(pad);
        keyboardTable.add(keyboardFirstTable);
        keyboardTable.row();

        keyboardSecondTable = new Table();
        keyboardSecondTable.add(createKeyboardButton(11)).width(keyWidth).height(keyHeight).pad(pad);
        keyboardSecondTable.add(createKeyboardButton(12)).width(keyWidth).height(keyHeight).pad(pad);
        keyboardSecondTable.add(createKeyboardButton(13)).width(keyWidth).height(keyHeight).pad(pad);
        keyboardSecondTable.add(createKeyboardButton(14)).width(keyWidth).height(keyHeight).pad(pad);
        keyboardSecondTable.add(createKeyboardButton(15)).width(keyWidth).height(keyHeight).pad(pad);
        keyboardSecondTable.add(createKeyboardButton(16)).width(keyWidth).height(keyHeight).pad(pad);
        keyboardSecondTable.add(createKeyboardButton(17)).width(keyWidth).height(keyHeight).pad(pad);
        keyboardSecondTable.add(createKeyboardButton(18)).width(keyWidth).height(keyHeight).pad(pad);
        keyboardSecondTable.add(createKeyboardButton(19)).width(keyWidth).height(keyHeight).pad(pad);
        keyboardSecondTable.add(createKeyboardButton(20)).width(keyWidth).height(keyHeight).pad(pad);
        keyboardSecondTable.add(createKeyboardButton(21)).width(keyWidth).height(keyHeight).pad(pad);
        keyboardTable.add(keyboardSecondTable);
        keyboardTable.row();

        keyboardThirdTable = new Table();
        // Row three flanks nine letters with the wider up and delete keys. At width 1000 it comes
        // to about 2 × (96 + 7.84) + 9 × 87.84 ≈ 998.3, the widest row.
        keyboardThirdTable.add(createUpButton()).width(upDeleteButtonWidth).height(keyHeight).pad(pad);
        keyboardThirdTable.add(createKeyboardButton(22)).width(keyWidth).height(keyHeight).pad(pad);
        keyboardThirdTable.add(createKeyboardButton(23)).width(keyWidth).height(keyHeight).pad(pad);
        keyboardThirdTable.add(createKeyboardButton(24)).width(keyWidth).height(keyHeight).pad(pad);
        keyboardThirdTable.add(createKeyboardButton(25)).width(keyWidth).height(keyHeight).pad(pad);
        keyboardThirdTable.add(createKeyboardButton(26)).width(keyWidth).height(keyHeight).pad(pad);
        keyboardThirdTable.add(createKeyboardButton(27)).width(keyWidth).height(keyHeight).pad(pad);
        keyboardThirdTable.add(createKeyboardButton(28)).width(keyWidth).height(keyHeight).pad(pad);
        keyboardThirdTable.add(createKeyboardButton(29)).width(keyWidth).height(keyHeight).pad(pad);
        keyboardThirdTable.add(createKeyboardButton(30)).width(keyWidth).height(keyHeight).pad(pad);
        keyboardThirdTable.add(createDeleteButton()).width(upDeleteButtonWidth).height(keyHeight).pad(pad);
        keyboardTable.add(keyboardThirdTable);
        keyboardTable.row();

        keyboardFourthTable = new Table();
        // The bottom row holds no letters and totals about 815 at width 1000. Being narrower than
        // the outer column, it sits centered in its cell.
        keyboardFourthTable.add(createNumberChooseButton()).width(numberAndEnterButtonWidth).height(keyHeight).pad(pad);
        keyboardFourthTable.add(createMicButton()).width(keyWidth).height(keyHeight).pad(pad);
        keyboardFourthTable.add(createEarthButton()).width(keyWidth).height(keyHeight).pad(pad);
        keyboardFourthTable.add(createSpaceButton()).width(spaceButtonWidth).height(keyHeight).pad(pad);
        keyboardFourthTable.add(createPointButton()).width(keyWidth).height(keyHeight).pad(pad);
        keyboardFourthTable.add(createEnterButton()).width(numberAndEnterButtonWidth).height(keyHeight).pad(pad);
        keyboardTable.add(keyboardFourthTable);

        // The outer table is attached through the inherited add; until this call, nothing built
        // above belongs to the keyboard.
        add(keyboardTable);
    }

    /**
     * Builds one letter key whose label and expected value are both alphabet entry
     * alphabetSymbolNumber. The final parameter is captured by the listener, so each key compares
     * against its own letter.
     */
    private TextButton createKeyboardButton(final int alphabetSymbolNumber) {
        textButton = new TextButton(alphabet.get(alphabetSymbolNumber), textButtonStyle);
        textButton.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // While the first character has no symbols left, the listener returns false and
                // declines the touch. No comparison runs and no wrong key is recorded.
                if (GamePlayCurrentObjects.charactersList.get(0).getSymbolList().size() == 0) {
                    return false;
                }

                // The string GamePlayCurrentObjects.currentSymbol is compared with this key's
                // letter, whereas the unqualified currentSymbol toggled below is the inherited
                // member. Example: if the expected letter is alphabet index 5, tapping the key
                // built from index 5 takes the first branch, and any other letter key calls
                // wrongKeyTouched.
                if (GamePlayCurrentObjects.currentSymbol.equals(alphabet.get(alphabetSymbolNumber))) {
                    currentSymbol.setChecked(true);
                }
                else {
                    GamePlayCurrentObjects.wrongKeyTouched();
                }

                // Runs after either branch, so the inherited currentSymbol is unchecked after
                // every handled touch. On a match it goes to true and then straight back to false.
                currentSymbol.setChecked(false);

                return true;
            }
        });

        return textButton;
    }

    /**
     * Like delete, number-choose, mic, earth, point and enter, the up key's listener returns
     * false. These keys are drawn but decline every touch and never change game state.
     */
    private TextButton createUpButton() {
        upButton = new TextButton("", upButtonStyle);
        upButton.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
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

    /**
     * Placed at the left end of the bottom row, with the same 1.3 width factor as enter.
     */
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
        // The label is the escaped text shown on the wide space key. It is the only special key
        // built with text.
        spaceButton = new TextButton("\u0420\u0443\u0441\u0441\u043a\u0438\u0439 (\u0420\u0443\u0441)", spaceButtonStyle);
        spaceButton.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Like a letter key, space is checked against the current symbol while the first
                // character has symbols left. No word holds a space, so it counts as a wrong key.
                if (GamePlayCurrentObjects.charactersList.get(0).getSymbolList().size() != 0
                        && !GamePlayCurrentObjects.currentSymbol.equals("space")) {
                    GamePlayCurrentObjects.wrongKeyTouched();
                }
                // Runs on every touch, even when no symbols remain or the touch was counted as
                // wrong. The listener also returns true in every case, unlike letter keys, which
                // decline touches once symbols run out.
                GamePlayCurrentObjects.symbolLabel.setName("space");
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
                return false;
            }
        });

        return pointButton;
    }

    /**
     * Built last and placed at the right end of the bottom row.
     */
    private TextButton createEnterButton() {
        enterButton = new TextButton("", enterButtonStyle);
        enterButton.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return false;
            }
        });

        return enterButton;
    }
}
