/*
 * Carries a system event's type, name and data string; only isUsed and eventType are writable from
 * outside.
 */
package com.tencent.qcloud.tim.uikit.modules.message

class SystemEventMessage {
    /**
     * 自定义消息
     */
    var isUsed = false//是否显示过
    var eventType = 0
    var event: String? = null
        private set
    var eventData: String? = null
        private set
}
