/*
 * Describes one airdrop gift bag: its template details, sale and original prices, balances and
 * counts, remaining seconds, display assets and the user it belongs to.
 */
package com.tencent.qcloud.tim.uikit.modules.message

import com.tencent.qcloud.tim.uikit.modules.bean.UserBase
import java.util.ArrayList

/**
 * Only select is var, and as a data class property it takes part in equals and hashCode.
 */
data class Airdrop(
    val templateDetails: ArrayList<TemplateDetail>,
    val name: String,
    val salePrice: String,
    val hint: String,
    var select: Boolean,
    val id: String,
    val icon: String,
    val iconTimeOut: String,
    val userBase: UserBase,
    val originalPrice: Int,
    val balance: Int,
    val giftBalanceCount: Int,
    val giftCount: Int,
    val status: Int,
    val remainingSec: Int,
    val displayMd5: String,
    val displayUrl: String,
    val giftName: String,
)
