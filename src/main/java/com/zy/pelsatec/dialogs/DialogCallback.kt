/*
 * Callback for a dialog's camera-link toggle, its close event and mute changes.
 */
package com.zy.pelsatec.dialogs

interface DialogCallback {
    fun linkCamera(enable: Boolean)
    fun onClose()
    fun onMuteChanged(isMute: Boolean)
}
