package app.editor.task;

import androidx.preference.R$string;
import app.engine.GameEngine;
import app.engine.Tile;
import b.c.a.q.t.b0;
import k.o.b.j_2;

/**
 * Returns the engine to an empty state: tiles pooled and removed, stage released, label emptied,
 * size set to -1.
 */
public final class ResetEngineTask implements Runnable {
    public final GameEngine engine;

    public ResetEngineTask(GameEngine gameEngine) {
        this.engine = gameEngine;
    }

    @Override // java.lang.Runnable
    public final void run() {
        GameEngine gameEngine = this.engine;
        j_2.e(gameEngine, "$engine");
        // Hand every tile back to the pool before the list is cleared.
        int size = gameEngine.tiles.size() - 1;
        if (size >= 0) {
            int i = 0;
            while (true) {
                int i2 = i + 1;
                Tile tile = gameEngine.tiles.get(i);
                if (tile != null) {
                    gameEngine.tilePool.a(tile);
                }
                if (i2 > size) {
                    break;
                }
                i = i2;
            }
        }
        // Once the list is cleared, the tiles are reachable only through the pool.
        gameEngine.tiles.clear();
        b0 stage = gameEngine.activeStage;
        // Skips the call when there is no stage or its a is null.
        if (!(stage == null || stage.a == null)) {
            stage.a.b();
        }
        gameEngine.activeStage = null;
        j_2.e("", "<set-?>");
        gameEngine.label = "";
        // -1 width and height mark an engine with no grid. Code that allocates by these sizes
        // fails until they are set again.
        gameEngine.width = -1;
        gameEngine.height = -1;
        ((b.c.a.o.a.k_2) R$string.d).c();
    }
}
