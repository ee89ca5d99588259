/*
 * Stores a nullable Int property under a fixed key in the owner's SharedPreferences; a missing key
 * reads as null rather than 0, and assigning null removes the key.
 */
package app.prefs

import android.content.SharedPreferences
import app.delegate.PreferenceDelegate
import app.prefs.SharedPreferencesProvider as SharedPreferencesOwner
import kotlin.reflect.KProperty

class IntPreference(override val key: String) : PreferenceDelegate<Int> {
    override fun getValue(thisRef: SharedPreferencesOwner, property: KProperty<*>): Int? {
        return if (!thisRef.sharedPreferences.contains(key)) {
            null
        } else {
            // The 0 default cannot be reached after the contains check; a non-Int value under the
            // same key makes getInt throw ClassCastException.
            thisRef.sharedPreferences.getInt(key, 0)
        }
    }

    override fun setValue(
        thisRef: SharedPreferencesOwner,
        property: KProperty<*>,
        value: Int?
    ) {
        if (value == null) {
            val editor: SharedPreferences.Editor = thisRef.sharedPreferences.edit()
            editor.remove(key)
            editor.apply()
        } else {
            val editor: SharedPreferences.Editor = thisRef.sharedPreferences.edit()
            editor.putInt(key, value)
            editor.apply()
        }
    }
}
