package app.editor.gesture

import b.c.a.q.a_2
import b.c.a.s.j_2
import b.c.a.s.k_2
import b.c.a.s.e
import b.c.a.s.l_2
import b.d.a.g_2

/**
 * Pan listener that moves the camera by each delta and keeps the view rectangle inside limits on
 * both axes.
 */
class CameraPanHandler(private val camera: a_2) : MultiTouchPan.PanListener {
    private val bounds = j_2()
    private val limits = j_2()
    private val focus = l_2()
    private val offset = k_2()

    override fun onDelta(focusDelta: k_2) {
        focus.f(camera.a)
        // The new focus is the camera position shifted by the delta; z stays unchanged.
        focus.e(focus.q + focusDelta.q, focus.r + focusDelta.r, focus.s + 0f)
        // Position bounds so the focus sits at its middle on both axes.
        bounds.p = focus.q - (bounds.r / 2)
        bounds.q = focus.r - (bounds.s / 2)
        // keep the view rectangle within the limits on each axis
        bounds.p = if (bounds.r < limits.r)
            e.a(bounds.p, g_2.C(limits) - (bounds.r * 0.5f), limits.p + limits.r - bounds.r + (bounds.r * 0.5f))
        else
            e.a(bounds.p, -g_2.C(limits) - bounds.r - (limits.r * 0.5f), g_2.C(limits) + (limits.r * 0.5f))
        bounds.q = if (bounds.s < limits.s)
            e.a(bounds.q, g_2.z(limits) - (bounds.s * 0.5f), limits.q + limits.s - bounds.s + (bounds.s * 0.5f))
        else
            e.a(bounds.q, -g_2.z(limits) - bounds.s - (limits.s * 0.5f), g_2.z(limits) + (limits.s * 0.5f))
        bounds.b(this.offset)
        camera.a.e(this.offset.q, this.offset.r, 0f)
        camera.b()
    }
}
