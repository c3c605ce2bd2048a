/*
 * Base class for the screen renderers. It builds an orthographic camera sized to the game-screen
 * constants and a SpriteBatch, which subclasses project through cam.combined before drawing.
 */
package com.melvetro.android.keyknight.renderer;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.melvetro.android.keyknight.util.Constants;

public abstract class AbstractRenderer {
    public OrthographicCamera cam;
    public SpriteBatch spriteBatch;
    /**
     * These sizes are static and not final, so a new value takes effect only for renderers
     * constructed after the change.
     */
    public static float CAMERA_WIDTH = Constants.GAME_SCREENS_CAMERA_WIDTH;
    public static float CAMERA_HEIGHT = Constants.GAME_SCREENS_CAMERA_HEIGHT;
    /**
     * A fixed time step that subclasses pass to animation updates in place of the real frame
     * delta.
     */
    public static float CHANGE_FRAME_DURATION = 0.006f;

    public AbstractRenderer() {
        cam = new OrthographicCamera(CAMERA_WIDTH, CAMERA_HEIGHT);
        // Centring the camera on half its size puts world (0,0) at the lower-left corner of the
        // view.
        cam.position.set(CAMERA_WIDTH / 2f, CAMERA_HEIGHT / 2f, 0);
        cam.update();
        spriteBatch = new SpriteBatch();
    }

    /**
     * Only the batch holds native resources here; the camera needs no disposal.
     */
    public void dispose() {
        spriteBatch.dispose();
    }
}
