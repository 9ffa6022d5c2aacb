package app.ui.colorselector.adapter

import app.domain.core.LevelProgress

/**
 * The colour of a colour resource; LevelProgress answers it through getLevelStars.
 */
internal fun LevelProgress.getColor(colorRes: Int) = getLevelStars(colorRes)
