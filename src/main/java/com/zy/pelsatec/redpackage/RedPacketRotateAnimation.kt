package com.zy.pelsatec.redpackage

import android.graphics.Camera
import android.view.animation.Animation
import android.view.animation.Transformation

// 3D spin of the red packet "open" button: rotates about one axis through (centerX, centerY) while moving in depth by up to depthZ.
class RedPacketRotateAnimation(
    private val fromDegrees: Float,
    private val toDegrees: Float,
    private val centerX: Float,
    private val centerY: Float,
    private val depthZ: Float,
    private val axis: Int,
    private val reverse: Boolean
) : Animation() {

    private lateinit var camera: Camera

    override fun initialize(width: Int, height: Int, parentWidth: Int, parentHeight: Int) {
        super.initialize(width, height, parentWidth, parentHeight)
        camera = Camera()
    }

    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        val degrees = fromDegrees + (toDegrees - fromDegrees) * interpolatedTime
        val matrix = t.matrix
        camera.save()
        // With reverse the depth grows from 0 to depthZ; otherwise it shrinks from depthZ to 0.
        camera.translate(0f, 0f, if (reverse) depthZ * interpolatedTime else depthZ * (1 - interpolatedTime))
        when (axis) {
            ROTATE_X -> camera.rotateX(degrees)
            ROTATE_Z -> camera.rotateZ(degrees)
            else -> camera.rotateY(degrees)
        }
        camera.getMatrix(matrix)
        camera.restore()
        // Moves the pivot to the origin for the rotation and back afterwards.
        matrix.preTranslate(-centerX, -centerY)
        matrix.postTranslate(centerX, centerY)
    }

    companion object {
        const val ROTATE_X = 0
        const val ROTATE_Y = 1
        const val ROTATE_Z = 2

        /** The axis the open button spins about: the vertical one, like a coin flip. */
        const val PIVOT_TYPE = ROTATE_Y
    }
}
