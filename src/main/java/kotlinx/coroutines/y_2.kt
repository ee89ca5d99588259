/*
 * Creates an x_2 from an optional parent, returned as w_2.
 */
@file:JvmName("y_2")

package kotlinx.coroutines

fun <T> a(parentJob: s1_2? = null): w_2<T> =
    x_2<T>(parentJob)
