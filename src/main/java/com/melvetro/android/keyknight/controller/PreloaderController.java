/*
 * Loads assets in two stages across frames, then switches to the screen named by
 * Preloader.neededScreenTAG. The shared asset set is loaded once per run, guarded by static flags
 * in MainManager; after that each preloader instance loads the target screen's own set, polling
 * Assets.assetManager each frame until it finishes. Once shared assets are ready, background music
 * is checked every frame for the target tag. A finished load is followed by disposing this
 * controller, initialising that screen's asset group and opening the screen with arguments taken
 * from Parameters.
 */
package com.melvetro.android.keyknight.controller;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.melvetro.android.keyknight.Parameters;
import com.melvetro.android.keyknight.StartGame;
import com.melvetro.android.keyknight.managers.MainManager;
import com.melvetro.android.keyknight.managers.SoundsManager;
import com.melvetro.android.keyknight.model.Preloader;
import com.melvetro.android.keyknight.renderer.PreloaderRenderer;
import com.melvetro.android.keyknight.screen.ArsenalScreen;
import com.melvetro.android.keyknight.screen.BuyMoneyScreen;
import com.melvetro.android.keyknight.screen.ChooseLanguageScreen;
import com.melvetro.android.keyknight.screen.ChooseLevelsScreen;
import com.melvetro.android.keyknight.screen.ChooseLocationsScreen;
import com.melvetro.android.keyknight.screen.DisableAdsScreen;
import com.melvetro.android.keyknight.screen.GamePlayScreen;
import com.melvetro.android.keyknight.screen.MenuScreen;
import com.melvetro.android.keyknight.screen.PreloaderScreen;
import com.melvetro.android.keyknight.screen.SettingsScreen;
import com.melvetro.android.keyknight.screen.ShopScreen;
import com.melvetro.android.keyknight.screen.UpgradeScreen;
import com.melvetro.android.keyknight.util.Assets;

public class PreloaderController extends AbstractController
{
    private static final String TAG = PreloaderScreen.TAG;
    private Preloader stage;
    private PreloaderRenderer renderer;

    /**
     * Kept per instance, unlike the shared flags, so each preloader starts the target screen's
     * load once.
     */
    private boolean isNeededAssetStartLoad = false;

    public PreloaderController(StartGame game, Preloader stage, PreloaderRenderer renderer)
    {
        super(game, stage, renderer, TAG);
        this.stage = stage;
        this.renderer = renderer;
        init();
    }

    @Override
    public void init()
    {
        // Unlike the other controllers, init does not call super.init; the music check needs both
        // a SoundsManager and the shared assets, so on the first launch it does nothing here.
        initListeners();
        if (MainManager.soundsManager != null && MainManager.isSharedAssetsLoaded)
        {
            SoundsManager.checkScreenBackgroundMusic(Preloader.neededScreenTAG);
        }
    }

    @Override
    public void update(float delta)
    {
        // Repeated every frame, so music follows the target screen as soon as the shared assets
        // and the sound manager exist.
        if (MainManager.soundsManager != null && MainManager.isSharedAssetsLoaded)
        {
            SoundsManager.checkScreenBackgroundMusic(Preloader.neededScreenTAG);
        }

        // On the first launch, frame 1 starts the shared load and each later frame polls it; on
        // the frame update returns true, the shared assets are initialised, the sound manager is
        // created, and the block below starts the screen load in that same frame. On later visits
        // both shared flags are already set, so frame 1 starts the screen load directly.
        if (!MainManager.isSharedAssetsStartLoading)
        {
            Assets.instance.init(new AssetManager(), "Shared");
            MainManager.isSharedAssetsStartLoading = true;
        }
        else if (!MainManager.isSharedAssetsLoaded && Assets.assetManager.update())
        {
            Assets.initShared();
            MainManager.isSharedAssetsLoaded = true;
            // SoundsManager is created only after the shared assets are initialised, and its
            // existence is what enables the music checks above.
            MainManager.soundsManager = new SoundsManager();
        }

        if (MainManager.isSharedAssetsLoaded)
        {
            // Parameters.utilSkin is set from the shared util atlas before any target screen
            // opens.
            Parameters.utilSkin = new Skin(Assets.assetUtil.utilTextureAtlas);

            if (!isNeededAssetStartLoad)
            {
                // A fresh AssetManager is handed to Assets for the target set; the branch below
                // then polls Assets.assetManager until update reports the load complete.
                Assets.instance.init(new AssetManager(), Preloader.neededScreenTAG);
                isNeededAssetStartLoad = true;
            }
            else if(Assets.assetManager.update())
            {
                // The controller is disposed before the next screen is created.
                dispose();

                // Separate if statements compare the tag with each screen's TAG; a matching branch
                // initialises that screen's asset group and then constructs it, e.g.
                // GamePlayScreen.TAG builds GamePlayScreen from Parameters.levelLocation and
                // Parameters.currentLevel.
                if (Preloader.neededScreenTAG.equals(MenuScreen.TAG))
                {
                    Assets.initAssetMenu();
                    game.setScreen(new MenuScreen(game));
                }
                if (Preloader.neededScreenTAG.equals(SettingsScreen.TAG))
                {
                    Assets.initAssetSettings();
                    game.setScreen(new SettingsScreen(game));
                }
                if (Preloader.neededScreenTAG.equals(ChooseLanguageScreen.TAG))
                {
                    Assets.initAssetChooseLanguage();
                    // The language screen receives Parameters.userAction rather than a location.
                    game.setScreen(new ChooseLanguageScreen(game, Parameters.userAction));
                }
                if (Preloader.neededScreenTAG.equals(ChooseLocationsScreen.TAG))
                {
                    Assets.initAssetChooseLocations();
                    game.setScreen(new ChooseLocationsScreen(game));
                }
                if (Preloader.neededScreenTAG.equals(ChooseLevelsScreen.TAG))
                {
                    Assets.initAssetChooseLevels();
                    game.setScreen(new ChooseLevelsScreen(game, Parameters.levelLocation));
                }
                if (Preloader.neededScreenTAG.equals(ShopScreen.TAG))
                {
                    Assets.initAssetShop();
                    game.setScreen(new ShopScreen(game, Parameters.levelLocation));
                }
                if (Preloader.neededScreenTAG.equals(ArsenalScreen.TAG))
                {
                    Assets.initAssetArsenal();
                    game.setScreen(new ArsenalScreen(game, Parameters.levelLocation));
                }
                if (Preloader.neededScreenTAG.equals(UpgradeScreen.TAG))
                {
                    Assets.initAssetUpgrade();
                    game.setScreen(new UpgradeScreen(game, Parameters.levelLocation));
                }
                if (Preloader.neededScreenTAG.equals(BuyMoneyScreen.TAG))
                {
                    Assets.initAssetBuyMoney();
                    game.setScreen(new BuyMoneyScreen(game, Parameters.levelLocation));
                }
                if (Preloader.neededScreenTAG.equals(GamePlayScreen.TAG))
                {
                    Assets.initAssetGamePlay();
                    game.setScreen(new GamePlayScreen(
                            game,
                            Parameters.levelLocation,
                            Parameters.currentLevel
                    ));
                }
                if (Preloader.neededScreenTAG.equals(DisableAdsScreen.TAG))
                {
                    Assets.initAssetDisableAds();
                    game.setScreen(new DisableAdsScreen(game,Parameters.levelLocation));
                }
            }
        }

    }

    @Override
    public void dispose()
    {
        super.dispose();
    }

    /**
     * No controls to wire: the preloader reacts only to loading progress in update.
     */
    @Override
    protected void initListeners()
    {

    }
}
