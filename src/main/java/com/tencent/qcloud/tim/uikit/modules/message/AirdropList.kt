package com.tencent.qcloud.tim.uikit.modules.message

import java.util.ArrayList

/**
 * 空投列表
 */
data class AirdropList(
    val list: ArrayList<Airdrop>
)
