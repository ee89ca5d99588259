/*
 * Holds the server's answer to a verification status query, matched to the active session by
 * authSessionId.
 */
package com.zy.pelsatec.ui.mine.certification

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TencentVerifyResult(
    @SerializedName(value = "authSessionId") val authSessionId: String? = null,
    @SerializedName(value = "status") val status: String? = null,
    @SerializedName(value = "verified") val verified: Boolean? = null,
    @SerializedName(value = "reason") val reason: String? = null
)
