package app.editor.task;

import app.engine.GameEngine;
import app.engine.Tile;
import app.grid.fill.StoppableFloodFill;
import com.badlogic.gdx.math.GridPoint2;
import com.badlogic.gdx.math.Vector3;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts from the tile under the viewport position. If that tile passes the predicate it goes
 * straight to the action; otherwise a flood fill starts from its four neighbours.
 */
public final class FloodFillTask implements Runnable {
    public final GameScreen gameScreen;

    public FloodFillTask(GameScreen gameScreen) {
        this.gameScreen = gameScreen;
    }

    @Override // java.lang.Runnable
    public final void run() {
        GameScreen gameScreen = this.gameScreen;
        Intrinsics.checkNotNullParameter(gameScreen, "this$0");
        List<Tile> list = gameScreen.world.tiles;
        StoppableFloodFill stoppableFloodFill = new StoppableFloodFill();
        Vector3 position = gameScreen.cameraComponent.camera.position;
        GridPoint2 cell = new GridPoint2();
        GameEngine gameEngine = gameScreen.world;
        // The tile coordinates are read back from cell.p and cell.q.
        gameEngine.worldToTile(position.x, position.y, cell);
        int i = cell.x;
        int i2 = cell.y;
        ActiveCellPredicate activeCellPredicate = new ActiveCellPredicate(gameScreen, list);
        FocusCellAction focusCellAction = new FocusCellAction(gameScreen, list);
        Intrinsics.checkNotNullParameter(activeCellPredicate, "predicate");
        Intrinsics.checkNotNullParameter(focusCellAction, "output");
        // A start cell that already passes needs no search.
        if (activeCellPredicate.invoke(i, i2)) {
            focusCellAction.invoke(i, i2);
            return;
        }
        // Visited grid of width by height, all FALSE. A negative width, such as the -1
        // ResetEngineTask sets, throws NegativeArraySizeException here.
        Boolean[][] boolArr = new Boolean[gameEngine.width][];
        for (int i4 = 0; i4 < gameEngine.width; i4++) {
            Boolean[] boolArr2 = new Boolean[gameEngine.height];
            for (int i5 = 0; i5 < gameEngine.height; i5++) {
                boolArr2[i5] = Boolean.FALSE;
            }
            boolArr[i4] = boolArr2;
        }
        // The start cell must lie inside the grid, or this index throws. It is marked before its
        // neighbours are seeded.
        boolArr[i][i2] = Boolean.TRUE;
        ArrayList arrayList = new ArrayList();
        // Seed the left, right, lower and upper neighbours, each only when isBlocked does not
        // reject it.
        int i6 = i - 1;
        if (!stoppableFloodFill.isBlocked(i6, i2, boolArr, gameEngine.width, gameEngine.height)) {
            arrayList.add(new StoppableFloodFill.Cell(i6, i2));
        }
        int i7 = i + 1;
        if (!stoppableFloodFill.isBlocked(i7, i2, boolArr, gameEngine.width, gameEngine.height)) {
            arrayList.add(new StoppableFloodFill.Cell(i7, i2));
        }
        int i8 = i2 - 1;
        if (!stoppableFloodFill.isBlocked(i, i8, boolArr, gameEngine.width, gameEngine.height)) {
            arrayList.add(new StoppableFloodFill.Cell(i, i8));
        }
        int i9 = i2 + 1;
        if (!stoppableFloodFill.isBlocked(i, i9, boolArr, gameEngine.width, gameEngine.height)) {
            arrayList.add(new StoppableFloodFill.Cell(i, i9));
        }
        stoppableFloodFill.pending.addAll(arrayList);
        // fill continues from the pending list with the same visited grid, predicate and action.
        stoppableFloodFill.fill(stoppableFloodFill.pending, boolArr, gameEngine.width, gameEngine.height, activeCellPredicate, focusCellAction);
    }
}
