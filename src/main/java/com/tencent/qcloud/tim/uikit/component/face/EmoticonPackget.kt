/*
 * Holds a list of emoticon records under the myEmoticons field.
 */
package com.tencent.qcloud.tim.uikit.component.face

data class EmoticonPackget(
    val myEmoticons:List<Emoticon>
)
