package app.gson.adapter

import b.f.e.d0.a_2
import b.f.e.d0.c
import b.f.e.y
import com.google.gson.JsonParseException
import java.time.Duration

class DurationTypeAdapter : y<Duration>() {

    override fun a(inReader: a_2?): Duration {
        if (inReader == null) {
            throw JsonParseException("")
        }
        // Expects ISO-8601 text such as PT1H30M. Duration.parse throws DateTimeParseException
        // otherwise.
        return Duration.parse(inReader.p0())
    }

    override fun c(wr: c?, value: Duration?) {
        // A null value or writer writes nothing at all.
        if (wr == null || value == null) {
            return
        }

        val dateTime = value.toString()
        if (dateTime == null) {
            wr.E()
        } else {
            wr.n0()
            wr.a()
            wr.r.append(dateTime)
        }
    }
}
