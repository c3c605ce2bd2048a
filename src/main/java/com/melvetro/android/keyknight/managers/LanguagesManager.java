/*
 * Lazily creates one shared holder whose bundle loadLanguage replaces. getString needs a
 * loadLanguage call first, because bundle starts null.
 */
package com.melvetro.android.keyknight.managers;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.I18NBundle;

import java.util.Locale;

/**
 * Holds the interface strings of the current application language, read from the internal
 * assets languages/strings_<name>.properties (UTF-8).
 */
public class LanguagesManager {

    private static LanguagesManager instance;

    private I18NBundle bundle;

    private LanguagesManager() {
    }

    public static LanguagesManager getInstance() {
        if (instance == null) {
            instance = new LanguagesManager();
        }
        return instance;
    }

    /**
     * Replaces the strings held with those of name, which is "en_UK", "ru_RU" or "ua_UA".
     */
    public void loadLanguage(String name) {
        // "en_UK" splits into language "en" and country "UK". A name with no underscore gives a
        // language-only Locale.
        String[] parts = name.split("_");
        Locale locale = parts.length > 1 ? new Locale(parts[0], parts[1]) : new Locale(parts[0]);
        // createBundle tries the most specific file first, e.g. strings_en_UK, then falls back to
        // less specific ones such as strings_en and strings.
        bundle = I18NBundle.createBundle(Gdx.files.internal("languages/strings"), locale, "UTF-8");
    }

    public String getString(String key) {
        return bundle.get(key);
    }
}
