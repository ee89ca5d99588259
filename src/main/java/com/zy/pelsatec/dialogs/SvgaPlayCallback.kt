/*
 * An SVGA playback callback that logs the URL when playback starts.
 */
package com.zy.pelsatec.dialogs

import com.opensource.svgaplayer.SVGACallback2

class SvgaPlayCallback(private val url:String) : SVGACallback2 {
    override fun onStart() {
        super.onStart()
        println("startPlay:$url onStart")

    }
}
