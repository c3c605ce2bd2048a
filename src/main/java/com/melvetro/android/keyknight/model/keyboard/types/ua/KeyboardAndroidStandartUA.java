/*
 * Builds a four-row on-screen Ukrainian keyboard as a scene2d table and connects its letter keys
 * and space bar to the typing game's current-symbol check. The constructor first fills the button
 * styles from a skin over the keyboard atlas. Then generateKeyboard lays out rows of buttons,
 * sized as fractions of the given width and height, and adds the nested tables to this instance.
 * Each letter key takes its caption from the inherited alphabet list by index 0 to 32 and, when
 * touched, compares it with GamePlayCurrentObjects.currentSymbol; the space key runs a similar
 * test. The remaining control keys are drawn but ignore touches.
 */
package com.melvetro.android.keyknight.model.keyboard.types.ua;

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
 * Class for creating and managing Ukrainian Standart Android keyboard
 */
public class KeyboardAndroidStandartUA extends AbstractKeyboardType {
    /**
     * Size passed to the constructor; generateKeyboard uses it only to derive key sizes and
     * padding.
     */
    private float width;
    private float height;
    /**
     * Skin wrapping the keyboard atlas; every style drawable is looked up in it by region name, so
     * each name used in initStyles must exist in that atlas.
     */
    public Skin keyboardSkin;
    /**
     * Reassigned on every createKeyboardButton call, so after construction it refers to the last
     * letter key built, index 32; each other button field holds the single instance its create
     * method made.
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
     * Outer table holding one inner table per keyboard row, stacked vertically by row() calls and
     * added to this keyboard at the end of generateKeyboard.
     */
    public Table keyboardTable;
    public Table keyboardFirstTable;
    public Table keyboardSecondTable;
    public Table keyboardThirdTable;
    public Table keyboardFourthTable;

    /**
     * @param width  keyboard width
     * @param height keyboard height
     */
    public KeyboardAndroidStandartUA(float width, float height) {
        this.width = width;
        this.height = height;

        // Order matters: the create methods pass the style fields to each TextButton, so the
        // styles must be filled before generateKeyboard builds any button.
        initStyles();
        generateKeyboard();
    }

    /**
     * Initializing button styles (upped, downed and etc.)
     */
    private void initStyles() {
        //default letter button style
        keyboardSkin = new Skin(Assets.assetGamePlay.keyboardAtlas);
        textButtonStyle = new TextButton.TextButtonStyle();
        // Only this letter style sets a down drawable; the control-key styles below set only up,
        // so those keys show no separate pressed image.
        textButtonStyle.up = keyboardSkin.getDrawable("gray_key1");
        textButtonStyle.down = keyboardSkin.getDrawable("gray_key1_pressed");
        textButtonStyle.font = Parameters.bitmapFontKeyboard;
        // Every style here shares Parameters.bitmapFontKeyboard, and setScale changes that font
        // object itself, so the 2.4 scale applies to all key captions and wherever else that font
        // is drawn.
        textButtonStyle.font.getData().setScale(2.4f);

        //up button style
        upButtonStyle = new TextButton.TextButtonStyle();
        upButtonStyle.up = keyboardSkin.getDrawable("upKey");
        upButtonStyle.font = Parameters.bitmapFontKeyboard;

        //delete button style
        deleteButtonStyle = new TextButton.TextButtonStyle();
        deleteButtonStyle.up = keyboardSkin.getDrawable("backspace");
        deleteButtonStyle.font = Parameters.bitmapFontKeyboard;

        // 123 button style
        numberChooseButtonStyle = new TextButton.TextButtonStyle();
        numberChooseButtonStyle.up = keyboardSkin.getDrawable("numberChoose");
        numberChooseButtonStyle.font = Parameters.bitmapFontKeyboard;

        // microphone button style
        micButtonStyle = new TextButton.TextButtonStyle();
        micButtonStyle.up = keyboardSkin.getDrawable("mic");
        micButtonStyle.font = Parameters.bitmapFontKeyboard;

        // earth button style
        earthButtonStyle = new TextButton.TextButtonStyle();
        earthButtonStyle.up = keyboardSkin.getDrawable("earth");
        earthButtonStyle.font = Parameters.bitmapFontKeyboard;

        // space button style
        spaceButtonStyle = new TextButton.TextButtonStyle();
        spaceButtonStyle.up = keyboardSkin.getDrawable("gray_key2");
        spaceButtonStyle.font = Parameters.bitmapFontKeyboard;

        // point button style
        pointButtonStyle = new TextButton.TextButtonStyle();
        pointButtonStyle.up = keyboardSkin.getDrawable("point");
        pointButtonStyle.font = Parameters.bitmapFontKeyboard;

        // enter button style
        enterButtonStyle = new TextButton.TextButtonStyle();
        enterButtonStyle.up = keyboardSkin.getDrawable("enter");
        enterButtonStyle.font = Parameters.bitmapFontKeyboard;
    }

