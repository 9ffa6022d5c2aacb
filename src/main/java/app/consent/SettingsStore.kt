/*
 * Empty interface that SettingsPreferences implements; it declares no members.
 */
package app.consent

interface SettingsStore {
}
