/*
 * Sealed base for pager entries; title supplies each page's tab label.
 */
package app.catalog.items

sealed class CatalogItem(open val title: String)
