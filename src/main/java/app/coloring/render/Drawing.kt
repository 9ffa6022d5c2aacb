package app.coloring.render

/**
 * Declares no members, so instances carry no state.
 */
class Drawing
