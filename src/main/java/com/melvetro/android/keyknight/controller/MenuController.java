/*
 * Wires the main menu's controls: play opens location selection, settings opens the settings
 * screen, and the exit dialog either quits the application or closes. Listeners are added once,
 * from init, which the constructor calls after storing the stage.
 */
package com.melvetro.android.keyknight.controller;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.melvetro.android.keyknight.StartGame;
import com.melvetro.android.keyknight.model.Menu;
import com.melvetro.android.keyknight.renderer.MenuRenderer;
import com.melvetro.android.keyknight.screen.MenuScreen;
import com.melvetro.android.keyknight.util.Assets;
import com.melvetro.android.keyknight.util.Constants;

public class MenuController extends AbstractController
{
    private static final String TAG = MenuScreen.TAG;

    private Menu stage;
    private MenuRenderer renderer;

    public MenuController(StartGame game, Menu stage, MenuRenderer renderer)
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
        // The menu asset group is released after the base disposal, including on the way out
        // through the exit dialog.
        Assets.assetMenu.dispose();
    }

    @Override
    protected void initListeners()
    {
        // Both navigation handlers pass the helper's boolean back as the touchDown result.
        stage.playButton.addListener(new ClickListener()
        {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
            {
                return goToChooseLocationsScreen();
            }
        });

        stage.settingsButton.addListener(new ClickListener()
        {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
            {
                return goToSettingsScreen();
            }
        });

        stage.exitDialog.acceptButton.addListener(new ClickListener()
        {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
            {
                // The controller and menu assets are disposed before Gdx.app.exit asks the
                // application to close.
                dispose();
                Gdx.app.exit();
                return true;
            }
        });

        stage.exitDialog.cancelButton.addListener(new ClickListener()
        {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
            {
                // Cancel hides the dialog and sets the background, logo and both buttons to
                // Constants.VISIBLE_ELEMENT_ALPHA, so the menu is shown at that alpha.
                stage.exitDialog.setVisible(false);

                stage.background.getColor().a = Constants.VISIBLE_ELEMENT_ALPHA;
                stage.logo.getColor().a = Constants.VISIBLE_ELEMENT_ALPHA;
                stage.playButton.getColor().a = Constants.VISIBLE_ELEMENT_ALPHA;
                stage.settingsButton.getColor().a = Constants.VISIBLE_ELEMENT_ALPHA;

                return true;
            }
        });

    }
}
