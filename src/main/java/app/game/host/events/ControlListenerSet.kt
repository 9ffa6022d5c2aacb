package app.game.host.events

import app.game.host.listeners.ListenerSet
import com.badlogic.gdx.graphics.Color

class CameraListenerSet : ListenerSet<CameraListenerSet.CameraListener>() {

    /**
     * Receives camera reset, lock, position, target and zoom notifications.
     */
    interface CameraListener {
        fun onReset()
        fun onLockChanged(locked: Boolean)
        fun onPositionChanged(x: Color)
        fun onTargetChanged(target: Color)
        fun onZoomChanged(zoomed: Boolean)
    }
}
