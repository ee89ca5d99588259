/*
 * Callback for a loaded, possibly null Uri, progress updates and error messages.
 */
package app.callback

import android.net.Uri

interface UriListener {

    fun onUriLoaded(uri: Uri?)

    fun onUriProgress(progress: Long)

    fun onError(msg: String)

}
