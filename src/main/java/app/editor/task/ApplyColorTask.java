package app.editor.task;

import app.engine.Tile;
import b.c.a.q.b_2;
import k.o.b.j_2;

import java.util.List;

/**
 * Marks tiles whose transform equals rgba as locked and queued. Null entries in the list are
 * skipped.
 */
public final class ApplyColorTask implements Runnable {
    public final GameScreen gameScreen;
    public final b_2 rgba;

    public ApplyColorTask(GameScreen gameScreen, b_2 rgba) {
        this.gameScreen = gameScreen;
        this.rgba = rgba;
    }

    @Override // java.lang.Runnable
    public final void run() {
        GameScreen gameScreen = this.gameScreen;
        b_2 rgba = this.rgba;
        j_2.e(gameScreen, "this$0");
        j_2.e(rgba, "$rgba");
        List<Tile> list = gameScreen.world.tiles;
        // size is the last index. An empty list gives -1, so no tile is touched.
        int size = list.size() - 1;
        if (size >= 0) {
            int i = 0;
            while (true) {
                int i2 = i + 1;
                Tile tile = list.get(i);
                if (tile != null) {
                    boolean matches = j_2.a(tile.transform, rgba);
                    boolean z = true;
                    // A tile is locked only when its colour matches and it is not complete.
                    tile.locked = matches && !tile.complete;
                    boolean z2 = tile.complete;
                    // i3 is 1 when the tile is complete and its timer is not -1.
                    int i3 = (z2 && (tile.timer == -1.0f ? 1 : 0) == 0) ? 1 : 0;
                    // queued therefore needs a match and either an incomplete tile or a complete
                    // one whose timer is not -1.
                    if (!j_2.a(tile.transform, rgba) || (z2 && i3 == 0)) {
                        z = false;
                    }
                    tile.queued = z;
                }
                if (i2 > size) {
                    return;
                }
                i = i2;
            }
        }
    }
}
