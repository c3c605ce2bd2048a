/*
 * Enumerates three languages by short code, with no fields or methods.
 */
package com.melvetro.android.keyknight.enums;

public enum Language {

    EN,
    RU,
    UA;


}
