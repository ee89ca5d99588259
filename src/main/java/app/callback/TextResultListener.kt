/*
 * Callback for coded text success or failure, plus a coded result carrying optional binary data.
 */
package app.callback

interface TextResultListener {
    fun onTextSuccess(code: Int, text: String)
    fun onTextFailure(code: Int, text: String)
    fun onBinaryResult(code: Int, text: String, data: ByteArray?)
}
