/*
 * Handles a click on a home top entry by dispatching on its key: "video_match" starts matching,
 * "customer" jumps with the current user id appended to the URL, and any other key jumps to its
 * URL; a click event is then recorded if the item bean names one.
 */
package com.zy.pelsatec.ui.home.topview

import android.view.View
import com.tencent.liteav.login.UserInfo
import com.zy.pelsatec.family.Router
import com.zy.pelsatec.helper.FateMatchHelper
import com.zy.pelsatec.model.HomeItemBean
import com.zy.pelsatec.model.HomeTop
import com.zy.pelsatec.utils.PointReporter

class HomeTopViewV2OnClickClosure(
    val homeTop: HomeTop,
    val topView: HomeTopViewV2,
    val itemBean: HomeItemBean?
) : (View) -> Unit {
    override fun invoke(p1: View) {
        val jumpUrl = homeTop.jumpUrl
        val jumpType = homeTop.jumpType
        when (homeTop.key) {
            "video_match" -> {
                // This branch ignores jumpUrl and jumpType.
                FateMatchHelper.getInstance().startMatch(topView.context)
            }
            "customer" -> {
                //因为这时是客服界面，返回用户信息
                Router.appJump(topView.context, jumpType, jumpUrl + UserInfo.getInstance().userId)
            }
            else -> {
                Router.appJump(topView.context, jumpType, jumpUrl)
            }
        }
        // Reporting runs after every branch; it is skipped when itemBean or its clickEventName is
        // null.
        itemBean?.clickEventName?.also { name -> PointReporter.recordSimpleEvent(name) }
    }
}
