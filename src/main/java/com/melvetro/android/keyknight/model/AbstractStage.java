/*
 * Base scene2d Stage for the game's screens. It keeps the game and a screen tag and asks the game
 * to show ads when constructed. On every screen except the menu, an Escape or Back key press loads
 * the menu through a PreloaderScreen.
 */
package com.melvetro.android.keyknight.model;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.melvetro.android.keyknight.StartGame;
import com.melvetro.android.keyknight.screen.MenuScreen;
import com.melvetro.android.keyknight.screen.PreloaderScreen;

public class AbstractStage extends Stage {

    public StartGame game;
    public String TAG;

    public AbstractStage(StartGame game, String TAG) {

        super();
        this.game = game;
        this.TAG = TAG;
        game.adsShowOnScreen(true);
    }

    @Override
    public void dispose() {

        super.dispose();

    }

    @Override
    public boolean keyDown(int keyCode) {

        if (!TAG.equals(MenuScreen.TAG)) {

            if (keyCode == Input.Keys.ESCAPE || keyCode == Input.Keys.BACK) {

                game.setScreen(new PreloaderScreen(game, MenuScreen.TAG));

            }
        }

        // Returns false, so the key event is reported as unhandled.
        return false;
    }
}
