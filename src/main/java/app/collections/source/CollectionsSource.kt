/*
 * Declares CollectionsSource as an interface that has no members.
 */
package app.collections.source

interface CollectionsSource
