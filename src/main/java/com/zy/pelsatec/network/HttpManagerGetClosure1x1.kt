/*
 * Binds a result string to a callback, so it can later run without arguments.
 */
package com.zy.pelsatec.network

internal class HttpManagerGetClosure1x1(val successful:((result: String) -> Unit),val result: String):()->Unit {
    override fun invoke() {
        successful.invoke(result)
    }
}
