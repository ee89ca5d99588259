/*
 * Process-wide holder for TV wall data; the activity sets and clears cpWallListBean.
 */
package com.zy.pelsatec.feature.dynamic.tvwall

import com.zy.pelsatec.model.responseBean.CpWallListBean

object TvWallCache {
    var sharedObject: Any? = null
    var cpWallListBean: CpWallListBean? = null
}
