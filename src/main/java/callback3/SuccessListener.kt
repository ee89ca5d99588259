/*
 * Callback interface with a single no-argument method for signalling success.
 */
package callback3

interface SuccessListener {
    fun onSuccess()
}
