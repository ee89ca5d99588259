/*
 * Callback interface that receives multi-anchor gift receipt data.
 */
package com.tencent.qcloud.tuikit.tuigift.listener

import com.tencent.qcloud.tuicore.model.MultiAnchorGiftReceiptData

/**
 * 连麦礼物回执监听器
 */
interface OnMultiAnchorGiftReceiptListener {

    fun onReceipt(receiptData: MultiAnchorGiftReceiptData)
}