    /**
     * Takes certain keys from special list and generates keyboard with these keys
     */
    private void generateKeyboard() {
        // All sizes scale with the constructor arguments; for width 1080 this gives pad about
        // 3.93, letter width 80, shift/delete width 108, 123/enter width 117 and space width 360.
        // A letter cell then takes about 87.85 across including padding on both sides, so the
        // twelve-key first row is about 1054 wide.
        float pad = width / 275;
        float letterWidth = (float) (width / 13.5);
        // Key height comes from the keyboard height while the padding comes from the width; with
        // height 470 each key is 100 high, and four rows with 3.93 padding top and bottom take
        // about 431.
        float letterHeight = (float) (height / 4.7);
        float upDeleteWidth = (float) ((width / 12) * 1.2);
        float numberChooseWidth = (float) ((width / 12) * 1.3);
        // The space bar spans four twelfths of the width, as wide as about four and a half letter
        // keys.
        float spaceWidth = (width / 12) * 4;

        keyboardTable = new Table();

        // The first two rows each hold twelve letter keys, alphabet indices 0 to 11 and 12 to 23,
        // all the same size.
        keyboardFirstTable = new Table();
        keyboardFirstTable.add(createKeyboardButton(0)).width(letterWidth).height(letterHeight).pad(pad);
        keyboardFirstTable.add(createKeyboardButton(1)).width(letterWidth).height(letterHeight).pad(pad);
        keyboardFirstTable.add(createKeyboardButton(2)).width(letterWidth).height(letterHeight).pad(pad);
        keyboardFirstTable.add(createKeyboardButton(3)).width(letterWidth).height(letterHeight).pad(pad);
        keyboardFirstTable.add(createKeyboardButton(4)).width(letterWidth).height(letterHeight).pad(pad);
        keyboardFirstTable.add(createKeyboardButton(5)).width(letterWidth).height(letterHeight).pad(pad);
        keyboardFirstTable.add(createKeyboardButton(6)).width(letterWidth).height(letterHeight).pad(pad);
        keyboardFirstTable.add(createKeyboardButton(7)).width(letterWidth).height(letterHeight).pad(pad);
        keyboardFirstTable.add(createKeyboardButton(8)).width(letterWidth).height(letterHeight).pad(pad);
        keyboardFirstTable.add(createKeyboardButton(9)).width(letterWidth).height(letterHeight).pad(pad);
        keyboardFirstTable.add(createKeyboardButton(10)).width(letterWidth).height(letterHeight).pad(pad);
        keyboardFirstTable.add(createKeyboardButton(11)).width(letterWidth).height(letterHeight).pad(pad);
        keyboardTable.add(keyboardFirstTable);
        keyboardTable.row();

        keyboardSecondTable = new Table();
        keyboardSecondTable.add(createKeyboardButton(12)).width(letterWidth).height(letterHeight).pad(pad);
        keyboardSecondTable.add(createKeyboardButton(13)).width(letterWidth).height(letterHeight).pad(pad);
        keyboardSecondTable.add(createKeyboardButton(14)).width(letterWidth).height(letterHeight).pad(pad);
        keyboardSecondTable.add(createKeyboardButton(15)).width(letterWidth).height(letterHeight).pad(pad);
        keyboardSecondTable.add(createKeyboardButton(16)).width(letterWidth).height(letterHeight).pad(pad);
        keyboardSecondTable.add(createKeyboardButton(17)).width(letterWidth).height(letterHeight).pad(pad);
        keyboardSecondTable.add(createKeyboardButton(18)).width(letterWidth).height(letterHeight).pad(pad);
        keyboardSecondTable.add(createKeyboardButton(19)).width(letterWidth).height(letterHeight).pad(pad);
        keyboardSecondTable.add(createKeyboardButton(20)).width(letterWidth).height(letterHeight).pad(pad);
        keyboardSecondTable.add(createKeyboardButton(21)).width(letterWidth).height(letterHeight).pad(pad);
        keyboardSecondTable.add(createKeyboardButton(22)).width(letterWidth).height(letterHeight).pad(pad);
        keyboardSecondTable.add(createKeyboardButton(23)).width(letterWidth).height(letterHeight).pad(pad);
        keyboardTable.add(keyboardSecondTable);
        keyboardTable.row();

        // The third row frames nine letters, indices 24 to 32, between the wider up and delete
        // keys, so the alphabet list needs at least 33 entries.
        keyboardThirdTable = new Table();
        keyboardThirdTable.add(createUpButton()).width(upDeleteWidth).height(letterHeight).pad(pad);
        keyboardThirdTable.add(createKeyboardButton(24)).width(letterWidth).height(letterHeight).pad(pad);
        keyboardThirdTable.add(createKeyboardButton(25)).width(letterWidth).height(letterHeight).pad(pad);
        keyboardThirdTable.add(createKeyboardButton(26)).width(letterWidth).height(letterHeight).pad(pad);
        keyboardThirdTable.add(createKeyboardButton(27)).width(letterWidth).height(letterHeight).pad(pad);
        keyboardThirdTable.add(createKeyboardButton(28)).width(letterWidth).height(letterHeight).pad(pad);
        keyboardThirdTable.add(createKeyboardButton(29)).width(letterWidth).height(letterHeight).pad(pad);
        keyboardThirdTable.add(createKeyboardButton(30)).width(letterWidth).height(letterHeight).pad(pad);
        keyboardThirdTable.add(createKeyboardButton(31)).width(letterWidth).height(letterHeight).pad(pad);
        keyboardThirdTable.add(createKeyboardButton(32)).width(letterWidth).height(letterHeight).pad(pad);
        keyboardThirdTable.add(createDeleteButton()).width(upDeleteWidth).height(letterHeight).pad(pad);
        keyboardTable.add(keyboardThirdTable);
        keyboardTable.row();

        // The bottom row has only control keys; the 123 and enter keys share the wider
        // numberChooseWidth at the two ends.
        keyboardFourthTable = new Table();
        keyboardFourthTable.add(createNumberChooseButton()).width(numberChooseWidth).height(letterHeight).pad(pad);
        keyboardFourthTable.add(createMicButton()).width(letterWidth).height(letterHeight).pad(pad);
        keyboardFourthTable.add(createEarthButton()).width(letterWidth).height(letterHeight).pad(pad);
        keyboardFourthTable.add(createSpaceButton()).width(spaceWidth).height(letterHeight).pad(pad);
        keyboardFourthTable.add(createPointButton()).width(letterWidth).height(letterHeight).pad(pad);
        keyboardFourthTable.add(createEnterButton()).width(numberChooseWidth).height(letterHeight).pad(pad);
        keyboardTable.add(keyboardFourthTable);

        // add comes from the superclass, which places the finished keyboard table inside this
        // keyboard instance.
        add(keyboardTable);
    }

