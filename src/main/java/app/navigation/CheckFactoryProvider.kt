/*
 * Returns a CheckFactory for a tag; callers must handle null.
 */
package app.navigation

interface CheckFactoryProvider {
    fun createCheckFactory(tag: String): CheckFactory?
}
