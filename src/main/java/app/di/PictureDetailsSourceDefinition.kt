/*
 * Creates a PictureDetailsSource and fills its cachedPaths from the adawards.json asset before
 * handing it out, so the source has its path list from the start. The asset is parsed once, when
 * Koin first builds the source, because CoreModules registers it as a single. Using jsonReader.use
 * closes the reader and the asset stream even when parsing throws.
 */
package app.di

import app.picture.repo.PictureDetailsSource
import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import android.content.Context
import java.io.InputStreamReader

object PictureDetailsSourceDefinition : Function2<Scope, ParametersHolder, PictureDetailsSource> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PictureDetailsSource {
        // Context is resolved by type, so a Context binding must exist in the scope.
        val context: Context = scope.get()
        val gson: Gson = scope.get()
        
        val pictureDetailsSource = PictureDetailsSource(context, gson)
        
        // Read the string array stored in adawards.json from assets
        val jsonReader = JsonReader(InputStreamReader(context.assets.open("adawards.json")))
        // Parses the asset as a JSON array of strings. A missing adawards.json makes open throw,
        // so resolution fails rather than yielding a source without paths.
        val paths: Array<String> = jsonReader.use { gson.fromJson(it, Array<String>::class.java) }
        pictureDetailsSource.cachedPaths = paths
        
        return pictureDetailsSource
    }
}
