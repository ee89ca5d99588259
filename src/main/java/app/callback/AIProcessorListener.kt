/*
 * Callback for processor status and rect values; both methods have empty defaults, so overriding
 * either is optional.
 */
package app.callback

import com.faceunity.core.enumeration.FUAIProcessorEnum

interface AIProcessorListener {
    fun onProcessorStatus(process: FUAIProcessorEnum, code: Int) {

    }

    fun onProcessorRect(scale: Int, rotate: Int, maxScale: Double, minScale: Double) {

    }
}
