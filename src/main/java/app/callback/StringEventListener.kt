/*
 * Callback pairing an integer event code with a string, for normal events and for errors.
 */
package app.callback

interface StringEventListener {
    fun onStringEvent(event: Int, value: String)
    fun onStringError(event: Int, value: String)
}
