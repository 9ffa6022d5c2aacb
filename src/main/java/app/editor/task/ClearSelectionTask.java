/*
 * Undoes a color selection. It sets locked and queued to false on every non-null tile of
 * gameScreen.world.tiles, the two flags ApplyColorTask sets, and leaves all other tile state as it
 * was.
 */
package app.editor.task;

import app.engine.Tile;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ClearSelectionTask implements Runnable {
    public final GameScreen gameScreen;

    public ClearSelectionTask(GameScreen gameScreen) {
        this.gameScreen = gameScreen;
    }

    @Override // java.lang.Runnable
    public final void run() {
        GameScreen gameScreen = this.gameScreen;
        Intrinsics.checkNotNullParameter(gameScreen, "this$0");
        List<Tile> tiles = gameScreen.world.tiles;
        // An empty list gives -1 here, so the loop body never runs.
        int lastIndex = tiles.size() - 1;
        if (lastIndex >= 0) {
            int index = 0;
            while (true) {
                int next = index + 1;
                Tile tile = tiles.get(index);
                // Null entries are skipped, and the loop still advances past them.
                if (tile != null) {
                    tile.locked = false;
                    tile.queued = false;
                }
                if (next > lastIndex) {
                    return;
                }
                index = next;
            }
        }
    }
}
