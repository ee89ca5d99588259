package com.tencent.qcloud.tim.uikit.modules.message

import java.util.ArrayList

/**
 * 空投详情（紅包记录）
 */
data class AirdropDetails(
    val records: ArrayList<AirdropRecord>,
    val giftBag: Airdrop,
    val familyGiftBagReceive: Airdrop,
    val remainingSec: String
)
