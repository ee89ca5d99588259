package app.prefs

import delegates.BooleanKeyedProperty
import delegates.IntKeyedProperty
import delegates.LongKeyedProperty
import delegates.StringKeyedProperty
import keyed.KeyedProperty

/**
 * Each delegate receives the key unchanged, including null.
 */
fun SharedPreferencesProvider.booleanPref(key: String? = null): KeyedProperty<Boolean> =
    BooleanKeyedProperty(key)

fun SharedPreferencesProvider.longPref(key: String? = null): KeyedProperty<Long> =
    LongKeyedProperty(key)

fun SharedPreferencesProvider.intPref(key: String? = null): KeyedProperty<Int> =
    IntKeyedProperty(key)

/**
 * The only delegate with a nullable type, so an absent string reads as null.
 */
fun SharedPreferencesProvider.stringPref(key: String? = null): KeyedProperty<String?> =
    StringKeyedProperty(key)
