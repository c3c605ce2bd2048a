/*
 * Resolves the shared UI images from one texture atlas and exposes each as a public final
 * TextureRegion. The String fields hold atlas region names. Their initializers run before the
 * constructor body, so the constructor can pass them straight to findRegion; other names are
 * written inline in the constructor. Construction is a single pass: each lookup result is wrapped
 * in a new TextureRegion, and then one region is re-oriented. Besides the regions, the object
 * keeps only the atlas reference.
 */
package com.melvetro.android.keyknight.util.assets.shared;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class AssetUtil {

    /**
     * Kept so callers can look up further regions by name. The regions below all point into this
     * atlas's textures, so the atlas must stay undisposed while they are drawn.
     */
    public final TextureAtlas utilTextureAtlas;

    /**
     * Region names as packed in the atlas. Keeping them public lets other code look up the same
     * regions by the same names instead of retyping the literals.
     */
    public final String playButtonOffStr = "play_button_off";
    public final String  playButtonOnStr = "play_buttons_on";
    public final String baseAllTitleTableBackgroundOffStr = "base_all_title_off";
    public final String  baseAllTitleTableBackgroundOnStr = "base_all_title_on";
    /**
     * Holds the same region name as baseAllTitleTableBackgroundOffStr, so a lookup with either
     * string yields the same image.
     */
    public final String  settingsTitleTableBackgroundStr = "base_all_title_off";
    public final String  settingsBackgroundStr = "base_sett";

    public final String switchOffStr = "switch_off";
    public final String switchOnStr = "switch_on";
    /**
     * The language/ prefix is part of the packed region name, so a lookup without it would not
     * find these flags.
     */
    public final String flagEngOffStr = "language/flag_eng_off";
    public final String flagEngOnStr = "language/flag_eng_on";
    public final String flagRusOffStr = "language/flag_rus_off";
    public final String flagRusOnStr = "language/flag_rus_on";
    public final String flagUkrOffStr = "language/flag_ukr_off";
    public final String flagUkrOnStr = "language/flag_ukr_on";

    public final String  baseWoodBigStr = "base_wood_big";
    public final String  baseWoodSmallStr = "base_wood_small";

    public final String  paperStr = "paper";

    public final String  buttonsBuyOffStr = "buttons_buy_off";
    public final String  buttonsBuyOnStr = "buttons_buy_on";

    public final String  iconOdjStr = "icon_odj";
    public final String  bgObgectOffStr = "bg_obgect_off";
    public final String  bgObgectOnStr = "bg_obgect_on";
    public final String  bgForCostStr = "bg_for_cost";
    public final String  bgMoneyStr = "bg_money";

    public final String  swordIcoStr = "sward";
    public final String  armourIcoStr = "armour";
    public final String  hardIcoStr = "hard";
    public final String  magicIcoStr = "magic";

    public final String  upCubeOffStr = "up_cube_off";
    public final String  upCubeOnStr = "up_cube_on";

    public final String  goldIconStr = "icon_money";
    public final String  starIconStr = "icon_star";
    public final String  backForSymbolStr = "back_for_symbols";
    public final String  lifeBarStr = "life_bar";
    public final String  lifeBarGreenStr = "life_bar_green";
    public final String  paperPopupStr = "paper_popup";
    public final String  woodBacePopupStr = "wood_bace_popup";

    public final String  reloadButtonOffStr = "reload_button_off";
    public final String  reloadButtonOnStr = "reload_button_on";
    public final String  starOffStr = "star_off";
    public final String  starOnStr = "star_on";
    public final String  nextButtonsStr = "next_buttons";
    public final String  nextButtonsOffStr = "next_buttons_off";
    /**
     * Uppercase on purpose as far as lookup goes: findRegion compares names case-sensitively, so
     * "x" would not match this entry.
     */
    public final String  xStr = "X";
    public final String  xOnStr = "X_on";
    public final String  uzorStr = "uzor";
    public final String  uzorNoBlurStr = "uzor_no_blur";




    /**
     * Various
     */
    public final TextureRegion logo;
    /**
     * Each field is assigned once in the constructor and never reassigned. The TextureRegion it
     * refers to is still mutable, so code holding it can change its coordinates.
     */
    public final TextureRegion playButtonOff;
    public final TextureRegion playButtonOn;
    public final TextureRegion buttonSettOff;
    public final TextureRegion buttonSettOn;
    public final TextureRegion buttonHomeOff;
    public final TextureRegion buttonHomeOn;

    public final TextureRegion buttonsBuyOff;
    public final TextureRegion buttonsBuyOn;

    public final TextureRegion baseAllTitleOff;
    public final TextureRegion baseAllTitleOn;

    public final TextureRegion iconDef;
    public final TextureRegion iconSvitok;
    public final TextureRegion iconBottle;
    public final TextureRegion iconRing;
    public final TextureRegion goldIcon;
    public final TextureRegion starIcon;

    public final TextureRegion buttonPlusOff;
    public final TextureRegion buttonPlusOn;
    public final TextureRegion buttonBackOff;
    public final TextureRegion buttonBackOn;

    public final TextureRegion switchOff;
    public final TextureRegion switchOn;

    public final TextureRegion flagEngOff;
    public final TextureRegion flagEngOn;
    public final TextureRegion flagRusOff;
    public final TextureRegion flagRusOn;
    public final TextureRegion flagUkrOff;
    public final TextureRegion flagUkrOn;
    public final TextureRegion flagNoActive;

    public final TextureRegion baseWoodBig;
    public final TextureRegion baseWoodSmall;
    public final TextureRegion bgObgectOff;
    public final TextureRegion bgObgectOn;

    public final TextureRegion iconOdj;
    public final TextureRegion iconOdjLittle;
    public final TextureRegion upCubeOff;
    public final TextureRegion upCubeOn;

    public final TextureRegion paper;

    public final TextureRegion bgForCost;
    public final TextureRegion bgMoney;

    public final TextureRegion swordIco;
    public final TextureRegion armourIco;
    public final TextureRegion hardIco;
    public final TextureRegion magicIco;

    public final TextureRegion buttonShopOff;

    public final TextureRegion backForSymbol;
    public final TextureRegion lifeBar;
    public final TextureRegion lifeBarGreen;
    public final TextureRegion paperPopup;
    public final TextureRegion woodBacePopup;

    public final TextureRegion reloadButtonOff;
    public final TextureRegion reloadButtonOn;
    public final TextureRegion starOff;
    public final TextureRegion starOn;
    public final TextureRegion nextButtons;
    public final TextureRegion nextButtonsOff;

    public final TextureRegion x;
    public final TextureRegion xOn;
    public final TextureRegion uzor;
    public final TextureRegion uzorNoBlur;

    public final TextureRegion buttonPauseOff;
    public final TextureRegion uzorLeft;


    /**
     * Looks up each region by name and wraps it in a new TextureRegion. findRegion returns null
     * for an unknown name, and wrapping null throws a NullPointerException, so a single missing or
     * misspelled entry aborts construction.
     */
    public AssetUtil(TextureAtlas utilTextureAtlas) {
        this.utilTextureAtlas = utilTextureAtlas;

        // Wrapping copies the atlas entry's texture and coordinates, so later setRegion or flip
        // calls on a field change neither the atlas entry nor other fields built from it.
        logo = new TextureRegion(utilTextureAtlas.findRegion("logo"));
        playButtonOff = new TextureRegion(utilTextureAtlas.findRegion(playButtonOffStr));
        playButtonOn = new TextureRegion(utilTextureAtlas.findRegion(playButtonOnStr));
        buttonSettOff = new TextureRegion(utilTextureAtlas.findRegion("button_sett_off"));
        buttonSettOn = new TextureRegion(utilTextureAtlas.findRegion("button_sett_on"));
        buttonHomeOff = new TextureRegion(utilTextureAtlas.findRegion("button_home_off"));
        buttonHomeOn = new TextureRegion(utilTextureAtlas.findRegion("button_home_on"));

        buttonsBuyOff = new TextureRegion(utilTextureAtlas.findRegion(buttonsBuyOffStr));
        buttonsBuyOn = new TextureRegion(utilTextureAtlas.findRegion(buttonsBuyOnStr));

        // Off/on pair of the title background; the off name is also held in
        // settingsTitleTableBackgroundStr.
        baseAllTitleOff = new TextureRegion(utilTextureAtlas.findRegion(baseAllTitleTableBackgroundOffStr));
        baseAllTitleOn = new TextureRegion(utilTextureAtlas.findRegion(baseAllTitleTableBackgroundOnStr));

        iconDef = new TextureRegion(utilTextureAtlas.findRegion("icon_def"));
        iconSvitok = new TextureRegion(utilTextureAtlas.findRegion("icon_svitok"));
        iconBottle = new TextureRegion(utilTextureAtlas.findRegion("icon_bottle"));
        iconRing = new TextureRegion(utilTextureAtlas.findRegion("icon_ring"));
        goldIcon = new TextureRegion(utilTextureAtlas.findRegion(goldIconStr));
        starIcon = new TextureRegion(utilTextureAtlas.findRegion(starIconStr));
        buttonPlusOff = new TextureRegion(utilTextureAtlas.findRegion("button_plus_off"));
        buttonPlusOn = new TextureRegion(utilTextureAtlas.findRegion("button_plus_on"));
        buttonBackOff = new TextureRegion(utilTextureAtlas.findRegion("button_back_off"));
        buttonBackOn = new TextureRegion(utilTextureAtlas.findRegion("button_back_on"));

        switchOff = new TextureRegion(utilTextureAtlas.findRegion(switchOffStr));
        switchOn = new TextureRegion(utilTextureAtlas.findRegion(switchOnStr));

        flagEngOff = new TextureRegion(utilTextureAtlas.findRegion(flagEngOffStr));
        flagEngOn = new TextureRegion(utilTextureAtlas.findRegion(flagEngOnStr));

        flagRusOff = new TextureRegion(utilTextureAtlas.findRegion(flagRusOffStr));
        flagRusOn = new TextureRegion(utilTextureAtlas.findRegion(flagRusOnStr));

        flagUkrOff = new TextureRegion(utilTextureAtlas.findRegion(flagUkrOffStr));
        flagUkrOn = new TextureRegion(utilTextureAtlas.findRegion(flagUkrOnStr));

        // No String field holds this name, so outside code cannot get it from this object as a
        // name. The same holds for the other names written inline here.
        flagNoActive = new TextureRegion(utilTextureAtlas.findRegion("language/flag_no_active"));


        baseWoodBig = new TextureRegion(utilTextureAtlas.findRegion(baseWoodBigStr));
        baseWoodSmall = new TextureRegion(utilTextureAtlas.findRegion(baseWoodSmallStr));
        bgObgectOff = new TextureRegion(utilTextureAtlas.findRegion(bgObgectOffStr));
        bgObgectOn = new TextureRegion(utilTextureAtlas.findRegion(bgObgectOnStr));

        iconOdj = new TextureRegion(utilTextureAtlas.findRegion(iconOdjStr));
        iconOdjLittle = new TextureRegion(utilTextureAtlas.findRegion("icon_odj_little"));
        upCubeOff = new TextureRegion(utilTextureAtlas.findRegion(upCubeOffStr));
        upCubeOn = new TextureRegion(utilTextureAtlas.findRegion(upCubeOnStr));

        paper = new TextureRegion(utilTextureAtlas.findRegion(paperStr));

        bgForCost = new TextureRegion(utilTextureAtlas.findRegion(bgForCostStr));
        bgMoney = new TextureRegion(utilTextureAtlas.findRegion(bgMoneyStr));

        swordIco = new TextureRegion(utilTextureAtlas.findRegion(swordIcoStr));
        armourIco = new TextureRegion(utilTextureAtlas.findRegion(armourIcoStr));
        hardIco = new TextureRegion(utilTextureAtlas.findRegion(hardIcoStr));
        magicIco = new TextureRegion(utilTextureAtlas.findRegion(magicIcoStr));

        buttonShopOff = new TextureRegion(utilTextureAtlas.findRegion("button_shop_off"));

        backForSymbol = new TextureRegion(utilTextureAtlas.findRegion(backForSymbolStr));
        lifeBar = new TextureRegion(utilTextureAtlas.findRegion(lifeBarStr));
        lifeBarGreen = new TextureRegion(utilTextureAtlas.findRegion(lifeBarGreenStr));
        paperPopup = new TextureRegion(utilTextureAtlas.findRegion(paperPopupStr));
        woodBacePopup = new TextureRegion(utilTextureAtlas.findRegion(woodBacePopupStr));

        reloadButtonOff = new TextureRegion(utilTextureAtlas.findRegion(reloadButtonOffStr));
        reloadButtonOn = new TextureRegion(utilTextureAtlas.findRegion(reloadButtonOnStr));
        starOff = new TextureRegion(utilTextureAtlas.findRegion(starOffStr));
        starOn = new TextureRegion(utilTextureAtlas.findRegion(starOnStr));
        nextButtons = new TextureRegion(utilTextureAtlas.findRegion(nextButtonsStr));
        nextButtonsOff = new TextureRegion(utilTextureAtlas.findRegion(nextButtonsOffStr));

        x = new TextureRegion(utilTextureAtlas.findRegion(xStr));
        xOn = new TextureRegion(utilTextureAtlas.findRegion(xOnStr));

        uzor = new TextureRegion(utilTextureAtlas.findRegion(uzorStr));
        uzorNoBlur = new TextureRegion(utilTextureAtlas.findRegion(uzorNoBlurStr));

        buttonPauseOff = new TextureRegion(utilTextureAtlas.findRegion("button_pause_off"));


        // Built from a fresh copy of the "uzor" entry, so the coordinate swap on the next line
        // leaves the uzor field unchanged.
        uzorLeft = new TextureRegion(utilTextureAtlas.findRegion("uzor"));
        // Passing the end coordinates as start and the start coordinates as end mirrors the region
        // on both axes, which draws it turned by half a circle. For example, u=0.2, v=0.5, u2=0.4,
        // v2=0.7 becomes u=0.4, v=0.7, u2=0.2, v2=0.5. Because setRegion recomputes width and
        // height from the absolute differences, the size stays 0.2 by 0.2 of the texture, and
        // isFlipX and isFlipY then report true.
        uzorLeft.setRegion(uzorLeft.getU2(), uzorLeft.getV2(), uzorLeft.getU(), uzorLeft.getV() );

    }
}
