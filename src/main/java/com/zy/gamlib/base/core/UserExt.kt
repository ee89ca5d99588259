/*
 * Stores per-user profile fields in a preferences file named after the user id, with one entry per
 * property. Decoration resources are kept as a JSON string and parsed into a cached list the first
 * time they are read. decorateResourcesCopyField lets callers replace that cache directly without
 * touching the stored JSON.
 */
package com.zy.gamlib.base.core

import android.content.Context
import app.preference.delegate.providePreference
import app.prefs.PreferencesHolder
import app.prefs.booleanPref
import app.prefs.intPref
import app.prefs.longPref
import app.prefs.stringPref
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

// Each preference is stored under its property name
class UserExt constructor(context: Context, val userId: String) : PreferencesHolder(context, "user-ext-$userId") {

    var hideMyself: Boolean by booleanPref().providePreference(false)
    var nickname: String by stringPref().providePreference("")
    var familyName: String by stringPref().providePreference("")
    var familyId: Int by intPref().providePreference(0)
    var city: String by stringPref().providePreference("")
    var province: String by stringPref().providePreference("")
    var familyProvince: String by stringPref().providePreference("")
    var avatar: String by stringPref().providePreference("")
    var age: Int by intPref().providePreference(0)
    var charmLevel: String by stringPref().providePreference("")
    var isVip: Boolean by booleanPref().providePreference(false)
    var newUser: Boolean by booleanPref().providePreference(false)
    var gender: Int by intPref().providePreference(0)
    var crystalLevel: Int by intPref().providePreference(0)
    var msgTime: Long by longPref().providePreference(0L)
    var richLevel: String by stringPref().providePreference("")
    var hideLevel: Boolean by booleanPref().providePreference(false)
    var positionLevel: Int by intPref().providePreference(0)
    var decorateResourcesJson: String by stringPref().providePreference("")
    var openAppTimes: Int by intPref().providePreference(0)
    var decorateCardLevel: Int by intPref().providePreference(0)
    var fullCardLevel: Int by intPref().providePreference(0)
    var leftFreeBulletMsgCount: Int by intPref().providePreference(0)


    /**
     * Parsed cache of decorateResourcesJson. Assigning the JSON property later does not refresh
     * it; only decorateResourcesCopyField changes it.
     */
    private var decorateResourcesCopy: List<Decorate>? = null

    val decorateResources: List<Decorate>
        get() {
            decorateResourcesCopy?.let {
                return it
            }
            // For an empty string Gson returns null, so the cache stays unset and the next read
            // parses again. Malformed JSON is logged and handled the same way.
            try {
                decorateResourcesCopy = Gson().fromJson<List<Decorate>>(decorateResourcesJson, object : TypeToken<List<Decorate>>() {

                }.type)
            } catch (e: Exception) {
                e.printStackTrace()
            }


            return decorateResourcesCopy ?: emptyList()
        }

    /**
     * Example: decorateCardLevel 3 and fullCardLevel 5 give 5.
     */
    val maxCardLevel: Int
        get() = Math.max(decorateCardLevel, fullCardLevel)

    /**
     * Write-only: reading it throws UnsupportedOperationException. Setting it to null clears the
     * cache, so the next decorateResources read parses the JSON again.
     */
    var decorateResourcesCopyField: List<Decorate>?
        get() = throw UnsupportedOperationException("not gettable")
        set(value) {
            decorateResourcesCopy = value
        }
}
