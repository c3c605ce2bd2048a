/*
 * Controller for the currency shop screen. Parameters.currentMoneyScreen, set by
 * AbstractController.goToBuyMoneyScreen, decides whether the gold or the star offers apply. The
 * two title tables switch it and swap which row of content tables is visible. Each buy button
 * reads that flag and passes the matching pack number from the stage to buyMoney, which maps it to
 * a call on Parameters.bilingResolver. The currency itself is credited later by the billing
 * callbacks.
 */
package com.melvetro.android.keyknight.controller;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.melvetro.android.keyknight.Parameters;
import com.melvetro.android.keyknight.StartGame;
import com.melvetro.android.keyknight.model.BuyMoney;
import com.melvetro.android.keyknight.renderer.BuyMoneyRenderer;
import com.melvetro.android.keyknight.screen.BuyMoneyScreen;
import com.melvetro.android.keyknight.util.Assets;

public class BuyMoneyController extends AbstractController {

    private static final String TAG = BuyMoneyScreen.TAG;

    private BuyMoney stage;
    private BuyMoneyRenderer renderer;

    public BuyMoneyController(StartGame game, BuyMoney stage, BuyMoneyRenderer renderer) {
        super(game, stage, renderer, TAG);
        this.stage = stage;
        this.renderer = renderer;

        // Listeners are attached during construction, so the stage's widgets must already exist
        // when this runs.
        init();
    }

    @Override
    public void init() {
        super.init();
        initListeners();
    }

    @Override
    public void update(float delta) {
        super.update(delta);
    }

    @Override
    public void dispose() {
        super.dispose();

        Assets.assetBuyMoney.dispose();
        Assets.assetManager.dispose();
    }

    @Override
    protected void initListeners() {
        // BuyMoneyScreen is never recorded in the history, so going back lands on the screen that
        // opened it.
        stage.backButton.addListener(new ClickListener() {
            @Override
            public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
                return backToScreen();
            }
        });

        // Returning true marks the touch as handled after the tab switch.
        stage.menuGoldTable.addListener(new ClickListener() {
            @Override
            public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
                activateGoldTable();
                return true;
            }
        });

        stage.menuStarTable.addListener(new ClickListener() {
            @Override
            public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
                activateStarTable();
                return true;
            }
        });

        stage.buyButton1.addListener(new ClickListener() {
            @Override
            public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
                // Any value other than "gold" or "star" makes the button do nothing while still
                // consuming the touch.
                if(Parameters.currentMoneyScreen.equals("gold")) buyMoney(stage.goldNumber1, stage.goldCost1);
                if(Parameters.currentMoneyScreen.equals("star")) buyMoney(stage.starNumber1, stage.starCost1);
                return true;
            }
        });

        stage.buyButton2.addListener(new ClickListener() {
            @Override
            public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
                if(Parameters.currentMoneyScreen.equals("gold")) buyMoney(stage.goldNumber2, stage.goldCost2);
                if(Parameters.currentMoneyScreen.equals("star")) buyMoney(stage.starNumber2, stage.starCost2);
                return true;
            }
        });

        stage.buyButton3.addListener(new ClickListener() {
            @Override
            public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
                if(Parameters.currentMoneyScreen.equals("gold")) buyMoney(stage.goldNumber3, stage.goldCost3);
                if(Parameters.currentMoneyScreen.equals("star")) buyMoney(stage.starNumber3, stage.starCost3);
                return true;
            }
        });
    }

    /**
     * Identifies the pack by comparing number with the stage's three pack sizes. For example, on
     * the gold screen a number equal to stage.goldNumber2 launches buyGold2.
     */
    private void buyMoney(int number, double cost) {
        if(Parameters.currentMoneyScreen.equals("gold")) {
            if(number == stage.goldNumber1) Parameters.bilingResolver.buyGold1();
            if(number == stage.goldNumber2) Parameters.bilingResolver.buyGold2();
            if(number == stage.goldNumber3) Parameters.bilingResolver.buyGold3();
        }

        if(Parameters.currentMoneyScreen.equals("star")) {
            if(number == stage.starNumber1) Parameters.bilingResolver.buyStar1();
            if(number == stage.starNumber2) Parameters.bilingResolver.buyStar2();
            if(number == stage.starNumber3) Parameters.bilingResolver.buyStar3();
        }
    }

    /**
     * Switching tabs changes only the flag, the title backgrounds and visibility; both rows stay
     * built, so switching back needs no reload.
     */
    private void activateGoldTable() {
        Parameters.currentMoneyScreen = "gold";

        // The active tab gets the On background and the other tab the Off one; activateStarTable
        // mirrors this.
        stage.menuGoldTable.setBackground(Parameters.utilSkin.getDrawable(Assets.assetUtil.
                baseAllTitleTableBackgroundOnStr));
        stage.menuStarTable.setBackground(Parameters.utilSkin.getDrawable(Assets.assetUtil.
                baseAllTitleTableBackgroundOffStr));

        stage.goldContentTable1.setVisible(true);
        stage.goldContentTable2.setVisible(true);
        stage.goldContentTable3.setVisible(true);

        stage.starContentTable1.setVisible(false);
        stage.starContentTable2.setVisible(false);
        stage.starContentTable3.setVisible(false);
    }

    private void activateStarTable() {
        // Must match the literal the buy buttons compare against, since they read this flag rather
        // than the visible tab.
        Parameters.currentMoneyScreen = "star";

        stage.menuGoldTable.setBackground(Parameters.utilSkin.getDrawable(Assets.assetUtil.
                baseAllTitleTableBackgroundOffStr));
        stage.menuStarTable.setBackground(Parameters.utilSkin.getDrawable(Assets.assetUtil.
                baseAllTitleTableBackgroundOnStr));

        stage.goldContentTable1.setVisible(false);
        stage.goldContentTable2.setVisible(false);
        stage.goldContentTable3.setVisible(false);

        stage.starContentTable1.setVisible(true);
        stage.starContentTable2.setVisible(true);
        stage.starContentTable3.setVisible(true);
    }
}
