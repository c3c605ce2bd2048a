/*
 * Picks the letter set for the global keyboard language and then regenerates the shared symbol
 * pool GamePlayCurrentObjects.allSymbols from it through SymbolsGenerator. Each alphabet helper
 * clears and refills the one alphabet array and returns that same instance, so the assignments in
 * the constructor leave the reference unchanged. Parameters.currentKeyboardLanguage must be set
 * before construction, because equals is called on it.
 */
package com.melvetro.android.keyknight.model.keyboard;

import com.badlogic.gdx.utils.Array;
import com.melvetro.android.keyknight.Parameters;
import com.melvetro.android.keyknight.enums.Language;
import com.melvetro.android.keyknight.model.gameplay.GamePlayCurrentObjects;
import com.melvetro.android.keyknight.model.gameplay.SymbolsGenerator;

public class KeyboardLanguage {

    /**
     * Starts empty and is the single array that every helper refills and returns.
     */
    public Array<String> alphabet = new Array<String>();
    public SymbolsGenerator symbolsGenerator;

    public KeyboardLanguage() {
        if (Parameters.currentKeyboardLanguage.equals(Language.EN)) {
            alphabet = setAlphabetEN();
        }
        if (Parameters.currentKeyboardLanguage.equals(Language.RU)) {
            alphabet = setAlphabetRU();
        }
        if (Parameters.currentKeyboardLanguage.equals(Language.UA)) {
            alphabet = setAlphabetUA();
        }
        // For a language other than EN, RU or UA the alphabet stays empty, and the generator
        // receives an empty array.
        symbolsGenerator = new SymbolsGenerator(alphabet);
        GamePlayCurrentObjects.allSymbols = symbolsGenerator.generate();
    }

    /**
     * Holds 26 Latin letters in three groups of 10, 9 and 7, following the QWERTY key rows.
     */
    private Array<String> setAlphabetEN(){
        alphabet.clear();
        alphabet.add("Q");
        alphabet.add("W");
        alphabet.add("E");
        alphabet.add("R");
        alphabet.add("T");
        alphabet.add("Y");
        alphabet.add("U");
        alphabet.add("I");
        alphabet.add("O");
        alphabet.add("P");

        alphabet.add("A");
        alphabet.add("S");
        alphabet.add("D");
        alphabet.add("F");
        alphabet.add("G");
        alphabet.add("H");
        alphabet.add("J");
        alphabet.add("K");
        alphabet.add("L");

        alphabet.add("Z");
        alphabet.add("X");
        alphabet.add("C");
        alphabet.add("V");
        alphabet.add("B");
        alphabet.add("N");
        alphabet.add("M");
        return alphabet;
    }

    /**
     * Holds 31 Cyrillic letters in groups of 12, 11 and 8, with the groups separated by blank
     * lines.
     */
    private Array<String> setAlphabetRU(){
        alphabet.clear();
        alphabet.add("Й");
        alphabet.add("Ц");
        alphabet.add("У");
        alphabet.add("К");
        alphabet.add("Е");
        alphabet.add("Н");
        alphabet.add("Г");
        alphabet.add("Ш");
        alphabet.add("Щ");
        alphabet.add("З");
        alphabet.add("Х");
        alphabet.add("Ф");

        alphabet.add("Ы");
        alphabet.add("В");
        alphabet.add("А");
        alphabet.add("П");
        alphabet.add("Р");
        alphabet.add("О");
        alphabet.add("Л");
        alphabet.add("Д");
        alphabet.add("Ж");
        alphabet.add("Э");
        alphabet.add("Я");

        alphabet.add("Ч");
        alphabet.add("С");
        alphabet.add("М");
        alphabet.add("И");
        alphabet.add("Т");
        alphabet.add("Ь");
        alphabet.add("Б");
        alphabet.add("Ю");
        return alphabet;
    }

    /**
     * Holds 33 letters in groups of 12, 11 and 10, including Ї, І, Є and Ґ and leaving out Ы and
     * Э.
     */
    private Array<String> setAlphabetUA(){
        alphabet.clear();
        alphabet.add("Й");
        alphabet.add("Ц");
        alphabet.add("У");
        alphabet.add("К");
        alphabet.add("Е");
        alphabet.add("Н");
        alphabet.add("Г");
        alphabet.add("Ш");
        alphabet.add("Щ");
        alphabet.add("З");
        alphabet.add("Х");
        alphabet.add("Ї");

        alphabet.add("Ф");
        alphabet.add("І");
        alphabet.add("В");
        alphabet.add("А");
        alphabet.add("П");
        alphabet.add("Р");
        alphabet.add("О");
        alphabet.add("Л");
        alphabet.add("Д");
        alphabet.add("Ж");
        alphabet.add("Є");

        alphabet.add("Ґ");
        alphabet.add("Я");
        alphabet.add("Ч");
        alphabet.add("С");
        alphabet.add("М");
        alphabet.add("И");
        alphabet.add("Т");
        alphabet.add("Ь");
        alphabet.add("Б");
        alphabet.add("Ю");
        return alphabet;
    }

    /**
     * Holds 26 characters in groups of 12, 12 and 2, written into the same alphabet array as the
     * other helpers.
     */
    private Array<String> setAlphabetCH_CA(){
        alphabet.clear();
        alphabet.add("手");
        alphabet.add("田");
        alphabet.add("水");
        alphabet.add("口");
        alphabet.add("廿");
        alphabet.add("卜");
        alphabet.add("山");
        alphabet.add("戈");
        alphabet.add("人");
        alphabet.add("心");
        alphabet.add("日");
        alphabet.add("尸");

        alphabet.add("木");
        alphabet.add("火");
        alphabet.add("土");
        alphabet.add("竹");
        alphabet.add("十");
        alphabet.add("大");
        alphabet.add("中");
        alphabet.add("重");
        alphabet.add("難");
        alphabet.add("金");
        alphabet.add("女");
        alphabet.add("月");

        alphabet.add("弓");
        alphabet.add("一");
        return alphabet;
    }

    /**
     * Returns the live array rather than a copy, so callers share it with this object.
     */
    public Array<String> getAlphabet() {
        return alphabet;
    }

    /**
     * Only swaps the reference, so GamePlayCurrentObjects.allSymbols still holds the symbols
     * generated from the constructor's alphabet.
     */
    public void setAlphabet(Array<String> alphabet) {
        this.alphabet = alphabet;
    }
}
