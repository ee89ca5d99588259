/*
 * Gives app-wide access to the current user's settings, user extension data, database and context,
 * all taken from BaseApplication.
 */
package com.zy.gamlib.base.constant

import android.content.Context
import com.zy.gamlib.base.BaseApplication
import com.zy.gamlib.base.core.UserExt
import com.zy.gamlib.base.db.AppDatabase
import com.zy.gamlib.base.settings.UserAppSettings

/**
 * Calling reset() drops the cached instance, so the next read of userAppSettings calls getAppId()
 * again and builds settings for that id.
 */
val appSettingsLazy: ResettableLazy<UserAppSettings> = resettableLazy {
    UserAppSettings(BaseApplication.application, BaseApplication.application.getAppId())
}

val userAppSettings by appSettingsLazy

/**
 * Calls openDatabase() on every read; nothing is cached at this level.
 */
val appDatabase: AppDatabase
    get() = BaseApplication.application.openDatabase()

val applicationContext: Context
    get() = BaseApplication.appContext

val context: Context
    get() = BaseApplication.appContext

val defaultAppSettings by lazy {
    UserAppSettings(BaseApplication.appContext, "default")
}

val userExtLazy: ResettableLazy<UserExt> = resettableLazy {
    UserExt(BaseApplication.application, BaseApplication.application.getAppId())
}

val currentUserExt by userExtLazy
