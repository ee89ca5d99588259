/*
 * Parameterless callback that signals an operation succeeded.
 */
package app.callback

interface SuccessListener {

    fun onSuccess()
}
