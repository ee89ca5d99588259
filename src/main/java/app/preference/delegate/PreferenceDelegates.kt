/*
 * Extension builders that wrap a PreferenceDelegate, or a provider of one, so reads fall back to a
 * given default while the key is absent.
 */
package app.preference.delegate

import app.prefs.SharedPreferencesProvider as SharedPreferencesOwner
import app.delegate.PreferenceDelegate
import app.delegate.PreferenceDelegateProvider
import kotlin.properties.PropertyDelegateProvider
import kotlin.properties.ReadWriteProperty

/**
 * Wraps this existing delegate at once in a PreferenceProperty.
 */
fun <T : Any?> PreferenceDelegate<T>.preferenceOf(
    defaultValue: T
): ReadWriteProperty<SharedPreferencesOwner, T> {
    return PreferenceProperty(delegate = this, defaultValue)
}

/**
 * Defers wrapping until provideDelegate runs, so the inner provider first receives the owner and
 * property.
 */
inline fun <reified T : Any?> PreferenceDelegateProvider<T>.providePreference(
    defaultValue: T
): PropertyDelegateProvider<SharedPreferencesOwner, ReadWriteProperty<SharedPreferencesOwner, T>> =
    PreferenceProviderDelegate(this, defaultValue)
