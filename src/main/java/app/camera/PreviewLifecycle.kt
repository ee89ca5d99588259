/*
 * Declares lifecycle callbacks plus visibility and display rotation for a preview.
 */
package app.camera

interface PreviewLifecycle {

    fun onDestroy()

    fun onPause()

    fun setVisible(isVisible: Boolean)

    fun setDisplayRotation(displayRotation: Int)

    fun onResume()
}
