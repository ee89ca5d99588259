/*
 * Stores a nullable Float property under a fixed key in the owner's SharedPreferences; a missing
 * key reads as null rather than 0.0, and assigning null removes the key.
 */
package app.prefs

import android.content.SharedPreferences
import app.delegate.PreferenceDelegate
import app.prefs.SharedPreferencesProvider as SharedPreferencesOwner
import kotlin.reflect.KProperty

class FloatPreference(override val key: String) : PreferenceDelegate<Float> {
    override fun getValue(thisRef: SharedPreferencesOwner, property: KProperty<*>): Float? {
        return if (!thisRef.sharedPreferences.contains(key)) {
            null
        } else {
            thisRef.sharedPreferences.getFloat(key, 0.0F)
        }
    }

    override fun setValue(
        thisRef: SharedPreferencesOwner,
        property: KProperty<*>,
        value: Float?
    ) {
        if (value == null) {
            val editor: SharedPreferences.Editor = thisRef.sharedPreferences.edit()
            editor.remove(key)
            editor.apply()
        } else {
            val editor: SharedPreferences.Editor = thisRef.sharedPreferences.edit()
            // apply updates the in-memory preferences at once and writes to disk asynchronously,
            // so a read right after this sees the new value.
            editor.putFloat(key, value)
            editor.apply()
        }
    }
}
