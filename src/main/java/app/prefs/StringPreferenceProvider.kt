/*
 * Creates a StringPreference for each delegated property, keyed by the given key or, when that is
 * null, by the property's own name.
 */
package app.prefs

import app.delegate.PreferenceDelegateProvider
import app.prefs.SharedPreferencesProvider as SharedPreferencesOwner
import kotlin.reflect.KProperty

class StringPreferenceProvider(val key: String?) :
    PreferenceDelegateProvider<String> {
    /** Return new delegate for the property  */
    override fun provideDelegate(
        thisRef: SharedPreferencesOwner,
        property: KProperty<*>
    ): StringPreference {
        return StringPreference(key ?: property.name)
    }
}
