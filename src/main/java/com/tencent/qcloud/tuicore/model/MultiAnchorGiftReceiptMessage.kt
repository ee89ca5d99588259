/*
 * Envelope that pairs the receipt payload with its businessID and version strings; every field is
 * nullable, so a missing key stays null.
 */
package com.tencent.qcloud.tuicore.model

import com.google.gson.annotations.SerializedName

data class MultiAnchorGiftReceiptMessage(
    @SerializedName("businessID")
    var businessId: String? = null,
    @SerializedName("version")
    var version: String? = null,
    @SerializedName("data")
    var data: MultiAnchorGiftReceiptData? = null
)
