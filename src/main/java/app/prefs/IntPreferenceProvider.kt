/*
 * Creates an IntPreference for each delegated property, keyed by the given key or, if that is
 * null, by the property name.
 */
package app.prefs

import app.delegate.PreferenceDelegateProvider
import app.prefs.SharedPreferencesProvider as SharedPreferencesOwner
import kotlin.reflect.KProperty

class IntPreferenceProvider(val key: String?) :
    PreferenceDelegateProvider<Int> {
    /** Return new delegate for the property  */
    override fun provideDelegate(
        thisRef: SharedPreferencesOwner,
        property: KProperty<*>
    ): IntPreference {
        return IntPreference(key ?: property.name)
    }
}
