/*
 * Builds an information popup whose texts all come from a caller-supplied list. Index 0 is the
 * title, index 1 the single button's text, indices 2 to 5 are joined line by line into the main
 * text block, and index 6 fills a second text block. Like the other dialogs here, it nests
 * fixed-size row tables in a paper-backed table on a wood background. Widths, heights and pads
 * derive from the dialog size given to the constructor and from the screen width. Only the
 * constructor taking sizes and the list runs initSizes and initStyles before initContent; the
 * other two go straight to initContent.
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

import java.util.ArrayList;

public class InfoDialog extends Dialog {

    private float screenHeight, screenWidth;
    public Table contentTable, mainTable1, tableFirstMain, tableFirst, tableSecond, tableThird, tableFourth;
    public Label.LabelStyle labelDialogStyle;
    public Label labelExit, labelWantToExit,labelWantToExit1,labelWantToExit2,labelWantToExit3,labelWantToExit4;
    public Image uzorLeft, uzorRight;
    public TextButton.TextButtonStyle buttonsStyle;
    public TextButton acceptButton, cancelButton;
    public Color settingsLabelColor;

    private float mainTableWidth, mainTableHeight;
    private float tableFirstWidth, tableFirstHeight,
            tableSecondWidth, tableSecondHeight,
            tableThirdWidth, tableThirdHeight,
            tableFourthWidth, tableFourthHeight;
    private float dialogWidth, dialogHeight;
    private float PAD;
    private float buttonsWidth, buttonsHeight;
    /**
     * Must hold at least seven entries, because ArrayList.get throws IndexOutOfBoundsException for
     * any missing index from 0 to 6.
     */
    private ArrayList<String> labelStrings;

    public InfoDialog(String title, Skin skin, String windowStyleName) {
        super(title, skin, windowStyleName);
        initContent();
    }

    /**
     * The size and the strings are assigned first because initSizes reads the size and
     * initElements reads the list.
     */
    public InfoDialog(String title, Skin skin, float dialogWidth, float dialogHeight, ArrayList<String> labelStrings) {
        super(title, skin);
        this.dialogWidth = dialogWidth;
        this.dialogHeight = dialogHeight;
        this.labelStrings = labelStrings;
        initSizes();
        initStyles();
        initContent();
    }

    public InfoDialog(String title, Window.WindowStyle windowStyle) {
        super(title, windowStyle);
        initContent();
    }

    private void initSizes() {
        screenHeight = Gdx.graphics.getHeight();
        screenWidth = Gdx.graphics.getWidth();

        // With a 1280-wide screen and an 800 x 600 dialog, PAD is 10 and mainTable is 780 x 580.
        PAD = screenWidth / 128;
        mainTableWidth = dialogWidth - PAD * 2;
        mainTableHeight = dialogHeight - PAD * 2;
        tableFirstWidth = mainTableWidth - PAD * 2;
        // Row heights are 1/6, 1/6, 1/8 and 1/6 of mainTable's height: about 96.7, 96.7, 72.5 and
        // 96.7 at 580.
        tableFirstHeight = mainTableHeight / 6;
        // The second and third rows are an eighth narrower than mainTable instead of PAD-based,
        // which gives 682.5 at 780. The fourth row takes the full 780.
        tableSecondWidth = mainTableWidth - mainTableWidth / 8;
        tableSecondHeight = mainTableHeight / 6;
        tableThirdWidth = mainTableWidth - mainTableWidth / 8;
        tableThirdHeight = mainTableHeight / 8;
        tableFourthWidth = mainTableWidth;
        tableFourthHeight = mainTableHeight / 6;

        // About 400 x 120.8 at a 1280-wide screen, which is larger than the exit dialog's buttons.
        buttonsWidth = (float) (screenWidth / 3.2);
        buttonsHeight = (float) (screenWidth / 10.6);
    }

    private void initStyles() {
        settingsLabelColor = new Color(0.22f, 0.13f, 0.07f, 1);
    }

    private void initContent() {
        // The content table draws the wood, and mainTable1 inside it draws the paper.
        getContentTable().setBackground(Parameters.utilSkin.getDrawable(Assets.assetUtil.woodBacePopupStr));
        mainTable1 = new Table();
        mainTable1.setBackground(Parameters.utilSkin.getDrawable(Assets.assetUtil.paperPopupStr));
        tableFirstMain = new Table();
        tableFirst = new Table();
        tableSecond = new Table();
        tableThird = new Table();
        tableFourth = new Table();

        // Creates the labels and the button before the add calls below place them.
        initElements();

        //uzor
        uzorLeft = new Image(new TextureRegion(Assets.assetUtil.uzorLeft));
        uzorRight = new Image(new TextureRegion(Assets.assetUtil.uzor));

        tableFirstMain.add(uzorLeft);
        tableFirstMain.add(labelExit).pad(0, PAD * 3, PAD / 2, PAD * 3);
        tableFirstMain.add(uzorRight);
        // The title group is built in its own table so it can be padded as one unit inside the
        // fixed-size first row. The pads are PAD multiples, so they scale with screen width.
        tableFirst.add(tableFirstMain).expand().fill().pad(PAD*2,PAD*2,PAD*16,PAD*2);

        // Holds the joined four-line text. expand and fill give the label the row's space, so
        // wrapping has a width to break at.
        tableSecond.add(labelWantToExit).expand().fill().pad(PAD*6,PAD*2,0,PAD*6);
        // The third row shows entry 6 as its own text block under the main one.
        tableThird.add(labelWantToExit4).expand().fill().pad(PAD * 16, PAD*2, 0, PAD * 16);

        // The button is the only cell in the fourth row, which spans mainTable's full width. No
        // listener is attached here.
        tableFourth.add(acceptButton).size(buttonsWidth, buttonsHeight).pad(PAD * 22,PAD*2,0,PAD*2);

        mainTable1.add(tableFirst).size(tableFirstWidth, tableFirstHeight);
        mainTable1.row();
        mainTable1.add(tableSecond).size(tableSecondWidth, tableSecondHeight);
        mainTable1.row();
        mainTable1.add(tableThird).size(tableThirdWidth, tableThirdHeight);
        mainTable1.row();
        // Only the fourth row gets extra top padding; the first three rows are stacked directly.
        mainTable1.add(tableFourth).size(tableFourthWidth, tableFourthHeight).padTop(PAD);

        getContentTable().add(mainTable1).size(mainTableWidth, mainTableHeight);

    }

    private void initElements() {
        labelDialogStyle = new Label.LabelStyle();
        labelDialogStyle.font = Parameters.bitmapFontApplication;
        labelExit = new Label(labelStrings.get(0),labelDialogStyle);
        labelExit.setColor(settingsLabelColor);
        // Entries 2 to 5 are joined with newlines into one label, so each starts on its own line.
        // Wrapping may break a long entry further.
        labelWantToExit = new Label(labelStrings.get(2) + "\n" + labelStrings.get(3)+"\n"+ labelStrings.get(4)+"\n"+ labelStrings.get(5),labelDialogStyle);
        labelWantToExit.setColor(settingsLabelColor);
        labelWantToExit.setAlignment(Align.left);
        // setFontScale scales only this label, leaving the shared font's data unchanged.
        labelWantToExit.setFontScale(1.19f);
        labelWantToExit.setWrap(true);

        // Entries 3 to 5 are used again here, each in its own slightly smaller label.
        labelWantToExit1 = new Label(labelStrings.get(3),labelDialogStyle);
        labelWantToExit1.setColor(settingsLabelColor);
        labelWantToExit1.setAlignment(Align.left);
        labelWantToExit1.setFontScale(0.99f);
        labelWantToExit1.setWrap(true);

        labelWantToExit2 = new Label(labelStrings.get(4),labelDialogStyle);
        labelWantToExit2.setColor(settingsLabelColor);
        labelWantToExit2.setAlignment(Align.left);
        labelWantToExit2.setFontScale(0.99f);
        labelWantToExit2.setWrap(true);

        labelWantToExit3 = new Label(labelStrings.get(5),labelDialogStyle);
        labelWantToExit3.setColor(settingsLabelColor);
        labelWantToExit3.setAlignment(Align.left);
        labelWantToExit3.setFontScale(0.99f);
        labelWantToExit3.setWrap(true);

        labelWantToExit4 = new Label(labelStrings.get(6),labelDialogStyle);
        labelWantToExit4.setColor(settingsLabelColor);
        labelWantToExit4.setAlignment(Align.left);
        labelWantToExit4.setFontScale(1.19f);
        labelWantToExit4.setWrap(true);
        buttonsStyle = new TextButton.TextButtonStyle();
        // This style sets no scale of its own, so the button text uses whatever scale the shared
        // font's data currently has.
        buttonsStyle.font = Parameters.bitmapFontApplication;
        buttonsStyle.fontColor = Color.WHITE;
        buttonsStyle.up = Parameters.utilSkin.getDrawable(Assets.assetUtil.buttonsBuyOffStr);
        buttonsStyle.down = Parameters.utilSkin.getDrawable(Assets.assetUtil.buttonsBuyOffStr);
        buttonsStyle.checked = Parameters.utilSkin.getDrawable(Assets.assetUtil.buttonsBuyOffStr);
        // Index 1 is the button text.
        acceptButton = new TextButton(labelStrings.get(1), buttonsStyle);
        acceptButton.setSize(buttonsWidth, buttonsHeight);
    }
}
