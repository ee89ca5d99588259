/*
 * Adapts a provider of PreferenceDelegate into a provider of default-aware properties. When a
 * property is delegated, it asks the wrapped provider for that owner's and property's delegate. It
 * then wraps the result in PreferenceProperty with the stored default.
 */
package app.preference.delegate

import app.prefs.SharedPreferencesProvider as SharedPreferencesOwner
import app.delegate.PreferenceDelegate
import kotlin.properties.PropertyDelegateProvider
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

@PublishedApi
internal class PreferenceProviderDelegate<T : Any?> constructor(
    private val propertyDelegateProvider: PropertyDelegateProvider<SharedPreferencesOwner, PreferenceDelegate<T>>,
    private val defaultValue: T,
) : PropertyDelegateProvider<SharedPreferencesOwner, ReadWriteProperty<SharedPreferencesOwner, T>> {

    override fun provideDelegate(
        thisRef: SharedPreferencesOwner,
        property: KProperty<*>
    ): ReadWriteProperty<SharedPreferencesOwner, T> {
        // Runs once for each delegated property when it is initialised; the delegate obtained here
        // serves every later read and write.
        val ph = propertyDelegateProvider.provideDelegate(thisRef, property)
        return PreferenceProperty(ph, defaultValue)
    }
}
