/*
 * Runs the upgrade screen, where one of four stats is picked and its level is raised up to a cap
 * of five, paid in gold or stars. UpgradeQuery supplies levels, balances, costs and currencies.
 * setCurrentParameterLevels copies these into four level fields and onto the stage's labels, icons
 * and level cubes, and it is rerun after every upgrade. The selectedItem field links the pieces:
 * left-table taps change it, and the description, level lookup, affordability check and upgrade
 * call all read it. isMoneyIsEnough runs last on each path and settles the upgrade button's state.
 */
package com.melvetro.android.keyknight.controller;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.melvetro.android.keyknight.Parameters;
import com.melvetro.android.keyknight.StartGame;
import com.melvetro.android.keyknight.db.UpgradeQuery;
import com.melvetro.android.keyknight.enums.UpgradeItems;
import com.melvetro.android.keyknight.model.Upgrade;
import com.melvetro.android.keyknight.renderer.UpgradeRenderer;
import com.melvetro.android.keyknight.screen.UpgradeScreen;
import com.melvetro.android.keyknight.util.Assets;
import com.melvetro.android.keyknight.util.Constants;

public class UpgradeController extends AbstractController {

	/**
	 * Concrete Upgrade stage, needed for its many named widgets and its changeItem method.
	 */
	private Upgrade stage;
    private UpgradeRenderer renderer;
    
    /**
     * This is the item the right-hand panel and the upgrade button act on. It starts null and must
     * be set before any method that calls equals on it.
     */
    private UpgradeItems selectedItem;
    
    /**
     * Cached levels read from UpgradeQuery. setCurrentParameterLevels is the only writer, and it
     * stores any value of five or more as exactly 5.
     */
    private int currentAttackLevel;
    private int currentArmourLevel;
    private int currentHealthLevel;
    private int currentMagicLevel;
    
    public UpgradeController(StartGame game, Upgrade upgrade, UpgradeRenderer renderer) {
    	super(game, upgrade, renderer, UpgradeScreen.TAG);
    	
        stage = upgrade;
        this.renderer = renderer;
        
        init();
    }
    
    @Override
	public void init() {
    	super.init();
    	
    	initListeners();
    	
    	// Attack is selected before the levels load because setCurrentParameterLevels builds the
    	// description by calling equals on selectedItem.
    	selectedItem = UpgradeItems.ATTACK;
    	setCurrentParameterLevels();
    	
    	// This runs after the levels load, so the button reflects the default item's real level
    	// and price.
    	isMoneyIsEnough();
    }
    
    @Override
	public void update(float deltaTime) {
    	super.update(deltaTime);
    }
    
    @Override
	public void dispose() {
    	super.dispose();
    	
    	// The upgrade assets are released only after the inherited cleanup has run.
    	Assets.assetUpgrade.dispose();
    }
    
