package app.engine.font

import b.c.a.q.t.b_2

/**
 * Data class, so components with equal fonts compare equal.
 */
data class FontComponent(val font: b_2)
