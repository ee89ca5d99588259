/*
 * Adds two Boolean-returning methods to p0_2, one taking an exception and one a value.
 */
package kotlinx.coroutines

public interface w_2<T> : p0_2<T> {

    public fun I(exception: Throwable): Boolean

    public fun K(value: T): Boolean
}
