/*
 * Holds an optional list of quick-control buttons that only this class may assign.
 */
package com.tencent.qcloud.tim.uikit.modules.bean

class BottomTaskResponse {
    var buttons: List<ChatQuickControlItem>? = null
        private set
}
