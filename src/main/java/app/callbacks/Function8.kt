/*
 * Declares a callback that takes eight typed arguments, P1 through P8 in order, and returns R.
 */
package app.callbacks

interface Function8<P1, P2, P3, P4, P5, P6, P7, P8, R> : Function<R> {
    fun invoke(
        arg1: P1,
        arg2: P2,
        arg3: P3,
        arg4: P4,
        arg5: P5,
        arg6: P6,
        arg7: P7,
        arg8: P8
    ): R
}
