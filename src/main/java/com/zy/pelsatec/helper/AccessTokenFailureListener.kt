/*
 * Receives an error code and message and discards both.
 */
package com.zy.pelsatec.helper

internal object AccessTokenFailureListener :
    (Int, String) -> Unit
{
    override fun invoke(code: Int, message: String) {
        // Failures are ignored.
    }
}
