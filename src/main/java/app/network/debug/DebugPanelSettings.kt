/*
 * Keeps an on/off flag for the network debug panel in private shared preferences, defaulting to
 * off, and tells registered listeners when it changes. The listener set is copy-on-write, so
 * listeners can be added or removed while a notification runs.
 */
package app.network.debug

import android.content.Context
import android.content.SharedPreferences
import java.util.concurrent.CopyOnWriteArraySet

object DebugPanelSettings {
    private const val prefsName = "debug_network_panel"
    private const val keyEnabled = "enabled"

    val listeners = CopyOnWriteArraySet<EnabledListener>()

    fun isEnabled(context: Context): Boolean = prefs(context).getBoolean(keyEnabled, false)

    fun setEnabled(context: Context, enabled: Boolean) {
        // Setting the value it already has writes nothing and fires no callbacks.
        if (isEnabled(context) == enabled) return
        prefs(context).edit().putBoolean(keyEnabled, enabled).apply()
        listeners.forEach { it.onEnabledChanged(enabled) }
    }

    fun prefs(context: Context): SharedPreferences {
        return context.applicationContext.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
    }

    interface EnabledListener {
        fun onEnabledChanged(enabled: Boolean)
    }
}
