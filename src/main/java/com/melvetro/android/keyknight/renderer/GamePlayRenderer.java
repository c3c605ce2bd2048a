/*
 * Renders gameplay. The constructor gives input to GamePlay and shares the camera through
 * GamePlayCurrentObjects.camera. Each frame the game is drawn inside an open batch, the location's
 * animation moves on by the fixed step, and the location is shifted left by the hero's current
 * speed. drawDebug outlines the bounds of each character in red and of the hero in green, in the
 * same camera space.
 */
package com.melvetro.android.keyknight.renderer;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Rectangle;
import com.melvetro.android.keyknight.model.GamePlay;
import com.melvetro.android.keyknight.model.characters.AbstractCharacter;
import com.melvetro.android.keyknight.model.characters.hero.Hero;
import com.melvetro.android.keyknight.model.gameplay.GamePlayCurrentObjects;

public class GamePlayRenderer extends AbstractRenderer {
    private GamePlay gamePlay;
    /**
     * Draws only the debug outlines; it is released together with the batch in dispose.
     */
    private ShapeRenderer debugRenderer = new ShapeRenderer();

    public GamePlayRenderer(GamePlay gamePlay) {
        this.gamePlay = gamePlay;
        Gdx.input.setInputProcessor(gamePlay);
        // Stores the same camera object, so code reading GamePlayCurrentObjects.camera sees this
        // renderer's projection.
        GamePlayCurrentObjects.camera = cam;
    }

    public void render() {
        spriteBatch.setProjectionMatrix(cam.combined);
        GamePlayCurrentObjects.camera.viewportWidth = cam.viewportWidth;
        spriteBatch.begin();
        // Unlike most screens, the game draws while this renderer's batch is still open.
        gamePlay.draw();
        gamePlay.location.update(CHANGE_FRAME_DURATION);
        // Moves the location left by currentSpeed per rendered frame, the same step that layer 5
        // of ParallaxBackground scrolls in its draw.
        gamePlay.location.setPosition(gamePlay.location.getX() - GamePlayCurrentObjects.hero.currentSpeed,
                gamePlay.location.getY());
        spriteBatch.end();
    }

    public void dispose() {
        spriteBatch.dispose();
        debugRenderer.dispose();
    }

    private void drawDebug() {
        float heightMinusUp = gamePlay.backgroundAndKeyboardHeight + gamePlay.menuHeight;
        // Screen height cancels out, so this equals heightMinusUp: with height 1920 and
        // heightMinusUp 600 it gives 1920 − 1320 = 600.
        float deltaGlOrigin = Gdx.graphics.getHeight() - (Gdx.graphics.getHeight() - heightMinusUp);
        // render blocks
        debugRenderer.setProjectionMatrix(cam.combined);
        debugRenderer.begin(ShapeRenderer.ShapeType.Line);
        for (AbstractCharacter character : GamePlayCurrentObjects.charactersList) {
            Rectangle rect = character.getBounds();
            float x1 = character.getPositionX();
            float y1 = character.getPositionY();
            debugRenderer.setColor(new Color(1, 0, 0, 1));
            // Uses the character's position raised by deltaGlOrigin with the bounds' width and
            // height; the rectangle's own x and y are not used.
            debugRenderer.rect(x1, y1 + deltaGlOrigin, rect.width, rect.height);
        }
        //Render Hero
        Hero hero = gamePlay.location.hero;
        Rectangle rect = hero.getBounds();
        float x1 = hero.getPositionX();
        float y1 = hero.getPositionY();
        debugRenderer.setColor(new Color(0, 1, 0, 1));
        debugRenderer.rect(x1, y1 + deltaGlOrigin, rect.width, rect.height);
        debugRenderer.end();
    }
}
