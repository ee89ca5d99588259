/*
 * Declares a callback that takes four typed arguments, P1 to P4, and returns R.
 */
package app.callbacks

interface Function4<P1, P2, P3, P4, R> : Function<R> {
    fun invoke(arg1: P1, arg2: P2, arg3: P3, arg4: P4): R
}
