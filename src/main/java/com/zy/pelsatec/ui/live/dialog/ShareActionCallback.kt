/*
 * Declares a single callback, onShareAction, taking no arguments and returning nothing.
 */
package com.zy.pelsatec.ui.live.dialog

interface ShareActionCallback {
    fun onShareAction()
}
