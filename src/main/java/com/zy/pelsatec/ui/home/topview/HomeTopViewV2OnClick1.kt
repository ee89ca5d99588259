/*
 * Click handler for a single top entry in HomeTopViewV2. It chooses between a fate match, a
 * customer-service jump with the user id appended, and a plain jump by the entry's key, using the
 * top view's context. It then reports the click event from a HomeItemBean that was parsed
 * beforehand.
 */
package com.zy.pelsatec.ui.home.topview

import android.view.View
import com.tencent.liteav.login.UserInfo
import com.zy.pelsatec.helper.FateMatchHelper
import com.zy.pelsatec.model.HomeItemBean
import com.zy.pelsatec.model.HomeTop
import com.zy.pelsatec.utils.PointReporter
import voice.bridge.VoiceChatManager

internal class HomeTopViewV2OnClick1(private val homeTop: HomeTop, private val topView: HomeTopViewV2, private val itemBean: HomeItemBean?): (View) -> Unit {
    override fun invoke(view: View)  {
        val jumpType = this@HomeTopViewV2OnClick1.homeTop.jumpType
        val jumpUrl = this@HomeTopViewV2OnClick1.homeTop.jumpUrl
        val clickEventName = this@HomeTopViewV2OnClick1.homeTop.key
        if (clickEventName == "video_match") {
            FateMatchHelper.getInstance().startMatch(this@HomeTopViewV2OnClick1.topView.context)
        } else if (clickEventName == "customer") {
            VoiceChatManager.jump(this@HomeTopViewV2OnClick1.topView.context, jumpType, jumpUrl + UserInfo.getInstance().userId)
        } else {
            VoiceChatManager.jump(this@HomeTopViewV2OnClick1.topView.context, jumpType, jumpUrl)
        }
        // A null itemBean or a null clickEventName skips reporting. The jump above runs either
        // way.
        this@HomeTopViewV2OnClick1.itemBean?.clickEventName?.let { PointReporter.reportEvent(it) }
    }

}
