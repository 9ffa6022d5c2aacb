package app.ui.game

/**
 * Emits a signal on [GameViewModel.rewardSignal] while preparing the data for the game.
 */
internal suspend fun GameViewModel.prepareDataForGameJob() {
    // Suspends until every current collector takes the signal; with none collecting, it is
    // dropped.
    rewardSignal.emit(Unit)
}

/**
 * The job in the callable form PrepareDataForGameTask uses.
 */
internal class PrepareDataForGameJob(private val viewModel: GameViewModel) {
    suspend operator fun invoke() = viewModel.prepareDataForGameJob()
}
