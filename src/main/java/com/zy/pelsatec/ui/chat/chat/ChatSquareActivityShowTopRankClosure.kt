/*
 * Rank-list click listener that may open a configured web page.
 */
package com.zy.pelsatec.ui.chat.chat

import android.view.View
import com.tencent.qcloud.tim.uikit.modules.family.Conf
import com.zy.pelsatec.network.WebUrls

/**
 * 排行榜点击监听
 */
class ChatSquareActivityShowTopRankClosure(
    private val conf: Conf,
    private val activity: ChatSquareActivity
) : (View) -> Unit {

    override fun invoke(view: View) {
        // Only jump type 1 with a URL starting with http, which includes https, opens a page;
        // otherwise the click does nothing.
        if (conf.jumpType == 1 && conf.jumpUrl.startsWith("http")) {
            WebUrls.openWebPage(activity, conf.jumpUrl, "", "", HashMap())
        }
    }
}
