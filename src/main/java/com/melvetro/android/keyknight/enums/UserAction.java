/*
 * Enumerates user actions; SoundsManager plays an effect only for BUTTON_PRESS.
 */
package com.melvetro.android.keyknight.enums;

public enum UserAction {

    BUTTON_PRESS,
    CHOOSE_APPLICATION_LANGUAGE,
    CHOOSE_KEYBOARD_LANGUAGE

}
