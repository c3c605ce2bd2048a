/*
 * Builds the main menu as a stage. The constructor calls game.adsShowOnScreen(true), measures the
 * screen, and then adds a full-screen background, a centred logo, a play button beneath it, a
 * small settings button in the bottom-left corner, and an exit dialog that starts hidden. Every
 * size and position is a fraction of the screen width or height, read once at construction.
 * Pressing Escape or Back reveals the dialog and fades the other actors, and nothing in this class
 * undoes that fade.
 */
package com.melvetro.android.keyknight.model;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.melvetro.android.keyknight.Parameters;
import com.melvetro.android.keyknight.StartGame;
import com.melvetro.android.keyknight.model.objects.dialogs.ExitDialog;
import com.melvetro.android.keyknight.screen.MenuScreen;
import com.melvetro.android.keyknight.util.Assets;
import com.melvetro.android.keyknight.util.Constants;

public class Menu extends AbstractStage {

    public StartGame game;
    /**
     * Margin of 1/128 of the screen width (10 px on a 1280-wide screen), used to inset the
     * settings button from the bottom-left corner.
     */
    private float PAD;

    public Image background;
    public ExitDialog exitDialog;
    public Image logo;
    public Image playButton;
    public Image settingsButton;
    public Label.LabelStyle labelDialogStyle;
    public Window.WindowStyle windowDialogStyle;

    public float screenWidth, screenHeight;
    public float logoWidth, logoHeight, logoPositionWidth, logoPositionHeight;
    public float playButtonWidth, playButtonHeight, playButtonPositionWidth, playButtonPositionHeight;
    public float settingsButtonWidth, settingsButtonHeight, settingsButtonPositionWidth, settingsButtonPositionHeight;
    public float dialogWidth, dialogHeight;

    public Menu(StartGame game) {
        super(game, MenuScreen.TAG);
        this.game = game;
        game.adsShowOnScreen(true);
        // Sizes must be computed before any actor is created, because the init methods read every
        // size field. initBackground runs before initContent so the background is added first and
        // drawn beneath everything else.
        initSizes();
        initBackground();
        initContent();
    }

    @Override
    public void dispose() {
        super.dispose();
    }

    private void initSizes() {
        screenHeight = Gdx.graphics.getHeight();
        screenWidth = Gdx.graphics.getWidth();
        PAD = screenWidth / 128;

        // On a 1280x720 screen the logo is about 556.5x257.1, centred at x≈361.7 with its bottom
        // at 720-257.1-36≈426.9.
        logoWidth = (float)(screenWidth / 2.3);
        logoHeight = (float)(screenHeight / 2.8);
        logoPositionWidth = (screenWidth / 2) - (logoWidth / 2);
        logoPositionHeight = screenHeight - logoHeight - (screenHeight / 20);

        playButtonWidth = screenWidth / 6;
        playButtonHeight = playButtonWidth;
        playButtonPositionWidth = (screenWidth / 2) - (playButtonWidth / 2);
        // The play button is a square, 213.3 px on a 1280 screen, whose top sits a twentieth of
        // the screen height below the logo: at 720 high that puts its bottom at
        // 426.9-213.3-36≈177.5.
        playButtonPositionHeight = logoPositionHeight - playButtonHeight - (screenHeight / 20);

        settingsButtonWidth = (float)(screenWidth / 14.6);
        settingsButtonHeight = settingsButtonWidth;
        settingsButtonPositionWidth = PAD;
        settingsButtonPositionHeight = PAD;

        // At 1280x720 the settings button is an 87.7 px square at (10, 10), and the dialog is
        // about 681.2x480.
        dialogWidth = (float)(screenWidth / 1.879);
        dialogHeight = (float)(screenHeight / 1.5);
    }
    private void initBackground() {
        background = new Image(new TextureRegion(Assets.assetMenu.spriteMenuBG));
        background.setSize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        addActor(background);
    }

    private void initContent(){
        logo = new Image(new TextureRegion(Assets.assetUtil.logo));
        playButton = new Image(new TextureRegion(Assets.assetUtil.playButtonOff));
        settingsButton = new Image(new TextureRegion(Assets.assetUtil.buttonSettOff));

        logo.setSize(logoWidth, logoHeight);
        logo.setPosition(logoPositionWidth, logoPositionHeight);
        playButton.setSize(playButtonWidth, playButtonHeight);
        playButton.setPosition(playButtonPositionWidth, playButtonPositionHeight);
        settingsButton.setSize(settingsButtonWidth, settingsButtonHeight);
        settingsButton.setPosition(settingsButtonPositionWidth, settingsButtonPositionHeight);

        labelDialogStyle = new Label.LabelStyle();
        labelDialogStyle.font = Parameters.bitmapFontApplication;

        windowDialogStyle = new Window.WindowStyle();
        windowDialogStyle.titleFont = Parameters.bitmapFontApplication;
        windowDialogStyle.background = Parameters.utilSkin.getDrawable(Assets.assetUtil.woodBacePopupStr);

        // Both styles are registered under "default" before ExitDialog is built from the same
        // skin, so any default window or label style it looks up there resolves to these.
        Parameters.utilSkin.add("default", windowDialogStyle);
        Parameters.utilSkin.add("default", labelDialogStyle);

        exitDialog = new ExitDialog("", Parameters.utilSkin, dialogWidth, dialogHeight);
        exitDialog.setSize(dialogWidth, dialogHeight);
        // Centres the dialog from the size just set; at 1280x720 it lands at (299.4, 120).
        exitDialog.setPosition(
                (screenWidth - exitDialog.getWidth()) / 2,
                (screenHeight - exitDialog.getHeight()) / 2);
        exitDialog.debug();
        exitDialog.setVisible(false);

        addActor(logo);
        addActor(playButton);
        addActor(settingsButton);
        // Added last, so it is drawn above the other menu actors.
        addActor(exitDialog);
    }

    @Override
    public boolean keyDown(int keycode) {
        // Returns false in every case. For Escape or Back it shows the dialog and lowers the alpha
        // of the background, logo and both buttons to PART_VISIBLE_ELEMENT_ALPHA.
        if(keycode == Input.Keys.ESCAPE || keycode == Input.Keys.BACK){
            exitDialog.setVisible(true);
            background.getColor().a = Constants.PART_VISIBLE_ELEMENT_ALPHA;
            logo.getColor().a = Constants.PART_VISIBLE_ELEMENT_ALPHA;
            playButton.getColor().a = Constants.PART_VISIBLE_ELEMENT_ALPHA;
            settingsButton.getColor().a = Constants.PART_VISIBLE_ELEMENT_ALPHA;
        }
        return false;
    }
}
