/*
 * Holds a system event's id and content text; both setters are private.
 */
package com.tencent.qcloud.tim.uikit.modules.message

class SystemEventDataBean {
    /**
     * eventId : 1
     * content : 用户1加入群聊
     */
    var eventId: String? = null
        private set
    var content: String? = null
        private set
}
