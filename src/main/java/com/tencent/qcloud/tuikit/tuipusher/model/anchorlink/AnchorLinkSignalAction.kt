/*
 * Lists the outcomes an anchor link signal can be mapped to.
 */
package com.tencent.qcloud.tuikit.tuipusher.model.anchorlink

enum class AnchorLinkSignalAction {
    START_INITIAL_LINK,
    WAIT_FOR_MIC_RECORD,
    CLEAR_INITIAL_PENDING,
    CLEAR_ADDITIONAL_PENDING,
    FALLBACK,
    IGNORE,
}
