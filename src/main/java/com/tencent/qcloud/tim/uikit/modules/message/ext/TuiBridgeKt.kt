/*
 * Java-callable helpers for message views: a null-tolerant JSON type lookup, copying of user
 * profile data into PropBean, and avatar selection for anonymous users. Both toPropBean overloads
 * build a fresh PropBean, so changing the result does not affect the source object.
 */
@file:JvmName("TuiBridgeKt")

package com.tencent.qcloud.tim.uikit.modules.message.ext

import com.tencent.qcloud.tim.uikit.modules.bean.CloudCustomDataBean
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.PropBean
import com.zy.gamlib.base.core.UserExt
import org.json.JSONArray
import org.json.JSONObject

/**
 * Same search as JSONArray.findTypeJO, except that a null array yields null instead of failing.
 */
fun findTypeJO(jarray: JSONArray?, type: Int): JSONObject? {
    if (jarray == null) {
        return null
    }
    for (i in 0 until jarray.length()) {
        val jo = jarray.getJSONObject(i)
        if (type == jo.getInt("type")) {
            return jo
        }
    }
    return null
}

/**
 * Copies the shared profile fields into a new PropBean; the family, city and new-member fields are
 * not set here, so they keep PropBean's own defaults.
 */
fun UserExt.toPropBean(): PropBean {
    return with(PropBean()) {
        age = this@toPropBean.age
        gender = this@toPropBean.gender
        richLevel = this@toPropBean.richLevel
        positionLevel = this@toPropBean.positionLevel
        crystalLevel = this@toPropBean.crystalLevel
        hideLevel = this@toPropBean.hideLevel
        charmLevel = this@toPropBean.charmLevel
        fullCardLevel = this@toPropBean.fullCardLevel
        decorateResources = this@toPropBean.decorateResources
        hideMyself = this@toPropBean.hideMyself
        return@with this
    }
}

/**
 * Copies the same fields as the UserExt version plus newFamilyMemberMark, city, familyId and
 * familyName.
 */
fun CloudCustomDataBean.toPropBean(): PropBean {
    return with(PropBean()) {
        age = this@toPropBean.age
        gender = this@toPropBean.gender
        richLevel = this@toPropBean.richLevel
        positionLevel = this@toPropBean.positionLevel
        crystalLevel = this@toPropBean.crystalLevel
        charmLevel = this@toPropBean.charmLevel
        fullCardLevel = this@toPropBean.fullCardLevel
        hideLevel = this@toPropBean.hideLevel
        decorateResources = this@toPropBean.decorateResources
        newFamilyMemberMark = this@toPropBean.newFamilyMemberMark
        hideMyself = this@toPropBean.hideMyself
        city = this@toPropBean.city
        familyId = this@toPropBean.familyId
        familyName = this@toPropBean.familyName
        return@with this
    }
}

/**
 * A null url with hide false gives an empty string, so the result is never null.
 */
fun anonymousOrNomarlAvatar(url: String?, hide: Boolean): String {
    if (!hide) {
        return url ?: ""
    }
    return "https://cdn.example/common/anonymous_head_img.png"
}
