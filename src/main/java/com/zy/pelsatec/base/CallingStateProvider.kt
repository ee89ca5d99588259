/*
 * Reports whether a call is in progress by reading the shared calling flag in CallConfig.
 */
package com.zy.pelsatec.base

import com.tencent.qcloud.tim.uikit.config.CallConfig
import bg.CallStateChecker

class CallingStateProvider : CallStateChecker {
    override fun isInCall(): Boolean = CallConfig.isCalling
}
