/*
 * Mutable anchor and live room details. fansLevel and fansJoinDays stay 0 unless the
 * seven-argument constructor sets them.
 */
package com.zy.pelsatec.ui.live.bean

class UserLiveRoomInfo(var anchorId: String?, var anchorName: String?, var liveId: String?, var anchorAvatar: String?, var fansStatus: Int) {

    var fansLevel: Int = 0
    var fansJoinDays: Int = 0

    constructor(
        anchorId: String?,
        anchorName: String?,
        liveId: String?,
        anchorAvatar: String?,
        fansStatus: Int,
        fansLevel: Int,
        fansJoinDays: Int
    ) : this(anchorId, anchorName, liveId, anchorAvatar, fansStatus) {
        // Runs after delegation to the primary constructor, so these assignments overwrite the 0
        // defaults.
        this.fansLevel = fansLevel
        this.fansJoinDays = fansJoinDays
    }

}
