/*
 * Declares how a camera source is driven: open, switch and close it, read display rotation,
 * orientation, zoom and facing, set zoom, preview size, metering area and exposure compensation,
 * and hand each frame with the display rotation to a frame listener that may be null.
 */
package app.camera

import android.graphics.SurfaceTexture
import app.frame.FrameData
import app.render.CameraFrameListener
import com.faceunity.core.camera.a_2
import com.faceunity.core.camera.d_2
import com.faceunity.core.enumeration.CameraFacingEnum

interface CameraController {

    fun openCamera()

    fun getDisplayRotation(): Int

    fun getOrientation(): Int

    fun getZoom(): Float

    fun setPreviewSize(width: Int, height: Int)

    fun setMeteringArea(viewWidth: Int, viewHeight: Int, x: Float, y: Float, displayRotation: Int)

    fun setExposureCompensation(index: Float)

    fun switchCamera()

    fun processFrame(
        frameData: FrameData,
        displayRotation: Int,
        listener: CameraFrameListener?
    )

    fun getCamera(): a_2?

    fun getSurfaceTexture(): SurfaceTexture?

    fun getFacing(): CameraFacingEnum?

    fun setZoom(factor: Float)

    fun closeCamera()

    fun getRenderer(): d_2?
}
