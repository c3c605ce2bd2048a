/*
 * Builds a confirm-to-quit popup out of scene2d tables. A wood-backed content table holds a
 * paper-backed mainTable of four fixed-size rows: a title between two ornament images, an empty
 * spacer, the question text, and the accept and cancel buttons. Every constructor runs the same
 * chain. The dialog size is settled first, given or derived from the screen; initSizes turns it
 * and the screen width into pads and row sizes; initStyles sets the text colour; initContent
 * creates the widgets and lays them out. Texts come from the language manager by key and drawables
 * from the shared util skin and Assets. The widgets are public fields, so callers can attach
 * listeners to them.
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
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.utils.Align;
import com.melvetro.android.keyknight.Parameters;
import com.melvetro.android.keyknight.util.Assets;

public class ExitDialog extends Dialog {
    private float screenHeight, screenWidth;
    public Table mainTable, tableFirst, tableSecond, tableThird, tableFourth;
    public Label.LabelStyle labelDialogStyle;
    public Label labelExit, labelWantToExit;
    public Image uzorLeft, uzorRight;
    public TextButton.TextButtonStyle buttonsStyle;
    public TextButton acceptButton, cancelButton;
    public Color settingsLabelColor;

    /**
     * mainTable is the dialog size less PAD on each side, and each row is PAD narrower again on
     * each side.
     */
    private float mainTableWidth, mainTableHeight;
    private float tableFirstWidth, tableFirstHeight,
            tableSecondWidth, tableSecondHeight,
            tableThirdWidth, tableThirdHeight,
            tableFourthWidth, tableFourthHeight;
    private float dialogWidth, dialogHeight;
    /**
     * PAD is the base spacing unit, 1/128 of the screen width. Every pad and inset in the layout
     * is a multiple or fraction of it, so spacing scales with the display width.
     */
    private float PAD;
    private float buttonsWidth, buttonsHeight;

    /**
     * initDefaultSize must run before initSizes, because initSizes reads dialogWidth and
     * dialogHeight. Without it they would still be 0 and the tables would get negative widths.
     */
    public ExitDialog(String title, Skin skin, String windowStyleName) {
        super(title, skin, windowStyleName);
        initDefaultSize();
        initSizes();
        initStyles();
        initContent();
    }

    /**
     * initSizes and initStyles must run before initContent, because initContent reads PAD and the
     * row sizes and initElements reads settingsLabelColor.
     */
    public ExitDialog(String title, Skin skin, float dialogWidth, float dialogHeight) {
        super(title, skin);
        this.dialogWidth = dialogWidth;
        this.dialogHeight = dialogHeight;
        initSizes();
        initStyles();
        initContent();
    }

    /**
     * Same chain as the skin-and-style-name constructor, with the window look taken from
     * windowStyle.
     */
    public ExitDialog(String title, Window.WindowStyle windowStyle) {
        super(title, windowStyle);
        initDefaultSize();
        initSizes();
        initStyles();
        initContent();
    }

    /** Without a given size, the dialog takes the size that the game gives its dialogs. */
    private void initDefaultSize() {
        // The int screen sizes are divided as doubles and cast back to float. On a 1280 x 720
        // screen this gives about 681.2 x 480.
        dialogWidth = (float) (Gdx.graphics.getWidth() / 1.879);
        dialogHeight = (float) (Gdx.graphics.getHeight() / 1.5);
    }

    private void initSizes() {
        screenHeight = Gdx.graphics.getHeight();
        screenWidth = Gdx.graphics.getWidth();

        // At 1280 wide PAD is 10, so with the default size mainTable is about 661.2 x 460 and each
        // row is about 641.2 wide.
        PAD = screenWidth / 128;
        mainTableWidth = dialogWidth - PAD * 2;
        mainTableHeight = dialogHeight - PAD * 2;
        tableFirstWidth = mainTableWidth - PAD * 2;
        // Row heights are 1/8, 1/8, 1/6 and 1/4 of mainTable's height: 57.5, 57.5, about 76.7 and
        // 115 at 460. These fractions sum to 2/3, so with the PAD-based top pads the rows stay
        // within mainTable.
        tableFirstHeight = mainTableHeight / 8;
        tableSecondWidth = mainTableWidth - PAD * 2;
        tableSecondHeight = mainTableHeight / 8;
        tableThirdWidth = mainTableWidth - PAD * 2;
        tableThirdHeight = mainTableHeight / 6;
        tableFourthWidth = mainTableWidth - PAD * 2;
        tableFourthHeight = mainTableHeight / 4;

        // Buttons scale with screen width only. At 1280 they are about 228.6 x 94.1, and two of
        // them plus the 3 PAD gap (about 487) fit the 641.2 row.
        buttonsWidth = (float) (screenWidth / 5.6);
        buttonsHeight = (float) (screenWidth / 13.6);
    }

    private void initStyles() {
        // Dark brown and opaque. The colour is applied to each label with setColor, not through
        // the LabelStyle that both labels share.
        settingsLabelColor = new Color(0.22f, 0.13f, 0.07f, 1);
    }

    private void initContent() {
        // Two-layer background: the dialog's content table draws the wood, and mainTable, placed
        // inside it, draws the paper.
        getContentTable().setBackground(Parameters.utilSkin.getDrawable(Assets.assetUtil.woodBacePopupStr));
        mainTable = new Table();
        mainTable.setBackground(Parameters.utilSkin.getDrawable(Assets.assetUtil.paperPopupStr));
        tableFirst = new Table();
        tableSecond = new Table();
        tableThird = new Table();
        tableFourth = new Table();

        // Creates the labels and buttons that the add calls below place, so it must come before
        // them.
        initElements();

        //uzor
        uzorLeft = new Image(new TextureRegion(Assets.assetUtil.uzorLeft));
        // Two separate textures, one per side, flank the title.
        uzorRight = new Image(new TextureRegion(Assets.assetUtil.uzor));

        tableFirst.add(uzorLeft);
        tableFirst.add(labelExit).pad(0, PAD * 3, PAD / 2, PAD * 3);
        tableFirst.add(uzorRight);

        // An actor-less cell, so the second row is an empty spacer of fixed height.
        tableSecond.add();
        // expand and fill give the label the whole third row minus the 6 PAD side insets. Its
        // centre alignment then centres the text within that width.
        tableThird.add(labelWantToExit).expand().fill().center().padLeft(PAD * 6).padRight(PAD * 6);

        // The cell size is what the table layout applies to each button, so it overrides the
        // setSize calls in initElements when the table lays out.
        tableFourth.add(acceptButton).size(buttonsWidth, buttonsHeight);
        tableFourth.add(cancelButton).size(buttonsWidth, buttonsHeight).padLeft(PAD * 3);

        // Each row gets a fixed cell size, so the layout does not depend on the preferred sizes of
        // the row contents.
        mainTable.add(tableFirst).size(tableFirstWidth, tableFirstHeight);
        mainTable.row();
        mainTable.add(tableSecond).size(tableSecondWidth, tableSecondHeight).padTop(PAD);
        mainTable.row();
        mainTable.add(tableThird).size(tableThirdWidth, tableThirdHeight).padTop(PAD / 2);
        mainTable.row();
        mainTable.add(tableFourth).size(tableFourthWidth, tableFourthHeight).padTop(PAD / 2);

        getContentTable().add(mainTable).size(mainTableWidth, mainTableHeight);

    }

    private void initElements() {
        labelDialogStyle = new Label.LabelStyle();
        labelDialogStyle.font = Parameters.bitmapFontApplication;
        labelExit = new Label(Parameters.languagesManager.getString("exit_dialog_title"),labelDialogStyle);
        labelExit.setColor(settingsLabelColor);
        labelWantToExit = new Label(Parameters.languagesManager.getString("exit_dialog_text"),labelDialogStyle);
        labelWantToExit.setColor(settingsLabelColor);
        labelWantToExit.setAlignment(Align.center);

        buttonsStyle = new TextButton.TextButtonStyle();
        buttonsStyle.font = Parameters.bitmapFontApplication;
        // setScale changes the data of the font object held in Parameters.bitmapFontApplication.
        // The 1.8 scale therefore applies wherever that font instance is drawn, including the two
        // labels above.
        buttonsStyle.font.getData().setScale(1.8f);
        buttonsStyle.fontColor = Color.WHITE;
        // up, down and checked use one drawable, so pressing shows no visual change. No click
        // listener is set here, so the buttons react only through listeners added to the public
        // fields.
        buttonsStyle.up = Parameters.utilSkin.getDrawable(Assets.assetUtil.buttonsBuyOffStr);
        buttonsStyle.down = Parameters.utilSkin.getDrawable(Assets.assetUtil.buttonsBuyOffStr);
        buttonsStyle.checked = Parameters.utilSkin.getDrawable(Assets.assetUtil.buttonsBuyOffStr);
        acceptButton = new TextButton(Parameters.languagesManager.getString("exit_dialog_accept"), buttonsStyle);
        acceptButton.setSize(buttonsWidth, buttonsHeight);
        cancelButton = new TextButton(Parameters.languagesManager.getString("exit_dialog_cancel"), buttonsStyle);
        cancelButton.setSize(buttonsWidth, buttonsHeight);
    }
}
