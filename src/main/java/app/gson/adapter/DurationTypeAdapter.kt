package app.gson.adapter

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.google.gson.JsonParseException
import java.time.Duration

class DurationTypeAdapter : TypeAdapter<Duration>() {

    override fun read(inReader: JsonReader?): Duration {
        if (inReader == null) {
            throw JsonParseException("")
        }
        // Expects ISO-8601 text such as PT1H30M. Duration.parse throws DateTimeParseException
        // otherwise.
        return Duration.parse(inReader.nextString())
    }

    override fun write(wr: JsonWriter?, value: Duration?) {
        // A null writer writes nothing at all; a null value writes a JSON null.
        if (wr == null || value == null) {
            wr?.nullValue()
            return
        }

        val dateTime = value.toString()
        if (dateTime == null) {
            wr.nullValue()
        } else {
            wr.value(dateTime)
        }
    }
}
