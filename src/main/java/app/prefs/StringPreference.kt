/*
 * Stores a nullable String property under a fixed key in the owner's SharedPreferences; a missing
 * key reads as null, and assigning null removes the key.
 */
package app.prefs

import android.content.SharedPreferences
import app.delegate.PreferenceDelegate
import app.prefs.SharedPreferencesProvider as SharedPreferencesOwner
import kotlin.reflect.KProperty

class StringPreference(override val key: String) : PreferenceDelegate<String> {
    override fun getValue(thisRef: SharedPreferencesOwner, property: KProperty<*>): String? {
        return if (!thisRef.sharedPreferences.contains(key)) {
            null
        } else {
            // The null default matches the missing-key result; a non-String value under this key
            // makes getString throw ClassCastException.
            thisRef.sharedPreferences.getString(key, null)
        }
    }
    override fun setValue(
        thisRef: SharedPreferencesOwner,
        property: KProperty<*>,
        value: String?
    ) {
        if (value == null) {
            val editor: SharedPreferences.Editor = thisRef.sharedPreferences.edit()
            editor.remove(key)
            editor.apply()
        } else {
            val editor: SharedPreferences.Editor = thisRef.sharedPreferences.edit()
            editor.putString(key, value)
            editor.apply()
        }
    }
}
