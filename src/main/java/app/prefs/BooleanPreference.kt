/*
 * Stores a nullable Boolean property under a fixed key in the owner's SharedPreferences: a missing
 * key reads as null, and assigning null removes the key.
 */
package app.prefs

import android.content.SharedPreferences
import app.delegate.PreferenceDelegate
import app.prefs.SharedPreferencesProvider as SharedPreferencesOwner
import kotlin.reflect.KProperty

/**  A property delegate for SharedPreferences  */
class BooleanPreference(override val key: String) : PreferenceDelegate<Boolean> {
    override fun getValue(thisRef: SharedPreferencesOwner, property: KProperty<*>): Boolean? {
        return if (!thisRef.sharedPreferences.contains(key)) {
            null
        } else {
            // The false default is never returned because the key was just checked; a value of
            // another type stored under this key makes getBoolean throw ClassCastException.
            thisRef.sharedPreferences.getBoolean(key, false)
        }
    }

    override fun setValue(
        thisRef: SharedPreferencesOwner,
        property: KProperty<*>,
        value: Boolean?
    ) {
        if (value == null) {
            val editor: SharedPreferences.Editor = thisRef.sharedPreferences.edit()
            editor.remove(key)
            editor.apply()
        } else {
            val editor: SharedPreferences.Editor = thisRef.sharedPreferences.edit()
            editor.putBoolean(key, value)
            editor.apply()
        }
    }
}
