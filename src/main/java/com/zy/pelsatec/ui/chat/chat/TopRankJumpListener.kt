/*
 * Click handler that opens conf.jumpUrl as a web page only when jumpType is 1 and the URL starts
 * with "http", which also matches "https"; otherwise clicks do nothing.
 */
package com.zy.pelsatec.ui.chat.chat

import android.view.View
import com.tencent.qcloud.tim.uikit.modules.family.Conf
import com.zy.gamlib.base.utils.WebUrlHelper

internal class TopRankJumpListener(
    private val conf: Conf,
    private val activity: ChatSquareActivity,
) : (View) -> Unit {
    override fun invoke(view: View) {
        if (conf.jumpType == 1 && conf.jumpUrl.startsWith("http")) {
            WebUrlHelper.openWebPage(activity, conf.jumpUrl, "", "", HashMap())
        }
    }
}
