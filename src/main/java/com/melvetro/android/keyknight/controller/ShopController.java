/*
 * Drives the shop screen. It wires touch listeners onto the Shop stage's buttons and tables, shows
 * the stored gold and star balances, and switches which of four item tabs is highlighted. The
 * constructor passes the game, stage and renderer to AbstractController and then runs init, which
 * attaches the listeners before it reads the balances. Navigation and the buy-money flow go to
 * inherited helpers such as backToScreen and goToBuyMoneyScreen. Tab switching stays here, in
 * activateTab and setActiveTable, and the balances are also written into the static Parameters
 * fields.
 */
package com.melvetro.android.keyknight.controller;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.melvetro.android.keyknight.Parameters;
import com.melvetro.android.keyknight.StartGame;
import com.melvetro.android.keyknight.db.UpgradeQuery;
import com.melvetro.android.keyknight.model.Shop;
import com.melvetro.android.keyknight.renderer.ShopRenderer;
import com.melvetro.android.keyknight.screen.ShopScreen;
import com.melvetro.android.keyknight.util.Assets;

public class ShopController extends AbstractController {

	/**
	 * The stage is kept with its concrete Shop type so the controller can reach its named buttons,
	 * labels and tab tables.
	 */
	private Shop stage;
    private ShopRenderer renderer;
    
    public ShopController(StartGame game, Shop shop, ShopRenderer renderer) {
    	super(game, shop, renderer, ShopScreen.TAG);
    	
        stage = shop;
        this.renderer = renderer;
        
        // init runs from inside the constructor, so every stage widget it touches must already
        // exist when this controller is built.
        init();
    }
    
    @Override
	public void init() {
    	super.init();
    	
    	initListeners();
    	// The balances are read after the listeners are attached.
    	setCurrentParameters();
    }
    
    @Override
	public void update(float deltaTime) {
    	super.update(deltaTime);
    }
    
    @Override
	public void dispose() {
    	super.dispose();
    	
    	// The shop's assets are released only after the inherited cleanup has run.
    	Assets.assetShop.dispose();
    }
    
    @Override
    protected void initListeners() {
    	// Each navigation handler returns the helper's result. In scene2d, returning true from
    	// touchDown marks the event handled and lets the listener receive the later touch events
    	// of that press.
    	stage.homeButton.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            	return backToScreen();
            }
        });
    	
    	stage.arsenalTable.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            	return goToArsenalScreen();
            }
        });
    	
    	stage.upgradeTable.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            	return goToUpgradeScreen();
            }
        });
    	
    	stage.armButton.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            	// Tab buttons switch on press rather than on release, and they always claim the
            	// event.
            	activateTab("arm");
            	return true;
            }
        });
    	
    	stage.scrollButton.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            	activateTab("scroll");
            	return true;
            }
        });
    	
    	stage.bottleButton.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            	activateTab("bottle");
            	return true;
            }
        });
    	
    	stage.ringButton.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            	activateTab("ring");
            	return true;
            }
        });
    	
    	stage.goldPlusButton.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            	// Both plus buttons share one helper and differ only in the currency string,
            	// "gold" or "star".
            	return goToBuyMoneyScreen("gold");
            }
        });
    	
    	stage.starPlusButton.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            	return goToBuyMoneyScreen("star");
            }
        });
    }
    
    /**
     * Balances are read fresh from UpgradeQuery on each call rather than taken from earlier
     * Parameters values; for example, a gold value of 250 is shown as the text "250".
     */
    private void setCurrentParameters() {
		Parameters.currentMoney = UpgradeQuery.getCurrentGold();
		stage.goldLabel.setText(String.valueOf(Parameters.currentMoney));
		
		Parameters.currentStars = UpgradeQuery.getCurrentStars();
		stage.starLabel.setText(String.valueOf(Parameters.currentStars));
    }
    
    private void activateTab(String name) {
    	// Each branch passes the chosen tab first and the other three after it. A name that
    	// matches none of the four strings leaves every tab unchanged.
    	if (name.equals("arm")) {
    		setActiveTable(stage.armTabTable, stage.scrollTabTable, stage.bottleTabTable, stage.ringTabTable);
    	}
    	
    	if (name.equals("scroll")) {
    		setActiveTable(stage.scrollTabTable, stage.bottleTabTable, stage.ringTabTable, stage.armTabTable);
    	}
    	
    	if (name.equals("bottle")) {
    		setActiveTable(stage.bottleTabTable, stage.ringTabTable, stage.scrollTabTable, stage.armTabTable);
    	}
    	
    	if (name.equals("ring")) {
    		setActiveTable(stage.ringTabTable, stage.bottleTabTable, stage.scrollTabTable, stage.armTabTable);
    	}
    }
    
    // Highlights the first tab and sends the other tabs behind the content
    private void setActiveTable(Table t1, Table t2, Table t3, Table t4) {
    	t1.setBackground(stage.shopSkin.getDrawable(Assets.assetShop.zakladkaOnStr));
    	t2.setBackground(stage.shopSkin.getDrawable(Assets.assetShop.zakladkaOffStr));
    	t3.setBackground(stage.shopSkin.getDrawable(Assets.assetShop.zakladkaOffStr));
    	t4.setBackground(stage.shopSkin.getDrawable(Assets.assetShop.zakladkaOffStr));
    	
    	// Each toBack moves its actor to the start of its parent's child list, so later calls end
    	// up drawn further back. Calling background last keeps it behind every actor it shares a
    	// parent with, and the content table sits next in front of it.
    	t1.toFront();
    	t2.toBack();
    	t3.toBack();
    	t4.toBack();
    	
    	stage.contentTable.toBack();
    	stage.background.toBack();
    }
    
}
