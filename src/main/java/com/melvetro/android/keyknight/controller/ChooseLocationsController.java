/*
 * Drives the location-selection stage. init attaches the listeners, fills the forest progress
 * labels from LocationAndLevelsQuery, and sets the five location info flags to the current
 * keyboard language. Tapping the forest table stores the location in Parameters. If the query
 * reports it as not yet entered, the tap records the entry, shows the info dialog and dims the
 * rest of the screen; otherwise it goes straight on. The dialog's accept button continues with the
 * location kept in Parameters, so that field carries state between the two taps. Moving on
 * disposes the controller and opens a preloader for the levels screen.
 */
package com.melvetro.android.keyknight.controller;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.melvetro.android.keyknight.Parameters;
import com.melvetro.android.keyknight.StartGame;
import com.melvetro.android.keyknight.db.LocationAndLevelsQuery;
import com.melvetro.android.keyknight.enums.Language;
import com.melvetro.android.keyknight.enums.LevelLocation;
import com.melvetro.android.keyknight.enums.UserAction;
import com.melvetro.android.keyknight.managers.SoundsManager;
import com.melvetro.android.keyknight.model.ChooseLocations;
import com.melvetro.android.keyknight.renderer.ChooseLocationsRenderer;
import com.melvetro.android.keyknight.screen.ChooseLevelsScreen;
import com.melvetro.android.keyknight.screen.ChooseLocationsScreen;
import com.melvetro.android.keyknight.screen.PreloaderScreen;
import com.melvetro.android.keyknight.util.Assets;
import com.melvetro.android.keyknight.util.Constants;

public class ChooseLocationsController extends AbstractController {

    private static final String TAG = ChooseLocationsScreen.TAG;
    private ChooseLocations stage;
    private ChooseLocationsRenderer renderer;
    
    public ChooseLocationsController(StartGame game, ChooseLocations stage, ChooseLocationsRenderer renderer) {
        super(game, stage, renderer, TAG);
        this.stage = stage;
        this.renderer = renderer;
        
        init();
    }
    
    @Override
    public void init() {
        super.init();
        initListeners();
        initBase();
    }

    @Override
    public void update(float deltaTime) {
        super.update(deltaTime);
    }
    
    @Override
    public void dispose() {
        super.dispose();
        Assets.assetChooseLocations.dispose();
    }
    
    @Override
    protected void initListeners() {
        stage.homeButton.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return backToMenuScreen();
            }
        });
        stage.shopButton.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return goToUpgradeScreen();
            }
        });
        stage.locationForestTable.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                SoundsManager.playSoundEffect(UserAction.BUTTON_PRESS);
                goToChooseLevelsScreen(LevelLocation.FOREST);
                return true;
            }
        });
        stage.infoDialog.acceptButton.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                SoundsManager.playSoundEffect(UserAction.BUTTON_PRESS);
                // This relies on Parameters.levelLocation having been set by
                // goToChooseLevelsScreen before the dialog became visible.
                goToChooseLevelsScreenFinal(Parameters.levelLocation);
                return true;
            }
        });
    }

    private void goToChooseLevelsScreen(LevelLocation levelLocation) {
        Parameters.levelLocation = levelLocation;

        // "forest" is both the default and the only mapped value, so any location passed here
        // queries the forest entry.
        String locationName = "forest";
        if (levelLocation == LevelLocation.FOREST) {
            locationName = "forest";
        }

        // When the query reports false, the entry is recorded and the dialog is shown instead of
        // navigating. Navigation then waits for the accept button.
        if (!LocationAndLevelsQuery.isLevelFirstEntry(locationName)) {
            LocationAndLevelsQuery.updateLocationFirstEntry(locationName);
            stage.infoDialog.setVisible(true);
            // Only alpha is changed, to Constants.PART_VISIBLE_ELEMENT_ALPHA, so the elements
            // behind the dialog stay in place but appear faded.
            stage.background.getColor().a = Constants.PART_VISIBLE_ELEMENT_ALPHA;
            stage.homeButton.getColor().a = Constants.PART_VISIBLE_ELEMENT_ALPHA;
            stage.shopButton.getColor().a = Constants.PART_VISIBLE_ELEMENT_ALPHA;
            stage.container.getColor().a = Constants.PART_VISIBLE_ELEMENT_ALPHA;
        } else {
            goToChooseLevelsScreenFinal(levelLocation);
        }
    }

    private void goToChooseLevelsScreenFinal(LevelLocation levelLocation) {
        // Disposal comes first. On the dialog path the location argument comes from Parameters, so
        // the reassignment writes back the same value.
        dispose();
        Parameters.levelLocation = levelLocation;
        game.setScreen(new PreloaderScreen(game, ChooseLevelsScreen.TAG));
    }

    private void initBase() {
        initLevelsAndStarsCountForEachLocation();
        initFlag();
    }

    private void initLevelsAndStarsCountForEachLocation() {
        int levelsCount, openedLevelsCount;
        int starsCount, openedStarsCount;

        String locationName;
        locationName = "forest";
        // Each label reads finished/total; e.g. 3 finished of 20 levels shows "3/20", and stars
        // are formatted the same way.
        levelsCount = LocationAndLevelsQuery.getLocationLevelsCount(locationName);
        openedLevelsCount = LocationAndLevelsQuery.getFinishedLevelsCount(locationName);
        starsCount = LocationAndLevelsQuery.getStarsCount(locationName);
        openedStarsCount = LocationAndLevelsQuery.getFinishedStarsCount(locationName);
        stage.forestLevelCountLabel.setText(openedLevelsCount + "/" + levelsCount);
        stage.forestStarsCountLabel.setText(openedStarsCount + "/" + starsCount);
    }

    private void initFlag() {
        // EN's "off" flag is the default for any language other than the three checked. The chosen
        // drawable name is resolved in Parameters.utilSkin and applied to all five location info
        // images alike.
        String keyboardFlag = Assets.assetUtil.flagEngOffStr;
        if (Parameters.currentKeyboardLanguage.equals(Language.EN)) keyboardFlag = Assets.assetUtil.flagEngOffStr;
        if (Parameters.currentKeyboardLanguage.equals(Language.RU)) keyboardFlag = Assets.assetUtil.flagRusOffStr;
        if (Parameters.currentKeyboardLanguage.equals(Language.UA)) keyboardFlag = Assets.assetUtil.flagUkrOffStr;

        stage.locationInfoFlagForest.setDrawable(Parameters.utilSkin.getDrawable(keyboardFlag));
        stage.locationInfoFlagVillage.setDrawable(Parameters.utilSkin.getDrawable(keyboardFlag));
        stage.locationInfoFlagDesert.setDrawable(Parameters.utilSkin.getDrawable(keyboardFlag));
        stage.locationInfoFlagDarkForest.setDrawable(Parameters.utilSkin.getDrawable(keyboardFlag));
        stage.locationInfoFlagCastle.setDrawable(Parameters.utilSkin.getDrawable(keyboardFlag));
    }
}
