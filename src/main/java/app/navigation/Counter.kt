/*
 * Single-method contract returning an integer count from its implementer.
 */
package app.navigation

interface Counter {
    fun count(): Int
}
