/*
 * Reads the bundled collections.json asset into a list of CollectionDetails with Gson when the
 * loader is constructed; use closes the reader even if parsing throws.
 */
package app.collections.data

import android.content.Context
import com.example.app.data.collectionsdetails.CollectionDetails
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import java.io.InputStreamReader

class CollectionsLoader(context: Context, gson: Gson) {
    val collections: List<CollectionDetails> = JsonReader(InputStreamReader(context.assets.open("collections.json"))).use { gson.fromJson<Array<CollectionDetails>>(
        it,
        CollectionsTypeToken().type
    ) }.toList()

    /**
     * A subclass is needed so TypeToken captures the array element type for Gson.
     */
    class CollectionsTypeToken : TypeToken<Array<CollectionDetails>>()
}
