package app.editor.task;

import com.badlogic.gdx.Gdx;
import app.engine.GameEngine;
import app.engine.Tile;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.graphics.g2d.Sprite;
import kotlin.jvm.internal.Intrinsics;

/**
 * Returns the engine to an empty state: tiles pooled and removed, preview released, picture path
 * emptied, size set to -1.
 */
public final class ResetEngineTask implements Runnable {
    public final GameEngine engine;

    public ResetEngineTask(GameEngine gameEngine) {
        this.engine = gameEngine;
    }

    @Override // java.lang.Runnable
    public final void run() {
        GameEngine gameEngine = this.engine;
        Intrinsics.checkNotNullParameter(gameEngine, "$engine");
        // Hand every tile back to the pool before the list is cleared.
        int lastIndex = gameEngine.tiles.size() - 1;
        if (lastIndex >= 0) {
            int index = 0;
            while (true) {
                int next = index + 1;
                Tile tile = gameEngine.tiles.get(index);
                if (tile != null) {
                    gameEngine.tilePool.free(tile);
                }
                if (next > lastIndex) {
                    break;
                }
                index = next;
            }
        }
        // Once the list is cleared, the tiles are reachable only through the pool.
        gameEngine.tiles.clear();
        Sprite preview = gameEngine.previewSprite;
        // Skips the call when there is no preview or its texture is null.
        if (!(preview == null || preview.getTexture() == null)) {
            preview.getTexture().dispose();
        }
        gameEngine.previewSprite = null;
        gameEngine.picturePath = "";
        // -1 width and height mark an engine with no grid. Code that allocates by these sizes
        // fails until they are set again.
        gameEngine.width = -1;
        gameEngine.height = -1;
        ((AndroidGraphics) Gdx.graphics).requestRendering();
    }
}
