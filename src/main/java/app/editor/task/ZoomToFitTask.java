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
 * Caps the pinch zoom from the ratio of the sprite batch rectangle to the overlay rectangle, then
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
        Rectangle rectangle = ((OverlayRenderer) system).viewBounds;
        float f2 = rectangle.x;
        float f3 = rectangle.width;
        float f4 = rectangle.height;
        Rectangle rectangle2 = gameScreen.world.levelBounds;
        float f5 = rectangle2.x;
        float f6 = rectangle2.width;
        float f7 = rectangle2.height;
        // A zero divisor gives NaN. Every comparison with NaN is false, so f3 then stays
        // unchanged.
        float f9 = f7 == 0.0f ? Float.NaN : f6 / f7;
        float f10 = f4 != 0.0f ? f3 / f4 : Float.NaN;
        // Takes the smaller ratio. Example: f6=100, f7=50, f3=300, f4=100 give f9=2 and f10=3, so
        // f3 becomes 200.
        if (f9 < f10) {
            f3 = f9 * f4;
        }
        // Continuing the example, 1.2 * (100 / 200) = 0.6. If f3 is 0, the result is infinite or
        // NaN.
        float f11 = 1.2f * (f6 / f3);
        PinchZoomGesture pinchZoomGesture = gameScreen.zoomGestureDetector;
        if (pinchZoomGesture != null) {
            // The new cap is stored and the camera updated before the animator is checked. A null
            // animator still throws, but these changes stay in place.
            pinchZoomGesture.maxZoom = f11;
            OrthographicCamera camera = pinchZoomGesture.camera;
            camera.zoom = MathUtils.clamp(camera.zoom, pinchZoomGesture.minZoom, f11);
            pinchZoomGesture.camera.update();
            CameraAnimatorSystem cameraAnimatorSystem = gameScreen.cameraAnimatorSystem;
            if (cameraAnimatorSystem != null) {
                cameraAnimatorSystem.setTargetPosition(0.0f, 0.0f);
                CameraAnimatorSystem cameraAnimatorSystem2 = gameScreen.cameraAnimatorSystem;
                if (cameraAnimatorSystem2 != null) {
                    cameraAnimatorSystem2.setTargetZoom(f11);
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