    /**
     * Creates default keyboard button with letters on it
     * @param alphabetSymbolNumber takes symbol from special list using this number
     * @return table element
     */
    private TextButton createKeyboardButton(final int alphabetSymbolNumber) {

        // The caption and the value compared in the listener both come from the same alphabet
        // entry, so the key shows exactly the symbol it tests.
        textButton = new TextButton(alphabet.get(alphabetSymbolNumber), textButtonStyle);
        textButton.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                // Input is only checked while the first character in charactersList still has
                // symbols; this assumes that list holds at least one character.
                if (GamePlayCurrentObjects.charactersList.get(0).getSymbolList().size() != 0) {
                    // A match is a string comparison between the game's current symbol and this
                    // key's alphabet entry; any other letter counts as a wrong key.
                    if (GamePlayCurrentObjects.currentSymbol.equals(alphabet.get(alphabetSymbolNumber))) {
                        currentSymbol.setChecked(true);
                    } else GamePlayCurrentObjects.wrongKeyTouched();

                     // This runs after either branch, so currentSymbol ends each touch unchecked,
                     // and the checked state set on a match never outlasts this handler.
                     currentSymbol.setChecked(false);
                    // Returning true claims the touch for this listener; when no symbols remain it
                    // returns false, so the touch is left unclaimed and the key has no effect on
                    // play.
                    return true;
                } else return false;
            }

        });

        return textButton;
    }

    /**
     * Creates button for uppering letter
     */
    private TextButton createUpButton() {
        // Control keys have an empty caption, so only their style drawable is seen.
        upButton = new TextButton("", upButtonStyle);
        upButton.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                // Returning false leaves the touch unclaimed; the up key currently performs no
                // action.
                return false;
            }
        });

        return upButton;
    }

    /**
     * Creates button for deleting one letter
     */
    private TextButton createDeleteButton() {
        deleteButton = new TextButton("", deleteButtonStyle);
        deleteButton.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                // As with the up key, the delete key does nothing when touched.
                return false;
            }
        });

        return deleteButton;
    }

    /**
     * Creates the '123' button
     */
    private TextButton createNumberChooseButton() {
        numberChooseButton = new TextButton("", numberChooseButtonStyle);
        numberChooseButton.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                // The 123 key does not switch layouts; its touch is ignored.
                return false;
            }
        });

        return numberChooseButton;
    }

    /**
     * Creates the microphone button
     */
    private TextButton createMicButton() {
        micButton = new TextButton("", micButtonStyle);
        micButton.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                // The microphone key is drawn only and ignores touches.
                return false;
            }
        });

        return micButton;
    }

    /**
     * Creates the earth (language) button
     */
    private TextButton createEarthButton() {
        earthButton = new TextButton("", earthButtonStyle);
        earthButton.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                // The earth key is drawn only; touching it does not change the keyboard.
                return false;
            }
        });

        return earthButton;
    }

    /**
     * Creates button for pressing 'Space' key
     */
    private TextButton createSpaceButton() {
        // The space bar shows this language caption instead of an empty label.
        spaceButton = new TextButton("Україна (Укр)", spaceButtonStyle);
        spaceButton.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Like a letter key, space is checked against the current symbol while the first
                // character has symbols left. No word holds a space, so it counts as a wrong key.
                if (GamePlayCurrentObjects.charactersList.get(0).getSymbolList().size() != 0
                        && !GamePlayCurrentObjects.currentSymbol.equals("space")) {
                    GamePlayCurrentObjects.wrongKeyTouched();
                }
                // This runs even when no symbols remain or the press was wrong, so the label's
                // name becomes "space" after every space press.
                GamePlayCurrentObjects.symbolLabel.setName("space");
                // Unlike the letter keys, space always claims the touch, including when the first
                // character has no symbols left.
                return true;
            }
        });

        return spaceButton;
    }

    /**
     * Creates button with point '.' key
     */
    private TextButton createPointButton() {
        pointButton = new TextButton("", pointButtonStyle);
        pointButton.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                // The point key is drawn only and ignores touches.
                return false;
            }
        });

        return pointButton;
    }

    /**
     * Creates button for enter
     */
    private TextButton createEnterButton() {
        enterButton = new TextButton("", enterButtonStyle);
        enterButton.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                // The enter key also returns false and performs no action.
                return false;
            }
        });

        return enterButton;
    }

}
