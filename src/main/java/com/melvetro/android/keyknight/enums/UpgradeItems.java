/*
 * Enumerates the four upgradable items: attack, armour, health and magic.
 */
package com.melvetro.android.keyknight.enums;

public enum UpgradeItems {

    ATTACK,
    ARMOUR,
    HEALTH,
    MAGIC

}
