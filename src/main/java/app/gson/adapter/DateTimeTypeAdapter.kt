/*
 * Reads and writes Joda LocalDate values as JSON strings. read parses the string with the ISO
 * local-date parser through a DateTimeParserBucket. A full match becomes a date in the parsed
 * offset or zone. A failed or partial match throws an IllegalArgumentException worded by
 * createErrorMessage. write emits the date's toString text, or a JSON null.
 */
package app.gson.adapter

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import org.joda.time.Chronology
import org.joda.time.DateTimeUtils
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeParser
import org.joda.time.format.DateTimeParserBucket
import org.joda.time.format.ISODateTimeFormat

class DateTimeTypeAdapter : TypeAdapter<LocalDate>() {

    override fun read(reader: JsonReader): LocalDate {
        val text = reader.nextString()
        val formatter = ISODateTimeFormat.localDateParser()

        val parser: DateTimeParser = formatter.parser ?: throw UnsupportedOperationException("Parsing not supported")
        var base: Chronology = DateTimeUtils.getChronology(formatter.chronology).withUTC()
        // The bucket starts from instant 0 in UTC, with the formatter's locale, pivot year and
        // default year.
        val bucket = DateTimeParserBucket(
            0L,
            base,
            formatter.locale,
            formatter.pivotYear,
            formatter.defaultYear
        )

        // parseInto returns the index after the last parsed character, or the bitwise complement
        // of the index where parsing failed; a failure at index 4 gives -5, which inv() below
        // turns back into 4.
        var newPos: Int = parser.parseInto(bucket, text, 0)
        if (newPos >= 0) {
            // Text left over after a successful parse skips this block, so the error message
            // reports the text as malformed at newPos.
            if (newPos >= text.length) {
                val parsedMillis: Long = bucket.computeMillis(true, text)
                val offset: Int? = bucket.offsetInteger
                // An explicit offset in the text takes priority over a zone; if the text has
                // neither, the UTC base is kept.
                if (offset != null) {
                    if (offset < -86399999 || offset > 86399999) {
                        throw IllegalArgumentException("Millis out of range: $offset")
                    }
                    base = base.withZone(DateTimeZone.forOffsetMillis(offset))
                } else {
                    val parsedZone: DateTimeZone? = bucket.zone
                    if (parsedZone != null) {
                        base = base.withZone(parsedZone)
                    }
                }
                val chrono: Chronology = DateTimeUtils.getChronology(base)
                // Keep the local time of the parsed instant and drop the zone
                val localMillis: Long = chrono.zone.getMillisKeepLocal(DateTimeZone.UTC, parsedMillis)
                return LocalDate(localMillis, chrono.withUTC())
            }

        } else {
            newPos = newPos.inv()
        }

        val message: String = createErrorMessage(text, newPos)
        throw IllegalArgumentException(message)
    }

    /**
     * When out is null nothing is written, because the safe call also skips nullValue().
     */
    override fun write(out: JsonWriter?, value: LocalDate?) {

        if (value != null && out != null) {
            out.value(value.toString())
        } else {
            out?.nullValue()
        }
    }

    /**
     * Joda's message for text that does not parse: the text (cut after 32 characters past the
     * error) and where it failed.
     */
    private fun createErrorMessage(text: String, errorPos: Int): String {
        // A 40-character text failing at index 2 gives sampleLen 34; 40 is more than 37, so the
        // sample is the first 34 characters plus "...". A text no more than three characters
        // longer than sampleLen is kept whole.
        val sampleLen = errorPos + 32
        val sampleText = if (text.length <= sampleLen + 3) text else text.substring(0, sampleLen) + "..."
        return when {
            errorPos <= 0 -> "Invalid format: \"$sampleText\""
            errorPos >= text.length -> "Invalid format: \"$sampleText\" is too short"
            else -> "Invalid format: \"$sampleText\" is malformed at \"${sampleText.substring(errorPos)}\""
        }
    }
}
