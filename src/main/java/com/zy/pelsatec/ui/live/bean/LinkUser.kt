/*
 * Mutable user record used in the link user lists.
 */
package com.zy.pelsatec.ui.live.bean

class LinkUser {
    var userId: String? = null
    var micId: String? = null
    var headImg: String? = null
    var nickName: String? = null
    var contValue: String? = null
    var type = 0
    var showContent: String? = null
    var richLevelUri: String? = null
    var clickable: Boolean = true
    /**
     * Defaults to 1, which isMicEnabled treats as enabled; any other value reads as disabled.
     */
    var micState: Int = 1

    val isMicEnabled: Boolean
        get() = micState == 1
}
