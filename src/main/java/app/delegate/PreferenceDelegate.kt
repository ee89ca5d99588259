package app.delegate

import app.prefs.SharedPreferencesProvider
import kotlin.properties.ReadWriteProperty

/**
 * A property delegate stored under [key] in the owner's SharedPreferences. Reads give null for an
 * absent key and writing null removes it.
 */
interface PreferenceDelegate<T> : ReadWriteProperty<SharedPreferencesProvider, T?> {
    val key: String
}
