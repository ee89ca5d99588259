/*
 * Immutable holder for a single micId string, compared by value.
 */
package com.tencent.qcloud.tim.uikit.modules.message

data class LinkResData( val micId: String)
