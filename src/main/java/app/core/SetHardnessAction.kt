/*
 * Writes the chosen brush type into mutable preferences when invoked, for use inside a DataStore
 * edit.
 */
package app.core

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey
import app.game.model.BrushType

class SetHardnessAction(
    private val hardness: BrushType
) {

    suspend operator fun invoke(store: MutablePreferences) {
        // Stores the enum name, the form that BrushType.valueOf reads back.
        store[stringPreferencesKey("hardness")] = hardness.name
    }
}
