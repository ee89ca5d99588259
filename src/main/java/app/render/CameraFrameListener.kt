package app.render

import com.faceunity.core.camera.d_2

/**
 * Single-method callback that receives a camera frame data object.
 */
interface CameraFrameListener {
    public fun onCameraFrame(data: d_2)
}
