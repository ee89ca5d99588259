/*
 * Declares the commands a camera view accepts: capture start and stop, camera switch and close,
 * mirroring, orientation, touches, bitmap display and lifecycle callbacks.
 */
package app.camera

import android.graphics.Bitmap

interface CameraEventHandler {

    fun switchCamera()

    fun stopCapture()

    fun showBitmap(input: Bitmap)

    fun setEnabled(enable: Boolean)

    fun onTouchEvent(x: Int, y: Int, action: Int)

    fun startCapture()

    fun closeCamera()

    fun setMirrored(isMirrored: Boolean)

    fun setOrientation(degrees: Int)

    fun onDestroy()

    fun onPause()

    fun onResume()
}
