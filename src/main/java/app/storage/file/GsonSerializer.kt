/*
 * Implements Serializer with Gson, passing the Type given at construction to every call so generic
 * types such as maps keep their type arguments.
 */
package app.storage.file

import app.storage.Serializer
import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStream
import java.io.OutputStreamWriter
import java.lang.reflect.Type

class GsonSerializer<T> (
	val gson: Gson,
	val type: Type
): Serializer<T> {

	override fun encode(value: T): String = gson.toJson(value, type)

	override fun decode(text: String): T = gson.fromJson(text, type)

	/**
	 * Closing the JsonReader also closes the wrapped input stream.
	 */
	override fun read(inputStream: InputStream): T {
		val reader = JsonReader(InputStreamReader(inputStream))
		val result = gson.fromJson<T>(reader, type)
		reader.close()
		return result
	}

	override fun write(value: T, outputStream: OutputStream) {
		// The OutputStreamWriter buffers text; the close below flushes it into the stream and
		// closes the stream too.
		val writer = JsonWriter(OutputStreamWriter(outputStream))
		gson.toJson(value, type, writer)
		writer.close()
	}
}
