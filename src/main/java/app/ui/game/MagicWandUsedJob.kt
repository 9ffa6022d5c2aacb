package app.ui.game

import app.data.consumables.ConsumableType

/**
 * Uses up a magic wand in the consumables repository.
 */
internal suspend fun GameViewModel.magicWandUsedJob() {
    // No count check happens here, so what happens at zero is up to consume.
    consumablesRepository.consume(ConsumableType.MAGIC_WAND)
}
