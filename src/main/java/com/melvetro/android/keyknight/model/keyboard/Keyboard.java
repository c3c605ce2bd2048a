/*
 * Builds the on-screen keyboard Table that matches the global keyboard type and language in
 * Parameters, and keeps it in the public table field.
 */
package com.melvetro.android.keyknight.model.keyboard;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.melvetro.android.keyknight.Parameters;
import com.melvetro.android.keyknight.enums.KeyboardType;
import com.melvetro.android.keyknight.enums.Language;
import com.melvetro.android.keyknight.model.keyboard.types.AbstractKeyboardType;
import com.melvetro.android.keyknight.model.keyboard.types.en.KeyboardAndroidStandartEN;
import com.melvetro.android.keyknight.model.keyboard.types.ru.KeyboardAndroidStandartRU;
import com.melvetro.android.keyknight.model.keyboard.types.ua.KeyboardAndroidStandartUA;

public class Keyboard {
    private float width;
    private float height;
    public AbstractKeyboardType table;

    public Keyboard(float width, float height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Every call constructs a fresh layout. If the type is not ANDROID_STANDART or the language is
     * none of EN, RU or UA, nothing is built and the previous table is returned, which is null
     * before the first successful call.
     */
    public Table createKeyboard() {
        if (Parameters.currentKeyboardType.equals(KeyboardType.ANDROID_STANDART)) {
            if (Parameters.currentKeyboardLanguage == Language.EN) {
                table = new KeyboardAndroidStandartEN(width, height);
            }
            if (Parameters.currentKeyboardLanguage == Language.RU) {
                table = new KeyboardAndroidStandartRU(width, height);
            }
            if (Parameters.currentKeyboardLanguage == Language.UA) {
                table = new KeyboardAndroidStandartUA(width, height);
            }
        }
        return table;
    }
}
