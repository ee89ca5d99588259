/*
 * Three read-only mic settings; as declared, micOnlyFans is 1 and the other two are 0.
 */
package com.zy.pelsatec.ui.live.bean

class UserAnchorInfo {
    val micOnlyFans: Int = 1
    val micViewDisable: Int = 0
    // 仅主播邀请可上麦
    val micOnlyInvite: Int = 0

}
