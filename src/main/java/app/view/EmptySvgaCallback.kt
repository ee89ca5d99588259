/*
 * An open SVGACallback2 implementation that adds no members of its own, for subclassing.
 */
package app.view

import com.opensource.svgaplayer.SVGACallback2

open class EmptySvgaCallback : SVGACallback2
