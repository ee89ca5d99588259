/*
 * Process-wide hall-of-fame data, read by the dialog when its click area is tapped.
 */
package com.zy.pelsatec.ui.chat.chat

import com.zy.pelsatec.model.responseBean.HallOfFameData

object HallOfFameState {
    var isEnabled = false
    var data: HallOfFameData? = null
}
