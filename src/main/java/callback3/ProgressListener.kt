/*
 * Callback receiving a progress value given as a Long time.
 */
package callback3

interface ProgressListener {
    fun onProgress(time: Long)
}
