/*
 * Wires the settings screen: back leaves through backToScreen, the language and keyboard labels
 * both open the language chooser with different UserAction values, and the sounds row toggles
 * sound. Listeners are added once, from init, which the constructor calls after storing the stage.
 */
package com.melvetro.android.keyknight.controller;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.melvetro.android.keyknight.Parameters;
import com.melvetro.android.keyknight.StartGame;
import com.melvetro.android.keyknight.enums.UserAction;
import com.melvetro.android.keyknight.managers.SoundsManager;
import com.melvetro.android.keyknight.model.Settings;
import com.melvetro.android.keyknight.renderer.SettingsRenderer;
import com.melvetro.android.keyknight.screen.SettingsScreen;
import com.melvetro.android.keyknight.util.Assets;

public class SettingsController extends AbstractController
{
    private static final String TAG = SettingsScreen.TAG;

    private Settings stage;
    private SettingsRenderer renderer;

    public SettingsController(StartGame game, Settings stage, SettingsRenderer renderer)
    {
        super(game, stage, renderer, TAG);
        this.stage = stage;
        this.renderer = renderer;
        init();
    }

    @Override
    public void init()
    {
        super.init();
        initListeners();
    }

    @Override
    public void update(float delta)
    {
        super.update(delta);
    }

    @Override
    public void dispose()
    {
        super.dispose();
        // The settings asset group is released after the base disposal.
        Assets.assetSettings.dispose();
    }

    @Override
    protected void initListeners()
    {
        stage.backButton.addListener(new ClickListener()
        {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
            {
                return backToScreen();
            }
        });

        // Both labels open the same chooser; only the UserAction argument differs.
        stage.languageLabel.addListener(new ClickListener()
        {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
            {
                return goToChooseLanguageScreen(UserAction.CHOOSE_APPLICATION_LANGUAGE);
            }
        });

        stage.keyboardLabel.addListener(new ClickListener()
        {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
            {
                return goToChooseLanguageScreen(UserAction.CHOOSE_KEYBOARD_LANGUAGE);
            }
        });

        stage.soundsTable.addListener(new ClickListener()
        {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
            {
                // The button sound is requested before the flag changes.
                SoundsManager.playSoundEffect(UserAction.BUTTON_PRESS);
                // Flips the stored flag, e.g. true becomes false, then applies the new value in
                // order: the Parameters field, updateSoundEnabled, SoundsManager.enableSound and
                // the switch image.
                boolean isSoundEnabled = !Parameters.isSoundEnabled;
                Parameters.isSoundEnabled = isSoundEnabled;
                Parameters.updateSoundEnabled(isSoundEnabled);
                SoundsManager.enableSound(isSoundEnabled);
                stage.switchSoundImage(isSoundEnabled);
                return true;
            }
        });
    }
}
