/*
 * Single-method contract reporting whether something is currently checked.
 */
package app.navigation

interface Check {
    fun isChecked(): Boolean
}
