/*
 * Immutable data holder for two required strings: icon and redirectUrl.
 */
package com.tencent.qcloud.tim.uikit.modules.bean

data class LoverTreeBean(
    val icon: String,
    val redirectUrl: String,
) {

}
