/*
 * Builds a pause dialog: a skin-backed content table that holds a main table of four stacked rows,
 * plus a close image placed on the dialog by coordinates. The rows hold a title label between two
 * ornament images, two empty rows, and three image buttons. Each constructor first fixes the
 * dialog size, taken either from the screen or from its arguments. It then runs initSizes,
 * initStyles and initContent in that order, because every pad, row and button size comes from that
 * size and from the screen width. No input handling is attached in this class.
 */
package com.melvetro.android.keyknight.model.objects.dialogs;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Dialog;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.melvetro.android.keyknight.Parameters;
import com.melvetro.android.keyknight.util.Assets;

public class PauseDialog extends Dialog {

    /**
     * Every size here is computed once by initSizes from the dialog size and Gdx.graphics; a later
     * change of screen size does not update them.
     */
    private float            PAD, screenWidth, screenHeight, dialogHeight, dialogWidth, mainTableWidth, mainTableHeight,
            tableFirstWidth, tableFirstHeight, tableSecondWidth, tableSecondHeight, tableThirdWidth, tableThirdHeight,
            tableFourthWidth, tableFourthHeight, buttonsWidth, buttonsHeight, closeButtonPositionWidth, closeButtonPositionHeight;
    public Label.LabelStyle     labelDialogStyle;
    public Label                labelPause;
    public Color                settingsLabelColor;
    public Image                uzorLeft, uzorRight, homeButton, replayButton, shopButton, closeButton;
    public Table                mainTable, tableFirst, tableSecond, tableThird, tableFourth;

    public PauseDialog(String title, Skin skin, String windowStyleName) {
        super(title, skin, windowStyleName);
        initDefaultSize();
        initSizes();
        initStyles();
        initContent();
    }

    /**
     * initSizes and initStyles must run before initContent, which reads every size field and,
     * through initElements, the color.
     */
    public PauseDialog(String title, Skin skin, float dialogWidth, float dialogHeight) {
        super(title, skin);
        // The given size must be stored before initSizes, which derives every inner size from it.
        this.dialogWidth = dialogWidth;
        this.dialogHeight = dialogHeight;
        initSizes();
        initStyles();
        initContent();
    }

    public PauseDialog(String title, Window.WindowStyle windowStyle) {
        super(title, windowStyle);
        initDefaultSize();
        initSizes();
        initStyles();
        initContent();
    }

    /** Without a given size, the dialog takes the size that the game gives its dialogs. */
    private void initDefaultSize(){
        // Gdx.graphics.getWidth() is an int, but dividing by a double literal keeps the fraction
        // before the cast; a 1280x720 screen gives about 681.2 by 480.
        dialogWidth = (float) (Gdx.graphics.getWidth() / 1.879);
        dialogHeight = (float) (Gdx.graphics.getHeight() / 1.5);
    }

    private void initSizes(){
        screenHeight = Gdx.graphics.getHeight();
        screenWidth = Gdx.graphics.getWidth();

        // Padding scales with screen width only: at 1280 wide PAD is 10.
        PAD = screenWidth / 128;

        // The main table is inset by PAD on each side of the dialog, and each row is inset by a
        // further PAD on each side.
        mainTableWidth = dialogWidth - 2 * PAD;
        mainTableHeight = dialogHeight - 2 * PAD;

        tableFirstWidth = mainTableWidth - 2 * PAD;
        // Rows take 1/8, 1/4, 1/8 and 1/4 of the main table height, 3/4 in all; with the 2 * PAD
        // of top padding added in initContent, the rest of the height stays free.
        tableFirstHeight = mainTableHeight / 8;

        tableSecondWidth = tableFirstWidth;
        tableSecondHeight = mainTableHeight / 4;

        tableThirdWidth = tableFirstWidth;
        tableThirdHeight = mainTableHeight / 8;

        tableFourthWidth = tableFirstWidth;
        tableFourthHeight = mainTableHeight / 4;

        // Buttons are square and sized from screen width alone, about 87.7 per side at 1280 wide.
        buttonsWidth = (float) (screenWidth / 14.6);
        buttonsHeight = buttonsWidth;

        // These give the close image's lower-left corner in the dialog's own coordinates, pulled
        // back from the main table's far corner by half a button plus 2.5 PAD. At 1280x720 with
        // the default size this is 661.2 - 43.8 - 25 ≈ 592.4 across and 460 - 43.8 - 25 ≈ 391.2
        // up.
        closeButtonPositionWidth = mainTableWidth - buttonsWidth / 2 - 2.5f * PAD;
        closeButtonPositionHeight = mainTableHeight - buttonsHeight / 2  - 2.5f * PAD;
    }

