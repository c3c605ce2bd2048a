/*
 * Builds the upgrade screen's stage. It loads the gold and star balances into the shared
 * Parameters and derives every size and position from the screen's pixel dimensions. It then
 * creates a full-screen background, three header tabs, four category rows (attack, armour, health,
 * magic) with level cubes and price boxes, gold and star balance boxes, and a right panel showing
 * the selected item. The constructor's init calls must run in their fixed order, because later
 * steps read fields that earlier ones fill. Widgets are placed in absolute pixel coordinates as
 * separate stage actors, and their add order decides which draws on top. After construction,
 * changeItem moves the highlight between the four rows and updates the right panel to match.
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
import com.melvetro.android.keyknight.db.UpgradeQuery;
import com.melvetro.android.keyknight.enums.UpgradeItems;
import com.melvetro.android.keyknight.screen.UpgradeScreen;
import com.melvetro.android.keyknight.util.Assets;
import com.melvetro.android.keyknight.util.Constants;

public class Upgrade extends AbstractStage {

    /**
     * The same game object is also handed to the superclass constructor.
     */
    public StartGame game;

    /**
     * The home button is square: its height copies its width, which is the screen width divided by
     * 14.6.
     */
    public float backButtonWidth, backButtonHeight;
    public float backButtonPositionWidth, backButtonPositionHeight;

    public Table menuTable;
    public float menuTablePositionWidth, menuTablePositionHeight;

    public float menuLinkWidth, menuLinkHeight;

    public Label arsenalTitleLabel;
    public Label.LabelStyle arsenalTitleStyle;

    public Table arsenalTable;

    public Label upgradeTitleLabel;
    public Label.LabelStyle upgradeTitleStyle;

    public Table upgradeTable;

    public Label shopTitleLabel;
    public Label.LabelStyle shopTitleStyle;

    public Table shopTable;

    public Table leftTable;
    public float leftTableWidth, leftTableHeight;
    public float leftTablePositionWidth, leftTablePositionHeight;

    public Table rightTable;
    public float rightTableWidth, rightTableHeight;
    public float rightTablePositionWidth, rightTablePositionHeight;

    /**
     * Read once in initSizes; every other size and position derives from these, so the layout
     * reflects the screen size at construction time.
     */
    private float screenWidth, screenHeight;

    public Image homeButton;
    public Image background;

    //Up right table content
    public Table selectedRightTable;
    /**
     * Square frame for the selected item's icon; the icon inside is 4 PAD smaller in each
     * direction.
     */
    public float selectedRightTableWidth, selectedRightTableHeight;
    public float selectedItemRightWidth, selectedItemRightHeight;
    public Image selectedItemRight;

    public Label selectedRightItemLabel;
    public Label.LabelStyle selectedRightItemLabelStyle;
    public Label selectedRightItemDescriptionLabel;
    public Label.LabelStyle selectedRightItemDescriptionLabelStyle;

    public Table contentRightTable;
    public float contentRightTableWidth, contentRightTableHeight;
    public float contentRightTablePositionWidth, contentRightTablePositionHeight;


    //Upgrade button in up right table
    public TextButton.TextButtonStyle upgradeButtonStyle;
    public TextButton upgradeButton;
    /**
     * Computed in initSizes but applied in initStyles, where the button itself is created.
     */
    public float upgradeButtonWidth, upgradeButtonHeight;
    public float upgradeButtonPositionWidth, upgradeButtonPositionHeight;

    //Left up category tables size and positions
    public float leftContentTableWidth, leftContentTableHeight;
    public float leftIcoTableWidth, leftIcoTableHeight;
    /**
     * The icon frame is square and sized from the row height minus 3 PAD; the icon inside loses
     * another 2 PAD each way.
     */
    public float leftIcoItemWidth, leftIcoItemHeight;

    //Base padding derived from the screen width
    private float PAD;

    //Attack table (left up)
    public float leftAttackTablePositionWidth, leftAttackTablePositionHeight;
    public Table leftAttackTable;
    public Table leftAttackIcoTable;
    public Image leftAttackIcoItem;
    public Table leftAttackLevelTable;
    public Table leftAttackLevelUpTable;
    public Table leftAttackPriceTable;
    //Attack level cubes
    public float leftUpCubeWidth, leftUpCubeHeight;
    /**
     * Five level indicators per row; all four rows create theirs with the off texture, and nothing
     * in this class switches them.
     */
    public Image attackLevel1, attackLevel2, attackLevel3, attackLevel4, attackLevel5;
    //Armor table (left up)
    public float leftArmorTablePositionWidth, leftArmorTablePositionHeight;
    public Table leftArmourTable;
    public Table leftArmourIcoTable;
    public Image leftArmourIcoItem;
    public Table leftArmourLevelTable;
    public Table leftArmourLevelUpTable;
    public Table leftArmourPriceTable;
    public Image armourLevel1, armourLevel2, armourLevel3, armourLevel4, armourLevel5;
    //Health table (left up)
    public float leftHealthTablePositionWidth, leftHealthTablePositionHeight;
    public Table leftHealthTable;
    public Table leftHealthIcoTable;
    public Image leftHealthIcoItem;
    public Table leftHealthLevelTable;
    public Table leftHealthLevelUpTable;
    public Table leftHealthPriceTable;
    public Image healthLevel1, healthLevel2, healthLevel3, healthLevel4, healthLevel5;
    //Magic table (left up)
    public float leftMagicTablePositionWidth, leftMagicTablePositionHeight;
    public Table leftMagicTable;
    public Table leftMagicIcoTable;
    public Image leftMagicIcoItem;
    public Table leftMagicLevelTable;
    public Table leftMagicLevelUpTable;
    public Table leftMagicPriceTable;
    public Image magicLevel1, magicLevel2, magicLevel3, magicLevel4, magicLevel5;

    //Attack labels
    public Label.LabelStyle attackItemLabelStyle, attackCostLabelStyle;
    public Label attackItemLabel, attackCostLabel;
    //Armour labels
    public Label.LabelStyle armourItemLabelStyle, armourCostLabelStyle;
    public Label armourItemLabel, armourCostLabel;
    //Health labels
    public Label.LabelStyle healthItemLabelStyle, healthCostLabelStyle;
    public Label healthItemLabel, healthCostLabel;
    //Magic labels
    public Label.LabelStyle magicItemLabelStyle, magicCostLabelStyle;
    public Label magicItemLabel, magicCostLabel;

    //Price icons
    public Image attackMoney, armourMoney, healthMoney, magicMoney;

    //Gold position tables
    public float goldTableHeight, goldTableWidth;
    public float goldTablePositionHeight, goldTablePositionWidth;

    /**
     * goldIcon sizes are for the small coin beside each row's price, goldIco sizes for the coin in
     * the gold balance box; both resolve to the same numbers.
     */
    public float goldIconHeight, goldIconWidth;
    public float goldIcoHeight, goldIcoWidth;
    public Table goldTable;
    public Image goldIco;
    public Label goldLabel;
    public Label.LabelStyle goldLabelStyle;

    //Gold plus image
    public float goldPlusIcoWidth, goldPlusIcoHeight;
    public Image goldPlusIco;
    public float goldPlusIcoPositionWidth, goldPlusIcoPositionHeight;

    //Star position tables
    public float starTableHeight, starTableWidth;
    public float starTablePositionHeight, starTablePositionWidth;

    /**
     * As with gold, the starIco sizes are the ones the star balance box uses for its icon.
     */
    public float starIconHeight, starIconWidth;
    public float starIcoHeight, starIcoWidth;
    public Table starTable;
    public Image starIco;
    public Label starLabel;
    public Label.LabelStyle starLabelStyle;

    //Star plus image
    public float starPlusIcoWidth, starPlusIcoHeight;
    public Image starPlusIco;
    public float starPlusIcoPositionWidth, starPlusIcoPositionHeight;

    /**
     * Order matters: initSizes must precede initStyles, which sizes and places the upgrade button;
     * initLabels must precede initContent, which puts the labels into tables; initBackground runs
     * before initContent so the background is added first and drawn underneath.
     */
    public Upgrade(StartGame game){
        super(game, UpgradeScreen.TAG);

        this.game = game;

        game.adsShowOnScreen(true);

        // Balances are loaded before initLabels, which turns them into label text.
        Parameters.currentMoney = UpgradeQuery.getCurrentGold();
        Parameters.currentStars = UpgradeQuery.getCurrentStars();

        initSizes();
        initStyles();
        initLabels();
        initBackground();
        initContent();

    }

    /**
     * Adds no cleanup of its own beyond the parent's.
     */
    @Override
    public void dispose(){
        super.dispose();
    }

    /**
     * Every value is a fraction of the screen size or an offset chained from earlier values, so
     * statement order matters: each position reads sizes computed above it. The traces below
     * assume a 1280 x 720 screen.
     */
    private void initSizes(){

        screenHeight = Gdx.graphics.getHeight();
        screenWidth = Gdx.graphics.getWidth();

        // At 1280 px wide PAD is 10, so PAD * 2 is 20 and PAD * 4 is 40 in the traces below.
        PAD = screenWidth / 128f;

        // 1280 / 14.6 gives about 87.7, the side of the square home button.
        backButtonWidth = (float) (screenWidth / 14.6);
        backButtonHeight = backButtonWidth;

        backButtonPositionWidth = PAD;
        // y is measured from the bottom, so 720 - 87.7 - 10 = 622.3 puts the button's top edge one
        // PAD below the top of the screen.
        backButtonPositionHeight = screenHeight - backButtonHeight - PAD;

        menuLinkWidth = (float) (screenWidth / 4.1);
        menuLinkHeight = (float) (screenHeight / 7.6);

        // The anchor is the horizontal centre of the screen, half a tab height (720 / 7.6 / 2,
        // about 47.4) below the top. The menu table gets no size of its own, so its three tabs are
        // laid out around this point.
        menuTablePositionWidth = screenWidth / 2;
        menuTablePositionHeight = screenHeight - (menuLinkHeight /2);

        // The left panel is about 642.3 x 577.4. It starts just right of the home button at x =
        // 87.7 + 20 = 107.7, and 20 px above the bottom.
        leftTableWidth = (float) (screenWidth / 1.993);
        leftTableHeight = (float) (screenHeight / 1.247);
        leftTablePositionWidth = backButtonWidth + (PAD * 2);
        leftTablePositionHeight = (PAD * 2);

        rightTableWidth = (float) (screenWidth / 3.04);
        rightTableHeight = (float) (screenHeight / 1.568);
        // The right panel starts four PAD past the left panel's right edge: 107.7 + 642.3 + 40 =
        // 790.0. Its y is 577.4 - 459.2 + 10 = 128.2, which puts its top edge at 587.4, ten pixels
        // below the left panel's top at 597.4.
        rightTablePositionWidth = (leftTablePositionWidth + leftTableWidth) + (PAD * 4);
        rightTablePositionHeight = leftTableHeight - rightTableHeight + PAD;

        //Right table content init
        contentRightTableWidth = rightTableWidth - (PAD * 4);
        contentRightTableHeight = rightTableHeight - (PAD * 4);
        // The paper panel is inset 2 PAD on every side of the wooden right panel: 4 PAD smaller
        // overall and shifted 2 PAD right and up.
        contentRightTablePositionWidth = rightTablePositionWidth + (PAD * 2);
        contentRightTablePositionHeight = rightTablePositionHeight + (PAD * 2);

        upgradeButtonWidth = (float) (screenWidth / 6.881);
        upgradeButtonHeight = (float) (screenHeight / 8.182);
        // x adds half the button width to the paper panel's left edge: 809.9 + 186.0 / 2 = 902.9.
        // y is 4 PAD below the paper's bottom (148.2 - 40 = 108.2), so with a height of 88.0 the
        // button spans 108.2 to 196.2 and straddles that edge.
        upgradeButtonPositionWidth = contentRightTablePositionWidth + (upgradeButtonWidth / 2);
        upgradeButtonPositionHeight = contentRightTablePositionHeight - (PAD * 4);

        selectedRightTableWidth = (float) (screenWidth / 7.191);
        selectedRightTableHeight = selectedRightTableWidth;

        // The icon inside the square frame is 178.0 - 40 = 138.0 each way at 1280 px width.
        selectedItemRightWidth = selectedRightTableWidth - (PAD * 4);
        selectedItemRightHeight = selectedRightTableHeight - (PAD * 4);

        leftContentTableWidth = leftTableWidth - (PAD * 4);
        // Each of the four category rows gets a quarter of the panel height minus 4 PAD: 577.4 / 4
        // - 40 = 104.3.
        leftContentTableHeight = (leftTableHeight / 4) - (PAD * 4);

        leftAttackTablePositionWidth = leftTablePositionWidth + (PAD * 2);
        // leftTablePositionHeight is 2 PAD, so this subtracts 8 PAD and then 2 PAD from the panel
        // height: 577.4 - 80 - 20 = 477.4. That leaves the attack row's top at 581.7, under the
        // panel top at 597.4.
        leftAttackTablePositionHeight = (leftTableHeight - (leftTablePositionHeight * 4)) - (PAD * 2);

        leftArmorTablePositionWidth = leftAttackTablePositionWidth;
        // Rows stack downward, each one row height plus one PAD below the previous: armour at
        // 477.4 - 104.3 - 10 = 363.0, health at 248.7, magic at 134.3.
        leftArmorTablePositionHeight = leftAttackTablePositionHeight - leftContentTableHeight - PAD;

        leftHealthTablePositionWidth = leftAttackTablePositionWidth;
        leftHealthTablePositionHeight = leftArmorTablePositionHeight - leftContentTableHeight - PAD;

        leftMagicTablePositionWidth = leftAttackTablePositionWidth;
        leftMagicTablePositionHeight = leftHealthTablePositionHeight - leftContentTableHeight - PAD;

        // The square icon frame comes from the row height: 104.3 - 30 = 74.3, with the icon itself
        // 2 PAD smaller at 54.3.
        leftIcoTableWidth = leftContentTableHeight - (PAD * 3);
        leftIcoTableHeight = leftIcoTableWidth;

        leftIcoItemWidth = leftIcoTableWidth - (PAD * 2);
        leftIcoItemHeight = leftIcoTableHeight - (PAD * 2);

        // About 41.0 x 27.0 per level cube at 1280 x 720.
        leftUpCubeWidth = (float) (screenWidth / 31.219);
        leftUpCubeHeight = (float) (screenHeight / 26.666);

        goldIconWidth = (float) (screenWidth / 30.44);
        goldIconHeight = (float) (screenHeight / 18.0);

        starIconWidth = (float) (screenWidth / 30.44);
        starIconHeight = (float) (screenHeight / 18.0);

        // The gold box is 642.3 / 3.2 = 200.7 wide and 104.3 / 1.8 = 58.0 tall.
        goldTableWidth = (float) (leftTableWidth / 3.2);
        goldTableHeight = (float) (leftContentTableHeight / 1.8);

        goldTablePositionWidth = leftTablePositionWidth + (PAD * 4);
        // Placed 4 PAD in from the left panel's lower-left corner at (147.7, 60.0); its top at
        // 118.0 stays below the magic row, which starts at 134.3.
        goldTablePositionHeight = leftTablePositionHeight + (PAD * 4);

        goldIcoWidth = (float) (screenWidth / 30.44);
        goldIcoHeight = (float) (screenHeight / 18.0);

        goldPlusIcoWidth = (float) (screenWidth / 27.23);
        goldPlusIcoHeight = (float) (screenHeight / 15.32);

        // The plus button sits one PAD right of the gold box at x = 147.7 + 200.7 + 10 = 358.4. It
        // is raised half a PAD to y = 65, so its 47.0 px height puts its centre at 88.5, near the
        // box's centre at 89.0.
        goldPlusIcoPositionWidth = goldTablePositionWidth + goldTableWidth + PAD;
        goldPlusIcoPositionHeight = (goldTablePositionHeight + (PAD / 2));

        starTableWidth = goldTableWidth;
        starTableHeight = goldTableHeight;
        // The star box copies the gold box's size and y, and starts 8 PAD after the gold plus
        // button's left edge: 358.4 + 80 = 438.4. Its own plus button follows at 438.4 + 200.7 +
        // 10 = 649.1.
        starTablePositionWidth = goldPlusIcoPositionWidth + (PAD * 8);
        starTablePositionHeight = leftTablePositionHeight + (PAD * 4);

        starIcoWidth = (float) (screenWidth / 30.44);
        starIcoHeight = (float) (screenHeight / 18.0);

        starPlusIcoWidth = (float) (screenWidth / 27.23);
        starPlusIcoHeight = (float) (screenHeight / 15.32);

        starPlusIcoPositionWidth = starTablePositionWidth + starTableWidth + PAD;
        starPlusIcoPositionHeight = (starTablePositionHeight + (PAD / 2));
    }

    /**
     * Besides the style, this creates and places the upgrade button, so the sizes from initSizes
     * must already exist. up, down and checked all use the same drawable, so the button looks the
     * same whether pressed or not.
     */
    private void initStyles(){

        upgradeButtonStyle = new TextButton.TextButtonStyle();
        upgradeButtonStyle.font = Parameters.bitmapFontApplication;
        // setScale changes the data of the shared Parameters font object, so the change persists
        // on that font beyond this button.
        upgradeButtonStyle.font.getData().setScale(1.8f);
        upgradeButtonStyle.fontColor = Color.WHITE;
        upgradeButtonStyle.up = Parameters.utilSkin.getDrawable(Assets.assetUtil.buttonsBuyOffStr);
        upgradeButtonStyle.down = Parameters.utilSkin.getDrawable(Assets.assetUtil.buttonsBuyOffStr);
        upgradeButtonStyle.checked = Parameters.utilSkin.getDrawable(Assets.assetUtil.buttonsBuyOffStr);

        // Text comes from the language manager under the key Upgrade_upgrade; the header title
        // uses the separate key Upgrade_Upgrade.
        upgradeButton = new TextButton(Parameters.languagesManager.getString("Upgrade_upgrade"), upgradeButtonStyle);
        upgradeButton.setSize(upgradeButtonWidth, upgradeButtonHeight);
        upgradeButton.setPosition(upgradeButtonPositionWidth, upgradeButtonPositionHeight);
    }

    /**
     * Each label gets its own LabelStyle, all pointing at the one shared font and differing only
     * in colour: white for titles, costs and balances, black for text drawn on the row and paper
     * backgrounds. Titles and item names use scale 1.8; costs, balances and the description use
     * 1.2.
     */
    private void initLabels(){
        arsenalTitleStyle = new Label.LabelStyle();
        arsenalTitleStyle.font = Parameters.bitmapFontApplication;
        arsenalTitleStyle.fontColor = Color.WHITE;

        arsenalTitleLabel = new Label(Parameters.languagesManager.getString("Arsenal_Arsenal"), arsenalTitleStyle);
        arsenalTitleLabel.setAlignment(Align.center);
        arsenalTitleLabel.setFontScale(1.8f);

        upgradeTitleStyle = new Label.LabelStyle();
        upgradeTitleStyle.font = Parameters.bitmapFontApplication;
        upgradeTitleStyle.fontColor = Color.WHITE;

        upgradeTitleLabel = new Label(Parameters.languagesManager.getString("Upgrade_Upgrade"), upgradeTitleStyle);
        upgradeTitleLabel.setAlignment(Align.center);
        upgradeTitleLabel.setFontScale(1.8f);

        shopTitleStyle = new Label.LabelStyle();
        shopTitleStyle.font = Parameters.bitmapFontApplication;
        shopTitleStyle.fontColor = Color.WHITE;

        shopTitleLabel = new Label(Parameters.languagesManager.getString("Shop_Shop"), shopTitleStyle);
        shopTitleLabel.setAlignment(Align.center);
        shopTitleLabel.setFontScale(1.8f);

        selectedRightItemLabelStyle = new Label.LabelStyle();
        selectedRightItemLabelStyle.font = Parameters.bitmapFontApplication;
        selectedRightItemLabelStyle.fontColor = Color.BLACK;

        // Starts with the attack name, matching the attack row that initContent highlights first;
        // changeItem rewrites this text.
        selectedRightItemLabel = new Label(Parameters.languagesManager.getString("Upgrade_attack"), selectedRightItemLabelStyle);
        selectedRightItemLabel.setAlignment(Align.center);
        selectedRightItemLabel.setFontScale(1.8f);

        selectedRightItemDescriptionLabelStyle = new Label.LabelStyle();
        selectedRightItemDescriptionLabelStyle.font = Parameters.bitmapFontApplication;
        selectedRightItemDescriptionLabelStyle.fontColor = Color.BLACK;

        // The description and the four cost labels start empty, and nothing in this class gives
        // them text.
        selectedRightItemDescriptionLabel = new Label("", selectedRightItemDescriptionLabelStyle);
        selectedRightItemDescriptionLabel.setAlignment(Align.center);
        selectedRightItemDescriptionLabel.setFontScale(1.2f);

        attackItemLabelStyle = new Label.LabelStyle();
        attackItemLabelStyle.font = Parameters.bitmapFontApplication;
        attackItemLabelStyle.fontColor = Color.BLACK;

        attackItemLabel = new Label(Parameters.languagesManager.getString("Upgrade_attack"), attackItemLabelStyle);
        attackItemLabel.setAlignment(Align.center);
        attackItemLabel.setFontScale(1.8f);

        attackCostLabelStyle = new Label.LabelStyle();
        attackCostLabelStyle.font = Parameters.bitmapFontApplication;
        attackCostLabelStyle.fontColor = Color.WHITE;

        attackCostLabel = new Label("", attackCostLabelStyle);
        attackCostLabel.setAlignment(Align.center);
        attackCostLabel.setFontScale(1.2f);

        armourItemLabelStyle = new Label.LabelStyle();
        armourItemLabelStyle.font = Parameters.bitmapFontApplication;
        armourItemLabelStyle.fontColor = Color.BLACK;

        armourItemLabel = new Label(Parameters.languagesManager.getString("Upgrade_armour"), armourItemLabelStyle);
        armourItemLabel.setAlignment(Align.center);
        armourItemLabel.setFontScale(1.8f);

        armourCostLabelStyle = new Label.LabelStyle();
        armourCostLabelStyle.font = Parameters.bitmapFontApplication;
        armourCostLabelStyle.fontColor = Color.WHITE;

        armourCostLabel = new Label("", armourCostLabelStyle);
        armourCostLabel.setAlignment(Align.center);
        armourCostLabel.setFontScale(1.2f);

        healthItemLabelStyle = new Label.LabelStyle();
        healthItemLabelStyle.font = Parameters.bitmapFontApplication;
        healthItemLabelStyle.fontColor = Color.BLACK;

        healthItemLabel = new Label(Parameters.languagesManager.getString("Upgrade_health"), healthItemLabelStyle);
        healthItemLabel.setAlignment(Align.center);
        healthItemLabel.setFontScale(1.8f);

        healthCostLabelStyle = new Label.LabelStyle();
        healthCostLabelStyle.font = Parameters.bitmapFontApplication;
        healthCostLabelStyle.fontColor = Color.WHITE;

        healthCostLabel = new Label("", healthCostLabelStyle);
        healthCostLabel.setAlignment(Align.center);
        healthCostLabel.setFontScale(1.2f);

        magicItemLabelStyle = new Label.LabelStyle();
        magicItemLabelStyle.font = Parameters.bitmapFontApplication;
        magicItemLabelStyle.fontColor = Color.BLACK;

        magicItemLabel = new Label(Parameters.languagesManager.getString("Upgrade_magic"), magicItemLabelStyle);
        magicItemLabel.setAlignment(Align.center);
        magicItemLabel.setFontScale(1.8f);

        magicCostLabelStyle = new Label.LabelStyle();
        magicCostLabelStyle.font = Parameters.bitmapFontApplication;
        magicCostLabelStyle.fontColor = Color.WHITE;

        magicCostLabel = new Label("", magicCostLabelStyle);
        magicCostLabel.setAlignment(Align.center);
        magicCostLabel.setFontScale(1.2f);

        goldLabelStyle = new Label.LabelStyle();
        goldLabelStyle.font = Parameters.bitmapFontApplication;
        goldLabelStyle.fontColor = Color.WHITE;

        // Balances are converted to text once here, from the values the constructor loaded just
        // before.
        goldLabel = new Label(String.valueOf(Parameters.currentMoney), goldLabelStyle);
        goldLabel.setAlignment(Align.center);
        goldLabel.setFontScale(1.2f);

        starLabelStyle = new Label.LabelStyle();
        starLabelStyle.font = Parameters.bitmapFontApplication;
        starLabelStyle.fontColor = Color.WHITE;

        starLabel = new Label(String.valueOf(Parameters.currentStars), starLabelStyle);
        starLabel.setAlignment(Align.center);
        starLabel.setFontScale(1.2f);

    }

    /**
     * Stretched to the full screen whatever the texture's proportions, with its alpha taken from
     * Constants. It is the first actor added, so everything added later draws over it.
     */
    private void initBackground(){
        background = new Image(new TextureRegion(Assets.assetUpgrade.spriteMenuBG));
        background.setSize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        background.getColor().a = Constants.VISIBLE_ELEMENT_ALPHA;

        this.addActor(background);
    }

    /**
     * Builds every widget tree, then adds the top-level actors in one batch at the end. The
     * category rows, balance boxes, plus buttons and paper panel are positioned in absolute pixels
     * as separate stage actors layered over the wooden panels, not nested in them.
     */
    private void initContent(){
        homeButton = new Image(new TextureRegion(Assets.assetUtil.buttonHomeOff));
        homeButton.setSize(backButtonWidth, backButtonHeight);
        homeButton.setPosition(backButtonPositionWidth, backButtonPositionHeight);

        menuTable = new Table();
        menuTable.setPosition(menuTablePositionWidth, menuTablePositionHeight);

        arsenalTable = new Table();
        arsenalTable.setBackground(Parameters.utilSkin.getDrawable(Assets.assetUtil.baseAllTitleTableBackgroundOffStr));
        // Each title label from initLabels goes into its tab's single cell, pushed down one PAD.
        arsenalTable.add(arsenalTitleLabel).padTop(PAD);

        upgradeTable = new Table();
        // Only the Upgrade tab uses the On background; Arsenal and Shop use Off.
        upgradeTable.setBackground(Parameters.utilSkin.getDrawable(Assets.assetUtil.baseAllTitleTableBackgroundOnStr));
        upgradeTable.add(upgradeTitleLabel).padTop(PAD);

        shopTable = new Table();
        shopTable.setBackground(Parameters.utilSkin.getDrawable(Assets.assetUtil.baseAllTitleTableBackgroundOffStr));
        shopTable.add(shopTitleLabel).padTop(PAD);

        // Three fixed-size tabs side by side, each with 2 PAD of space on its left; at 1280 x 720
        // each is 312.2 x 94.7.
        menuTable.add(arsenalTable).size(menuLinkWidth, menuLinkHeight).padLeft(PAD * 2);
        menuTable.add(upgradeTable).size(menuLinkWidth, menuLinkHeight).padLeft(PAD * 2);
        menuTable.add(shopTable).size(menuLinkWidth, menuLinkHeight).padLeft(PAD * 2);

        //Left table init
        leftTable = new Table();
        // This is only a wood backdrop with no children; the rows are drawn on top of it as
        // separate actors.
        leftTable.setBackground(Parameters.utilSkin.getDrawable(Assets.assetUtil.baseWoodBigStr));
        leftTable.setSize(leftTableWidth, leftTableHeight);
        leftTable.setPosition(leftTablePositionWidth, leftTablePositionHeight);

        leftAttackTable = new Table();
        // Attack is the only row built with the On background, the same state that
        // changeItem(ATTACK) produces.
        leftAttackTable.setBackground(Parameters.utilSkin.getDrawable(Assets.assetUtil.bgObgectOnStr));
        leftAttackTable.setSize(leftContentTableWidth, leftContentTableHeight);
        leftAttackTable.setPosition(leftAttackTablePositionWidth, leftAttackTablePositionHeight);

        leftAttackIcoTable = new Table();
        leftAttackIcoTable.setBackground(Parameters.utilSkin.getDrawable(Assets.assetUtil.iconOdjStr));

        leftAttackIcoItem = new Image(new TextureRegion(Assets.assetUtil.swordIco));
        leftAttackIcoTable.add(leftAttackIcoItem).size(leftIcoItemWidth, leftIcoItemHeight).fill();

        leftAttackLevelTable = new Table();
        leftAttackLevelUpTable = new Table();
        attackLevel1 = new Image(new TextureRegion(Assets.assetUtil.upCubeOff));
        attackLevel2 = new Image(new TextureRegion(Assets.assetUtil.upCubeOff));
        attackLevel3 = new Image(new TextureRegion(Assets.assetUtil.upCubeOff));
        attackLevel4 = new Image(new TextureRegion(Assets.assetUtil.upCubeOff));
        attackLevel5 = new Image(new TextureRegion(Assets.assetUtil.upCubeOff));
        // Each cube gets 2 PAD on its left, so a strip of five needs 5 * (41.0 + 20) = 305 px at
        // 1280 x 720.
        leftAttackLevelUpTable.add(attackLevel1).size(leftUpCubeWidth, leftUpCubeHeight).padLeft(PAD * 2).fill();
        leftAttackLevelUpTable.add(attackLevel2).size(leftUpCubeWidth, leftUpCubeHeight).padLeft(PAD * 2).fill();
        leftAttackLevelUpTable.add(attackLevel3).size(leftUpCubeWidth, leftUpCubeHeight).padLeft(PAD * 2).fill();
        leftAttackLevelUpTable.add(attackLevel4).size(leftUpCubeWidth, leftUpCubeHeight).padLeft(PAD * 2).fill();
        leftAttackLevelUpTable.add(attackLevel5).size(leftUpCubeWidth, leftUpCubeHeight).padLeft(PAD * 2).fill();
        // A two-row column, with the item name above the cube strip. row() returns the new row's
        // defaults, so the fill() called on it applies to the cells added after it.
        leftAttackLevelTable.add(attackItemLabel).fill();
        leftAttackLevelTable.row().fill();
        leftAttackLevelTable.add(leftAttackLevelUpTable).fill();

        leftAttackPriceTable = new Table();
        // The price box holds a coin icon at a fixed size, then the cost label expanding over the
        // remaining width.
        leftAttackPriceTable.setBackground(Parameters.utilSkin.getDrawable(Assets.assetUtil.bgForCostStr));
        attackMoney = new Image(new TextureRegion(Assets.assetUtil.goldIcon));
        leftAttackPriceTable.add(attackMoney).size(goldIconWidth, goldIconHeight).padLeft(PAD).fill();
        leftAttackPriceTable.add(attackCostLabel).expand().padLeft(PAD).fill();

        // One row of three cells: the icon frame at its fixed square size, the name and cubes
        // centred, and the price box anchored at the bottom.
        leftAttackTable.add(leftAttackIcoTable).size(leftIcoTableWidth, leftIcoTableHeight).fill();
        leftAttackTable.add(leftAttackLevelTable).center().padBottom(PAD).fill();
        leftAttackTable.add(leftAttackPriceTable).bottom().padLeft(PAD * 2).padBottom(PAD);

        // The armour, health and magic rows repeat the attack row's structure with their own icon
        // and label, differing in starting with the Off background and in their y position.
        leftArmourTable = new Table();
        leftArmourTable.setBackground(Parameters.utilSkin.getDrawable(Assets.assetUtil.bgObgectOffStr));
        leftArmourTable.setSize(leftContentTableWidth, leftContentTableHeight);
        leftArmourTable.setPosition(leftArmorTablePositionWidth, leftArmorTablePositionHeight);

        leftArmourIcoTable = new Table();
        leftArmourIcoTable.setBackground(Parameters.utilSkin.getDrawable(Assets.assetUtil.iconOdjStr));

        leftArmourIcoItem = new Image(new TextureRegion(Assets.assetUtil.armourIco));
        leftArmourIcoTable.add(leftArmourIcoItem).size(leftIcoItemWidth, leftIcoItemHeight).fill();

        leftArmourLevelTable = new Table();
        leftArmourLevelUpTable = new Table();
        armourLevel1 = new Image(new TextureRegion(Assets.assetUtil.upCubeOff));
        armourLevel2 = new Image(new TextureRegion(Assets.assetUtil.upCubeOff));
        armourLevel3 = new Image(new TextureRegion(Assets.assetUtil.upCubeOff));
        armourLevel4 = new Image(new TextureRegion(Assets.assetUtil.upCubeOff));
        armourLevel5 = new Image(new TextureRegion(Assets.assetUtil.upCubeOff));
        leftArmourLevelUpTable.add(armourLevel1).size(leftUpCubeWidth, leftUpCubeHeight).padLeft(PAD * 2).fill();
        leftArmourLevelUpTable.add(armourLevel2).size(leftUpCubeWidth, leftUpCubeHeight).padLeft(PAD * 2).fill();
        leftArmourLevelUpTable.add(armourLevel3).size(leftUpCubeWidth, leftUpCubeHeight).padLeft(PAD * 2).fill();
        leftArmourLevelUpTable.add(armourLevel4).size(leftUpCubeWidth, leftUpCubeHeight).padLeft(PAD * 2).fill();
        leftArmourLevelUpTable.add(armourLevel5).size(leftUpCubeWidth, leftUpCubeHeight).padLeft(PAD * 2).fill();
        leftArmourLevelTable.add(armourItemLabel).fill();
        leftArmourLevelTable.row().fill();
        leftArmourLevelTable.add(leftArmourLevelUpTable).fill();

        leftArmourPriceTable = new Table();
        leftArmourPriceTable.setBackground(Parameters.utilSkin.getDrawable(Assets.assetUtil.bgForCostStr));
        armourMoney = new Image(new TextureRegion(Assets.assetUtil.goldIcon));
        leftArmourPriceTable.add(armourMoney).size(goldIconWidth, goldIconHeight).padLeft(PAD).fill();
        leftArmourPriceTable.add(armourCostLabel).expand().padLeft(PAD).fill();

        leftArmourTable.add(leftArmourIcoTable).size(leftIcoTableWidth, leftIcoTableHeight).fill();
        leftArmourTable.add(leftArmourLevelTable).center().padBottom(PAD).fill();
        leftArmourTable.add(leftArmourPriceTable).bottom().padLeft(PAD * 2).padBottom(PAD);

        leftHealthTable = new Table();
        leftHealthTable.setBackground(Parameters.utilSkin.getDrawable(Assets.assetUtil.bgObgectOffStr));
        leftHealthTable.setSize(leftContentTableWidth, leftContentTableHeight);
        leftHealthTable.setPosition(leftHealthTablePositionWidth, leftHealthTablePositionHeight);

        leftHealthIcoTable = new Table();
        leftHealthIcoTable.setBackground(Parameters.utilSkin.getDrawable(Assets.assetUtil.iconOdjStr));

        // The health row's texture is hardIco; changeItem uses the matching hardIcoStr skin
        // drawable for the same item.
        leftHealthIcoItem = new Image(new TextureRegion(Assets.assetUtil.hardIco));
        leftHealthIcoTable.add(leftHealthIcoItem).size(leftIcoItemWidth, leftIcoItemHeight).fill();

        leftHealthLevelTable = new Table();
        leftHealthLevelUpTable = new Table();
        healthLevel1 = new Image(new TextureRegion(Assets.assetUtil.upCubeOff));
        healthLevel2 = new Image(new TextureRegion(Assets.assetUtil.upCubeOff));
        healthLevel3 = new Image(new TextureRegion(Assets.assetUtil.upCubeOff));
        healthLevel4 = new Image(new TextureRegion(Assets.assetUtil.upCubeOff));
        healthLevel5 = new Image(new TextureRegion(Assets.assetUtil.upCubeOff));
        leftHealthLevelUpTable.add(healthLevel1).size(leftUpCubeWidth, leftUpCubeHeight).padLeft(PAD * 2).fill();
        leftHealthLevelUpTable.add(healthLevel2).size(leftUpCubeWidth, leftUpCubeHeight).padLeft(PAD * 2).fill();
        leftHealthLevelUpTable.add(healthLevel3).size(leftUpCubeWidth, leftUpCubeHeight).padLeft(PAD * 2).fill();
        leftHealthLevelUpTable.add(healthLevel4).size(leftUpCubeWidth, leftUpCubeHeight).padLeft(PAD * 2).fill();
        leftHealthLevelUpTable.add(healthLevel5).size(leftUpCubeWidth, leftUpCubeHeight).padLeft(PAD * 2).fill();
        leftHealthLevelTable.add(healthItemLabel).fill();
        leftHealthLevelTable.row().fill();
        leftHealthLevelTable.add(leftHealthLevelUpTable).fill();

        leftHealthPriceTable = new Table();
        leftHealthPriceTable.setBackground(Parameters.utilSkin.getDrawable(Assets.assetUtil.bgForCostStr));
        healthMoney = new Image(new TextureRegion(Assets.assetUtil.goldIcon));
        leftHealthPriceTable.add(healthMoney).size(goldIconWidth, goldIconHeight).padLeft(PAD).fill();
        leftHealthPriceTable.add(healthCostLabel).expand().padLeft(PAD).fill();

        leftHealthTable.add(leftHealthIcoTable).size(leftIcoTableWidth, leftIcoTableHeight).fill();
        leftHealthTable.add(leftHealthLevelTable).center().padBottom(PAD).fill();
        leftHealthTable.add(leftHealthPriceTable).bottom().padLeft(PAD * 2).padBottom(PAD);

        leftMagicTable = new Table();
        leftMagicTable.setBackground(Parameters.utilSkin.getDrawable(Assets.assetUtil.bgObgectOffStr));
        leftMagicTable.setSize(leftContentTableWidth, leftContentTableHeight);
        leftMagicTable.setPosition(leftMagicTablePositionWidth, leftMagicTablePositionHeight);

        leftMagicIcoTable = new Table();
        leftMagicIcoTable.setBackground(Parameters.utilSkin.getDrawable(Assets.assetUtil.iconOdjStr));

        leftMagicIcoItem = new Image(new TextureRegion(Assets.assetUtil.magicIco));
        leftMagicIcoTable.add(leftMagicIcoItem).size(leftIcoItemWidth, leftIcoItemHeight).fill();

        leftMagicLevelTable = new Table();
        leftMagicLevelUpTable = new Table();
        magicLevel1 = new Image(new TextureRegion(Assets.assetUtil.upCubeOff));
        magicLevel2 = new Image(new TextureRegion(Assets.assetUtil.upCubeOff));
        magicLevel3 = new Image(new TextureRegion(Assets.assetUtil.upCubeOff));
        magicLevel4 = new Image(new TextureRegion(Assets.assetUtil.upCubeOff));
        magicLevel5 = new Image(new TextureRegion(Assets.assetUtil.upCubeOff));
        leftMagicLevelUpTable.add(magicLevel1).size(leftUpCubeWidth, leftUpCubeHeight).padLeft(PAD * 2).fill();
        leftMagicLevelUpTable.add(magicLevel2).size(leftUpCubeWidth, leftUpCubeHeight).padLeft(PAD * 2).fill();
        leftMagicLevelUpTable.add(magicLevel3).size(leftUpCubeWidth, leftUpCubeHeight).padLeft(PAD * 2).fill();
        leftMagicLevelUpTable.add(magicLevel4).size(leftUpCubeWidth, leftUpCubeHeight).padLeft(PAD * 2).fill();
        leftMagicLevelUpTable.add(magicLevel5).size(leftUpCubeWidth, leftUpCubeHeight).padLeft(PAD * 2).fill();
        leftMagicLevelTable.add(magicItemLabel).fill();
        leftMagicLevelTable.row().fill();
        leftMagicLevelTable.add(leftMagicLevelUpTable).fill();

        leftMagicPriceTable = new Table();
        leftMagicPriceTable.setBackground(Parameters.utilSkin.getDrawable(Assets.assetUtil.bgForCostStr));
        magicMoney = new Image(new TextureRegion(Assets.assetUtil.goldIcon));
        leftMagicPriceTable.add(magicMoney).size(goldIconWidth, goldIconHeight).padLeft(PAD).fill();
        leftMagicPriceTable.add(magicCostLabel).expand().padLeft(PAD).fill();

        leftMagicTable.add(leftMagicIcoTable).size(leftIcoTableWidth, leftIcoTableHeight).fill();
        leftMagicTable.add(leftMagicLevelTable).center().padBottom(PAD).fill();
        leftMagicTable.add(leftMagicPriceTable).bottom().padLeft(PAD * 2).padBottom(PAD);

        // Gold balance box: the coin icon, then the balance label, which expands over the rest of
        // the box and is nudged down one PAD.
        goldTable = new Table();
        goldTable.setBackground(Parameters.utilSkin.getDrawable(Assets.assetUtil.bgMoneyStr));
        goldTable.setSize(goldTableWidth, goldTableHeight);
        goldTable.setPosition(goldTablePositionWidth, goldTablePositionHeight);

        goldIco = new Image(new TextureRegion(Assets.assetUtil.goldIcon));
        goldTable.add(goldIco).size(goldIcoWidth, goldIcoHeight).padLeft(PAD);
        goldTable.add(goldLabel).expand().fill().padTop(PAD);

        // The plus button is a plain image positioned beside the box, not a cell of the box table.
        goldPlusIco = new Image(new TextureRegion(Assets.assetUtil.buttonPlusOff));
        goldPlusIco.setSize(goldPlusIcoWidth, goldPlusIcoHeight);
        goldPlusIco.setPosition(goldPlusIcoPositionWidth, goldPlusIcoPositionHeight);

        starTable = new Table();
        starTable.setBackground(Parameters.utilSkin.getDrawable(Assets.assetUtil.bgMoneyStr));
        starTable.setSize(starTableWidth, starTableHeight);
        starTable.setPosition(starTablePositionWidth, starTablePositionHeight);

        starIco = new Image(new TextureRegion(Assets.assetUtil.starIcon));
        starTable.add(starIco).size(starIcoWidth, starIcoHeight).padLeft(PAD);
        starTable.add(starLabel).expand().fill().padTop(PAD);

        starPlusIco = new Image(new TextureRegion(Assets.assetUtil.buttonPlusOff));
        starPlusIco.setSize(starPlusIcoWidth, starPlusIcoHeight);
        starPlusIco.setPosition(starPlusIcoPositionWidth, starPlusIcoPositionHeight);

        // The wooden right panel, and above it the paper panel, which stacks the selected item's
        // frame, name and description in three rows.
        rightTable = new Table();
        rightTable.setBackground(Parameters.utilSkin.getDrawable(Assets.assetUtil.baseWoodSmallStr));
        rightTable.setSize(rightTableWidth, rightTableHeight);
        rightTable.setPosition(rightTablePositionWidth, rightTablePositionHeight);

        contentRightTable = new Table();
        contentRightTable.setBackground(Parameters.utilSkin.getDrawable(Assets.assetUtil.paperStr));
        contentRightTable.setSize(contentRightTableWidth, contentRightTableHeight);
        contentRightTable.setPosition(contentRightTablePositionWidth, contentRightTablePositionHeight);

        selectedRightTable = new Table();
        selectedRightTable.setBackground(Parameters.utilSkin.getDrawable(Assets.assetUtil.iconOdjStr));

        // Starts on the sword icon to match the attack highlight; changeItem later swaps in a skin
        // drawable looked up by name.
        selectedItemRight = new Image(new TextureRegion(Assets.assetUtil.swordIco));
        selectedRightTable.add(selectedItemRight).size(selectedItemRightWidth, selectedItemRightHeight);

        contentRightTable.add(selectedRightTable).size(selectedRightTableWidth, selectedRightTableHeight);
        contentRightTable.row();
        contentRightTable.add(selectedRightItemLabel);
        contentRightTable.row();
        // The description cell is limited to the icon frame's width minus 4 PAD: 178.0 - 40 =
        // 138.0 at 1280 px.
        contentRightTable.add(selectedRightItemDescriptionLabel).width(selectedRightTableWidth - (PAD * 4));

        // Draw order follows this add order. The rows come after the left panel and the paper
        // after the right panel, so they appear on top, and the upgrade button is last, so it
        // draws over the paper's lower edge.
        this.addActor(homeButton);
        this.addActor(menuTable);
        this.addActor(leftTable);
        this.addActor(leftAttackTable);
        this.addActor(leftArmourTable);
        this.addActor(leftHealthTable);
        this.addActor(leftMagicTable);
        this.addActor(goldTable);
        this.addActor(goldPlusIco);
        this.addActor(starTable);
        this.addActor(starPlusIco);
        this.addActor(rightTable);
        this.addActor(contentRightTable);
        this.addActor(upgradeButton);
    }

    /**
     * Highlights one row by giving it the On background and the other three Off, then points the
     * right panel's icon and name at that item. It needs initContent to have run. A null item
     * throws NullPointerException at item.equals, and a value matching none of the four checks
     * leaves everything unchanged.
     */
    public void changeItem(UpgradeItems item){
        if(item.equals(UpgradeItems.ATTACK)) {
            leftAttackTable.setBackground(Parameters.utilSkin.getDrawable(Assets.assetUtil.bgObgectOnStr));
            leftArmourTable.setBackground(Parameters.utilSkin.getDrawable(Assets.assetUtil.bgObgectOffStr));
            leftHealthTable.setBackground(Parameters.utilSkin.getDrawable(Assets.assetUtil.bgObgectOffStr));
            leftMagicTable.setBackground(Parameters.utilSkin.getDrawable(Assets.assetUtil.bgObgectOffStr));

            // Uses the skin drawable named by swordIcoStr rather than the swordIco texture region
            // used at construction.
            selectedItemRight.setDrawable(Parameters.utilSkin.getDrawable(Assets.assetUtil.swordIcoStr));
            selectedRightItemLabel.setText(Parameters.languagesManager.getString("Upgrade_attack"));
        }

        // These are separate ifs rather than else-if, but since an enum value equals only itself,
        // at most one block runs.
        if(item.equals(UpgradeItems.ARMOUR)) {
            leftAttackTable.setBackground(Parameters.utilSkin.getDrawable(Assets.assetUtil.bgObgectOffStr));
            leftArmourTable.setBackground(Parameters.utilSkin.getDrawable(Assets.assetUtil.bgObgectOnStr));
            leftHealthTable.setBackground(Parameters.utilSkin.getDrawable(Assets.assetUtil.bgObgectOffStr));
            leftMagicTable.setBackground(Parameters.utilSkin.getDrawable(Assets.assetUtil.bgObgectOffStr));

            selectedItemRight.setDrawable(Parameters.utilSkin.getDrawable(Assets.assetUtil.armourIcoStr));
            selectedRightItemLabel.setText(Parameters.languagesManager.getString("Upgrade_armour"));
        }

        if(item.equals(UpgradeItems.HEALTH)) {
            leftAttackTable.setBackground(Parameters.utilSkin.getDrawable(Assets.assetUtil.bgObgectOffStr));
            leftArmourTable.setBackground(Parameters.utilSkin.getDrawable(Assets.assetUtil.bgObgectOffStr));
            leftHealthTable.setBackground(Parameters.utilSkin.getDrawable(Assets.assetUtil.bgObgectOnStr));
            leftMagicTable.setBackground(Parameters.utilSkin.getDrawable(Assets.assetUtil.bgObgectOffStr));

            selectedItemRight.setDrawable(Parameters.utilSkin.getDrawable(Assets.assetUtil.hardIcoStr));
            selectedRightItemLabel.setText(Parameters.languagesManager.getString("Upgrade_health"));
        }

        if(item.equals(UpgradeItems.MAGIC)) {
            leftAttackTable.setBackground(Parameters.utilSkin.getDrawable(Assets.assetUtil.bgObgectOffStr));
            leftArmourTable.setBackground(Parameters.utilSkin.getDrawable(Assets.assetUtil.bgObgectOffStr));
            leftHealthTable.setBackground(Parameters.utilSkin.getDrawable(Assets.assetUtil.bgObgectOffStr));
            leftMagicTable.setBackground(Parameters.utilSkin.getDrawable(Assets.assetUtil.bgObgectOnStr));

            selectedItemRight.setDrawable(Parameters.utilSkin.getDrawable(Assets.assetUtil.magicIcoStr));
            selectedRightItemLabel.setText(Parameters.languagesManager.getString("Upgrade_magic"));
        }
    }
}
