/*
 * Exposes the SharedPreferences that the preference delegate factories extend.
 */
package app.prefs

import android.content.SharedPreferences

interface SharedPreferencesProvider {
    val sharedPreferences: SharedPreferences
}
