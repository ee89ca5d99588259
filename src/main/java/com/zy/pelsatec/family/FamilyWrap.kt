/*
 * Bundles a family, the viewer's membership and optional audit, member, box and party data, and
 * decides whether inviting is open. isOpenInvite checks the viewer's position level first, then an
 * explicit invite flag, then parses the JSON threshold settings and caches the INVITE entry's
 * result.
 */
package com.zy.pelsatec.family

import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken

data class FamilyWrap(
    val family: Family,
    val mine: Mine,
    val familyAuditRecords: ArrayList<FamilyAuditRecordsItem>? = null,
    var memberForm: MemberForm?,
    var familyBox: FamilyBox?,
    var partyInfos: FamilyParties?,
) {

    private var enabledThreshold = false
    private var settings: ArrayList<FamilySetting>? = null

    fun isOpenInvite(): Boolean {
        if (Family.isClanElder(mine.positionLevel)) return true
        if (family.invite != null)
            return family.invite!!
        // Settings are parsed once and the result is cached in enabledThreshold
        if (settings == null) {
            if (family.thresholdSetting.isNullOrBlank()) {
                return false
            }
            val type = object : TypeToken<ArrayList<FamilySetting>>() {}.type
            try {
                settings = GsonUtils.fromJson(family.thresholdSetting, type)
                // Only the first INVITE entry counts; if parsing yields null, the empty list makes
                // the method return false.
                val list = settings?.filter { it.settingCode == "INVITE" }?: arrayListOf()
                if (list.isEmpty()) {
                    return false
                } else {
                    // Inverted: an enabled INVITE threshold closes inviting, and a disabled one
                    // opens it.
                    enabledThreshold = !list[0].enabled
                }
            } catch (e: Throwable) {
                e.printStackTrace()
                return false
            }
        }
        return enabledThreshold
    }
}
