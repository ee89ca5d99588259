package app.delegate

import app.prefs.SharedPreferencesProvider
import kotlin.properties.PropertyDelegateProvider

/**
 * Creates a [PreferenceDelegate] when a property is bound, so the key can default to the
 * property's name.
 */
interface PreferenceDelegateProvider<T> :
    PropertyDelegateProvider<SharedPreferencesProvider, PreferenceDelegate<T>>
