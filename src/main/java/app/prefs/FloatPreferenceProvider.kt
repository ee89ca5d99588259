/*
 * Creates a FloatPreference for each delegated property, keyed by the given key or, if that is
 * null, by the property name.
 */
package app.prefs

import app.delegate.PreferenceDelegateProvider
import app.prefs.SharedPreferencesProvider as SharedPreferencesOwner
import kotlin.reflect.KProperty

class FloatPreferenceProvider(val key: String?) :
    PreferenceDelegateProvider<Float> {
    /** Return new delegate for the property  */
    override fun provideDelegate(
        thisRef: SharedPreferencesOwner,
        property: KProperty<*>
    ): FloatPreference {
        return FloatPreference(key ?: property.name)
    }
}
