/*
 * Callback for poster status with phase, photo results per face type, and error codes;
 * onPhotoLoaded's result defaults to null.
 */
package app.callback

import com.faceunity.core.enumeration.PosterFaceEnum

import java.util.ArrayList

interface PosterLoadListener {

    fun onPosterStatus(boolean: Boolean, phase: Int)
    fun onPhotoLoaded(type: PosterFaceEnum, result: ArrayList<FloatArray>? = null)
    fun onPosterError(error: Int)

}
