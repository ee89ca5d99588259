/*
 * Extension factories on SharedPreferencesProvider that create delegate providers for boolean,
 * long, int and string preferences. Only the key, which may be null, is passed to each provider;
 * the receiver is not.
 */
package app.prefs

import app.delegate.PreferenceDelegateProvider

fun SharedPreferencesProvider.booleanPref(key: String? = null): PreferenceDelegateProvider<Boolean> =
    BooleanPreferenceProvider(key)

fun SharedPreferencesProvider.longPref(key: String? = null): PreferenceDelegateProvider<Long> =
    LongPreferenceProvider(key)

fun SharedPreferencesProvider.intPref(key: String? = null): PreferenceDelegateProvider<Int> =
    IntPreferenceProvider(key)

/**
 * Read without a default (see providePreference), an absent string reads as null.
 */
fun SharedPreferencesProvider.stringPref(key: String? = null): PreferenceDelegateProvider<String> =
    StringPreferenceProvider(key)
