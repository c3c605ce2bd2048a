/*
 * Names keyboard layouts; ANDROID_STANDART is the only constant defined.
 */
package com.melvetro.android.keyknight.enums;

public enum KeyboardType {

    ANDROID_STANDART
}
