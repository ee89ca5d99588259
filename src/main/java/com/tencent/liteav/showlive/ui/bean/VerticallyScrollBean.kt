/*
 * Holds one entry for scrolling text: content, iconUrl as an Int, and textColor and textSize,
 * which stay "#FFFFFF" and 12 unless the four-argument constructor sets them.
 */
package com.tencent.liteav.showlive.ui.bean

class VerticallyScrollBean {

    var content: String? = null
    var iconUrl: Int? = null

    var textColor: String = "#FFFFFF"
    var textSize: Float = 12F

   constructor(content: String?, iconUrl: Int?) {
        this.content = content
        this.iconUrl = iconUrl
    }


    constructor(content: String?, iconUrl: Int?,textColor: String,textSize: Float) {
        this.content = content
        this.iconUrl = iconUrl
        this.textColor = textColor
        this.textSize = textSize
    }
}
