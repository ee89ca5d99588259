/*
 * One PK candidate or history row, serializable through java.io. PkSelectAdapter reads time as the
 * remaining countdown and enableFlag to decide whether the invite button is clickable. The default
 * enableFlag is true, so new rows start enabled.
 */
package com.tencent.liteav.showlive.ui.bean

import java.io.Serializable

class LivePkHistoryBean : Serializable {

    var userId: String = ""
    var pkId: String? = null
    var nickName: String? = null
    var headImgUrl: String? = null
    var statusIconUrl: String? = null
    var pkUserCount: Int = 0
    var pkTitle: String? = null
    var age: Int = 0
    var gender: Int = 0
    var expLevel: Int = 0
    var viewerNum: Int = 0
    var conValue: Int = 0
    var createTime: String? = null
    var time: Int = 0

    var pkType: Int = 0

    var result: Int = 0

    var rank: Int = 0

    var otherHeadImgUrlList: List<String>? = null

    var enableFlag:Boolean=true


    /**
     * Each call lowers time by one and stops at zero, so repeated ticks never go negative. The
     * call does not suspend, and the row still needs a refresh to show the change.
     */
    suspend fun updateCountdown() {
        if (time > 0) {
            time--
        }
    }
}
