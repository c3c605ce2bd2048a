/*
 * Wires touch handling for the language-selection stage. The constructor stores the stage and
 * renderer and then runs init, which attaches listeners to the back button and the three flag
 * actors. Each flag listener plays the button sound and saves its language to Parameters, as the
 * application or the keyboard language depending on the stage's userAction. It then asks the stage
 * to switchLanguages. Disposal releases the base controller first and then this screen's asset
 * group.
 */
package com.melvetro.android.keyknight.controller;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.melvetro.android.keyknight.Parameters;
import com.melvetro.android.keyknight.StartGame;
import com.melvetro.android.keyknight.enums.Language;
import com.melvetro.android.keyknight.enums.UserAction;
import com.melvetro.android.keyknight.managers.SoundsManager;
import com.melvetro.android.keyknight.model.ChooseLanguage;
import com.melvetro.android.keyknight.renderer.ChooseLanguageRenderer;
import com.melvetro.android.keyknight.screen.ChooseLanguageScreen;
import com.melvetro.android.keyknight.util.Assets;

public class ChooseLanguageController extends AbstractController {

    private static final String TAG = ChooseLanguageScreen.TAG;
    private ChooseLanguage stage;
    private ChooseLanguageRenderer renderer;
    
    public ChooseLanguageController(StartGame game, ChooseLanguage stage, ChooseLanguageRenderer renderer) {
        super(game, stage, renderer, TAG);
        this.stage = stage;
        this.renderer = renderer;
        
        // init runs only after stage is assigned, because initListeners dereferences stage to
        // reach its buttons.
        init();
    }
    
    @Override
    public void init() {
        super.init();
        initListeners();
    }

    @Override
    public void update(float deltaTime) {
        super.update(deltaTime);
    }
    
    @Override
    public void dispose() {
        super.dispose();
        // The screen-specific asset group is released after the base controller's dispose, on
        // every call to dispose.
        Assets.assetChooseLanguage.dispose();
    }
    
    @Override
    protected void initListeners() {
        // The boolean from backToScreen becomes touchDown's result; in scene2d, returning true
        // from touchDown claims the touch, so later touch events for that pointer go to this
        // listener.
        stage.backButton.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return backToScreen();
            }
        });
        stage.flagEn.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                SoundsManager.playSoundEffect(UserAction.BUTTON_PRESS);

                // These are two independent checks rather than else-if. userAction can equal at
                // most one of the constants, so at most one setting changes. If it matches
                // neither, nothing is saved, but the sound still plays and switchLanguages still
                // runs.
                if (stage.userAction.equals(UserAction.CHOOSE_APPLICATION_LANGUAGE)) {
                    Parameters.updateApplicationLanguage(Language.EN);
                }
                if (stage.userAction.equals(UserAction.CHOOSE_KEYBOARD_LANGUAGE)) {
                    Parameters.updateKeyboardLanguage(Language.EN);
                }

                // This runs after the Parameters update and whether or not an update was made.
                stage.switchLanguages();
                // Returning true consumes the touch-down so the flag keeps receiving this touch's
                // events.
                return true;
            }
        });
        stage.flagRus.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                SoundsManager.playSoundEffect(UserAction.BUTTON_PRESS);

                if (stage.userAction.equals(UserAction.CHOOSE_APPLICATION_LANGUAGE)) {
                    Parameters.updateApplicationLanguage(Language.RU);
                }
                if (stage.userAction.equals(UserAction.CHOOSE_KEYBOARD_LANGUAGE)) {
                    Parameters.updateKeyboardLanguage(Language.RU);
                }

                stage.switchLanguages();
                return true;
            }
        });
        stage.flagUkr.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                SoundsManager.playSoundEffect(UserAction.BUTTON_PRESS);

                if (stage.userAction.equals(UserAction.CHOOSE_APPLICATION_LANGUAGE)) {
                    Parameters.updateApplicationLanguage(Language.UA);
                }
                if (stage.userAction.equals(UserAction.CHOOSE_KEYBOARD_LANGUAGE)) {
                    Parameters.updateKeyboardLanguage(Language.UA);
                }

                stage.switchLanguages();
                return true;
            }
        });
    }
}
