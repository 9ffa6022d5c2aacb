/*
 * Builds the file saver for daily levels state and ignores parameters.
 */
package app.di

import app.storage.file.FileSaver
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

val DailyLevelsStateDefinition: Function2<Scope, ParametersHolder, FileSaver<DailyLevels>> = { scope, _ ->
    FileSaver(
        context = scope.androidContext(),
        fileName = "daily_levels_state",
        serializer = scope.get(named("DailyLevelSerializer"))
    )
}
