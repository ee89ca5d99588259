/*
 * Holds the server's reply that opens a face verification session: an H5 page link with its
 * lifetime and the signing fields. Every field is nullable with a default, so keys missing from
 * the JSON leave it null.
 */
package com.zy.pelsatec.ui.mine.certification

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TencentVerifyInit(
    @SerializedName(value = "authSessionId") val authSessionId: String? = null,
    @SerializedName(value = "h5Url") val h5Url: String? = null,
    @SerializedName(value = "h5UrlExpireSeconds") val h5UrlExpireSeconds: Long? = null,
    @SerializedName(value = "faceId") val faceId: String? = null,
    @SerializedName(value = "orderNo") val orderNo: String? = null,
    @SerializedName(value = "appId") val appId: String? = null,
    @SerializedName(value = "version") val version: String? = null,
    @SerializedName(value = "nonce") val nonce: String? = null,
    @SerializedName(value = "sign") val sign: String? = null,
    @SerializedName(value = "expireSeconds") val expireSeconds: Long? = null,
    @Transient val requestStartedAt: Long = 0L
)
