package app.editor.gesture

import b.c.a.q.j_2
import b.c.a.r.a_2
import b.c.a.i_2
import b.c.a.s.l_2

class PointerGesture(private val camera: j_2, private val listener: PressListener) : i_2() {
    private val position = l_2()

    interface PressListener {
        fun onPress(x: Float, y: Float)
        fun onRelease(x: Float, y: Float)
    }

    init {
        val tapDetector = a_2(object : a_2.b_2() {
            // The position is converted through the camera before use; count 1 reports a press,
            // count 2 a release, and any other count reports nothing.
            override fun i(x: Float, y: Float, count: Int, button: Int): Boolean {
                position.q = x
                position.r = y
                position.s = 0f
                camera.a(position)
                when (count) {
                    1 -> listener.onPress(position.q, position.r)
                    2 -> listener.onRelease(position.q, position.r)
                }
                return false
            }
        })

        tapDetector.b_4 = 40f
        tapDetector.c = 40f

        i(tapDetector)
    }
}