    @Override
    protected void initListeners() {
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
    	
    	stage.shopTable.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            	return goToShopScreen();
            }
        });
    	
    	stage.goldPlusIco.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            	// The currency string, "gold" or "star", is the only difference between the two
            	// plus icons.
            	return goToBuyMoneyScreen("gold");
            }
        });
    	
    	stage.starPlusIco.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            	return goToBuyMoneyScreen("star");
            }
        });
    	
    	stage.leftAttackTable.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            	// The field is set before the description and the money check because both of them
            	// read it. The stage learns of the choice separately, through changeItem.
            	selectedItem = UpgradeItems.ATTACK;
            	changeItem(UpgradeItems.ATTACK);
            	stage.selectedRightItemDescriptionLabel.setText(getSelectedItemDescription());
            	
            	isMoneyIsEnough();
            	
            	return true;
            }
        });
    	
    	stage.leftArmourTable.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            	selectedItem = UpgradeItems.ARMOUR;
            	changeItem(UpgradeItems.ARMOUR);
            	stage.selectedRightItemDescriptionLabel.setText(getSelectedItemDescription());
            	
            	isMoneyIsEnough();
            	
            	return true;
            }
        });
    	
    	stage.leftHealthTable.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            	selectedItem = UpgradeItems.HEALTH;
            	changeItem(UpgradeItems.HEALTH);
            	stage.selectedRightItemDescriptionLabel.setText(getSelectedItemDescription());
            	
            	isMoneyIsEnough();
            	
            	return true;
            }
        });
    	
    	stage.leftMagicTable.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            	selectedItem = UpgradeItems.MAGIC;
            	changeItem(UpgradeItems.MAGIC);
            	stage.selectedRightItemDescriptionLabel.setText(getSelectedItemDescription());
            	
            	isMoneyIsEnough();
            	
            	return true;
            }
        });
    	
    	stage.upgradeButton.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            	// Levels and balances are reloaded first, so the affordability check that follows
            	// uses the new level and balance.
            	updateCurrentParameterLevels();
            	
            	isMoneyIsEnough();
            	
            	return true;
            }
        });
    }
    
    /**
     * Settles the upgrade button for the selected item only, overriding whatever visibility the
     * per-stat blocks in setCurrentParameterLevels left behind.
     */
    private void isMoneyIsEnough() {
    	if (getSelectedItemLevel() < 5) {
    		// Below the cap, a result of zero or more counts as affordable. For example, 0 enables
    		// the button at full alpha, while -1 leaves it visible but disabled and partly
    		// transparent. At level 5 the button is hidden.
    		boolean isEnough = UpgradeQuery.checkMoneyIsEnough(selectedItem, getSelectedItemLevel()) >= 0;
    		
    		stage.upgradeButton.setDisabled(!isEnough);
    		stage.upgradeButton.setVisible(true);
    	    
    	    if (isEnough) {
    	    	stage.upgradeButton.getColor().a = Constants.VISIBLE_ELEMENT_ALPHA;
    	    } else {
    	    	stage.upgradeButton.getColor().a = Constants.PART_VISIBLE_ELEMENT_ALPHA;
    	    }
    	} else {
    		stage.upgradeButton.setVisible(false);
    		stage.upgradeButton.getColor().a = Constants.PART_VISIBLE_ELEMENT_ALPHA;
    	}
    }
    
    private int getSelectedItemLevel() {
    	// The attack level is the starting value, so a level is always returned. At most one of
    	// the four checks below matches and overwrites it.
    	int level = currentAttackLevel;
		
		if (selectedItem.equals(UpgradeItems.ATTACK)) {
			level = currentAttackLevel;
		}
		
		if (selectedItem.equals(UpgradeItems.ARMOUR)) {
			level = currentArmourLevel;
		}
		
		if (selectedItem.equals(UpgradeItems.HEALTH)) {
			level = currentHealthLevel;
		}
		
		if (selectedItem.equals(UpgradeItems.MAGIC)) {
			level = currentMagicLevel;
		}
		
		return level;
    }
    
    /**
     * Builds the right-hand description text for the selected item's next level.
     */
    private String getSelectedItemDescription() {
    	String description = "";
    	
    	int level = getSelectedItemLevel();
    	
    	// Levels 0 to 4 get a "+N " prefix from getCurrentParameterPlus followed by the localized
    	// stat text. For example, a plus of 10 for armour gives "+10 " and the armour string. At
    	// level 5 the empty string is returned, which blanks the label.
    	if (level <= 4) {
    		String prefix = "+" + UpgradeQuery.getCurrentParameterPlus(selectedItem, getSelectedItemLevel()) + " ";
    		
    		// The attack wording is the default and is replaced by whichever of the four later
    		// checks matches.
    		description = prefix + Parameters.languagesManager.getString("Upgrade_attack_points");
    		
    		if (selectedItem.equals(UpgradeItems.ATTACK)) {
    			description = prefix + Parameters.languagesManager.getString("Upgrade_attack_points");
    		}
    		
    		if (selectedItem.equals(UpgradeItems.ARMOUR)) {
    			description = prefix + Parameters.languagesManager.getString("Upgrade_armour_points");
    		}
    		
    		if (selectedItem.equals(UpgradeItems.HEALTH)) {
    			description = prefix + Parameters.languagesManager.getString("Upgrade_health_points");
    		}
    		
    		if (selectedItem.equals(UpgradeItems.MAGIC)) {
    			description = prefix + Parameters.languagesManager.getString("Upgrade_magic_points");
    		}
    	}
    	
    	return description;
    }
    
    private void updateCurrentParameterLevels() {
    	// The upgrade call is skipped once the stat is at the cap, but the reload below runs
    	// either way.
    	if (getSelectedItemLevel() <= 4) {
    		// The level passed is the one before upgrading.
    		UpgradeQuery.updateCurrentParameterLevel(this.selectedItem, getSelectedItemLevel());
    	}
    	setCurrentParameterLevels();
    }
    
    /**
     * Reloads gold, stars and all four levels from UpgradeQuery and redraws every per-stat widget.
     * No other method writes the four level fields.
     */
    private void setCurrentParameterLevels() {
    	// Balances are reread here as well, so the header labels follow any change that
    	// updateCurrentParameterLevel made.
    	Parameters.currentMoney = UpgradeQuery.getCurrentGold();
		stage.goldLabel.setText(String.valueOf(Parameters.currentMoney));
		
		Parameters.currentStars = UpgradeQuery.getCurrentStars();
		stage.starLabel.setText(String.valueOf(Parameters.currentStars));
		
		currentAttackLevel = UpgradeQuery.getCurrentParameterLevel(UpgradeItems.ATTACK);
		currentArmourLevel = UpgradeQuery.getCurrentParameterLevel(UpgradeItems.ARMOUR);
		currentHealthLevel = UpgradeQuery.getCurrentParameterLevel(UpgradeItems.HEALTH);
		currentMagicLevel = UpgradeQuery.getCurrentParameterLevel(UpgradeItems.MAGIC);
		
		// The description is rebuilt from the freshly read levels, before the cap adjustments
		// below.
		stage.selectedRightItemDescriptionLabel.setText(getSelectedItemDescription());
		
		// Each stat below the cap gets its cost text and a currency icon. The gold icon is used
		// only when getCurrentParameterMoney returns "gold"; any other value shows the star icon.
		if (currentAttackLevel < 5) {
			stage.attackCostLabel.setText(UpgradeQuery.getCurrentParameterCost(UpgradeItems.ATTACK, this.currentAttackLevel));
			
			// All four blocks set the button's visibility, so the last block decides it until
			// isMoneyIsEnough, which every calling path runs afterwards, sets it for the selected
			// item.
			stage.upgradeButton.setVisible(true);
			
			if (UpgradeQuery.getCurrentParameterMoney(UpgradeItems.ATTACK, currentAttackLevel).equals("gold")) {
				stage.attackMoney.setDrawable(Parameters.utilSkin.getDrawable(Assets.assetUtil.goldIconStr));
			} else {
				stage.attackMoney.setDrawable(Parameters.utilSkin.getDrawable(Assets.assetUtil.starIconStr));
			}
		} else {
			// A maxed stat is stored as exactly 5, so its cube row fills completely and the later
			// checks against 4 and 5 treat it as maxed. Its price table, cost label and currency
			// icon are hidden.
			currentAttackLevel = 5;
			stage.leftAttackPriceTable.setVisible(false);
			stage.attackCostLabel.setVisible(false);
			stage.upgradeButton.setVisible(false);
			stage.attackMoney.setVisible(false);
		}
		
		if (currentArmourLevel < 5) {
			stage.armourCostLabel.setText(UpgradeQuery.getCurrentParameterCost(UpgradeItems.ARMOUR, this.currentArmourLevel));
			
			stage.upgradeButton.setVisible(true);
			
			if (UpgradeQuery.getCurrentParameterMoney(UpgradeItems.ARMOUR, currentArmourLevel).equals("gold")) {
				stage.armourMoney.setDrawable(Parameters.utilSkin.getDrawable(Assets.assetUtil.goldIconStr));
			} else {
				stage.armourMoney.setDrawable(Parameters.utilSkin.getDrawable(Assets.assetUtil.starIconStr));
			}
		} else {
			currentArmourLevel = 5;
			stage.leftArmourPriceTable.setVisible(false);
			stage.armourCostLabel.setVisible(false);
			stage.upgradeButton.setVisible(false);
			stage.armourMoney.setVisible(false);
		}
		
		if (currentHealthLevel < 5) {
			stage.healthCostLabel.setText(UpgradeQuery.getCurrentParameterCost(UpgradeItems.HEALTH, this.currentHealthLevel));
			
			stage.upgradeButton.setVisible(true);
			
			if (UpgradeQuery.getCurrentParameterMoney(UpgradeItems.HEALTH, currentHealthLevel).equals("gold")) {
				stage.healthMoney.setDrawable(Parameters.utilSkin.getDrawable(Assets.assetUtil.goldIconStr));
			} else {
				stage.healthMoney.setDrawable(Parameters.utilSkin.getDrawable(Assets.assetUtil.starIconStr));
			}
		} else {
			currentHealthLevel = 5;
			stage.leftHealthPriceTable.setVisible(false);
			stage.healthCostLabel.setVisible(false);
			stage.upgradeButton.setVisible(false);
			stage.healthMoney.setVisible(false);
		}
		
		if (currentMagicLevel < 5) {
			stage.magicCostLabel.setText(UpgradeQuery.getCurrentParameterCost(UpgradeItems.MAGIC, this.currentMagicLevel));
			
			stage.upgradeButton.setVisible(true);
			
			if (UpgradeQuery.getCurrentParameterMoney(UpgradeItems.MAGIC, currentMagicLevel).equals("gold")) {
				stage.magicMoney.setDrawable(Parameters.utilSkin.getDrawable(Assets.assetUtil.goldIconStr));
			} else {
				stage.magicMoney.setDrawable(Parameters.utilSkin.getDrawable(Assets.assetUtil.starIconStr));
			}
		} else {
			currentMagicLevel = 5;
			stage.leftMagicPriceTable.setVisible(false);
			stage.magicCostLabel.setVisible(false);
			stage.upgradeButton.setVisible(false);
			stage.magicMoney.setVisible(false);
		}
		
		// Cube rows are drawn last, after the clamps, from the four cached levels.
		setActiveTable(currentAttackLevel, stage.attackLevel1, stage.attackLevel2, stage.attackLevel3, stage.attackLevel4, stage.attackLevel5);
		setActiveTable(currentArmourLevel, stage.armourLevel1, stage.armourLevel2, stage.armourLevel3, stage.armourLevel4, stage.armourLevel5);
		setActiveTable(currentHealthLevel, stage.healthLevel1, stage.healthLevel2, stage.healthLevel3, stage.healthLevel4, stage.healthLevel5);
		setActiveTable(currentMagicLevel, stage.magicLevel1, stage.magicLevel2, stage.magicLevel3, stage.magicLevel4, stage.magicLevel5);
    }
    
    // Lights the first `active` level cubes and dims the rest
    private void setActiveTable(int active, Image t1, Image t2, Image t3, Image t4, Image t5) {
    	String b1 = Assets.assetUtil.upCubeOffStr;
    	String b2 = Assets.assetUtil.upCubeOffStr;
    	String b3 = Assets.assetUtil.upCubeOffStr;
    	String b4 = Assets.assetUtil.upCubeOffStr;
    	String b5 = Assets.assetUtil.upCubeOffStr;
    	
    	// For example, active 3 lights t1 to t3 and leaves t4 and t5 dimmed. A value of 0, or any
    	// value outside 1 to 5, leaves all five dimmed.
    	if (active == 1) {
    		b1 = Assets.assetUtil.upCubeOnStr;
    	} else if (active == 2) {
    		b1 = Assets.assetUtil.upCubeOnStr;
    		b2 = Assets.assetUtil.upCubeOnStr;
    	} else if (active == 3) {
    		b1 = Assets.assetUtil.upCubeOnStr;
    		b2 = Assets.assetUtil.upCubeOnStr;
    		b3 = Assets.assetUtil.upCubeOnStr;
    	} else if (active == 4) {
    		b1 = Assets.assetUtil.upCubeOnStr;
    		b2 = Assets.assetUtil.upCubeOnStr;
    		b3 = Assets.assetUtil.upCubeOnStr;
    		b4 = Assets.assetUtil.upCubeOnStr;
    	} else if (active == 5) {
    		b1 = Assets.assetUtil.upCubeOnStr;
    		b2 = Assets.assetUtil.upCubeOnStr;
    		b3 = Assets.assetUtil.upCubeOnStr;
    		b4 = Assets.assetUtil.upCubeOnStr;
    		b5 = Assets.assetUtil.upCubeOnStr;
    	}
    	
    	// Every image gets a drawable on each call, so the whole row is redrawn, not only the
    	// cubes whose state changed.
    	t1.setDrawable(Parameters.utilSkin.getDrawable(b1));
    	t2.setDrawable(Parameters.utilSkin.getDrawable(b2));
    	t3.setDrawable(Parameters.utilSkin.getDrawable(b3));
    	t4.setDrawable(Parameters.utilSkin.getDrawable(b4));
    	t5.setDrawable(Parameters.utilSkin.getDrawable(b5));
    }
    
    private void changeItem(UpgradeItems item) {
    	// Delegates to the Upgrade stage's own changeItem; the controller's selectedItem is set
    	// separately by the callers.
    	stage.changeItem(item);
    }
    
}
