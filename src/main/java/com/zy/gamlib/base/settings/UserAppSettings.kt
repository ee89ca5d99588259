/*
 * Holds per-user boolean flags in a preference store whose name includes the user id, so each user
 * id maps to a different store name; every flag reads false until written.
 */
package com.zy.gamlib.base.settings

import android.content.Context
import app.preference.delegate.providePreference
import app.prefs.PreferencesHolder
import app.prefs.booleanPref

class UserAppSettings(
    context: Context,
    userId: String
) : PreferencesHolder(context, name = "sp-settings-$userId") {

    /**
     * 是否禁用效果
     */
    var effectDisabled by booleanPref().providePreference(false)

    /**
     * 是否显示家族新人引导
     */
    var isShowFamilyNewcomerGuide by booleanPref().providePreference(false)

    /**
     * 是否同意腾讯地图
     */
    var agreeTencentMap by booleanPref().providePreference(false)

    /**
     * 用户是否已确认升级到新的 UserInfo
     */
    var upgradeToUserInfoV2Confirmed by booleanPref().providePreference(false)

}
