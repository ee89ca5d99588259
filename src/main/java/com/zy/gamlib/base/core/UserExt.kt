package com.zy.gamlib.base.core

import android.content.Context
import bk.a
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import zj.b
import zj.c_2
import zj.d
import zj.f
import zj.h

// Each preference is stored under its property name
class UserExt constructor(context: Context, private val userId: String) : c_2(context, "user-ext-$userId") {

    var hideMyself: Boolean by b().a(false)
    var nickname: String by h().a("")
    var familyName: String by h().a("")
    var familyId: Int by d().a(0)
    var city: String by h().a("")
    var province: String by h().a("")
    var familyProvince: String by h().a("")
    var avatar: String by h().a("")
    var age: Int by d().a(0)
    var charmLevel: String by h().a("")
    var isVip: Boolean by b().a(false)
    var newUser: Boolean by b().a(false)
    var gender: Int by d().a(0)
    var crystalLevel: Int by d().a(0)
    var msgTime: Long by f().a(0L)
    var richLevel: String by h().a("")
    var hideLevel: Boolean by b().a(false)
    var positionLevel: Int by d().a(0)
    var decorateResourcesJson: String by h().a("")
    var openAppTimes: Int by d().a(0)
    var decorateCardLevel: Int by d().a(0)
    var fullCardLevel: Int by d().a(0)
    var leftFreeBulletMsgCount: Int by d().a(0)


    private var decorateResourcesCopy: List<Decorate>? = null

    val decorateResources: List<Decorate>
        get() {
            decorateResourcesCopy?.let {
                return it
            }
            try {
                // Parsed once and cached; setting decorateResourcesJson later does not refresh
                // this unless decorateResourcesCopyField is assigned.
                decorateResourcesCopy = Gson().fromJson<List<Decorate>>(decorateResourcesJson, object : TypeToken<List<Decorate>>() {

                }.type)
            } catch (e: Exception) {
                // Malformed JSON is logged and yields an empty list; the failed parse is retried
                // on the next read.
                e.printStackTrace()
            }


            // Gson returns null for an empty string, which also maps to an empty list.
            return decorateResourcesCopy ?: emptyList()
        }

    /**
     * Example: decorate level 3 and full level 5 give 5.
     */
    val maxCardLevel: Int
        get() = Math.max(decorateCardLevel, fullCardLevel)

    /**
     * Write-only hook to replace or clear the cached list, e.g. assign null after changing
     * decorateResourcesJson.
     */
    var decorateResourcesCopyField: List<Decorate>?
        get() = throw UnsupportedOperationException("not gettable")
        set(value) {
            decorateResourcesCopy = value
        }

    /**
     * Explicit getter because userId is private.
     */
    fun getUserId(): String {
        return userId
    }
}
