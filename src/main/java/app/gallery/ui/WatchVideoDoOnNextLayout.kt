package app.gallery.ui

/** Loads the prompt's picture after the image view's next layout. */
typealias WatchVideoDoOnNextLayout = FirstViewLayoutListener
