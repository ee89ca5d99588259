/*
 * Base class that supplies the app's default SharedPreferences when no name is given, and
 * otherwise a private preferences file with that name.
 */
package app.prefs

import android.content.Context
import android.content.SharedPreferences

import androidx.preference.PreferenceManager

abstract class PreferencesHolder(context: Context, name: String? = null) : SharedPreferencesProvider {
    override val sharedPreferences: SharedPreferences =
        if (name == null) PreferenceManager.getDefaultSharedPreferences(context)
        else context.getSharedPreferences(name, Context.MODE_PRIVATE)
}
