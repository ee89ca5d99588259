/*
 * Declares a callback that takes one argument of type P1 and returns R.
 */
package app.callbacks

interface Function1<P1, R> : Function<R> {
    fun invoke(arg1: P1): R
}
