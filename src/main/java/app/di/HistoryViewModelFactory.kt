package app.di

import app.data.consumables.ConsumablesRepository
import app.ui.dialog.consume.RewardInfoViewModel

object HistoryViewModelFactory : (r.c.c.n.a_2, r.c.c.k.a_2) -> Any {
    override fun invoke(
        `$this$viewModel`: r.c.c.n.a_2,
        it: r.c.c.k.a_2
    ): Any {
        // RewardInfoViewModel needs only ConsumablesRepository, the singleton that DataModules
        // binds through CounterRepositoryFactory.
        return RewardInfoViewModel(`$this$viewModel`.a(
            ConsumablesRepository::class,
            null,
            null
        ) as ConsumablesRepository)
    }
}
