/*
 * Single-method callback that hands a loaded Bitmap to its implementer.
 */
package app.callback

import android.graphics.Bitmap

interface BitmapListener {

    fun onBitmapLoaded(bitmap: Bitmap)
}
