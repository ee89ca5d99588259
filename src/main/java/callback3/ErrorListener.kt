/*
 * Callback pair reporting failures as an integer code plus message.
 */
package callback3

interface ErrorListener {
    fun onError(code: Int, message: String)
    fun onFailure(code: Int, message: String)
}
