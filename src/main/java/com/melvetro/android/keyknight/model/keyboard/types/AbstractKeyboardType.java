/*
 * Base Table for keyboard layouts. Field initialisers run in declaration order before the
 * constructor body: they create a KeyboardLanguage, which regenerates the shared symbols, and then
 * take its alphabet. The constructor then adds an empty-label button that uses
 * Parameters.bitmapFontKeyboard.
 */
package com.melvetro.android.keyknight.model.keyboard.types;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.utils.Array;
import com.melvetro.android.keyknight.Parameters;
import com.melvetro.android.keyknight.model.keyboard.KeyboardLanguage;

public abstract class AbstractKeyboardType extends Table {

    public KeyboardLanguage keyboardLanguage = new KeyboardLanguage();

    public Array<String> alphabet = keyboardLanguage.getAlphabet();

    public TextButton.TextButtonStyle currentSymbolStyle = new TextButton.TextButtonStyle();
    public TextButton currentSymbol;

    public AbstractKeyboardType() {
        currentSymbolStyle.font = Parameters.bitmapFontKeyboard;
        currentSymbol = new TextButton("", currentSymbolStyle);
    }
}
