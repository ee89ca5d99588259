package com.zy.pelsatec.feature.family

import com.zy.gamlib.base.constant.currentUserExt

// Reads the logged-in user's cached info (the current-user record the profile load keeps).
object UserCacheManager {

    /** The user's level (the rich level of the current-user record), 0 before it is known. */
    fun getUserLevel(): Int = currentUserExt.richLevel?.toIntOrNull() ?: 0
}
