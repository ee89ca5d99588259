/*
 * Response body carrying a list of reward configuration entries, typed through BaseResponse.
 */
package com.zy.pelsatec.model.requestBean

import com.tencent.qcloud.tim.uikit.modules.chat.base.MsgRewardConfigBean
import com.zy.pelsatec.network.model.responseBean.BaseResponse

data class MsgRewardConfig(
    val rewardConfigList: List<MsgRewardConfigBean>
) : BaseResponse<MsgRewardConfig>()
