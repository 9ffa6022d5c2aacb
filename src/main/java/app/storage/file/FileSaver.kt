package app.storage.file

import android.content.Context
import app.data.storage.ValueStore
import app.storage.Serializer
import java.io.IOException

/**
 * File saver based on [Serializer].
 */
class FileSaver<T> (
	val context: Context,
	val fileName: String,
	val serializer: Serializer<T>
	): ValueStore<T> {

	/**
	 * Store the value
	 * @param value the value to store
	 */
	override fun setValue( value: T ) {
		try {
			// MODE_PRIVATE replaces the file's previous contents on every save.
			val stream = context.openFileOutput(fileName, Context.MODE_PRIVATE)
			serializer.write( value, stream )
			stream.close()
		} catch( e: IOException ) {
			// Write failures are only logged, and the caller is not told.
			e.printStackTrace()
		}
	}


	/**
	 * Retrieve a stored value
	 * @return a stored value, or null if it could not be read
	 */
	override fun getValue(): T {
		try {
			val stream = context.openFileInput(fileName)
			val result: T = serializer.read(stream)
			stream.close()
			return result
		} catch( e: IOException ) {
			e.printStackTrace()
			// A missing or unreadable file returns null despite the declared T, so callers must
			// handle null.
			return null as T
		}
	}
}
