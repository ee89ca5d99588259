/*
 * Single-method callback that hands a resulting Bitmap to its implementer.
 */
package app.callback

import android.graphics.Bitmap

interface BitmapResultListener {

    fun onBitmapResult(bitmap: Bitmap)
}
