/*
 * Single-method callback that receives a progress value as a Long.
 */
package app.callback

interface ProgressListener {
    fun onProgress(progress: Long)
}
