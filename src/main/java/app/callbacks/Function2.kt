/*
 * Declares a callback that takes arguments of types P1 and P2 and returns R.
 */
package app.callbacks

interface Function2<P1, P2, R> : Function<R> {
    fun invoke(arg1: P1, arg2: P2): R
}
