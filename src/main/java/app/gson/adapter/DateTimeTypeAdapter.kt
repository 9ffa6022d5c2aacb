package app.gson.adapter

import b.f.e.d0.a_2
import b.f.e.d0.c
import b.f.e.y

class DateTimeTypeAdapter : y<r.b.a.j_2>() {

    override fun a(inReader: a_2): r.b.a.j_2 {
        val inText = inReader.p0()
        val set: Set<r.b.a.h_2> = r.b.a.j_2.p
        val dtf = r.b.a.u.i_2.b0

        // Formatters without a parser cannot read input, so parsing stops here.
        val parser: r.b.a.u.j_2 = dtf.b ?: throw UnsupportedOperationException("Parsing not supported")
        var base: r.b.a.a_2 = dtf.e(null).H()
        val bucket = r.b.a.u.e(
            0L,
            base,
            dtf.c,
            dtf.g,
            dtf.h
        )

        // A non-negative result is the position after the parsed text. A negative one is the
        // bitwise complement of the failure position.
        var newPos: Int = parser.l(bucket, inText, 0)
        if (newPos >= 0) {
            // All of the text must be consumed. A partial match falls through to the error, with
            // newPos at the first unparsed character.
            if (newPos >= inText.length) {
                val parsedMillis: Long = bucket.b(true, inText)
                val offset: Int? = bucket.h
                if (offset != null) {
                    // The offset is in milliseconds and must stay under one day. 86399999 is 24
                    // hours minus 1 ms.
                    if (offset < -86399999 || offset > 86399999) {
                        throw IllegalArgumentException("Millis out of range: $offset")
                    }
                    // A parsed offset takes precedence over a parsed zone.
                    base = base.I(r.b.a.f_2.c(r.b.a.f_2.r(offset), offset))
                } else {
                    val parsedZone: r.b.a.f_2? = bucket.g
                    if (parsedZone != null) {
                        base = base.I(parsedZone)
                    }
                }
                val chrono: r.b.a.a_2 = r.b.a.d.a(base)
                // Keep the local time of the parsed instant and drop the zone
                val localMillis: Long = chrono.l().g(r.b.a.f_2.p, parsedMillis)
                return r.b.a.j_2(localMillis, chrono.H())
            }

        } else {
            newPos = newPos.inv()
        }

        // Reached on a failed or partial parse, with newPos marking the error position.
        val message: String = r.b.a.u.h_2.d(inText, newPos)
        throw IllegalArgumentException(message)
    }

    override fun c(out: c?, value: r.b.a.j_2?) {

        if (value != null && out != null) {
            out.h0(value.toString())
        }
    }

}
