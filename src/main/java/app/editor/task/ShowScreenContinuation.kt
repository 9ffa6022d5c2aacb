/*
 * Suspends while every event from the screen's receiver flow reaches its collector.
 */
package app.editor.task

suspend fun showScreen(screen: AbstractScreen) = screen.context.eventReceiver.collect(ScreenEventCollector(screen))
