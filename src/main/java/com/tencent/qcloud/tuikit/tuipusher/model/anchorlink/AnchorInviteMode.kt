/*
 * Whether an invite was prepared with no active link session, or during one.
 */
package com.tencent.qcloud.tuikit.tuipusher.model.anchorlink

enum class AnchorInviteMode {
    INITIAL,
    ADDITIONAL
}
