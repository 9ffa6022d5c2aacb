package app.di

import app.data.consumables.ConsumablesRepository
import app.domain.usecases.AddGold

object LocalRepositoryFactory : (r.c.c.n.a_2, r.c.c.k.a_2) -> Any {
    override fun invoke(
        `$this$factory`: r.c.c.n.a_2,
        it: r.c.c.k.a_2
    ): Any {
        // Resolves ConsumablesRepository with no qualifier and wraps it in AddGold.
        return AddGold(`$this$factory`.a(ConsumablesRepository::class, null, null) as ConsumablesRepository)
    }
}
