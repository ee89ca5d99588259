/*
 * SVGA playback callback that reveals the fragment's first banner once the animation starts, and
 * prints start and failure events with the animation's url.
 */
package com.zy.pelsatec.ui.noble

import android.view.View
import com.opensource.svgaplayer.SVGACallback2

class StartPlayCallback(private val url: String, private val fragment: NoblePageFragment): SVGACallback2 {
    override fun onStart() {
        super.onStart()
        println("startPlay:$url onStart")
        fragment.binding.banner1.visibility = View.VISIBLE
    }

    override fun onFailure() {
        super.onFailure()
        println("startPlay:$url onFailure")
    }
}