    private void initStyles(){
        settingsLabelColor = new Color(0.22f, 0.13f, 0.07f, 1f);
    }

    private void initContent(){

        //MAIN
        getContentTable().setBackground(Parameters.utilSkin.getDrawable(Assets.assetUtil.woodBacePopupStr));

        mainTable = new Table();
        // Parameters.utilSkin and Assets.assetUtil must already be loaded, since drawables and
        // textures are read while the constructor runs.
        mainTable.setBackground(Parameters.utilSkin.getDrawable(Assets.assetUtil.paperPopupStr));

        //TABLES
        tableFirst = new Table();
        tableSecond = new Table();
        tableThird = new Table();
        tableFourth = new Table();

        //ELEMENTS
        initElements();

        //CLOSE BUTTON
        closeButton = new Image(new TextureRegion(Assets.assetUtil.x));
        closeButton.setSize(buttonsWidth, buttonsHeight);
        closeButton.setPosition(closeButtonPositionWidth, closeButtonPositionHeight);
        // The image is added to the dialog itself, not to a cell, so table layout never moves it.
        // It is placed only by the coordinates above, and it draws over the tables added before
        // it.
        addActor(closeButton);

        //POPULATE TABLES
        uzorLeft = new Image(new TextureRegion(Assets.assetUtil.uzorLeft));
        uzorRight = new Image(new TextureRegion(Assets.assetUtil.uzor));

        homeButton = new Image(new TextureRegion(Assets.assetUtil.buttonHomeOff));
        replayButton = new Image(new TextureRegion(Assets.assetUtil.reloadButtonOff));
        shopButton = new Image(new TextureRegion(Assets.assetUtil.buttonShopOff));

        tableFirst.add(uzorLeft);
        // labelPause must already exist here, which is why initElements runs earlier in this
        // method.
        tableFirst.add(labelPause).pad(0, PAD * 3, PAD / 2, PAD * 3);
        tableFirst.add(uzorRight);

        // The middle two rows get one empty cell each, so they only hold space at their fixed
        // size.
        tableSecond.add();

        tableThird.add();

        tableFourth.add(homeButton).size(buttonsWidth, buttonsHeight);
        tableFourth.add(replayButton).size(buttonsWidth, buttonsHeight).padLeft(PAD * 3);
        tableFourth.add(shopButton).size(buttonsWidth, buttonsHeight).padLeft(PAD * 3);

        //POPULATE MAIN TABLE
        mainTable.add(tableFirst).size(tableFirstWidth, tableFirstHeight);
        // Each row() ends the current row, so the four tables stack vertically.
        mainTable.row();
        mainTable.add(tableSecond).size(tableSecondWidth, tableSecondHeight).padTop(PAD);
        mainTable.row();
        mainTable.add(tableThird).size(tableThirdWidth, tableThirdHeight).padTop(PAD / 2);
        mainTable.row();
        mainTable.add(tableFourth).size(tableFourthWidth, tableFourthHeight).padTop(PAD / 2);

        //POPULATE CONTENT TABLE
        getContentTable().add(mainTable).size(mainTableWidth, mainTableHeight);
    }

    private void initElements(){
        labelDialogStyle = new Label.LabelStyle();
        labelDialogStyle.font = Parameters.bitmapFontApplication;
        // The title text is looked up under the key "pause" once, when the dialog is built.
        labelPause = new Label(Parameters.languagesManager.getString("pause"), labelDialogStyle);
        labelPause.setColor(settingsLabelColor);
    }
}
