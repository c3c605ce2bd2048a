/*
 * Runs the language-choice view for a given user action. The constructor stores the action on the
 * screen and initializes Assets with a new AssetManager under TAG. show passes the action into a
 * ChooseLanguage model, then builds a renderer for the model and a controller over both. render
 * draws each frame and then advances the controller by the elapsed time.
 */
package com.melvetro.android.keyknight.screen;

import com.badlogic.gdx.assets.AssetManager;
import com.melvetro.android.keyknight.StartGame;
import com.melvetro.android.keyknight.controller.ChooseLanguageController;
import com.melvetro.android.keyknight.enums.UserAction;
import com.melvetro.android.keyknight.model.ChooseLanguage;
import com.melvetro.android.keyknight.renderer.ChooseLanguageRenderer;
import com.melvetro.android.keyknight.util.Assets;

public class ChooseLanguageScreen extends AbstractScreen {
    public static final String TAG = ChooseLanguageScreen.class.getName();

    private ChooseLanguageRenderer     chooseLanguageRenderer;
    private ChooseLanguageController   chooseLanguageController;
    private UserAction                 userAction;

    public ChooseLanguageScreen(StartGame game, UserAction userAction) {
        super(game);

        // The action is kept in an instance field, not in shared statics. Each call to show,
        // including the one from resume, builds the model with this same action.
        this.userAction = userAction;

        Assets.instance.init(new AssetManager(), TAG);
    }

    @Override
    public void render(float delta) {
        super.render(delta);

        chooseLanguageRenderer.render();

        // The update runs after drawing, so a change the controller makes is first visible on the
        // next frame.
        chooseLanguageController.update(delta);
    }

    @Override
    public void show() {
        ChooseLanguage chooseLanguage = new ChooseLanguage(game, userAction);

        chooseLanguageRenderer = new ChooseLanguageRenderer(chooseLanguage);
        chooseLanguageController = new ChooseLanguageController(game, chooseLanguage, chooseLanguageRenderer);
    }

    @Override
    public void resume() {
        show();
    }
}
