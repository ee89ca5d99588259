/*
 * Reports a red-packet outcome as success, or as an error code with a message.
 */
package com.zy.pelsatec.redpackage

interface RedPacketCallback {
    fun onSuccess()
    fun onError2(code2: Int, message: String)
}
