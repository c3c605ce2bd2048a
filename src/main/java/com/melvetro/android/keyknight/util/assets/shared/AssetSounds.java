/*
 * Bundles two background music tracks and one button-press sound effect into an immutable holder;
 * the constructor only stores the given references and does not load, play or dispose them.
 */
package com.melvetro.android.keyknight.util.assets.shared;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;

public class AssetSounds {
    public final Music mainThemeBackGroundMusic;
    public final Music battleThemeBackGroundMusic;
    public final Sound buttonPressSoundEffect1;

    public AssetSounds(Music mainThemeBackGroundMusic, Music battleThemeBackGroundMusic, Sound buttonPressSoundEffect1) {
        this.mainThemeBackGroundMusic = mainThemeBackGroundMusic;
        this.battleThemeBackGroundMusic = battleThemeBackGroundMusic;
        this.buttonPressSoundEffect1 = buttonPressSoundEffect1;
    }
}
