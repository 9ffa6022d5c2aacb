package app.editor.task;

import app.camera.animation.CameraAnimatorSystem;
import app.engine.EngineSystem;
import app.engine.systems.OverlayRenderer;
import app.editor.gesture.PinchZoomGesture;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Caps the pinch zoom from the ratio of the level bounds to the overlay view bounds, then
 * animates the camera to the origin at that cap.
 */
public final class ZoomToFitTask implements Runnable {
    public final GameScreen gameScreen;

    public ZoomToFitTask(GameScreen gameScreen) {
        this.gameScreen = gameScreen;
    }

    @Override // java.lang.Runnable
    public final void run() {
        GameScreen gameScreen = this.gameScreen;
        Intrinsics.checkNotNullParameter(gameScreen, "this$0");
        EngineSystem system = gameScreen.world.getSystem(Reflection.getOrCreateKotlinClass(OverlayRenderer.class));
        Intrinsics.checkNotNull(system);
        Rectangle viewBounds = ((OverlayRenderer) system).viewBounds;
        float viewWidth = viewBounds.width;
        float viewHeight = viewBounds.height;
        Rectangle levelBounds = gameScreen.world.levelBounds;
        float levelWidth = levelBounds.width;
        float levelHeight = levelBounds.height;
        // A zero divisor gives NaN. Every comparison with NaN is false, so viewWidth then stays
        // unchanged.
        float levelAspect = levelHeight == 0.0f ? Float.NaN : levelWidth / levelHeight;
        float viewAspect = viewHeight != 0.0f ? viewWidth / viewHeight : Float.NaN;
        // Takes the smaller ratio. Example: levelWidth=100, levelHeight=50, viewWidth=300,
        // viewHeight=100 give levelAspect=2 and viewAspect=3, so viewWidth becomes 200.
        if (levelAspect < viewAspect) {
            viewWidth = levelAspect * viewHeight;
        }
        // Continuing the example, 1.2 * (100 / 200) = 0.6. If viewWidth is 0, the result is
        // infinite or NaN.
        float maxZoom = 1.2f * (levelWidth / viewWidth);
        PinchZoomGesture pinchZoomGesture = gameScreen.zoomGestureDetector;
        if (pinchZoomGesture != null) {
            // The new cap is stored and the camera updated before the animator is checked. A null
            // animator still throws, but these changes stay in place.
            pinchZoomGesture.maxZoom = maxZoom;
            OrthographicCamera camera = pinchZoomGesture.camera;
            camera.zoom = MathUtils.clamp(camera.zoom, pinchZoomGesture.minZoom, maxZoom);
            pinchZoomGesture.camera.update();
            CameraAnimatorSystem cameraAnimatorSystem = gameScreen.cameraAnimatorSystem;
            if (cameraAnimatorSystem != null) {
                cameraAnimatorSystem.setTargetPosition(0.0f, 0.0f);
                CameraAnimatorSystem cameraAnimatorSystem2 = gameScreen.cameraAnimatorSystem;
                if (cameraAnimatorSystem2 != null) {
                    cameraAnimatorSystem2.setTargetZoom(maxZoom);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("cameraAnimatorSystem");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("cameraAnimatorSystem");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("zoomGestureDetector");
            throw null;
        }
    }
}
