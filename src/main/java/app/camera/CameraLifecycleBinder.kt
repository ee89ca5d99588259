/*
 * Declares settings binding with an optional error listener, preview visibility, screen rotation
 * and lifecycle callbacks.
 */
package app.camera

import app.render.ErrorListener

interface CameraLifecycleBinder {

    fun bindSettings(errorListener: ErrorListener?)

    fun setPreviewVisible(isVisible: Boolean)

    fun setScreenRotation(rotation: Int)

    fun onDestroy()

    fun onPause()

    fun onResume()
}
