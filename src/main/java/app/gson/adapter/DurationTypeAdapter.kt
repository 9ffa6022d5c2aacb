/*
 * Converts java.time Duration values to and from their ISO-8601 text, such as PT1H30M.
 */
package app.gson.adapter

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.google.gson.JsonParseException
import java.time.Duration

class DurationTypeAdapter : TypeAdapter<Duration>() {

    override fun read(reader: JsonReader?): Duration {
        if (reader == null) {
            throw JsonParseException("")
        }
        // Duration.parse throws DateTimeParseException for text that is not an ISO-8601 duration.
        return Duration.parse(reader.nextString())
    }

    override fun write(writer: JsonWriter?, value: Duration?) {
        // A null writer writes nothing at all; a null value writes a JSON null.
        if (writer == null || value == null) {
            writer?.nullValue()
            return
        }

        val text = value.toString()
        if (text == null) {
            writer.nullValue()
        } else {
            writer.value(text)
        }
    }
}
