/*
 * Wraps a single non-null FateUserBase, and data-class equality follows it.
 */
package com.tencent.qcloud.tim.uikit.modules.bean

data class FateMeeting(val userBase: FateUserBase)
