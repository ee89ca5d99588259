package app.render

/**
 * Callback pair that reports either success or an error message.
 */
interface ErrorListener {
    public fun onSuccess()
    public fun onError(message: String)
}
