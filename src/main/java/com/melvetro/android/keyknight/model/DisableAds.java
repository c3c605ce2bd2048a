/*
 * Builds the stage for the disable-ads dialog: a full-screen backdrop image with a centred wooden
 * panel that holds a paper table of four rows (title between two ornaments, price text, question
 * text, accept and cancel buttons). Every size comes from the current screen dimensions, so the
 * constructor must run initSizes before the methods that read those sizes. Labels and buttons
 * share one application font and one colour, and all text is fetched once from the languages
 * manager, so it stays fixed for the life of the stage.
 */
package com.melvetro.android.keyknight.model;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.utils.Align;
import com.melvetro.android.keyknight.Parameters;
import com.melvetro.android.keyknight.StartGame;
import com.melvetro.android.keyknight.screen.DisableAdsScreen;
import com.melvetro.android.keyknight.util.Assets;
import com.melvetro.android.keyknight.util.Constants;

public class DisableAds extends AbstractStage {
    public Image background;

    public Table contentTable;
    public float dialogWidth;
    public float dialogHeight;
    public float dialogPositionWidth;
    public float dialogPositionHeight;
    private float mainTableWidth;
    private float mainTableHeight;

    public Table mainTable;
    public Table tableFirst;
    private float tableFirstWidth;
    private float tableFirstHeight;
    public Table tableSecond;
    private float tableSecondWidth;
    private float tableSecondHeight;
    public Table tableThird;
    private float tableThirdWidth;
    private float tableThirdHeight;
    public Table tableFourth;
    private float tableFourthWidth;
    private float tableFourthHeight;

    public Image uzorLeft;
    public Image uzorRight;

    /**
     * Base spacing unit, one 128th of the screen width; every padding in the dialog is a multiple
     * or fraction of it, so gaps scale with width only.
     */
    private float PAD;
    private float screenHeight;
    private float screenWidth;
    public Color settingsLabelColor;


    public StartGame game;

    public Label labelDisableAds;
    public Label labelCostToDisable;
    public Label labelWantToDisableAds;

    public TextButton.TextButtonStyle buttonsStyle;
    public TextButton acceptButton;
    public TextButton cancelButton;

    private float buttonsWidth;
    private float buttonsHeight;

    public Label.LabelStyle labelDialogStyle;

    public double costToDisableAds;

    @Override
    public void dispose() {
        super.dispose();
    }

    /**
     * The init calls depend on their order: sizes feed the buttons and table cells, the colour
     * feeds the labels, the labels must exist before initContent adds them, and the backdrop is
     * added before the panel so it is drawn underneath it.
     */
    public DisableAds(StartGame game) {
        super(game, DisableAdsScreen.TAG);
        this.game = game;
        // Passes true here, while the gameplay stage passes false for the same call.
        game.adsShowOnScreen(true);
        costToDisableAds = 1.05;
        game.getHandler().showAds(true);
        game.getHandler().showAds(true);

        //init game
        initSizes();
        initStyles();
        initLabels();
        initBackground();
        initContent(); //init main content of page
    }

    private void initSizes() {
        screenHeight = Gdx.graphics.getHeight();
        screenWidth = Gdx.graphics.getWidth();

        // Example on a 1280x720 screen: PAD = 1280 / 128 = 10.
        PAD = screenWidth / 128f;

        // On 1280x720 the dialog is about 681.2 wide (1280 / 1.879) and 480 high (720 / 1.5).
        dialogWidth = (float) (screenWidth / 1.879);
        dialogHeight = (float) (screenHeight / 1.5);

        dialogPositionWidth = screenWidth / 2f;
        dialogPositionHeight = screenHeight / 2f;

        // The paper table is inset by PAD on each side of the dialog, giving about 661.2 by 460 on
        // 1280x720.
        mainTableWidth = dialogWidth - PAD * 2;
        mainTableHeight = dialogHeight - PAD * 2;

        tableFirstWidth = mainTableWidth - PAD * 2;
        // The four row heights are 1/8, 1/8, 1/6 and 1/4 of the paper table, which adds up to two
        // thirds of it. On 1280x720 that is 57.5, 57.5, about 76.7 and 115, plus 20 of top padding
        // between rows, so the rows stay well inside the 460 available.
        tableFirstHeight = mainTableHeight / 8f;

        tableSecondWidth = tableFirstWidth;
        tableSecondHeight = mainTableHeight / 8f;

        tableThirdWidth = tableFirstWidth;
        tableThirdHeight = mainTableHeight / 6f;

        tableFourthWidth = tableFirstWidth;
        tableFourthHeight = mainTableHeight / 4f;

        // Buttons scale with width only: about 228.6 by 94.1 on a 1280-wide screen, so the two
        // buttons plus their 30 gap take about 487 of the 641.2 row width.
        buttonsWidth = (float) (screenWidth / 5.6);
        buttonsHeight = (float) (screenWidth / 13.6);
    }

    private void initStyles() {
        // All three labels are tinted with this one RGBA colour (components in the 0 to 1 range).
        settingsLabelColor = new Color(0.22f, 0.130f, 0.07f, 1);
    }

