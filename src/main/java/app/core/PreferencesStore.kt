/*
 * Opens the preferences DataStore named "default" for a context and runs its I/O on a background
 * scope.
 */
package app.core

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class PreferencesStore(context: Context) {
    /**
     * The delegate belongs to each instance, so keep one instance per process. Two active
     * DataStores on the same file are rejected by DataStore.
     */
    val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
        name = "default",
        scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    )

    /**
     * Reads through the member extension declared above.
     */
    val dataStore = context.dataStore
}
