/*
 * Typed BaseResponse carrying a list of the family module's Conf items; confs stays null when
 * absent.
 */
package com.zy.pelsatec.model.responseBean

import com.zy.pelsatec.network.model.responseBean.BaseResponse
import com.tencent.qcloud.tim.uikit.modules.family.Conf

class SquareTasksResponse : BaseResponse<SquareTasksResponse>() {

    var confs: List<Conf>? = null
        private set
}
