/*
 * Keeps recharge state shared across the process: a required-diamond count plus channel and scene
 * lookups. parseRequiredDiamond stores a number taken from an error message, and
 * consumeRequiredDiamond hands it out once and then resets it. Channel lookups try channelProvider
 * first, then the located service, then "OTHER".
 */
package app.recharge

import service.ServiceLocator

import android.content.Context

import com.zy.pelsatec.general.business.IAppDependencyService

import log.Logger2

import kotlin.collections.getOrNull
import kotlin.text.contains
import kotlin.text.split
import kotlin.text.toIntOrNull

/*
* 充值参数类，用于存储充值相关的参数信息
* */
object RechargeParameters {
    //需求钻石数值
    @JvmField
    var requiredDiamond: Int = 0

    @JvmField
    var channelProvider: (() -> String?)? = null

    fun getChannel(): String = channelProvider?.invoke() ?: ServiceLocator.service?.getDeviceId()?: "OTHER"

    fun getChannelName(context: Context): String {
        return channelProvider?.invoke()
            ?: ServiceLocator.service?.getDeviceName(context)?: "OTHER"
    }
    fun getH5Scene(scene: String): String {
        return when(scene) {
            "CHAT" -> "CHAT_H5"
            "LIVE" -> "LIVE_H5"
            "VOICE" -> "VOICE_H5"
            "FAMILY" -> "FAMILY_H5"
            else -> "OTHER"
        }
    }
    
    /**
     * Takes the second dash-separated part, so "ERR-120-x" stores 120. A non-numeric part or a
     * message with no dash leaves the value unchanged.
     */
    fun parseRequiredDiamond(errorMessage: String?) {
        errorMessage?.takeIf { it.contains("-") }
            ?.split("-")
            ?.getOrNull(1)
            ?.toIntOrNull()
            ?.let { setRequiredDiamond(it) }
    }
    
    fun setRequiredDiamond(diamond: Int) {
        Logger2.info("RechargeParameters","requiredDiamond: $diamond")
        requiredDiamond = diamond
    }
    
    /**
     * Reset to zero, so a second call returns 0 until a new value is set.
     */
    fun consumeRequiredDiamond(): Int {
        val diamond = requiredDiamond
        requiredDiamond = 0
        return diamond
    }
}
