/*
 * Holds size and text styling for a home item; only the icon dimensions are mutable and default to
 * 0.
 */
package com.zy.pelsatec.model

data class HomeItemBean(
    val width: Int,
    val height: Int,
    var iconWidth: Int = 0,
    var iconHeight: Int = 0,
    val mainColor: String?,
    val mainTextSize: Float?,
    val subColor: String?,
    val subTextSize: Float?,
    val showEventName: String?,
    val clickEventName: String?,
)