    private void initLabels() {
        //create styles
        labelDialogStyle = new Label.LabelStyle();
        labelDialogStyle.font = Parameters.bitmapFontApplication;

        labelDisableAds = new Label(Parameters.languagesManager.getString("Disable_ads_title"), labelDialogStyle);
        labelDisableAds.setColor(settingsLabelColor);

        // The price text is built once from the translated prefix, a space and
        // Parameters.disableAdsPrice, so a later change to that value does not update this label.
        labelCostToDisable = new Label(Parameters.languagesManager.getString("Disable_ads_cost") + " " + Parameters.disableAdsPrice, labelDialogStyle);
        labelCostToDisable.setColor(settingsLabelColor);
        labelCostToDisable.setAlignment(Align.center);

        labelWantToDisableAds = new Label(Parameters.languagesManager.getString("Disable_ads_want_to_disable_ads"), labelDialogStyle);
        labelWantToDisableAds.setColor(settingsLabelColor);
        labelWantToDisableAds.setAlignment(Align.center);

        buttonsStyle = new TextButton.TextButtonStyle();
        buttonsStyle.font = Parameters.bitmapFontApplication;
        // The style holds the shared application font object, the same one the dialog labels use,
        // so this 1.8 scale also affects every other user of that font.
        buttonsStyle.font.getData().setScale(1.8f);
        buttonsStyle.fontColor = Color.WHITE;
        // Up, down and checked all use the same drawable, so pressing or checking a button gives
        // no change in its background.
        buttonsStyle.up = Parameters.utilSkin.getDrawable(Assets.assetUtil.buttonsBuyOffStr);
        buttonsStyle.down = Parameters.utilSkin.getDrawable(Assets.assetUtil.buttonsBuyOffStr);
        buttonsStyle.checked = Parameters.utilSkin.getDrawable(Assets.assetUtil.buttonsBuyOffStr);
        // Both buttons share one style object; their final size comes from the cells in the fourth
        // row, which use the same width and height.
        acceptButton = new TextButton(Parameters.languagesManager.getString("exit_dialog_accept"), buttonsStyle);
        acceptButton.setSize(buttonsWidth, buttonsHeight);

        cancelButton = new TextButton(Parameters.languagesManager.getString("exit_dialog_cancel"), buttonsStyle);
        cancelButton.setSize(buttonsWidth, buttonsHeight);
    }

    private void initBackground() {
        background = new Image(new TextureRegion(Assets.assetsDisableAds.spriteMenuBG));
        // The backdrop covers the whole screen and gets its alpha from a shared constant.
        background.setSize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        background.getColor().a = Constants.PART_VISIBLE_ELEMENT_ALPHA;
        addActor(background);
    }

    private void initContent() {
        contentTable = new Table();
        contentTable.setBackground(Parameters.utilSkin.getDrawable(Assets.assetUtil.woodBacePopupStr));
        // Only the position is set, at the screen centre point; the table itself is given no
        // explicit size.
        contentTable.setPosition(dialogPositionWidth, dialogPositionHeight);

        mainTable = new Table();
        mainTable.setBackground(Parameters.utilSkin.getDrawable(Assets.assetUtil.paperPopupStr));
        tableFirst = new Table();
        tableSecond = new Table();
        tableThird = new Table();
        tableFourth = new Table();

        uzorLeft = new Image(new TextureRegion(Assets.assetUtil.uzorLeft));
        uzorRight = new Image(new TextureRegion(Assets.assetUtil.uzor));

        tableFirst.add(uzorLeft);
        // The title is padded on the left and right and raised by PAD / 2 off the bottom, keeping
        // it clear of the ornament images on either side.
        tableFirst.add(labelDisableAds).pad(0, PAD * 3f, PAD / 2f, PAD * 3f);
        tableFirst.add(uzorRight);

        // The label fills its row, and its text is centred within it because of the Align.center
        // set on the label, with 6 * PAD kept clear on each side.
        tableSecond.add(labelCostToDisable).expand().fill().center().padLeft(PAD * 6f).padRight(PAD * 6f);

        tableThird.add(labelWantToDisableAds).expand().fill().center().padLeft(PAD * 6f).padRight(PAD * 6f);

        tableFourth.add(acceptButton).size(buttonsWidth, buttonsHeight);
        tableFourth.add(cancelButton).size(buttonsWidth, buttonsHeight).padLeft(PAD * 3f);

        // The rows are stacked top to bottom with fixed cell sizes; each row below the first gets
        // top padding (PAD, then PAD / 2 twice).
        mainTable.add(tableFirst).size(tableFirstWidth, tableFirstHeight);
        mainTable.row();
        mainTable.add(tableSecond).size(tableSecondWidth, tableSecondHeight).padTop(PAD);
        mainTable.row();
        mainTable.add(tableThird).size(tableThirdWidth, tableThirdHeight).padTop(PAD / 2f);
        mainTable.row();
        mainTable.add(tableFourth).size(tableFourthWidth, tableFourthHeight).padTop(PAD / 2f);

        // The paper table's cell size leaves a PAD border of the wooden background showing around
        // it.
        contentTable.add(mainTable).size(mainTableWidth, mainTableHeight);
        addActor(contentTable);
    }

}
