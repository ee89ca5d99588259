/*
 * Creates a BooleanPreference for each delegated property, keyed by the given key or, when that is
 * null, by the property's own name.
 */
package app.prefs

import app.delegate.PreferenceDelegateProvider
import app.prefs.SharedPreferencesProvider as SharedPreferencesOwner
import kotlin.reflect.KProperty

class BooleanPreferenceProvider(val key: String?) :
    PreferenceDelegateProvider<Boolean> {
    /** Return new delegate for the property  */
    override fun provideDelegate(
        thisRef: SharedPreferencesOwner,
        property: KProperty<*>
    ): BooleanPreference {
        return BooleanPreference(key ?: property.name)
    }
}
