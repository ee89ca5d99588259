@file:JvmName("w1_2")

package kotlinx.coroutines

import java.util.concurrent.Future

/**
 * The star projection lets this extension apply to an n_2 of any type argument.
 */
fun n_2<*>.a(future: Future<*>) {
    // Hands the future to this continuation's h handler, wrapped in k_2
    h(k_2(future))
}
