/*
 * Loads three numbered word lists from internal text files at construction, then narrows one of
 * them by word length on request. initMapWords must run before getMapWords or getMapWordsTemp hold
 * anything, and each call replaces the previous selection.
 */
package com.melvetro.android.keyknight.model.gameplay;

import com.badlogic.gdx.Gdx;

import java.util.HashMap;
import java.util.Map;

public class WordsLibrary {

    private HashMap<Integer, String> mapWordsEN = new HashMap<>();
    private HashMap<Integer, String> mapWordsRU = new HashMap<>();
    private HashMap<Integer, String> mapWordsUA = new HashMap<>();
    private HashMap<Integer, String> mapWords = new HashMap<>();
    private HashMap<Integer, Integer> mapWordsTemp = new HashMap<>();

    WordsLibrary() {
        initMapWordsEN();
        initMapWordsRU();
        initMapWordsUA();
    }

    // Keeps words within the length range; mapWordsTemp maps a sequential index to each kept key
    void initMapWords(HashMap<Integer, String> mapWords, int minLengthWord, int maxLengthWord) {
        // mapWordsTemp is reused rather than recreated, so it must be emptied here or stale
        // indices from a larger earlier selection would survive.
        if (this.mapWords != null && this.mapWords.size() > 0) {
            this.mapWords.clear();
            this.mapWordsTemp.clear();
        }
        int i = 0;
        this.mapWords = new HashMap<>();
        // HashMap order, not file order, decides the indices: with min 3 and max 5, cat, horse and
        // elephant keep cat and horse as indices 0 and 1.
        for (Map.Entry<Integer, String> item : mapWords.entrySet()) {
            if (item.getValue().length() >= minLengthWord && item.getValue().length() <= maxLengthWord) {
                this.mapWords.put(item.getKey(), item.getValue());
                this.mapWordsTemp.put(i, item.getKey());
                i++;
            }
        }
    }

    HashMap<Integer, Integer> getMapWordsTemp() {
        return mapWordsTemp;
    }

    private void initWordsFromFile(String path, HashMap<Integer, String> words) {
        String textWordsFromFile = Gdx.files.internal(path).readString();
        // Each line must read key,word: the first field becomes the Integer key and the second the
        // word. A repeated key keeps its last line, and a line without a comma or with a
        // non-numeric key throws.
        String[] lines = textWordsFromFile.split("\\r?\\n");
        for (String line : lines) {
            String[] words_array = line.split(",");
            words.put(Integer.valueOf(words_array[0]), words_array[1]);
        }
    }


    private void initMapWordsEN() {
        initWordsFromFile("words/words_en.txt", mapWordsEN);
    }

    private void initMapWordsRU() {
        initWordsFromFile("words/words_ru.txt", mapWordsRU);
    }

    private void initMapWordsUA() {
        initWordsFromFile("words/words_ua.txt", mapWordsUA);
    }

    public HashMap<Integer, String> getMapWordsEN() {
        return mapWordsEN;
    }

    public HashMap<Integer, String> getMapWordsRU() {
        return mapWordsRU;
    }

    public HashMap<Integer, String> getMapWordsUA() {
        return mapWordsUA;
    }

    public HashMap<Integer, String> getMapWords() {
        return mapWords;
    }
}
