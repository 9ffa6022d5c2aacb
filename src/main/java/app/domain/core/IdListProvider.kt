/*
 * Supplies a list of string identifiers on demand.
 */
package app.domain.core

interface IdListProvider {
    fun getIds(): List<String>
}
