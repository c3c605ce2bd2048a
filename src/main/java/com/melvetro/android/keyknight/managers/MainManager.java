/*
 * Holds static flags for shared asset loading and one global SoundsManager reference.
 */
package com.melvetro.android.keyknight.managers;

public class MainManager {

    public static boolean isSharedAssetsLoaded;
    public static boolean isSharedAssetsStartLoading;

    public static SoundsManager soundsManager;
}
