/*
 * Holds a notification barrage's display settings: background, padding, text, display positions,
 * target and excluded users, gender filter and a skip action.
 */
package com.tencent.qcloud.tim.uikit.modules.message

class NotifyBarrageMessage {

    /**
     * bgType, showTime and marginLeft are fixed vals, the same on every instance.
     */
    val bgType: String = "png"
    val showTime: Long = 5
    var paddingLeft = 0f
        private set
    var bgHeight = 0
        private set
    /**
     * Only content and key have public setters; every other var has a private setter.
     */
    var content: String? = null
    var paddingRight = 0f
        private set
    val marginLeft: Int = 27
    var bgUri: String? = null
        private set
    var skipParam: SkipParam? = null
        private set
    var showPositions: MutableList<String>? = null
        private set
    var toUserIds: MutableList<String>? = null
        private set
    var key: String? = null
    var excludeUserIds: MutableList<String>? = null
        private set
    var txtLocation: String? = null
        private set
    var showGender = 0
        private set
}
