package app.game.host.events

import app.game.host.listeners.ListenerSet
import com.badlogic.gdx.graphics.Color as b_2

class CameraListenerSet : ListenerSet<CameraListenerSet.CameraListener>() {

    /**
     * Receives camera reset, lock, position, target and zoom notifications.
     */
    interface CameraListener {
        fun onReset()
        fun onLockChanged(locked: Boolean)
        fun onPositionChanged(x: b_2)
        fun onTargetChanged(target: b_2)
        fun onZoomChanged(zoomed: Boolean)
    }
}
