/*
 * Finds a cell to focus, starting from the tile under the camera centre. run converts the camera
 * position to tile coordinates. If ActiveCellPredicate accepts that cell, FocusCellAction runs on
 * it at once. Otherwise run builds a width-by-height visited grid and marks the start in it. It
 * then queues the unblocked left, right, up and down neighbours in StoppableFloodFill.pending.
 * Finally it passes that list, the grid, the size, the predicate and the action to fill.
 */
package app.editor.task;

import app.engine.GameEngine;
import app.engine.Tile;
import app.grid.fill.StoppableFloodFill;
import com.badlogic.gdx.math.GridPoint2;
import com.badlogic.gdx.math.Vector3;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class FloodFillTask implements Runnable {
    public final GameScreen gameScreen;

    public FloodFillTask(GameScreen gameScreen) {
        this.gameScreen = gameScreen;
    }

    @Override // java.lang.Runnable
    public final void run() {
        GameScreen gameScreen = this.gameScreen;
        Intrinsics.checkNotNullParameter(gameScreen, "this$0");
        List<Tile> tiles = gameScreen.world.tiles;
        StoppableFloodFill stoppableFloodFill = new StoppableFloodFill();
        Vector3 position = gameScreen.cameraComponent.camera.position;
        GridPoint2 cell = new GridPoint2();
        GameEngine gameEngine = gameScreen.world;
        // The tile coordinates are read back from cell.x and cell.y.
        gameEngine.worldToTile(position.x, position.y, cell);
        int startX = cell.x;
        int startY = cell.y;
        ActiveCellPredicate activeCellPredicate = new ActiveCellPredicate(gameScreen, tiles);
        FocusCellAction focusCellAction = new FocusCellAction(gameScreen, tiles);
        Intrinsics.checkNotNullParameter(activeCellPredicate, "predicate");
        Intrinsics.checkNotNullParameter(focusCellAction, "output");
        // A hit on the start cell ends the task before any grid is allocated.
        if (activeCellPredicate.invoke(startX, startY)) {
            focusCellAction.invoke(startX, startY);
            return;
        }
        // The boxed Boolean cells start as null, so each one is set to FALSE before isBlocked or
        // fill reads the grid.
        Boolean[][] visited = new Boolean[gameEngine.width][];
        for (int x = 0; x < gameEngine.width; x++) {
            Boolean[] columnCells = new Boolean[gameEngine.height];
            for (int y = 0; y < gameEngine.height; y++) {
                columnCells[y] = Boolean.FALSE;
            }
            visited[x] = columnCells;
        }
        // The start is recorded first, so the grid handed to isBlocked and fill already holds it
        // as visited.
        visited[startX][startY] = Boolean.TRUE;
        ArrayList neighbours = new ArrayList();
        // Example: a start of (4, 7) checks (3, 7), (5, 7), (4, 6) and (4, 8). Each goes through
        // isBlocked with the grid size, so off-grid values such as -1 are left for it to reject.
        int left = startX - 1;
        if (!stoppableFloodFill.isBlocked(left, startY, visited, gameEngine.width, gameEngine.height)) {
            neighbours.add(new StoppableFloodFill.Cell(left, startY));
        }
        int right = startX + 1;
        if (!stoppableFloodFill.isBlocked(right, startY, visited, gameEngine.width, gameEngine.height)) {
            neighbours.add(new StoppableFloodFill.Cell(right, startY));
        }
        int up = startY - 1;
        if (!stoppableFloodFill.isBlocked(startX, up, visited, gameEngine.width, gameEngine.height)) {
            neighbours.add(new StoppableFloodFill.Cell(startX, up));
        }
        int down = startY + 1;
        if (!stoppableFloodFill.isBlocked(startX, down, visited, gameEngine.width, gameEngine.height)) {
            neighbours.add(new StoppableFloodFill.Cell(startX, down));
        }
        stoppableFloodFill.pending.addAll(neighbours);
        // fill receives the object's own pending list, which now holds only the unblocked
        // neighbours.
        stoppableFloodFill.fill(stoppableFloodFill.pending, visited, gameEngine.width, gameEngine.height, activeCellPredicate, focusCellAction);
    }
}
