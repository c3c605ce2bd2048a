/*
 * Shows a loading view that works with the AssetPreloader held in Parameters and the TAG of the
 * screen to be reached. Unlike the other screens, this constructor does not initialize Assets. The
 * Preloader model receives the preloader and target TAG, and a renderer and controller are built
 * around it. render creates these objects itself if show has not yet run.
 */
package com.melvetro.android.keyknight.screen;

import com.melvetro.android.keyknight.Parameters;
import com.melvetro.android.keyknight.StartGame;
import com.melvetro.android.keyknight.controller.PreloaderController;
import com.melvetro.android.keyknight.model.Preloader;
import com.melvetro.android.keyknight.renderer.PreloaderRenderer;
import com.melvetro.android.keyknight.util.assets.AssetPreloader;

public class PreloaderScreen extends AbstractScreen {
    public static final String TAG = PreloaderScreen.class.getName();

    /**
     * The TAG of the screen this preloader is working towards, passed unchanged to the Preloader
     * model.
     */
    private String                  neededScreenTAG;
    private AssetPreloader          assetPreloader;
    private PreloaderRenderer       preloaderRenderer;
    private PreloaderController     preloaderController;

    public PreloaderScreen(StartGame game, String neededScreenTAG) {
        super(game);

        this.neededScreenTAG = neededScreenTAG;
        // Read once at construction, so a later change to Parameters.assetPreloader does not reach
        // this screen.
        assetPreloader = Parameters.assetPreloader;
    }

    @Override
    public void render(float delta) {
        super.render(delta);

        // Builds the model, renderer and controller on the first frame when show has not run yet,
        // so the render call below never sees a null renderer.
        if (preloaderRenderer == null) {
            show();
        }

        preloaderRenderer.render();

        preloaderController.update(delta);
    }

    @Override
    public void show() {
        Preloader preloader = new Preloader(game, assetPreloader, neededScreenTAG);

        preloaderRenderer = new PreloaderRenderer(preloader);
        preloaderController = new PreloaderController(game, preloader, preloaderRenderer);
    }

    @Override
    public void resume() {
        // Rebuilds the preloader objects with the same preloader and target TAG that were captured
        // in the constructor.
        show();
    }
}
