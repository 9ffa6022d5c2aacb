/*
 * Marks tiles for the chosen color. run walks gameScreen.world.tiles and, for each non-null tile,
 * sets locked and queued from two checks: whether the tile's color equals rgba, and whether the
 * tile is complete. Only those two flags change, and ClearSelectionTask resets both.
 */
package app.editor.task;

import app.engine.Tile;
import com.badlogic.gdx.graphics.Color;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ApplyColorTask implements Runnable {
    public final GameScreen gameScreen;
    public final Color rgba;

    public ApplyColorTask(GameScreen gameScreen, Color rgba) {
        this.gameScreen = gameScreen;
        this.rgba = rgba;
    }

    @Override // java.lang.Runnable
    public final void run() {
        GameScreen gameScreen = this.gameScreen;
        Color rgba = this.rgba;
        Intrinsics.checkNotNullParameter(gameScreen, "this$0");
        Intrinsics.checkNotNullParameter(rgba, "$rgba");
        List<Tile> tiles = gameScreen.world.tiles;
        // An empty list gives lastIndex -1, so no tile is touched.
        int lastIndex = tiles.size() - 1;
        if (lastIndex >= 0) {
            int index = 0;
            while (true) {
                int next = index + 1;
                Tile tile = tiles.get(index);
                if (tile != null) {
                    boolean matches = Intrinsics.areEqual(tile.color, rgba);
                    boolean queued = true;
                    // A tile is locked only when it matches and is not complete.
                    tile.locked = matches && !tile.complete;
                    boolean complete = tile.complete;
                    // completeWithTimer is 1 when the tile is complete and its timer is not -1.
                    int completeWithTimer = (complete && (tile.timer == -1.0f ? 1 : 0) == 0) ? 1 : 0;
                    // queued ends up as "matches and not (complete with timer -1)". For example, a
                    // matching complete tile with timer 0.5 gets locked false and queued true. The
                    // same tile with timer -1 gets both false.
                    if (!Intrinsics.areEqual(tile.color, rgba) || (complete && completeWithTimer == 0)) {
                        queued = false;
                    }
                    tile.queued = queued;
                }
                // The loop stops after handling lastIndex, so each index is read once.
                if (next > lastIndex) {
                    return;
                }
                index = next;
            }
        }
    }
}
