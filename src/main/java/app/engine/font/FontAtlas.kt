package app.engine.font

import b.c.a.q.j_2
import b.c.a.v.m0.a_2
import b.c.a.v.m0.b_2

class FontAtlas {
    val glyphs = j_2()
    /**
     * Fixed 1024 by 1024 size, built over glyphs.
     */
    val fontTexture: b_2 = a_2(1024f, 1024f, glyphs)
}
