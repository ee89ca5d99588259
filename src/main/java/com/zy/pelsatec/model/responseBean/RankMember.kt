/*
 * One ranking entry with the user's identity, avatar, nick, rank position and scores; outside the
 * class its properties can only be read.
 */
package com.zy.pelsatec.model.responseBean

class RankMember {
    var age = 0
        private set
    var avatar: String? = null
        private set
    var gender = 0
        private set
    var liveId = 0
        private set
    var member: String? = null
        private set
    var nick: String? = null
        private set
    var rank = 0
        private set
    var userId = 0
        private set

    var hideMyself: Boolean? = null
        private set

    var distanceScore: Int = 0
        private set

    /**
     * A val that starts at -1, while the other numbers here start at 0.
     */
    val familyId: Int = -1

    var score = 0
        private set
}
