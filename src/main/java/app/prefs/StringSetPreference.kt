/*
 * Stores a nullable set of strings under a fixed key in the owner's SharedPreferences; a missing
 * key reads as null rather than an empty set, and assigning null removes the key.
 */
package app.prefs

import android.content.SharedPreferences
import app.delegate.PreferenceDelegate
import app.prefs.SharedPreferencesProvider as SharedPreferencesOwner
import kotlin.reflect.KProperty

class StringSetPreference(override val key: String) :
    PreferenceDelegate<Set<String>> {
    override fun getValue(thisRef: SharedPreferencesOwner, property: KProperty<*>): Set<String>? {
        return if (!thisRef.sharedPreferences.contains(key)) {
            null
        } else {
            // Callers should not change the set that getStringSet returns; copy it before making
            // changes.
            thisRef.sharedPreferences.getStringSet(key, setOf())
        }
    }

    override fun setValue(
        thisRef: SharedPreferencesOwner,
        property: KProperty<*>,
        value: Set<String>?
    ) {
        if (value == null) {
            val editor: SharedPreferences.Editor = thisRef.sharedPreferences.edit()
            editor.remove(key)
            editor.apply()
        } else {
            val editor: SharedPreferences.Editor = thisRef.sharedPreferences.edit()
            editor.putStringSet(key, value)
            editor.apply()
        }
    }
}
