/*
 * Typed listener registry for the colour controls; ListenerSet does the registering, and
 * ColoringGame exposes an instance as controlListeners.
 */
package app.game.host.events

import app.game.host.listeners.ListenerSet
import com.badlogic.gdx.graphics.Color

class ControlListenerSet : ListenerSet<ControlListenerSet.ControlListener>() {

    /**
     * Receives the chosen colour (or its clearing), the hint request and the bomb and bucket
     * switches.
     */
    interface ControlListener {
        fun onColorCleared()
        fun onBombActivated(activated: Boolean)
        fun onColorSelected(color: Color)
        fun onHintRequested(color: Color)
        fun onBucketActivated(activated: Boolean)
    }
}
