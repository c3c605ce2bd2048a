/*
 * Builds one random list of alphabet entries for each enemy in GamePlayCurrentObjects.enemiesList,
 * sized by that enemy's symbol count.
 */
package com.melvetro.android.keyknight.model.gameplay;

import com.badlogic.gdx.utils.Array;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class SymbolsGenerator {
    private Array<String> alphabet;
    private List<List<String>> allSymbols = new ArrayList<List<String>>();
    private int firstListSize;

    public SymbolsGenerator(Array<String> alphabet) {
        this.alphabet = alphabet;
        // The enemy count is read once, so enemiesList must already be set.
        firstListSize = GamePlayCurrentObjects.enemiesList.size();
    }

    public List<List<String>> generate() {
        Random rand = new Random();
        //цикл по количеству персонажей
        for (int u = 0; u < firstListSize; u++) {
            List<String> charactersSymbols = new ArrayList<String>();
            // The float count is rounded up in effect: 3.5 lets k run from 0 to 3, giving 4
            // entries.
            for (int k = 0; k < GamePlayCurrentObjects.getCharacterSymbolCount(u); k++) {
                int r = rand.nextInt(alphabet.size);
                charactersSymbols.add(alphabet.get(r));
            }
            allSymbols.add(charactersSymbols);
        }
        return allSymbols;
    }

}
