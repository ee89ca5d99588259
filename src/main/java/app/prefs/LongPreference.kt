/*
 * Stores a nullable Long property under a fixed key in the owner's SharedPreferences; a missing
 * key reads as null rather than 0L, and assigning null removes the key.
 */
package app.prefs

import android.content.SharedPreferences
import app.delegate.PreferenceDelegate
import app.prefs.SharedPreferencesProvider as SharedPreferencesOwner
import kotlin.reflect.KProperty

class LongPreference(override val key: String) : PreferenceDelegate<Long> {

    override fun getValue(thisRef: SharedPreferencesOwner, property: KProperty<*>): Long? {
        return if (!thisRef.sharedPreferences.contains(key)) {
            null
        } else {
            thisRef.sharedPreferences.getLong(key, 0L)
        }
    }
    override fun setValue(
        thisRef: SharedPreferencesOwner,
        property: KProperty<*>,
        value: Long?
    ) {
        // Removing the key, rather than storing a sentinel value, keeps null distinct from 0L on
        // the next read.
        if (value == null) {
            val editor: SharedPreferences.Editor = thisRef.sharedPreferences.edit()
            editor.remove(key)
            editor.apply()
        } else {
            val editor: SharedPreferences.Editor = thisRef.sharedPreferences.edit()
            editor.putLong(key, value)
            editor.apply()
        }
    }

}
