/*
 * Immutable template entry with background, icon, link target, animation height and animation
 * parameters.
 */
package com.tencent.qcloud.tim.uikit.modules.message

data class MessageTemplateItem(
    val bgImg: String,
    val icon: String,
    val uri: String,
    val uriContent: String,
    val h: Double,  //动效高度
    val params: String  //替换传入动效的特定文本和图片路径

)
