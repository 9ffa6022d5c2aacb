/*
 * Sends one Unit on the view model's coloring-finished signal, and wraps that send as an invokable
 * object.
 */
package app.ui.game

/**
 * Emits a signal on [GameViewModel.coloringFinishedSignal] once every cell of the picture is coloured.
 */
internal suspend fun GameViewModel.coloringFinishedJob() {
    // Suspends until every current collector takes the signal; with none collecting, it is
    // dropped.
    coloringFinishedSignal.emit(Unit)
}

/**
 * The job in the callable form PrepareDataForGameTask uses.
 */
internal class ColoringFinishedJob(private val viewModel: GameViewModel) {
    /**
     * Each call emits one more signal; repeated calls emit repeatedly.
     */
    suspend operator fun invoke() = viewModel.coloringFinishedJob()
}
