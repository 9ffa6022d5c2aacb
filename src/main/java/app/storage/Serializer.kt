/*
 * Converts a value of type T to and from text, directly or through streams.
 */
package app.storage

import java.io.InputStream
import java.io.OutputStream

interface Serializer<T> {
	fun encode(value: T): String
	fun decode(text: String): T
	fun read(inputStream: InputStream): T
	fun write(value: T, outputStream: OutputStream)
}
