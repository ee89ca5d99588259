/*
 * Declares a callback that takes no arguments and returns a result of type R.
 */
package app.callbacks

interface Function0<R> : Function<R> {
    fun invoke(): R
}
