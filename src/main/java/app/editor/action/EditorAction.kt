/*
 * Common supertype that every editor action class and object in these files extends.
 */
package app.editor.action

abstract class EditorAction
