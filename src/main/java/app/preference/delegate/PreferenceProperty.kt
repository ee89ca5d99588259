/*
 * Reads return the wrapped delegate's value only if the owner's shared preferences contain the
 * delegate's key; otherwise they return the stored default. Writes pass straight to the delegate,
 * so once a value is written, later reads stop using the default.
 */
package app.preference.delegate

import app.prefs.SharedPreferencesProvider as SharedPreferencesOwner
import app.delegate.PreferenceDelegate
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

@PublishedApi
internal class PreferenceProperty<T : Any?>(
    private val delegate: PreferenceDelegate<T>,
    private val defaultValue: T,
) : ReadWriteProperty<SharedPreferencesOwner, T> {

    override fun getValue(thisRef: SharedPreferencesOwner, property: KProperty<*>): T =
        when {
            thisRef.sharedPreferences.contains(delegate.key) -> {
                // The key exists here, so the delegate's result is asserted non-null; a null read
                // throws NullPointerException even when T is nullable.
                delegate.getValue(thisRef, property)!!
            }
            else -> defaultValue
        }

    override fun setValue(thisRef: SharedPreferencesOwner, property: KProperty<*>, value: T) =
        delegate.setValue(thisRef, property, value)
}
